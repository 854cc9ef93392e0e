package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.DataStore;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Maps a MEGA Data Object Element to a BPMN 2.0 Data Object and Data Object Reference 
 */
public class ExportObjectDataObject implements IExportObject {

	// MEGA Object that represents the Data Object
	private MegaObject _dataObject;
	
	/**
	 * Initialize the export object
	 * @param dataObject MEGA Object to map
	 */
	public ExportObjectDataObject(MegaObject dataObject) {
		_dataObject = dataObject;
	}
	
	// Implementation of the interface -->
	public Element createMappedObject(Node xmlParentElement) {
		Element xmlProcessElement = null;
		// If xmlParentElement is not a Process or Sub-Process element (this Data Object is directly connected to an Event Element, for example), 
		// then the Data Object must be declared at the Process level by using the first Process element of the document 
		if (xmlParentElement.getLocalName().equals("process") || xmlParentElement.getLocalName().equals("subProcess")) {
			xmlProcessElement = (Element) xmlParentElement;
		}
		else {
			NodeList processNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "process");
			// item(0) is the first process in document order. When there are several processes,
			// every data object reached from a non-process parent lands in that first one.
			xmlProcessElement = (Element) processNodes.item(0);			
		}
	    // Define the Data Object node
		Element xmlDataObject = xmlProcessElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataObject");
		xmlDataObject.setPrefix("bpmn");
		xmlDataObject.setAttribute("name", getName());
		xmlDataObject.setAttribute("id", getId());
		xmlDataObject.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
		// Set the isCollection attribute to "true" only if the property exists and is set to "Y"
		if (ExportUtilities.exists(_dataObject.getRoot(), "~wPAYaj81EfQO[X]")) {
			if (_dataObject.getProp("~wPAYaj81EfQO[X]").equals("Y")) {
				xmlDataObject.setAttribute("isCollection", "true");
			}
			else {
				xmlDataObject.setAttribute("isCollection", "false");
			}
		}
		else {
			xmlDataObject.setAttribute("isCollection", "false");
		}
		// The dataObject is appended before its reference, and both go under the same process
		// element, so dataObjectRef resolves within that scope.
		xmlProcessElement.appendChild(xmlDataObject);
		// Define the Data Object Reference node that references the Data Object node
		Element xmlDataObjectReference = xmlProcessElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataObjectReference");
		xmlDataObjectReference.setPrefix("bpmn");	
		// The "REF" suffix keeps the reference id distinct from the data object id. Call activity
		// associations build their sourceRef and targetRef from this same form, for example
		// "MegaId-D1REF".
		xmlDataObjectReference.setAttribute("id", getId() + "REF");
		xmlDataObjectReference.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
		xmlDataObjectReference.setAttribute("dataObjectRef", getId());
		// Set the element documentation
		ExportUtilities.completeDocumentation(xmlDataObjectReference, _dataObject);
		// Set the Data Object Reference name and add the object state if any
		if (!_dataObject.getProp("~h25DSlas7zD0[X]").equals("")) {
			xmlDataObjectReference.setAttribute("name", getName() + "[" + _dataObject.getProp("~h25DSlas7zD0[X]") + "]");
			
			Element xmlDataState = xmlProcessElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataState");
			xmlDataState.setPrefix("bpmn");	
			xmlDataState.setAttribute("name", _dataObject.getProp("~h25DSlas7zD0[X]"));
			xmlDataObjectReference.appendChild(xmlDataState);
		}
		else {
			xmlDataObjectReference.setAttribute("name", getName());
		}
		xmlProcessElement.appendChild(xmlDataObjectReference);
		// The reference is returned, not the dataObject.
		return xmlDataObjectReference;
	}

	public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue) {
		return null;
	}

	public String getId() {
		return "MegaId-" + _dataObject.getProp("~H20000000550[_HexaIdAbs]"); 
	}

	public List<String> getMappingAssociationEndsToChildren() {
		List<String> l = new ArrayList<String>();
		// Get the Data Stores connected to this Data Object using the User of Data Object association end
		l.add("~HIQqS9kB9Lc0[Data Object.User of Data Object]");
		// Get the Data Stores connected to this Data Object using the Producer of Data Object association end
		l.add("~hJQqb7kB9TZ0[Data Object.Producer of Data Object]");
		return l;
	}

	public String getMetaClassName() {
		return _dataObject.getType("").getClassObject().getProp("Name");
	}

	public String getName() {
		return _dataObject.getProp("~Z20000000D60[Short Name]");
	}

	public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
		List<IExportObject> exportObjList = new ArrayList<IExportObject>();
		if (metaAssociationEnd.equals("~HIQqS9kB9Lc0[Data Object.User of Data Object]") || metaAssociationEnd.equals("~hJQqb7kB9TZ0[Data Object.Producer of Data Object]")) {
			// Get the Data Stores connected to this Data Object using the User of Data Object and Producer of Data Object association ends
			for (MegaObject dataStore : _dataObject.getCollection(metaAssociationEnd).filter(DataStore.ID)) {
				IExportObject expObj = new ExportObjectDataStore(dataStore);
				exportObjList.add(expObj);
			}
			return exportObjList;
		}
		return exportObjList;
	}

	public List<String> getProperties() {
		// There is no properties for a Data Object
		return null;
	}

	public String getPropertyValue(String propertyName) {
		// There is no properties for a Data Object
		return null;
	}
	// <-- Implementation of the interface
}
