/*
 * Maps a process model object to a BPMN process element and lists which association ends the
 * export walk should follow to reach its children. getMappingAssociationEndsToChildren picks those
 * ends from the process's metaclass. getObjectsByMappingAssociationEnd is then called per end and
 * wraps each related object in the matching export object: tasks, participants, notes, flow
 * elements, sub or called processes, and describing diagrams. The two lists held by the instance
 * carry state between those calls: owned sub-process ids gathered from one end decide which used
 * processes from a later end become call activities. Any process found on a sub-process or used
 * end may be exported as a separate non-root process.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.Event;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.Gateway;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.Participant;
import mega.bpmn2.export.idabs.SequenceFlow;
import mega.bpmn2.export.idabs.SystemProcess;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectProcess implements IExportObject {

	private MegaObject _bpmnProcess;
	private boolean _isRoot;
	/**
	 * Hexa ids of sub-processes this process owns; filled by the owned-process ends and read by
	 * the used-process ends.
	 */
	private List<String> _ownedProcesses;
	/**
	 * Hexa ids of used but not owned processes; the list is passed on to participants, flows and
	 * diagrams built by this instance.
	 */
	private List<String> _callActivities;

	public ExportObjectProcess(MegaObject process, boolean isRootProcess) {
		_bpmnProcess = process;
		_isRoot = isRootProcess;
		_ownedProcesses = new ArrayList<>();
		_callActivities = new ArrayList<>();
	}

	@Override
	public String getMetaClassName() {
		return _bpmnProcess.getType("").getClassObject().getProp("Name");
	}

	@Override
	public String getName() {
		return _bpmnProcess.getProp("~Z20000000D60[Short Name]");
	}

	@Override
	public String getId() {
		return "MegaId-" + _bpmnProcess.getProp("~H20000000550[_HexaIdAbs]");
	}

	@Override
	public List<String> getMappingAssociationEndsToChildren() {
		List<String> l = new ArrayList<>();

		// For each of the four process metaclasses, owned-process ends come before used-process
		// ends, so a caller walking the list in order fills _ownedProcesses before the used ends
		// are filtered against it.
		if (_bpmnProcess.getType("").getClassObject().sameID(SystemProcess.ID)) {
			// System Process
			l.add("~vZqt8X(C8Ho0[System Process.Owned Task]");
			l.add("~DyIHNMaPze10[System Process.Owned System Process]");
			l.add("~1yIHNMaPzu00[System Process.System Process within Model]");
			l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
			l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
			l.add("~gtbpWvSHx410[System Process.Description]");

		} else if (_bpmnProcess.getType("").getClassObject().sameID(OrganizationalProcess.ID)) {
			// Organizational Process
			l.add("~btpE28rzyOE0[Organizational Process.Owned Operation]");
			l.add("~QzUBSC3C9Dt0[Organizational Process.Owned Organizational Process]");
			l.add("~j(UB8D3C9fv0[Organizational Process.Organizational Process Used]");
			l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
			l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
			l.add("~jsUi3DB5i0T2[Organizational Process.Description]");

		} else if (_bpmnProcess.getType("").getClassObject().sameID(BusinessProcess.ID)) {
			// Business Process
			l.add("~mP89K9KH9zv0[Business Process.Functional Process]");
			l.add("~6R65VIXKpG10[Business Process.Organizational Process]");
			l.add("~qVMZFyutyS40[Business Process.System Process]");
			l.add("~8l)gvmQ9pKE0[Business Process.Component]");
			l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
			l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
			l.add("~Zk)gumQ9p4C0[Business Process.Description]");

		} else if (_bpmnProcess.getType("").getClassObject().sameID(FunctionalProcess.ID)) {
			// Functional Process
			l.add("~iE8hRsA48rD0[Functional Process.Owned Functional Activity]");
			l.add("~rzUBEN3C9fz0[Functional Process.Owned Functional Process]");
			l.add("~EyUBoO3C9r01[Functional Process.Functional Process Used]");
			l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
			l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
			l.add("~5y4veGl58Pb0[Functional Process.Description]");

		}

		// Added for every metaclass, so a process of none of the four classes still yields exactly
		// this one end.
		l.add("~Y(UBHA3C9Tq0[BPMN Process.Internal Participant]");

		return l;
	}

	@Override
	public Element createMappedObject(Node xmlParentElement) {
		// Assumes the root definitions element already exists; ExportObjectRoot creates it first.
		NodeList definitionsNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "definitions");
		Element xmlDefinitions = (Element) definitionsNodes.item(0);

		Element xmlProcess = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "process");
		xmlProcess.setPrefix("bpmn");
		xmlProcess.setAttribute("name", getName());
		xmlProcess.setAttribute("id", getId());
		xmlProcess.setIdAttribute("id", true);

		// append documentation
		ExportUtilities.completeDocumentation(xmlProcess, _bpmnProcess);

		// The process is attached to definitions rather than to the given parent, so sub-processes
		// exported as separate processes land at the top level too.
		xmlDefinitions.appendChild(xmlProcess);

		// create flow elements, lanes and so on in next step

		return xmlProcess;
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

		// The three task-like ends differ by metaclass but all map to ExportObjectActivity.
		if (metaAssociationEnd.equals("~vZqt8X(C8Ho0[System Process.Owned Task]")
				|| metaAssociationEnd.equals("~btpE28rzyOE0[Organizational Process.Owned Operation]")
				|| metaAssociationEnd.equals("~iE8hRsA48rD0[Functional Process.Owned Functional Activity]")) {

			MegaCollection tasks = _bpmnProcess.getCollection(metaAssociationEnd);
			for (MegaObject task : tasks) {
				IExportObject expObj = new ExportObjectActivity(task);
				exportObjList.add(expObj);
			}
		} else if (metaAssociationEnd.equals("~Y(UBHA3C9Tq0[BPMN Process.Internal Participant]")) {

			MegaCollection internalParticipants = _bpmnProcess.getCollection(metaAssociationEnd);
			for (MegaObject internalParticipant : internalParticipants) {
				IExportObject expObj = new ExportObjectInternalParticipant(internalParticipant, _callActivities);
				exportObjList.add(expObj);
			}

		} else if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]")) {

			MegaCollection notes = _bpmnProcess.getCollection(metaAssociationEnd);
			for (MegaObject note : notes) {
				IExportObject expObj = new ExportObjectNote(note);
				exportObjList.add(expObj);
			}

		} else if (metaAssociationEnd.equals("~7yUBY83C9jn0[BPMN Process.Owned Element]")) {

			MegaCollection childElements = _bpmnProcess.getCollection(metaAssociationEnd);
			for (MegaObject bpmnElement : childElements) {
				// Each owned element is tested against the known metaclasses in turn; an element
				// matching none of them is skipped without an export object.
				if (bpmnElement.getType("").getClassObject().sameID(Gateway.ID)) {
					IExportObject expObj = new ExportObjectGateway(bpmnElement.getType(""));
					exportObjList.add(expObj);
				} else if (bpmnElement.getType("").getClassObject().sameID(Event.ID)) {
					IExportObject expObj = new ExportObjectEvent(bpmnElement.getType(""));
					exportObjList.add(expObj);
				} else if (bpmnElement.getType("").getClassObject().sameID(SequenceFlow.ID)) {
					// check boundaries for flows so only allowed flows are exported
					if (ExportUtilities.isValidSequenceFlow(bpmnElement.getType(""))) {
						IExportObject expObj = new ExportObjectSequenceFlow(bpmnElement.getType(""), _callActivities);
						exportObjList.add(expObj);
					}
				} else if (bpmnElement.getType("").getClassObject().sameID(DataObject.ID)) {
					IExportObject expObj = new ExportObjectDataObject(bpmnElement.getType(""));
					exportObjList.add(expObj);
				} else if (bpmnElement.getType("").getClassObject().sameID(MessageFlow.ID)) {
					// check boundaries for flows so only allowed flows are exported
					if (ExportUtilities.isValidMessageFlow(bpmnElement.getType(""))) {
						// Valid message flows split in two: those
						// ExportUtilities.isDataStoreMessageFlow reports get the data-store
						// variant.
						if (!ExportUtilities.isDataStoreMessageFlow(bpmnElement.getType(""))) {
							IExportObject expObj = new ExportObjectMessageFlow(bpmnElement.getType(""), _callActivities);
							exportObjList.add(expObj);
						} else {
							IExportObject expObj = new ExportObjectDataStoreMessageFlow(bpmnElement.getType(""), _callActivities);
							exportObjList.add(expObj);
						}
					}
				} else if (bpmnElement.getType("").getClassObject().sameID(Participant.ID)) {

					// test if Participant is an Internal Participant or External Participant

					MegaCollection internalParticipants = _bpmnProcess.getCollection("~Y(UBHA3C9Tq0[BPMN Process.Internal Participant]");

					// A participant counts as internal only if the Internal Participant collection
					// of this process contains its id; otherwise it is exported as external.
					if (internalParticipants.get(bpmnElement.getType("").getID()).exists()) {
						// Internal
						IExportObject expObj = new ExportObjectInternalParticipant(bpmnElement.getType(""), _callActivities);
						exportObjList.add(expObj);
					} else {
						// External
						IExportObject expObj = new ExportObjectExternalParticipant(bpmnElement.getType(""));
						exportObjList.add(expObj);
					}
				}
			}

		} else if (metaAssociationEnd.equals("~DyIHNMaPze10[System Process.Owned System Process]")
				|| metaAssociationEnd.equals("~QzUBSC3C9Dt0[Organizational Process.Owned Organizational Process]")
				|| metaAssociationEnd.equals("~rzUBEN3C9fz0[Functional Process.Owned Functional Process]")
				|| metaAssociationEnd.equals("~mP89K9KH9zv0[Business Process.Functional Process]")
				|| metaAssociationEnd.equals("~6R65VIXKpG10[Business Process.Organizational Process]")
				|| metaAssociationEnd.equals("~qVMZFyutyS40[Business Process.System Process]") || metaAssociationEnd.equals("~8l)gvmQ9pKE0[Business Process.Component]")) {

			MegaCollection subProcesses = _bpmnProcess.getCollection(metaAssociationEnd);

			for (MegaObject subProcess : subProcesses) {
				// Recording ids before the export choice below means the used-process branch skips
				// these processes even when they are exported as called processes.
				if (!_ownedProcesses.contains(subProcess.getProp("~H20000000550[_HexaIdAbs]"))) {
					_ownedProcesses.add(subProcess.getProp("~H20000000550[_HexaIdAbs]"));
				}

				// check if sub processes should be exported as called processes or as sub processes
				if (ExportEngine.isSubProcessAsCalledProcess()) {

					// export owned process as called process
					IExportObject expObj = new ExportObjectCalledProcess(subProcess);
					exportObjList.add(expObj);

					// export sub process (must not be root definition)
					IExportObject expObjSP = new ExportObjectProcess(subProcess, false);
					exportObjList.add(expObjSP);

				} else {

					// export sub process as sub process
					IExportObject expObj = new ExportObjectSubProcess(subProcess);
					exportObjList.add(expObj);
				}
			}

		} else if (metaAssociationEnd.equals("~1yIHNMaPzu00[System Process.System Process within Model]")
				|| metaAssociationEnd.equals("~j(UB8D3C9fv0[Organizational Process.Organizational Process Used]")
				|| metaAssociationEnd.equals("~EyUBoO3C9r01[Functional Process.Functional Process Used]")) {

			// create call activities for used processes that are not owned
			MegaCollection usedProcesses = _bpmnProcess.getCollection(metaAssociationEnd);

			for (MegaObject subProcess : usedProcesses) {
				// A process both owned and used is exported only once, by the owned-process
				// branch; the rest are added to _callActivities and exported as a call activity
				// plus its own process.
				if (!_ownedProcesses.contains(subProcess.getProp("~H20000000550[_HexaIdAbs]"))) {
					_callActivities.add(subProcess.getProp("~H20000000550[_HexaIdAbs]"));

					IExportObject expObj = new ExportObjectCalledProcess(subProcess);
					exportObjList.add(expObj);

					IExportObject expObjP = new ExportObjectProcess(subProcess, false);
					exportObjList.add(expObjP);
				}
			}

		} else if (metaAssociationEnd.equals("~gtbpWvSHx410[System Process.Description]")
				|| metaAssociationEnd.equals("~jsUi3DB5i0T2[Organizational Process.Description]")
				|| metaAssociationEnd.equals("~5y4veGl58Pb0[Functional Process.Description]")
				|| metaAssociationEnd.equals("~Zk)gumQ9p4C0[Business Process.Description]")) {

			MegaCollection processDescriptions = _bpmnProcess.getCollection(metaAssociationEnd);

			for (MegaObject diagram : processDescriptions) {
				// Only diagrams whose X value is one of the four listed codes are exported; any
				// other diagram of the process is ignored.
				String nature = diagram.getProp("~PekPCSs3ii10[X]");
				if (nature.equals("BPMNSYSPROC") || nature.equals("BPMNFLOWCHART") || nature.equals("BPMNFUNPROC")
						|| nature.equals("BPMNBIZPROC")) {
					// The diagram is told which process it describes and whether that process is
					// the root.
					IExportObject expObj = new ExportObjectDiagram(diagram, _isRoot, _callActivities);
					((ExportObjectDiagram) expObj).setDescribedProcess(_bpmnProcess.getType(""));
					exportObjList.add(expObj);
				}
			}

		}

		// An end that matches no branch returns an empty list, not null.
		return exportObjList;
	}

}
