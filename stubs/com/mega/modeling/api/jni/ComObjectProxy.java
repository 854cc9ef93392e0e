/*
 * Stand-in for the host's API, not the host: a window component that answers functions by name.
 * Written from the plug-in's calls.
 */
package com.mega.modeling.api.jni;

import java.util.Map;

public class ComObjectProxy {

	private final Map<String, Object> answers;

	/** The component's answers, keyed by function name, such as PushedButton. */
	public ComObjectProxy(Map<String, Object> answers) {
		this.answers = answers;
	}

	public Object invokeFunction(String functionName, Object[] args) {
		return answers.get(functionName);
	}
}
