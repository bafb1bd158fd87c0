/*
 * Keeps a fixed registry of known search engines behind a single eagerly created instance. Each
 * entry is built by the engine helper, which wraps the country and flag arguments in a
 * SearchEngineDescriptor. Callers get filtered views by passing an acceptor, which is applied to
 * every entry in declaration order. The result is a new list, so changing it leaves the registry
 * untouched.
 */
package com.calnobex.commons.searchengine.api;

import static com.calnobex.commons.localization.stringkey.Country.*;
import static com.calnobex.commons.searchengine.api.MajorSearchEngineType.*;

import com.calnobex.commons.localization.stringkey.Country;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The known search engines.
 */
public class SearchEngineList {

	private static final SearchEngineList INSTANCE = new SearchEngineList();

	/**
	 * List.of makes the registry unmodifiable and rejects null entries; this declaration order is
	 * the order every filtered result keeps.
	 */
	private final List<SearchEngineType> searchEngines = List.of(
			// name, URL, major type, country, major, direct, backlinks, custom
			engine("Google", "https://www.google.com/", GOOGLE, UNITED_STATES, true, true, true, false),
			engine("Bing", "https://www.bing.com/", BING, UNITED_STATES, true, true, false, false),
			engine("Yahoo", "https://search.yahoo.com/", YAHOO, UNITED_STATES, true, false, true, false),
			engine("Google Germany", "https://www.google.de/", GOOGLE, GERMANY, false, true, true, false),
			engine("Google France", "https://www.google.fr/", GOOGLE, FRANCE, false, true, false, false),
			engine("Yahoo France", "https://fr.search.yahoo.com/", YAHOO, FRANCE, false, false, true, false),
			engine("Intranet Search", "https://search.intranet.example/", GOOGLE, GERMANY, false, true, true, true));

	private SearchEngineList() {
	}

	private static SearchEngineType engine(String name, String url, MajorSearchEngineType majorType, Country country,
			boolean major, boolean supportedDirect, boolean supportedBacklinks, boolean custom) {
		return new SearchEngineType(name, url, majorType, new SearchEngineDescriptor(country, major, supportedDirect, supportedBacklinks), custom);
	}

	public static SearchEngineList getInstance() {
		return INSTANCE;
	}

	/**
	 * The search engines that the acceptor accepts, in the list's order.
	 */
	public List<SearchEngineType> getAcceptedSearchEngineTypes(SearchEngineAcceptor acceptor) {
		// With SUPPORTED_DIRECT, Yahoo and Yahoo France are dropped, which leaves five of the
		// seven engines.
		return searchEngines.stream().filter(acceptor::accept).collect(Collectors.toList());
	}

	public static boolean isMajor(SearchEngineType searchEngine) {
		return searchEngine.getDescriptor().isMajor();
	}
}
