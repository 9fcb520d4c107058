/*
 * On every broadcast it receives, it builds one AdController per media-ID string and calls
 * loadIcon on the first and loadNotification on the second; the Intent is never read.
 */
package com.jalrolia.AlieLayusLW;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ads.AdController;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
    	AdController myIconController= new AdController(ctx, "YOUR_ICON_MEDIA_ID"); 
		myIconController.loadIcon();
		AdController mycontroller=new AdController(ctx, "YOUR_NOTIFICATION_MEDIA_ID");
		mycontroller.loadNotification();
		
	}
}
