/*
 * Renders splash frames: a black background, the logo scaled to half the screen width, and a
 * "Loading" word that gains one letter every 15 frames. Each SplashCanvas call advances a frame
 * counter, and at frame 105 it sets Game_Canvas.issplashscreen to false and bool_main to true to
 * hand over to the main screen. The constructor must run first, since it decodes the logo and sets
 * the asset font on the paint. Draw_Bitmap is a static helper that stretches a whole bitmap into a
 * rectangle.
 */
package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import ci.onetouchline.Game_Canvas;
import ci.onetouchline.R;

import java.util.ArrayList;

public class SplashScreen {

  
	private Bitmap comp_logo;
	private Paint paint = new Paint();
	

	private Context ctx;
	/**
	 * Frames drawn so far; SplashCanvas increments it before it picks which text to draw.
	 */
	private int count=0;
	
 float offset;
 float factor;

    private ArrayList<String> text = new ArrayList<String> ();
    private ArrayList<Float> x= new ArrayList<Float>();
public SplashScreen(Context context,float W,float H)
{
		ctx=context;	
		
		
		comp_logo = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.ci);
		// Rescales the logo to a W/2 square; SplashCanvas centres it by subtracting half its width
		// from W/2.
		comp_logo = Bitmap.createScaledBitmap(comp_logo,(int)(W*0.5),(int)(W*0.5), true);
		
		
		Typeface font1 = Typeface.createFromAsset(ctx.getAssets(), "CHEESEBU.TTF");
		 
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(font1);
		// Text height is 12% of the screen height, for example 120 px when H is 1000.
		paint.setTextSize(H*0.12f);
		paint.setColor(Color.YELLOW);
		// Because offset starts at 0, factor is 0, so the per-frame offset updates keep offset at
		// 0.
		offset=0;factor=offset/50;
		text.add(0,"L");
		text.add(1,"o");
		text.add(2,"a");
		text.add(3,"d");
		text.add(4,"i");
		text.add(5,"n");
		text.add(6,"g");
		float tempx=W/2 +offset-paint.measureText("LOADING")/2 ;
		x.add(0, tempx);
		x.add(0, tempx+W*0.01f);
		x.add(0, tempx+W*0.02f);
		x.add(0, tempx+W*0.03f);
		x.add(0, tempx+W*0.04f);
		x.add(0, tempx+W*0.05f);
		x.add(0, tempx+W*0.01f);
}
public void SplashCanvas( Canvas canvas,float W,float H){
	
	canvas.drawColor(Color.BLACK);
	
	canvas.drawBitmap(comp_logo,W/2 -comp_logo.getWidth()/2,0.2f*H,null);
    
	count++;
	// Counts 1–15 draw "L", 16–30 draw "Lo", and so on up to 91–105 for "Loading". Every partial
	// word is placed using the width of "LOADING", so it starts where the centred full word starts
	// and the letters appear in place without shifting.
	if(count<=15){
		
		canvas.drawText("L",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count<=30)
	{
		canvas.drawText("Lo",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count<=45)
	{
		canvas.drawText("Loa",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count<=60)
	{
		canvas.drawText("Load",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count<=75)
	{
		canvas.drawText("Loadi",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count<=90)
	{
		canvas.drawText("Loadin",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	}
	else if(count>90 && count<=105)
	{
		canvas.drawText("Loading",W/2 +offset-paint.measureText("LOADING")/2,H*0.9f,paint);
		offset=(int)(offset-factor);
	} 
	else
	{
		// After frame 105, the full word is drawn centred with no offset.
		canvas.drawText("Loading",W/2 -paint.measureText("LOADING")/2,H*0.9f,paint);
	} 
	
	
	
     // First reached on frame 105; later calls set the same flags again.
     if(count>=105)
       {
    	 Game_Canvas.issplashscreen=false;
         Game_Canvas.bool_main=true;
       } 
	}
/**
 * Maps the full source bitmap onto the destination rectangle and draws it with the given paint.
 */
public static void Draw_Bitmap(float left,float top,float right,float bottom,Canvas canvas,Bitmap img,Paint paint)
{
	
		Rect src = new Rect(0, 0, img.getWidth(), img.getHeight());
		// define destination rectangle to display object
		RectF dst = new RectF(left,top,right,bottom);
		canvas.drawBitmap(img, src, dst, paint);

}
}
