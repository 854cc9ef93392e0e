/*
 * Entry point that sets up reporting for a BPMN export and hands the work to ExportEngine. It
 * opens an error-log session and a text report file, registers both as Reporting outputs, then
 * runs exportObject with the caller's options. The report file and session are closed in finally,
 * even when the export throws.
 */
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

public class ExportMethod {
	/**
	 * 6 equals the number of parameters InvokeOnRoot takes after root.
	 */
	public int InvokeArgCount() {
		return 6;
	}

	public void InvokeOnRoot(MegaRoot root, MegaCollection processesToExport, boolean subProcessAsCalledProcess,
			String exportFolder, String zipFile, String reportFilename, MegaCOMObject controlComponent)
			throws IOException {
		String finalReportFilename = "";

		ErrorLogFormater errorLog = new ErrorLogFormater();
		errorLog.openSession(root);
		ReportingOutputTextFile reportFile = new ReportingOutputTextFile();
		ReportingOutputErrorLog reportTrace = new ReportingOutputErrorLog(errorLog);
		Reporting reporting = new Reporting();
		try {
			// An empty name selects a file in the user's path named BPMN2Export_ plus the current
			// time in the pattern yyyyMMdd_HH'h'mm, ending in .txt.
			if (reportFilename.equals("")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH'h'mm");
				finalReportFilename = root.currentEnvironment().getUserPath() + "\\BPMN2Export_" + sdf.format(cal.getTime()) + ".txt";
				reportFile.open(finalReportFilename);
			} else {
				reportFile.open(reportFilename);
				finalReportFilename = reportFilename;
			}
			errorLog.addSessionInfo("Report File", finalReportFilename);
			reporting.registerReportingOutput(reportFile);
			reporting.registerReportingOutput(reportTrace);
			ExportEngine exportEngine = new ExportEngine(root);
			// Reporting is set statically before the export, because the export objects report
			// through ExportEngine's static field.
			ExportEngine.setReporting(reporting);
			exportEngine.setControlComponent(controlComponent);
			exportEngine.exportObject(processesToExport, subProcessAsCalledProcess, exportFolder, zipFile);
		} finally {
			reportFile.close();
			errorLog.closeSession();
		}
	}
}
