/*
 * Stand-in for the host's API, not the host: a component that the host calls by function name.
 * Written from the plug-in's calls.
 */
package com.mega.modeling.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MegaCOMObject {

	private final Object target;

	/** Wraps a plain Java object, whose public methods become the component's functions. */
	public MegaCOMObject(Object target) {
		this.target = target;
	}

	/**
	 * Calls the target's public method of that name and argument count. A plain object passed
	 * where the method takes a MegaCOMObject is wrapped as one.
	 */
	public Object invokeFunction(String functionName, Object... args) {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(functionName) && method.getParameterCount() == args.length) {
				Object[] passed = args.clone();
				for (int i = 0; i < passed.length; i++) {
					if (method.getParameterTypes()[i] == MegaCOMObject.class && passed[i] != null && !(passed[i] instanceof MegaCOMObject)) {
						passed[i] = new MegaCOMObject(passed[i]);
					}
				}
				try {
					return method.invoke(target, passed);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) {
						throw (RuntimeException) e.getCause();
					}
					if (e.getCause() instanceof Error) {
						throw (Error) e.getCause();
					}
					throw new IllegalStateException(functionName + " failed", e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalArgumentException(target.getClass().getName() + " has no function " + functionName);
	}
}
