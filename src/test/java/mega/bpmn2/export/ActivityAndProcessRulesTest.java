/*
 * Builds small process models through root, exports them and checks the BPMN XML that comes out. A
 * shared helper turns a table of activity cases into their exported tags. Other tests read loop
 * and compensation attributes, the ids of data inputs, outputs and their associations, and how
 * owned and used processes appear in called mode versus sub-process mode. Each element is looked
 * up by the id its repository object exports with.
 */
package mega.bpmn2.export;

import static example.ExampleHost.element;
import static example.ExampleHost.flow;
import static example.ExampleHost.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;

import java.util.List;

import mega.bpmn2.export.idabs.FunctionalActivity;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.Operation;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.Participant;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.SystemProcess;
import mega.bpmn2.export.idabs.Task;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import example.ExampleHost;

/** Activities and processes: the tags, attributes and ids they are exported with. */
public class ActivityAndProcessRulesTest extends ExportTestBase {

	/**
	 * Attribute set on tasks and on operations to a type code; tags() sets it from the first
	 * column of each case.
	 */
	private static final String TASK_TYPE = "~otRj5ukY9bR0[X]";
	/**
	 * Loop attribute: in the loop test, "WD" gives a standard loop with testBefore true and "DW"
	 * one with testBefore false.
	 */
	private static final String LOOP = "~9CaH)PKC9540[X]";
	/**
	 * Link end from a process to the processes it uses; processes() and the sub-process test link
	 * through it.
	 */
	private static final String USED_PROCESS = "~1yIHNMaPzu00[System Process.System Process within Model]";

	/** Exports one activity per case in a process of that kind; gives each one's tag. */
	private String[] tags(String processClass, String ownedEnd, String activityClass, String typeAttribute, String[][] cases) throws Exception {
		// All activities go into one process, so a single export yields every case, and each tag
		// is found by its activity's own id.
		MegaObject process = root.create(processClass, "Activities");
		MegaObject[] activities = new MegaObject[cases.length];
		for (int i = 0; i < cases.length; i++) {
			// Column 0 is the type code; an empty code is still set, which lets the connection in
			// column 1 decide the tag.
			activities[i] = root.create(activityClass, "A" + i).set(typeAttribute, cases[i][0]);
			// Column 1 names a link end: empty means no connection, otherwise a new system process
			// is linked through that end.
			if (!cases[i][1].isEmpty()) {
				activities[i].link(cases[i][1], root.create(SystemProcess.ID, "Linked " + i));
			}
			process.link(ownedEnd, activities[i]);
		}
		Document document = export(process);
		String[] tags = new String[cases.length];
		for (int i = 0; i < cases.length; i++) {
			// getLocalName drops any namespace prefix, so only the bare tag is compared.
			tags[i] = byId(document, id(activities[i])).getLocalName();
		}
		return tags;
	}

	@Test
	public void taskTypeCodesWinOverConnectionsWhichPickTheTagOtherwise() throws Exception {
		// Two link ends reused in the cases below: a Service connection and a Called System
		// Process connection.
		String service = "~PJhQqj618zO0[Task.Service]";
		String called = "~j8LHLp438XH2[Task.Called System Process]";
		// Read case by case: each of the eight codes picks its own tag; "XYZ" with a Service link
		// still gives task, so any set code blocks the connection; with no code, Service, User
		// Interface and a called process give serviceTask, userTask and callActivity, and nothing
		// at all gives task.
		assertEquals(List.of("userTask", "serviceTask", "callActivity", "scriptTask", "sendTask", "receiveTask", "manualTask", "businessRuleTask",
				"task", "serviceTask", "userTask", "callActivity", "task"),
				List.of(tags(SystemProcess.ID, ExampleHost.OWNED_TASK, Task.ID, TASK_TYPE, new String[][] {{"TGUI", ""}, {"SERV", ""}, {"SYSP", ""}, {"SCRI", ""},
						{"SEND", ""}, {"REC", ""}, {"MAN", ""}, {"BUS", ""}, {"XYZ", service},
						{"", service}, {"", "~n49uC4(G8X40[Task.User Interface]"}, {"", called}, {"", ""}})));
	}

	@Test
	public void operationsAndFunctionalActivitiesHaveTheirOwnCodesAndConnections() throws Exception {
		// Operations: TGUI alone gives userTask; with no code, Service gives serviceTask, User
		// Interface, Application and System Used each give userTask, a called organizational
		// process gives callActivity, and nothing gives task.
		assertEquals(List.of("userTask", "serviceTask", "userTask", "userTask", "userTask", "callActivity", "task"),
				List.of(tags(OrganizationalProcess.ID, "~btpE28rzyOE0[Organizational Process.Owned Operation]", Operation.ID, TASK_TYPE, new String[][] {
						{"TGUI", ""}, {"", "~kqUiTCB5iW72[Operation.Service]"}, {"", "~MGxvng(QzW30[Operation.User Interface]"}, {"", "~BC7iS3x3nm10[Operation.Application]"},
						{"", "~ZU6QXRtH9jk0[Element Using a System.System Used]"}, {"", "~4WqtTA(C8DE0[Operation.Called Organizational Process]"}, {"", ""}})));
		// Functional activities use a different attribute: SVOP and Call give serviceTask and
		// callActivity, while TGUI gives task even with a Service link, a link that on its own
		// gives serviceTask.
		assertEquals(List.of("serviceTask", "callActivity", "task", "serviceTask", "callActivity", "task"),
				List.of(tags(FunctionalProcess.ID, "~iE8hRsA48rD0[Functional Process.Owned Functional Activity]", FunctionalActivity.ID, "~YdZQoqsfAzA0[X]", new String[][] {
						{"SVOP", ""}, {"Call", ""}, {"TGUI", "~AfXPLe61zKG1[Functional Activity.Service]"}, {"", "~AfXPLe61zKG1[Functional Activity.Service]"},
						{"", "~pWqtgR(C8zh0[Functional Activity.Called Functional Process]"}, {"", ""}})));
	}

	@Test
	public void compensationAndLoopsFollowTheirCodesStandardLoopFirst() throws Exception {
		MegaObject process = root.create(SystemProcess.ID, "Loops");
		// Before has loop code WD, a loop condition and the multi-instance attribute Y all at
		// once, to show which of them wins.
		MegaObject before = task(process, root.create(Task.ID, "Before").set(LOOP, "WD").set("~M8MN1tbZB160[X]", "n < 3").set("~2DaHFQKC9f60[X]", "Y"));
		// After has loop code DW and a compensation flag Y, which must come out as
		// isForCompensation true.
		MegaObject after = task(process, root.create(Task.ID, "After").set(LOOP, "DW").set("~TDaHNQKC9r70[X]", "Y"));
		// Without a loop code the multi-instance attribute decides: Y gives isSequential false
		// here and S on the next task gives true.
		MegaObject parallel = task(process, root.create(Task.ID, "Parallel").set("~2DaHFQKC9f60[X]", "Y").set("~TDaHNQKC9r70[X]", "N"));
		MegaObject sequential = task(process, root.create(Task.ID, "Sequential").set("~2DaHFQKC9f60[X]", "S"));
		Document document = export(process);

		// Before has both a standard loop code and the multi-instance attribute; the standard loop
		// wins and carries the condition text.
		Element standard = tags(byId(document, id(before)), "standardLoopCharacteristics").get(0);
		assertEquals("true", standard.getAttribute("testBefore"));
		assertEquals("n < 3", tags(standard, "loopCondition").get(0).getTextContent());
		assertEquals(0, tags(byId(document, id(before)), "multiInstanceLoopCharacteristics").size());
		Element afterTask = byId(document, id(after));
		assertEquals("false", tags(afterTask, "standardLoopCharacteristics").get(0).getAttribute("testBefore"));
		// A loop that tests afterwards gets no loopCondition, since After has no condition set.
		assertEquals(0, tags(afterTask, "loopCondition").size());
		assertEquals("true", afterTask.getAttribute("isForCompensation"));
		// getAttribute returns an empty string for a missing attribute, so a compensation flag of
		// N writes no isForCompensation at all.
		assertEquals("", byId(document, id(parallel)).getAttribute("isForCompensation"));
		assertEquals("false", tags(byId(document, id(parallel)), "multiInstanceLoopCharacteristics").get(0).getAttribute("isSequential"));
		assertEquals("true", tags(byId(document, id(sequential)), "multiInstanceLoopCharacteristics").get(0).getAttribute("isSequential"));
	}

	@Test
	public void usedAndProducedDataGiveInputsOutputsAndAssociations() throws Exception {
		MegaObject process = root.create(SystemProcess.ID, "Data");
		// Order and Invoice are data objects owned by the process; the task below uses Order and
		// produces Invoice.
		MegaObject order = element(root, process, DataObject.ID, "Order");
		MegaObject invoice = element(root, process, DataObject.ID, "Invoice");
		MegaObject bill = task(process, root.create(Task.ID, "Bill").link(ExampleHost.DATA_USED, order).link("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]", invoice));
		Element task = byId(export(process), id(bill));

		// Expected ids: with an order id o, task id b and invoice id i, the input is Din-oREF-b
		// and the output Dout-b-iREF.
		String input = "Din-" + id(order) + "REF-" + id(bill);
		String output = "Dout-" + id(bill) + "-" + id(invoice) + "REF";
		// The task's children come in this fixed order: ioSpecification first, then the input
		// association, then the output association.
		assertEquals(List.of("ioSpecification", "dataInputAssociation", "dataOutputAssociation"), children(task));
		Element io = tags(task, "ioSpecification").get(0);
		// Inside ioSpecification the dataInput and dataOutput come before the inputSet and
		// outputSet.
		assertEquals(List.of("dataInput", "dataOutput", "inputSet", "outputSet"), children(io));
		assertEquals(input, tags(io, "dataInput").get(0).getAttribute("id"));
		assertEquals(output, tags(io, "dataOutput").get(0).getAttribute("id"));
		Element in = tags(task, "dataInputAssociation").get(0);
		// The input association adds -Assoc to the input id and points from the object's reference
		// (its id + REF) to the dataInput; the output association mirrors this.
		assertEquals(List.of(input + "-Assoc", id(order) + "REF", input), List.of(in.getAttribute("id"), tags(in, "sourceRef").get(0).getTextContent(), tags(in, "targetRef").get(0).getTextContent()));
		Element out = tags(task, "dataOutputAssociation").get(0);
		assertEquals(List.of(output + "-Assoc", output, id(invoice) + "REF"), List.of(out.getAttribute("id"), tags(out, "sourceRef").get(0).getTextContent(), tags(out, "targetRef").get(0).getTextContent()));
	}

	/** A process that owns Owned and uses Used; Owned, also linked as used, and Used draw a flow. */
	private MegaObject[] processes() {
		// Owned is both owned and used and Used is only used, so each test can check how both are
		// renamed in flows and lane refs.
		MegaObject process = root.create(SystemProcess.ID, "Main");
		MegaObject owned = root.create(SystemProcess.ID, "Owned");
		MegaObject used = root.create(SystemProcess.ID, "Used");
		// Owned is linked as used as well, so called mode must still give it a single call
		// activity.
		process.link(ExampleHost.OWNED_PROCESS, owned).link(USED_PROCESS, owned, used);
		MegaObject flow = flow(root, process, owned, used);
		// The lane holds both processes and a data object; the data object's lane ref is the one
		// ending in REF checked below.
		MegaObject lane = element(root, process, Participant.ID, "Lane").link(ExampleHost.LANE_ELEMENT, owned, used, element(root, process, DataObject.ID, "Data"));
		process.link(ExampleHost.INTERNAL_PARTICIPANT, lane);
		return new MegaObject[] {process, owned, used, flow};
	}

	@Test
	public void calledModeExportsOwnedAndUsedProcessesAsCallActivitiesOnce() throws Exception {
		MegaObject[] p = processes();
		// WD on Owned must show up on its call activity as a standard loop that tests before.
		p[1].set(LOOP, "WD");
		Document document = export(true, null, p[0]);

		// Three process elements but only two call activities, so Owned, linked both as owned and
		// used, is called only once.
		assertEquals(3, tags(document, "process").size());
		assertEquals(2, tags(document, "callActivity").size());
		// A call activity's id is the process id with CA appended, and its calledElement points
		// back to the process id.
		assertEquals(id(p[1]), byId(document, id(p[1]) + "CA").getAttribute("calledElement"));
		assertEquals("true", tags(byId(document, id(p[1]) + "CA"), "standardLoopCharacteristics").get(0).getAttribute("testBefore"));
		assertEquals("process", byId(document, id(p[2])).getLocalName());
		Element flow = byId(document, id(p[3]));
		// Both ends of the flow are renamed to the call activities rather than to the processes.
		assertEquals(List.of(id(p[1]) + "CA", id(p[2]) + "CA"), List.of(flow.getAttribute("sourceRef"), flow.getAttribute("targetRef")));
		List<Element> refs = tags(document, "flowNodeRef");
		// Lane refs follow the same renaming; the third ref is the data object's reference, ending
		// in REF.
		assertEquals(id(p[1]) + "CA", refs.get(0).getTextContent());
		assertEquals("REF", refs.get(2).getTextContent().substring(refs.get(2).getTextContent().length() - 3));
	}

	@Test
	public void subProcessModeNestsOwnedProcessesByKindAndCallsOnlyUsedOnes() throws Exception {
		MegaObject[] p = processes();
		// Pay has an attribute Talk lacks; with it set, Pay becomes a transaction even with the
		// attribute that alone makes Talk an adHocSubProcess, and its DW loop must still come out.
		MegaObject transaction = root.create(SystemProcess.ID, "Pay").set("~sTrCjdJE9H40[X]", "Y").set("~dCaH7QKC9T50[X]", "Y").set(LOOP, "DW");
		MegaObject adHoc = root.create(SystemProcess.ID, "Talk").set("~dCaH7QKC9T50[X]", "Y");
		p[0].link(ExampleHost.OWNED_PROCESS, transaction, adHoc);
		// Shared is used by the ad-hoc sub-process, not by Main, to show that a used process is
		// also called from inside a nested one.
		MegaObject usedBySub = root.create(SystemProcess.ID, "Shared");
		MegaObject step = task(adHoc, root.create(Task.ID, "Step"));
		adHoc.link(USED_PROCESS, usedBySub);
		MegaObject subFlow = flow(root, adHoc, step, usedBySub);
		Document document = export(false, null, p[0]);

		// Owned processes are nested by kind: a plain subProcess, a transaction and an
		// adHocSubProcess.
		assertEquals(List.of("subProcess", "transaction", "adHocSubProcess"), List.of(byId(document, id(p[1])).getLocalName(), byId(document, id(transaction)).getLocalName(), byId(document, id(adHoc)).getLocalName()));
		// The process elements are Main and the used processes Shared and Used, in this order; the
		// owned ones get none.
		assertEquals(List.of("Main", "Shared", "Used"), List.of(tags(document, "process").get(0).getAttribute("name"), tags(document, "process").get(1).getAttribute("name"), tags(document, "process").get(2).getAttribute("name")));
		// No CA element for Owned: in this mode it is nested, not called.
		assertNull(byId(document, id(p[1]) + "CA"));
		assertEquals("false", tags(byId(document, id(transaction)), "standardLoopCharacteristics").get(0).getAttribute("testBefore"));
		Element flow = byId(document, id(p[3]));
		// The flow's source keeps Owned's own id, while its target is Used's call activity.
		assertEquals(List.of(id(p[1]), id(p[2]) + "CA"), List.of(flow.getAttribute("sourceRef"), flow.getAttribute("targetRef")));
		assertEquals(id(usedBySub) + "CA", byId(document, id(subFlow)).getAttribute("targetRef"));
		assertEquals("callActivity", byId(document, id(usedBySub) + "CA").getLocalName());

		// ExportMethod2 hands on the sub-process option it is given.
		root.callMethod(ExampleHost.COLLECTION_MACRO, new MegaCollection(root, List.of(p[0])), false, folder(), "", reportPath(), null);
		// The written file is named after the process, Main.bpmn, and false must give the same
		// adHocSubProcess tag as export(false, ...).
		assertEquals("adHocSubProcess", byId(read(written("Main.bpmn")), id(adHoc)).getLocalName());
	}
}
