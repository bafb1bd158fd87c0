/*
 * Describes one search engine as an immutable value: its display name, its URL, the major family
 * it belongs to, the descriptor with its country and support flags, and whether it is a custom
 * entry.
 */
package com.calnobex.commons.searchengine.api;

/**
 * A search engine.
 */
public class SearchEngineType {

	private final String name;
	private final String url;
	private final MajorSearchEngineType majorType;
	private final SearchEngineDescriptor descriptor;
	/**
	 * Independent of the descriptor, so a custom engine still has a family and a country.
	 */
	private final boolean custom;

	public SearchEngineType(String name, String url, MajorSearchEngineType majorType, SearchEngineDescriptor descriptor, boolean custom) {
		this.name = name;
		this.url = url;
		this.majorType = majorType;
		this.descriptor = descriptor;
		this.custom = custom;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The major search engine it belongs to.
	 */
	public MajorSearchEngineType getMajorType() {
		return majorType;
	}

	public SearchEngineDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Whether the user added it.
	 */
	public boolean isCustom() {
		return custom;
	}
}
