/*
 * Stand-in for the host's API, not the host: passes a report to the session of an error log.
 * Written from the plug-in's calls.
 */
package com.mega.toolkit.report;

import com.mega.toolkit.errmngt.ErrorLogFormater;

public class ReportingOutputErrorLog implements ReportingOutput {

	private final ErrorLogFormater formater;

	public ReportingOutputErrorLog(ErrorLogFormater formater) {
		this.formater = formater;
	}

	@Override
	public void report(ReportInformation information) {
		formater.addSessionInfo("Report", information.toString());
	}
}
