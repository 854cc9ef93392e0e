/*
 * Stand-in for the host's API, not the host: an object of the in-memory repository that a
 * MegaRoot holds. Written from the plug-in's calls.
 */
package com.mega.modeling.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MegaObject {

	/** What the views of one repository object share. */
	private static class Data {
		String id;
		MegaObject classObject;
		final Map<String, String> props = new HashMap<>();
		final Map<String, List<MegaObject>> links = new HashMap<>();
		MegaDrawing drawing;
	}

	private final MegaRoot root;
	private final Data data;
	private final MegaObject source;

	/** An object of the repository; a null id gives an object that does not exist. */
	MegaObject(MegaRoot root, String id, MegaObject classObject) {
		this(root, new Data(), null);
		data.id = id;
		data.classObject = classObject;
	}

	private MegaObject(MegaRoot root, Data data, MegaObject source) {
		this.root = root;
		this.data = data;
		this.source = source;
	}

	/** Sets a property, keyed by the attribute id's part before '['. */
	public MegaObject set(String attributeId, String value) {
		data.props.put(MegaRoot.key(attributeId), value);
		return this;
	}

	/** Links targets under an association end, after those already linked. */
	public MegaObject link(String associationEnd, MegaObject... targets) {
		data.links.computeIfAbsent(MegaRoot.key(associationEnd), k -> new ArrayList<>()).addAll(List.of(targets));
		return this;
	}

	/** The drawing of this diagram, which MegaDrawingProxy opens. */
	public MegaDrawing drawing() {
		if (data.drawing == null) {
			data.drawing = new MegaDrawing(root);
		}
		return data.drawing;
	}

	public MegaObject getType(String metaclassId) {
		return this;
	}

	public MegaObject getClassObject() {
		return exists() ? data.classObject : this;
	}

	public boolean sameID(Object other) {
		return exists() && data.id.equals(MegaRoot.key(other));
	}

	public String getProp(String attributeId) {
		return data.props.getOrDefault(MegaRoot.key(attributeId), "");
	}

	public String getProp(String attributeId, String format) {
		return getProp(attributeId);
	}

	public MegaCollection getCollection(String associationEnd) {
		List<MegaObject> reached = new ArrayList<>();
		for (MegaObject target : data.links.getOrDefault(MegaRoot.key(associationEnd), List.of())) {
			reached.add(new MegaObject(root, target.data, this));
		}
		return new MegaCollection(root, reached);
	}

	public MegaRoot getRoot() {
		return root;
	}

	public Object getID() {
		return data.id;
	}

	/** The object this one was reached from through getCollection, or null. */
	public MegaObject getSource() {
		return source;
	}

	public String megaField() {
		return data.id + "[" + getProp("~Z20000000D60[Short Name]") + "]";
	}

	public String megaUnnamedField() {
		return data.id;
	}

	public boolean exists() {
		return data.id != null;
	}

	public void release() {
	}

	public Object invokeFunction(String functionId, Object... args) {
		return root.call(functionId, this, args);
	}
}
