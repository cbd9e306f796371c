/*
 * Stand-in for the missing mobile framework: the host's Application.
 */
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application
{
	protected ITiAppInfo appInfo;
	private TiProperties systemProperties;

	@Override
	public void onCreate()
	{
		super.onCreate();
		systemProperties = new TiProperties(this, "system");
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}
}
