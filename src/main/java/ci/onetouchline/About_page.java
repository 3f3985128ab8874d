/*
 * Renders a static information screen: the shared help background, a centred heading with a bar
 * under it, and the lines of infotext centred one below another, with an ad drawn on top through
 * Add_Display. Paint settings are applied again on every draw call, so they follow
 * ScreenManager.width at the time of drawing. Touch input only passes a press to the ad.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import utility.Add_Display;

public class About_page {

	static String infotext = "One Touch Line \n Powered by \n Example Studio \n Copyright\u00a9 2014-2015 \n info@studio.example";

	public static void draw(Canvas canvas) {
		abtpaint.setTextSize(ScreenManager.width * 0.15f);
		abtpaint.setColor(Color.rgb(255, 85, 39));
		abtpaint.setTypeface(Game_Canvas.type);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);

		infoPaint.setTextSize(ScreenManager.width * 0.09f);
		infoPaint.setColor(Color.rgb(63, 88, 253));
		infoPaint.setTypeface(Game_Canvas.type);
		infoPaint.setFilterBitmap(true);
		infoPaint.setSubpixelText(true);
		infoPaint.setAntiAlias(true);
		infoPaint.setStrokeWidth(ScreenManager.width * 0.005f);

		// ========================Drawing Image================================
		ScreenManager.Draw_Bitmap(0, 0, ScreenManager.width, ScreenManager.height, canvas,
				Game_Canvas.about_help, null);
		canvas.drawText("About ", ScreenManager.width * 0.5f
				- abtpaint.measureText("About") / 2, ScreenManager.height
				* 0.22f, abtpaint);
		canvas.drawRect(0.2f * ScreenManager.width, 0.25f
				* ScreenManager.height, 0.8f * ScreenManager.width,
				0.26f * ScreenManager.height, abtpaint);

		// Each piece of the split is centred on its own measured width, spaces included. Rows sit
		// width*0.1 apart, starting at height*0.38. For example, on a 720 by 1280 screen, row j =
		// 2 has its baseline at 486.4 + 144 = 630.4.
		String[] line = infotext.split("\n");
		for (int j = 0; j < line.length; j++) {
			canvas.drawText(line[j], ScreenManager.width
					/ 2.0f
					- infoPaint.measureText(line[j])
					/ 2,
					ScreenManager.height * 0.38f + ScreenManager.width * 0.1f
							* j, infoPaint);
		}

		Add_Display.Draw_Add(canvas, 1, 1, ScreenManager.width,
				ScreenManager.height);
	}

	public static void ontouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Add_Display.onTouchEvent(event, 1, 1, ScreenManager.width,
					ScreenManager.height);
			break;
		}
	}

	static Paint abtpaint = new Paint();
	static Paint infoPaint = new Paint();

}
