/*
 * Checks the app's screens through the Play host. Each test starts a fresh app, taps at fractions
 * of the screen or sends keys, then reads the screen that Play.screenName reports, a pixel of a
 * drawn frame, the page opened last or the dialog shown last. Tests that reach a game reuse
 * PlayTest's openLevel, stroke and assertPlaying, so they share its level page layout.
 */
package ci.onetouchline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import utility.Ads;
import utility.Defaultdata;

/** The menu, level select, help, about, ad banners, keys, progress and store links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

	@Before
	public void startOnTheMainPage() {
		// Play.start resets the static state and sets cid to 101. The 105 frames then carry the
		// app past the splash, which StartTest still finds showing after 104 frames.
		Play.start();
		Play.frames(105);
	}

	private static void back(String screen) {
		Play.key(KeyEvent.KEYCODE_BACK);
		assertEquals(screen, Play.screenName());
	}

	/** Opens a page from the menu: its picture, the bar under its title, and back to the menu. */
	private static void openPage(float y, String screen, float bar) {
		Play.tap(0.5f, y);
		assertEquals(screen, Play.screenName());
		Play.frames(1);
		assertEquals(0xFFFFFDE7, Play.pixel(0.05f, 0.15f));
		assertEquals(Color.rgb(255, 85, 39), Play.pixel(0.5f, bar));
		back("main");
	}

	@Test
	public void theMenuOpensEachScreenAndBackReturnsToIt() {
		Play.tap(0.5f, 0.51f);
		assertEquals("level", Play.screenName());
		back("main");
		openPage(0.62f, "about", 0.255f);
		openPage(0.71f, "help", 0.245f);
		// The fourth menu item switches no screen; it opens the store address that Defaultdata
		// gives for cid 101.
		Play.tap(0.5f, 0.79f);
		assertEquals("main", Play.screenName());
		assertEquals(Defaultdata.defaultUrl, Play.opened());
	}

	@Test
	public void levelPagesStayWithinSevenAndOnlyOpenLevelsStart() {
		MainActivity.bestlvl = 21;
		Play.tap(0.5f, 0.51f);
		// Previous on the first page leaves the flag at 0, and seven taps on next stop at 6, the
		// seventh page. Five taps on previous then bring the flag back to 1, the page whose first
		// button is level 21.
		Play.tap(0.15f, 0.8f);
		assertEquals(0, level_page.flag);
		for (int i = 0; i < 7; i++)
			Play.tap(0.8f, 0.8f);
		assertEquals(6, level_page.flag);
		for (int i = 0; i < 5; i++)
			Play.tap(0.15f, 0.8f);
		assertEquals(1, level_page.flag);
		Play.frames(1);
		// Level 21 open, level 22 locked.
		assertEquals(0xFFFFD54F, Play.pixel(0.15f, 0.11f));
		assertEquals(0xFF757575, Play.pixel(0.38f, 0.11f));
		Play.tap(0.38f, 0.14f);
		assertEquals("level", Play.screenName());
		Play.tap(0.15f, 0.14f);
		PlayTest.assertPlaying(21);
	}

	@Test
	public void aBannerShowsAndOpensItsAdElseTheStorePage() {
		Play.frames(1);
		// With no ad images, the bottom banner draws its own fill and a tap on it opens the store
		// address.
		assertEquals(0xFFFFEB3B, Play.pixel(0.02f, 0.95f));
		Play.tap(0.5f, 0.95f);
		assertEquals(Defaultdata.defaultUrl, Play.opened());
		Ads.topImage = Bitmap.createBitmap(new int[] { Color.RED }, 1, 1, Bitmap.Config.ARGB_8888);
		// One bitmap serves both banners while the two click addresses differ, so each tap shows
		// which banner it hit.
		Ads.bottomImage = Ads.topImage;
		Ads.topadsClickUrl = "https://ads.example/top";
		Ads.bottomAdsClickUrl = "https://ads.example/bottom";
		// The menu's level button leads to the level page, and the next frame shows the top
		// banner's image there.
		Play.tap(0.5f, 0.51f);
		Play.frames(1);
		assertEquals(Color.RED, Play.pixel(0.5f, 0.04f));
		Play.tap(0.5f, 0.04f);
		assertEquals("https://ads.example/top", Play.opened());
		Play.tap(0.5f, 0.95f);
		assertEquals("https://ads.example/bottom", Play.opened());
	}

	@Test
	public void backFromAGameRestartsItsLevelAndOnTheMenuAsksToClose() {
		Play.tap(0.5f, 0.51f);
		PlayTest.openLevel(1);
		PlayTest.stroke(4, 1, 7, 1);
		assertEquals(LevelMatrix.count - 1, Game_play.lines_left);
		back("level");
		// Going back resets the stroke count and clears the drawn lines, so the level starts over.
		assertEquals(LevelMatrix.count, Game_play.lines_left);
		assertTrue(Game_play.linex.isEmpty());
		back("main");
		// Back on the menu stays on the menu and shows the close dialog. Play.dialog returns that
		// dialog only once, as the one shown since its last call.
		back("main");
		AlertDialog dialog = Play.dialog();
		assertEquals("WANT TO CLOSE ??? ", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismiss run before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals("main", Play.screenName());
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() {
		AudioManager audio = (AudioManager) Play.activity.getSystemService(Context.AUDIO_SERVICE);
		// Each key is a down and an up and moves the volume one step, so 5 becomes 6 and then 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		Play.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		Play.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		Play.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void theBestLevelIsSavedOnPauseAndReadOnTheNextStart() {
		MainActivity.bestlvl = 7;
		// Play.start sets bestlvl back to 1, so the 7 read after it must come from what the pause
		// saved.
		Play.controller.pause();
		Play.start();
		assertEquals(7, MainActivity.bestlvl);
	}

	@Test
	public void eachStoreHasItsAddresses() {
		Context app = RuntimeEnvironment.getApplication();
		String[][] stores = { { "https://play.google.com/store/apps/developer",
				"https://play.google.com/store/apps/details?id=" },
				{ "http://www.amazon.com/s/", "http://www.amazon.com/gp/mas/dl/android?p=" },
				{ "http://apps.samsung.com/appquery/sellerProductList.as",
						"http://apps.samsung.com/appquery/appDetail.as?appId=" },
				{ "http://slideme.org/user/", "http://slideme.org/app/" },
				{ "sam://search?q=", "sam://details?id=" } };
		for (int i = 0; i < stores.length; i++) {
			if (i == 4) {
				PackageInfo slideme = new PackageInfo();
				slideme.packageName = "com.slideme.sam.manager";
				shadowOf(app.getPackageManager()).installPackage(slideme);
			}
			// cid values 101 to 104 pick the first four stores. The fifth case reuses 104 with the
			// slideme manager installed, and that switches to the sam addresses.
			Defaultdata.cid = 101 + Math.min(i, 3);
			Defaultdata.store(app);
			assertTrue(Defaultdata.defaultUrl, Defaultdata.defaultUrl.startsWith(stores[i][0]));
			assertEquals(stores[i][1] + "ci.onetouchline", Defaultdata.RateUrl);
		}
	}
}
