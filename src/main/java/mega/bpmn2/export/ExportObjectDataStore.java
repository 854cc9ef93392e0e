package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Maps a MEGA Data Store to a BPMN 2.0 Data Store and Data Store Reference 
 */
public class ExportObjectDataStore implements IExportObject {

	// MEGA Object that represents the Data Store
	private MegaObject _dataStore;
	
	/**
	 * Initialize the export object
	 * @param dataStore MEGA Object to map
	 */
	public ExportObjectDataStore(MegaObject dataStore) {
		_dataStore = dataStore;
	}
	
	// Implementation of the interface -->
	public Element createMappedObject(Node xmlParentElement) {
		// Retrieve the Definitions root element
		NodeList definitionsNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "definitions");
		// The dataStore is placed under the first definitions element as a root element, while its
		// reference goes into a process.
		Element xmlDefinitionsElement = (Element) definitionsNodes.item(0);
		// Define the Data Store Node
		Element xmlDataStore = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataStore");
		xmlDataStore.setPrefix("bpmn");
		xmlDataStore.setAttribute("name", getName());
		xmlDataStore.setAttribute("id", getId());
		xmlDataStore.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
		xmlDefinitionsElement.appendChild(xmlDataStore);
		Element xmlProcessElement = null;
		// If xmlParentElement is not a Process element, 
		// then the Data Store Reference must be declared at the Process level by using the first Process element of the document 
		if (xmlParentElement.getLocalName().equals("process")) {
			xmlProcessElement = (Element) xmlParentElement;
		}
		else {
			NodeList processNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "process");
			xmlProcessElement = (Element) processNodes.item(0);			
		}			
		// Define the Data Store Reference node that references the Data Store node
		Element xmlDataStoreReference = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataStoreReference");
		xmlDataStoreReference.setPrefix("bpmn");	
		// Example: a _HexaIdAbs of "S1" gives "MegaId-S1" for the dataStore and "MegaId-S1REF" for
		// its reference, which points back to the dataStore through dataStoreRef.
		xmlDataStoreReference.setAttribute("id", getId() + "REF");
		xmlDataStoreReference.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
		xmlDataStoreReference.setAttribute("dataStoreRef", getId());
		xmlProcessElement.appendChild(xmlDataStoreReference);
		return xmlDataStoreReference;
	}

	public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue) {
		return null;
	}

	public String getId() {
		return "MegaId-" + _dataStore.getProp("~H20000000550[_HexaIdAbs]"); 
	}

	public List<String> getMappingAssociationEndsToChildren() {
		List<String> l = new ArrayList<String>();
		// There is no children for a Data Store
		return l;
	}

	public String getMetaClassName() {
		return _dataStore.getType("").getClassObject().getProp("Name");
	}

	public String getName() {
		return _dataStore.getProp("~Z20000000D60[Short Name]");
	}

	/**
	 * This returns null rather than an empty list for every end.
	 * getMappingAssociationEndsToChildren lists no ends for a Data Store.
	 */
	public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
		return null;
	}

	public List<String> getProperties() {
		// There is no properties for a Data Store
		return null;
	}

	public String getPropertyValue(String propertyName) {
		// There is no properties for a Data Store
		return null;
	}
	// <-- Implementation of the interface
}
