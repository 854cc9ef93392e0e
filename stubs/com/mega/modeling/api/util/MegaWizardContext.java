/*
 * Stand-in for the host's API, not the host: the values of a running wizard. Written from the
 * plug-in's calls.
 */
package com.mega.modeling.api.util;

import com.mega.modeling.api.MegaRoot;

import java.util.HashMap;
import java.util.Map;

public class MegaWizardContext {

	/** What the pages of one wizard share, and give back through getCookie. */
	static class Cookie {
		final MegaRoot root;
		final Map<String, Object> properties = new HashMap<>();

		Cookie(MegaRoot root) {
			this.root = root;
		}
	}

	final Cookie cookie;

	/** The context of a page's cookie, or a new context for the root that runs the wizard. */
	public MegaWizardContext(Object cookie) {
		this.cookie = (cookie instanceof Cookie) ? (Cookie) cookie : new Cookie((MegaRoot) cookie);
	}

	public void cookieDescription(String cookieId) {
	}

	public Object property(String propertyId) {
		return cookie.properties.get(propertyId);
	}

	public void property(String propertyId, Object value) {
		cookie.properties.put(propertyId, value);
	}

	public Template template() {
		return new Template();
	}

	/** The wizard's template in the repository. */
	public class Template {
		public MegaRoot getRoot() {
			return cookie.root;
		}
	}
}
