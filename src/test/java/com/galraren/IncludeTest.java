/*
 * Runs mario.js and ads.js through Ti.include on a launched app and checks what each leaves in the
 * shared script scope: a new sprite and score box wired to scoring, sounds and milestones, and an
 * ad provider with its banner. Values stored beforehand go to the same titanium preferences that
 * App.Properties reads.
 */
package com.galraren;

import static com.galraren.Launched.idle;
import static com.galraren.Launched.plays;
import static com.galraren.Launched.store;
import static com.galraren.Launched.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.appcelerator.titanium.TiProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncludeTest
{
	@Test
	public void marioJsAddsASpriteThatJumps() throws Exception
	{
		Launched app = new Launched();
		TiProxy appSprite = app.object("mario");
		store("score", "41");
		store("mario", "3");
		app.include("mario.js");
		TiProxy sprite = app.object("mario");
		// The name now gives a new proxy, so mario.js rebinds the global instead of reusing the
		// sprite that app.js made.
		assertNotSame(appSprite, sprite);
		// add appends in call order, so mario.js adds the score box and then the sprite after
		// three earlier children.
		assertEquals(app.object("scoreBox"), app.object("win").children.get(3));
		assertEquals(sprite, app.object("win").children.get(4));
		assertEquals("score: 41", app.text("scoreText", "text"));
		assertEquals("img/sprite_3-on.png,img/sprite_3-off.png", app.text("mario", "images"));
		int width = app.activity.getResources().getDisplayMetrics().widthPixels;
		assertEquals(String.valueOf(width / 2 - 32), app.text("mario", "left"));
		sprite.fireEvent("click");
		assertEquals("42", stored("score"));
		assertEquals("score: 42", app.text("scoreText", "text"));
		// Waiting 500 ms lets the jump end, since taps during a jump are ignored.
		idle(500);
		store("score", "99");
		sprite.fireEvent("click");
		idle(500);
		assertEquals(1, plays("ogg/1up.ogg"));
		store("score", "499");
		sprite.fireEvent("click");
		assertEquals("3", stored("mario"));
	}

	@Test
	public void adsJsMakesABanner() throws Exception
	{
		Launched app = new Launched();
		app.include("ads.js");
		assertEquals("AdMob", app.text("adProvider", "type"));
		Object adProperties = app.object("adProvider").get("properties");
		assertEquals("true", Launched.text(adProperties, "devMode"));
		assertEquals("YOUR_ADMOB_PUBLISHER_ID", Launched.text(adProperties, "publisherID"));
		String[] expected = {"left", "0", "bottom", "0", "zIndex", "1", "refreshInterval", "30",
			"width", String.valueOf(app.activity.getResources().getDisplayMetrics().widthPixels)};
		for (int i = 0; i < expected.length; i += 2)
			assertEquals(expected[i], expected[i + 1], app.text("displayAd", expected[i]));
	}
}
