/*
 * Holds one static helper that writes a string to a file as UTF-8, replacing earlier contents; the
 * class cannot be instantiated.
 */
package com.calnobex.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class IOUtils {

	private IOUtils() {
	}

	/**
	 * Writes the text to the file in UTF-8, replacing what was there.
	 */
	public static void save2UTF8(File file, String text) throws IOException {
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
	}
}
