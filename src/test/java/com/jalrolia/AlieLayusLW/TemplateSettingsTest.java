/*
 * Opens the settings screen the way the wallpaper picker would. The wallpaper service's meta-data
 * names the activity class, which the test then starts. It clicks preference rows by position: the
 * duration slider at 3, the "random" row at 0, the picture grid at 4 and the license at 5. It
 * checks that the slider writes "duration" on OK only, and that the engine then schedules its
 * redraws that many seconds apart.
 */
package com.jalrolia.AlieLayusLW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceActivity;
import android.service.wallpaper.WallpaperService;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TemplateSettingsTest {

	@Test
	public void settingsFromTheWallpaperMetaDataWriteWhatTheEngineReads() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Takes the first service that answers the wallpaper intent, and WallpaperInfo reads the
		// settings class name from its meta-data.
		ResolveInfo service = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		String settings = new WallpaperInfo(context, service).getSettingsActivity();
		PreferenceActivity activity = (PreferenceActivity) Robolectric.buildActivity(
				Class.forName(settings).asSubclass(Activity.class)).setup().get();

		// Row 3 opens the duration slider dialog.
		activity.getPreferenceScreen().onItemClick(null, null, 3, 0);
		AlertDialog slider = (AlertDialog) ShadowDialog.getLatestDialog();
		((SeekBar) slider.findViewById(R.id.seek_bar)).setProgress(2);
		// Progress 2 shows "3 seconds", because the label adds minValue 1 to the progress.
		assertEquals("3 seconds", ((TextView) slider.findViewById(R.id.current_value)).getText().toString());
		slider.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper work so the dismissal of the dialog finishes before the stored
		// value is read.
		ShadowLooper.idleMainLooper();
		assertEquals(3, TemplateWallpaperTest.prefs().getInt("duration", 0));
		activity.getPreferenceScreen().onItemClick(null, null, 3, 0);
		slider = (AlertDialog) ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) slider.findViewById(R.id.seek_bar);
		// The reopened slider starts from the stored 3, which is progress 2.
		assertEquals(2, bar.getProgress());
		bar.setProgress(9);
		slider.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Cancel after moving to progress 9 still leaves 3 stored.
		assertEquals(3, TemplateWallpaperTest.prefs().getInt("duration", 0));
		TemplateWallpaperTest.startEngine().onVisibilityChanged(true);
		// Three seconds becomes a redraw scheduled 3000 ms ahead.
		assertEquals(3000, TemplateWallpaperTest.nextRedrawIn());

		activity.getPreferenceScreen().onItemClick(null, null, 0, 0);
		// The default of true makes a missing key fail, so row 0 must have written false.
		assertFalse(TemplateWallpaperTest.prefs().getBoolean("random", true));

		activity.getPreferenceScreen().onItemClick(null, null, 4, 0);
		// Row 4 starts the picture grid activity.
		assertEquals(GridViewPreferenceActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.getPreferenceScreen().onItemClick(null, null, 5, 0);
		AlertDialog license = (AlertDialog) ShadowDialog.getLatestDialog();
		// Row 5 shows the license text as the dialog message.
		assertEquals(context.getString(R.string.license_text), shadowOf(license).getMessage().toString());
	}
}
