/*
 * Entry activity that takes all its behaviour unchanged from TiRootActivity.
 */
package com.galraren;

import org.appcelerator.titanium.TiRootActivity;

public class GalrarenActivity extends TiRootActivity
{
	
}
