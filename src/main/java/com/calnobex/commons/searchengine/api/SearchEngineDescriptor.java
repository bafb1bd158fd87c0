/*
 * Holds one engine's fixed facts: its country, whether it is major, and whether direct and
 * backlink checks support it.
 */
package com.calnobex.commons.searchengine.api;

import com.calnobex.commons.localization.stringkey.Country;

/**
 * Where a search engine belongs and what it is supported for.
 */
public class SearchEngineDescriptor {

	private final Country country;
	/**
	 * SearchEngineList.isMajor reads this flag; it is set independently of the major type, so a
	 * non-major engine can still belong to the Google family.
	 */
	private final boolean major;
	private final boolean supportedDirect;
	private final boolean supportedBacklinks;

	public SearchEngineDescriptor(Country country, boolean major, boolean supportedDirect, boolean supportedBacklinks) {
		this.country = country;
		this.major = major;
		this.supportedDirect = supportedDirect;
		this.supportedBacklinks = supportedBacklinks;
	}

	public Country getCountry() {
		return country;
	}

	public boolean isMajor() {
		return major;
	}

	public boolean isSupportedDirect() {
		return supportedDirect;
	}

	public boolean isSupportedBacklinks() {
		return supportedBacklinks;
	}
}
