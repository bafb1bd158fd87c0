/*
 * Collects newline-terminated lines, each prefixed by one tab per current indent level.
 */
package com.calnobex.commons.util;

/**
 * Builds text line by line, each line indented by a tab a level.
 */
public class TabbedStringBuffer {

	private final StringBuilder buffer = new StringBuilder();
	private int indent;

	/**
	 * Adds the text as a line at the current indent.
	 */
	public void indent(String text) {
		buffer.append("\t".repeat(indent)).append(text).append('\n');
	}

	public void increaseIndent() {
		indent++;
	}

	public void decreaseIndent() {
		// Unpaired decreases make the level negative, and then indent throws because String.repeat
		// rejects a negative count.
		indent--;
	}

	/**
	 * Adds an empty line.
	 */
	public void nextLine() {
		buffer.append('\n');
	}

	@Override
	public String toString() {
		return buffer.toString();
	}
}
