/*
 * Base for writers that fetch the search engines accepted by a filter, split them into a major
 * group and per-country groups, and save the subclass's rendering as a UTF-8 file. generate(File,
 * ...) builds a SortedSearchEngines from the accepted list and passes it, with a fresh buffer, to
 * the abstract generate. It then saves the buffer under the file name given to the constructor and
 * returns the accepted count.
 */
package com.calnobex.commons.changes;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class SearchEngineListGenerator {
	
	private String fileName;

	protected static class SortedSearchEngines {
		/**
		 * Main(major) search engines for output group
		 */
		protected final List<SearchEngineType> majorSearchEngines = new ArrayList<>();

		/**
		 * Search engines for countries
		 */
		protected final Map<Country, List<SearchEngineType>> countrySearchEngines = new TreeMap<>((country1, country2) -> country1.getName().compareTo(country2.getName()));

		/**
		 * An engine joins the major list if SearchEngineList marks it major or its country's name
		 * equals countryName. Every other engine is appended to its country's list, so lists keep
		 * input order and the map iterates countries by name; two Country objects with the same
		 * name share one list.
		 */
		public SortedSearchEngines(List<SearchEngineType> searchEngines) {
			for (SearchEngineType searchEngine : searchEngines) {
				Country country = searchEngine.getDescriptor().getCountry();
				if (SearchEngineList.isMajor(searchEngine) || country.getName().equals(countryName))
				    majorSearchEngines.add(searchEngine);
				else {
					List<SearchEngineType> countryEngines = countrySearchEngines.get(country);
					// A country's list is created with its first engine, so no key ever maps to an
					// empty list.
					if (countryEngines == null) {
						countryEngines = new ArrayList<>();
						countrySearchEngines.put(country, countryEngines);
					}
					countryEngines.add(searchEngine);
				}
			}
		}

        private static final String countryName;

		// The country name is stored XOR-encoded and decoded once at class load.
		static {
			char[] chars = "".toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 7) {
					case 0:
						key = 105;
						break;
					case 1:
						key = 106;
						break;
					case 2:
						key = 6;
						break;
					case 3:
						key = 91;
						break;
					case 4:
						key = 34;
						break;
					case 5:
						key = 10;
						break;
					default:
						key = 7;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			countryName = new String(chars).intern();
		}

	}

	protected SearchEngineListGenerator(String fileName){
		this.fileName = fileName;
	}

	public int generate(File outputDir, SearchEngineAcceptor acceptor) throws IOException {
		TabbedStringBuffer target = new TabbedStringBuffer();
		List<SearchEngineType> searchEngines = SearchEngineList.getInstance().getAcceptedSearchEngineTypes(acceptor);
		generate(target, new SortedSearchEngines(searchEngines));
		File targetFile = new File(outputDir, fileName);
		IOUtils.save2UTF8(targetFile, target.toString());
		// The returned size counts every accepted engine, whether it landed in the major group or
		// a country group.
		return searchEngines.size();
	}

	protected abstract void generate(TabbedStringBuffer target, SortedSearchEngines searchEngines);
}
