/*
 * Abstract base for game screens; each subclass supplies draw and touch. The default constructor
 * reads the display size into static width and height and configures the static shared paint.
 * Every new instance therefore re-applies the same settings, and Game_Canvas.ctx and
 * Game_Canvas.type must be set before the first screen is built. Each instance also gets its own
 * text fill paint and a 2-pixel stroke paint.
 */
package ci.onetouchline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class ScreenManager 
 {
   DisplayMetrics DisplayMetrics = new DisplayMetrics();
    
	/**
	 * Static, so all screens and Draw_Bitmap share the size read by the most recently constructed
	 * screen; it stays 0 until one is built.
	 */
	protected static float width = 0;

	protected static float height = 0;

	protected static Paint paint = new Paint();
	
    protected Paint text_paint = new Paint();
	protected Paint text_stroke = new Paint();
	protected float touchx;
	protected float touchy;

	public ScreenManager() 
	 {
		DisplayMetrics = Game_Canvas.ctx.getResources().getDisplayMetrics();
		width = DisplayMetrics.widthPixels;
		height = DisplayMetrics.heightPixels;
		paint.setFilterBitmap(true);
		paint.setTypeface(Game_Canvas.type);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setSubpixelText(true);
		paint.setDither(true);
		
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);
	}

	/**
	 * Leaves width, height and paint untouched, so a screen built only this way relies on an
	 * earlier default-constructed one for its sizes.
	 */
	public ScreenManager(Context context, AttributeSet attrs) 
	 {

	 }

	/**
	 * Scales the whole image into the rectangle x1,y1 to x2,y2; a 100x50 bitmap drawn into
	 * (0,0,200,200) is stretched 2x horizontally and 4x vertically.
	 */
	public static void Draw_Bitmap(float x1, float y1, float x2, float y2,
			Canvas canvas, Bitmap image, Paint p) {

		final Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
		final RectF dst = new RectF(x1, y1, x2, y2);

		canvas.drawBitmap(image, src, dst, p);

	}

	public abstract void draw(Canvas canvas);

	public abstract void touch(MotionEvent e);

}
