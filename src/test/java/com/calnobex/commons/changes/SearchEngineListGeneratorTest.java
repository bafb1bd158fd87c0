/*
 * Checks how SearchEngineListGenerator splits accepted engines into groups, using a subclass that
 * prints each group as one line into groups.txt in a temporary folder. The helper runs generation,
 * asserts the returned count, and reads the file back as UTF-8, so each test compares the whole
 * text. The cases cover the direct and backlink acceptors and one acceptor that takes nothing.
 */
package com.calnobex.commons.changes;

import static com.calnobex.commons.searchengine.api.SearchEngineAcceptor.SUPPORTED_BACKLINKS;
import static com.calnobex.commons.searchengine.api.SearchEngineAcceptor.SUPPORTED_DIRECT;
import static org.junit.Assert.assertEquals;

import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchEngineListGeneratorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes each group as a line: its name, then the names of its engines.
	 */
	private static class GroupGenerator extends SearchEngineListGenerator {

		GroupGenerator() {
			super("groups.txt");
		}

		@Override
		protected void generate(TabbedStringBuffer target, SortedSearchEngines searchEngines) {
			write(target, "major", searchEngines.majorSearchEngines);
			// The tests expect this map to iterate countries by name, France before Germany,
			// although the Country enum declares Germany first.
			searchEngines.countrySearchEngines.forEach((country, engines) -> write(target, country.getName(), engines));
		}

		private static void write(TabbedStringBuffer target, String group, List<SearchEngineType> engines) {
			target.indent(group + " → " + engines.stream().map(SearchEngineType::getName).collect(Collectors.joining(", ")));
		}
	}

	private String generate(SearchEngineAcceptor acceptor, int expectedCount) throws IOException {
		// The returned count is the number of accepted engines: five of seven for either shared
		// acceptor.
		assertEquals(expectedCount, new GroupGenerator().generate(folder.getRoot(), acceptor));
		return new String(Files.readAllBytes(new File(folder.getRoot(), "groups.txt").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void groupsDirectEnginesIntoMajorAndCountriesByName() throws IOException {
		assertEquals("major → Google, Bing\nFrance → Google France\nGermany → Google Germany, Intranet Search\n",
				generate(SUPPORTED_DIRECT, 5));
	}

	@Test
	public void backlinkAcceptorPicksOtherEngines() throws IOException {
		assertEquals("major → Google, Yahoo\nFrance → Yahoo France\nGermany → Google Germany, Intranet Search\n",
				generate(SUPPORTED_BACKLINKS, 5));
	}

	@Test
	public void acceptorTakingNoneListsNoEngine() throws IOException {
		// With nothing accepted, the major line is still written with an empty list, while no
		// country line appears.
		assertEquals("major → \n", generate(searchEngine -> false, 0));
	}
}
