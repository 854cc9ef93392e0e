/*
 * Stand-in for the host's API, not the host: the session environment that
 * MegaRoot.currentEnvironment() gives. Written from the plug-in's calls.
 */
package com.mega.modeling.api;

public class Environment {

	private final MegaToolkit toolkit;
	private String userPath = System.getProperty("java.io.tmpdir");
	private final Site site = new Site();

	Environment() {
		this.toolkit = new MegaToolkit();
	}

	public void setUserPath(String userPath) {
		this.userPath = userPath;
	}

	/** Sets the release and patch numbers of the host's version. */
	public void setVersion(int release, int patch) {
		site.version.release = release;
		site.version.patch = patch;
	}

	public String getUserPath() {
		return userPath;
	}

	public MegaToolkit toolkit() {
		return toolkit;
	}

	public Resources resources() {
		return new Resources();
	}

	public Site site() {
		return site;
	}

	/** The texts of the host's code templates. */
	public static class Resources {
		/** The text of a code template is the label inside its id's brackets. */
		public String codeTemplate(String templateId, String kind) {
			return templateId.substring(templateId.indexOf('[') + 1, templateId.lastIndexOf(']'));
		}
	}

	public static class Site {
		private final VersionInformation version = new VersionInformation();

		public VersionInformation getVersionInformation() {
			return version;
		}
	}

	public static class VersionInformation {
		private int release;
		private int patch;

		public int getReleaseNumber() {
			return release;
		}

		public int getPatchNumber() {
			return patch;
		}
	}
}
