/*
 * Test helper that launches the app and reads its state back. The activity's script scope holds
 * the objects the scripts made, the titanium preferences hold the settings, and the TiMedia log
 * records sounds. Calls that read script properties or call script methods run inside a Rhino
 * Context, which is always exited in finally.
 */
package com.galraren;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import java.time.Duration;
import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app launched through its manifest; the objects its scripts made are read back by name.
 */
final class Launched
{
	final GalrarenActivity activity;

	Launched() throws Exception
	{
		activity = (GalrarenActivity) Start.launch();
	}

	static SharedPreferences settings()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("titanium", 0);
	}

	static void store(String key, String value)
	{
		// commit writes synchronously, so a value stored just before a launch or a tap is already
		// visible to the scripts.
		settings().edit().putString(key, value).commit();
	}

	static String stored(String key)
	{
		return settings().getString(key, null);
	}

	static long plays(String url)
	{
		// Only exact messages match, so a play of another file is not counted; the count covers
		// every play logged so far in the test.
		return ShadowLog.getLogsForTag("TiMedia").stream().filter(log -> log.msg.equals("play " + url)).count();
	}

	static void idle(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	TiProxy object(String name)
	{
		return (TiProxy) ScriptableObject.getProperty(activity.getScope(), name);
	}

	static String text(Object object, String property)
	{
		Context.enter();
		try {
			return Context.toString(ScriptableObject.getProperty((ScriptableObject) object, property));
		} finally {
			Context.exit();
		}
	}

	String text(String name, String property)
	{
		return text(object(name), property);
	}

	void tap()
	{
		object("mario").fireEvent("click");
	}

	/**
	 * Clicks every item whose title matches exactly; with no match nothing happens.
	 */
	void choose(String title)
	{
		activity.openOptionsMenu();
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title))
				shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
	}

	Object include(String file)
	{
		Context.enter();
		try {
			return ScriptableObject.callMethod(object("Ti"), "include", new Object[] {file});
		} finally {
			Context.exit();
		}
	}
}
