package ci.onetouchline;

import java.util.Random;

/**
 * The 140 levels. Level(k) builds level k from k alone, the same each time: a walk over the ball
 * lattice (rows 1, 4, ..., 16 and columns 1, 4, 7, 10 of the 18 by 12 board), each step to a
 * neighbouring ball along a line not used yet, so the walk itself is the level's solution. Cells:
 * 0 empty, 1 ball, 2 straight line, 3 diagonal line, 4 brown line (drawn twice), 5 red line
 * (drawn three times).
 */
public class LevelMatrix {

	static int count;
	static int Level_Array[][];

	// The eight directions to a neighbouring ball, as row and column steps.
	private static final int[] ROW_STEP = { -1, -1, -1, 0, 0, 1, 1, 1 };
	private static final int[] COL_STEP = { -1, 0, 1, -1, 1, -1, 0, 1 };

	public static void Level(int k) {
		Random random = new Random(k);
		// Level 1 has 3 lines and level 140 has 31.
		int lines = 3 + k / 5;
		int board[][], strokes, taken;
		// A walk that gets stuck before its length is thrown away and another is drawn.
		do {
			board = new int[18][12];
			strokes = 0;
			taken = 0;
			int row = 1 + 3 * random.nextInt(6), col = 1 + 3 * random.nextInt(4);
			board[row][col] = 1;
			// Red from level 61 on, on the walk's first straight step; brown from level 21 on, on
			// the next one.
			boolean brown = k > 20, red = k > 60;
			while (taken < lines) {
				int[] free = new int[8];
				int n = 0;
				for (int d = 0; d < 8; d++) {
					int stopRow = row + 3 * ROW_STEP[d], stopCol = col + 3 * COL_STEP[d];
					if (stopRow > 0 && stopRow < 18 && stopCol > 0 && stopCol < 12
							&& board[row + ROW_STEP[d]][col + COL_STEP[d]] == 0)
						free[n++] = d;
				}
				if (n == 0)
					break;
				int d = free[random.nextInt(n)];
				int cell = 3, times = 1;
				if (ROW_STEP[d] == 0 || COL_STEP[d] == 0) {
					cell = 2;
					if (red) {
						cell = 5;
						times = 3;
						red = false;
					} else if (brown) {
						cell = 4;
						times = 2;
						brown = false;
					}
				}
				board[row + ROW_STEP[d]][col + COL_STEP[d]] = cell;
				board[row + 2 * ROW_STEP[d]][col + 2 * COL_STEP[d]] = cell;
				board[row + 3 * ROW_STEP[d]][col + 3 * COL_STEP[d]] = 1;
				// A brown line is walked there and back, so the walk goes on from where it was.
				if (times != 2) {
					row += 3 * ROW_STEP[d];
					col += 3 * COL_STEP[d];
				}
				strokes += times;
				taken++;
			}
		} while (taken < lines);
		Level_Array = board;
		count = strokes;
	}
}
