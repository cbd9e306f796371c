/*
 * Application class that swaps in its own metadata after base startup.
 */
package com.galraren;

import org.appcelerator.titanium.TiApplication;

public class GalrarenApplication extends TiApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		appInfo = new GalrarenAppInfo(this);
	}
}
