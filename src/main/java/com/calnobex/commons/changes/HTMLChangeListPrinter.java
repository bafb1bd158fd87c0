/*
 * Command-line entry that picks a search-engine filter from a mode argument, has
 * SearchEngineXMLGenerator write the engine list into an output directory, and then writes a small
 * change-list file holding the mode and the number of engines written. main maps the mode to a
 * SearchEngineAcceptor and wraps it so custom engines are always dropped. It then hands the
 * wrapped filter to writeChangeList. That method runs the generator first because its returned
 * count goes into the change-list text, and both files land in the same directory.
 */
package com.calnobex.commons.changes;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.TabbedStringBuffer;

import java.io.File;
import java.io.IOException;

/**
 * Generates the search engine list for the given mode and writes a change-list entry with the number of engines.
 */
public abstract class HTMLChangeListPrinter {

	/**
	 * Expects exactly two arguments, the mode and the output directory; any other count only
	 * prints two stored messages and writes nothing.
	 */
	public static void main(String[] args) throws IOException {

	    if (args.length == 2) {
	        String mode = args[0];
	        File outputDir = new File(args[1]);

	        SearchEngineAcceptor acceptor;
	        // Three mode values share the direct filter and one more selects the backlink filter.
	        // Another accepts no engine at all, so its change list records a count of 0, and an
	        // unknown mode throws before any file is written.
	        if (strings[11].equals(mode) || strings[2].equals(mode) || strings[7].equals(mode))
	            acceptor = SearchEngineAcceptor.SUPPORTED_DIRECT;
	        else if (strings[1].equals(mode))
	            acceptor = SearchEngineAcceptor.SUPPORTED_BACKLINKS;
	        else if (strings[0].equals(mode))
	            acceptor = new SearchEngineAcceptor() {
	                @Override
                    public boolean accept(SearchEngineType searchEngine) {
	                    return false;
	                }
	            };
	        else
	            throw new IllegalArgumentException();

	        // The wrapper checks isCustom before consulting the chosen filter, so a custom engine
	        // is rejected whatever the mode accepts.
	        writeChangeList(outputDir, mode, new SearchEngineAcceptor() {
                @Override
                public boolean accept(SearchEngineType searchEngine) {
                    if (searchEngine.isCustom())
                        return false;

                    if (!acceptor.accept(searchEngine)) {
                        return false;
                    }

                    return true;
                }
            });
        }
        else {
           System.out.println(strings[3]);
      
           System.out.println(strings[10]);
        }
    }

    private static void writeChangeList(File outputDir, String mode, SearchEngineAcceptor acceptor)
            throws IOException {
        SearchEngineXMLGenerator xmlGenerator = new SearchEngineXMLGenerator();
        // The generator returns how many engines passed the filter; that number, not the file
        // contents, is what the change list reports.
        int count = xmlGenerator.generate(outputDir, acceptor);
        TabbedStringBuffer tsb = new TabbedStringBuffer();
        tsb.indent(strings[9]);
        tsb.increaseIndent();
        // Because mode is a String, '$' + mode concatenates text rather than adding char codes;
        // with 12 engines the line reads '$', the mode, strings[8], 12 and strings[5].
        tsb.indent('$' + mode + strings[8] + count + strings[5]);
        tsb.decreaseIndent();
        tsb.indent(strings[6]);

        File targetFile = new File(outputDir, strings[4]);
        IOUtils.save2UTF8(targetFile, tsb.toString());
    }

	private static final String[] strings;

	// Strings are stored XOR-encoded as length-prefixed chunks and decoded once at class load.
	static {
		String[] decoded = new String[12];
		int count = 0;
		String[] blobs = {"", ""};
		char[] firstLengths = {'\n', 'S'};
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
					key = 92;
					break;
				case 1:
					key = 111;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 10;
					break;
				case 4:
					key = 116;
					break;
				case 5:
					key = 2;
					break;
				default:
					key = 55;
					break;
			}
			// Each char is XORed with one of seven keys picked by its position modulo 7, so the
			// eighth char reuses the first key; interning lets equal results share one instance.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
