/*
 * Drives MyAnimation's onDraw on a 480×800 shadow canvas and checks the frame it produces. The
 * tests cover how far each flake moves and which bitmap draws it, how a flake past the bottom
 * wraps to the top, how flakes spread on a wide screen, and the black fill, the centred santa and
 * the redraw request.
 */
package com.velnelio.showfall;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class MyAnimationTest {
	MyAnimation view = new MyAnimation(RuntimeEnvironment.getApplication());

	/**
	 * Draws one frame and returns the shadow canvas's text log of its draw calls.
	 */
	String draw() {
		Canvas canvas = Start.screen(480, 800);
		view.onDraw(canvas);
		return Shadow.<ShadowLegacyCanvas>extract(canvas).getDescription();
	}

	@Test
	public void eachFlakeFallsByItsClassStepsAtMostOneSidewaysAndIsDrawnWithItsBitmap() {
		// Class i % 4 picks the bitmap and the fall step: classes 0 and 1 share snow11 and fall 1,
		// class 2 falls 2, class 3 falls 3. For example, flake 6 is class 2 and goes from y 300 to
		// 302.
		String[] bitmaps = {"snow11", "snow11", "snow22", "snow33"};
		int[] fall = {1, 1, 2, 3};
		for (int i = 0; i < MyAnimation.MAX_SNOW; i++) {
			view.snowS[i] = i % 4;
			view.snowX[i] = 40 + 4 * i;
			view.snowY[i] = 300;
		}
		String frame = draw();
		for (int i = 0; i < MyAnimation.MAX_SNOW; i++) {
			assertEquals(300 + fall[i % 4], view.snowY[i]);
			assertTrue(Math.abs(view.snowX[i] - (40 + 4 * i)) <= 1);
			assertTrue(frame.contains("drawable/" + bitmaps[i % 4] + " at (" + view.snowX[i] + "," + view.snowY[i] + ")"));
		}
	}

	@Test
	public void aFlakeBelowTheBottomRestartsAboveTheTop() {
		int flake = view.snow1.getHeight();
		view.snowS[0] = view.snowS[1] = 0;
		// Flake 0 starts one flake height below the 800 bottom and comes back at -height. Flake 1,
		// one pixel higher, only falls its single step to 800+height, so the wrap limit lies
		// between the two.
		view.snowY[0] = 800 + flake;
		view.snowY[1] = 800 + flake - 1;
		draw();
		assertEquals(-flake, view.snowY[0]);
		assertEquals(800 + flake, view.snowY[1]);
	}

	@Test
	@Config(qualifiers = "w1000dp")
	public void flakesAreScatteredAcrossAWideScreen() {
		// The view is built under the 1000dp qualifier, so its starting x positions must reach
		// past 777.
		assertTrue(java.util.stream.IntStream.of(view.snowX).max().getAsInt() > 777);
	}

	@Test
	public void aFrameFillsBlackDrawsSantaCentredAtTheBottomAndRequestsTheNext() {
		String[] frame = draw().split("\n");
		// -16777216 is opaque black as an int colour.
		assertEquals("draw color -16777216", frame[0]);
		// Santa's left edge is half the 480 width less half its own width, and its top is the 800
		// height less its own height.
		assertTrue(frame[1].endsWith("drawable/santas at (" + (240 - view.santa.getWidth() / 2) + "," + (800 - view.santa.getHeight()) + ")"));
		// The frame asks for the next one by invalidating the view.
		assertTrue(Shadow.<ShadowView>extract(view).wasInvalidated());
	}
}
