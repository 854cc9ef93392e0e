package mega.bpmn2.export;

import java.util.HashMap;
import java.util.Map;

/***
 * This class manages the relation between MEGA objects and exported Xml
 * elements. It is used by the Export Engine.
 */
class ExportMapper {

	// The exportedObjectMap Map object contains as a key the MEGA's ID object
	// and object as a value.
	private Map<String, Object> exportedObjectMap = new HashMap<String, Object>();

	/***
	 * Adds a MEGA object ID, and its corresponding Xml output object to the
	 * local Map.
	 */
	public void addExportedObject(String exportedObjectId, Object xmlParentElement) {
		// A repeated id replaces the earlier element.
		exportedObjectMap.put(exportedObjectId, xmlParentElement);
	}

	/***
	 * Finds a object by its MEGA ID in the local Map.
	 */
	public Object findExportedObject(String exportedObjectId) {
		return exportedObjectMap.get(exportedObjectId);
	}

	/**
	 * The engine checks this before exporting each object, so an id is exported at most once
	 * between clears.
	 */
	public boolean containsMegaObjectId(String exportedObjectId) {
		return exportedObjectMap.containsKey(exportedObjectId);
	}

	/***
	 * Clears the Map of objects and IDs.
	 */
	public void clear() {
		exportedObjectMap.clear();
	}
}
