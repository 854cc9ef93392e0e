package mega.bpmn2.export;

import com.mega.modeling.api.MegaCOMObject;
import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaRoot;
import com.mega.toolkit.errmngt.ErrorLogFormater;
import com.mega.toolkit.report.Reporting;
import com.mega.toolkit.report.ReportingOutputErrorLog;
import com.mega.toolkit.report.ReportingOutputTextFile;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Méthode d'export vers BPMN 2.0 des processus.<br>
 * Paramètres d'entrées sur la méthode :<br>
 * 1 - processesToExport - MegaCollection - Collection de processus à exporter<br>
 * 2 - subProcessAsCalledProcess - Boolean<br>
 * 3 - exportFolder - String - Répertoire où exporter l'archive<br>
 * 4 - url - String - URL écrite dans Config.ini<br>
 * 5 - reportFilename - String - nom du fichier de rapport<br>
 * 6 - controlComponent - MegaCOMObject - composant de contrôle<br>
 */
public class ExportMethod2 
{
    /**
     * Nombre d'arguments de la méthode
     */
	public int InvokeArgCount() 
    { 
        // Must equal the number of parameters of InvokeOnRoot after root.
        return 6; 
    }
	     
    /**
     * Appelle la méthode d'export de la classe ExportEngine2 avec les paramètres reçus.<br>
     * Les informations de session sont écrites dans le journal d'erreurs.
     * @param root MegaRoot
     * @param processesToExport MegaCollection
     * @param subProcessAsCalledProcess boolean
     * @param exportFolder String
     * @param url String
     * @param reportFilename String
     * @param controlComponent MegaCOMObject
     * @throws IOException
     */
	public void InvokeOnRoot(MegaRoot root, MegaCollection processesToExport, boolean subProcessAsCalledProcess, String exportFolder, String url, String reportFilename, MegaCOMObject controlComponent) throws IOException
	{
        String finalReportFilename = "";
        ErrorLogFormater errorLog = new ErrorLogFormater();
        errorLog.openSession(root);
        // Declare writer
        ReportingOutputTextFile reportFile = new ReportingOutputTextFile();
        ReportingOutputErrorLog reportTrace = new ReportingOutputErrorLog(errorLog);
        Reporting reporting = new Reporting();
        
        try
        {
            // A null reportFilename throws here; an empty one opens a timestamped name under
            // the user path.
            if (reportFilename.equals("")) 
            {
            	// Get reporting file name
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH'h'mm");
                // Windows path separator; minute precision, so two runs in the same minute give
                // the same name.
                finalReportFilename = root.currentEnvironment().getUserPath() + "\\BPMN2Export_" + sdf.format(cal.getTime()) + ".txt";
                reportFile.open(finalReportFilename);
            } else {
            	reportFile.open(reportFilename);
                finalReportFilename = reportFilename;
            }
            errorLog.addSessionInfo("Report File", finalReportFilename);
            
            // Initialize reporting
            reporting.registerReportingOutput(reportFile);
            // Every report line goes both to the text file and to the error log session.
            reporting.registerReportingOutput(reportTrace);
            
            // Export engine creation
            ExportEngine2 exportEngine = new ExportEngine2(root);
            // The reporting is set through a static setter, before the export starts, so it
            // applies to ExportEngine2 as a class rather than to this instance.
            ExportEngine2.setReporting(reporting);
            exportEngine.setControlComponent(controlComponent);
            
            // Archive creation
            String NOMREFERENTIEL = root.getProp("~Z20000000D60[Short Name]");
            String datePattern = "ddMMMMyyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(datePattern);
            SimpleDateFormat hourFormatter = new SimpleDateFormat("HH");
            SimpleDateFormat minuteFormatter = new SimpleDateFormat("mm");
            SimpleDateFormat secondFormatter = new SimpleDateFormat("ss");
            Date date = new Date();
            // The archive name repeats the repository short name and time, e.g. "\Repo_" + day,
            // full month name in the default locale and year + "_14h05min09s.bprz"; all four
            // formatters read the same Date so the parts stay consistent.
            String zipname = "\\" + NOMREFERENTIEL + "_" + dateFormatter.format(date) + "_" + hourFormatter.format(date)+"h" + minuteFormatter.format(date)+"min" + secondFormatter.format(date)+"s.bprz"; 
            // zipname already starts with a backslash, so exportFolder is expected without a
            // trailing separator.
            String zipFile = exportFolder + zipname;
            // Export launch
            exportEngine.exportObject(processesToExport, subProcessAsCalledProcess, exportFolder, zipFile, url);
            // Open the exported archive
            root.currentEnvironment().toolkit().executeCmd(zipFile,"?open");
        } finally {
        	// Close the report
        	reportFile.close();
            // Runs even when the export throws, so the session opened before the try is always
            // closed.
            errorLog.closeSession();
        }
    }
}
