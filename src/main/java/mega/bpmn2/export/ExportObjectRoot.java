/*
 * Starts the BPMN export: writes the definitions element with its namespace declarations, and a
 * collaboration holding one pool participant that points at the selected process. Its only child
 * end is the pseudo-end "process", which yields that selected process as the root
 * ExportObjectProcess, so the rest of the document hangs off this one object.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ExportObjectRoot implements IExportObject {

	private MegaObject _bpmnProcess;

	public ExportObjectRoot(MegaObject process) {
		_bpmnProcess = process;
	}

	@Override
	public String getMetaClassName() {
		return "Definition";
	}

	@Override
	public String getName() {
		return "Root";
	}

	@Override
	public String getId() {
		// Derived from the model root, not the process, so the collaboration id differs from the
		// process id.
		return "MegaId-" + ExportUtilities.generateHexaIdAbs(_bpmnProcess.getRoot());
	}

	@Override
	public List<String> getMappingAssociationEndsToChildren() {
		List<String> l = new ArrayList<>();
		// A plain name rather than a model association end; getObjectsByMappingAssociationEnd
		// checks for this exact string.
		String processXPathName = "process";
		l.add(processXPathName);
		return l;
	}

	@Override
	public Element createMappedObject(Node xmlParentElement) {
		// Accepts either the document itself or any element in it; any other node type leaves
		// domDoc null and null is returned.
		Document domDoc = null;
		// node can be document or element
		if (xmlParentElement instanceof Document) {
			domDoc = (Document) xmlParentElement;
		}
		if (xmlParentElement instanceof Element) {
			domDoc = xmlParentElement.getOwnerDocument();
		}

		if (domDoc != null) {
			Element xmlDefinitions = domDoc.createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "definitions");
			xmlDefinitions.setPrefix("bpmn");
			// The namespace prefixes are written as plain attributes so they appear on the root
			// element of the output.
			xmlDefinitions.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			xmlDefinitions.setAttribute("xmlns:dc", "http://www.omg.org/spec/DD/20100524/DC");
			xmlDefinitions.setAttribute("xmlns:di", "http://www.omg.org/spec/DD/20100524/DI");
			xmlDefinitions.setAttribute("xmlns:bpmndi", "http://www.omg.org/spec/BPMN/20100524/DI");
			xmlDefinitions.setAttribute("xmlns:bpmn", "http://www.omg.org/spec/BPMN/20100524/MODEL");
			xmlDefinitions.setAttribute("exporter", "Mega");
			// Release and patch numbers of the current site joined by a dot, e.g. release 7 and
			// patch 2 give "7.2".
			String exporterVersion = _bpmnProcess.getRoot().currentEnvironment().site().getVersionInformation().getReleaseNumber() + "."
					+ _bpmnProcess.getRoot().currentEnvironment().site().getVersionInformation().getPatchNumber();
			xmlDefinitions.setAttribute("exporterVersion", exporterVersion);
			xmlDefinitions.setAttribute("targetNamespace", "http://www.bpmn-export.example/bpmn20");

			// The DOM allows one document element, so the document must not have a root element
			// yet.
			domDoc.appendChild(xmlDefinitions);

			// create a collaboration with exactly 1 participant
			Element xmlCollaboration = xmlDefinitions.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "collaboration");
			xmlCollaboration.setPrefix("bpmn");
			// For a root id "MegaId-X" the collaboration id is "MegaId-XCOLLAB".
			xmlCollaboration.setAttribute("id", getId() + "COLLAB");
			xmlCollaboration.setIdAttribute("id", true);

			// add root participant for the model/pool
			Element xmlParticipant = xmlDefinitions.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "participant");
			xmlParticipant.setPrefix("bpmn");
			xmlParticipant.setAttribute("id", "MegaId-" + _bpmnProcess.getProp("~H20000000550[_HexaIdAbs]") + "POOL");
			xmlParticipant.setIdAttribute("id", true);
			xmlParticipant.setAttribute("name", "Pool " + _bpmnProcess.getProp("~Z20000000D60[Short Name]"));
			// Matches ExportObjectProcess.getId for the same process, so the pool references the
			// process element created next.
			xmlParticipant.setAttribute("processRef", "MegaId-" + _bpmnProcess.getProp("~H20000000550[_HexaIdAbs]"));
			xmlCollaboration.appendChild(xmlParticipant);
			xmlDefinitions.appendChild(xmlCollaboration);

			return xmlDefinitions;
		}
		return null;
	}

	@Override
	public List<String> getProperties() {
		return null;
	}

	@Override
	public String getPropertyValue(String property) {
		return null;
	}

	@Override
	public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue) {
		return null;
	}

	@Override
	public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
		List<IExportObject> exportObjList = new ArrayList<>();

		IExportObject expObj = null;

		// Any end other than "process" yields an empty list; "process" yields only the selected
		// process, flagged as root.
		if (metaAssociationEnd.equals("process")) {
			expObj = new ExportObjectProcess(_bpmnProcess, true);
			exportObjList.add(expObj);
		}
		// return only the currently selected element of type Process

		return exportObjList;
	}

}
