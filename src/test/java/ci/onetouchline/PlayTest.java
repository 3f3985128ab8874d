package ci.onetouchline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

/** Playing the levels: the board, strokes, sounds, and the level-clear and all-clear screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

	@Before
	public void openTheLevelPage() {
		Play.start();
		Play.frames(105);
		Play.tap(0.5f, 0.51f);
	}

	/** Taps level k on the level page, turning to its page first. */
	static void openLevel(int k) {
		for (int page = 0; page < (k - 1) / 20; page++)
			Play.tap(0.8f, 0.8f);
		int button = (k - 1) % 20;
		Play.tap(0.15f + 0.23f * (button % 4), 0.14f + 0.13f * (button / 4));
	}

	/** A drag through board cells given as row, col pairs, a little off their centres as a finger is. */
	static void stroke(int... cells) {
		float[] points = new float[cells.length];
		for (int i = 0; i < cells.length; i += 2) {
			points[i] = (cells[i + 1] + 0.5f) * 0.0835f + 0.01f;
			points[i + 1] = 0.15f + (cells[i] + 0.5f) * 0.04f + 0.005f;
		}
		Play.drag(points);
	}

	@Test
	public void levelOneIsTracedThenClearedAndTheNextLevelOpens() {
		openLevel(1);
		assertEquals(3, Game_play.lines_left);
		stroke(4, 1, 7, 1);
		assertEquals(2, Game_play.lines_left);
		// A line drawn before, then a ball with no line to it.
		stroke(7, 1, 4, 1);
		stroke(7, 1, 10, 1);
		assertEquals(2, Game_play.lines_left);
		stroke(7, 1, 10, 4, 10, 1);
		assertTrue(Game_play.bool_clear);
		assertEquals(2, MainActivity.bestlvl);
		Play.frames(1);
		assertEquals(0xFF4A148C, Play.pixel(0.05f, 0.3f));
		Play.tap(0.24f, 0.7f);
		assertEquals(1, level_page.level1);
		assertEquals(3, Game_play.lines_left);
		stroke(path(Game_Canvas.GameArray));
		Play.tap(0.8f, 0.7f);
		assertPlaying(2);
	}

	/** The game shows level k, on its board and with all its strokes left. */
	static void assertPlaying(int k) {
		assertEquals("game", Play.screenName());
		assertEquals(k, level_page.level1);
		int[][] board = Game_Canvas.GameArray;
		LevelMatrix.Level(k);
		assertArrayEquals(LevelMatrix.Level_Array, board);
		assertEquals(LevelMatrix.count, Game_play.lines_left);
	}

	@Test
	public void theFirstBallPlaysSoundOneAndTheNextSegmentSoundTwo() {
		openLevel(1);
		ShadowSoundPool sounds = shadowOf(SoundManager.soundPool);
		stroke(4, 1);
		assertTrue(sounds.wasResourcePlayed(R.raw.sound1));
		assertFalse(sounds.wasResourcePlayed(R.raw.sound2));
		stroke(4, 1, 7, 1);
		assertTrue(sounds.wasResourcePlayed(R.raw.sound2));
		assertFalse(sounds.wasResourcePlayed(R.raw.sound3));
	}

	@Test
	public void aBrownLineTakesTwoStrokesAndARedOneThree() {
		MainActivity.bestlvl = 61;
		openLevel(61);
		int[] brown = line(4), red = line(5);
		stroke(brown[0], brown[1], brown[2], brown[3], brown[0], brown[1], brown[2], brown[3]);
		assertEquals(LevelMatrix.count - 2, Game_play.lines_left);
		// The refresh button starts the level again.
		Play.tap(0.48f, 0.09f);
		assertEquals(LevelMatrix.count, Game_play.lines_left);
		stroke(red[0], red[1], red[2], red[3], red[0], red[1], red[2], red[3], red[0], red[1]);
		assertEquals(LevelMatrix.count - 3, Game_play.lines_left);
	}

	@Test
	public void theLastLevelEndsOnTheAllLevelsCompleteScreen() {
		MainActivity.bestlvl = 140;
		openLevel(140);
		assertEquals(140, level_page.level1);
		stroke(path(Game_Canvas.GameArray));
		assertTrue(Game_play.more_games);
		assertFalse(Game_play.bool_clear);
		Play.frames(1);
		assertEquals(0xFFF9A825, Play.pixel(0.05f, 0.5f));
	}

	@Test
	public void everyLevelIsDrawnLineByLineAndDoneInOneStroke() {
		Set<String> levels = new HashSet<>();
		for (int k = 1; k <= 140; k++) {
			LevelMatrix.Level(k);
			int[][] board = LevelMatrix.Level_Array;
			assertTrue("level " + k + " repeats one before", levels.add(Arrays.deepToString(board)));
			int strokes = 0, lineCells = 0, brown = 0, red = 0;
			Map<Integer, Integer> ballStrokes = new HashMap<>();
			List<int[]> lines = lines(board);
			for (int[] line : lines) {
				strokes += line[2];
				brown += line[2] == 2 ? 1 : 0;
				red += line[2] == 3 ? 1 : 0;
				ballStrokes.merge(line[0], line[2], Integer::sum);
				ballStrokes.merge(line[1], line[2], Integer::sum);
			}
			for (int[] row : board)
				for (int cell : row)
					lineCells += cell > 1 ? 1 : 0;
			assertEquals("level " + k, links(lines), drawn(board));
			assertEquals("level " + k, 2 * lines.size(), lineCells);
			assertEquals("level " + k, LevelMatrix.count, strokes);
			assertTrue("level " + k, brown <= 1 && red <= 1);
			assertTrue("level " + k, ballStrokes.values().stream().filter(n -> n % 2 == 1).count() <= 2);
			assertEquals("level " + k, strokes + 1, path(board).length / 2);
		}
	}

	@Test
	public void linesAlongTheBoardsEdgesAreDrawn() {
		int[][] board = new int[18][12];
		// A line along the top row, a brown one down the left column, a diagonal to the right edge.
		board[0][0] = board[0][3] = board[3][0] = board[0][8] = board[3][11] = 1;
		board[0][1] = board[0][2] = 2;
		board[1][0] = board[2][0] = 4;
		board[1][9] = board[2][10] = 3;
		assertEquals(links(lines(board)), drawn(board));
	}

	/** Segments that meet the board's edges, a reversed one, and one after a blocked one. */
	@Test
	public void eachSegmentIsJudgedOnItsOwnCellsInEitherDirection() {
		openLevel(1);
		int[][] board = new int[18][12];
		int[][] balls = { { 0, 5 }, { 1, 8 }, { 1, 2 }, { 17, 5 }, { 16, 8 }, { 14, 0 }, { 12, 1 },
				{ 9, 7 }, { 11, 10 }, { 2, 1 }, { 5, 1 }, { 8, 1 } };
		for (int[] ball : balls)
			board[ball[0]][ball[1]] = 1;
		board[9][9] = board[10][8] = 3;
		board[3][1] = board[4][1] = 2;
		board[6][1] = board[7][1] = 4;
		Game_Canvas.GameArray = board;
		// No line leads off the board: from the top row down either way, the bottom row up, the
		// left column up. Each case starts afresh from the refresh button.
		for (int[] cells : new int[][] { { 0, 5, 1, 8 }, { 0, 5, 1, 2 }, { 17, 5, 16, 8 }, { 14, 0, 12, 1 } }) {
			Play.tap(0.48f, 0.09f);
			stroke(cells);
			assertEquals(3, Game_play.lines_left);
		}
		// Up-left over the cells that let the down-right move (9, 7) to (11, 10) through.
		Play.tap(0.48f, 0.09f);
		stroke(11, 10, 9, 7);
		assertEquals(2, Game_play.lines_left);
		// Round the ball at (5, 1) to (8, 1), next to a brown cell: refused, and the line back to
		// (5, 1), drawn before, is refused too.
		Play.tap(0.48f, 0.09f);
		stroke(5, 1, 2, 1);
		stroke(2, 1, 3, 2, 7, 2, 8, 1);
		stroke(2, 1, 5, 1);
		assertEquals(2, Game_play.lines_left);
	}

	/** What the drawing code links, cell to cell. */
	private static Set<String> drawn(int[][] board) {
		Set<String> drawn = new HashSet<>();
		Game_Canvas.GameArray = board;
		draw_image.draw_img_lines(new Canvas() {
			@Override
			public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
				drawn.add(link(cell(x1, y1), cell(x2, y2)));
			}
		});
		return drawn;
	}

	/** The links, cell to cell, of the lines that lines(board) gives. */
	private static Set<String> links(List<int[]> lines) {
		Set<String> links = new HashSet<>();
		for (int[] line : lines) {
			int step = (line[1] - line[0]) / 3;
			for (int i = 0; i < 3; i++)
				links.add(link(line[0] + i * step, line[0] + (i + 1) * step));
		}
		return links;
	}

	private static int cell(float x, float y) {
		return Math.round((y / ScreenManager.height - 0.15f) / 0.04f - 0.5f) * 12
				+ Math.round(x / ScreenManager.width / 0.0835f - 0.5f);
	}

	private static String link(int cell1, int cell2) {
		return Math.min(cell1, cell2) + "-" + Math.max(cell1, cell2);
	}

	/** The two balls at the ends of the board's line of that colour, as row, col pairs. */
	private static int[] line(int colour) {
		int[][] board = Game_Canvas.GameArray;
		for (int r = 0; r < 18; r++)
			for (int c = 0; c < 12; c++)
				if (board[r][c] == colour)
					return board[r][c + 1] == colour ? new int[] { r, c - 1, r, c + 2 }
							: new int[] { r - 1, c, r + 2, c };
		throw new AssertionError("no line of colour " + colour);
	}

	/**
	 * The board's lines, each as {ball, ball 3 cells on, strokes it takes}, balls as row * 12 +
	 * col. A line's two cells between the balls hold the same value: 3 on a diagonal, else 2, 4 or 5.
	 */
	private static List<int[]> lines(int[][] board) {
		List<int[]> lines = new ArrayList<>();
		int[][] steps = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { 1, -1 } };
		for (int r = 0; r < 18; r++)
			for (int c = 0; c < 12; c++)
				for (int[] s : steps)
					if (board[r][c] == 1 && r + 3 * s[0] < 18 && c + 3 * s[1] >= 0 && c + 3 * s[1] < 12
							&& board[r + s[0]][c + s[1]] != 0) {
						int value = board[r + s[0]][c + s[1]];
						assertEquals(value, board[r + 2 * s[0]][c + 2 * s[1]]);
						assertEquals(1, board[r + 3 * s[0]][c + 3 * s[1]]);
						assertEquals(s[0] * s[1] != 0, value == 3);
						lines.add(new int[] { r * 12 + c, (r + 3 * s[0]) * 12 + c + 3 * s[1],
								value == 4 ? 2 : value == 5 ? 3 : 1 });
					}
		return lines;
	}

	/** A walk over the balls that takes every stroke once (Hierholzer's), as row, col pairs. */
	private static int[] path(int[][] board) {
		Map<Integer, List<Integer>> next = new HashMap<>();
		for (int[] line : lines(board))
			for (int t = 0; t < line[2]; t++) {
				next.computeIfAbsent(line[0], ball -> new ArrayList<>()).add(line[1]);
				next.computeIfAbsent(line[1], ball -> new ArrayList<>()).add(line[0]);
			}
		int start = next.keySet().iterator().next();
		for (int ball : next.keySet())
			if (next.get(ball).size() % 2 == 1)
				start = ball;
		Deque<Integer> stack = new ArrayDeque<>(List.of(start));
		List<Integer> walk = new ArrayList<>();
		while (!stack.isEmpty()) {
			List<Integer> out = next.get(stack.peek());
			if (out.isEmpty()) {
				walk.add(stack.pop());
			} else {
				int to = out.remove(out.size() - 1);
				next.get(to).remove(stack.peek());
				stack.push(to);
			}
		}
		int[] cells = new int[2 * walk.size()];
		for (int i = 0; i < walk.size(); i++) {
			cells[2 * i] = walk.get(i) / 12;
			cells[2 * i + 1] = walk.get(i) % 12;
		}
		return cells;
	}
}
