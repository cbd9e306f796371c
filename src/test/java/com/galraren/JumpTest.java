/*
 * Drives the launched app by tapping the sprite, shaking, and advancing the main looper's fake
 * clock. It then checks score, jump height, sounds and milestone rewards, read back from the
 * shared preferences, the script scope and the TiMedia log.
 */
package com.galraren;

import static com.galraren.Launched.idle;
import static com.galraren.Launched.plays;
import static com.galraren.Launched.store;
import static com.galraren.Launched.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.TiProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JumpTest
{
	@Test
	public void tapJumpsAndCounts() throws Exception
	{
		Launched app = new Launched();
		app.tap();
		assertEquals("1", stored("score"));
		assertEquals("score: 1", app.text("scoreText", "text"));
		assertEquals(1, plays("ogg/jump.ogg"));
		// The jump sets a translate of -50 at once, because the stub's animate only schedules the
		// completion callback.
		assertEquals("-50", app.text(app.object("mario").get("transform"), "ty"));
		// ty is still -50 at 224 ms and 0 one millisecond later, so the sprite lands exactly 225
		// ms after the tap.
		idle(224);
		assertEquals("-50", app.text(app.object("mario").get("transform"), "ty"));
		idle(1);
		assertEquals("0", app.text(app.object("mario").get("transform"), "ty"));
	}

	@Test
	public void tapsDuringAJumpAreIgnored() throws Exception
	{
		Launched app = new Launched();
		app.tap();
		idle(100);
		app.tap();
		assertEquals("1", stored("score"));
		assertEquals(1, plays("ogg/jump.ogg"));
		// 100 + 125 = 225 ms after the first tap, so the jump has ended and this tap counts.
		idle(125);
		app.tap();
		assertEquals("2", stored("score"));
	}

	@Test
	public void shakeJumps() throws Exception
	{
		Launched app = new Launched();
		((TiProxy) app.object("Ti").get("Gesture")).fireEvent("shake");
		assertEquals("1", stored("score"));
		assertEquals("score: 1", app.text("scoreText", "text"));
	}

	@Test
	public void milestones() throws Exception
	{
		Launched app = new Launched();
		store("score", "99");
		app.tap();
		idle(500);
		assertEquals("100", stored("score"));
		assertEquals(1, plays("ogg/1up.ogg"));
		// Reaching 100 plays the 1up sound in place of the jump sound, so jump.ogg has no plays
		// yet.
		assertEquals(0, plays("ogg/jump.ogg"));

		store("score", "250");
		app.tap();
		idle(500);
		assertEquals(1, plays("ogg/jump.ogg"));
		assertEquals("1", stored("mario"));

		store("score", "499");
		app.tap();
		idle(500);
		// At 500 both the costume and max become 8, and no dialog is shown yet.
		assertEquals("8", stored("mario"));
		assertEquals("8", stored("max"));
		assertEquals("img/sprite_8-on.png,img/sprite_8-off.png", app.text("mario", "images"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		store("mario", "3");
		store("score", "599");
		app.tap();
		idle(500);
		// At 600 a stored costume of 3 is left as it is.
		assertEquals("3", stored("mario"));

		store("mario", "2");
		store("score", "9999");
		app.tap();
		// Reaching 10000 shows the alert without any idling and sets the costume to 8.
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("You Did It!", about.getTitle().toString());
		assertTrue(about.getMessage().toString().startsWith("Dude! Seriously?!"));
		assertEquals("8", stored("mario"));
	}
}
