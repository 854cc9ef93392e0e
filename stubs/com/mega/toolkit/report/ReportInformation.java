/*
 * Stand-in for the host's API, not the host: one line of a report. Written from the plug-in's
 * calls.
 */
package com.mega.toolkit.report;

public class ReportInformation {

	public enum DefaultTypes {
		MESSAGE, ERROR
	}

	private final DefaultTypes type;
	private final ReportInformationProperty[] properties;

	public ReportInformation(DefaultTypes type, ReportInformationProperty[] properties) {
		this.type = type;
		this.properties = properties;
	}

	/** The text of the line: its properties' texts, after the type for an error. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(type == DefaultTypes.ERROR ? "ERROR" : "");
		for (ReportInformationProperty property : properties) {
			text.append(text.length() > 0 ? " " : "").append(property);
		}
		return text.toString();
	}
}
