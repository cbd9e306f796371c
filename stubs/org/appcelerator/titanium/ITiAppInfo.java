/*
 * Stand-in for the missing mobile framework: the app info that the root activity reads.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	boolean isFullscreen();

	boolean isNavBarHidden();
}
