package ci.onetouchline;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import utility.Ads;
import utility.Defaultdata;

/**
 * The start: Robolectric hosts the app, and this class does the host's part. It starts
 * MainActivity, creates the surface as Android does, and stands for the screen: a frame is the
 * Game_Canvas drawn into a bitmap of the display's size. Run with
 * {@code mvn -q test -Dtest=Play [-Dplay=FILE]}; FILE holds one command a line: frames N, tap X Y,
 * drag X1 Y1 X2 Y2 ..., key NAME, shot NAME (positions are fractions of the screen). The tests
 * use the same host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	static ActivityController<MainActivity> controller;
	static MainActivity activity;
	static Game_Canvas game;
	static Bitmap screen;
	private static AlertDialog lastDialog;

	/** Starts the app as a new process would: the app's static state as it was loaded. */
	static void start() {
		Game_Canvas.issplashscreen = true;
		Game_Canvas.bool_main = Game_Canvas.bool_level = Game_Canvas.bool_game = false;
		Game_Canvas.bool_help = Game_Canvas.bool_about = false;
		MainActivity.bestlvl = 1;
		level_page.flag = level_page.level1 = 0;
		Ads.topImage = Ads.bottomImage = null;
		Defaultdata.cid = 101;
		Game_play.Draw_refresh();
		lastDialog = null;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		game = (Game_Canvas) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		screen = Bitmap.createBitmap((int) ScreenManager.width, (int) ScreenManager.height,
				Bitmap.Config.ARGB_8888);
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			screen.eraseColor(Color.BLACK);
			game.onDraw(new Canvas(screen));
		}
	}

	private static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * ScreenManager.width,
				y * ScreenManager.height, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A press at the first point, moves in steps of about 2 pixels through the others, a release. */
	static void drag(float... points) {
		touch(MotionEvent.ACTION_DOWN, points[0], points[1]);
		for (int i = 2; i < points.length; i += 2) {
			float dx = (points[i] - points[i - 2]) * ScreenManager.width;
			float dy = (points[i + 1] - points[i - 1]) * ScreenManager.height;
			int steps = Math.max(1, (int) (Math.hypot(dx, dy) / 2));
			for (int s = 1; s <= steps; s++)
				touch(MotionEvent.ACTION_MOVE, points[i - 2] + (points[i] - points[i - 2]) * s / steps,
						points[i - 1] + (points[i + 1] - points[i - 1]) * s / steps);
		}
		touch(MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
	}

	static void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	static String screenName() {
		return Game_Canvas.issplashscreen ? "splash" : Game_Canvas.bool_main ? "main"
				: Game_Canvas.bool_level ? "level" : Game_Canvas.bool_game ? "game"
				: Game_Canvas.bool_help ? "help" : Game_Canvas.bool_about ? "about" : "none";
	}

	/** The address of the page the app opened last, or null. */
	static String opened() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	/** The dialog shown since the last call, or null. */
	static AlertDialog dialog() {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (shown == lastDialog || shown == null || !shown.isShowing())
			return null;
		return lastDialog = shown;
	}

	/** The colour of the last frame at X, Y, given as fractions of the screen. */
	static int pixel(float x, float y) {
		return screen.getPixel((int) (x * ScreenManager.width), (int) (y * ScreenManager.height));
	}

	static void shot(String name) throws Exception {
		frames(1);
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static void run(String command) throws Exception {
		String[] word = command.trim().split("\\s+");
		float[] at = new float[word.length - 1];
		switch (word[0]) {
		case "frames":
			frames(Integer.parseInt(word[1]));
			return;
		case "key":
			key(KeyEvent.keyCodeFromString(word[1]));
			return;
		case "shot":
			shot(word[1]);
			return;
		}
		for (int i = 1; i < word.length; i++)
			at[i - 1] = Float.parseFloat(word[i]);
		if (word[0].equals("tap"))
			tap(at[0], at[1]);
		else if (word[0].equals("drag"))
			drag(at);
		else
			throw new IllegalArgumentException("unknown command: " + command);
	}

	@Test
	public void play() throws Exception {
		String script = System.getProperty("play");
		List<String> commands = script == null ? List.of("frames 110", "shot main")
				: Files.readAllLines(Paths.get(script));
		start();
		game.surfaceCreated(game.getHolder());
		for (String command : commands) {
			if (command.isBlank())
				continue;
			run(command);
			AlertDialog shown = dialog();
			String page = opened();
			System.out.println(command.trim() + " -> " + screenName() + ", level "
					+ level_page.level1 + ", strokes left " + Game_play.lines_left
					+ ", best level " + MainActivity.bestlvl + (page == null ? "" : ", opened " + page)
					+ (shown == null ? "" : ", dialog: " + shadowOf(shown).getMessage()));
		}
		game.surfaceDestroyed(game.getHolder());
		controller.pause();
	}
}
