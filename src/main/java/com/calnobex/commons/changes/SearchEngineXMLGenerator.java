/*
 * Renders the sorted search engines as nested tagged text: fixed header lines, one section for the
 * major engines, then one section per country in name order, then a closing line. The parent class
 * supplies the sorted groups and saves the result under the file name passed to super.
 */
package com.calnobex.commons.changes;

import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.util.List;
import java.util.Map;

public class SearchEngineXMLGenerator extends SearchEngineListGenerator {

	public SearchEngineXMLGenerator() {
		super(strings[5]);
	}

	@Override
	protected void generate(TabbedStringBuffer target, final SortedSearchEngines searchEngines) {
		target.indent(strings[13]);
		target.nextLine();
		target.indent(strings[4]);
		target.increaseIndent();
		// The major section comes first and takes two fixed strings for its name and ISO value,
		// while each country section uses the country name and its ID plus a fixed suffix.
		writeSection(target, strings[6], strings[14], searchEngines.majorSearchEngines);
		for (Map.Entry<Country, List<SearchEngineType>> entry : searchEngines.countrySearchEngines.entrySet()) {
			Country country = entry.getKey();
			writeSection(target, country.getName(), country.getCountryID() + strings[10], entry.getValue());
		}
		target.decreaseIndent();
		target.indent(strings[12]);
	}

	/**
	 * A section is an opening line with the name and ISO value, one deeper-indented line per
	 * engine carrying its name, its major type's icon file name and its URL, and a closing line.
	 * increaseIndent and decreaseIndent stay paired so the next section starts at the same depth.
	 */
	private void writeSection(TabbedStringBuffer target, String countryName, String countryISO, List<SearchEngineType> searchEngines){
		target.indent(strings[11] + countryName + strings[7] + countryISO + strings[2]);
		target.increaseIndent();
		for (SearchEngineType se : searchEngines)
			target.indent(strings[0] + se.getName() + strings[9] + se.getMajorType().getIconFileName() + strings[3] + se.getUrl() + strings[8]);
			
		target.decreaseIndent();
		target.indent(strings[1]);
	}
	
	private static final String[] strings;

	// Strings are stored XOR-encoded as length-prefixed chunks and decoded once at class load.
	static {
		String[] decoded = new String[15];
		int count = 0;
		String[] blobs = {"", ""};
		char[] firstLengths = {'\u0014', '8'};
		for (int blob = 0; blob < blobs.length; blob++) {
			String data = blobs[blob];
			int length = firstLengths[blob];
			int pos = 0;
			while (true) {
				decoded[count++] = decode(data.substring(pos, pos + length));
				pos += length;
				if (pos >= data.length()) {
					break;
				}
				length = data.charAt(pos);
				pos++;
			}
		}
		strings = decoded;
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 104;
					break;
				case 1:
					key = 126;
					break;
				case 2:
					key = 21;
					break;
				case 3:
					key = 2;
					break;
				case 4:
					key = 89;
					break;
				case 5:
					key = 11;
					break;
				default:
					key = 77;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
