/*
 * Stand-in for the host's API, not the host: writes a report into a text file, one line per
 * information. Written from the plug-in's calls.
 */
package com.mega.toolkit.report;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ReportingOutputTextFile implements ReportingOutput {

	private PrintWriter writer;

	/** Creates the file. */
	public void open(String path) throws IOException {
		writer = new PrintWriter(new FileWriter(path));
	}

	@Override
	public void report(ReportInformation information) {
		if (writer != null) {
			writer.println(information);
			writer.flush();
		}
	}

	/** Closes the file; harmless when it was never opened. */
	public void close() {
		if (writer != null) {
			writer.close();
			writer = null;
		}
	}
}
