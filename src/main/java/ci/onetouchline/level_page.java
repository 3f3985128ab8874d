/*
 * Shows one page of twenty level buttons and turns touches into either opening a level or changing
 * page. The page index flag selects levels flag*20+1 to flag*20+20. draw and touched walk the same
 * 5 by 4 layout with the same float steps, so the k counted at a slot matches the number painted
 * there. Levels above MainActivity.bestlvl show a lock and are never opened.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Random;

import utility.Add_Display;

public class level_page extends ScreenManager {

	float rowY, colX;
	/**
	 * flag is the page index, kept between 0 and 6 by touched, so levels run up to 140.
	 */
	static int k, flag;
	static boolean next_level, next_pre ;
	private Random ran;
	static int level1;
	static float sizex, sizey ;
	static int randomInt;


	
	@Override
	public void draw(Canvas canvas) // Drawing Method...
	{

		canvas.drawBitmap(Game_Canvas.level, 0, 0, paint);
		
		sizex = Game_Canvas.button.getWidth();
		sizey = Game_Canvas.button.getHeight();
		
		paint.setTypeface(Game_Canvas.type);
		paint.setColor(Color.BLACK);
		paint.setTextSize(width * 0.088f);
		
		// next button
			Draw_Bitmap(width * 0.73f, height * 0.75f, width * 0.92f, height * 0.88f, canvas, Game_Canvas.next, paint);
		// previous button
			Draw_Bitmap(width * 0.06f, height * 0.75f, width * 0.24f, height * 0.88f, canvas, Game_Canvas.previous, paint);

		k = (flag * 20) + 1;

		// Rows start at 9, 22, 35, 48 and 61% of the height, and columns at 6, 29, 52 and 75% of
		// the width, which gives 20 slots.
		for (rowY = height * 0.09f; rowY <= height * 0.7f; rowY += height * 0.13f) 	// Vertical axis
		{
			for (colX = width * 0.06f; colX <= width * 0.8f; colX += width * 0.23f) 	// Horizontal axis
			{
					// Levels above bestlvl show a lock, and touched will not open them.
					if (k <= MainActivity.bestlvl) 
					{
						canvas.drawBitmap(Game_Canvas.button, colX, rowY,
								null);
						canvas.drawText(
								String.valueOf(k),
								colX
										+ (width * 0.085f)
										- (paint
												.measureText(String
														.valueOf(k)) / 2),
								rowY + (height * 0.082f), paint);
					} else {
						canvas.drawBitmap(Game_Canvas.lock_button, colX, rowY,
								null);
					}
				k++;
			}
		}

				Add_Display.Draw_Add(canvas, 1, 1, width, height);
	}

	@Override
	public void touch(MotionEvent ev) // Touch Method...
	{
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: 
		{
			touchx = ev.getX();
			touchy = ev.getY();

			Add_Display.onTouchEvent(ev, 1, 1, width, height);

			// Each press also stores a fresh 0 or 1 in randomInt before the touch is tested.
			Random();

			touched(touchx, touchy);

			break;
		}

		}
	}
	public static void Random() 
	{
		Random generator = new Random(); 
		randomInt = generator.nextInt(2);
	}
	private void touched(float x, float y) // (x,y) touching Method...
	{

		// Coarse bounds check before the per-slot search; a slot accepts x in (j, j+18% width] and
		// y in (i, i+10% height].
		if ((x > width *0.06) && (x <= width * 0.93) // Check Touch Co-ordinates
				&& (y > height * 0.09) && (y < height * 0.75)) // (x,y) Axis
		{

			int k = (flag * 20) + 1;

			for (float i = height * 0.09f; i <= height * 0.7f; i += height * 0.13f) // Vertical
																	// axis
			{
				for (float j = width * 0.06f; j <= width * 0.8f; j += width
						* 0.23f) // Horizontal axis
				{
					// Check (x,y) Value...
					if (x > j && x <= width * 0.18f + j && y > i
							&& y <= height * 0.1f + i) {
						if (k <= MainActivity.bestlvl) {

							// Loads level k, copies its line count into lines_left and swaps in
							// its board before switching from the level screen to the game.
							Game_play.play_game = true;
							LevelMatrix.Level(k);
							Game_play.lines_left = LevelMatrix.count;
							
							Game_Canvas.GameArray = LevelMatrix.Level_Array;
							Game_Canvas.bool_game = true;
							Game_Canvas.bool_level = false;
							level1 = k;
						}
					}
					k++;																// Incrementing by
																				// 1...
				}
			}
		}
		
		if ((x >= width  * 0.73f) && (x <= width * 0.92f)	&& (y >= height *0.75f) && (y <= height *0.88f)) 
		{

			// These regions match the drawn next button, and the one below matches the previous
			// button. next_level or next_pre is set even when flag is already at 6 or 0.
			if (flag < 6)
				flag++;
			next_level = true;
			next_pre = false;
		}
		if ((x >= width *0.06f) && (x <= width * 0.24f) && (y >= height * 0.75f) && (y <= height * 0.88f)) 
		{

			if (flag > 0)
				flag--;
			next_pre = true;
			next_level = false;
		}
	}
}
