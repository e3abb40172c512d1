/*
 * Launches MainActivity under Robolectric and checks three things: the window keeps the screen on,
 * the snow view is the content's first child, and the music stops on pause and starts again on
 * resume.
 */
package com.velnelio.showfall;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchKeepsScreenOnShowsSnowAndPausesMusicWhilePaused() {
		// This has to come before setup, since the test expects the music to be playing as soon as
		// setup returns.
		Start.registerMusic();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.snowView, content.getChildAt(0));
		assertTrue(MainActivity.mymusic.isPlaying());

		// The player is a static field on MainActivity, so the same object is checked before and
		// after each lifecycle step.
		controller.pause();
		assertFalse(MainActivity.mymusic.isPlaying());
		controller.resume();
		assertTrue(MainActivity.mymusic.isPlaying());
		controller.destroy();
	}
}
