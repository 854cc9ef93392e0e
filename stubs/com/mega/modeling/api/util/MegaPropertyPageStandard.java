/*
 * Stand-in for the host's API, not the host: the controls of a wizard page. Written from the
 * plug-in's calls.
 */
package com.mega.modeling.api.util;

import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.jni.ComObjectProxy;

import java.util.Map;

public class MegaPropertyPageStandard {

	/** The notification code of a pressed button. */
	private static final int BUTTON_PRESSED = 64826;

	public interface PageConnectionPoint {
		void OnCommand(MegaPropertyPageStandard page, int notification, int control);
	}

	private final MegaWizardContext.Cookie cookie;
	private PageConnectionPoint connection;
	private Control currentControl = new Control("", "");

	MegaPropertyPageStandard(MegaWizardContext.Cookie cookie) {
		this.cookie = cookie;
	}

	/** What the user does: presses a button of the control of that item name. */
	public void pushButton(String itemName, String buttonId) {
		currentControl = new Control(itemName, buttonId);
		if (connection != null) {
			connection.OnCommand(this, BUTTON_PRESSED, 0);
		}
	}

	public void connect(PageConnectionPoint connection) {
		this.connection = connection;
	}

	public void Refresh(boolean reload) {
	}

	public Control currentControl() {
		return currentControl;
	}

	public Object getCookie(String cookieId) {
		return cookie;
	}

	public MegaRoot getRoot() {
		return cookie.root;
	}

	public Content content() {
		return new Content();
	}

	/** The data behind the page's controls. */
	public class Content {
		public MegaRoot getRoot() {
			return cookie.root;
		}
	}

	/** The control the user acted on last. */
	public static class Control {
		private final String itemName;
		private final String pushedButton;

		Control(String itemName, String pushedButton) {
			this.itemName = itemName;
			this.pushedButton = pushedButton;
		}

		public String getProp(String name) {
			return name.equals("ItemName") ? itemName : "";
		}

		public ComObjectProxy callFunction(String functionName, Object[] args) {
			return new ComObjectProxy(Map.of("PushedButton", pushedButton));
		}
	}
}
