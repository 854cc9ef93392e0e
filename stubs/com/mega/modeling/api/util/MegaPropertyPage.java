/*
 * Stand-in for the host's API, not the host: a page of a running wizard. Written from the
 * plug-in's calls.
 */
package com.mega.modeling.api.util;

public class MegaPropertyPage {

	private final String id;
	private final MegaPropertyPageStandard standard;

	MegaPropertyPage(String id, MegaWizardContext context) {
		this.id = id;
		this.standard = new MegaPropertyPageStandard(context.cookie);
	}

	public String getID() {
		return id;
	}

	public Component component() {
		return new Component();
	}

	/** The window component of the page. */
	public class Component {
		public MegaPropertyPageStandard toMegaPropertyPageStandard() {
			return standard;
		}
	}
}
