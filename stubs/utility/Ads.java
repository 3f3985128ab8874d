package utility;

import android.graphics.Bitmap;

/**
 * Stand-in for the client of the studio's ad server, which can't be had here. It fetches nothing:
 * the images stay null, so Add_Display shows Game_Canvas.topadd and a tap on a banner opens
 * Defaultdata.defaultUrl. The fields hold what the app hands on to the ad server.
 */
public class Ads {
	public static String AppUserAgent, IMEI, gaid;
	public static String topadsClickUrl, bottomAdsClickUrl;
	public static Bitmap topImage, bottomImage;

	private static Ads instance;

	public static synchronized Ads getInstance() {
		if (instance == null)
			instance = new Ads();
		return instance;
	}

	/** The real client fetches ads on a timer while the app is in front; there is nothing to fetch. */
	public void startTimer() {
	}

	public void stopTimer() {
	}
}
