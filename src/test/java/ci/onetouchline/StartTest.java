/*
 * Starts the app and checks that it runs full screen, shows the splash for 104 frames and switches
 * to the main page on the 105th, reading a pixel of each.
 */
package ci.onetouchline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void startsFullScreenWithTheSplashThenTheMainPage() {
		Play.start();
		assertTrue((Play.activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		Play.game.surfaceCreated(Play.game.getHolder());
		Play.frames(104);
		assertEquals("splash", Play.screenName());
		// The top of the logo, which is half the width square with its top at 0.2 of the height.
		assertEquals(0xFFFF6F00, Play.pixel(0.5f, 0.2f + 0.05f * ScreenManager.width / ScreenManager.height));
		Play.frames(1);
		assertEquals("main", Play.screenName());
		// A further frame is drawn so that the pixel read comes from a frame of the main page.
		Play.frames(1);
		assertEquals(0xFF1A237E, Play.pixel(0.05f, 0.3f));
		Play.game.surfaceDestroyed(Play.game.getHolder());
	}
}
