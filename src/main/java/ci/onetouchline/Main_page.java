/*
 * Main menu screen that draws the background and an ad banner. On touch-down, it maps fixed
 * fractions of the screen size to four buttons. Three buttons switch Game_Canvas screen flags
 * (level, about, help), and the fourth opens Defaultdata.defaultUrl in a browser.
 */
package ci.onetouchline;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

import utility.Add_Display;
import utility.Defaultdata;

public class Main_page extends ScreenManager {
	

	public void draw(Canvas canvas) {
		canvas.drawBitmap(Game_Canvas.main_bg, 0, 0, paint);
		Add_Display.Draw_Add(canvas, 0, 1, width, height);
	}

	@Override
	public void touch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = e.getX();
			touchy = e.getY();
			// The ad sees every touch-down first, including ones that also land on a menu button.
			Add_Display.onTouchEvent(e, 0, 1, width, height);
			
			// Bounds are fractions of the screen, so they scale with resolution; on 1080x1920 this
			// region spans x 324–842.4 and y 921.6–1056.
			if (touchx >= width * 0.3f && touchx <= width * 0.78f
					&& touchy >= height * 0.48f && touchy <= height * 0.55f) {
				Game_Canvas.bool_main = false;
				Game_Canvas.bool_level = true;
			}
			
            // The vertical bands (0.48–0.55, 0.59–0.66, 0.68–0.74, 0.76–0.82) do not overlap, so
            // one touch matches at most one button.
            if (touchx >=width*0.28f && touchx <= width* 0.85f && touchy>=height*0.59f && touchy<=height*0.66f)
						 {
			                      Game_Canvas.bool_main=false;
                                   Game_Canvas.bool_about=true;
						  }
            if (touchx >=width*0.30f && touchx <= width* 0.78f && touchy>=height*0.68f && touchy<=height*0.74f)
			        	   {
                               Game_Canvas.bool_main=false;
                               Game_Canvas.bool_help=true;
                          }

             if((touchx>=width*0.25f)&&touchx<=width*0.92f && (touchy>=height*0.76f)&&touchy<=height*0.82f)
			      		    { 
                 
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
                                    // The screen has no Context of its own, so it launches the
                                    // browser through Game_Canvas.ctx.
                                    Game_Canvas.ctx.startActivity(browserIntent);
			      		     }
		}
	}

}
