/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo, where every
 * getter returns a constant, so values change only by editing this class. Constructing it also
 * marks the app's system properties as a production deployment.
 */
package com.galraren;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public class GalrarenAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * Called from GalrarenApplication.onCreate after the base runtime has started, so the deploy
	 * type is written into system properties that already exist.
	 */
	public GalrarenAppInfo(TiApplication app) {
		app.getSystemProperties().setString("ti.deploytype", "production");
	}
	
	public String getId()
	{
		return "com.galraren";
	}

	public String getName()
	{
		return "GalraRen";
	}

	public String getVersion()
	{
		return "1.80";
	}

	public String getPublisher()
	{
		return "sample.studio";
	}

	public String getUrl()
	{
		return "http://www.studio.example";
	}

	public String getCopyright()
	{
		return "2010 by sample.studio";
	}

	public String getDescription()
	{
		return "GalraRen";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	
	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return true;
	}
}
