// Stand-in for the AdMob SDK's InterstitialAd: a non-empty ad unit loads at once.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad
{
	private String mAdUnitID;
	private AdListener mListener;
	private boolean mReady;

	public InterstitialAd(Activity activity, String adUnitID)
	{
		mAdUnitID = adUnitID;
	}

	public void setAdListener(AdListener listener)
	{
		mListener = listener;
	}

	/**
	 * Calls the listener right away, while the AdMob SDK loads the ad asynchronously.
	 */
	public void loadAd(AdRequest request)
	{
		mReady = !mAdUnitID.isEmpty();
		if (mReady)
		{
			mListener.onReceiveAd(this);
		}
		else
		{
			mListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.INVALID_REQUEST);
		}
	}

	public boolean isReady()
	{
		return mReady;
	}

	public void show()
	{
		mReady = false;
		mListener.onPresentScreen(this);
		mListener.onDismissScreen(this);
	}
}
