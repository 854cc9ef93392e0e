package mega.bpmn2.export.gui;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.jni.ComObjectProxy;
import com.mega.modeling.api.util.MegaProgressControl;
import com.mega.modeling.api.util.MegaPropertyPage;
import com.mega.modeling.api.util.MegaPropertyPageStandard;
import com.mega.modeling.api.util.MegaWizardContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mega.bpmn2.export.ExportUtilities;
import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.SystemProcess;

/**
 * Wizard callbacks; it also receives progress events because the export method is given this
 * instance.
 */
public class ExportWizard implements MegaPropertyPageStandard.PageConnectionPoint {
	
	private MegaProgressControl progressControl;
	private boolean processStarted;
	
	/** Function called by the framework during the initialization of the wizard */
	public void OnWizInitialize(MegaWizardContext context) {
		context.cookieDescription("~vK6ed7A(TvJ6[PragmaDev-BPMN2 Export Wizard Collaboration]");
		// On cree les proprietes, les widgets vont etre lies a ces proprietes
		context.property("~u0W1Py9(T9o0[PragmaDev BPMN2 Export Process Type]", "SP");
		// The Windows-mode check selects the defaults: an empty folder with zipping off, or the
		// generation folder with zipping on.
		if ( (Boolean) context.template().getRoot().callFunction("~8d4q1RDW6950[ConditionEvaluate]", new Object[] {"IsWindowsMode"})  ) {
			context.property("~Nq89yFpaIfEQ[BPMN2 Export Export Folder]", "");
			context.property("~Os89nPoaIHmP[BPMN2 Export Zip Export Files]", false);
		} else {
			context.property("~Nq89yFpaIfEQ[BPMN2 Export Export Folder]", ExportUtilities.getGenerationFolder());
			context.property("~Os89nPoaIHmP[BPMN2 Export Zip Export Files]", true);
		}
		context.property("~Wr89GPoaIvkP[BPMN2 Export Check Rules]", false);
		context.property("~)m7Jw65eIP1P[BPMN2 Export Zip File]", "");
		context.property("~(p7Jl85eIz5P[BPMN2 Export Report Text]", "");
		context.property("~nlfdLmQeIXBJ[BPMN2 Export Sub Processes as Called Process]", true);
		// Matches the default "SP" type set above, so the first list shown is the SystemProcess
		// selection.
		context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(SystemProcess.ID));
		// Reset so GetControlStatus reports 0 until the next START event.
		processStarted = false;
	}
	
	/** Next Transition function */
	public void OnWizNext(final MegaWizardContext context, MegaPropertyPage from, MegaPropertyPage to) {
		// Leaving the option page refills the list from the selection of the chosen type,
		// replacing any processes added before. "SP", "AO" and unknown codes all use the
		// SystemProcess selection.
		if (from.getID().equals("{B95CA6F7-5DF7-223F-FFFF-FFFFFFFFFFFF}")) { // Select option page
			String sProcessType = (String) context.property("~u0W1Py9(T9o0[PragmaDev BPMN2 Export Process Type]");
			if (sProcessType.equalsIgnoreCase("BP")) {
				context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(BusinessProcess.ID));
			} else if (sProcessType.equalsIgnoreCase("FP")) {
				context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(FunctionalProcess.ID));
			} else if (sProcessType.equalsIgnoreCase("OP")) {
				context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(OrganizationalProcess.ID));
			} else if (sProcessType.equalsIgnoreCase("AO")) {
				context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(SystemProcess.ID));
			} else {
				context.property("~w)UB063C99h0[BPMN Process]", context.template().getRoot().getSelection(SystemProcess.ID));
			}
			// Refresh so the next page shows the list just replaced.
			to.component().toMegaPropertyPageStandard().Refresh(true);
		} else if (to.getID().equals("{811E7A64-528F-2855-FFFF-FFFFFFFFFFFF}")) { // Report page
			// On recupere les donnees saisies dans l'assistant
			MegaCollection processsesToExportMC = (MegaCollection) context.property("~w)UB063C99h0[BPMN Process]");
			String exportFolderPath = (String)context.property("~Nq89yFpaIfEQ[BPMN2 Export Export Folder]");
			boolean subProcessAsCalledProcess = (Boolean) context.property("~nlfdLmQeIXBJ[BPMN2 Export Sub Processes as Called Process]");
			boolean zipExportFiles = (Boolean) context.property("~Os89nPoaIHmP[BPMN2 Export Zip Export Files]");
			
			String zipFilePath = "";
			String zipBaseFileName = "";
			if (zipExportFiles) {
				// On calcule le nom du packaging file
				String NOMREFERENTIEL = context.template().getRoot().getProp("~Z20000000D60[Short Name]");
				String datePattern="ddMMMMyyyy";
				SimpleDateFormat sdf_date = new SimpleDateFormat(datePattern);
				SimpleDateFormat sdf_heure = new SimpleDateFormat("HH");
				SimpleDateFormat sdf_minute = new SimpleDateFormat("mm");
				SimpleDateFormat sdf_seconde = new SimpleDateFormat("ss");
				Date today=new Date();
				// Full month name from the default locale, then time to the second, e.g. a 9 h 05
				// min 07 s export ends in "_09h05min07s.bprz".
				zipBaseFileName = NOMREFERENTIEL+"_"+sdf_date.format(today)+"_"+sdf_heure.format(today)+"h"+sdf_minute.format(today)+"min"+sdf_seconde.format(today)+"s.bprz";
				// Only computed when zipping; otherwise both names stay empty and the export
				// receives an empty zip path.
				zipFilePath = exportFolderPath + "\\" + zipBaseFileName;
			}
			
			Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH'h'mm");
			// Same minute-precision name as ExportCollection, so exports in the same minute share
			// one report file.
			String sessionFile= context.template().getRoot().currentEnvironment().getUserPath() + "\\BPMN2Export_"+ sdf.format(cal.getTime()) +".txt";
			// On lance le processus d'export
			context.template().getRoot().callMethod("~UhII5iq(T9MO[PragmaDev-ExportBPMN2]", new Object[] {processsesToExportMC, subProcessAsCalledProcess, exportFolderPath, zipFilePath, sessionFile, this});
			// On initialise les proprietes de rapport.
			context.property("~)m7Jw65eIP1P[BPMN2 Export Zip File]", zipBaseFileName);
			// The report is read right after the export call returns, so it must be fully written
			// by then.
			String reportContent = ExportUtilities.loadFile(new File(sessionFile));
			context.property("~(p7Jl85eIz5P[BPMN2 Export Report Text]", reportContent);
			
			// Opens the zip when one was produced, otherwise the export folder.
			if (zipExportFiles) {
				// On affiche le fichier zip genere
				context.template().getRoot().currentEnvironment().toolkit().executeCmd(zipFilePath, "?open");
			} else {
				// On affiche le dossier de sortie
				context.template().getRoot().currentEnvironment().toolkit().executeCmd(exportFolderPath, "?open");
			}
		}
	}

	/** Called by the framework before initializing a page */
	public void OnWizPageInitialize(final MegaWizardContext context,final MegaPropertyPage page) {
		if (page.getID().equals("{2545248D-5293-6642-FFFF-FFFFFFFFFFFF}")) { // Selected Objects Page
			// Connecting routes this page's control notifications to OnCommand below.
			page.component().toMegaPropertyPageStandard().connect(this);
		}
	}
	
	/** Validates a page; an empty string lets the user go to the next page */
	public String WizPageValidate(final MegaWizardContext context,final MegaPropertyPage page) {
		if (page.getID().equals("{2545248D-5293-6642-FFFF-FFFFFFFFFFFF}")) { // Selected Objects Page
			boolean checkRegulations = (Boolean) context.property("~Wr89GPoaIvkP[BPMN2 Export Check Rules]");
			// Rules are checked only when the option is ticked; it starts unticked.
			if (checkRegulations) {
				// On recupere les processus a exporter.
				MegaCollection processsesToExportMC = (MegaCollection) context.property("~w)UB063C99h0[BPMN Process]");
				// On verifie la reglementation
				ArrayList<String> objectNotRespectRegulaion = ExportUtilities.checkBpmnRegulation(context, processsesToExportMC);
				if (objectNotRespectRegulaion .size() == 0) {
					return ""; // The user can go to the next page.
				}
				// On informe l'utilisateur
				// On demande a l'utilisateur s'il veut tout exporter.
				int res = ExportUtilities.confirmExportProcessMessage(context.template().getRoot(), objectNotRespectRegulaion);
				if (res == 6) { // 6: l'utilisateur a repondu Oui
					return ""; // The user can go to the next page.
				}
				// Any non-empty string keeps the user on this page, so a single space blocks
				// without adding text.
				return " "; // Interdit de passer a la page suivante.
			}
		}
		// On peut avancer d'une page
		return "";
	}
	
	/** Handles the "Add BPMN Processes" button of the process list */
	public void OnCommand(MegaPropertyPageStandard page, int notif, int control) {
		if (page.currentControl().getProp("ItemName").equalsIgnoreCase("bpmnProcesses")) {
			if (notif == 64826) {
				MegaWizardContext context = new MegaWizardContext(page.getCookie("~DutIllKV5X40[Meta Wizard]"));
				// On verifie qu'il s'agit du bouton ajouter process
				if (page.getRoot().currentEnvironment().toolkit().sameID(((ComObjectProxy)page.currentControl().callFunction("Component", new Object[0])).invokeFunction("PushedButton", new Object[0]), "~rA3sHcDbIn)N[Add BPMN Processes]")) {
					
		            // On recupere la metaclasse en fonction du type d'objet choisi
					String sProcessType = (String) context.property("~u0W1Py9(T9o0[PragmaDev BPMN2 Export Process Type]");
					// Default query, kept for "SP" and any code not listed below.
					String idMetaclass = "~))KGyDa(TvzU[PragmaDev-Processus applicatif with diag]";
					if (sProcessType.equalsIgnoreCase("BP")) {
						idMetaclass = "~6FTyhY)zTvU7[PragmaDev-Get business Process with diag]";
					} else if (sProcessType.equalsIgnoreCase("FP")) {
						idMetaclass = "~CHxqNdF)TPYT[PragmaDev- Functional Process whith diag]";
					} else if (sProcessType.equalsIgnoreCase("OP")) {
						idMetaclass = "~Y(KGIIa(Tb6V[PragmaDev-Processus orga with diag]";
					} else if (sProcessType.equalsIgnoreCase("AO")) {
						idMetaclass = "~I)ieUWA(T5HD[PragmaDev ALL Object BPMN]";
					}
					// On prepare la requete de selection
					MegaCollection selectedProcess = (MegaCollection)page.content().getRoot().getCollection(idMetaclass).callFunction("~HyzIZmK9(K10[SelectQuery]", new Object[] {null, false});
					// On recupere la liste des processus a exporter.
					MegaCollection processsesToExportMC = (MegaCollection) context.property("~w)UB063C99h0[BPMN Process]");
					// On ajoute uniquement les processus selectionnes
					processsesToExportMC.insert(selectedProcess);
					// On oublie la collection des objets selectionnes
					selectedProcess.release();
					// On reaffiche les informations
					page.Refresh(false);
				}
			}
		}
	}

	/** Returns 2 when the export was aborted, 1 while it runs, 0 otherwise */
	public int GetControlStatus() {
		// 0 until a START event has created the progress control.
		if (this.progressControl != null) {
			if (this.progressControl.isAborted()) return 2;
			if (this.processStarted) return 1;
			return 0;
		}
		return 0;
	}

	/**
	 * Same event handling as ExportCollection: unknown types return false, ERROR and WARNING are
	 * ignored, and every event but START expects START to have run first.
	 */
	public boolean ReportEvent(String strEventType, Object eventValue) {
		if(strEventType.equals("START")){
			if (this.progressControl == null) {
				this.progressControl = new MegaProgressControl((MegaRoot)eventValue);
			}
			this.processStarted = true;
			this.progressControl.create();
		} else if(strEventType.equals("END")) {
			this.progressControl.destroy();
			this.progressControl.status("");
		} else if (strEventType.equals("ERROR") || strEventType.equals("WARNING")) {
		} else if(strEventType.equals("MESSAGE")) {
			this.progressControl.text((String)eventValue);
		} else if(strEventType.equals("STATUS")) {
			this.progressControl.status((String)eventValue);
		} else if(strEventType.equals("INITGAUGE")) {
			// An Integer or a numeric String both parse; other text throws NumberFormatException.
			int maxGaugeValue = Integer.valueOf(eventValue.toString()).intValue();
			this.progressControl.setRange(1, maxGaugeValue);
		} else if(strEventType.equals("INCREMENT")) {
			int incrementValue = Integer.valueOf(eventValue.toString()).intValue();
			this.progressControl.incrementRange(incrementValue);
 		} else {
			return false;
		}
		return true;
	}
}
