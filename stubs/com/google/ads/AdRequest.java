// Stand-in for the AdMob SDK's AdRequest: logs each test device.
package com.google.ads;

import android.util.Log;

public class AdRequest
{
	public enum ErrorCode
	{
		INVALID_REQUEST
	}

	public void addTestDevice(String deviceID)
	{
		Log.d("AdRequest", deviceID);
	}
}
