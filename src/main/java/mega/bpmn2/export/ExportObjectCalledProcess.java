package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps a MEGA Called Process to a BPMN 2.0 Call Activity 
 */
public class ExportObjectCalledProcess implements IExportObject {

	// MEGA Object that represents the Called Process
	private MegaObject _calledProcess;
	
	/**
	 * Initialize the export object
	 * @param calledProcess MEGA Object to map
	 */
	public ExportObjectCalledProcess(MegaObject calledProcess) {
		_calledProcess = calledProcess;
	}
	
	// Implementation of the interface -->
	public Element createMappedObject(Node xmlParentElement) {
		// Builds one bpmn:callActivity, fills in its attributes and children, appends it to the
		// given parent and returns that same element.
		Element xmlCallActivity = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "callActivity");
		xmlCallActivity.setPrefix("bpmn");
		xmlCallActivity.setAttribute("name", getName());
		xmlCallActivity.setAttribute("id", getId());
		xmlCallActivity.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
		// The Called Process was mapped to a Compensation Activity. Set the isForCompensation as "true" in this case
		String compensation = _calledProcess.getProp("~TDaHNQKC9r70[X]");
		if (compensation.equals("Y")) {
			xmlCallActivity.setAttribute("isForCompensation", "true");
		}
		// calledElement uses the bare "MegaId-<hex>" form, without the "CA" suffix that getId
		// adds, so it never equals this activity's own id.
		xmlCallActivity.setAttribute("calledElement", "MegaId-" + _calledProcess.getProp("~H20000000550[_HexaIdAbs]"));
		// Set the element documentation
		ExportUtilities.completeDocumentation(xmlCallActivity, _calledProcess);
		// Complete the document with the Call Activity definition
		// Create data input, data output and associations to all data objects connected to the called process
		completeXmlCallActivityDefinition(xmlCallActivity);
		xmlParentElement.appendChild(xmlCallActivity);
		return xmlCallActivity;
	}
	
	public Object createMappedObjectPropertyValue(Element xmlElement, String property,	Object propertyValue) {
		// There is no property for a Called Process
		return null;
	}
	
	/**
	 * Example: a _HexaIdAbs of "P1" gives "MegaId-P1CA". The dataInput, dataOutput and association
	 * ids below embed this value, so changing it changes all of them.
	 */
	public String getId() {
		return "MegaId-" + _calledProcess.getProp("~H20000000550[_HexaIdAbs]") + "CA";
	}

	/**
	 * These three ends must match the ones recognised in getObjectsByMappingAssociationEnd. Any
	 * other end gets an empty list there.
	 */
	public List<String> getMappingAssociationEndsToChildren() {
		List<String> l = new ArrayList<String>();
		l.add("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]");
		l.add("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]");
		l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
		return l;
	}

	public String getMetaClassName() {
		return _calledProcess.getType("").getClassObject().getProp("Name");
	}

	public String getName() {
		return _calledProcess.getProp("~Z20000000D60[Short Name]");
	}

	/**
	 * Each recognised end maps its targets to the matching export type. An unrecognised end
	 * returns an empty list, never null.
	 */
	public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
		List<IExportObject> exportObjList = new ArrayList<IExportObject>();
		if (metaAssociationEnd.equals("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]")) {
			// Get the Data Objects connected to this Called Process using the Data Object Used association end
			for (MegaObject dataObject : _calledProcess.getCollection(metaAssociationEnd)) {
				IExportObject expObj = new ExportObjectDataObject(dataObject);
				exportObjList.add(expObj);
			}
			return exportObjList;
		}
		if (metaAssociationEnd.equals("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]")) {
			// Get the Data Objects connected to this Called Process using the Produced Data Object association end
			for (MegaObject dataObject : _calledProcess.getCollection(metaAssociationEnd)) {
				IExportObject expObj = new ExportObjectDataObject(dataObject);
				exportObjList.add(expObj);
			}
			return exportObjList;
		}
		if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]")) {
			// Get the Notes connected to this Called Process
			for (MegaObject note : _calledProcess.getCollection(metaAssociationEnd)) {
				IExportObject expObj = new ExportObjectNote(note);
				exportObjList.add(expObj);
			}
			return exportObjList;
		}
		return exportObjList;
	}

	public List<String> getProperties() {
		// There is no properties for a Called Process
		return null;
	}

	public String getPropertyValue(String propertyName) {
		// There is no properties for a Called Process
		return null;
	}
	// <-- Implementation of the interface

	/**
	 * Complete the XML Call Activity definition with children elements. Create data input, data output and associations to all data objects connected to the called process
	 */
	private void completeXmlCallActivityDefinition(Element xmlCallActivity) {
		// Create the ioSpecification node
		Element xmlIoSpecification = null;
		// An ioSpecification is created only when at least one data object is used or produced.
		// With none, the activity gets no ioSpecification, inputSet or outputSet, only what the
		// loop settings add.
		if ((_calledProcess.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]").size() + _calledProcess.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]").size()) > 0) {
			xmlIoSpecification = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "ioSpecification");
			xmlIoSpecification.setPrefix("bpmn");
			// This is appended before any association so it stays ahead of dataInputAssociation
			// and dataOutputAssociation, as BPMN requires.
			xmlCallActivity.appendChild(xmlIoSpecification);
		}
		// Create data inputs and data associations for all data objects used by the called process
		for (MegaObject dataObject : _calledProcess.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]")) {
			// sourceId matches the dataObjectReference id written by ExportObjectDataObject (its
			// getId plus "REF"), so the association points at that reference. Example: data object
			// "D1" and activity "P1" give source "MegaId-D1REF", input
			// "Din-MegaId-D1REF-MegaId-P1CA" and association "Din-MegaId-D1REF-MegaId-P1CA-Assoc".
			String sourceId = "MegaId-" + dataObject.getProp("~H20000000550[_HexaIdAbs]") + "REF";
			String targetId = "Din-" + sourceId + "-" + getId();
			if (xmlIoSpecification != null) {
				Element xmlDataInput = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInput");
				xmlDataInput.setPrefix("bpmn");
				xmlDataInput.setAttribute("id", targetId);
				xmlDataInput.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
				xmlIoSpecification.appendChild(xmlDataInput);
			}
			// Input associations are appended to the activity in this loop, so all of them precede
			// the output associations added below.
			Element xmlDataInputAssociation = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInputAssociation");
			xmlDataInputAssociation.setPrefix("bpmn");
			xmlDataInputAssociation.setAttribute("id", targetId + "-" + "Assoc");
			xmlDataInputAssociation.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
			Element xmlSourceRef = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
			xmlSourceRef.setPrefix("bpmn");
			xmlSourceRef.setTextContent(sourceId);
			xmlDataInputAssociation.appendChild(xmlSourceRef);
			Element xmlTargetRef = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
			xmlTargetRef.setPrefix("bpmn");
			xmlTargetRef.setTextContent(targetId);
			xmlDataInputAssociation.appendChild(xmlTargetRef);
			xmlCallActivity.appendChild(xmlDataInputAssociation);
		}
		// Create data outputs and data associations for all data objects produced by the called process
		for (MegaObject dataObject : _calledProcess.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]")) {
			// For produced data the direction is reversed: the activity's dataOutput is the source
			// and the data object reference is the target. Example:
			// "Dout-MegaId-P1CA-MegaId-D1REF". The Din/Dout prefixes keep ids distinct when one
			// data object is both used and produced.
			String targetId = "MegaId-" + dataObject.getProp("~H20000000550[_HexaIdAbs]") + "REF";
			String sourceId = "Dout-" + getId() + "-" + targetId;
			if (xmlIoSpecification != null) {
				Element xmlDataOutput = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutput");
				xmlDataOutput.setPrefix("bpmn");
				xmlDataOutput.setAttribute("id", sourceId);
				xmlDataOutput.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
				xmlIoSpecification.appendChild(xmlDataOutput);
			}
			Element xmlDataOutputAssociation = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutputAssociation");
			xmlDataOutputAssociation.setPrefix("bpmn");
			xmlDataOutputAssociation.setAttribute("id", sourceId + "-" + "Assoc");
			xmlDataOutputAssociation.setIdAttribute("id", true); // the XML document needs to internally know that attribute "id" is used as "Id" attribute
			Element xmlSourceRef = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
			xmlSourceRef.setPrefix("bpmn");
			xmlSourceRef.setTextContent(sourceId);
			xmlDataOutputAssociation.appendChild(xmlSourceRef);
			Element xmlTargetRef = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
			xmlTargetRef.setPrefix("bpmn");
			xmlTargetRef.setTextContent(targetId);
			xmlDataOutputAssociation.appendChild(xmlTargetRef);
			xmlCallActivity.appendChild(xmlDataOutputAssociation);
		}
		// inputSet and outputSet are appended after every dataInput and dataOutput because BPMN
		// expects them last inside ioSpecification. Both are left empty.
		if (xmlIoSpecification != null) {
			// Add the Input Set node
			Element xmlInputSet = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet");
			xmlInputSet.setPrefix("bpmn");
			xmlIoSpecification.appendChild(xmlInputSet);
			// Add the Output Set node
			Element xmlOutputSet = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "outputSet");
			xmlOutputSet.setPrefix("bpmn");
			xmlIoSpecification.appendChild(xmlOutputSet);
		}
		// Add a standard loop or a multiple instanciation node depending on activity settings in MEGA
		String standardLoop = _calledProcess.getProp("~9CaH)PKC9540[X]");
		String multipleLoop = _calledProcess.getProp("~2DaHFQKC9f60[X]");
		if (standardLoop.equals("WD") || standardLoop.equals("DW")) {
			Element xmlStandardLoopCharacteristics = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "standardLoopCharacteristics");
			xmlStandardLoopCharacteristics.setPrefix("bpmn");
			if (standardLoop.equals("WD")) {
				xmlStandardLoopCharacteristics.setAttribute("testBefore", "true");	
			}
			else {
				xmlStandardLoopCharacteristics.setAttribute("testBefore", "false");
			}
			String loopCondition = _calledProcess.getProp(("~M8MN1tbZB160[X]"));
			// An empty condition adds no loopCondition child. Otherwise the text is copied
			// unchanged.
			if (!loopCondition.equals("")) {
				// If the standard loop activity has a condition, add a loop condition node
				Element xmlLoopCondition = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "loopCondition");
				xmlLoopCondition.setPrefix("bpmn");
				xmlLoopCondition.setTextContent(loopCondition);				
				xmlStandardLoopCharacteristics.appendChild(xmlLoopCondition);	
			}
			// Loop characteristics are appended last, after the data associations, as the BPMN
			// schema orders them.
			xmlCallActivity.appendChild(xmlStandardLoopCharacteristics);				
		}
		else if (multipleLoop.equals("Y") || multipleLoop.equals("S")) {
			Element xmlMultiInstanceLoopCharacteristics = xmlCallActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "multiInstanceLoopCharacteristics");
			xmlMultiInstanceLoopCharacteristics.setPrefix("bpmn");
			// "Y" gives parallel instances and "S" gives sequential ones.
			if (multipleLoop.equals("Y")) {
				xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "false");	
			}
			else {
				xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "true");
			}
			xmlCallActivity.appendChild(xmlMultiInstanceLoopCharacteristics);				
		}
	}
}
