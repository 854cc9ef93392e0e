/*
 * The example host: plays the host's part, and no more. It builds a small sample repository in the
 * stand-in of the host's API, registers the host's parts the way the host's repository declares
 * them, and runs the plug-in's entry point that its first argument names.
 *
 *   wizard <folder> [called|sub]   runs the export wizard, then prints its Zip File and Report Text
 *   collection <folder>            exports the system processes through ExportCollection, then
 *                                  prints the report file
 */
package example;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaDrawing;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.util.MegaWizard;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import mega.bpmn2.export.ExportConstants;
import mega.bpmn2.export.ExportMethod;
import mega.bpmn2.export.ExportMethod2;
import mega.bpmn2.export.gui.ExportCollection;
import mega.bpmn2.export.gui.ExportMethodGUI;
import mega.bpmn2.export.gui.ExportWizard;
import mega.bpmn2.export.idabs.BPMNOwnedElement;
import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.DataStore;
import mega.bpmn2.export.idabs.Event;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.Gateway;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.Note;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.Participant;
import mega.bpmn2.export.idabs.SequenceFlow;
import mega.bpmn2.export.idabs.SystemProcess;
import mega.bpmn2.export.idabs.Task;

public class ExampleHost {

	public static final String WIZARD = "~KJcUUhtZIPv9[BPMN2 Export]";
	public static final String EXPORT_MACRO = "~UhII5iq(T9MO[PragmaDev-ExportBPMN2]";
	public static final String COLLECTION_MACRO = "~(2K5iUsyT5U9[PragmaDEV_BPMNEXPORT]";
	public static final String ADD_PROCESSES = "~rA3sHcDbIn)N[Add BPMN Processes]";
	public static final String SHORT_NAME = "~Z20000000D60[Short Name]";
	public static final String DIAGRAM = "~Dgrm0Qqh9B10[Diagram]";
	public static final String EVENT_NATURE = "~EvNatQqh9B10[Event Nature]";
	public static final String OWNED_TASK = "~vZqt8X(C8Ho0[System Process.Owned Task]";
	public static final String OWNER_OF_TASK = "~uZqt8X(C8Do0[Task.Owner System Process]";
	public static final String OWNED_PROCESS = "~DyIHNMaPze10[System Process.Owned System Process]";
	public static final String OWNER_PROCESS = "~CyIHNMaPza10[System Process.Owner System Process]";
	public static final String OWNED_ELEMENT = "~7yUBY83C9jn0[BPMN Process.Owned Element]";
	public static final String OWNER_ELEMENT = "~6yUBY83C9fn0[BPMN Owned Element.Owner Element]";
	public static final String INTERNAL_PARTICIPANT = "~Y(UBHA3C9Tq0[BPMN Process.Internal Participant]";
	public static final String LANE_ELEMENT = "~vzUBMz2C9vL0[Participant.BPMN Element]";
	public static final String DESCRIPTION = "~gtbpWvSHx410[System Process.Description]";
	public static final String NOTE = "~(Vq4OhHF9jI0[Element with Note.Note]";
	public static final String NOTE_LEG = "~zVq4OhHF9fI0[Note.Element with Note]";
	public static final String DATA_USED = "~GIQqS9kB9Hc0[Data Object Element.Data Object Used]";
	public static final String NATURE = "~mEKVK9fC9re0[Event.Event Nature]";
	public static final String PREDECESSOR = "~2sV6luHL79O0[Sequence Flow.Predecessor]";
	public static final String SUCCESSOR = "~jqV6ztHL71M0[Sequence Flow.Successor]";
	public static final String NEXT_FLOW = "~1sV6luHL75O0[Sequence Flow Element.Next Sequence Flow]";

	public static void main(String[] args) throws Exception {
		String folder = args[1];
		new File(folder).mkdirs();
		MegaRoot root = sample(folder);
		if (args[0].equals("wizard")) {
			boolean called = args.length < 3 || !args[2].equals("sub");
			MegaWizard.onPage(root, WIZARD, ExportConstants.pageChoice, (context, page) -> {
				context.property(ExportConstants.cookieExportFolder, folder);
				context.property(ExportConstants.cookieZipExportFiles, true);
				context.property(ExportConstants.cookieCheckRules, true);
				context.property(ExportConstants.cookieSubProcessAsCalledProcess, called);
			});
			MegaWizard.onPage(root, WIZARD, ExportConstants.pageProcesses,
					(context, page) -> page.component().toMegaPropertyPageStandard().pushButton("bpmnProcesses", ADD_PROCESSES));
			MegaWizard.onPage(root, WIZARD, ExportConstants.pageSummary, (context, page) -> {
				System.out.println("Zip File: " + context.property(ExportConstants.cookieZipFile));
				System.out.println("Report Text:\n" + context.property(ExportConstants.cookieReportText));
			});
			new ExportMethodGUI().InvokeOnObject(root.getSelection(SystemProcess.ID).get(1));
		} else {
			new ExportCollection().ExportMcollection(root.getSelection(SystemProcess.ID), root.getProp(ExportConstants.url));
			// The plug-in joins the user path and the report's name with a backslash.
			File prefix = new File(folder + "\\BPMN2Export_").getAbsoluteFile();
			File[] reports = prefix.getParentFile().listFiles((dir, name) -> name.startsWith(prefix.getName()));
			Arrays.sort(reports, Comparator.comparingLong(File::lastModified));
			System.out.print(Files.readString(reports[reports.length - 1].toPath()));
		}
	}

	/** A repository with the host's parts registered and no objects; reports go to userPath. */
	public static MegaRoot host(String userPath) {
		MegaRoot root = new MegaRoot();
		root.currentEnvironment().setUserPath(userPath);
		root.currentEnvironment().setVersion(10, 2);
		root.setProp(SHORT_NAME, "Sample Repository");
		root.setProp(ExportConstants.url, "http://localhost:8080/repository");
		for (String owned : new String[] {Gateway.ID, Event.ID, SequenceFlow.ID, DataObject.ID, MessageFlow.ID, Participant.ID, DataStore.ID}) {
			root.generalize(owned, BPMNOwnedElement.ID);
		}

		MegaWizard.register(root, WIZARD, ExportWizard.class, ExportConstants.pageChoice, ExportConstants.pageProcesses, ExportConstants.pageSummary);
		root.registerMacro(EXPORT_MACRO, ExportMethod.class);
		root.registerMacro(COLLECTION_MACRO, ExportMethod2.class);
		root.setFunction("~8d4q1RDW6950[ConditionEvaluate]", (target, args) -> false);
		// Answers every message box with 6, the code of its Yes button, and only prints the
		// question; the host instead shows the box and waits for the user, then returns the code
		// of the button pressed.
		root.setFunction("~U7afnoxbAPw0[MessageBox]", (target, args) -> {
			System.out.println(args[1] + ": " + args[0] + " => Yes");
			return 6;
		});
		root.setFunction("~HyzIZmK9(K10[SelectQuery]", (target, args) -> target);
		// The host's modeling rules: a task without a name breaks them.
		root.setFunction("~8PnqeFjt1L80[ApplyRegulation]",
				(target, args) -> !(((MegaObject) target).getClassObject().sameID(Task.ID) && ((MegaObject) target).getProp(SHORT_NAME).isEmpty()));
		return root;
	}

	/** The sample repository, in a repository with the host's parts. */
	public static MegaRoot sample(String userPath) {
		MegaRoot root = host(userPath);
		MegaObject process = root.create(SystemProcess.ID, "Order Handling");
		MegaObject start = element(root, process, Event.ID, "Order received").link(NATURE, root.create(EVENT_NATURE, "Start", "~CxqaPEfC9H40[Start]"));
		MegaObject check = task(process, root.create(Task.ID, "Check order"));
		MegaObject decide = element(root, process, Gateway.ID, "Accepted?").set("~UzUBNZ3C9PB1[X]", "XORDB");
		MegaObject ship = task(process, root.create(Task.ID, "Ship order").set("~otRj5ukY9bR0[X]", "MAN"));
		MegaObject end = element(root, process, Event.ID, "Order closed").link(NATURE, root.create(EVENT_NATURE, "End", "~SxqaUEfC9z40[End]"));
		MegaObject order = element(root, process, DataObject.ID, "Order");
		check.link(DATA_USED, order);
		MegaObject note = root.create(Note.ID, "Rule").set("~f10000000b20[Comment]", "Orders over 1000 need a second check");
		check.link(NOTE, note);
		MegaObject sub = root.create(SystemProcess.ID, "Archive");
		process.link(OWNED_PROCESS, sub);
		sub.link(OWNER_PROCESS, process);
		MegaObject unnamed = task(sub, root.create(Task.ID, ""));
		MegaObject[] flows = {flow(root, process, start, check), flow(root, process, check, decide), flow(root, process, decide, ship), flow(root, process, decide, end), flow(root, process, ship, sub)};
		decide.link(NEXT_FLOW, flows[2], flows[3]);
		flows[3].set("~ZzUByd3C9HP1[X]", "DEF");
		MegaObject lane = element(root, process, Participant.ID, "Sales").link(LANE_ELEMENT, start, check, decide, ship, end);
		process.link(INTERNAL_PARTICIPANT, lane);

		MegaDrawing drawing = diagram(root, process);
		drawing.shape(process, "horizontal pool", 0, 0, 15000, 4500);
		drawing.shape(lane, "horizontal lane", 450, 0, 14550, 4500);
		MegaDrawing.DrawingObject[] shapes = {drawing.shape(start, "start", 900, 1500, 540, 540), drawing.shape(check, "task", 2250, 1350, 1650, 900),
				drawing.shape(decide, "gateway", 4500, 1500, 600, 600), drawing.shape(ship, "task", 6000, 1350, 1650, 900),
				drawing.shape(end, "end", 9000, 3000, 540, 540), drawing.shape(sub, "process", 9000, 1350, 1650, 900)};
		int[][] ends = {{0, 1}, {1, 2}, {2, 3}, {2, 4}, {3, 5}};
		for (int i = 0; i < flows.length; i++) {
			MegaDrawing.DrawingObject from = shapes[ends[i][0]];
			MegaDrawing.DrawingObject to = shapes[ends[i][1]];
			drawing.path(flows[i], from, to, from.getLeft() + from.getWidth(), from.getTop() + 300, to.getLeft(), to.getTop() + 300);
		}
		MegaDrawing.DrawingObject orderShape = drawing.shape(order, "data object", 2550, 3000, 600, 750);
		MegaDrawing.DrawingObject noteShape = drawing.shape(note, "note", 2250, 300, 1800, 600);
		drawing.link(DATA_USED, orderShape, shapes[1], 2850, 3000, 2850, 2250);
		drawing.link(NOTE_LEG, shapes[1], noteShape, 3000, 900, 3000, 1350);
		diagram(root, sub).shape(unnamed, "task", 600, 600, 1650, 900);

		root.storeQuery("~))KGyDa(TvzU[PragmaDev-Processus applicatif with diag]", root.getSelection(SystemProcess.ID));
		root.storeQuery("~6FTyhY)zTvU7[PragmaDev-Get business Process with diag]", root.getSelection(BusinessProcess.ID));
		root.storeQuery("~CHxqNdF)TPYT[PragmaDev- Functional Process whith diag]", root.getSelection(FunctionalProcess.ID));
		root.storeQuery("~Y(KGIIa(Tb6V[PragmaDev-Processus orga with diag]", root.getSelection(OrganizationalProcess.ID));
		root.storeQuery("~I)ieUWA(T5HD[PragmaDev ALL Object BPMN]", root.getSelection(SystemProcess.ID));
		return root;
	}

	public static MegaObject task(MegaObject process, MegaObject task) {
		process.link(OWNED_TASK, task);
		return task.link(OWNER_OF_TASK, process);
	}

	public static MegaObject element(MegaRoot root, MegaObject process, String metaclassId, String name) {
		MegaObject element = root.create(metaclassId, name).link(OWNER_ELEMENT, process);
		process.link(OWNED_ELEMENT, element);
		return element;
	}

	public static MegaObject flow(MegaRoot root, MegaObject process, MegaObject from, MegaObject to) {
		return element(root, process, SequenceFlow.ID, "").link(PREDECESSOR, from).link(SUCCESSOR, to);
	}

	public static MegaDrawing diagram(MegaRoot root, MegaObject process) {
		MegaObject diagram = root.create(DIAGRAM, process.getProp(SHORT_NAME)).set("~PekPCSs3ii10[X]", "BPMNSYSPROC");
		process.link(DESCRIPTION, diagram);
		return diagram.drawing();
	}
}
