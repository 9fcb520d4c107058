/*
 * Tests the slideshow engine and the boot receiver. It also holds helpers that the other tests
 * share: prefs() for the default shared preferences, startEngine() for a new engine,
 * nextRedrawIn() for the delay of the next main-looper task, and drawn() for the name of the
 * drawable just drawn. The tests cover drawing in order past unselected pictures, redraw timing
 * from "duration", how taps act with and without "klik", and the ad calls that follow a boot
 * broadcast.
 */
package com.jalrolia.AlieLayusLW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TemplateWallpaperTest {

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static TemplateWallpaper.SlideshowEngine startEngine() {
		return (TemplateWallpaper.SlideshowEngine) Robolectric.setupService(TemplateWallpaper.class).onCreateEngine();
	}

	static long nextRedrawIn() {
		// Milliseconds from now until the earliest task scheduled on the main looper; the tests
		// treat that task as the next redraw.
		return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
	}

	static String drawn(TemplateWallpaper.SlideshowEngine engine) {
		Bitmap screen = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
		engine.drawPicture(new Canvas(screen));
		String description = shadowOf(screen).getDescription();
		// Robolectric's shadow bitmap description names the drawn resource. The text between
		// "drawable/" (9 characters) and " at " is cut out, for example "f3".
		return description.substring(description.indexOf("drawable/") + 9, description.indexOf(" at "));
	}

	@Test
	public void drawsSelectedPicturesInOrderSkippingUnselected() {
		SharedPreferences.Editor ed = prefs().edit().putBoolean("random", false).putBoolean("Img_1", false);
		for (int i = 4; i < 43; i++) {
			ed.putBoolean("Img_" + i, false);
		}
		ed.commit();
		TemplateWallpaper.SlideshowEngine engine = startEngine();
		// Only indexes 0, 2 and 3 stay selected, that is f1, f3 and f4. Drawing gives f3, then f4,
		// then wraps to f1 and comes back to f3.
		assertEquals("f3", drawn(engine));
		assertEquals("f4", drawn(engine));
		assertEquals("f1", drawn(engine));
		assertEquals("f3", drawn(engine));
	}

	@Test
	public void autochangeSchedulesRedrawAndTapRestartsItOnlyWithKlik() {
		prefs().edit().putInt("duration", 5).commit();
		TemplateWallpaper.SlideshowEngine engine = startEngine();
		engine.onVisibilityChanged(true);
		// A duration of 5 seconds schedules the redraw 5000 ms ahead.
		assertEquals(5000, nextRedrawIn());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
		engine.onTouchEvent(up);
		// After 2 seconds, a tap without "klik" keeps the old schedule, so 3000 ms are left.
		assertEquals(3000, nextRedrawIn());

		prefs().edit().putBoolean("klik", true).commit();
		engine.onTouchEvent(up);
		// With "klik" set, the same tap starts the full 5000 ms over again.
		assertEquals(5000, nextRedrawIn());
	}

	@Test
	public void bootBroadcastStartsTheAdsThroughTheReceiver() {
		// Runs pending start-up work before the broadcast is sent.
		ShadowLooper.idleMainLooper();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		StringBuilder logs = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			logs.append(item.msg).append('\n');
		}
		// The receiver must log the icon load, and right after it the notification load.
		assertTrue(logs.toString(), logs.toString().contains("loadIcon YOUR_ICON_MEDIA_ID\nloadNotification YOUR_NOTIFICATION_MEDIA_ID"));
	}
}
