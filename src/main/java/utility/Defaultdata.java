/*
 * Holds store-dependent settings. Once store is called with a Context, it fills RateUrl with a
 * link to this app's store page and defaultUrl with the publisher listing for the store that cid
 * selects. For cid 104 it checks through isApplicationInstalledByPackageName whether that store's
 * client app is installed, and uses its URI scheme if so and web links if not. Add_Display reads
 * defaultUrl, so store should run before a fallback banner can be tapped.
 */
package utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class Defaultdata {
	// Defining store ids
		public static int cid = 101;  // replace this with respective cid
		public static String score_row = "10";
		// 101: Google Play          
		// 102: Amazon  
		// 103: Samsung 
		// 104: Slideme
		public static String pid_game = "161";
		public static String RateUrl = "";
		public static String defaultUrl = "";
		
		/**
		 * For a cid outside 101 to 104, no case matches and both URLs keep their initial values.
		 * RateUrl ends with the package name, so each app links to its own page.
		 */
		public static void store(Context ctx)
		{
			switch (cid) {
			case 101:	// Google Play
				defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
				RateUrl = "https://play.google.com/store/apps/details?id="
						+ ctx.getPackageName();
				
				break;
			case 102:	// Amazon
				defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
				RateUrl = "http://www.amazon.com/gp/mas/dl/android?p="
						+ ctx.getPackageName();
			
				break;
				
			case 103:	// Samsung
				RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="
						+ ctx.getPackageName(); 
				defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=EXAMPLE_SELLER_ID";
				
				break;
				
			case 104:	// Slideme
				
				if(isApplicationInstalledByPackageName("com.slideme.sam.manager",ctx))
				{
					RateUrl = "sam://details?id="
							+ ctx.getPackageName();
					defaultUrl = "sam://search?q=pub:ExampleStudio";
				}
				else 
				{
					RateUrl = "http://slideme.org/app/"+ ctx.getPackageName();
					defaultUrl = "http://slideme.org/user/ExampleStudio";
				}
				
				break;
			}
			
		}
	    /**
	     * Scans every installed package for one whose name exactly equals packageName.
	     */
	    public static boolean isApplicationInstalledByPackageName(String packageName,Context ctx)
	    {
	        boolean result = false;
	        
	        final PackageManager pm = ctx.getPackageManager();
	        
	        List<PackageInfo> appsInfoList = pm.getInstalledPackages(0);
	        // A null list or a null packageName skips the scan and returns false.
	        if (appsInfoList != null && packageName != null)
	        {
	        	Iterator<PackageInfo> it = appsInfoList.iterator(); 
	        	PackageInfo pInfo;
	        	// Returns false as soon as the iterator runs out, so an empty list gives false.
	        	// The loop falls through to set true only when an entry's packageName matches.
	        	do {
	        		
	        		if (!it.hasNext())
	        			return result;
	             	pInfo = it.next(); 
	             	
	        } while (!packageName.equals(pInfo.packageName)); 
	        	result = true;

	        }
	        
	        
	        return result;
	    }
}
