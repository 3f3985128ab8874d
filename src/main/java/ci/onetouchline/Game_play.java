/*
 * Runs one level of the line game. draw paints the board in layers each frame, and touch passes
 * presses and drags to draw_cal and handles the refresh button and the level-clear dialog. The
 * segment lists, flags and lines_left are public static state, and Draw_refresh resets all of them
 * before each restart or new level. A level ends once lines_left reads 0 on a drag. That shows the
 * clear dialog, or after level 140 the all-levels overlay; the dialog's buttons either load the
 * next level or reload the same one.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

import utility.Add_Display;

public class Game_play extends ScreenManager {

	/**
	 * bool_clear shows the clear dialog and sends presses to its buttons. play_game must be true
	 * for board presses and drags to reach draw_cal. more_games shows the final overlay.
	 */
	static boolean first_down = false, bool_clear = false, bool_line = false,
			more_games = false, play_game = false;
	static Paint paint2 = new Paint(), paint3 = new Paint(),
			paint4 = new Paint();

	static int lines_left = 0;

	public static ArrayList<Float> x1 = new ArrayList<Float>();
	public static ArrayList<Float> y1 = new ArrayList<Float>();

	public static ArrayList<Float> x2 = new ArrayList<Float>();
	public static ArrayList<Float> y2 = new ArrayList<Float>();

	/**
	 * Segments run from (linex, liney) to (linex1, liney1), matched by index. The red and black
	 * groups below pair up the same way but are coloured by position.
	 */
	public static ArrayList<Float> linex = new ArrayList<Float>();
	public static ArrayList<Float> liney = new ArrayList<Float>();
	public static ArrayList<Float> linex1 = new ArrayList<Float>();
	public static ArrayList<Float> liney1 = new ArrayList<Float>();

	public static ArrayList<Float> redx = new ArrayList<Float>();
	public static ArrayList<Float> redy = new ArrayList<Float>();
	public static ArrayList<Float> redx1 = new ArrayList<Float>();
	public static ArrayList<Float> redy1 = new ArrayList<Float>();

	public static ArrayList<Float> blackx = new ArrayList<Float>();
	public static ArrayList<Float> blacky = new ArrayList<Float>();
	public static ArrayList<Float> blackx1 = new ArrayList<Float>();
	public static ArrayList<Float> blacky1 = new ArrayList<Float>();

	@Override
	public void draw(Canvas canvas) {

		try {

			// Only randomInt values 0 and 1 draw a background; any other value draws none here.
			if (level_page.randomInt == 0)
				canvas.drawBitmap(Game_Canvas.another_bg, 0, 0, paint);
			else if (level_page.randomInt == 1) {
				canvas.drawBitmap(Game_Canvas.game_play_new, 0, 0, paint);
			}

			// paint is reset after the background so colour and text settings from the last frame
			// do not carry over. The later layers are drawn in a fixed order, each over the ones
			// before.
			paint.reset();
			draw_image.paint1.setColor(Color.rgb(170, 155, 209));
			draw_image.paint1.setStrokeWidth(width * 0.025f);
			paint3.setColor(Color.rgb(255, 178, 102));
			paint3.setStrokeWidth(width * 0.025f);
			paint4.setColor(Color.rgb(255, 51, 51));
			paint4.setStrokeWidth(width * 0.025f);
			paint2.setStrokeCap(Paint.Cap.ROUND);
			paint3.setStrokeCap(Paint.Cap.ROUND);
			paint4.setStrokeCap(Paint.Cap.ROUND);
			draw_image.paint1.setStrokeCap(Paint.Cap.ROUND);
			if (level_page.level1 >= MainActivity.bestlvl)
				MainActivity.bestlvl = level_page.level1;

			// The refresh icon sits in the same box that press_button tests: width 0.38 to 0.58
			// and height 0.03 to 0.15.
			Draw_Bitmap(width * 0.38f, height * 0.03f, width * 0.58f,
					height * 0.15f, canvas, Game_Canvas.ref, paint);

			if (draw_cal.bool_cir2) {
				paint.setColor(Color.CYAN);
				draw_circle2(canvas);
			}

			draw_image.draw_img_lines(canvas);

			if (linex.size() > 0) {
				paint2.setColor(Color.rgb(171, 47,  160));
				paint2.setStrokeWidth(width * 0.025f);
				draw_final_lines(canvas);
			}
			if (x2.size() > 0 || x1.size() > 0) {

				paint2.setColor(Color.rgb(171, 47,  160));
				paint2.setStrokeWidth(width * 0.025f);
				draw_move_lines(canvas);

			}

			draw_image.draw_img(canvas);

			if (draw_cal.bool_cir) {
				paint.setColor(Color.BLACK);
				paint.setTextSize(width * 0.065f);
				paint.setTypeface(Game_Canvas.type);
				canvas.drawText("S", draw_cal.tmpmidstrtx - width * 0.025f,
						draw_cal.tmpmidstrty + height * 0.012f, paint);
			}
			if (bool_clear) {
				draw_image.Draw_clear(canvas);
				Add_Display.Draw_Add(canvas, 1, 1, ScreenManager.width,
						ScreenManager.height);
			}

			if (more_games) {
				canvas.drawBitmap(Game_Canvas.all_level_clear, 0, 0, paint);
			}

		} catch (Exception e) {
			System.out.println("error bhgyg");
			e.printStackTrace();
		}
		// This call is outside the try, so the slot-0 ad is drawn even when a layer above throws.
		Add_Display.Draw_Add(canvas, 0, 1, ScreenManager.width,
				ScreenManager.height);

	}

	@Override
	public void touch(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			draw_cal.startx = event.getX();
			draw_cal.starty = event.getY();
			Add_Display.onTouchEvent(event, 0, 1, ScreenManager.width,
					ScreenManager.height);
			first_down = false;

			if (bool_clear) {
				// This is the right-hand dialog button, which loads the next level. With width 720
				// and height 1280, the hit box is 489.6 to 648 by 806.4 to 972.8.
				if (draw_cal.startx > width * 0.68f
						&& draw_cal.startx < width * 0.90f
						&& draw_cal.starty > height * 0.63f
						&& draw_cal.starty < height * 0.76f) {

					// Draw_refresh sets lines_left from the old level's count, so it is read again
					// after LevelMatrix.Level loads the new level.
					Draw_refresh();
					level_page.Random();
					level_page.level1++;
					LevelMatrix.Level(level_page.level1);
					play_game = true;
					lines_left = LevelMatrix.count;
					Game_Canvas.GameArray = LevelMatrix.Level_Array;
					Game_Canvas.bool_game = true;
					Game_Canvas.bool_level = false;
					bool_clear = false;
				}

				// The left-hand button runs the same steps without incrementing level1, so the
				// current level is reloaded.
				if (draw_cal.startx > width * .15f
						&& draw_cal.startx < width * 0.33f
						&& draw_cal.starty > height * 0.63f
						&& draw_cal.starty < height * 0.76f) {

					Draw_refresh();
					level_page.Random();
					LevelMatrix.Level(level_page.level1);
					play_game = true;
					lines_left = LevelMatrix.count;
					Game_Canvas.GameArray = LevelMatrix.Level_Array;
					Game_Canvas.bool_game = true;
					Game_Canvas.bool_level = false;
					bool_clear = false;

				}
				Add_Display.onTouchEvent(event, 1, 1, ScreenManager.width,
						ScreenManager.height);
			} else {
				if (draw_cal.starty > 0 && draw_cal.starty < height * 0.15f
						&& draw_cal.startx > 0 && draw_cal.startx < width) {
					press_button(draw_cal.startx, draw_cal.starty);
				}

				// The board band runs from 0.15 to 0.87 of the height (0.15 + 18 × 0.04). For
				// example, that is 150 to 870 pixels on a 1000-pixel-high screen.
				if (draw_cal.starty > height * .15f
						&& draw_cal.starty < height * .15f + 18 * height * .04f
						&& draw_cal.startx > 0 && draw_cal.startx < width
						&& play_game == true && first_down == false) {
					draw_cal.points_cal(draw_cal.startx, draw_cal.starty);
				}

			}

			break;

		case MotionEvent.ACTION_MOVE:
			if (play_game) {
				draw_cal.stopx = event.getX();
				draw_cal.stopy = event.getY();
				draw_cal.points_cal_move(draw_cal.stopx, draw_cal.stopy);
			}

			// This is tested only on move events, never on presses.
			if (lines_left == 0) {
				play_game = false;
				if (level_page.level1 == 140) {
					more_games = true;
				} else {
					// Finishing level 5 with bestlvl 5 sets it to 6, while a higher bestlvl is
					// kept.
					if (MainActivity.bestlvl <= level_page.level1)
						MainActivity.bestlvl = level_page.level1 + 1;
					bool_clear = true;
				}

			}
			break;
		}// end of switch..

	}

	public static void press_button(float movex, float movey) {
		if ((movex >= width * 0.38f) && (movex <= width * 0.58f)
				&& (movey >= height * 0.03f) && (movey <= height * 0.15f)) {
			Draw_refresh();
		}

	}

	/**
	 * Resets all per-attempt state and sets lines_left back to LevelMatrix.count, so the level
	 * restarts from its first move.
	 */
	public static void Draw_refresh() {
		lines_left = LevelMatrix.count;
		draw_cal.val = 0;
		draw_cal.val1 = 0;
		draw_cal.flag = 0;

		draw_cal.tmpcl = 0;
		draw_cal.tmprw = 0;

		x1.clear();
		x2.clear();

		y1.clear();
		y2.clear();

		draw_cal.sound_count = 0;
		draw_cal.red_count = 0;
		draw_cal.black_count = 0;

		first_down = false;

		draw_cal.bool_black = false;
		draw_cal.bool_red = false;

		// Setting play_game true here re-enables board input even after a finished level.
		play_game = true;
		bool_line = false;
		bool_clear = false;
		draw_cal.move_bool = false;
		draw_cal.bool_cir = false;
		draw_cal.bool_cir2 = false;
		draw_cal.avail_val = false;
		more_games = false;
		draw_cal.first_touch = false;
		draw_cal.not_added_val = false;

		linex.clear();
		liney.clear();
		linex1.clear();
		liney1.clear();

		redx.clear();
		redy.clear();
		redx1.clear();
		redy1.clear();

		blackx.clear();
		blackx1.clear();
		blacky.clear();
		blacky1.clear();
	}

	/**
	 * The flag is cleared right after drawing, so the circle shows for one frame unless it is set
	 * again.
	 */
	public static void draw_circle2(Canvas canvas) {
		canvas.drawCircle(draw_cal.stopmidx, draw_cal.stopmidy, width * 0.055f,
				paint);
		draw_cal.bool_cir2 = false;
	}

	public static void draw_move_lines(Canvas canvas) {

		// x1, y1 and y2 are read at the same index as x2, so each must hold at least as many
		// entries as x2.
		for (int i = 0; i < x2.size(); i++) {

			if (x1.size() != 0 && x2.size() != 0) {

				canvas.drawLine(x1.get(i), y1.get(i), x2.get(i), y2.get(i),
						paint2);

			}
		}

	}

	public static void draw_final_lines(Canvas canvas) {

		for (int i = 0; i < linex.size(); i++) {
			canvas.drawLine(linex.get(i), liney.get(i), linex1.get(i),
					liney1.get(i), paint2);
		}

		// The first red segment uses the colour draw sets on draw_image.paint1; the rest use
		// paint2.
		for (int i = 0; i < redx.size(); i++) {

			if (i == 0)
				canvas.drawLine(redx.get(i), redy.get(i), redx1.get(i),
						redy1.get(i), draw_image.paint1);
			else
				canvas.drawLine(redx.get(i), redy.get(i), redx1.get(i),
						redy1.get(i), paint2);
		}

		// Black segments are coloured by index with paint3, then paint1, then paint2; entries past
		// index 2 are not drawn.
		for (int j = 0; j < blackx.size(); j++) {
			if (j == 0)
				canvas.drawLine(blackx.get(j), blacky.get(j), blackx1.get(j),
						blacky1.get(j), paint3);
			else if (j == 1)
				canvas.drawLine(blackx.get(j), blacky.get(j), blackx1.get(j),
						blacky1.get(j), draw_image.paint1);
			else if (j == 2)
				canvas.drawLine(blackx.get(j), blacky.get(j), blackx1.get(j),
						blacky1.get(j), paint2);
		}

	}

}
