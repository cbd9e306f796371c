/*
 * Checks the options menu that app.js sets: its three items in order, and that choosing each one
 * steps or toggles a stored setting, updates the scene and plays a sound only while sounds are on.
 */
package com.galraren;

import static com.galraren.Launched.plays;
import static com.galraren.Launched.store;
import static com.galraren.Launched.stored;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Test
	public void optionsMenuHoldsTheThreeItems() throws Exception
	{
		Launched app = new Launched();
		app.activity.openOptionsMenu();
		Menu menu = shadowOf(app.activity).getOptionsMenu();
		assertEquals(3, menu.size());
		assertEquals("Background", menu.getItem(0).getTitle().toString());
		assertEquals("Costume", menu.getItem(1).getTitle().toString());
		assertEquals("Sounds", menu.getItem(2).getTitle().toString());
	}

	@Test
	public void backgroundStepsAndWraps() throws Exception
	{
		Launched app = new Launched();
		store("background", "4");
		app.choose("Background");
		// Background 4 steps to 5, and the window image follows it.
		assertEquals("5", stored("background"));
		assertEquals("img/bg_5.png", app.text("win", "backgroundImage"));
		assertEquals(1, plays("ogg/powerdown.ogg"));
		store("background", "10");
		store("sounds", "0");
		// 10 wraps to 1, and with sounds stored as 0 the powerdown count stays at 1.
		app.choose("Background");
		assertEquals("1", stored("background"));
		assertEquals(1, plays("ogg/powerdown.ogg"));
	}

	@Test
	public void costumeStepsUpToMax() throws Exception
	{
		Launched app = new Launched();
		store("mario", "3");
		app.choose("Costume");
		assertEquals("4", stored("mario"));
		assertEquals("img/sprite_4-on.png,img/sprite_4-off.png", app.text("mario", "images"));
		assertEquals(1, plays("ogg/powerup.ogg"));
		// With max at its launch default of 7, costume 7 wraps to 1; once max is 8, the same
		// choice steps to 8.
		store("mario", "7");
		app.choose("Costume");
		assertEquals("1", stored("mario"));
		store("mario", "7");
		store("max", "8");
		app.choose("Costume");
		assertEquals("8", stored("mario"));
	}

	@Test
	public void soundsToggle() throws Exception
	{
		Launched app = new Launched();
		app.choose("Sounds");
		assertEquals("0", stored("sounds"));
		// After the toggle, sounds is 0, so a tap plays no jump sound.
		app.tap();
		assertEquals(0, plays("ogg/jump.ogg"));
		app.choose("Sounds");
		assertEquals("1", stored("sounds"));
	}
}
