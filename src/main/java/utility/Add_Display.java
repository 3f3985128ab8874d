/*
 * Draws banner ads in a top band (0 to 8.5% of the height) and a bottom band (91.5% to the full
 * height), and opens a link when a touch lands in a visible band. Draw_Add and Add_Click use the
 * same flags and band bounds, so the drawn banner is also the tappable area. Each band uses the
 * image and click URL from Ads when its image is non-null, and otherwise falls back to a
 * Game_Canvas bitmap and Defaultdata.defaultUrl. onTouchEvent passes only touch-down coordinates
 * to Add_Click.
 */
package utility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import ci.onetouchline.Game_Canvas;

public class Add_Display 
{
	
	/**
	 * A band is drawn only when its flag equals 1. With H = 1000, the top band spans y 0 to 85 and
	 * the bottom band spans y 915 to 1000, both across the full width W.
	 */
	public static void Draw_Add(Canvas canvas,int top_add,int bottom_add,float W,float H)
	{
		if(top_add==1)
		{
			if(Ads.topImage!=null)
			{
				Add_Rect(canvas,0,0,W,H*0.085f,Ads.topImage);	
			}
			else
	    	{
				Add_Rect(canvas,0,0,W,H*0.085f,Game_Canvas.topadd);
	    	}
		}
		if(bottom_add==1)
		{
			if(Ads.bottomImage!=null)
			{
				
				Add_Rect(canvas,0, H*0.915f ,W,H,Ads.bottomImage);	
			}
			else
	    	{
				Add_Rect(canvas,0, H*0.915f ,W,H,Game_Canvas.topadd);
	    	}
		}
		
	}
	/**
	 * Scales the whole bitmap into the given rectangle without keeping its aspect ratio.
	 */
	private static void Add_Rect(Canvas canvas,float left,float top,float right,float bottom,Bitmap img)
	{
		
			Rect addsrc = new Rect(0, 0, img.getWidth(), img.getHeight());
			// define destination rectangle to display object
			RectF adddst = new RectF(left,top,right,bottom);
			canvas.drawBitmap(img, addsrc, adddst, null);
	
	}
	
	public static void onTouchEvent(MotionEvent event,int top_add,int bottom_add,float W,float H)
	{

		// Only ACTION_DOWN reaches Add_Click, so a drag or release never opens a link.
		int action =    event.getAction();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			 	float x =event.getX();
			 	float y =event.getY();
			 	Add_Click(x, y, top_add, bottom_add, W, H);
			   break;
		}
		
		
		
	}
	
	/**
	 * Each band is tested on its own, with inclusive bounds, so a tap at exactly y = 0.085·H still
	 * counts for the top band.
	 */
	public static void Add_Click(float x,float y,int top_add,int bottom_add,float W,float H)
	{	
		if(top_add==1)
		{
			if(x>=0 && x<=W && y>=0 && y<=H*0.085f)
			{
				if(Ads.topImage!=null)
				{
				 Intent viewIntent1= new Intent(Intent.ACTION_VIEW,Uri.parse(Ads.topadsClickUrl));
		       	 Game_Canvas.ctx.startActivity(viewIntent1);
				}
				else
				{
					Intent viewIntent1= new Intent(Intent.ACTION_VIEW,Uri.parse(Defaultdata.defaultUrl));
			       	 Game_Canvas.ctx.startActivity(viewIntent1);
				}
			}
		}
		
		if(bottom_add==1)
		{
			if(x>=0 && x<=W && y>=H*0.915f && y<=H)
			{
				if(Ads.bottomImage!=null)
				{
				 Intent viewIntent1= new Intent(Intent.ACTION_VIEW,Uri.parse(Ads.bottomAdsClickUrl));
		       	 Game_Canvas.ctx.startActivity(viewIntent1);
				}
				else
				{
					Intent viewIntent1= new Intent(Intent.ACTION_VIEW,Uri.parse(Defaultdata.defaultUrl));
			       	 Game_Canvas.ctx.startActivity(viewIntent1);
				}
				
			}
		}
		
	}
}
