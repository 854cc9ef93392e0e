/*
 * Builds one system process per test, fills it with events, gateways, flows, data, participants or
 * notes, exports it and checks tags, attributes, parents and ids in the XML. The event helper
 * attaches either a nature or a bounded task, plus an optional type, and the case tables hold
 * inputs and expected outputs column by column. Two tests export twice, before and after creating
 * an attribute object, to show that attribute counts only once the repository has it.
 */
package mega.bpmn2.export;

import static example.ExampleHost.element;
import static example.ExampleHost.flow;
import static example.ExampleHost.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.DataStore;
import mega.bpmn2.export.idabs.Event;
import mega.bpmn2.export.idabs.Gateway;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.Note;
import mega.bpmn2.export.idabs.Participant;
import mega.bpmn2.export.idabs.SystemProcess;
import mega.bpmn2.export.idabs.Task;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import example.ExampleHost;

/** Events, gateways, flows, data, participants and notes. */
public class ElementRulesTest extends ExportTestBase {

	/**
	 * Event natures, turned into linked objects through fixed().
	 */
	private static final String START = "~CxqaPEfC9H40[Start]";
	private static final String END = "~SxqaUEfC9z40[End]";
	private static final String CATCH = "~Ywqa9EfC9f20[Catch]";
	private static final String THROW = "~vwqaHEfC9b30[Throw]";
	/**
	 * Link ends of an event: its type and the activity it is bound to.
	 */
	private static final String EVENT_TYPE = "~GZ4r9ljG7Le0[Event.Event Type]";
	private static final String BOUNDED = "~mU)OYZcJ9L70[Event.Bounded Activity]";
	/**
	 * Attribute whose value the export ignores until an object with this id exists in the
	 * repository.
	 */
	private static final String INTERRUPTING = "~7pit3zD(DLNG[X]";
	/**
	 * The two ends of a message flow.
	 */
	private static final String SOURCE = "~rSsPXacD9v50[Message Flow.Source Element]";
	private static final String TARGET = "~kSsP7dcD95B0[Message Flow.Target Element]";

	private MegaObject process;

	@Before
	public void createProcess() {
		// Created anew for each test, so objects from one test never reach another's export.
		process = root.create(SystemProcess.ID, "Process");
	}

	/** An event of that nature (null for a boundary event on an activity) and type (or none). */
	private MegaObject event(String nature, String type) {
		// Every event is named E, which the report line for the unknown nature relies on.
		MegaObject event = element(root, process, Event.ID, "E");
		if (nature == null) {
			// A null nature makes a boundary event: the event is bound to a new task of the
			// process.
			event.link(BOUNDED, task(process, root.create(Task.ID, "Bounded")));
		} else {
			event.link(ExampleHost.NATURE, fixed(nature));
		}
		// Returns the event, linked to the type object when a type is given.
		return type == null ? event : event.link(EVENT_TYPE, fixed(type));
	}

	@Test
	public void eventsGetTheirTagFromNatureAndTheirDefinitionFromTypeWhereMapped() throws Exception {
		// Columns: nature, type, expected tag, expected definition child or null; Generic,
		// Multiple and a missing type give no definition, and Cancel maps for both an end and a
		// boundary event.
		String[][] cases = {{START, "~82cpF2jC9X72[Conditional]", "startEvent", "conditionalEventDefinition"}, {START, "~M0cpj1jC9X22[Message]", "startEvent", "messageEventDefinition"},
				{START, "~i0cpp1jC9X32[Timer]", "startEvent", "timerEventDefinition"}, {START, "~00cpe1jC9T12[Generic]", "startEvent", null},
				{END, "~A3cpX2jC9XA2[Terminate]", "endEvent", "terminateEventDefinition"}, {END, "~O1cp)1jC9X52[Cancel]", "endEvent", "cancelEventDefinition"},
				{CATCH, "~V2cpM2jC9X82[Link]", "intermediateCatchEvent", "linkEventDefinition"}, {CATCH, "~q2cpR2jC9X92[Signal]", "intermediateCatchEvent", "signalEventDefinition"},
				{THROW, "~F)V3zvWt9510[Escalation]", "intermediateThrowEvent", "escalationEventDefinition"}, {THROW, "~W3cpd2jC9XB2[Multiple]", "intermediateThrowEvent", null},
				{null, "~21cpv1jC9X42[Error]", "boundaryEvent", "errorEventDefinition"}, {null, "~O1cp)1jC9X52[Cancel]", "boundaryEvent", "cancelEventDefinition"},
				{START, null, "startEvent", null}, {"~Other0000000[Other]", null, "", null}};
		// Events are created in case order, so index i matches case i.
		List<MegaObject> events = new ArrayList<>();
		for (String[] c : cases) {
			events.add(event(c[0], c[1]));
		}
		Document document = export(process);
		for (int i = 0; i < cases.length; i++) {
			Element event = byId(document, id(events.get(i)));
			// An empty expected tag marks the case with an unknown nature.
			if (cases[i][2].isEmpty()) {
				// No tag for an unknown nature: the DOM refuses the element, and the report says so.
				assertNull(event);
				assertTrue(report().contains("Exporting Event: \"E\"......NOK - Check Trace for more info.\n"));
				continue;
			}
			assertEquals(cases[i][2], event.getLocalName());
			// Each event has exactly its definition as its only child, or no children at all.
			assertEquals(cases[i][3] == null ? List.of() : List.of(cases[i][3]), children(event));
		}
		// The conditional definition holds a condition child.
		assertEquals(List.of("condition"), children(tags(document, "conditionalEventDefinition").get(0)));
		// A catch link definition is named CatchLink.
		assertEquals("CatchLink", tags(document, "linkEventDefinition").get(0).getAttribute("name"));
		// events.get(10) is the first boundary case; its attachedToRef must name the task it was
		// bound to.
		assertEquals(id(root.getSelection(Task.ID).get(1)), byId(document, id(events.get(10))).getAttribute("attachedToRef"));
	}

	@Test
	public void interruptionFollowsTheHiddenAttributeOnlyWhereTheRepositoryHasIt() throws Exception {
		// Both events set N before the attribute object exists.
		MegaObject[] before = {event(START, null).set(INTERRUPTING, "N"), event(null, null).set(INTERRUPTING, "N")};
		Document without = export(process);
		// Without the attribute object N is ignored: the start event stays interrupting and the
		// boundary event still cancels.
		assertEquals("true", byId(without, id(before[0])).getAttribute("isInterrupting"));
		assertEquals("true", byId(without, id(before[1])).getAttribute("cancelActivity"));

		// Creates the attribute object; from here on N is read.
		root.create(ExampleHost.EVENT_NATURE, "Interrupting", INTERRUPTING);
		MegaObject[] events = {event(START, null).set(INTERRUPTING, "Y"), event(START, "~m1cp72jC9X62[Compensation]").set(INTERRUPTING, "N"),
				event(START, "~u9gMJds)DTPN[Parallel Multiple]").set(INTERRUPTING, "N"), event(null, "~21cpv1jC9X42[Error]").set(INTERRUPTING, "N"),
				event(null, "~i0cpp1jC9X32[Timer]").set(INTERRUPTING, "N")};
		Document document = export(process);
		// The same start event, exported again, now turns N into false.
		assertEquals("false", byId(document, id(before[0])).getAttribute("isInterrupting"));
		assertEquals("true", byId(document, id(events[0])).getAttribute("isInterrupting"));
		// A Compensation start event stays interrupting despite N.
		assertEquals("true", byId(document, id(events[1])).getAttribute("isInterrupting"));
		// Parallel Multiple follows N and also gets parallelMultiple true.
		assertEquals("false", byId(document, id(events[2])).getAttribute("isInterrupting"));
		assertEquals("true", byId(document, id(events[2])).getAttribute("parallelMultiple"));
		// An Error boundary event still cancels despite N, whereas a Timer one does not.
		assertEquals("true", byId(document, id(events[3])).getAttribute("cancelActivity"));
		assertEquals("false", byId(document, id(events[4])).getAttribute("cancelActivity"));
	}

	@Test
	public void anUnknownEventTypeIsAWarningInTheReportOfBothEngines() throws Exception {
		// Error is not a valid type for a catch event, so a warning is reported and the event is
		// treated as a generic catch event.
		MegaObject event = event(CATCH, "~21cpv1jC9X42[Error]");
		String warning = "   WARNING Catch Event with id '" + id(event) + "' has no valid 'Event Type' value [Error] => Considered as a generic catch event";
		export(process);
		assertTrue(report().contains(warning + "\n"));
		// The same check through the collection macro, with an extra URL argument and the same
		// report path.
		root.callMethod(ExampleHost.COLLECTION_MACRO, new MegaCollection(root, List.of(process)), true, folder(), "http://example.test", reportPath(), null);
		assertTrue(report().contains(warning + "\n"));
		// A warning still ends with OK for the element.
		assertTrue(report().contains("Exporting Event: \"E\"......OK"));
	}

	@Test
	public void gatewaysGetTheirTagFromTheTypeCodeAndTheirDefaultFromTheFlows() throws Exception {
		// Columns: type code, expected tag, eventGatewayType, instantiate; unknown codes such as
		// OTHER fall back to exclusiveGateway.
		String[][] cases = {{"INCDM", "inclusiveGateway", "", ""}, {"CMPLX", "complexGateway", "", ""}, {"PARAL", "parallelGateway", "", ""}, {"XORDB", "exclusiveGateway", "", ""},
				{"OTHER", "exclusiveGateway", "", ""}, {"XOREV", "eventBasedGateway", "Exclusive", "false"}, {"XOTIN", "eventBasedGateway", "Exclusive", "true"},
				{"PARIN", "eventBasedGateway", "Parallel", "true"}};
		List<MegaObject> gateways = new ArrayList<>();
		for (String[] c : cases) {
			// Each gateway is named after its code, so a failing case can be recognised.
			gateways.add(element(root, process, Gateway.ID, c[0]).set("~UzUBNZ3C9PB1[X]", c[0]));
		}
		MegaObject target = task(process, root.create(Task.ID, "Target"));
		MegaObject plain = flow(root, process, gateways.get(0), target);
		// DEF marks the second flow as the default; both flows are linked as next flows of the
		// first gateway.
		MegaObject byDefault = flow(root, process, gateways.get(0), target).set("~ZzUByd3C9HP1[X]", "DEF");
		gateways.get(0).link(ExampleHost.NEXT_FLOW, plain, byDefault);
		Document document = export(process);
		for (int i = 0; i < cases.length; i++) {
			Element gateway = byId(document, id(gateways.get(i)));
			// gatewayDirection is Unspecified for every gateway; empty strings mean the attribute
			// is absent.
			assertEquals(List.of(cases[i][1], "Unspecified", cases[i][2], cases[i][3]), List.of(gateway.getLocalName(), gateway.getAttribute("gatewayDirection"),
					gateway.getAttribute("eventGatewayType"), gateway.getAttribute("instantiate")));
		}
		assertEquals(id(byDefault), byId(document, id(gateways.get(0))).getAttribute("default"));
		// A gateway without outgoing flows has no default attribute.
		assertEquals("", byId(document, id(gateways.get(1))).getAttribute("default"));
	}

	@Test
	public void sequenceFlowsReferTheirEndsAndCarryTheirConditionAndInvalidFlowsAreSkipped() throws Exception {
		MegaObject from = task(process, root.create(Task.ID, "From"));
		MegaObject to = task(process, root.create(Task.ID, "To"));
		// The flow's data object gives it its name, Parcel.
		MegaObject plain = flow(root, process, from, to).link("~7V6QhatH95y0[Sequence Flow.Data Object]", root.create(DataObject.ID, "Parcel"));
		// CND without a predicate gives an empty conditionExpression.
		MegaObject typed = flow(root, process, from, to).set("~ZzUByd3C9HP1[X]", "CND");
		MegaObject predicate = flow(root, process, from, to).set("~IqUiE9B5iCJ0[X]", "amount > 10");
		// dangling has only a predecessor and oneEnded is a message flow with only a source;
		// neither is exported.
		MegaObject dangling = element(root, process, mega.bpmn2.export.idabs.SequenceFlow.ID, "").link(ExampleHost.PREDECESSOR, from);
		MegaObject oneEnded = element(root, process, MessageFlow.ID, "").link(SOURCE, from);
		Document document = export(process);

		Element flow = byId(document, id(plain));
		assertEquals(List.of(id(from), id(to), "Parcel"), List.of(flow.getAttribute("sourceRef"), flow.getAttribute("targetRef"), flow.getAttribute("name")));
		// The plain flow has no condition child.
		assertEquals(List.of(), children(flow));
		assertEquals("", tags(byId(document, id(typed)), "conditionExpression").get(0).getTextContent());
		assertEquals("amount > 10", tags(byId(document, id(predicate)), "conditionExpression").get(0).getTextContent());
		assertNull(byId(document, id(dangling)));
		assertNull(byId(document, id(oneEnded)));
	}

	@Test
	public void messageFlowsGoToTheCollaborationAndThoseOfADataStoreBecomeDataAssociations() throws Exception {
		MegaObject task = task(process, root.create(Task.ID, "Task"));
		// Partner is assigned to Customer and is exported under that name.
		MegaObject partner = element(root, process, Participant.ID, "Partner").link("~)4ORSxcC9fe0[Participant.Assignment]", root.create(Participant.ID, "Customer"));
		// The message's content, Invoice, becomes the flow's name.
		MegaObject message = element(root, process, MessageFlow.ID, "").link(SOURCE, task).link(TARGET, partner).link("~zVsPGacD9T30[Message Flow.Content]", root.create(DataObject.ID, "Invoice"));
		MegaObject store = root.create(DataStore.ID, "Ledger");
		// Flows between the data store and the task become data associations rather than message
		// flows.
		MegaObject read = element(root, process, MessageFlow.ID, "").link(SOURCE, store).link(TARGET, task);
		MegaObject write = element(root, process, MessageFlow.ID, "").link(SOURCE, task).link(TARGET, store);
		Document document = export(process);

		Element participant = byId(document, id(partner));
		assertEquals(List.of("collaboration", "Customer"), List.of(participant.getParentNode().getLocalName(), participant.getAttribute("name")));
		Element flow = byId(document, id(message));
		assertEquals(List.of("collaboration", id(task), id(partner), "Invoice"), List.of(flow.getParentNode().getLocalName(), flow.getAttribute("sourceRef"), flow.getAttribute("targetRef"), flow.getAttribute("name")));
		assertNull(byId(document, id(read)));
		assertNull(byId(document, id(write)));
		String ref = id(store) + "REF";
		Element taskElement = byId(document, id(task));
		assertEquals(List.of("ioSpecification", "dataInputAssociation", "dataOutputAssociation"), children(taskElement));
		// The first flow creates the ioSpecification with its sets; the second one puts its dataOutput before them.
		assertEquals(List.of("dataInput", "dataOutput", "inputSet", "outputSet"), children(tags(taskElement, "ioSpecification").get(0)));
		// Reading from the store gives an input association from its reference, id + REF, and
		// writing gives an output association to it.
		assertEquals(ref, tags(byId(document, "Din-" + ref + "-" + id(task) + "-Assoc"), "sourceRef").get(0).getTextContent());
		assertEquals(ref, tags(byId(document, "Dout-" + id(task) + "-" + ref + "-Assoc"), "targetRef").get(0).getTextContent());
		// The data store sits directly under definitions, while its reference is inside the
		// process.
		assertEquals("definitions", byId(document, id(store)).getParentNode().getLocalName());
		assertEquals(List.of("process", id(store)), List.of(byId(document, ref).getParentNode().getLocalName(), byId(document, ref).getAttribute("dataStoreRef")));
	}

	@Test
	public void dataObjectsCarryTheirStateAndCollectionFlag() throws Exception {
		// Order has state approved and the collection attribute Y.
		MegaObject approved = element(root, process, DataObject.ID, "Order").set("~h25DSlas7zD0[X]", "approved").set("~wPAYaj81EfQO[X]", "Y");
		Document without = export(process);
		// Before the attribute object exists, Y still gives isCollection false.
		assertEquals("false", byId(without, id(approved)).getAttribute("isCollection"));

		// Creating the attribute object makes the collection flag count.
		root.create(ExampleHost.EVENT_NATURE, "Collection", "~wPAYaj81EfQO[X]");
		MegaObject single = element(root, process, DataObject.ID, "Item").set("~wPAYaj81EfQO[X]", "N");
		Document document = export(process);
		assertEquals(List.of("true", "false"), List.of(byId(document, id(approved)).getAttribute("isCollection"), byId(document, id(single)).getAttribute("isCollection")));
		Element reference = byId(document, id(approved) + "REF");
		// The reference's name is the object name with its state in brackets: Order[approved].
		assertEquals(List.of("Order[approved]", id(approved)), List.of(reference.getAttribute("name"), reference.getAttribute("dataObjectRef")));
		assertEquals("approved", tags(reference, "dataState").get(0).getAttribute("name"));
		// Without a state, the name is plain and there is no dataState child.
		assertEquals(List.of("Item", List.of()), List.of(byId(document, id(single) + "REF").getAttribute("name"), children(byId(document, id(single) + "REF"))));
	}

	@Test
	public void internalParticipantsAreLanesAndNotesAreAnnotationsOfTheirElement() throws Exception {
		MegaObject step = task(process, root.create(Task.ID, "Step"));
		MegaObject lane = element(root, process, Participant.ID, "Sales").link(ExampleHost.LANE_ELEMENT, step);
		process.link(ExampleHost.INTERNAL_PARTICIPANT, lane);
		MegaObject note = root.create(Note.ID, "N").set("~f10000000b20[Comment]", "Check twice");
		step.link(ExampleHost.NOTE, note);
		Document document = export(process);

		Element laneElement = byId(document, id(lane));
		// The internal participant becomes a lane under laneSet, and its elements are listed as
		// flowNodeRef.
		assertEquals(List.of("laneSet", "Sales"), List.of(laneElement.getParentNode().getLocalName(), laneElement.getAttribute("name")));
		assertEquals(id(step), tags(laneElement, "flowNodeRef").get(0).getTextContent());
		assertEquals(1, tags(document, "lane").size());
		Element annotation = byId(document, id(note));
		// The comment text becomes the annotation's text, compared after trimming.
		assertEquals(List.of("textAnnotation", "process", "Check twice"), List.of(annotation.getLocalName(), annotation.getParentNode().getLocalName(), annotation.getTextContent().trim()));
		Element association = byId(document, "Assoc-" + id(note) + "-" + id(step));
		// The association id is Assoc-, the note id, a dash and the element id; it points from the
		// note to the element with direction None.
		assertEquals(List.of(id(note), id(step), "None"), List.of(association.getAttribute("sourceRef"), association.getAttribute("targetRef"), association.getAttribute("associationDirection")));
		// A lane is not also exported as a participant.
		assertFalse(tags(document, "participant").stream().anyMatch(p -> p.getAttribute("id").equals(id(lane))));
	}
}
