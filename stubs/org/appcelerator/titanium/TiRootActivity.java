/*
 * Stand-in for the missing mobile framework: the root activity. It applies the app info's window
 * flags, runs app.js in a Rhino scope holding the standard objects and Titanium/Ti, and shows the
 * options menu that the scripts set.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class TiRootActivity extends Activity
{
	private Scriptable scope;
	private TiProxy optionMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ITiAppInfo appInfo = ((TiApplication) getApplication()).appInfo;
		if (appInfo.isNavBarHidden())
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (appInfo.isFullscreen())
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		Context cx = Context.enter();
		try {
			scope = cx.initStandardObjects();
			TiProxy titanium = Titanium.create(this, scope);
			ScriptableObject.putProperty(scope, "Titanium", titanium);
			ScriptableObject.putProperty(scope, "Ti", titanium);
			Titanium.include(scope, "app.js");
		} finally {
			Context.exit();
		}
	}

	/**
	 * The top-level scope of the app's scripts, where the objects they made are found by name.
	 */
	public Scriptable getScope()
	{
		return scope;
	}

	void setOptionMenu(TiProxy menu)
	{
		optionMenu = menu;
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		if (optionMenu == null)
			return false;
		for (int i = 0; i < optionMenu.children.size(); i++)
			menu.add(Menu.NONE, i, i, Context.toString(ScriptableObject.getProperty(optionMenu.children.get(i), "title")));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		optionMenu.children.get(item.getItemId()).fireEvent("click");
		return true;
	}
}
