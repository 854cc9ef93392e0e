/*
 * Stand-in for the host's API, not the host: a list of repository objects. Written from the
 * plug-in's calls.
 */
package com.mega.modeling.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MegaCollection implements Iterable<MegaObject> {

	private final MegaRoot root;
	private final List<MegaObject> objects;

	public MegaCollection(MegaRoot root, List<MegaObject> objects) {
		this.root = root;
		this.objects = new ArrayList<>(objects);
	}

	@Override
	public Iterator<MegaObject> iterator() {
		return new ArrayList<>(objects).iterator();
	}

	public int size() {
		return objects.size();
	}

	/** A 1-based Integer position or an id; an object that does not exist when there is none. */
	public MegaObject get(Object indexOrId) {
		if (indexOrId instanceof Integer) {
			int index = (Integer) indexOrId;
			return (index >= 1 && index <= objects.size()) ? objects.get(index - 1) : new MegaObject(root, null, null);
		}
		for (MegaObject object : objects) {
			if (object.sameID(indexOrId)) {
				return object;
			}
		}
		return new MegaObject(root, null, null);
	}

	public MegaCollection filter(String metaclassId) {
		List<MegaObject> kept = new ArrayList<>();
		for (MegaObject object : objects) {
			if (root.isA(object, metaclassId)) {
				kept.add(object);
			}
		}
		return new MegaCollection(root, kept);
	}

	/** Adds the objects of another collection that this one does not hold yet. */
	public void insert(MegaCollection other) {
		for (MegaObject object : other) {
			if (!get(object.getID()).exists()) {
				objects.add(object);
			}
		}
	}

	public void release() {
	}

	public MegaRoot getRoot() {
		return root;
	}

	public Object callFunction(String functionId, Object... args) {
		return root.call(functionId, this, args);
	}
}
