/*
 * Stand-in for the host's API, not the host: what a Reporting hands each information to.
 */
package com.mega.toolkit.report;

public interface ReportingOutput {
	void report(ReportInformation information);
}
