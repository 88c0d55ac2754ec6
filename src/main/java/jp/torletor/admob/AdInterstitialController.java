/*
 * Wraps an AdMob interstitial for the current Unity activity. installInterstitial posts setup to
 * the main thread, which adds a full-screen layout, creates the ad and starts loading it. show
 * displays the ad only once one has loaded. When the user dismisses it, a message goes to the
 * Unity object and a fresh ad is requested, so one stays preloaded. Each request copies the
 * test-device list as it stands at load time.
 */
package jp.torletor.admob;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class AdInterstitialController implements AdListener{

	private Activity mActivity;
	private InterstitialAd mInterstitial;
	private String mAdMobID;
	private Handler mHandler;
	private ArrayList<String> mTestDevices;
	
	public AdInterstitialController()
	{
		mActivity = UnityPlayer.currentActivity;
		// Bound to the main looper so view and ad creation run on the UI thread, whichever thread
		// calls installInterstitial.
		mHandler = new Handler(Looper.getMainLooper());
		mTestDevices = new ArrayList<String>();
	}
	
	public void installInterstitial(String admobID)
	{
	    mAdMobID = admobID;
		mHandler.post(new Runnable() {
			public void run()
			{
				addInterstitialView();
			}
		});
	}
	public void addTestDevice(String deviceID)
	{
		// Only requests built after this call include the device, including reloads after a
		// dismissal.
		mTestDevices.add(deviceID);
	}

	private void addInterstitialView()
	{
        LinearLayout layout = new LinearLayout(mActivity);
        mActivity.addContentView(layout,
                  new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT));

        // Create the interstitial
        mInterstitial = new InterstitialAd(mActivity, mAdMobID);

        // Initiate a generic request to load it with an ad
        loadRequest();
	}
	
	private void loadRequest()
	{
        AdRequest request = new AdRequest();
        for (String id : mTestDevices) {
			request.addTestDevice(id);
		}
        // Registering this object is what lets onDismissScreen trigger the next load.
        mInterstitial.setAdListener(this);
        mInterstitial.loadAd(request);
	}

	public void show()
	{
		// mInterstitial stays null until the posted setup has run, and isReady stays false until
		// an ad arrives, so early calls do nothing.
		if (mInterstitial != null && mInterstitial.isReady())
		{
			mInterstitial.show();
		}
	}
	
	@Override
	public void onDismissScreen(Ad ad)
	{
		UnityPlayer.UnitySendMessage("StageSelectGUI", "CloseInterstitial", "");
		Log.d("AdInterstitial", "onDismissScreen");
		// Starts loading the next ad so the following show has one ready.
		loadRequest();
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error)
	{
		Log.d("AdInterstitial","failed to receive ad (" + error + ")");
	}

	@Override
	public void onLeaveApplication(Ad ad)
	{
		Log.d("AdInterstitial", "onLeaveApplication");
	}

	@Override
	public void onPresentScreen(Ad ad)
	{
		Log.d("AdInterstitial", "onPresentScreen");
	}

	@Override
	public void onReceiveAd(Ad ad)
	{
		Log.d("AdInterstitial", "Did Receive Ad");
	}
}
