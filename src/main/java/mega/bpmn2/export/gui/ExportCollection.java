package mega.bpmn2.export.gui;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.util.MegaProgressControl;
import com.mega.modeling.api.util.MegaPropertyPageStandard;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Passes itself to the export method, which then reports progress back through ReportEvent and
 * GetControlStatus.
 */
public class ExportCollection {

	
	private MegaProgressControl progressControl;
	private boolean processStarted;
	
	/**
	 *  retourne le chemin d'un fichier dans le dossier temporaire mega.tmp du systeme.
	 *   Si le dossier n'existe pas, il est cree
	 * 
	 * @param fichini nom du fichier
	 * @return chemin du fichier dans le dossier tmp
	 */
	public String getPath(String fichini) {
		// Only the last folder level is created; the system temp folder itself must exist.
		File dirCom = new File(System.getProperty("java.io.tmpdir"), "mega" + ".tmp");
		if (!dirCom.exists()) dirCom.mkdir();
		// Uses a Windows backslash, so getPath("") returns the folder followed by a trailing
		// backslash.
		fichini = dirCom.getAbsolutePath() + "\\" + fichini;
		return fichini;
	}
	
	/** Runs the BPMN2 export of the given collection, writing a session report in the user folder */
	public void ExportMcollection(MegaCollection mcProcess,String url) {
		boolean bOnlyCollaboration=true;
		String generationPath=getPath("");
		Calendar cal = Calendar.getInstance();
		
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH'h'mm");

		// Minute precision: two exports started in the same minute write the same report file.
		String  sSessionFile= mcProcess.getRoot().currentEnvironment().getUserPath()+"\\BPMN2Export_"+sdf.format(cal.getTime())+".txt";
		
		mcProcess.getRoot().callMethod("~(2K5iUsyT5U9[PragmaDEV_BPMNEXPORT]",
				  new Object[] {mcProcess,bOnlyCollaboration,generationPath,url,sSessionFile,this});
	}
		
	
	public void OnCommand(MegaPropertyPageStandard megaPropertyPageStandard, int notif, int control) {

	}
	
	/** Returns 2 when the export was aborted, 1 while it runs, 0 otherwise */
	public int GetControlStatus(){
		if (this.progressControl == null){
			return 0;
		}
		if (this.progressControl.isAborted()){
			return 2;
		}
		if (this.processStarted){
			return 1;
		}
		return 0;
	}

	/**
	 * Unknown event types return false; ERROR and WARNING are accepted and ignored. Every event
	 * but START expects START to have created the progress control.
	 */
	public boolean ReportEvent(String strEventType, Object eventValue) {
		if(strEventType.equals("START")) {
			if (this.progressControl == null) {
			this.progressControl = new MegaProgressControl((MegaRoot)eventValue);
			}
			processStarted = true;
			this.progressControl.create();
		}else if(strEventType.equals("END")){
			this.progressControl.destroy();
			this.progressControl.status("");
		}else if(strEventType.equals("ERROR") || strEventType.equals("WARNING")){
		}else if(strEventType.equals("MESSAGE")){
			this.progressControl.text((String)eventValue);
		}else if(strEventType.equals("STATUS")){
			this.progressControl.status((String)eventValue);
		}else if(strEventType.equals("INITGAUGE")){
			// Parsed from the value's text, so an Integer or a numeric String both work; other
			// text throws NumberFormatException.
			int maxGaugeValue = Integer.valueOf(eventValue.toString()).intValue();
			this.progressControl.setRange(1, maxGaugeValue);
		}else if(strEventType.equals("INCREMENT")){
			int incrementValue = Integer.valueOf(eventValue.toString()).intValue();
			this.progressControl.incrementRange(incrementValue);
		}else{
			return false;
		}
		return true;
	}
}
