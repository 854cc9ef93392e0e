/*
 * Exports each selected process to its own BPMN 2.0 XML file, can also bundle the files into a
 * zip, and reports progress to an optional control component and messages to a static Reporting.
 * exportObject first runs one query per process to count the objects involved and uses the total
 * to size the gauge. It then builds a fresh DOM per process from an ExportObjectRoot, fills it
 * recursively through exportChildren, sorts the BPMN containers' children and serializes the
 * document. The ExportMapper is cleared for each process and records every exported object id, so
 * an object reached twice is written once. setReporting must run before exportObject, because the
 * reporting calls read the static field.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaCOMObject;
import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.MegaRoot;
import com.mega.modeling.api.util.MegaProgressControl;
import com.mega.toolkit.report.ReportInformation;
import com.mega.toolkit.report.ReportInformationProperty;
import com.mega.toolkit.report.Reporting;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.SystemProcess;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reporting and the sub-process option are static, so every instance shares them, and both are
 * also copied into ExportEngine's static fields.
 */
public class ExportEngine2 {
	private final MegaRoot _root;
	/**
	 * When this is null, every gauge, status and notify helper does nothing and isProgressAborted
	 * returns false.
	 */
	private MegaCOMObject _progressControl = null;
	/**
	 * Sum, over all processes, of the objects returned by each counting query; it becomes the
	 * gauge maximum.
	 */
	private int _maxNumberProgress;

	/**
	 * Maps exported object ids to their DOM elements for the process being exported, so the same
	 * object is not created twice in one file.
	 */
	private final ExportMapper _mapperObject = new ExportMapper();

	private static Reporting _reporting;

	/**
	 * Starts as true; each call to exportObject overwrites it with the caller's option.
	 */
	private static boolean _subProcessAsCalledProcess = true;

	public ExportEngine2(MegaRoot root) {
		this._root = root;
	}

	public static boolean isSubProcessAsCalledProcess() {
		return _subProcessAsCalledProcess;
	}

	public Object getControlComponent() {
		return this._progressControl;
	}

	public void setControlComponent(MegaCOMObject controlComponent) {
		this._progressControl = controlComponent;
	}

	public static Reporting getReporting() {
		return _reporting;
	}

	public static void setReporting(Reporting objReporting) {
		_reporting = objReporting;
		// The export objects report their warnings through ExportEngine.
		ExportEngine.setReporting(objReporting);
	}

	/**
	 * Throws NullPointerException if setReporting has not been called first, since _reporting is
	 * read directly.
	 */
	public static void setReportingMessage(String reportMessage) {
		_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
				new ReportInformationProperty[] { new ReportInformationProperty(
						ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage) }));
	}

	/**
	 * Queries the control component through a COM call on every check, and a status of 2 counts as
	 * an abort. Abort is checked before each object export, so it takes effect between objects.
	 */
	public boolean isProgressAborted() {
		if (this._progressControl != null) {
			if (Integer.valueOf(this._progressControl.invokeFunction("GetControlStatus", new Object[0]).toString())
					.intValue() == 2) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The progress helpers all send a ReportEvent with an event name (INITGAUGE, INCREMENT,
	 * STATUS, START or END) and one argument.
	 */
	private void setProgressGauge(int iMaxSteps) {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "INITGAUGE", iMaxSteps });
		}
	}

	private void incrementProgressGauge() {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "INCREMENT", 1 });
		}
	}

	private void resetProgressGauge() {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "INITGAUGE",
					this._maxNumberProgress });
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "INCREMENT", 1 });
		}
	}

	private void setProgressStatus(String message) {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "STATUS", message });
		}
	}

	private void notifyControlComponentProcessStart() {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "START", this._root });
		}
	}

	private void notifyControlComponentProcessStop(boolean exported) {
		if (this._progressControl != null) {
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "END", exported });
		}
	}

	/**
	 * If zipFile is null or empty, files are written only to exportFolder. url goes into
	 * Config.ini beside them. A DOMException while mapping one object is reported and the export
	 * continues; a parser setup or I/O error ends the whole export, reports the exception and
	 * sends END with false.
	 */
	public void exportObject(MegaCollection processesToExport, boolean subProcessAsCalledProc, String exportFolder,
			String zipFile, String url) {
		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		try {
			notifyControlComponentProcessStart();

			// The export objects read the option from ExportEngine.
			_subProcessAsCalledProcess = ExportEngine._subProcessAsCalledProcess = subProcessAsCalledProc;

			this._maxNumberProgress = 0;
			int iRowMax = processesToExport.size();
			int counter = 0;

			// This modal bar covers only the counting pass and is destroyed before export starts.
			MegaProgressControl pBar = new MegaProgressControl(processesToExport.getRoot());
			pBar.create();
			pBar.text("Exporting...");
			pBar.setRange(0, iRowMax);

			// Counting pass: the query depends on the process's metaclass. It selects the main
			// process by name, its nested processes, their steps, the processes linked to those
			// steps and their BPMN owned elements, then the union of those sets. If the metaclass
			// matches none of the four branches, the query stays empty.
			for (MegaObject process : processesToExport) {
				String query = "";
				if (process.getType("").getClassObject().sameID(SystemProcess.ID)) {
					// The process is matched by name value, so other processes sharing that name
					// are counted as well.
					query = query + "Select ~uBbwXfEhwi80[System Process] Into @SPM Where Name = \""
							+ process.megaField() + "\"";
					query = query
							+ "\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~CyIHNMaPza10[Owner System Process] Deeply in @SPM";
					query = query
							+ "\nSelect ~Pyc40Cn08f30[Task] Into @T Where ~uZqt8X(C8Do0[Owner System Process] in @SP Or @SPM";
					query = query
							+ "\nSelect ~uBbwXfEhwi80[System Process] Into @SPT Where ~i8LHLp438TH2[Caller Task] in @T";
					query = query
							+ "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @SP Or @SPT Or @SPM";
					query = query
							+ "\nSelect ~p20000000E30[Generic Object] From @SPM Or @SP Or @SPT Or @T Or @BOE";
				} else if (process.getType("").getClassObject().sameID(OrganizationalProcess.ID)) {
					query = query + "Select ~gsUiU9B5iiR0[Organizational Process] Into @OPM Where Name = \""
							+ process.megaField() + "\"";
					query = query
							+ "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~PzUBSC3C99t0[Owner Organizational Process] Deeply in @OPM";
					query = query
							+ "\nSelect ~OsUiS9B5iiQ0[Operation] Into @O Where ~atpE28rzyKE0[Owner Organizational Process] in @OP Or @OPM";
					query = query
							+ "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OPT Where ~3WqtTA(C89E0[Conducted Operation] in @O";
					query = query
							+ "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @OP Or @OPT Or @OPM";
					query = query
							+ "\nSelect ~p20000000E30[Generic Object] From @OPM Or @OP Or @OPT Or @O Or @BOE";
				} else if (process.getType("").getClassObject().sameID(BusinessProcess.ID)) {
					query = query + "Select ~pj)grmQ9pG90[Business Process] Into @BPM Where Name = \""
							+ process.megaField() + "\"";
					query = query
							+ "\nSelect ~pj)grmQ9pG90[Business Process] Into @BP Where ~Ys()h50XBj70[Owner Business Process] Deeply in @BPM";
					query = query
							+ "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~5R65VIXKpC10[Business Process] in @BP Or @BPM";
					query = query
							+ "\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~pVMZFyutyO40[Business Process] in @BP Or @BPM";
					query = query
							+ "\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~lP89K9KH9vv0[Business Process] in @BP Or @BPM";
					query = query
							+ "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @BP Or @OP Or @SP Or @FP Or @BPM";
					query = query
							+ "\nSelect ~p20000000E30[Generic Object] From @BPM Or @BP Or @OP Or @SP Or @FP Or @BOE";
				} else if (process.getType("").getClassObject().sameID(FunctionalProcess.ID)) {
					query = query + "Select ~(C8hQrA481B0[Functional Process] Into @FPM Where Name = \""
							+ process.megaField() + "\"";
					query = query
							+ "\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~qzUBEN3C9bz0[Owner Functional Process] Deeply in @FPM";
					query = query
							+ "\nSelect ~ThXPLe61za91[Functional Activity] Into @FA Where ~hE8hRsA48nD0[Owner Functional Process] in @FP Or @FPM";
					query = query
							+ "\nSelect ~(C8hQrA481B0[Functional Process] Into @FPT Where ~oWqtgR(C8vh0[Conducted Activity] in @FA";
					query = query
							+ "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @FP Or @FPT Or @FPM";
					query = query
							+ "\nSelect ~p20000000E30[Generic Object] From @FPM Or @FP Or @FA Or @FPT Or @BOE";
				}
				// Each selected object counts as one gauge step.
				this._maxNumberProgress += this._root.getSelection(query, new Object[0]).size();

				pBar.status(process.getProp("~Z20000000D60[Short Name]"));
				// Post-increment starts at 0; with 3 processes the bar is set to 0, 1, then 2.
				pBar.setGauge(counter++);
			}
			pBar.destroy();

			setProgressGauge(this._maxNumberProgress);
			// The zip streams stay open across the whole loop and are closed after it.
			if ((zipFile != null) && (!zipFile.equals(""))) {
				fos = new FileOutputStream(zipFile);
				zos = new ZipOutputStream(fos);
			}
			// Ensures Config.ini is added to the zip only once.
			boolean addIniFile = true;
			for (MegaObject process : processesToExport) {
				// Cleared so ids exported for the previous process don't suppress elements in this
				// file; objects shared between processes are written into each file.
				this._mapperObject.clear();
				// Every character outside a-z, A-Z and 0-9 becomes '_', for example "Order & Pay"
				// gives "Order___Pay".
				String localExportFile = process.getProp("~Z20000000D60[Short Name]").replaceAll("[^a-zA-Z0-9]", "_");
				String exportFile = exportFolder + "\\" + localExportFile + ".bpmn";

				DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder domBuilder = domFactory.newDocumentBuilder();
				Document domDocument = domBuilder.newDocument();

				// The root object is created into the document itself; its children are created
				// into their parent element.
				IExportObject exportObject = new ExportObjectRoot(process);
				Element exportedElement = null;

				String reportMessage = "Exporting " + exportObject.getMetaClassName() + ": \"" + exportObject.getName()
						+ "\"...";
				// If aborted, exportedElement stays null, no mapper entry is made and the message
				// is reported without the OK suffix.
				try {
					if (!isProgressAborted()) {
						setProgressStatus(reportMessage);

						exportedElement = exportObject.createMappedObject(domDocument);

						reportMessage = reportMessage + "...OK";
						incrementProgressGauge();
					}
				} catch (DOMException e) {
					reportMessage = reportMessage + "...NOK - Check Trace for more info.";
					_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.ERROR,
							new ReportInformationProperty[] { new ReportInformationProperty(
									ReportInformationProperty.DefaultNames.EXCEPTION, e) }));
				} finally {
					_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
							new ReportInformationProperty[] { new ReportInformationProperty(
									ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage) }));
				}
				if (exportedElement != null) {
					this._mapperObject.addExportedObject(exportObject.getId(), exportedElement);
				}
				// Runs whether or not the root element was created; if it wasn't, the children are
				// passed a null parent.
				exportChildren(exportObject, exportedElement);
				if (exportedElement != null) {
					// Sorts the children of every collaboration, process and subProcess in the
					// BPMN model namespace and every BPMNPlane in the DI namespace, then the root
					// element. The arguments false, 1, null are passed unchanged to
					// sortChildNodes.
					NodeList collaborationNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS(
							"http://www.omg.org/spec/BPMN/20100524/MODEL", "collaboration");

					for (int i = 0; i < collaborationNodes.getLength(); i++) {
						Element xmlCollaborationElement = (Element) collaborationNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlCollaborationElement, false, 1, null);
					}
					NodeList processesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS(
							"http://www.omg.org/spec/BPMN/20100524/MODEL", "process");

					for (int i = 0; i < processesNodes.getLength(); i++) {
						Element xmlProcessElement = (Element) processesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlProcessElement, false, 1, null);
					}
					NodeList subProcessesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS(
							"http://www.omg.org/spec/BPMN/20100524/MODEL", "subProcess");

					for (int i = 0; i < subProcessesNodes.getLength(); i++) {
						Element xmlSubProcessElement = (Element) subProcessesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlSubProcessElement, false, 1, null);
					}
					NodeList planesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS(
							"http://www.omg.org/spec/BPMN/20100524/DI", "BPMNPlane");

					for (int i = 0; i < planesNodes.getLength(); i++) {
						Element xmlPlaneElement = (Element) planesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlPlaneElement, false, 1, null);
					}
					ExportDOMUtilities.sortChildNodes(exportedElement, false, 1, null);
				}

				// The document is serialized even when nothing was added to it.
				FileOutputStream domFos = new FileOutputStream(exportFile);
				// UTF-8 output, indented by one space per nesting level.
				OutputFormat outputFormat = new OutputFormat("XML", "UTF-8", true);
				outputFormat.setIndent(1);
				outputFormat.setIndenting(true);
				XMLSerializer serializer = new XMLSerializer(domFos, outputFormat);
				serializer.asDOMSerializer();

				try {
					serializer.serialize(domDocument);
				} finally {
					domFos.close();
				}

				// Rewritten on every iteration with the same two lines, "[CONFIG]" and "url=" plus
				// url, joined by the platform line separator. getBytes uses the platform default
				// charset.
				String iniFile = exportFolder + "\\Config.ini";
				FileOutputStream iniFos = new FileOutputStream(iniFile);
				String iniHeader = "[CONFIG]";
				String urlLine = "url=" + url;
				byte[] iniHeaderBytes = iniHeader.getBytes();
				byte[] urlLineBytes = urlLine.getBytes();
				try {
					iniFos.write(iniHeaderBytes);
					iniFos.write(System.getProperty("line.separator").getBytes());
					iniFos.write(urlLineBytes);
				} finally {
					iniFos.close();
				}

				// Each .bpmn file is added to the zip; Config.ini is added only with the first
				// process.
				if ((zipFile != null) && (!zipFile.equals(""))) {
					ExportUtilities.addToZipFile(exportFile, zos);
					if (addIniFile) {
						ExportUtilities.addToZipFile(iniFile, zos);
						addIniFile = false;
					}
				}
			}
			// Closing zos writes the zip's central directory and also closes fos, so the second
			// close has no further effect.
			if ((zos != null) && (fos != null)) {
				zos.close();
				fos.close();
			}
			notifyControlComponentProcessStop(true);
		} catch (ParserConfigurationException pce) {
			try {
				if (zos != null) {
					zos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ioe) {
				ReportInformationProperty errorProperty = new ReportInformationProperty(
						ReportInformationProperty.DefaultNames.EXCEPTION, ioe);
				ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR,
						new ReportInformationProperty[] { errorProperty });
				_reporting.reportInformation(error);
				notifyControlComponentProcessStop(false);
			}
			ReportInformationProperty errorProperty = new ReportInformationProperty(
					ReportInformationProperty.DefaultNames.EXCEPTION, pce);
			ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR,
					new ReportInformationProperty[] { errorProperty });
			_reporting.reportInformation(error);
			notifyControlComponentProcessStop(false);
		} catch (IOException ioe) {
			try {
				// Close the zip, so its file is not left open
				if (zos != null) {
					zos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException closeError) {
				// The error that stopped the export is the one reported below
			}
			ReportInformationProperty errorProperty = new ReportInformationProperty(
					ReportInformationProperty.DefaultNames.EXCEPTION, ioe);
			ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR,
					new ReportInformationProperty[] { errorProperty });
			_reporting.reportInformation(error);
			notifyControlComponentProcessStop(false);
		}
	}

	/**
	 * Depth-first walk: for each association end the parent declares, it fetches the children,
	 * creates each one under the parent element and recurses into it. A child whose id is already
	 * in the mapper is skipped, which also stops model cycles from recursing forever. Abort is
	 * checked before each association end and each child.
	 */
	public void exportChildren(IExportObject exportedParentObject, Element exportedParentElement) {
		List<String> metaAssociationEnds = exportedParentObject.getMappingAssociationEndsToChildren();
		for (String metaAssociationEnd : metaAssociationEnds) {
			if (!isProgressAborted()) {
				List<IExportObject> exportChilds = exportedParentObject
						.getObjectsByMappingAssociationEnd(metaAssociationEnd);
				// A null list is treated as having no children on that end.
				if (exportChilds != null) {
					for (IExportObject exportChild : exportChilds) {
						if ((!isProgressAborted()) && (!this._mapperObject.containsMegaObjectId(exportChild.getId()))) {
							Element exportedChildElement = null;

							String reportMessage = "Exporting " + exportChild.getMetaClassName() + ": \""
									+ exportChild.getName() + "\"...";
							try {
								if (!isProgressAborted()) {
									setProgressStatus(reportMessage);

									exportedChildElement = exportChild.createMappedObject(exportedParentElement);

									reportMessage = reportMessage + "...OK";
									incrementProgressGauge();
								}
							} catch (DOMException e) {
								reportMessage = reportMessage + "...NOK - Check Trace for more info.";

								ReportInformation infoErr = new ReportInformation(ReportInformation.DefaultTypes.ERROR,
										new ReportInformationProperty[] { new ReportInformationProperty(
												ReportInformationProperty.DefaultNames.EXCEPTION, e) });
								_reporting.reportInformation(infoErr);
							} finally {
								_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
										new ReportInformationProperty[] { new ReportInformationProperty(
												ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage) }));
							}
							// Only a created child is recorded and descended into. A child skipped
							// by an abort or failed by a DOMException can be tried again if
							// another parent reaches it.
							if (exportedChildElement != null) {
								this._mapperObject.addExportedObject(exportChild.getId(), exportedChildElement);
								exportChildren(exportChild, exportedChildElement);
							}
						}
					}
				}
			}
		}
	}
}
