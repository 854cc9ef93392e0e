/*
 * Stand-in for the host's API, not the host: the error log of a session, printed on the console
 * when the session closes. Written from the plug-in's calls.
 */
package com.mega.toolkit.errmngt;

import com.mega.modeling.api.MegaRoot;

import java.util.ArrayList;
import java.util.List;

public class ErrorLogFormater {

	private final List<String> session = new ArrayList<>();

	public void openSession(MegaRoot root) {
		session.clear();
	}

	public void addSessionInfo(String name, String value) {
		session.add(name + ": " + value);
	}

	public void closeSession() {
		for (String line : session) {
			System.out.println(line);
		}
		session.clear();
	}
}
