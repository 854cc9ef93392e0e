package mega.bpmn2.export;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An object exported as BPMN XML, described by its metaclass, properties and the children reached
 * through mapping association ends.
 */
interface IExportObject {

	String getMetaClassName();

	List<String> getMappingAssociationEndsToChildren();

	List<String> getProperties();

	String getId();

	/**
	 * Name of object
	 * 
	 * @return String : the name of the object
	 */
	String getName();

	String getPropertyValue(String megaPropertyName);

	/**
	 * Find child objects
	 * 
	 * @param megaAssociationEndName:
	 *            association end
	 * @return List of child MEGA objects
	 */
	List<IExportObject> getObjectsByMappingAssociationEnd(String megaAssociationEndName);

	/**
	 * Create a XML element containing the needed informations for the current
	 * object
	 * 
	 * @param domXmlDocument
	 *            : XML element representing the current object as a DOM tree
	 *            Node
	 * @return an Element
	 */
	Element createMappedObject(Node domXmlDocument);

	Object createMappedObjectPropertyValue(Element domXmlDocument, String MegaPropertyname, Object o);

}
