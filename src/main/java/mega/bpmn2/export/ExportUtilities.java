package mega.bpmn2.export;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.MegaToolkit;
import com.mega.modeling.api.util.MegaWizardContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.DataStore;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.SequenceFlow;
import mega.bpmn2.export.idabs.SystemProcess;

import org.w3c.dom.Element;

/**
 * Static helpers for the BPMN export: regulation checks, ZIP packaging, XML ids and documentation,
 * and temporary file access.
 */
public class ExportUtilities {
	/**
	 * Scan the Process contents and find all MEGA objects that do not respect the BPMN regulation
	 * @param megaContext
	 * @param processesCollection
	 * @return List of non-conformant Objects
	 */
	public static ArrayList<String> checkBpmnRegulation(MegaWizardContext megaContext, MegaCollection processesCollection){
		// Every process and the collection itself are released before returning, so callers must
		// not use processesCollection afterwards. The result holds the short names of processes
		// with at least one failing object, and is empty when all pass.
		MegaObject regulation = megaContext.template().getRoot().getObjectFromID("~IdCWh3eh9T20[BPMN regulation]");
		ArrayList<String> unRegulatedObject=new ArrayList<String>();		
		for (MegaObject process : processesCollection) {
			boolean bIsRegulated = checkObjectAndChildren(process, regulation);
			if (!bIsRegulated) {
				unRegulatedObject.add(process.getProp("~Z20000000D60[Short Name]"));
			}
			process.release();
		}
		processesCollection.release();
		regulation.release();
		return unRegulatedObject;
	}
	
	/**
	 * Returns true only when every selected object passes the regulation. A query is built for
	 * four process metaclasses only.
	 */
	private static boolean checkObjectAndChildren(MegaObject process, MegaObject regulation) {
		String query = "";
		if (process.getType("").getClassObject().sameID(SystemProcess.ID)) {
			// The steps select the process itself by name, its sub-processes at any depth, the
			// tasks they own, the processes those tasks call, and then their BPMN owned elements.
			// The last line returns the union of these sets.
			query = "Select ~uBbwXfEhwi80[System Process] Into @SPM Where Name = \"" + process.megaField()+"\"";
			query = query+"\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~CyIHNMaPza10[Owner System Process] Deeply in @SPM";
			query = query+"\nSelect ~Pyc40Cn08f30[Task] Into @T Where ~uZqt8X(C8Do0[Owner System Process] in @SP Or @SPM";
			query = query+"\nSelect ~uBbwXfEhwi80[System Process] Into @SPT Where ~i8LHLp438TH2[Caller Task] in @T";
			query = query+"\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @SP Or @SPT Or @SPM";
			query = query+"\nSelect ~p20000000E30[Generic Object] From @SPM Or @SP Or @SPT Or @T Or @BOE";
		}
		else if (process.getType("").getClassObject().sameID(OrganizationalProcess.ID)) {
			// These are the same steps as for system processes, with operations in place of tasks.
			query = "Select ~gsUiU9B5iiR0[Organizational Process] Into @OPM Where Name = \"" + process.megaField()+"\"";
			query = query+"\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~PzUBSC3C99t0[Owner Organizational Process] Deeply in @OPM";
			query = query+"\nSelect ~OsUiS9B5iiQ0[Operation] Into @O Where ~atpE28rzyKE0[Owner Organizational Process] in @OP Or @OPM";
			query = query+"\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OPT Where ~3WqtTA(C89E0[Conducted Operation] in @O";
			query = query+"\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @OP Or @OPT Or @OPM";
			query = query+"\nSelect ~p20000000E30[Generic Object] From @OPM Or @OP Or @OPT Or @O Or @BOE";
		}
		else if (process.getType("").getClassObject().sameID(BusinessProcess.ID)) {
			// Business processes collect their organizational, system and functional processes
			// instead of called ones.
			query = "Select ~pj)grmQ9pG90[Business Process] Into @BPM Where Name = \"" + process.megaField()+"\"";
			query = query+"\nSelect ~pj)grmQ9pG90[Business Process] Into @BP Where ~Ys()h50XBj70[Owner Business Process] Deeply in @BPM";
			query = query+"\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~5R65VIXKpC10[Business Process] in @BP Or @BPM";
			query = query+"\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~pVMZFyutyO40[Business Process] in @BP Or @BPM";
			query = query+"\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~lP89K9KH9vv0[Business Process] in @BP Or @BPM";
			query = query+"\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @BP Or @OP Or @SP Or @FP Or @BPM";
			query = query+"\nSelect ~p20000000E30[Generic Object] From @BPM Or @BP Or @OP Or @SP Or @FP Or @BOE";
		}
		else if (process.getType("").getClassObject().sameID(FunctionalProcess.ID)) {
			// These are the same steps as for system processes, with functional activities in
			// place of tasks.
			query = "Select ~(C8hQrA481B0[Functional Process] Into @FPM Where Name = \"" + process.megaField()+"\"";
			query = query+"\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~qzUBEN3C9bz0[Owner Functional Process] Deeply in @FPM";
			query = query+"\nSelect ~ThXPLe61za91[Functional Activity] Into @FA Where ~hE8hRsA48nD0[Owner Functional Process] in @FP Or @FPM";
			query = query+"\nSelect ~(C8hQrA481B0[Functional Process] Into @FPT Where ~oWqtgR(C8vh0[Conducted Activity] in @FA";
			query = query+"\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @FP Or @FPT Or @FPM";
			query = query+"\nSelect ~p20000000E30[Generic Object] From @FPM Or @FP Or @FA Or @FPT Or @BOE";
		}
		MegaCollection objectsToCheck = process.getRoot().getSelection(query);
		for (MegaObject object : objectsToCheck) {
			// The loop stops at the first object the regulation rejects, and releases it and the
			// selection before returning.
			Boolean bIsRegulated = (Boolean) object.getType("").invokeFunction("~8PnqeFjt1L80[ApplyRegulation]", regulation);
			if (bIsRegulated == false) {
				object.release();
				objectsToCheck.release();
				return false;
			}
			object.release();
		}
		objectsToCheck.release();
		return true;
	}
	
	/**
	 * Method called in case MEGA object is not well regulated, before exporting the file
	 * @param root : session MEGA root
	 * @param unRegulatedObjects : MEGA objects not regulated
	 * @return An int value : the button chosen in the message box
	 */
	public static int confirmExportProcessMessage(MegaRoot root, ArrayList<String> unRegulatedObjects) {
		// The text is a header ending in " :", then one "- name" line per object, then the
		// question. For example, two names give four lines.
		String message = root.currentEnvironment().resources().codeTemplate("~ESe5ZZHcF5O3[The list of object(s) below, don't conform to BPMN Regulation]", "gui") + " :\n";
		for (String unregulatedProcessName : unRegulatedObjects) {
			message = message.concat("- " + unregulatedProcessName + "\n");
		}
		message = message + root.currentEnvironment().resources().codeTemplate("~SVe53cHcFvQ3[Do you want to continue ?]", "gui");
		String title = root.currentEnvironment().resources().codeTemplate("~ZrV7suHcFrDC[Confirm message]", "gui");
		// The button code comes back as an object whose string form is parsed, so a non-numeric
		// value throws NumberFormatException.
		int choice = Integer.valueOf(root.callFunction("~U7afnoxbAPw0[MessageBox]", message, title, 4+32).toString()).intValue();		
		return choice;
	}
	
	/**
	 * Add a file to the ZIP file
	 * @param sFileName : file name and path to Zip
	 * @param zos : current ZipOutputStream
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void addToZipFile(String sFileName, ZipOutputStream zos) throws FileNotFoundException, IOException {
		// The entry takes only the file name and drops directories. Adding two files with the same
		// name to one stream fails with a ZipException for the duplicate entry.
		File f = new File(sFileName);
		FileInputStream fis = new FileInputStream(f);
		ZipEntry zipEntry = new ZipEntry(f.getName());
		try {
			// If the entry cannot be opened, the input file is closed before the error propagates.
			zos.putNextEntry(zipEntry);
		} catch (IOException ie) {
			fis.close();
			throw ie;
		}
		int length;
		byte bytes[] = new byte[1024];
		try {
			// read returns -1 only at end of file, so a read of 0 bytes keeps the loop going.
			while ((length = fis.read(bytes)) >= 0) {
				zos.write(bytes, 0, length);
			}
		} catch (IOException ie) {
			try {
				zos.closeEntry();
			} catch (IOException ie2) {
				fis.close();
				throw ie2;
			}
			fis.close();
			throw ie;
		} finally {
			// On every path the entry and the input file are closed, which leaves the stream ready
			// for the next entry.
			try {
				zos.closeEntry();
			} catch (IOException ie2) {
				fis.close();
				throw ie2;
			}
			fis.close();
		}
	}
	
	/**
	 * Generate a new ID Abstraction
	 * @param root
	 * @return String representation of a new ID Abstraction
	 */
	public static String generateHexaIdAbs(MegaRoot root) {
		MegaToolkit tk = root.currentEnvironment().toolkit();
		return tk.getStringFromID(tk.generateID());
	}
	
	/**
	 * Add the comment (documentation) to the current object
	 * @param xmlElement : current XML element
	 * @param object : current MEGA object
	 */
	public static void completeDocumentation(Element xmlElement, MegaObject object) {
		// Only a non-empty comment adds a bpmn:documentation child in the BPMN 2.0 model
		// namespace.
		String comment =(String) object.getProp("~f10000000b20[Comment]", "Display");
		if(!comment.equals("")) {
			Element xmlDocumentation = xmlElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "documentation");
			xmlDocumentation.setPrefix("bpmn");
			xmlDocumentation.setTextContent(comment);
			xmlElement.appendChild(xmlDocumentation);
		}
	}
	
	/**
	 * Check if current message flow contains a data store in one end
	 * @param messageFlow  : current Message Flow
	 * @return True, end with data store
	 */
	static boolean isDataStoreMessageFlow(MegaObject messageFlow) {
		if(messageFlow.getType("").getClassObject().sameID(MessageFlow.ID)) {
			// Only the first source and the first target are examined, and exists() guards against
			// an empty end. Objects that are not message flows give false.
			MegaObject source = messageFlow.getCollection("~rSsPXacD9v50[Message Flow.Source Element]").get(1);
			MegaObject target = messageFlow.getCollection("~kSsP7dcD95B0[Message Flow.Target Element]").get(1);
			if(source.exists() && source.getType("").getClassObject().sameID(DataStore.ID))
				return true;
			else if(target.exists() && target.getType("").getClassObject().sameID(DataStore.ID))
				return true;			
		}
		return false;
	}
	
	/**
	 * Check if current Message Flow has source and target defined
	 * @param messageFlow : current Message Flow
	 * @return True, source and target are defined
	 */
	static boolean isValidMessageFlow(MegaObject messageFlow) {
		// Returns false for other metaclasses or when either end has no element.
		if(messageFlow.getType("").getClassObject().sameID(MessageFlow.ID)) {
			int source = messageFlow.getCollection("~rSsPXacD9v50[Message Flow.Source Element]").size();
			int target = messageFlow.getCollection("~kSsP7dcD95B0[Message Flow.Target Element]").size();
			if(source > 0 && target > 0)
				return true;
		}
		return false;
	}
	
	/**
	 * Check if current Sequence Flow has source and target defined
	 * @param sequenceFlow : current Sequence Flow
	 * @return True, source and target are defined
	 */
	static boolean isValidSequenceFlow(MegaObject sequenceFlow) {
		if(sequenceFlow.getType("").getClassObject().sameID(SequenceFlow.ID)) {
			int source = sequenceFlow.getCollection("~2sV6luHL79O0[Sequence Flow.Predecessor]").size();
			int target = sequenceFlow.getCollection("~jqV6ztHL71M0[Sequence Flow.Successor]").size();
			if(source > 0 && target > 0)
				return true;
		}
		return false;
	}
	
	/**
	 * Get the XML ID of the current MEGA object exported
	 * for Reference object : MegaID-HexaIdAbs + REF
	 * for Process exported as called process or listed as called by a Call Activity: MegaID-HexaIdAbs + CA
	 * for Other objects : MegaID-HexaIdAbs
	 * @param megaObject : current MEGA Object
	 * @param callActivitiesList : List of Called Processes
	 * @return String : XML ID
	 */
	static String getObjectXmlId(MegaObject megaObject, List<String> callActivitiesList) {
		// Ids are "MegaId-" plus the hexa id abs plus an optional suffix. For hexa "X1", a data
		// store gives "MegaId-X1REF", a process exported as called gives "MegaId-X1CA", and other
		// objects give "MegaId-X1". A null object gives "".
		if(megaObject != null) {
			MegaObject metaclass = megaObject.getType("").getClassObject();
			if(metaclass.sameID(DataObject.ID) || metaclass.sameID(DataStore.ID))
				return "MegaId-"+ megaObject.getProp("~H20000000550[_HexaIdAbs]") + "REF";
			else if(metaclass.sameID(SystemProcess.ID) || metaclass.sameID(OrganizationalProcess.ID) || metaclass.sameID(FunctionalProcess.ID) || metaclass.sameID(BusinessProcess.ID))
				if(ExportEngine.isSubProcessAsCalledProcess())
					return "MegaId-" + megaObject.getProp("~H20000000550[_HexaIdAbs]") + "CA";
				else
					if(callActivitiesList != null && callActivitiesList.contains(megaObject.getProp("~H20000000550[_HexaIdAbs]"))) {
						// This is reached only when sub-processes are not exported as called
						// processes. A process then gets "CA" only if it is listed, and a null
						// list gives no process the suffix.
						return "MegaId-" + megaObject.getProp("~H20000000550[_HexaIdAbs]") + "CA"; 
					}
		}
		else {
			return "";
		}
		// Unlisted processes and all other metaclasses fall through to the plain id.
		return "MegaId-" + megaObject.getProp("~H20000000550[_HexaIdAbs]");
	}
	
	/**
	 * Load the content of a file
	 * @param f : file object to load
	 * @return String : content of the file, or null on read error
	 */
	public static String loadFile(File f) {
	    // Each byte becomes one char of the same value, 0 to 255, with no charset decoding. Any
	    // IOException, including a missing file, is printed and gives null.
	    try {
	        FileInputStream ff = new FileInputStream(f);
	        BufferedInputStream in = new BufferedInputStream(ff); 
	        StringWriter out = new StringWriter();
	        int b;
	        try {
	            while ((b = in.read()) != -1) {
	                out.write(b);
	            }
	        } catch (IOException ie) {
	            out.flush();
	            out.close();
	            in.close();
	            ff.close();
	            throw ie;  
	        }
	        out.flush();
	        out.close();
	        in.close();
	        ff.close();
	        return out.toString();
	    } catch (IOException ie) {
	        ie.printStackTrace();
	        return null;
	    }
	}
	
	/**
	 * Get the mega.tmp folder located in the system temporary directory
	 * @return String containing tmp folder path
	 */
	public static String getGenerationFolder() {
		File f = new File(System.getProperty("java.io.tmpdir"), "mega.tmp");
		// A failure to create the folder is only printed, and the path is still returned.
		if ((!f.exists()) && (!f.mkdir())) {
			System.out.println("Unable to create directory");
		}

		// The trailing backslash lets callers append a file name directly.
		return f.getAbsolutePath() + "\\";
	}
	
	public static boolean exists(MegaRoot root, String idabs) {
		// Presence is decided by exists() on the looked-up object, not by a null check.
		MegaObject object = root.getObjectFromID(idabs);
		return object.exists();
	}
}
