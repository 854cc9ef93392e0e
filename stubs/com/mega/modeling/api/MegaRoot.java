/*
 * Stand-in for the host's API, not the host: an in-memory repository that its caller builds in
 * Java, and that answers the plug-in's calls from that data. Written from the plug-in's calls.
 */
package com.mega.modeling.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MegaRoot {

	private static final String GENERIC_OBJECT = "~p20000000E30";
	private static final String SUPER_METACLASS = "Super Metaclass";
	private static final String ID = "(~[^\\[]*\\[[^\\]]*\\])";
	/** The statement forms of the queries that the plug-in builds, and no others. */
	private static final Pattern STATEMENT = Pattern.compile("Select " + ID + " (?:From (.+)|Into (@\\w+) Where (?:Name = \"(.*)\"|" + ID + " (Deeply )?in (.+)))");

	private final List<MegaObject> objects = new ArrayList<>();
	private final Map<String, MegaObject> metaclasses = new HashMap<>();
	private final Map<String, String> props = new HashMap<>();
	private final Map<String, MegaCollection> storedQueries = new HashMap<>();
	private final Map<String, BiFunction<Object, Object[], Object>> functions = new HashMap<>();
	private final Map<String, Class<?>> macros = new HashMap<>();
	private final Environment environment = new Environment();

	/** The part of an id before '[', which is what two forms of one id share. */
	static String key(Object id) {
		String text = (id instanceof MegaObject) ? (String) ((MegaObject) id).getID() : (String) id;
		return (text == null || text.indexOf('[') < 0) ? text : text.substring(0, text.indexOf('['));
	}

	/** Creates an object of a metaclass with a new id. */
	public MegaObject create(String metaclassId, String shortName) {
		return create(metaclassId, shortName, (String) environment.toolkit().generateID());
	}

	/** Creates an object of a metaclass with the given id, such as a metamodel attribute's. */
	public MegaObject create(String metaclassId, String shortName, String id) {
		MegaObject object = new MegaObject(this, key(id), metaclass(metaclassId));
		object.set("~Z20000000D60[Short Name]", shortName);
		object.set("~H20000000550[_HexaIdAbs]", environment.toolkit().getStringFromID(id));
		objects.add(object);
		return object;
	}

	/** The object that stands for a metaclass: its id is the metaclass id, its Name the label. */
	public MegaObject metaclass(String metaclassId) {
		return metaclasses.computeIfAbsent(key(metaclassId), k -> {
			MegaObject metaclass = new MegaObject(this, k, null);
			return metaclass.set("Name", metaclassId.substring(metaclassId.indexOf('[') + 1, metaclassId.length() - 1));
		});
	}

	/** Makes the objects of a metaclass answer to the selections of a more general one. */
	public void generalize(String metaclassId, String superMetaclassId) {
		metaclass(metaclassId).link(SUPER_METACLASS, metaclass(superMetaclassId));
	}

	public void setProp(String attributeId, String value) {
		props.put(key(attributeId), value);
	}

	/** Stores what a stored query gives, under its id. */
	public void storeQuery(String queryId, MegaCollection result) {
		storedQueries.put(key(queryId), result);
	}

	/** Registers the answer of a host or user function; it gets the target and the arguments. */
	public void setFunction(String functionId, BiFunction<Object, Object[], Object> answer) {
		functions.put(key(functionId), answer);
	}

	/** Registers the class of a macro, whose InvokeOnRoot callMethod runs. */
	public void registerMacro(String macroId, Class<?> macroClass) {
		macros.put(key(macroId), macroClass);
	}

	boolean isA(MegaObject object, String metaclassId) {
		if (key(metaclassId).equals(GENERIC_OBJECT)) {
			return true;
		}
		List<MegaObject> classes = new ArrayList<>(List.of(object.getClassObject()));
		for (int i = 0; i < classes.size(); i++) {
			if (classes.get(i).sameID(metaclassId)) {
				return true;
			}
			for (MegaObject general : classes.get(i).getCollection(SUPER_METACLASS)) {
				classes.add(general);
			}
		}
		return false;
	}

	Object call(String functionId, Object target, Object[] args) {
		BiFunction<Object, Object[], Object> answer = functions.get(key(functionId));
		if (answer == null) {
			throw new IllegalStateException("No answer registered for " + functionId);
		}
		return answer.apply(target, args);
	}

	/** Every object of a metaclass, or the result of a query. */
	public MegaCollection getSelection(String query, Object... args) {
		if (!query.startsWith("Select")) {
			return new MegaCollection(this, objectsOf(query));
		}
		Map<String, List<MegaObject>> sets = new HashMap<>();
		List<MegaObject> result = new ArrayList<>();
		for (String statement : query.split("\n")) {
			Matcher m = STATEMENT.matcher(statement.trim());
			if (!m.matches()) {
				throw new IllegalArgumentException("Query not supported by the stand-in: " + statement);
			}
			List<MegaObject> candidates = objectsOf(m.group(1));
			result = new ArrayList<>();
			if (m.group(2) != null) {
				for (MegaObject object : union(sets, m.group(2))) {
					if (isA(object, m.group(1))) {
						result.add(object);
					}
				}
				continue;
			}
			List<MegaObject> within = (m.group(4) != null) ? List.of() : union(sets, m.group(7));
			for (int found = -1; found != result.size();) {
				found = result.size();
				for (MegaObject candidate : candidates) {
					boolean matches = (m.group(4) != null) ? candidate.sameID(m.group(4))
							: linksInto(candidate, m.group(5), within) || (m.group(6) != null && linksInto(candidate, m.group(5), result));
					if (matches && !contains(result, candidate)) {
						result.add(candidate);
					}
				}
			}
			sets.put(m.group(3), result);
		}
		return new MegaCollection(this, result);
	}

	private List<MegaObject> objectsOf(String metaclassId) {
		List<MegaObject> found = new ArrayList<>();
		for (MegaObject object : objects) {
			if (isA(object, metaclassId)) {
				found.add(object);
			}
		}
		return found;
	}

	private static List<MegaObject> union(Map<String, List<MegaObject>> sets, String names) {
		List<MegaObject> union = new ArrayList<>();
		for (String name : names.split(" Or ")) {
			for (MegaObject object : sets.getOrDefault(name.trim(), List.of())) {
				if (!contains(union, object)) {
					union.add(object);
				}
			}
		}
		return union;
	}

	private static boolean linksInto(MegaObject object, String associationEnd, List<MegaObject> set) {
		for (MegaObject linked : object.getCollection(associationEnd)) {
			if (contains(set, linked)) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(List<MegaObject> set, MegaObject object) {
		for (MegaObject member : set) {
			if (member.sameID(object)) {
				return true;
			}
		}
		return false;
	}

	public MegaObject getObjectFromID(String id) {
		for (MegaObject object : objects) {
			if (object.sameID(id)) {
				return object;
			}
		}
		return new MegaObject(this, null, null);
	}

	public String getProp(String attributeId) {
		return props.getOrDefault(key(attributeId), "");
	}

	/** What the caller stored under a stored query's id. */
	public MegaCollection getCollection(String queryId) {
		return storedQueries.getOrDefault(key(queryId), new MegaCollection(this, List.of()));
	}

	public Object callFunction(String functionId, Object... args) {
		return call(functionId, this, args);
	}

	/** Runs the macro registered under that id: a new instance's InvokeOnRoot(root, args...). */
	public Object callMethod(String macroId, Object... args) {
		Class<?> macro = macros.get(key(macroId));
		if (macro == null) {
			throw new IllegalStateException("No macro registered under " + macroId);
		}
		Object[] withRoot = new Object[args.length + 1];
		withRoot[0] = this;
		System.arraycopy(args, 0, withRoot, 1, args.length);
		try {
			return new MegaCOMObject(macro.getDeclaredConstructor().newInstance()).invokeFunction("InvokeOnRoot", withRoot);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the macro " + macroId, e);
		}
	}

	public Environment currentEnvironment() {
		return environment;
	}
}
