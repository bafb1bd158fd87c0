/*
 * Filters search engines through a single predicate; the two shared acceptors read the engine's
 * descriptor flags, and any lambda can serve as another one.
 */
package com.calnobex.commons.searchengine.api;

/**
 * Decides which search engines are taken.
 */
public interface SearchEngineAcceptor {

	/**
	 * Takes the search engines supported for direct checks.
	 */
	SearchEngineAcceptor SUPPORTED_DIRECT = searchEngine -> searchEngine.getDescriptor().isSupportedDirect();

	/**
	 * Takes the search engines supported for backlink checks.
	 */
	SearchEngineAcceptor SUPPORTED_BACKLINKS = searchEngine -> searchEngine.getDescriptor().isSupportedBacklinks();

	boolean accept(SearchEngineType searchEngine);
}
