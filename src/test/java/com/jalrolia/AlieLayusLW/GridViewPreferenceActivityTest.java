/*
 * Robolectric tests of the picture-picking screen. Its 43 cells have checkboxes that follow the
 * "Img_<index>" booleans, and a missing key shows as checked. Pressing Back writes every choice
 * and finishes the screen. With nothing selected, Back shows an alert, stays open and writes
 * nothing.
 */
package com.jalrolia.AlieLayusLW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GridViewPreferenceActivityTest {

	private GridViewPreferenceActivity activity;

	/**
	 * Asks the adapter for a new cell view and returns its holder, so the state checked is the
	 * adapter's, not that of a view on screen.
	 */
	private GridViewPreferenceActivity.ViewHolder cell(int position) {
		GridView grid = (GridView) activity.findViewById(R.id.PhoneImageGrid);
		return (GridViewPreferenceActivity.ViewHolder) activity.imageAdapter.getView(position, null, grid).getTag();
	}

	@Test
	public void showsAllPicturesAndSavesTheChoiceOnBack() {
		SharedPreferences prefs = TemplateWallpaperTest.prefs();
		// Written before the activity is built, so the grid must read it at start-up.
		prefs.edit().putBoolean("Img_2", false).commit();
		activity = Robolectric.buildActivity(GridViewPreferenceActivity.class).setup().get();
		assertEquals(43, ((GridView) activity.findViewById(R.id.PhoneImageGrid)).getAdapter().getCount());
		assertTrue(cell(0).checkbox.isChecked());
		assertFalse(cell(2).checkbox.isChecked());
		// Thumbnails are decoded at a reduced size, 64 pixels wide here.
		assertEquals(64, ((BitmapDrawable) cell(0).imageview.getDrawable()).getBitmap().getWidth());

		cell(5).checkbox.performClick();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back writes each index: 5, just unchecked, is false, 2 keeps its preset false, and 0,
		// never touched, is true.
		assertFalse(prefs.getBoolean("Img_5", true));
		assertFalse(prefs.getBoolean("Img_2", true));
		assertTrue(prefs.getBoolean("Img_0", false));
	}

	@Test
	public void backWithNothingSelectedWarnsAndSelectAllSavesEverything() {
		SharedPreferences prefs = TemplateWallpaperTest.prefs();
		activity = Robolectric.buildActivity(GridViewPreferenceActivity.class).setup().get();
		activity.findViewById(R.id.unselectBtn).performClick();
		activity.onBackPressed();
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		assertFalse(activity.isFinishing());
		// The refused Back wrote no key at all.
		assertNull(prefs.getAll().get("Img_0"));

		activity.findViewById(R.id.selectBtn).performClick();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// After Select all, Back writes true for each of the 43 indexes.
		for (int i = 0; i < 43; i++) {
			assertTrue(prefs.getBoolean("Img_" + i, false));
		}
	}
}
