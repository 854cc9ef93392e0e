/*
 * Stand-in for the host's API, not the host: runs a wizard as a user who presses Next through
 * every page. Written from the plug-in's calls.
 */
package com.mega.modeling.api.util;

import com.mega.modeling.api.MegaCOMObject;
import com.mega.modeling.api.MegaRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class MegaWizard {

	/** A wizard as the repository declares it, with what the user does on each page. */
	private static class Declaration {
		Class<?> wizardClass;
		String[] pageIds;
		final Map<String, List<BiConsumer<MegaWizardContext, MegaPropertyPage>>> actions = new HashMap<>();
	}

	private static final Map<MegaRoot, Map<String, Declaration>> DECLARATIONS = new HashMap<>();

	private final MegaRoot root;
	private final String wizardId;

	public MegaWizard(MegaRoot root, String wizardId) {
		this.root = root;
		this.wizardId = wizardId;
	}

	private static Declaration declaration(MegaRoot root, String wizardId) {
		return DECLARATIONS.computeIfAbsent(root, r -> new HashMap<>()).computeIfAbsent(wizardId, id -> new Declaration());
	}

	/** Declares the class of a wizard and its pages, in order. */
	public static void register(MegaRoot root, String wizardId, Class<?> wizardClass, String... pageIds) {
		declaration(root, wizardId).wizardClass = wizardClass;
		declaration(root, wizardId).pageIds = pageIds;
	}

	/** Queues what the user does on a page: values typed in, buttons pressed. */
	public static void onPage(MegaRoot root, String wizardId, String pageId, BiConsumer<MegaWizardContext, MegaPropertyPage> action) {
		declaration(root, wizardId).actions.computeIfAbsent(pageId, id -> new ArrayList<>()).add(action);
	}

	/**
	 * Initializes the wizard, then on each page: initializes it, does the queued actions and
	 * validates it; a non-empty answer keeps the wizard on that page and ends the run. Next then
	 * goes to the following page.
	 */
	public void run() {
		Declaration declaration = declaration(root, wizardId);
		if (declaration.wizardClass == null) {
			throw new IllegalStateException("No wizard registered under " + wizardId);
		}
		MegaCOMObject wizard;
		try {
			wizard = new MegaCOMObject(declaration.wizardClass.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the wizard " + wizardId, e);
		}
		MegaWizardContext context = new MegaWizardContext(root);
		List<MegaPropertyPage> pages = new ArrayList<>();
		for (String pageId : declaration.pageIds) {
			pages.add(new MegaPropertyPage(pageId, context));
		}
		wizard.invokeFunction("OnWizInitialize", context);
		for (int i = 0; i < pages.size(); i++) {
			MegaPropertyPage page = pages.get(i);
			wizard.invokeFunction("OnWizPageInitialize", context, page);
			for (BiConsumer<MegaWizardContext, MegaPropertyPage> action : declaration.actions.getOrDefault(page.getID(), List.of())) {
				action.accept(context, page);
			}
			if (!((String) wizard.invokeFunction("WizPageValidate", context, page)).isEmpty()) {
				return;
			}
			if (i + 1 < pages.size()) {
				wizard.invokeFunction("OnWizNext", context, page, pages.get(i + 1));
			}
		}
	}
}
