/*
 * Exports one repository diagram as a BPMN DI BPMNDiagram element. createMappedObject builds a
 * BPMNPlane and walks the diagram's drawing objects, sorted by reversed z-order, to emit BPMNShape
 * elements for nodes and BPMNEdge elements for sequence and message flows. It then walks the
 * drawing links to emit edges for note and data object associations. A shape or edge is written
 * only when its bpmnElement id already exists in the document, so the semantic elements must be
 * exported first. Collapsed subprocesses get a fixed-size shape, and exportSubProcessDiagram
 * copies the shapes of their own diagram into the same plane, shifted to the subprocess position
 * and recursing for nested ones. The getObjectXmlId overloads and getLinkXmlId build the id
 * strings that tie DI elements to semantic ones.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaDrawing;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.jni.MegaDrawingProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.DataStore;
import mega.bpmn2.export.idabs.Event;
import mega.bpmn2.export.idabs.FunctionalActivity;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.Gateway;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.Note;
import mega.bpmn2.export.idabs.Operation;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.Participant;
import mega.bpmn2.export.idabs.SequenceFlow;
import mega.bpmn2.export.idabs.SystemProcess;
import mega.bpmn2.export.idabs.Task;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements IExportObject for a diagram. Only createMappedObject, getId, getName and
 * getMetaClassName return data. The property and association accessors return null or an empty
 * list, so this object hands the caller no children and no properties.
 */
public class ExportObjectDiagram implements IExportObject {

	/**
	 * Repository diagram being exported. Its _HexaIdAbs property supplies the diagram part of
	 * every shape and edge id, and its root gives the toolkit that turns drawing-item ids into
	 * strings for the link and item id overloads.
	 */
	private MegaObject _diagram;

	/**
	 * Process the diagram describes, compared with each drawn process so that this process is
	 * never treated as a collapsed subprocess. It stays null until setDescribedProcess is called.
	 */
	private MegaObject _describedProcess;

	/**
	 * When true, the diagram is inserted before any BPMNDiagram already in the document rather
	 * than appended, so the root diagram comes first among the diagrams added so far.
	 */
	private boolean _isRoot;

	/**
	 * Drawing opened on _diagram in the constructor and closed at the end of createMappedObject.
	 * It is never reopened.
	 */
	private MegaDrawingProxy _drawing;

	/**
	 * _HexaIdAbs values of processes to export as call activities. It may be null, and every use
	 * checks for null. A listed process gets a CA id suffix and is never expanded as a subprocess.
	 */
	private List<String> _callActivities;

	public ExportObjectDiagram(MegaObject diagram, boolean isRoot,
			List<String> callActivities) {
		this._diagram = diagram;
		this._isRoot = isRoot;
		// The drawing proxy is created here but read only in createMappedObject, which closes it
		// at its end.
		this._drawing = new MegaDrawingProxy(diagram);
		this._callActivities = callActivities;
	}

	/**
	 * Must be called before createMappedObject. The subprocess test there calls sameID on this
	 * field for every non-pool shape, which fails while the field is null.
	 */
	public void setDescribedProcess(MegaObject bpmnProcess) {
		this._describedProcess = bpmnProcess;
	}

	/**
	 * Precondition: xmlParentElement must be an Element, and its id attribute becomes the plane's
	 * bpmnElement. The method returns the plane rather than the BPMNDiagram wrapper, which is
	 * already attached to the definitions element when it returns.
	 */
	@Override
	public Element createMappedObject(Node xmlParentElement) {
		// Recuperation du XML Definitions
		NodeList definitionsNodes = xmlParentElement
				.getOwnerDocument().getElementsByTagNameNS(
						"http://www.omg.org/spec/BPMN/20100524/MODEL",
						"definitions");
		// Takes the first definitions element in the BPMN model namespace of the whole document.
		// The new diagram is attached to it at the end, whatever element xmlParentElement is.
		Element xmlDefinitionsElement = (Element) definitionsNodes.item(0);

		// Creation du XML diagram
		Element xmlDiagram = xmlParentElement.getOwnerDocument()
				.createElementNS("http://www.omg.org/spec/BPMN/20100524/DI",
						"BPMNDiagram");
		xmlDiagram.setPrefix("bpmndi");
		xmlDiagram.setAttribute("name", this.getName());
		xmlDiagram.setAttribute("id", this.getId());
		// Flagging id as an ID attribute lets Document.getElementById find this diagram.
		// isXmlIdExists depends on the same mechanism to find semantic elements.
		xmlDiagram.setIdAttribute("id", true);

		// Creation du XML plane
		String parentId = ((Element) xmlParentElement).getAttribute("id");
		Element xmlPlane = xmlParentElement.getOwnerDocument()
				.createElementNS("http://www.omg.org/spec/BPMN/20100524/DI",
						"BPMNPlane");
		xmlPlane.setPrefix("bpmndi");
		// Binds the whole plane to the parent element, so every shape and edge below is drawn in
		// the context of that element.
		xmlPlane.setAttribute("bpmnElement", parentId);
		xmlDiagram.appendChild(xmlPlane);

		// Parcours des drawing objects
		String diagramId = this._diagram.getProp("~H20000000550[_HexaIdAbs]");

		// Copied into an ArrayList so that Collections.sort can reorder the objects before any
		// shape is appended.
		ArrayList<MegaDrawing.DrawingObject> drawingObjects = new ArrayList<MegaDrawing.DrawingObject>();
		for (MegaDrawing.DrawingObject drawobj : this._drawing.drawingObjects())
			drawingObjects.add(drawobj);

		// The comparator negates zOrderCompare, so objects come out in the reverse of that
		// comparison's order, and shapes and edges are appended to the plane in that order.
		Collections.sort(drawingObjects,
				new Comparator<MegaDrawing.DrawingObject>() {
					@Override
					public int compare(MegaDrawing.DrawingObject o1,
							MegaDrawing.DrawingObject o2) {
						MegaDrawing.DrawingItem i1 = o1.getDrawingItem();
						MegaDrawing.DrawingItem i2 = o2.getDrawingItem();
						return -1 * i1.zOrderCompare(i2);
					}
				});

		for (MegaDrawing.DrawingObject drawingObject : drawingObjects) {
			// The node metaclasses accepted by isValidObject become shapes, and sequence and
			// message flows become edges in the else branch. Any other drawing object is skipped.
			if (isValidObject(drawingObject)) {
				String bpmnElementXmlId = getObjectXmlId(drawingObject
						.getRepositoryObject());
				// A shape is written only when its semantic element is already in the document and
				// flagged as an ID. Drawn objects that the model export left out therefore get no
				// shape, and no dangling bpmnElement reference is produced.
				if (isXmlIdExists(bpmnElementXmlId, xmlParentElement
						.getOwnerDocument())) {
					boolean isSubProcess = false;

					Element xmlShape = xmlParentElement
							.getOwnerDocument().createElementNS(
									"http://www.omg.org/spec/BPMN/20100524/DI",
									"BPMNShape");
					xmlShape.setPrefix("bpmndi");
					xmlShape
							.setAttribute("id", getObjectXmlId(drawingObject,
									diagramId, ""));
					xmlShape.setAttribute("bpmnElement", bpmnElementXmlId);

					MegaObject metaclass = drawingObject
							.getRepositoryObject().getType("").getClassObject();
					// Pools are participants, or the process this diagram's source points to,
					// whose id getObjectXmlId ends with POOL. Pools are always expanded, and
					// isHorizontal is true exactly when the shape name contains horizontal.
					if (metaclass.sameID(Participant.ID)
							|| getObjectXmlId(
									drawingObject.getRepositoryObject())
									.endsWith("POOL")) {
						if (drawingObject.getShape().contains("horizontal"))
							xmlShape.setAttribute("isHorizontal", "true");
						else
							xmlShape.setAttribute("isHorizontal", "false");
						xmlShape.setAttribute("isExpanded", "true");
					} else
					// Si l'element est different du process export
							if (!this._describedProcess
									.sameID(drawingObject.getRepositoryObject()
											.getID())
									&& !ExportEngine.isSubProcessAsCalledProcess()
									// Si l'activité n'est pas un call activity
									&& (_callActivities == null || !_callActivities
											.contains(drawingObject
													.getRepositoryObject()
													.getProp(
															"~H20000000550[_HexaIdAbs]")))
									&& (metaclass.sameID(SystemProcess.ID)
											|| metaclass
													.sameID(BusinessProcess.ID)
											|| metaclass
													.sameID(FunctionalProcess.ID) || metaclass
											.sameID(OrganizationalProcess.ID))) {
						// Reached only for a process of one of the four process metaclasses that
						// is not the described process and not listed in _callActivities, and only
						// while ExportEngine.isSubProcessAsCalledProcess is false. Such a process
						// is drawn collapsed, and its own diagram is copied into the plane below.
						xmlShape.setAttribute("isExpanded", "false");
						isSubProcess = true;
					}

					Element xmlBounds = xmlParentElement
							.getOwnerDocument().createElementNS(
									"http://www.omg.org/spec/DD/20100524/DC",
									"Bounds");
					xmlBounds.setPrefix("dc");
					// Drawing coordinates are integer-divided by 15, so fractions are truncated.
					// For example, left 1507 gives x 100 and width 1650 gives width 110.
					xmlBounds.setAttribute("x",
							String.valueOf(drawingObject.getLeft() / 15));
					xmlBounds.setAttribute("y",
							String.valueOf(drawingObject.getTop() / 15));
					xmlBounds.setAttribute("width",
							String.valueOf(drawingObject.getWidth() / 15));
					xmlBounds.setAttribute("height",
							String.valueOf(drawingObject.getHeight() / 15));

					xmlShape.appendChild(xmlBounds);
					// The shape is appended before the subprocess's inner shapes, so the collapsed
					// shape comes before them in the plane.
					xmlPlane.appendChild(xmlShape);

					if (isSubProcess) {
						// Collapsed subprocess shapes get a fixed size of 110 by 55 whatever their
						// drawn size. The inner diagram is positioned from the raw, undivided left
						// and top of this object.
						xmlBounds.setAttribute("width", "110");
						xmlBounds.setAttribute("height", "55");
						exportSubProcessDiagram(
								xmlPlane,
								drawingObject.getRepositoryObject().getType(""),
								this._diagram
										.getProp("~H20000000550[_HexaIdAbs]"),
								drawingObject.getLeft(), drawingObject.getTop());
					}
				}
			} else if (isEdgeObject(drawingObject)) {
				// When ExportUtilities.isDataStoreMessageFlow is true, the edge is matched to the
				// Dout or Din association id built by getLinkXmlId rather than to the flow's own
				// MegaId.
				String bpmnElementXmlId = "";
				if (!ExportUtilities.isDataStoreMessageFlow(drawingObject
						.getRepositoryObject()))
					bpmnElementXmlId = getObjectXmlId(drawingObject
							.getRepositoryObject());
				else
					bpmnElementXmlId = getLinkXmlId(drawingObject);

				if (isXmlIdExists(bpmnElementXmlId, xmlParentElement
						.getOwnerDocument())) {
					Element xmlEdge = xmlParentElement
							.getOwnerDocument().createElementNS(
									"http://www.omg.org/spec/BPMN/20100524/DI",
									"BPMNEdge");
					xmlEdge.setPrefix("bpmndi");
					xmlEdge.setAttribute("id", getObjectXmlId(drawingObject,
							diagramId, ""));

					// The flow's line geometry is read from its parent drawing item. Only a
					// ModeDrwPath parent supplies source, target, bpmnElement and waypoints.
					// Otherwise the edge is still appended but carries only its id.
					MegaDrawing.DrawingItem parentDrawingItem = (MegaDrawing.DrawingItem) drawingObject
							.getDrawingItem().getItemProperty(
									"ParentDrawingItem");
					if ((parentDrawingItem != null)
							&& (parentDrawingItem.getDrawClassName()
									.equalsIgnoreCase("ModeDrwPath"))) {
						// The line's start and end items are turned into ids with the same format
						// as shape ids, so they match the BPMNShape ids written in this plane.
						xmlEdge
								.setAttribute(
										"sourceElement",
										getObjectXmlId(
												(MegaDrawing.DrawingItem) parentDrawingItem
														.getItemProperty("DrwLine_ItemStart"),
												diagramId, ""));
						xmlEdge
								.setAttribute(
										"targetElement",
										getObjectXmlId(
												(MegaDrawing.DrawingItem) parentDrawingItem
														.getItemProperty("DrwLine_ItemEnd"),
												diagramId, ""));
						xmlEdge.setAttribute("bpmnElement", bpmnElementXmlId);

						MegaDrawing.DrawingLinePoints drawingLinePoints = (MegaDrawing.DrawingLinePoints) parentDrawingItem
								.getItemProperty("DrwLine_Points");
						// Each line point becomes one di:waypoint, scaled by the same integer
						// division by 15 as shape bounds. A line with zero points produces no
						// waypoints.
						for (int i = 0; i < drawingLinePoints.count(); i++) {
							Element xmlWayPoint = xmlParentElement
									.getOwnerDocument()
									.createElementNS(
											"http://www.omg.org/spec/DD/20100524/DI",
											"waypoint");
							xmlWayPoint.setPrefix("di");
							xmlWayPoint.setAttribute("x", String
									.valueOf(drawingLinePoints.getAbscissa(i)
											/ 15));
							xmlWayPoint.setAttribute("y", String
									.valueOf(drawingLinePoints.getOrdinate(i)
											/ 15));
							xmlEdge.appendChild(xmlWayPoint);
						}
					}
					xmlPlane.appendChild(xmlEdge);
				}
			}
		}

		// Export des drawing links
		for (MegaDrawing.DrawingLink drawingLink : this._drawing.drawingLinks()) {
			if (isValidLink(drawingLink)) {
				String bpmnElementXmlId = getLinkXmlId(drawingLink);
				if (isXmlIdExists(bpmnElementXmlId, xmlParentElement
						.getOwnerDocument())) {
					Element xmlEdge = xmlParentElement
							.getOwnerDocument().createElementNS(
									"http://www.omg.org/spec/BPMN/20100524/DI",
									"BPMNEdge");
					xmlEdge.setPrefix("bpmndi");
					xmlEdge.setAttribute("id", getObjectXmlId(drawingLink,
							diagramId, ""));
					// Here sourceElement is the direct end and targetElement is the opposite end.
					// getLinkXmlId builds the note association id with the opposite end first.
					xmlEdge.setAttribute("sourceElement", getObjectXmlId(
							drawingLink.getDirectDrawingObject(), diagramId,
							""));
					xmlEdge.setAttribute("targetElement", getObjectXmlId(
							drawingLink.getOppositeDrawingObject(), diagramId,
							""));
					xmlEdge.setAttribute("bpmnElement", bpmnElementXmlId);

					MegaDrawing.DrawingLinePoints drawingLinePoints = (MegaDrawing.DrawingLinePoints) drawingLink
							.getDrawingItem().getItemProperty("DrwLine_Points");
					for (int i = 0; i < drawingLinePoints.count(); i++) {
						Element xmlWayPoint = xmlParentElement
								.getOwnerDocument().createElementNS(
										"http://www.omg.org/spec/DD/20100524/DI",
										"waypoint");
						xmlWayPoint.setPrefix("di");
						xmlWayPoint.setAttribute("x", String
								.valueOf(drawingLinePoints.getAbscissa(i) / 15));
						xmlWayPoint.setAttribute("y", String
								.valueOf(drawingLinePoints.getOrdinate(i) / 15));
						xmlEdge.appendChild(xmlWayPoint);
					}

					xmlPlane.appendChild(xmlEdge);
				}
			}
		}

		// Insertion du XML diagram
		if (this._isRoot) {
			// The search runs before this diagram is attached, so it sees only diagrams added
			// earlier. If there are none, item(0) is null, and insertBefore with a null reference
			// appends the node, so the diagram still lands in definitions.
			NodeList diagramsNodes = xmlParentElement
					.getOwnerDocument().getElementsByTagNameNS(
							"http://www.omg.org/spec/BPMN/20100524/DI",
							"BPMNDiagram");
			if (diagramsNodes != null) {
				Element xmlFirstDiagram = (Element) diagramsNodes.item(0);
				xmlDefinitionsElement.insertBefore(xmlDiagram, xmlFirstDiagram);
			} else
				xmlDefinitionsElement.appendChild(xmlDiagram);
		} else
			xmlDefinitionsElement.appendChild(xmlDiagram);

		// The proxy is closed here and never reopened, so the drawing is read only during this
		// call.
		this._drawing.close();

		return xmlPlane;
	}

	@Override
	public Object createMappedObjectPropertyValue(Element xmlElement,
			String property, Object propertyValue) {
		return null;
	}

	@Override
	public String getId() {
		// Uses the same MegaId- prefix as the semantic ids. For example, a diagram whose
		// _HexaIdAbs reads ABC gets MegaId-ABC, which createMappedObject also flags as the
		// diagram's ID attribute.
		return new StringBuilder("MegaId-")
				.append(this._diagram
						.getProp("~H20000000550[_HexaIdAbs]")).toString();
	}

	@Override
	public List<String> getMappingAssociationEndsToChildren() {
		// Always returns a new empty list, so no association end leads to child export objects.
		List<String> l = new ArrayList<String>();
		return l;
	}

	@Override
	public String getMetaClassName() {
		// Name of the diagram's metaclass, read from the Name property of its class object.
		return this._diagram.getType("").getClassObject().getProp("Name");
	}

	@Override
	public String getName() {
		// Short Name property, written as the BPMNDiagram name attribute in createMappedObject.
		return this._diagram.getProp("~Z20000000D60[Short Name]");
	}

	@Override
	public List<IExportObject> getObjectsByMappingAssociationEnd(
			String metaAssociationEnd) {
		// Returns null, because this object exposes no related export objects.
		return null;
	}

	@Override
	public List<String> getProperties() {
		// Returns null instead of a property list.
		return null;
	}

	@Override
	public String getPropertyValue(String property) {
		// Returns null for every property.
		return null;
	}

	/**
	 * Return true if the drawing object is valid for export
	 */
	private boolean isValidObject(MegaDrawing.DrawingObject drawingObject) {
		// Only these thirteen node metaclasses get shapes. Sequence and message flows are tested
		// separately by isEdgeObject, and both methods compare the metaclass with sameID.
		MegaObject metaclass = drawingObject.getRepositoryObject().getType("")
				.getClassObject();
		if ((metaclass.sameID(Task.ID)) || (metaclass.sameID(Operation.ID))
				|| (metaclass.sameID(FunctionalActivity.ID))
				|| (metaclass.sameID(Event.ID))
				|| (metaclass.sameID(Gateway.ID))
				|| (metaclass.sameID(Participant.ID))
				|| (metaclass.sameID(DataObject.ID))
				|| (metaclass.sameID(SystemProcess.ID))
				|| (metaclass.sameID(OrganizationalProcess.ID))
				|| (metaclass.sameID(FunctionalProcess.ID))
				|| (metaclass.sameID(BusinessProcess.ID))
				|| (metaclass.sameID(Note.ID))
				|| (metaclass.sameID(DataStore.ID)))
			return true;
		else
			return false;
	}

	/*
	 * Recherche le xmlId dans le document.
	 */
	private boolean isXmlIdExists(String xmlId, Document document) {
		// getElementById finds only attributes declared or flagged as ID type, for example through
		// setIdAttribute. An element whose id attribute was never flagged counts as absent.
		if (document.getElementById(xmlId) != null)
			return true;
		else
			return false;
	}

	/**
	 * Return true if the drawing object is an edge
	 */
	private boolean isEdgeObject(MegaDrawing.DrawingObject drawingObject) {
		MegaObject metaclass = drawingObject.getRepositoryObject().getType("")
				.getClassObject();
		// Only sequence flows and message flows are drawn as BPMNEdge elements from drawing
		// objects.
		if ((metaclass.sameID(SequenceFlow.ID))
				|| (metaclass.sameID(MessageFlow.ID)))
			return true;
		else
			return false;
	}

	/**
	 * Return the MegaId format for the MegaObject
	 */
	private String getObjectXmlId(MegaObject megaObject) {
		// A null object gives an empty string.
		if (megaObject != null) {
			MegaObject metaclass = megaObject.getType("").getClassObject();

			// Data objects and data stores get a REF suffix, for example MegaId-1A2BREF.
			// getLinkXmlId(DrawingObject) relies on this suffix to recognise data ends.
			if (metaclass.sameID(DataObject.ID)
					|| metaclass.sameID(DataStore.ID))
				return new StringBuilder("MegaId-").append(
						megaObject.getProp("~H20000000550[_HexaIdAbs]"))
						.append("REF").toString();
			else if (metaclass.sameID(SystemProcess.ID)
					|| metaclass.sameID(OrganizationalProcess.ID)
					|| metaclass.sameID(FunctionalProcess.ID)
					|| metaclass.sameID(BusinessProcess.ID))
				if (megaObject.sameID(this._diagram.getSource()
						.megaUnnamedField()))
					return new StringBuilder("MegaId-").append(
							megaObject.getProp("~H20000000550[_HexaIdAbs]"))
							.append("POOL").toString();

				else if (ExportEngine.isSubProcessAsCalledProcess())
					return new StringBuilder("MegaId-").append(
							megaObject.getProp("~H20000000550[_HexaIdAbs]"))
							.append("CA").toString();

				else if (_callActivities != null
						&& _callActivities.contains(megaObject
								.getProp("~H20000000550[_HexaIdAbs]")))
					return new StringBuilder("MegaId-").append(
							megaObject.getProp("~H20000000550[_HexaIdAbs]"))
							.append("CA").toString();

			// Reached by every other metaclass, and by a process that matched none of the three
			// inner cases. Those cases are: the process this diagram's source points to gets POOL;
			// any other process gets CA when subprocesses are exported as called processes or when
			// it is listed in _callActivities. Everything else gets a plain MegaId-<value>.
			return new StringBuilder("MegaId-").append(
					megaObject.getProp("~H20000000550[_HexaIdAbs]"))
					.toString();
		}
		return "";
	}

	/**
	 * Return the MegaId format for drawing object
	 */
	private String getObjectXmlId(
			MegaDrawing.DrawingObject megaDrawingObject,
			String currentDiagramId, String parentId) {
		// The result is MegaId-<diagram>-<item> at top level, or MegaId-<parent>-<diagram>-<item>
		// for a diagram copied in under parentId. For example, parent P, diagram D and item string
		// S give MegaId-P-D-S. parentId must not be null, and the toolkit comes from the
		// repository object's root.
		if (megaDrawingObject != null) {
			MegaDrawing.DrawingItem megaDrawingItem = megaDrawingObject
					.getDrawingItem();

			if (megaDrawingItem != null)
				if (parentId.equals(""))
					return new StringBuilder("MegaId-")
							.append(currentDiagramId)
							.append("-")
							.append(megaDrawingObject
									.getRepositoryObject()
									.getRoot()
									.currentEnvironment()
									.toolkit()
									.getStringFromID(megaDrawingItem.getId()))
							.toString();
				else
					return new StringBuilder("MegaId-")
							.append(parentId)
							.append("-")
							.append(currentDiagramId)
							.append("-")
							.append(megaDrawingObject
									.getRepositoryObject()
									.getRoot()
									.currentEnvironment()
									.toolkit()
									.getStringFromID(megaDrawingItem.getId()))
							.toString();
		}
		// Returned when the object or its drawing item is null.
		return "";
	}

	/**
	 * Return the MegaId format for drawing link
	 */
	private String getObjectXmlId(MegaDrawing.DrawingLink megaDrawingLink,
			String currentDiagramId, String parentId) {
		// Same id format as the drawing-object overload, but the toolkit comes from _diagram's
		// root rather than from a repository object.
		if (megaDrawingLink != null) {
			MegaDrawing.DrawingItem megaDrawingItem = megaDrawingLink
					.getDrawingItem();

			if (megaDrawingItem != null)
				if (parentId.equals(""))
					return new StringBuilder("MegaId-")
							.append(currentDiagramId)
							.append("-")
							.append(this._diagram
									.getRoot()
									.currentEnvironment()
									.toolkit()
									.getStringFromID(megaDrawingItem.getId()))
							.toString();
				else
					return new StringBuilder("MegaId-")
							.append(parentId)
							.append("-")
							.append(currentDiagramId)
							.append("-")
							.append(this._diagram
									.getRoot()
									.currentEnvironment()
									.toolkit()
									.getStringFromID(megaDrawingItem.getId()))
							.toString();
		}
		return "";
	}

	/**
	 * Return the MegaId format for drawing item
	 */
	private String getObjectXmlId(MegaDrawing.DrawingItem megaDrawingItem,
			String currentDiagramId, String parentId) {
		// Used for the start and end items of a path. The id format is the same, so these ends
		// resolve to the BPMNShape ids written for those items.
		if (megaDrawingItem != null)
			if (parentId.equals(""))
				return new StringBuilder("MegaId-")
						.append(currentDiagramId)
						.append("-")
						.append(this._diagram
								.getRoot()
								.currentEnvironment()
								.toolkit()
								.getStringFromID(megaDrawingItem.getId()))
						.toString();
			else
				return new StringBuilder("MegaId-")
						.append(parentId)
						.append("-")
						.append(currentDiagramId)
						.append("-")
						.append(this._diagram
								.getRoot()
								.currentEnvironment()
								.toolkit()
								.getStringFromID(megaDrawingItem.getId()))
						.toString();
		return "";
	}

	/**
	 * Return the XML id of the source element of a sequence or message flow
	 */
	private String getSourceObjectId(MegaObject megaObject) {
		// Takes item 1 of the predecessor collection for a sequence flow, or of the source element
		// collection for a message flow, and formats it with getObjectXmlId. Any other metaclass
		// gives an empty string.
		MegaObject metaclass = megaObject.getClassObject();
		if (metaclass.sameID(SequenceFlow.ID))
			return getObjectXmlId(megaObject
					.getCollection("~2sV6luHL79O0[Sequence Flow.Predecessor]")
					.get(1));
		else if (metaclass.sameID(MessageFlow.ID))
			return getObjectXmlId(megaObject
					.getCollection(
							"~rSsPXacD9v50[Message Flow.Source Element]")
					.get(1));
		return "";
	}

	/**
	 * Return the XML id of the target element of a sequence or message flow
	 */
	private String getTargetObjectId(MegaObject megaObject) {
		// Mirror of getSourceObjectId, using the successor collection or the target element
		// collection.
		MegaObject metaclass = megaObject.getClassObject();
		if (metaclass.sameID(SequenceFlow.ID))
			return getObjectXmlId(megaObject
					.getCollection("~jqV6ztHL71M0[Sequence Flow.Successor]")
					.get(1));
		else if (metaclass.sameID(MessageFlow.ID))
			return getObjectXmlId(megaObject
					.getCollection(
							"~kSsP7dcD95B0[Message Flow.Target Element]").get(
							1));
		return "";
	}

	/**
	 * Returns true if the drawing link is valid for export
	 */
	private boolean isValidLink(MegaDrawing.DrawingLink drawingLink) {
		// Accepts a link whose direct leg is one of three association ends: Note.Element with
		// Note, Data Object.Producer of Data Object, or Data Object Element.Data Object Used.
		// getLinkXmlId builds ids for exactly these three.
		if (this._diagram
				.getRoot()
				.currentEnvironment()
				.toolkit()
				.sameID(drawingLink.getDirectLegId(),
						"~zVq4OhHF9fI0[Note.Element with Note]"))
			return true;
		else if (this._diagram
				.getRoot()
				.currentEnvironment()
				.toolkit()
				.sameID(drawingLink.getDirectLegId(),
						"~hJQqb7kB9TZ0[Data Object.Producer of Data Object]"))
			return true;
		else if (this._diagram
				.getRoot()
				.currentEnvironment()
				.toolkit()
				.sameID(drawingLink.getDirectLegId(),
						"~GIQqS9kB9Hc0[Data Object Element.Data Object Used]"))
			return true;
		else
			return false;
	}

	/**
	 * Builds the association id from the repository ids of both ends. Notes give
	 * Assoc-<opposite>-<direct>, producers give Dout-<direct>-<opposite>-Assoc, and used data
	 * objects give Din-<direct>-<opposite>-Assoc. A null end, or any other leg, gives an empty
	 * string.
	 */
	private String getLinkXmlId(MegaDrawing.DrawingLink drawingLink) {
		if (drawingLink.getOppositeDrawingObject() != null
				&& drawingLink.getDirectDrawingObject() != null) {
			String source = getObjectXmlId(drawingLink
					.getOppositeDrawingObject().getRepositoryObject());
			String target = getObjectXmlId(drawingLink
					.getDirectDrawingObject().getRepositoryObject());
			if (this._diagram
					.getRoot()
					.currentEnvironment()
					.toolkit()
					.sameID(drawingLink.getDirectLegId(),
							"~zVq4OhHF9fI0[Note.Element with Note]"))
				return new StringBuilder("Assoc").append("-").append(source)
						.append("-").append(target).toString();
			else if (this._diagram
					.getRoot()
					.currentEnvironment()
					.toolkit()
					.sameID(drawingLink.getDirectLegId(),
							"~hJQqb7kB9TZ0[Data Object.Producer of Data Object]"))
				return new StringBuilder("Dout").append("-").append(target)
						.append("-").append(source).append("-").append("Assoc")
						.toString();
			else if (this._diagram
					.getRoot()
					.currentEnvironment()
					.toolkit()
					.sameID(drawingLink.getDirectLegId(),
							"~GIQqS9kB9Hc0[Data Object Element.Data Object Used]"))
				return new StringBuilder("Din").append("-").append(target)
						.append("-").append(source).append("-").append("Assoc")
						.toString();
		}
		return "";
	}

	/**
	 * Derives the data association id that a data-store flow stands for. A REF target gives
	 * Dout-<source>-<target>-Assoc; for example, MegaId-A to MegaId-BREF gives
	 * Dout-MegaId-A-MegaId-BREF-Assoc. Otherwise a REF source gives Din-<source>-<target>-Assoc.
	 * The target is checked first, and when neither end ends with REF the result is empty.
	 */
	private String getLinkXmlId(MegaDrawing.DrawingObject drawingObject) {
		String source = getSourceObjectId(drawingObject
				.getRepositoryObject());
		String target = getTargetObjectId(drawingObject
				.getRepositoryObject());

		if (target.endsWith("REF")) {
			String doutId = new StringBuilder("Dout").append("-")
					.append(source).append("-").append(target).toString();
			return new StringBuilder(String.valueOf(doutId)).append("-")
					.append("Assoc").toString();
		} else if (source.endsWith("REF")) {
			String doutId = new StringBuilder("Din").append("-").append(source)
					.append("-").append(target).toString();
			return new StringBuilder(String.valueOf(doutId)).append("-")
					.append("Assoc").toString();
		}

		return "";
	}

	/**
	 * Picks the association end that holds the process's description diagrams according to its
	 * metaclass. Any other metaclass falls back to the plain string Description.
	 */
	private String getDescriptionMetaAssociationEnd(MegaObject process) {
		if (process.getType("").getClassObject().sameID(SystemProcess.ID))
			return "~gtbpWvSHx410[System Process.Description]";
		else if (process.getType("").getClassObject().sameID(
				OrganizationalProcess.ID))
			return "~jsUi3DB5i0T2[Organizational Process.Description]";
		else if (process.getType("").getClassObject().sameID(
				BusinessProcess.ID))
			return "~Zk)gumQ9p4C0[Business Process.Description]";
		else if (process.getType("").getClassObject().sameID(
				FunctionalProcess.ID))
			return "~5y4veGl58Pb0[Functional Process.Description]";

		return "Description";
	}

	/**
	 * Fonction de dessin d'un sous processus
	 */
	private void exportSubProcessDiagram(Element xmlPlane,
			MegaObject subProcess, String parentDiagramId, int x, int y) {
		// Uses the first description diagram whose X property equals one of the four listed
		// values. If there is none, subProcessDiagram stays null.
		MegaObject subProcessDiagram = null;
		String metaAssociationEnd = getDescriptionMetaAssociationEnd(subProcess);
		for (MegaObject descriptionDiagram : subProcess
				.getCollection(metaAssociationEnd)) {
			String nature = descriptionDiagram.getProp("~PekPCSs3ii10[X]");

			// Recupere le diagramme qui a une des nature renseignees
			if ((nature.equals("BPMNSYSPROC"))
					|| (nature.equals("BPMNFLOWCHART"))
					|| (nature.equals("BPMNFUNPROC"))
					|| (nature.equals("BPMNBIZPROC"))) {
				subProcessDiagram = descriptionDiagram;
				break;
			}
		}

		// A missing or non-existing diagram leaves the plane unchanged.
		if (subProcessDiagram != null && subProcessDiagram.exists()) {
			MegaDrawingProxy subProcessDrawing = new MegaDrawingProxy(
					subProcessDiagram);

			ArrayList<MegaDrawing.DrawingObject> drawingObjects = new ArrayList<MegaDrawing.DrawingObject>();
			for (MegaDrawing.DrawingObject drawobj : subProcessDrawing
					.drawingObjects())
				drawingObjects.add(drawobj);
			// Same reversed z-order sort as the top-level diagram, so nested shapes are appended
			// in the same relative order.
			Collections.sort(drawingObjects,
					new Comparator<MegaDrawing.DrawingObject>() {
						@Override
						public int compare(MegaDrawing.DrawingObject o1,
								MegaDrawing.DrawingObject o2) {
							MegaDrawing.DrawingItem i1 = o1.getDrawingItem();
							MegaDrawing.DrawingItem i2 = o2.getDrawingItem();
							return -1 * i1.zOrderCompare(i2);
						}
					});

			// Diagram part of every id in this subdiagram, combined with parentDiagramId by the id
			// overloads.
			String diagramId = subProcessDiagram
					.getProp("~H20000000550[_HexaIdAbs]");
			// The value -1 means no value yet. The first pass keeps the smallest left and top
			// among the objects that the second pass will draw.
			int leftPad = -1;
			int topPad = -1;

			// Parcours dans un premier temps afin d'avoir les dimensions
			for (MegaDrawing.DrawingObject drawingObject : drawingObjects) {
				if (isValidObject(drawingObject)) {
					String bpmnElementXmlId = getObjectXmlId(drawingObject
							.getRepositoryObject());
					if (isXmlIdExists(bpmnElementXmlId, xmlPlane
							.getOwnerDocument())) {
						MegaObject metaclass = drawingObject
								.getRepositoryObject().getType("")
								.getClassObject();
						// Skips the subprocess itself, participants and pool processes, so the
						// padding reflects only inner content. The second pass applies exactly
						// this filter.
						if (!drawingObject.getRepositoryObject().getType("")
								.sameID(subProcess.getID())
								&& (!metaclass.sameID(Participant.ID))
								&& (!getObjectXmlId(
										drawingObject.getRepositoryObject())
										.endsWith("POOL"))) {
							// Recherche le x et y le plus petit, sera le 0 ,0
							// dans le sous processus
							if ((leftPad == -1)
									|| (leftPad > drawingObject.getLeft()))
								leftPad = drawingObject.getLeft();
							if ((topPad == -1)
									|| (topPad > drawingObject.getTop()))
								topPad = drawingObject.getTop();
						}
					}
				}
			}

			// After adding 5, the top-left object lands 5 raw units left of and above x, y. For
			// example, x 3000 and smallest left 450 give leftPad 455, so an object at left 600
			// gets (3000 + 600 - 455) / 15 = 209. If nothing qualifies, both pads become 4.
			leftPad += 5;
			topPad += 5;

			// Parcours de mise a jour des positions
			for (MegaDrawing.DrawingObject drawingObject : drawingObjects)
				if (isValidObject(drawingObject)) {
					String bpmnElementXmlId = getObjectXmlId(drawingObject
							.getRepositoryObject());
					if (isXmlIdExists(bpmnElementXmlId, xmlPlane
							.getOwnerDocument())) {
						MegaObject metaclass = drawingObject
								.getRepositoryObject().getType("")
								.getClassObject();
						if (!drawingObject.getRepositoryObject().getType("")
								.sameID(subProcess.getID())
								&& (!metaclass.sameID(Participant.ID))
								&& (!getObjectXmlId(
										drawingObject.getRepositoryObject())
										.endsWith("POOL"))) {
							boolean isSubProcess = false;
							Element xmlShape = xmlPlane
									.getOwnerDocument()
									.createElementNS(
											"http://www.omg.org/spec/BPMN/20100524/DI",
											"BPMNShape");
							xmlShape.setPrefix("bpmndi");
							// Ids carry parentDiagramId, which keeps them apart from top-level ids
							// built from the same drawing items.
							xmlShape.setAttribute("id", getObjectXmlId(
									drawingObject, diagramId, parentDiagramId));
							xmlShape.setAttribute("bpmnElement",
									bpmnElementXmlId);
							// Nested process shapes are always collapsed, without the
							// described-process, called-process or call-activity checks used at
							// top level.
							if ((metaclass.sameID(SystemProcess.ID))
									|| (metaclass.sameID(BusinessProcess.ID))
									|| (metaclass.sameID(FunctionalProcess.ID))
									|| (metaclass
											.sameID(OrganizationalProcess.ID))) {
								xmlShape.setAttribute("isExpanded", "false");
								isSubProcess = true;
							}
							Element xmlBounds = xmlPlane
									.getOwnerDocument()
									.createElementNS(
											"http://www.omg.org/spec/DD/20100524/DC",
											"Bounds");
							xmlBounds.setPrefix("dc");
							// The shift is applied in raw units before the division by 15, so the
							// truncation happens once on the final position.
							xmlBounds.setAttribute(
									"x",
									String.valueOf((x
											+ drawingObject.getLeft() - leftPad) / 15));
							xmlBounds.setAttribute("y",
									String.valueOf((y + drawingObject.getTop()
											- topPad) / 15));
							xmlBounds.setAttribute(
									"width",
									String.valueOf(drawingObject.getWidth() / 15));
							xmlBounds.setAttribute("height", String
									.valueOf(drawingObject.getHeight() / 15));

							xmlShape.appendChild(xmlBounds);
							xmlPlane.appendChild(xmlShape);

							if (isSubProcess) {
								xmlBounds.setAttribute("width", "110");
								xmlBounds.setAttribute("height", "55");
								// A nested subprocess recurses with this subdiagram's id as the
								// parent id, placed at the offset position computed above.
								exportSubProcessDiagram(xmlPlane,
										drawingObject.getRepositoryObject()
												.getType(""), diagramId,
										x + drawingObject.getLeft() - leftPad,
										y + drawingObject.getTop() - topPad);
							}
						}
					}
				}
				// Si l'objet de dessin est une edge
				else if (isEdgeObject(drawingObject)) {
					// Chooses the id exactly as for top-level flows: the data association id for
					// data-store flows, and the flow's own MegaId otherwise.
					String bpmnElementXmlId = "";
					if (!ExportUtilities
							.isDataStoreMessageFlow(drawingObject
									.getRepositoryObject()))
						bpmnElementXmlId = getObjectXmlId(drawingObject
								.getRepositoryObject());
					else
						bpmnElementXmlId = getLinkXmlId(drawingObject);

					if (isXmlIdExists(bpmnElementXmlId, xmlPlane
							.getOwnerDocument())) {
						Element xmlEdge = xmlPlane
								.getOwnerDocument()
								.createElementNS(
										"http://www.omg.org/spec/BPMN/20100524/DI",
										"BPMNEdge");
						xmlEdge.setPrefix("bpmndi");
						// Edge ids include parentDiagramId, like the shape ids of this subdiagram,
						// so start and end references resolve to those shapes.
						xmlEdge.setAttribute("id", getObjectXmlId(
								drawingObject, diagramId, parentDiagramId));
						// Recherche si l'objet edge a un objet parent de dessin
						MegaDrawing.DrawingItem parentDrawingItem = (MegaDrawing.DrawingItem) drawingObject
								.getDrawingItem().getItemProperty(
										"ParentDrawingItem");
						if ((parentDrawingItem != null)
								&& (parentDrawingItem.getDrawClassName()
										.equalsIgnoreCase("ModeDrwPath"))) {
							// Recherche le debut de la ligne
							xmlEdge.setAttribute("sourceElement", getObjectXmlId(
									(MegaDrawing.DrawingItem) parentDrawingItem
											.getItemProperty("DrwLine_ItemStart"),
											diagramId, parentDiagramId));
							// Recherche le fin de la ligne
							xmlEdge.setAttribute("targetElement", getObjectXmlId(
									(MegaDrawing.DrawingItem) parentDrawingItem
											.getItemProperty("DrwLine_ItemEnd"),
											diagramId, parentDiagramId));
							xmlEdge.setAttribute("bpmnElement", bpmnElementXmlId);

							// Recupere les waypoints pour l'objet edge
							MegaDrawing.DrawingLinePoints drawingLinePoints = (MegaDrawing.DrawingLinePoints) parentDrawingItem
									.getItemProperty("DrwLine_Points");
							for (int i = 0; i < drawingLinePoints.count(); i++) {
								Element xmlWayPoint = xmlPlane
										.getOwnerDocument()
										.createElementNS(
												"http://www.omg.org/spec/DD/20100524/DI",
												"waypoint");
								xmlWayPoint.setPrefix("di");
								// Waypoints get the same shift as shapes, so a copied edge stays
								// attached to its shifted shapes.
								xmlWayPoint.setAttribute(
										"x",
										String.valueOf((x
												+ drawingLinePoints
														.getAbscissa(i) - leftPad) / 15));
								xmlWayPoint.setAttribute(
										"y",
										String.valueOf((y
												+ drawingLinePoints
														.getOrdinate(i) - topPad) / 15));
								xmlEdge.appendChild(xmlWayPoint);
							}
						}
						xmlPlane.appendChild(xmlEdge);
					}
				}

			// Links are skipped when drawingLinks returns null. This null check is made only for
			// subdiagrams.
			if (subProcessDrawing.drawingLinks() != null)
				// Export des drawing links
				for (MegaDrawing.DrawingLink drawingLink : subProcessDrawing
						.drawingLinks()) {
					if (isValidLink(drawingLink)) {
						String bpmnElementXmlId = getLinkXmlId(drawingLink);
						if (isXmlIdExists(bpmnElementXmlId, xmlPlane
								.getOwnerDocument())) {
							Element xmlEdge = xmlPlane
									.getOwnerDocument()
									.createElementNS(
											"http://www.omg.org/spec/BPMN/20100524/DI",
											"BPMNEdge");
							xmlEdge.setPrefix("bpmndi");
							xmlEdge.setAttribute("id", getObjectXmlId(drawingLink,
									diagramId, parentDiagramId));
							// As at top level, the direct end is the source and the opposite end
							// is the target, with ids that carry both the parent and subdiagram
							// ids.
							xmlEdge.setAttribute("sourceElement",
									getObjectXmlId(
											drawingLink
													.getDirectDrawingObject(),
											diagramId, parentDiagramId));
							xmlEdge.setAttribute("targetElement",
									getObjectXmlId(
											drawingLink
													.getOppositeDrawingObject(),
											diagramId, parentDiagramId));
							xmlEdge.setAttribute("bpmnElement", bpmnElementXmlId);

							MegaDrawing.DrawingLinePoints drawingLinePoints = (MegaDrawing.DrawingLinePoints) drawingLink
									.getDrawingItem().getItemProperty(
											"DrwLine_Points");
							for (int i = 0; i < drawingLinePoints.count(); i++) {
								Element xmlWayPoint = xmlPlane
										.getOwnerDocument()
										.createElementNS(
												"http://www.omg.org/spec/DD/20100524/DI",
												"waypoint");
								xmlWayPoint.setPrefix("di");
								xmlWayPoint.setAttribute(
										"x",
										String.valueOf((x
												+ drawingLinePoints
														.getAbscissa(i) - leftPad) / 15));
								xmlWayPoint.setAttribute(
										"y",
										String.valueOf((y
												+ drawingLinePoints
														.getOrdinate(i) - topPad) / 15));
								xmlEdge.appendChild(xmlWayPoint);
							}

							xmlPlane.appendChild(xmlEdge);
						}
					}
				}
			// Closes this subdiagram's proxy after its objects and links are written. Any nested
			// calls have already closed their own proxies.
			subProcessDrawing.close();
		}
	}
}
