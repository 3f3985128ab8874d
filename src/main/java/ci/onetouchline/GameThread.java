package ci.onetouchline;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The render loop: while running, each canvas that the holder lends gets one frame of the
 * Game_Canvas, drawn while holding the holder, then goes back to the surface.
 */
public class GameThread extends Thread {
	private final SurfaceHolder surfaceHolder;
	private final Game_Canvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, Game_Canvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			// A surface that is not ready lends no canvas, so that turn draws nothing.
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					synchronized (surfaceHolder) {
						gameCanvas.onDraw(canvas);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
