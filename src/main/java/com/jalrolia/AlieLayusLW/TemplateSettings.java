package com.jalrolia.AlieLayusLW;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen, opened by the picker's Settings button. Its preferences write
 * the default shared preferences that TemplateWallpaper reads.
 */
public class TemplateSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.samplepreferences);
	}
}
