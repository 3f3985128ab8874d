/*
 * Hosts the game on a SurfaceView. The constructor loads sounds, decodes every image once (several
 * stretched to full screen size), loads the font and creates one object per page, keeping the
 * shared resources in static fields that the page classes read directly. When the surface is
 * created, a GameThread is started with the holder and this view. onDraw and onTouchEvent each
 * pass control to one page chosen by the static bool_ flags, tested in a fixed order so that the
 * earliest flag set wins. Touches that arrive while no page flag is set only record the press
 * position.
 */
package ci.onetouchline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import utility.SplashScreen;

public class Game_Canvas extends SurfaceView implements SurfaceHolder.Callback {
	GameThread thread;

	float screen_width, screen_height;
	float touchx, touchy;

	/**
	 * onDraw checks this before any page flag, but onTouchEvent never reads it.
	 */
	public static boolean issplashscreen = true;
	private Main_page mainobj;
	private Game_play gameobj;
	private level_page levelobj;
	private help_page helpobj;
	private About_page aboutobj;
	private SplashScreen spobj;

	public Game_Canvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		setFocusable(true);

		// Size comes from the display metrics, not from the surface, so every full-screen bitmap
		// below matches the whole display.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		ctx = context;

		SoundManager.getInstance();
		SoundManager.initSounds(context);
		SoundManager.loadSounds();

		screen_width = dm.widthPixels;
		screen_height = dm.heightPixels;

		// -========================Refresh Image=================================
		ref = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.refresh);
		// ===========================Start Button==============================
		button = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.button);
		// Buttons are scaled to 19% of width and 13% of height. On a 720 by 1280 display that is
		// 136 by 166 pixels, because the (int) casts truncate 136.8 and 166.4.
		button = Bitmap.createScaledBitmap(button,
				(int) (screen_width * 0.19f),
				(int) (screen_height * 0.13f), true);
		// ===========================Lock Button===============================
		lock_button = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.lock);
		lock_button = Bitmap.createScaledBitmap(lock_button,
				(int) (screen_width * 0.19f),
				(int) (screen_height * 0.13f), true);
		// ============================Level clear==============================
		level_clear = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.level_clear);
		level_clear = Bitmap.createScaledBitmap(level_clear,
				(int) screen_width, (int) screen_height, true);
		// ===========================Button Image===============================
		button1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.next_ball);
		next = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.next);
		previous = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.prev);

		topadd = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.topadd);

		// ==============================GamePlay_New===========================
		game_play_new = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg_2);
		game_play_new = Bitmap.createScaledBitmap(game_play_new,
				(int) screen_width, (int) screen_height, true);
		// ==============================Another Options =======================
		another_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg_3);
		another_bg = Bitmap.createScaledBitmap(another_bg,
				(int) screen_width, (int) screen_height, true);

		// ================================Main Page=============================
		main_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.main_page_3);
		main_bg = Bitmap.createScaledBitmap(main_bg, (int) screen_width,
				(int) screen_height, true);

		level = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.level_page);
		level = Bitmap.createScaledBitmap(level, (int) screen_width,
				(int) screen_height, true);
		all_level_clear = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.all_level_complete);
		all_level_clear = Bitmap.createScaledBitmap(all_level_clear,
				(int) screen_width, (int) screen_height, true);
		// =============================Help Image===============================
		about_help = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.about_help);
		about_help = Bitmap.createScaledBitmap(about_help,
				(int) screen_width, (int) screen_height, true);

		// The typeface is read from the app assets and shared through the static type field, which
		// About_page and Game_play pass to their Paint objects.
		type = Typeface.createFromAsset(context.getAssets(), "CHEESEBU.TTF");

		mainobj = new Main_page();
		gameobj = new Game_play();
		levelobj = new level_page();
		helpobj = new help_page();
		aboutobj = new About_page();
		// Only slot 1 of image_Array is filled here.
		image_Array[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball);

		// Height is passed before width here, the reverse of the order onDraw uses for
		// SplashCanvas.
		spobj = new SplashScreen(context, screen_height, screen_width);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * A new thread is built on every surface creation, since a Java Thread can be started only
	 * once.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

	}

	/**
	 * The running flag is cleared first, then join waits for the thread to end. An interrupt only
	 * repeats the join, so this method returns only after the thread has finished.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Exceptions from any page are printed and caught here, so they do not leave this method.
	 */
	public void onDraw(Canvas canvas) {
		try {
			if (issplashscreen)
				spobj.SplashCanvas(canvas, screen_width, screen_height);
			else if (bool_main) {
				mainobj.draw(canvas);
			} else if (bool_level) {
				levelobj.draw(canvas);
			} else if (bool_game) {
				gameobj.draw(canvas);
			} else if (bool_help) {
				helpobj.draw(canvas);
			} else if (bool_about) {
				aboutobj.draw(canvas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Because the method is synchronized on this view, two calls never run at once. It always
	 * returns true, which keeps the view receiving the rest of each gesture.
	 */
	public synchronized boolean onTouchEvent(MotionEvent event) {

		if (bool_main) {
			mainobj.touch(event);
		} else if (bool_level) {
			levelobj.touch(event);
		} else if (bool_game) {
			gameobj.touch(event);
		} else if (bool_help) {
			helpobj.ontouch(event);
		} else if (bool_about) {
			aboutobj.ontouch(event);
		}
		else {
			// Moves and releases are ignored here; only ACTION_DOWN updates touchx and touchy.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchx = event.getX();
				touchy = event.getY();
				break;
			}
		}
		return true;
	}

	static Bitmap ref, button1, another_bg, all_level_clear;

	static Bitmap button, next, previous;
	public static Bitmap topadd;
	static Bitmap level_clear, lock_button;
	static Bitmap game_play_new, main_bg, game_play, level, about_help;
	public static Typeface type;

	/**
	 * These flags select the page. Other classes switch pages by setting them directly; for
	 * example, Game_play sets bool_game true and bool_level false when it starts a level.
	 */
	public static boolean bool_main, bool_game,
			bool_level, bool_help, bool_about;
	public static Context ctx;
	static Bitmap[] image_Array = new Bitmap[10];
	/**
	 * The grid starts at 9 by 9, but Game_play later replaces the reference with
	 * LevelMatrix.Level_Array, so its size then follows that array.
	 */
	static int GameArray[][] = new int[9][9];
	int i, j;

}
