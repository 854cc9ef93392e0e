/*
 * Exports processes of the example's sample repository and checks the diagram part of the XML, the
 * order of the elements and what an abort leaves behind. Each test starts from a fresh sample
 * under the temporary folder; objects are found by short name and shapes by the element they draw.
 * An inner control class turns to aborted once the export reports a chosen task, and a shared
 * check asserts that both export paths stop there.
 */
package mega.bpmn2.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.SystemProcess;
import mega.bpmn2.export.idabs.Task;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import example.ExampleHost;

/** The diagram, the order of the elements and the abort, on the example's sample repository. */
public class DiagramAndExportRulesTest extends ExportTestBase {

	/**
	 * Set before each test from the fresh sample; most tests export it.
	 */
	private MegaObject process;

	@Before
	public void createSample() {
		// Replaces the base class's root with the sample repository, so every test sees the same
		// objects.
		root = ExampleHost.sample(tmp.getRoot().getPath());
		process = root.getSelection(SystemProcess.ID).get(1);
	}

	private MegaObject named(String name) {
		// Linear scan over all generic objects; the first one with that short name wins, and a
		// missing name fails the test.
		for (MegaObject object : root.getSelection("~p20000000E30[Generic Object]")) {
			if (object.getProp(ExampleHost.SHORT_NAME).equals(name)) {
				return object;
			}
		}
		throw new AssertionError(name);
	}

	private static String bounds(Element shape) {
		Element bounds = tags(shape, "Bounds").get(0);
		// Joins x, y, width and height into one string, so each assertion compares a whole box.
		return bounds.getAttribute("x") + "," + bounds.getAttribute("y") + "," + bounds.getAttribute("width") + "," + bounds.getAttribute("height");
	}

	/** The shape that draws that element in a document. */
	private static Element shape(Document document, String bpmnElement) {
		for (Element shape : tags(document, "BPMNShape")) {
			if (shape.getAttribute("bpmnElement").equals(bpmnElement)) {
				return shape;
			}
		}
		// null when no shape draws that element.
		return null;
	}

	@Test
	public void shapesAndEdgesDrawTheExportedElementsAtAFifteenthOfTheirSize() throws Exception {
		Document document = export(process);

		Element plane = tags(document, "BPMNPlane").get(0);
		assertEquals(id(process), plane.getAttribute("bpmnElement"));
		// The pool's shape is found under the process id with POOL appended.
		Element pool = shape(document, id(process) + "POOL");
		assertEquals(List.of("true", "true", "0,0,1000,300"), List.of(pool.getAttribute("isHorizontal"), pool.getAttribute("isExpanded"), bounds(pool)));
		assertEquals("30,0,970,300", bounds(shape(document, id(named("Sales")))));
		Element start = shape(document, id(named("Order received")));
		assertEquals("60,100,36,36", bounds(start));
		// An event's shape has no isExpanded attribute.
		assertEquals("", start.getAttribute("isExpanded"));
		Element check = shape(document, id(named("Check order")));
		// Archive is drawn under its call activity id, its own id plus CA.
		assertEquals("600,90,110,60", bounds(shape(document, id(named("Archive")) + "CA")));

		Element first = null;
		// Keeps the last edge whose source is the start shape.
		for (Element edge : tags(document, "BPMNEdge")) {
			if (edge.getAttribute("sourceElement").equals(start.getAttribute("id"))) {
				first = edge;
			}
		}
		assertEquals(check.getAttribute("id"), first.getAttribute("targetElement"));
		assertEquals("sequenceFlow", byId(document, first.getAttribute("bpmnElement")).getLocalName());
		List<String> waypoints = new ArrayList<>();
		for (Element point : tags(first, "waypoint")) {
			waypoints.add(point.getAttribute("x") + "," + point.getAttribute("y"));
		}
		// The first waypoint is the start shape's right middle: x = 60 + 36 = 96, y = 100 + 36 / 2
		// = 120.
		assertEquals(List.of("96,120", "150,110"), waypoints);

		// Expected edge ids of the data input association and the note association around Check
		// order.
		String data = "Din-" + id(named("Order")) + "REF-" + id(named("Check order")) + "-Assoc";
		String note = "Assoc-" + id(named("Rule")) + "-" + id(named("Check order"));
		List<String> links = new ArrayList<>();
		for (Element edge : tags(document, "BPMNEdge")) {
			if (edge.getAttribute("bpmnElement").equals(data) || edge.getAttribute("bpmnElement").equals(note)) {
				// An edge is labelled note when it starts at Check order's shape and data
				// otherwise; the expected list fixes their order.
				links.add(edge.getAttribute("sourceElement").equals(check.getAttribute("id")) ? "note" : "data");
				assertEquals(2, tags(edge, "waypoint").size());
			}
		}
		assertEquals(List.of("data", "note"), links);
		// The second plane draws Archive, so its own diagram comes after the main one.
		assertEquals(id(named("Archive")), tags(document, "BPMNPlane").get(1).getAttribute("bpmnElement"));
	}

	@Test
	public void aCollapsedSubProcessIsDrawnWithItsInnerDiagram() throws Exception {
		MegaObject parent = named("Archive");
		MegaObject store = root.create(SystemProcess.ID, "Store");
		parent.link(ExampleHost.OWNED_PROCESS, store);
		// Ownership is linked from both ends, so Store is nested under Archive whichever side is
		// read.
		store.link(ExampleHost.OWNER_PROCESS, parent);
		MegaObject box = ExampleHost.task(store, root.create(Task.ID, "Box"));
		// Store goes into Archive's description drawing and Box into a new diagram of Store, both
		// 1650 by 900, which is 110 by 60 at a fifteenth.
		parent.getCollection(ExampleHost.DESCRIPTION).get(1).drawing().shape(store, "process", 3000, 600, 1650, 900);
		ExampleHost.diagram(root, store).shape(box, "task", 600, 600, 1650, 900);
		Document document = export(false, null, process);

		// In this mode the nested diagrams end up in a single BPMNDiagram.
		assertEquals(1, tags(document, "BPMNDiagram").size());
		Element archive = shape(document, id(named("Archive")));
		// Archive is collapsed here, with height 55 against the 60 used for its call activity
		// shape in the other test.
		assertEquals(List.of("false", "600,90,110,55"), List.of(archive.getAttribute("isExpanded"), bounds(archive)));
		Element inner = shape(document, id(named("")));
		// Placed from the collapsed shape's corner: (9000 + 600 - 605) / 15 and (1350 + 600 - 605) / 15.
		assertEquals("599,89,110,60", bounds(inner));
		// substring(7) removes the seven characters of MegaId-, so the inner shape id is checked
		// to extend the outer diagram's id.
		String outer = tags(document, "BPMNDiagram").get(0).getAttribute("id").substring(7);
		assertTrue(inner.getAttribute("id"), inner.getAttribute("id").startsWith("MegaId-" + outer + "-"));
		// The inner shape id has four dash-separated parts in all.
		assertEquals(4, inner.getAttribute("id").split("-").length);
		// One level deeper, placed from the nested shape's place in the plane: (9000 + 3000 - 605) / 15, then (11395 + 600 - 605) / 15.
		assertEquals("759,89,110,55", bounds(shape(document, id(store))));
		assertEquals("759,89,110,60", bounds(shape(document, id(box))));
	}

	@Test
	public void elementsAreOrderedTopTagsFirstThenByNameThenBottomTags() throws Exception {
		Document document = export(process);

		// Top level: the collaboration, then both processes, then the diagrams last.
		assertEquals(List.of("collaboration", "process", "process", "BPMNDiagram", "BPMNDiagram"), children(document.getDocumentElement()));
		// Within a process, laneSet comes first, the other tags follow by name, and dataObject,
		// dataObjectReference, textAnnotation and association come last.
		assertEquals(List.of("laneSet", "callActivity", "endEvent", "exclusiveGateway", "manualTask", "sequenceFlow", "sequenceFlow", "sequenceFlow", "sequenceFlow",
				"sequenceFlow", "startEvent", "task", "dataObject", "dataObjectReference", "textAnnotation", "association"), children(tags(document, "process").get(0)));
		List<String> plane = children(tags(document, "BPMNPlane").get(0));
		assertEquals(List.of("BPMNShape", "BPMNEdge"), List.of(plane.get(0), plane.get(plane.size() - 1)));
		// Every shape comes before every edge.
		assertEquals(plane.lastIndexOf("BPMNShape") + 1, plane.indexOf("BPMNEdge"));

		// Only whole names are ranked: lane and dataInput, parts of top tags, sort by name.
		Element parent = document.createElementNS(ExportConstants.xmlNamespaceModelValue, "process");
		for (String name : List.of("laneSet", "lane", "dataInputAssociation", "dataInput")) {
			parent.appendChild(document.createElementNS(ExportConstants.xmlNamespaceModelValue, name));
		}
		// Default comparator, ascending, children only.
		ExportDOMUtilities.sortChildNodes(parent, false, 1, null);
		assertEquals(List.of("laneSet", "dataInputAssociation", "dataInput", "lane"), children(parent));
	}

	/** A progress control whose status turns to aborted once the task "Check order" is exported. */
	public static class AbortingControl {
		/**
		 * Every reported event as type and value, so the last one can be checked.
		 */
		final List<String> events = new ArrayList<>();
		/**
		 * Starts at 1; turns to 2 once Check order is reported, which both export paths are
		 * expected to treat as an abort.
		 */
		int status = 1;

		public int GetControlStatus() {
			return status;
		}

		public boolean ReportEvent(String type, Object value) {
			events.add(type + " " + value);
			// String.valueOf keeps a null value from failing the check.
			if (String.valueOf(value).contains("Check order")) {
				status = 2;
			}
			return true;
		}
	}

	/** What an export that was aborted at "Check order" wrote, and what its control received last. */
	private void assertStoppedAtCheckOrder(Document document, String report, AbortingControl control) {
		// Only Check order was exported as a task; the manual task and the start event were never
		// reached.
		assertEquals(List.of("Check order"), List.of(tags(document, "task").get(0).getAttribute("name")));
		assertEquals(0, tags(document, "manualTask").size());
		assertNull(byId(document, id(named("Order received"))));
		// The report ends with Check order's OK line, so the element in progress is finished
		// before the export stops.
		assertTrue(report.endsWith("Exporting Task: \"Check order\"......OK\n"));
		// END true must be the last event the control receives.
		assertEquals("END true", control.events.get(control.events.size() - 1));
	}

	@Test
	public void anAbortStopsTheExportAndTheFileIsStillWritten() throws Exception {
		AbortingControl control = new AbortingControl();
		Document document = export(true, control, process);

		// Only one process element: the export stopped before any other process.
		assertEquals(1, tags(document, "process").size());
		assertStoppedAtCheckOrder(document, report(), control);

		// ExportEngine2 has its own abort checks; ExportMethod2 opens the report under the user path when its name is empty.
		control = new AbortingControl();
		root.currentEnvironment().setUserPath(new File(tmp.getRoot(), "user").getPath());
		// Passes true, the folder out2 and an empty report name, so the model file goes to out2
		// and the report under the user path.
		root.callMethod(ExampleHost.COLLECTION_MACRO, new MegaCollection(root, List.of(process)), true, folder() + "2", "", "", control);
		// The filter matches report names that start with the user folder and a backslash; exactly
		// one must exist.
		File[] reports = tmp.getRoot().listFiles((dir, name) -> name.startsWith("user\\BPMN2Export_"));
		assertEquals(1, reports.length);
		assertStoppedAtCheckOrder(read(new File(tmp.getRoot(), "out2\\Order_Handling.bpmn")), Files.readString(reports[0].toPath()), control);
	}
}
