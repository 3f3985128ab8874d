/*
 * Sets up a full-screen, always-on game window that hosts a WebView. It publishes the WebView user
 * agent, the device ID and the advertising ID into static fields of Ads. The best level lives in
 * static bestlvl: getState loads it from activity preferences at creation and on each resume, and
 * saveState writes it back on pause and before the exit dialog ends the process. The back key
 * steps the Game_Canvas screen flags back one screen, or opens a close dialog from the main
 * screen. Volume keys are handled by hand because onKeyDown consumes every key.
 */
package ci.onetouchline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import utility.Ads;
import utility.Defaultdata;

public class MainActivity extends Activity {
	

	private String UserAgent;
	WebView mwebView;
	AudioManager audio;
	Ads objAds = Ads.getInstance();
	static int bestlvl = 1;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView at 46, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.activity_main);
		
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		mwebView = findViewById(R.id.webView1);
		// Read from the WebView's own settings, so Ads gets the same user agent string that
		// WebView requests send.
		UserAgent = mwebView.getSettings().getUserAgentString();
		Ads.AppUserAgent = this.UserAgent;
		
		TelephonyManager mManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		Ads.IMEI  = mManager.getDeviceId();
		Defaultdata.store(getApplicationContext());
		try {
		    // Returns at once and the ID arrives in Ads.gaid later on a background thread, so code
		    // reading Ads.gaid soon after start may still see its earlier value.
		    getIdThread();
		} catch (IllegalStateException e) {
		       e.printStackTrace();
		}
		

		
		 getState();
		
		
	}
   
    
    //-------------- Get GAID ------------------//
    
    public void getIdThread() {
		try {
			// getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread, so
			// the lookup runs on a new thread.
			final Thread t = new Thread(new Runnable() {

			    @Override
			    public void run() {
			        synchronized (this) {
			            AdvertisingIdClient.Info adInfo = null;
			            try {
			                try {
								adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getBaseContext());
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (GooglePlayServicesRepairableException e) {
								e.printStackTrace();
							}
			            } catch (IOException e) {
			            } catch (GooglePlayServicesNotAvailableException e) {
			            }
			            // If the lookup failed, adInfo is still null, getId throws, the exception
			            // is swallowed and Ads.gaid keeps its previous value.
			            try {
			            Ads.gaid = adInfo.getId();
			            }
			            catch(Exception e){}
			        }
			    }
			}); 
			    t.start();
			} catch (Exception e1) {    
			}
	}
    
    //------------------------------------------//
    
	public void getState() {
	
		SharedPreferences prefbest = getPreferences(MODE_PRIVATE);
			
		// The key exists only after saveState has run, so on a first start bestlvl keeps its
		// default of 1.
		if (prefbest.contains("bestscore"))
		  {
			String bestn = prefbest.getString("bestscore", null);
			// saveState stores the level as a string, so this reverses String.valueOf: "7" becomes
			// 7.
			bestlvl = Integer.parseInt(bestn);
			
		  }
    }
	 
	 
     public void saveState() 
	   {
	   
	    SharedPreferences prefbest = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor save = prefbest.edit();
		save.putString("bestscore", String.valueOf(bestlvl));
		// commit writes synchronously, so the value is on disk before the System.exit calls in the
		// dialog handlers end the process.
		save.commit();
	  
	   }
      
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// A repeat count of 0 ignores auto-repeat from a held key, so one press moves back exactly
		// one screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) 
			{
			
			// The flags are tested in this order and only the first set one acts; for example,
			// with bool_game set, the game screen goes to the level screen and Draw_refresh runs.
			if (Game_Canvas.bool_main) 
			 {
				
				AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

				alertbox.setTitle(" one touch line");
				alertbox.setMessage("WANT TO CLOSE ??? ");
				alertbox.setIcon(R.drawable.tt);
				alertbox.setCancelable(false);
				
				alertbox.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// System.exit ends the process without onPause running, so the
								// level must be saved here first.
								saveState();
								System.exit(0);
							}
						});

				alertbox.setNeutralButton("Rate It",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The store page opens from Defaultdata.RateUrl, and then the app
								// saves and exits as for Yes.
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.RateUrl));
							    MainActivity.this.startActivity(intent);
							    saveState();
								System.exit(0);
							}
						});
				
				
				alertbox.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								return;

							}
						});
				alertbox.show();
			} else if (Game_Canvas.bool_level) {
				Game_Canvas.bool_level = false;
				Game_Canvas.bool_main = true;
			} else if (Game_Canvas.bool_game) {
				Game_Canvas.bool_level = true;
				Game_Canvas.bool_game = false;
				Game_play.Draw_refresh();
			} else if (Game_Canvas.bool_help) {
				Game_Canvas.bool_main = true;
				Game_Canvas.bool_help = false;
			} else if (Game_Canvas.bool_about) {
				Game_Canvas.bool_main = true;
				Game_Canvas.bool_about = false;
			}

		} else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	    else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

		// Returning true consumes every key, including volume keys, which is why volume is
		// adjusted by hand above.
		return true;
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The ad timer runs only while the activity is in front: it starts here and stops in
		// onPause.
		objAds.startTimer();
		getState();
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		objAds.stopTimer();
		// Saving on every pause keeps the best level if the process is later killed in the
		// background.
		saveState();
	}
}
