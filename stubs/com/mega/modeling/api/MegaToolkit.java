/*
 * Stand-in for the host's API, not the host: the toolkit of the session. Written from the
 * plug-in's calls.
 */
package com.mega.modeling.api;

public class MegaToolkit {

	private long lastId;

	/** A new id, unique in the session, of the form ~ and twelve hexadecimal digits. */
	public Object generateID() {
		return String.format("~%012X", ++lastId);
	}

	/** The text of an id between its ~ and its bracketed label. */
	public String getStringFromID(Object id) {
		String key = MegaRoot.key(id);
		return key.startsWith("~") ? key.substring(1) : key;
	}

	public boolean sameID(Object first, Object second) {
		String key = MegaRoot.key(first);
		return key != null && key.equals(MegaRoot.key(second));
	}

	/** Opening a file is the desktop's part: the stand-in prints what it was asked to do. */
	public void executeCmd(String path, String verb) {
		System.out.println(verb + " " + path);
	}
}
