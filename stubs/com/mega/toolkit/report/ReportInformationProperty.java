/*
 * Stand-in for the host's API, not the host: a named value of a report line. Written from the
 * plug-in's calls.
 */
package com.mega.toolkit.report;

public class ReportInformationProperty {

	public enum DefaultNames {
		DESCRIPTION, EXCEPTION
	}

	private final DefaultNames name;
	private final Object value;

	public ReportInformationProperty(DefaultNames name, Object value) {
		this.name = name;
		this.value = value;
	}

	/** A description's text, or an exception's. */
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
