/*
 * Turns one note into BPMN XML: a text annotation holding the note's comment, plus an undirected
 * association linking it to the element the note is attached to. Both elements go into the
 * container element above that parent element, or into the first process of the document when that
 * container is not a collaboration, process or subProcess. The note has no child association ends
 * and no properties, so the export walk stops here.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectNote implements IExportObject {

	private MegaObject _note;

	public ExportObjectNote(MegaObject note) {
		_note = note;
	}

	@Override
	public String getMetaClassName() {
		return _note.getType("").getClassObject().getProp("Name");
	}

	@Override
	public String getName() {
		return _note.getProp("~Z20000000D60[Short Name]");
	}

	@Override
	public String getId() {
		return "MegaId-" + _note.getProp("~H20000000550[_HexaIdAbs]");
	}

	@Override
	public List<String> getMappingAssociationEndsToChildren() {
		// An empty list means the walk creates no XML children under the annotation.
		List<String> l = new ArrayList<>();

		return l;
	}

	@Override
	public Element createMappedObject(Node xmlParentElement) {
		// The parent is the annotated element, so its own parent is where the annotation and
		// association must sit as siblings of it.
		Element xmlParentParentElement = (Element) xmlParentElement.getParentNode(); // should be collaboration, subprocess, process or hierarchial parent Process

		// fall back to the first process of the document
		if (!xmlParentParentElement.getLocalName().equals("collaboration") && !xmlParentParentElement.getLocalName().equals("process")
				&& !xmlParentParentElement.getLocalName().equals("subProcess")) {
			// Assumes at least one process element was already written, so item(0) is not null.
			NodeList processNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "process");
			xmlParentParentElement = (Element) processNodes.item(0);
		}

		Element xmlTextAnnotation = xmlParentParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "textAnnotation");
		xmlTextAnnotation.setPrefix("bpmn");
		xmlTextAnnotation.setAttribute("id", getId());
		// Registering "id" as an ID attribute lets getElementById find this annotation later.
		xmlTextAnnotation.setIdAttribute("id", true);
		Element xmlText = xmlParentParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "text");
		xmlText.setPrefix("bpmn");
		// The annotation's text is the note's Comment property, not its name.
		xmlText.setTextContent(_note.getProp("~f10000000b20[Comment]"));
		xmlTextAnnotation.appendChild(xmlText);
		xmlParentParentElement.appendChild(xmlTextAnnotation);

		Element xmlAssociation = xmlParentParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "association");
		xmlAssociation.setPrefix("bpmn");

		String parentId = ((Element) xmlParentElement).getAttribute("id");

		// For a note id "MegaId-A1" on parent "MegaId-B2" this gives "Assoc-MegaId-A1-MegaId-B2",
		// so the id is unique for each note and parent pair.
		xmlAssociation.setAttribute("id", new StringBuilder("Assoc-").append(getId()).append("-").append(parentId).toString());
		xmlAssociation.setIdAttribute("id", true);

		xmlAssociation.setAttribute("sourceRef", getId());
		xmlAssociation.setAttribute("targetRef", parentId);
		xmlAssociation.setAttribute("associationDirection", "None");

		xmlParentParentElement.appendChild(xmlAssociation);

		// The annotation, not the association, is handed back as this note's mapped element.
		return xmlTextAnnotation;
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
		return null;
	}

}
