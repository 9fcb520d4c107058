package com.airpush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK, which can't be had here. It shows no ad: each call only logs
 * its name.
 */
public class Airpush {
	private static final String TAG = "Airpush";

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i(TAG, "startPushNotification " + test);
	}

	public void startIconAd() {
		Log.i(TAG, "startIconAd");
	}

	public void startSmartWallAd() {
		Log.i(TAG, "startSmartWallAd");
	}
}
