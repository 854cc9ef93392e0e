/*
 * Runs each entry point the host calls against the sample repository that ExampleHost.sample
 * builds in the temporary folder: the export macro through root.callMethod,
 * ExportCollection.ExportMcollection, and the wizard through ExportMethodGUI.InvokeOnObject. Each
 * test replaces the root field that ExportTestBase sets before it, then checks the files, zip
 * entries, report lines and events the run leaves behind. In the wizard tests, the
 * MegaWizard.onPage handlers must be registered before InvokeOnObject starts the wizard, since
 * they fill and read its cookies as each page is reached.
 */
package mega.bpmn2.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.util.MegaWizard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import mega.bpmn2.export.gui.ExportCollection;
import mega.bpmn2.export.gui.ExportMethodGUI;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.SystemProcess;

import org.junit.Test;
import org.w3c.dom.Document;

import example.ExampleHost;

/** One test a job: each entry point that the host calls, run as the host runs it. */
public class ExportJobsTest extends ExportTestBase {

	/**
	 * Entry names come back in the order the archive stores them, so assertions on the list also
	 * check that order; an archive with no entries gives an empty list.
	 */
	private static List<String> zipEntries(File zip) throws Exception {
		List<String> names = new ArrayList<>();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				names.add(entry.getName());
			}
		}
		return names;
	}

	@Test
	public void exportMethodWritesAFilePerProcessConfigZipAndReport() throws Exception {
		root = ExampleHost.sample(tmp.getRoot().getPath());
		File zip = new File(tmp.getRoot(), "export.bprz");
		// The stub's callMethod puts root ahead of these arguments, so InvokeOnRoot gets the
		// selection, true for sub-processes as called processes, the folder, a non-empty zip path
		// that asks for the archive, the report path and a null control.
		root.callMethod(ExampleHost.EXPORT_MACRO, root.getSelection(SystemProcess.ID), true, folder(), zip.getPath(), reportPath(), null);

		Document order = read(written("Order_Handling.bpmn"));
		assertEquals(2, tags(order, "process").size());
		assertEquals(2, tags(order, "task").size());
		assertEquals("Archive", tags(read(written("Archive.bpmn")), "process").get(0).getAttribute("name"));
		assertEquals("[CONFIG]" + System.lineSeparator() + "url=http://localhost:8080/repository", Files.readString(written("Config.ini").toPath()));
		// Entry names keep the plug-in's backslash path, and the order Order_Handling, Config,
		// Archive is part of the check.
		assertEquals(List.of("out\\Order_Handling.bpmn", "out\\Config.ini", "out\\Archive.bpmn"), zipEntries(zip));
		// The report is split on "\n" only, so a line ending in "\r" would fail the endsWith check
		// below; all 24 lines must therefore be bare "Exporting ...OK" lines, and any failed
		// object fails the test.
		String[] lines = report().split("\n");
		assertEquals(24, lines.length);
		for (String line : lines) {
			assertTrue(line, line.startsWith("Exporting ") && line.endsWith("...OK"));
		}
		assertTrue(report().contains("Exporting Task: \"Check order\"......OK"));
	}

	/** ExportCollection as the host creates it, recording the events it receives. */
	public static class RecordingCollection extends ExportCollection {
		final List<String> events = new ArrayList<>();

		@Override
		public boolean ReportEvent(String strEventType, Object eventValue) {
			// Records "type value" and then delegates, so the parent still handles the event and
			// its result is returned unchanged.
			events.add(strEventType + " " + eventValue);
			return super.ReportEvent(strEventType, eventValue);
		}
	}

	@Test
	public void exportCollectionRunsExportMethod2WithProgressAndOpensTheZip() throws Exception {
		root = ExampleHost.sample(tmp.getRoot().getPath());
		// Both the temp directory and System.out are restored in the finally block, so later tests
		// are unaffected even when the export throws.
		String systemTmp = System.getProperty("java.io.tmpdir");
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		RecordingCollection collection = new RecordingCollection();
		try {
			System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
			System.setOut(new PrintStream(printed, true));
			collection.ExportMcollection(root.getSelection(SystemProcess.ID), "http://example.test/repo");
		} finally {
			System.setProperty("java.io.tmpdir", systemTmp);
			System.setOut(console);
		}

		// The Java literal holds two backslash characters, so the zip is a single file in the temp
		// root whose name begins with "mega.tmp" and those two backslashes.
		File[] zips = tmp.getRoot().listFiles((dir, name) -> name.startsWith("mega.tmp\\\\Sample Repository_") && name.endsWith("s.bprz"));
		assertEquals(1, zips.length);
		assertEquals(List.of("mega.tmp\\\\Order_Handling.bpmn", "mega.tmp\\\\Config.ini", "mega.tmp\\\\Archive.bpmn"), zipEntries(zips[0]));
		// The repository address given to ExportMcollection ends up as the last line of
		// Config.ini.
		assertTrue(Files.readString(new File(tmp.getRoot(), "mega.tmp\\\\Config.ini").toPath()).endsWith("url=http://example.test/repo"));
		// The gauge counts what the queries select: 15 objects for Order Handling, 2 for Archive.
		assertEquals(List.of("START", "INITGAUGE 17", "STATUS"), List.of(collection.events.get(0).split(" ")[0], collection.events.get(1), collection.events.get(2).split(" ")[0]));
		assertTrue(collection.events.contains("INCREMENT 1"));
		assertEquals("END true", collection.events.get(collection.events.size() - 1));
		assertTrue(printed.toString().contains("?open " + zips[0].getPath()));
	}

	@Test
	public void wizardFillsTheListFromTheProcessTypeAddsTheStoredQueryAndShowsTheSummary() throws Exception {
		root = ExampleHost.sample(tmp.getRoot().getPath());
		root.create(OrganizationalProcess.ID, "Hiring");
		// The stub's get is 1-based, so 2 picks the second system process.
		MegaObject archive = root.getSelection(SystemProcess.ID).get(2);
		// Stores a one-object result under the query id, so the Add Processes button on the
		// processes page adds only that object.
		root.storeQuery("~Y(KGIIa(Tb6V[PragmaDev-Processus orga with diag]", new com.mega.modeling.api.MegaCollection(root, List.of(archive)));
		List<Object> summary = new ArrayList<>();
		MegaWizard.onPage(root, ExampleHost.WIZARD, ExportConstants.pageChoice, (context, page) -> {
			context.property(ExportConstants.cookieProcessType, "OP");
			context.property(ExportConstants.cookieExportFolder, folder());
		});
		MegaWizard.onPage(root, ExampleHost.WIZARD, ExportConstants.pageProcesses,
				(context, page) -> page.component().toMegaPropertyPageStandard().pushButton("bpmnProcesses", ExampleHost.ADD_PROCESSES));
		MegaWizard.onPage(root, ExampleHost.WIZARD, ExportConstants.pageSummary, (context, page) -> {
			summary.add(context.property(ExportConstants.cookieZipFile));
			summary.add(context.property(ExportConstants.cookieReportText));
		});
		new ExportMethodGUI().InvokeOnObject(archive);

		// Hiring comes from the "OP" process type and Archive from the stored query.
		// Order_Handling is in neither, so it must not be written.
		assertTrue(written("Hiring.bpmn").exists());
		assertTrue(written("Archive.bpmn").exists());
		assertFalse(written("Order_Handling.bpmn").exists());
		String zip = (String) summary.get(0);
		// The summary gives the zip's name relative to the export folder, which is why
		// written(zip) locates it.
		assertTrue(zip, zip.startsWith("Sample Repository_") && zip.endsWith("s.bprz"));
		assertTrue(written(zip).exists());
		assertTrue((String) summary.get(1), ((String) summary.get(1)).contains("Exporting Organizational Process: \"Hiring\"......OK"));
	}

	@Test
	public void wizardRuleCheckStopsOnNoAndGoesOnWithYes() throws Exception {
		// Each answer gets its own repository and output folder ("out7", then "out6"), so files
		// from the first run cannot satisfy the second run's checks.
		for (int answer : new int[] {7, 6}) {
			root = ExampleHost.sample(tmp.newFolder().getPath());
			List<String> messages = new ArrayList<>();
			// Every message box text is recorded, and the loop's answer is returned in its place.
			root.setFunction("~U7afnoxbAPw0[MessageBox]", (target, args) -> {
				messages.add((String) args[0]);
				return answer;
			});
			List<Object> summary = new ArrayList<>();
			String folder = new File(tmp.getRoot(), "out" + answer).getPath();
			MegaWizard.onPage(root, ExampleHost.WIZARD, ExportConstants.pageChoice, (context, page) -> {
				context.property(ExportConstants.cookieExportFolder, folder);
				context.property(ExportConstants.cookieCheckRules, true);
			});
			MegaWizard.onPage(root, ExampleHost.WIZARD, ExportConstants.pageSummary, (context, page) -> summary.add(context.property(ExportConstants.cookieZipFile)));
			new ExportMethodGUI().InvokeOnObject(root.getSelection(SystemProcess.ID).get(1));

			assertEquals("The list of object(s) below, don't conform to BPMN Regulation :\n- Order Handling\n- Archive\nDo you want to continue ?", messages.get(0));
			// Only answer 6 goes on to write the files and reach the summary page; answer 7 stops
			// before either.
			assertEquals(answer == 6, new File(folder + "\\Order_Handling.bpmn").exists());
			assertEquals(answer == 6 ? 1 : 0, summary.size());
		}
	}
}
