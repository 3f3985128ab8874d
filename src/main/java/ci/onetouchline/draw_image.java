/*
 * Renders the play board stored in Game_Canvas.GameArray as an 18-row by 12-column grid. The
 * grid's top edge is at 15% of the screen height, each row is 4% of the height and each column is
 * 8.35% of the width. draw paints in three passes: grid lines, then links between neighbouring
 * cells, then cell bitmaps, so each pass lands on top of the one before. Every pass recomputes
 * cell positions from the static width and height, and Draw_clear is a separate full-screen
 * overlay.
 */
package ci.onetouchline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class draw_image extends ScreenManager {

	/**
	 * Default-constructed paint used for links between cells holding 2 or 1 and for every diagonal
	 * link; nothing in this class changes its style.
	 */
	static Paint paint1 = new Paint();

	@Override
	public void draw(Canvas canvas) {
		// Drawing Method
		draw_lines(canvas);
		// Links are drawn before bitmaps, so the images on cells holding 1 cover the line ends
		// that meet at those cell centres.
		draw_img_lines(canvas);
		draw_img(canvas);

	}

	public static void draw_lines(Canvas canvas) {
		// Draws 19 horizontal lines, the boundaries of 18 rows; with a height of 1000 they run
		// from y=150 to y=870 in steps of 40.
		for (int i = 0; i <= 18; i++) {
			canvas.drawLine(0, 0.15f * height + i * 0.04f * height,
					width, 0.15f * height + i * 0.04f * height, paint);
		}
		// Draws 13 vertical lines; with a width of 1000 each column is 83.5 px wide, so the last
		// line sits at x=1002.
		for (int j = 0; j <= 12; j++) {
			canvas.drawLine(0 + j * (8.35f * 0.01f * width),
					0.15f * height, 0 + j * (8.35f * 0.01f * width),
					0.15f * height + 18 * 0.04f * height, paint);
		}
	}

	public static void draw_img_lines(Canvas canvas) {

		// Each link joins two cell centres, x = j*cw + cw/2 and y = top + i*rh + rh/2, and is
		// tested only from a cell toward its upper or left neighbour, so each neighbouring pair is
		// checked once.
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 12; j++) {
				// vertical and horizontal links of this cell
				if ((Game_Canvas.GameArray[i][j] == 2)
						|| (Game_Canvas.GameArray[i][j] == 1)
						|| (Game_Canvas.GameArray[i][j] == 4)
						|| (Game_Canvas.GameArray[i][j] == 5)) {

					// link to the cell above
					if (i > 0 && ((Game_Canvas.GameArray[i - 1][j] == 2) || (Game_Canvas.GameArray[i - 1][j] == 1))
							&& Game_Canvas.GameArray[i][j] != 3) {

						canvas.drawLine(j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2, 0.15f * height + 0.04f * height* (i - 1)+ 0.04f * height / 2,
										j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2, 0.15f * height + i * (0.04f * height)+ 0.04f * height / 2, paint1);
					}
					// link to the cell on the left
					if (j > 0 && ((Game_Canvas.GameArray[i][j - 1] == 2) || (Game_Canvas.GameArray[i][j - 1] == 1))
							&& Game_Canvas.GameArray[i][j] != 3) {

						canvas.drawLine((j - 1) * (8.35f * 0.01f* width)+ 8.35f * 0.01f * width / 2, 0.15f * height  + (i * (0.04f * height) + 0.04f * height / 2), 
									j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2,0.15f * height + (i * (0.04f * height) + 0.04f * height / 2), paint1);
					}
					// link to the cell above, drawn with paint3
					if (i > 0 && ((Game_Canvas.GameArray[i - 1][j] == 4) || (Game_Canvas.GameArray[i - 1][j] == 1))
							&& Game_Canvas.GameArray[i][j] != 2
							&& Game_Canvas.GameArray[i][j] != 3) {

						// Cells holding 1, 4 or 5 get a paint3 segment to a neighbour holding 4 or
						// 1, so two adjacent 1 cells get paint1, then paint3, then paint4 on the
						// same segment, with the last one on top.
						canvas.drawLine(j * (8.35f * 0.01f * width)
										+ 8.35f * 0.01f * width / 2, 0.15f * height + (i - 1) * (0.04f * height)
										+ 0.04f * height / 2,
										j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2,
										0.15f * height + i * (0.04f * height) + 0.04f * height / 2,
										Game_play.paint3);
					}
					if (j > 0 && (((Game_Canvas.GameArray[i][j - 1] == 4)) || (Game_Canvas.GameArray[i][j - 1] == 1))
							&& Game_Canvas.GameArray[i][j] != 2
							&& Game_Canvas.GameArray[i][j] != 3) {

						canvas.drawLine((j - 1) * (8.35f * 0.01f * width)+ 8.35f * 0.01f * width / 2,
									0.15f * height	+ (i * (0.04f * height) + 0.04f * height / 2),
									j * (8.35f * 0.01f * width)	+ 8.35f * 0.01f * width / 2,
									0.15f * height	+ (i * (0.04f * height) + 0.04f * height / 2), Game_play.paint3);
					}
					// paint4 segments need the cell to hold 1 or 5 and the neighbour to hold 5 or
					// 1.
					if (i > 0 && ((Game_Canvas.GameArray[i - 1][j] == 5) || (Game_Canvas.GameArray[i - 1][j] == 1)) && Game_Canvas.GameArray[i][j] != 4
							&& Game_Canvas.GameArray[i][j] != 2
									&& Game_Canvas.GameArray[i][j] != 3) {

						// link to the cell above, drawn with paint4
						canvas.drawLine(j * (8.35f * 0.01f * width)
										+ 8.35f * 0.01f * width / 2, 0.15f * height + (i - 1) * (0.04f * height)
										+ 0.04f * height / 2,
										j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2,
										0.15f * height + i * (0.04f * height) + 0.04f * height/ 2, Game_play.paint4);
					}
					if (j > 0 && ((Game_Canvas.GameArray[i][j - 1] == 5) || (Game_Canvas.GameArray[i][j - 1] == 1)) && Game_Canvas.GameArray[i][j] != 4
							&& Game_Canvas.GameArray[i][j] != 2
									&& Game_Canvas.GameArray[i][j] != 3) {

						canvas.drawLine(
										(j - 1) * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2,
										0.15f * height + (i * (0.04f * height) + 0.04f * height / 2),
										j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width / 2,
										0.15f * height + (i * (0.04f * height) + 0.04f * height / 2), Game_play.paint4);
					}
				}
				// diagonal links to the row above
				if (Game_Canvas.GameArray[i][j] == 3
						|| Game_Canvas.GameArray[i][j] == 1) {

					// Diagonals join only cells holding 3 or 1; j > 0 keeps the up-left neighbour
					// inside column 0.
					if (i > 0 && j > 0 && ((Game_Canvas.GameArray[i - 1][j - 1] == 3)
							|| (Game_Canvas.GameArray[i - 1][j - 1] == 1))) {

						canvas.drawLine(
								(j - 1) * (8.35f * 0.01f * width)
										+ 8.35f * 0.01f * width / 2,
								0.15f * height + (i - 1) * (0.04f * height)
										+ 0.04f * height / 2,
								j * (8.35f * 0.01f * width) + 8.35f * 0.01f
										* width / 2, 0.15f * height + i * (0.04f * height)
										+ 0.04f * height / 2, paint1);
					}
					// j < 11 keeps the up-right neighbour inside column 11.
					if (i > 0 && j < 11 && ((Game_Canvas.GameArray[i - 1][j + 1] == 3)
							|| (Game_Canvas.GameArray[i - 1][j + 1] == 1))) {

						canvas.drawLine(
								(j + 1) * (8.35f * 0.01f * width)
										+ 8.35f * 0.01f * width / 2,
								0.15f * height + (i - 1) * (0.04f * height)
										+ 0.04f * height / 2,
								j * (8.35f * 0.01f * width) + 8.35f * 0.01f
										* width / 2, 0.15f * height + i * (0.04f * height)
										+ 0.04f * height / 2, paint1);
					}
				}

			}
		}
	}

	/**
	 * Only cells holding 1 get a bitmap, image_Array[1] scaled into the cell rectangle. While
	 * draw_cal.bool_cir is set, button1 is drawn at cell (first_rw, first_cl) before and after
	 * each such ball, so its final draw sits above every ball.
	 */
	public static void draw_img(Canvas canvas) {
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 12; j++) {
				if (Game_Canvas.GameArray[i][j] == 1) {
					if (draw_cal.bool_cir) {
						// paint is shared with the line drawing, so its alpha is forced fully
						// opaque before each bitmap.
						paint.setAlpha(255);
						Draw_Bitmap(draw_cal.first_cl * (8.35f * 0.01f * width),
								0.15f * height + draw_cal.first_rw * (0.04f * height),
								draw_cal.first_cl * (8.35f * 0.01f* width) + 8.35f * 0.01f * width,
								0.15f * height + draw_cal.first_rw* (0.04f * height) + 0.04f * height,
								canvas, Game_Canvas.button1, paint);
					}
					
					paint.setAlpha(255);
					Draw_Bitmap(j * (8.35f * 0.01f * width), 0.15f * height + i
							* (0.04f * height),
							j * (8.35f * 0.01f * width) + 8.35f * 0.01f * width  , 0.15f
									* height + i * (0.04f * height) + 0.04f * height,
									canvas, Game_Canvas.image_Array[Game_Canvas.GameArray[i][j]], paint);

				
					if (draw_cal.bool_cir) {
						paint.setAlpha(255);
						Draw_Bitmap(draw_cal.first_cl * (8.35f * 0.01f * width),
								0.15f * height + draw_cal.first_rw * (0.04f * height),
								draw_cal.first_cl * (8.35f * 0.01f * width)	 + 8.35f * 0.01f * width,
								0.15f * height + draw_cal.first_rw	 * (0.04f * height) + 0.04f * height,
								canvas, Game_Canvas.button1, paint);
					}
				}
			}
		}
	}

	/**
	 * Stretches the level_clear bitmap over the whole screen.
	 */
	public static void Draw_clear(Canvas canvas) {

		Draw_Bitmap(0, 0, width, height, canvas, Game_Canvas.level_clear, paint);

	}

	@Override
	public void touch(MotionEvent ev) {
		// Touch Method
	}
}
