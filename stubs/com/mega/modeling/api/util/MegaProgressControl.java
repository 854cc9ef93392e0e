/*
 * Stand-in for the host's API, not the host: the progress window, kept in memory. Written from
 * the plug-in's calls.
 */
package com.mega.modeling.api.util;

import com.mega.modeling.api.MegaRoot;

public class MegaProgressControl {

	private boolean shown;
	private int minimum;
	private int maximum;
	private int position;
	private String text = "";
	private String status = "";
	private boolean aborted;

	public MegaProgressControl(MegaRoot root) {
	}

	public void create() {
		shown = true;
	}

	public void destroy() {
		shown = false;
	}

	public void text(String text) {
		this.text = text;
	}

	public void status(String status) {
		this.status = status;
	}

	public void setRange(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
		this.position = minimum;
	}

	public void setGauge(int position) {
		this.position = position;
	}

	public void incrementRange(int steps) {
		position += steps;
	}

	/** What the user does with the window's Abort button. */
	public void setAborted(boolean aborted) {
		this.aborted = aborted;
	}

	public boolean isAborted() {
		return aborted;
	}
}
