package com.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's AdController, which can't be had here. It shows no ad: each call only
 * logs its name and the media id it was given.
 */
public class AdController {
	private static final String TAG = "AdController";
	private final String mediaId;

	public AdController(Context context, String mediaId) {
		this.mediaId = mediaId;
	}

	public void loadIcon() {
		Log.i(TAG, "loadIcon " + mediaId);
	}

	public void loadNotification() {
		Log.i(TAG, "loadNotification " + mediaId);
	}
}
