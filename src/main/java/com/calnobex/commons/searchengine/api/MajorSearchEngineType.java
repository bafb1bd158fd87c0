/*
 * Names the engine families; each derives its icon file name from its constant, so BING gives
 * bing.png.
 */
package com.calnobex.commons.searchengine.api;

import java.util.Locale;

/**
 * The major search engines that the others belong to.
 */
public enum MajorSearchEngineType {
	GOOGLE,
	BING,
	YAHOO;

	/**
	 * The file name of its icon.
	 */
	public String getIconFileName() {
		return name().toLowerCase(Locale.ROOT) + ".png";
	}
}
