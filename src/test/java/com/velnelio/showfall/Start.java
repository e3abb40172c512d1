/*
 * Holds shared helpers for the other tests and runs the app once as a demo. It registers the
 * music's length with the shadow media player and builds shadow canvases of a chosen size. The
 * demo prints two frames' draw logs on a 320×470 screen, and whether music plays after setup,
 * after a pause and after a resume.
 */
package com.velnelio.showfall;

import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The start: Robolectric plays the phone; it decodes no audio, so raw/music's length is registered. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	static void registerMusic() {
		// The data source is built from the app's raw music resource id. Its info gives a 2000 ms
		// length and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velnelio.showfall/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	static Canvas screen(int width, int height) {
		Canvas canvas = new Canvas();
		// A bare Canvas has no size under Robolectric, so the width and height are set on its
		// shadow for drawing code to read.
		ShadowLegacyCanvas shadow = Shadow.extract(canvas);
		shadow.setWidth(width);
		shadow.setHeight(height);
		return canvas;
	}

	@Test
	public void start() {
		registerMusic();
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("music playing: " + MainActivity.mymusic.isPlaying());
		for (int frame = 1; frame <= 2; frame++) {
			Canvas canvas = screen(320, 470);
			app.get().snowView.onDraw(canvas);
			System.out.println("frame " + frame + ":\n" + Shadow.<ShadowLegacyCanvas>extract(canvas).getDescription());
		}
		app.pause();
		System.out.println("paused, music playing: " + MainActivity.mymusic.isPlaying());
		app.resume();
		System.out.println("resumed, music playing: " + MainActivity.mymusic.isPlaying());
		// The app is paused before it is destroyed, following the normal lifecycle order.
		app.pause().destroy();
	}
}
