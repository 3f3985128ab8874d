/*
 * Draws a static help screen: a full-screen background, a centred HELP title with an underline
 * bar, eight centred lines of rules text, and finally the Add_Display overlay. Touches are only
 * forwarded to Add_Display.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import utility.Add_Display;

public class help_page {

	static String infotext="Connect all the balls by \n joining the lines to \n advance  to the next \n level, you can "+
	" not draw twice \n on the same line but you \n have to draw twice on \n the brown colour"+
	" line and \n thrice on the red colour line.";
	static Paint abtpaint=new Paint();
	static Paint infoPaint=new Paint();
	
	public static void draw(Canvas canvas) 													//Drawing Method...
	{
		// Both paints are set up again on every frame and sized from the screen width, so the text
		// scales with the device.
		abtpaint.setTextSize(ScreenManager.width * 0.15f);
		abtpaint.setColor(Color.rgb(255, 85,39));
		abtpaint.setTypeface(Game_Canvas.type);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);
		infoPaint.setTextSize(ScreenManager.width*0.08f);
		infoPaint.setColor(Color.rgb(63,88,253));
		infoPaint.setTypeface(Game_Canvas.type);
		infoPaint.setFilterBitmap(true);
		infoPaint.setSubpixelText(true);
		infoPaint.setAntiAlias(true);
		infoPaint.setStrokeWidth(ScreenManager.width*0.08f);
		
		ScreenManager.Draw_Bitmap(0, 0, ScreenManager.width, ScreenManager.height, canvas,
				Game_Canvas.about_help, null);
	
		canvas.drawText("HELP",
				(ScreenManager.width * 0.5f) - (abtpaint.measureText("HELP") / 2),
				ScreenManager.height * 0.22f, abtpaint);
		// The underline spans the middle 60% of the width and 1% of the height, filled in the
		// title paint's colour.
		canvas.drawRect(ScreenManager.width*0.2f, ScreenManager.height*0.24f, ScreenManager.width*0.8f, ScreenManager.height*0.25f, abtpaint);

		// Each piece of infotext split at \n is centred on its own, and lines step down by 10% of
		// the width starting at 34% of the height; with a width of 480 the spacing is 48 px.
		String lines[] = infotext.split("\n");
		for (int i = 0; i < lines.length; i++) 
		{
			canvas.drawText(lines[i], (ScreenManager.width/2f) -
					(infoPaint.measureText(lines[i]) / 2),
					ScreenManager.height * 0.34f + (ScreenManager.width*0.1f)*i, infoPaint);				
		}

		Add_Display.Draw_Add(canvas, 1, 1, ScreenManager.width, ScreenManager.height);
	}
	
	public static void ontouch(MotionEvent ev)									//Touch Methods......
	{
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {

			Add_Display.onTouchEvent(ev, 1, 1, ScreenManager.width, ScreenManager.height);
						
			break;
		}

		}
	}
}
