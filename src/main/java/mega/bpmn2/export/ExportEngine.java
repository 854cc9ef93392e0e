package mega.bpmn2.export;

import com.mega.modeling.api.MegaCOMObject;
import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.MegaRoot;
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
 * Exports each selected process to its own .bpmn file in exportFolder, walking its children
 * recursively. It can also pack the files with a Config.ini into a zip archive.
 */
public class ExportEngine {

	private final MegaRoot _root; 
	private MegaCOMObject _progressControl = null;
	private int _maxNumberProgress;
	private final ExportMapper _mapperObject;
	/**
	 * Shared by all instances. It must be set before exportObject or exportChildren runs, because
	 * it is used there without a null check.
	 */
	private static Reporting _reporting;
	static boolean _subProcessAsCalledProcess = true;
	
	/**
	 * Constructor(MegaRoot root)
	 * @param root MegaRoot part
	 */
	public ExportEngine(MegaRoot root)
	{
		super();
		this._root = root;
		this._mapperObject = new ExportMapper();
	}
	
	/**
	 * Getter for "Sub process will be exported as called process" option
	 * @return Option Value
	 */
	public static boolean isSubProcessAsCalledProcess()
	{
		return _subProcessAsCalledProcess;
	}
	
	/**
	 * Getter for the progress control 
	 * @return progress control
	 */
	public Object getControlComponent()
	{
		return _progressControl;
	}
	/**
	 * Setter for the progress control
	 * @param controlComponent progress control
	 */
	public void setControlComponent(MegaCOMObject controlComponent)
	{
		this._progressControl = controlComponent;
	}
	/**
	 * Getter for reporting object
	 * @return reporting object
	 */
	public static Reporting getReporting()
	{
		return _reporting;
	}
	/**
	 * setter for reporting object
	 * @param objReporting reporting object
	 */
	public static void setReporting(Reporting objReporting)
	{
		_reporting = objReporting;
	}
	/**
	 * Function for reporting a message string
	 * @param reportMessage message
	 */
	public static void setReportingMessage(String reportMessage)
	{
		_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
				new ReportInformationProperty[] {new ReportInformationProperty(ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage)}));
	}
	
	/**
	 * Function to know if process was aborted.
	 * @return true if aborted
	 */
	public boolean isProgressAborted()
	{
		if (this._progressControl != null)
		{
			// A status of 2 counts as aborted. With no progress control attached, an export is
			// never considered aborted.
			if (Integer.valueOf(this._progressControl.invokeFunction("GetControlStatus", new Object[] {}).toString()).intValue() == 2)
				return true;
			else
				return false;
		}
		else
			return false;
	}
	/**
	 * Function for initialize the gauge component
	 * @param iMaxSteps maximum gauge step
	 */
	private void setProgressGauge(int iMaxSteps)
	{
		if (this._progressControl != null)
		{
			this._progressControl.invokeFunction("ReportEvent", new Object[] {"INITGAUGE", iMaxSteps});
		}
	}
	/**
	 * Function for increment the gauge 
	 */
	private void incrementProgressGauge()
	{
		if (this._progressControl != null)
		{
			this._progressControl.invokeFunction("ReportEvent", new Object[] {"INCREMENT", 1});
		}
	}
	/**
	 * Function for reset the gauge 
	 */
	private void resetProgressGauge()
	{
		if (this._progressControl != null)
		{
			// The gauge is reinitialised to the computed maximum and then advanced by one step.
			this._progressControl.invokeFunction("ReportEvent", new Object[] {"INITGAUGE", this._maxNumberProgress});
			this._progressControl.invokeFunction("ReportEvent", new Object[] {"INCREMENT", 1});
		}
	}
	/**
	 * Function to change the message in the progress componenet
	 * @param message message to display
	 */
	private void setProgressStatus(String message)
	{
		if (this._progressControl != null)
		{
			this._progressControl.invokeFunction("ReportEvent", new Object[] {"STATUS", message});
		}
	}
	/**
	 * Function for change the Start notification in the control component
	 */
	private void notifyControlComponentProcessStart()
	{
		if (this._progressControl != null)
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "START",_root });
	}
	/**
	 * Function for change the End notification in the control component
	 */
	private void notifyControlComponentProcessStop(boolean exported)
	{
		if (this._progressControl != null)
			this._progressControl.invokeFunction("ReportEvent", new Object[] { "END", exported });
	}
	/**
	 * Function for producing the XML document and saving to the specified file folder
	 * @param processesToExport list of process to export
	 * @param subProcessAsCalledProc Should the sub process be exported as a called process ?
	 * @param exportFolder Folder path for Export File
	 * @param zipFile ZipFile for Export File
	 */
	public void exportObject(MegaCollection processesToExport, boolean subProcessAsCalledProc, String exportFolder, String zipFile)
	{
		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		try
		{
			notifyControlComponentProcessStart(); // Notifies the progress control
			// This is a static field, so the value is shared by every engine instance. It is set
			// before any mapping so that exported objects read the option for this run.
			_subProcessAsCalledProcess = subProcessAsCalledProc;
			String query;

			// Compute the number of steps for the gauge
			_maxNumberProgress = 0;
			for (MegaObject process : processesToExport)
			{
				query = "";
				// The class of the process picks the query. A process of any other class leaves
				// the query as an empty string.
				if (process.getType("").getClassObject().sameID(SystemProcess.ID))
				{
					query = "Select ~uBbwXfEhwi80[System Process] Into @SPM Where Name = \"";
					// The top process is selected by name, so the count includes every process of
					// this class that shares the name.
					query += process.megaField() + "\"";
					query += "\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~CyIHNMaPza10[Owner System Process] Deeply in @SPM";
					query += "\nSelect ~Pyc40Cn08f30[Task] Into @T Where ~uZqt8X(C8Do0[Owner System Process] in @SP Or @SPM";
					query += "\nSelect ~uBbwXfEhwi80[System Process] Into @SPT Where ~i8LHLp438TH2[Caller Task] in @T";
					query += "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @SP Or @SPT Or @SPM";
					query += "\nSelect ~p20000000E30[Generic Object] From @SPM Or @SP Or @SPT Or @T Or @BOE";
				}
				else if (process.getType("").getClassObject().sameID(OrganizationalProcess.ID))
				{
					query = "Select ~gsUiU9B5iiR0[Organizational Process] Into @OPM Where Name = \"";
					query += process.megaField() + "\"";
					query += "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~PzUBSC3C99t0[Owner Organizational Process] Deeply in @OPM";
					query += "\nSelect ~OsUiS9B5iiQ0[Operation] Into @O Where ~atpE28rzyKE0[Owner Organizational Process] in @OP Or @OPM";
					query += "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OPT Where ~3WqtTA(C89E0[Conducted Operation] in @O";
					query += "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @OP Or @OPT Or @OPM";
					query += "\nSelect ~p20000000E30[Generic Object] From @OPM Or @OP Or @OPT Or @O Or @BOE";
				}
				else if (process.getType("").getClassObject().sameID(BusinessProcess.ID))
				{
					query = "Select ~pj)grmQ9pG90[Business Process] Into @BPM Where Name = \"";
					query += process.megaField() + "\"";
					query += "\nSelect ~pj)grmQ9pG90[Business Process] Into @BP Where ~Ys()h50XBj70[Owner Business Process] Deeply in @BPM";
					query += "\nSelect ~gsUiU9B5iiR0[Organizational Process] Into @OP Where ~5R65VIXKpC10[Business Process] in @BP Or @BPM";
					query += "\nSelect ~uBbwXfEhwi80[System Process] Into @SP Where ~pVMZFyutyO40[Business Process] in @BP Or @BPM";
					query += "\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~lP89K9KH9vv0[Business Process] in @BP Or @BPM";
					query += "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @BP Or @OP Or @SP Or @FP Or @BPM";
					query += "\nSelect ~p20000000E30[Generic Object] From @BPM Or @BP Or @OP Or @SP Or @FP Or @BOE";
				}
				else if (process.getType("").getClassObject().sameID(FunctionalProcess.ID))
				{
					query = "Select ~(C8hQrA481B0[Functional Process] Into @FPM Where Name = \"";
					query += process.megaField() + "\"";
					query += "\nSelect ~(C8hQrA481B0[Functional Process] Into @FP Where ~qzUBEN3C9bz0[Owner Functional Process] Deeply in @FPM";
					query += "\nSelect ~ThXPLe61za91[Functional Activity] Into @FA Where ~hE8hRsA48nD0[Owner Functional Process] in @FP Or @FPM";
					query += "\nSelect ~(C8hQrA481B0[Functional Process] Into @FPT Where ~oWqtgR(C8vh0[Conducted Activity] in @FA";
					query += "\nSelect ~OyUB663C9fi0[BPMN Owned Element] Into @BOE Where ~6yUBY83C9fn0[Owner Element] in @FP Or @FPT Or @FPM";
					query += "\nSelect ~p20000000E30[Generic Object] From @FPM Or @FP Or @FA Or @FPT Or @BOE";
				}
				
				// The gauge maximum is the total number of objects matched by each process's
				// query. The query covers the process itself, its nested processes, their steps,
				// the processes called by those steps, and the BPMN owned elements. For example, 1
				// process with 2 nested processes, 5 steps and 3 owned elements adds 11. The gauge
				// then advances once for each element actually created.
				_maxNumberProgress += _root.getSelection(query, new Object[] {}).size();
			}

			// Apply the number of steps for the gauge
			setProgressGauge(this._maxNumberProgress);

			// Need to create Zip file if ZipFile is set..
			if (zipFile != null && !zipFile.equals(""))
			{
				// The zip stays open across the whole loop and is closed after the last process
				// is added, or when an error stops the export.
				fos = new FileOutputStream(zipFile);
				zos = new ZipOutputStream(fos);
				// the zip file will be closed at the end, after all processes are exported
			}

			// Study of selected processes
			boolean addIniFile = true;
			for (MegaObject process : processesToExport)
			{
				// Reset the mapping for each new process.
				_mapperObject.clear();

				// Every character outside a-z, A-Z and 0-9 becomes "_", so "Order/Pay 2" gives
				// "Order_Pay_2.bpmn". Two short names that differ only in such characters map to
				// the same file, and the later process overwrites the earlier one.
				String localExportFile = process.getProp("~Z20000000D60[Short Name]").replaceAll("[^a-zA-Z0-9]", "_");
				// The backslash separator builds a Windows-style path inside exportFolder.
				String exportFile = exportFolder + "\\" + localExportFile + ".bpmn";
				
				// Create new XML report (still empty)
				DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
				// A new document is built for each process, so each file holds only that process's
				// export.
				DocumentBuilder domBuilder = domFactory.newDocumentBuilder();
				Document domDocument = domBuilder.newDocument();

				// Generate Root for every process and Write to XML Report
				IExportObject exportObject = new ExportObjectRoot(process);
				Element exportedElement = null;
				String reportMessage = "Exporting " + exportObject.getMetaClassName() + ": \"" + exportObject.getName() + "\"...";
				try
				{
					// After an abort, exportedElement stays null and the message is reported
					// without "...OK". Children are still visited, but each one is skipped by its
					// own abort check.
					if (!isProgressAborted())
					{
						// Display object to reported in the dialog box
						setProgressStatus(reportMessage);
						
						// Create mapping
						exportedElement = exportObject.createMappedObject(domDocument);

						reportMessage += "...OK";
						
						// Set new object to reported in the dialog box
						incrementProgressGauge();
					}
				}
				catch (DOMException e)
				{
					reportMessage += "...NOK - Check Trace for more info.";
					_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.ERROR,
								new ReportInformationProperty[] {new ReportInformationProperty(ReportInformationProperty.DefaultNames.EXCEPTION, e)}));
				}
				finally
				{
					_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
							new ReportInformationProperty[] {new ReportInformationProperty(ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage)}));
				}
				
				// Add the current MEGA object in the mapper
				if (exportedElement != null)
					_mapperObject.addExportedObject(exportObject.getId(), exportedElement);
				
				// Export recursively all childs of the current MEGA object
				exportChildren(exportObject, exportedElement);
				
				// Reorder elements in the XML Document
				
				// Reorder elements of the collaboration
				if (exportedElement != null)
				{
					// Children are sorted in BPMN 2.0 model collaborations, processes and
					// sub-processes, then in DI planes, and last in the root element. All sorting
					// is done after the full recursive export, so late-added children are
					// included.
					NodeList collaborationNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "collaboration");
					for (int i = 0; i < collaborationNodes.getLength(); i++)
					{
						Element xmlCollaborationElement = (Element)collaborationNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlCollaborationElement, false, 1, null);
					}
					
					// Reorder elements of the process
					NodeList processesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "process");
					for (int i = 0; i < processesNodes.getLength(); i++)
					{
						Element xmlProcessElement = (Element)processesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlProcessElement, false, 1, null);
					}
					NodeList subProcessesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "subProcess");
					for (int i = 0; i < subProcessesNodes.getLength(); i++)
					{
						Element xmlSubProcessElement = (Element)subProcessesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlSubProcessElement, false, 1, null);
					}
	
					// Reorder all BPMNPlane of the XML Report
					NodeList planesNodes = exportedElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/DI", "BPMNPlane");
					for (int i = 0; i < planesNodes.getLength(); i++)
					{
						Element xmlPlaneElement = (Element)planesNodes.item(i);
						ExportDOMUtilities.sortChildNodes(xmlPlaneElement, false, 1, null);
					}
					
					// Reorder elements of the root element
					ExportDOMUtilities.sortChildNodes(exportedElement, false, 1, null);
				}

				// Create XML report (.bpmn extension)
				FileOutputStream domFos = new FileOutputStream(exportFile);
				// Writes UTF-8 XML with indentation of one space per level.
				OutputFormat outputFormat = new OutputFormat("XML", "UTF-8", true);
				outputFormat.setIndent(1);
				outputFormat.setIndenting(true);
				XMLSerializer serializer = new XMLSerializer(domFos, outputFormat);
				serializer.asDOMSerializer();
				try
				{
					serializer.serialize(domDocument);
				}
				finally
				{
					// Close the .bpmn file
					domFos.close();
				}
				
				// The .ini file will automatically contain the URL of the server
				String iniFile = exportFolder + "\\" + "Config.ini";
				// Config.ini is rewritten in the export folder for every process with the same two
				// lines, e.g. "[CONFIG]" followed by "url=<property value>". getBytes uses the
				// platform default charset.
				FileOutputStream iniFos = new FileOutputStream(iniFile);
				try
				{
					String iniHeader = "[CONFIG]";
					String urlLine = "url=" + processesToExport.getRoot().getProp("~)k(CuGp(TDgE[PragmaDev-URL]");
					byte[] iniHeaderBytes = iniHeader.getBytes();
					byte[] urlLineBytes = urlLine.getBytes();
					iniFos.write(iniHeaderBytes);
					iniFos.write(System.getProperty("line.separator").getBytes());
					iniFos.write(urlLineBytes);
				}
				finally
				{
					iniFos.close();
				}
				
				if (zipFile != null && !zipFile.equals(""))
				{
					// Adding the .bpmn file to the Zip file
					ExportUtilities.addToZipFile(exportFile, zos);
					// Adding the Ini file to the Zip file (For 1st select process)
					if (addIniFile)
					{
						// Only the first exported process adds Config.ini, so the zip holds it
						// once next to all the .bpmn files.
						ExportUtilities.addToZipFile(iniFile, zos);
						addIniFile = false;
					}
				}
				
			}

			// The archive is closed here on the normal path. The exception handlers close it
			// separately.
			if ((zos != null) && (fos != null))
			{
				// Closing the ZIP archive
				zos.close();
				fos.close();
			}
			
			notifyControlComponentProcessStop(true);
		}
		catch (ParserConfigurationException pce)
		{
			try
			{
				// Close the ZIP archive
				if (zos != null)
					zos.close();
				if (fos != null)
					fos.close();
			}
			catch (IOException ioe)
			{
				ReportInformationProperty errorProperty = new ReportInformationProperty(ReportInformationProperty.DefaultNames.EXCEPTION, ioe);
				ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR, new ReportInformationProperty[] {errorProperty});
				_reporting.reportInformation(error);
				
				// Reports the failure to the progress control.
				notifyControlComponentProcessStop(false);
			}
			ReportInformationProperty errorProperty = new ReportInformationProperty(ReportInformationProperty.DefaultNames.EXCEPTION, pce);
			ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR, new ReportInformationProperty[] {errorProperty});
			_reporting.reportInformation(error);
			
			notifyControlComponentProcessStop(false);
		}
		catch (IOException ioe)
		{
			try
			{
				// Close the ZIP archive, so its file is not left open
				if (zos != null)
					zos.close();
				if (fos != null)
					fos.close();
			}
			catch (IOException closeError)
			{
				// The error that stopped the export is the one reported below
			}
			ReportInformationProperty errorProperty = new ReportInformationProperty(ReportInformationProperty.DefaultNames.EXCEPTION, ioe);
			ReportInformation error = new ReportInformation(ReportInformation.DefaultTypes.ERROR, new ReportInformationProperty[] {errorProperty});
			_reporting.reportInformation(error);
			
			notifyControlComponentProcessStop(false);
		}
	}
	
	/**
	 * Function for exporting recursively the children of a MEGA object
	 * @param exportedParentObject IExportObject instance
	 * @param exportedParentElement parent element to export
	 */
	public void exportChildren(IExportObject exportedParentObject, Element exportedParentElement)
	{
		List<String> metaAssociationEnds = exportedParentObject.getMappingAssociationEndsToChildren();

		// For each meta relation ship, get the child
		for (String metaAssociationEnd : metaAssociationEnds)
		{
			// Abort is checked for each association end, for each child and again before creating
			// it, so an abort stops the walk quickly. Elements already built stay in the document,
			// and the file is still written.
			if (!isProgressAborted())
			{
				List<IExportObject> exportChilds = exportedParentObject.getObjectsByMappingAssociationEnd(metaAssociationEnd);
				if (exportChilds != null)
				{
					for (IExportObject exportChild : exportChilds)
					{
						if (!isProgressAborted())
						{
							// The mapper is checked before exporting, so an object reached through
							// several association ends is exported only once per process. This
							// check also stops the recursion when objects refer back to an
							// ancestor.
							if (!_mapperObject.containsMegaObjectId(exportChild.getId()))
							{
								// Create mapping
								Element exportedChildElement = null;
								String reportMessage = "Exporting " + exportChild.getMetaClassName() + ": \"" + exportChild.getName() + "\"...";
								try
								{
									if (!isProgressAborted())
									{
										// Display object to reported in the dialog box
										setProgressStatus(reportMessage);
										
										// Children are created under the parent's element, while
										// the root process is created from the document itself.
										exportedChildElement = exportChild.createMappedObject(exportedParentElement);

										reportMessage += "...OK";
										// Set new object to reported in the dialog box
										incrementProgressGauge();
									}
								}
								catch (DOMException e)
								{
									reportMessage += "...NOK - Check Trace for more info.";
									ReportInformation infoErr = new ReportInformation(ReportInformation.DefaultTypes.ERROR,
											new ReportInformationProperty[] {new ReportInformationProperty(ReportInformationProperty.DefaultNames.EXCEPTION, e)});
									_reporting.reportInformation(infoErr);
								}
								finally
								{
									_reporting.reportInformation(new ReportInformation(ReportInformation.DefaultTypes.MESSAGE,
											new ReportInformationProperty[] {new ReportInformationProperty(ReportInformationProperty.DefaultNames.DESCRIPTION, reportMessage)}));
								}
								
								// A child whose creation threw an error or was skipped after an
								// abort is not mapped, and its own children are not visited. It
								// can be tried again if another parent reaches it.
								if (exportedChildElement != null)
								{
									// Add to mapper : new child
									_mapperObject.addExportedObject(exportChild.getId(), exportedChildElement);
									// Export the child
									exportChildren(exportChild, exportedChildElement);
								}
							}
						}
					}
				}
			}
		}
	}
}
