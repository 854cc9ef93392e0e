/*
 * Stand-in for the host's API, not the host: passes each information to every registered output.
 * Written from the plug-in's calls.
 */
package com.mega.toolkit.report;

import java.util.ArrayList;
import java.util.List;

public class Reporting {

	private final List<ReportingOutput> outputs = new ArrayList<>();

	public void registerReportingOutput(ReportingOutput output) {
		outputs.add(output);
	}

	public void reportInformation(ReportInformation information) {
		for (ReportingOutput output : outputs) {
			output.report(information);
		}
	}
}
