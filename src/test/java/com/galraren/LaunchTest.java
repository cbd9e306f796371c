/*
 * Launches the app through its manifest and checks what app.js sets up at start: system
 * properties, window flags, default settings and the scene built from them. It also checks that
 * stored settings out of range are mended back to defaults, and that settings kept in preferences
 * survive a second launch.
 */
package com.galraren;

import static com.galraren.Launched.store;
import static com.galraren.Launched.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Window;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void launchChecksSettingsAndBuildsTheScene() throws Exception
	{
		Launched app = new Launched();
		assertEquals("production", ((GalrarenApplication) app.activity.getApplication()).getSystemProperties().getString("ti.deploytype", null));
		assertTrue(app.activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The fullscreen bit is zero while the no-title feature is on; the stub root activity sets
		// these from isFullscreen and isNavBarHidden.
		assertEquals(0, app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		String[] expected = {"background", "1", "goomba", "0", "max", "7", "mario", "1", "sounds", "1", "score", "0"};
		for (int i = 0; i < expected.length; i += 2)
			assertEquals(expected[i], expected[i + 1], stored(expected[i]));
		assertEquals("score: 0", app.text("scoreText", "text"));
		assertEquals("img/bg_1.png", app.text("win", "backgroundImage"));
		assertEquals("img/sprite_1-on.png,img/sprite_1-off.png", app.text("mario", "images"));
		int width = app.activity.getResources().getDisplayMetrics().widthPixels;
		// For example, a 480-pixel width gives 480 / 2 - 32 = 208, using integer division as the
		// expected value does.
		assertEquals(String.valueOf(width / 2 - 32), app.text("mario", "left"));
		assertEquals("100", app.text("mario", "bottom"));
		assertTrue(app.object("win").children.contains(app.object("mario")));
	}

	/**
	 * The h480dp qualifier gives a shorter screen, for which the expected sprite bottom is 80
	 * rather than 100.
	 */
	@Test
	@Config(qualifiers = "h480dp")
	public void launchMendsStoredSettingsOutOfRange() throws Exception
	{
		// These are stored before launch so that app.js reads them; each comes back as its
		// default, and max is expected as 8 although it was not stored.
		String[] stored = {"background", "11", "mario", "0", "goomba", "1", "sounds", "5", "score", "-3"};
		for (int i = 0; i < stored.length; i += 2)
			store(stored[i], stored[i + 1]);
		Launched app = new Launched();
		String[] expected = {"background", "1", "mario", "1", "max", "8", "sounds", "1", "score", "0"};
		for (int i = 0; i < expected.length; i += 2)
			assertEquals(expected[i], expected[i + 1], stored(expected[i]));
		assertEquals("80", app.text("mario", "bottom"));
	}

	@Test
	public void settingsLastAcrossARestart() throws Exception
	{
		// Both launches share the titanium preferences, so the score of 1 written by the tap is
		// what the second launch shows; idle runs the pending jump callback first.
		new Launched().tap();
		Launched.idle(500);
		assertEquals("score: 1", new Launched().text("scoreText", "text"));
	}
}
