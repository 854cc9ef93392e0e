/*
 * Exports a MEGA process as a BPMN subProcess, adHocSubProcess or transaction element and supplies
 * the export objects for its children. The process class (system, organizational, business or
 * functional) decides which association ends getMappingAssociationEndsToChildren lists.
 * getObjectsByMappingAssociationEnd then turns each end into export objects, and this step fills
 * two lists on the instance. _ownedProcesses records processes that are exported as owned
 * children. _callActivities records used processes that are exported as called processes and is
 * shared with the sequence and message flows created here. The ends are listed with owned
 * processes before used ones so that a process reached both ways is treated as owned.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.BusinessProcess;
import mega.bpmn2.export.idabs.DataObject;
import mega.bpmn2.export.idabs.Event;
import mega.bpmn2.export.idabs.FunctionalProcess;
import mega.bpmn2.export.idabs.Gateway;
import mega.bpmn2.export.idabs.MessageFlow;
import mega.bpmn2.export.idabs.OrganizationalProcess;
import mega.bpmn2.export.idabs.SequenceFlow;
import mega.bpmn2.export.idabs.SystemProcess;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExportObjectSubProcess implements IExportObject {
    
    private MegaObject _subProcess;
    /**
     * Absolute hex ids of processes reached through an owned-process end; used-process ends skip
     * any id found here.
     */
    private List<String> _ownedProcesses;
    /**
     * Absolute hex ids of processes exported as called processes; the same list object is passed
     * to every flow this instance creates, so it can still grow after a flow is built.
     */
    private List<String> _callActivities;
    
    public ExportObjectSubProcess(MegaObject megaSubProcess) {
        _subProcess = megaSubProcess;   
        _ownedProcesses = new ArrayList<>();
        _callActivities = new ArrayList<>();        
    }

    /**
     * Steps run in a fixed order: tag choice, attributes, documentation, then the inner
     * definition, and the finished element is appended to the parent last.
     */
    @Override
    public Element createMappedObject(Node xmlParentElement) {
        
        String subProcessTag = getSubProcessTag();
        
        Element xmlSubProcess = 
                xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", subProcessTag);
        xmlSubProcess.setPrefix("bpmn");
        
        xmlSubProcess.setAttribute("name", getName());
        xmlSubProcess.setAttribute("id", getId());
        xmlSubProcess.setIdAttribute("id", true);        
        
        String compensation = _subProcess.getProp("~TDaHNQKC9r70[X]");
        // Only the exact value Y marks the process for compensation; any other value leaves the
        // attribute off, so it takes the BPMN default.
        if (compensation.equals("Y")) {
            xmlSubProcess.setAttribute("isForCompensation", "true");            
        }          
        
        ExportUtilities.completeDocumentation(xmlSubProcess, _subProcess);       
        
        completeXmlSubProcessDefinition(xmlSubProcess);        
        
        // ajout de l'element xml cree a l'elements parent
        xmlParentElement.appendChild(xmlSubProcess);

        return xmlSubProcess;
    }

    @Override
    public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue) {
        return null;
    }

    @Override
    public String getId() {        
        // Same scheme as other exported objects, e.g. hex S9 gives MegaId-S9;
        // completeXmlSubProcessDefinition also builds its data ids from this value.
        return new StringBuilder("MegaId-").
                append(_subProcess.getProp("~H20000000550[_HexaIdAbs]")).
                toString();
    }

    @Override
    public List<String> getMappingAssociationEndsToChildren() {
        // The ends listed depend on the process class, checked in a fixed order; a class matching
        // none of the four gets an empty list, so no children are exported for it.
        List<String> l = 
                new ArrayList<String>();
        if (_subProcess.getType("").getClassObject().sameID(SystemProcess.ID)) {            
            l.add("~vZqt8X(C8Ho0[System Process.Owned Task]");
            l.add("~DyIHNMaPze10[System Process.Owned System Process]");
            // The used-process end comes after the owned-process end, so owned processes are
            // recorded in _ownedProcesses before used ones are filtered against it; Owned Element
            // comes after both, so _callActivities is filled before flows are built.
            l.add("~1yIHNMaPzu00[System Process.System Process within Model]");
            l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
            l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
            l.add("~gtbpWvSHx410[System Process.Description]");
        } else if (_subProcess.getType("").getClassObject().sameID(OrganizationalProcess.ID)) {            
            l.add("~btpE28rzyOE0[Organizational Process.Owned Operation]");
            l.add("~QzUBSC3C9Dt0[Organizational Process.Owned Organizational Process]");
            l.add("~j(UB8D3C9fv0[Organizational Process.Organizational Process Used]");            
            l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
            l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
            l.add("~jsUi3DB5i0T2[Organizational Process.Description]");
        } else if (_subProcess.getType("").getClassObject().sameID(BusinessProcess.ID)) {            
            // Business processes list no used-process end, so none of their children are exported
            // as called processes through this method.
            l.add("~mP89K9KH9zv0[Business Process.Functional Process]");
            l.add("~6R65VIXKpG10[Business Process.Organizational Process]");
            l.add("~qVMZFyutyS40[Business Process.System Process]");
            l.add("~8l)gvmQ9pKE0[Business Process.Component]");            
            l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
            l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
            l.add("~Zk)gumQ9p4C0[Business Process.Description]");
        } else if (_subProcess.getType("").getClassObject().sameID(FunctionalProcess.ID)) {
            l.add("~iE8hRsA48rD0[Functional Process.Owned Functional Activity]");
            l.add("~rzUBEN3C9fz0[Functional Process.Owned Functional Process]");
            l.add("~EyUBoO3C9r01[Functional Process.Functional Process Used]");            
            l.add("~7yUBY83C9jn0[BPMN Process.Owned Element]");
            l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
            l.add("~5y4veGl58Pb0[Functional Process.Description]");
        }        
        
        return l;
    }

    @Override
    public String getMetaClassName() {
        // The class name comes from the object's type rather than from the object itself.
        return _subProcess.getType("").getClassObject().getProp("Name");        
    }

    @Override
    public String getName() {
        return _subProcess.getProp("~Z20000000D60[Short Name]");
    }

    @Override
    public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
        // Every branch returns this list, so an unknown end gives an empty list and never null.
        List<IExportObject> exportObjList = 
                new ArrayList<>();
        if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]")) {
            for (MegaObject note : _subProcess.getCollection(metaAssociationEnd)) {
                IExportObject expObj = new ExportObjectNote(note);
                exportObjList.add(expObj);
            }            
            return exportObjList;            
        } else if ((metaAssociationEnd.equals("~vZqt8X(C8Ho0[System Process.Owned Task]")) 
            || (metaAssociationEnd.equals("~btpE28rzyOE0[Organizational Process.Owned Operation]"))
            || (metaAssociationEnd.equals("~iE8hRsA48rD0[Functional Process.Owned Functional Activity]"))){
            // Tasks, operations and functional activities all map to the same activity export
            // object.
            for (MegaObject task : _subProcess.getCollection(metaAssociationEnd)) {
                IExportObject expObj = new ExportObjectActivity(task);
                exportObjList.add(expObj);
            }
            return exportObjList;
        } else if ((metaAssociationEnd.equals("~DyIHNMaPze10[System Process.Owned System Process]"))
            || (metaAssociationEnd.equals("~QzUBSC3C9Dt0[Organizational Process.Owned Organizational Process]"))
            || (metaAssociationEnd.equals("~rzUBEN3C9fz0[Functional Process.Owned Functional Process]"))
            || (metaAssociationEnd.equals("~mP89K9KH9zv0[Business Process.Functional Process]"))
            || (metaAssociationEnd.equals("~6R65VIXKpG10[Business Process.Organizational Process]"))
            || (metaAssociationEnd.equals("~qVMZFyutyS40[Business Process.System Process]"))
            || (metaAssociationEnd.equals("~8l)gvmQ9pKE0[Business Process.Component]"))) {
            for (MegaObject process : _subProcess.getCollection(metaAssociationEnd)) {
                // An id is recorded at most once, even when the same process is reached through
                // several owned ends.
                if (!_ownedProcesses.contains(process.getProp("~H20000000550[_HexaIdAbs]"))) {
                    _ownedProcesses.add(process.getProp("~H20000000550[_HexaIdAbs]"));
                }
                // Under the engine's called-process setting, each owned process yields two
                // objects, a called-process reference and a separate top-level process; otherwise
                // it yields a nested subprocess built by this same class.
                if (ExportEngine.isSubProcessAsCalledProcess()) {
                    IExportObject expObj = new ExportObjectCalledProcess(process);
                    exportObjList.add(expObj);
                    
                    IExportObject expObjSP = new ExportObjectProcess(process, false);
                    exportObjList.add(expObjSP);
                } else {
                    IExportObject expObj = new ExportObjectSubProcess(process);
                    exportObjList.add(expObj);
                }
            }            
            return exportObjList;
        } else if ((metaAssociationEnd.equals("~1yIHNMaPzu00[System Process.System Process within Model]")) 
            || (metaAssociationEnd.equals("~j(UB8D3C9fv0[Organizational Process.Organizational Process Used]"))
            || (metaAssociationEnd.equals("~EyUBoO3C9r01[Functional Process.Functional Process Used]"))) {
            for (MegaObject process : _subProcess.getCollection(metaAssociationEnd)) {
                // A used process already exported as owned is skipped entirely; for example, with
                // _ownedProcesses holding A1, a used process A1 adds nothing, while B2 is recorded
                // and yields a called process plus a process.
                if (!_ownedProcesses.contains(process.getProp("~H20000000550[_HexaIdAbs]"))) {
                    // No duplicate check is done here, so a process reached through two used ends
                    // is recorded, and exported, once for each.
                    _callActivities.add(process.getProp("~H20000000550[_HexaIdAbs]"));
                    IExportObject expObj = new ExportObjectCalledProcess(process);
                    exportObjList.add(expObj);
                    
                    IExportObject expObjSP = new ExportObjectProcess(process, false);
                    exportObjList.add(expObjSP);
                }
            }
            return exportObjList;
        } else if (metaAssociationEnd.equals("~7yUBY83C9jn0[BPMN Process.Owned Element]")) {
            for (MegaObject bpmnElement : _subProcess.getCollection(metaAssociationEnd)) {
                // Each owned element is matched on the class of its type, and the typed object is
                // what gets exported; elements of any other class are dropped.
                if (bpmnElement.getType("").getClassObject().sameID(Gateway.ID)) {
                    IExportObject expObj = new ExportObjectGateway(bpmnElement.getType(""));
                    exportObjList.add(expObj);
                }
                else if (bpmnElement.getType("").getClassObject().sameID(Event.ID)) {
                    IExportObject expObj = new ExportObjectEvent(bpmnElement.getType(""));
                    exportObjList.add(expObj);
                }
                else if (bpmnElement.getType("").getClassObject().sameID(SequenceFlow.ID)) {
                    // Sequence flows that fail ExportUtilities.isValidSequenceFlow produce no
                    // export object.
                    if (ExportUtilities.isValidSequenceFlow(bpmnElement.getType(""))) {
                        IExportObject expObj = new ExportObjectSequenceFlow(bpmnElement.getType(""), _callActivities);
                        exportObjList.add(expObj);                        
                    }
                }
                else if (bpmnElement.getType("").getClassObject().sameID(DataObject.ID)) {
                    IExportObject expObj = new ExportObjectDataObject(bpmnElement.getType(""));
                    exportObjList.add(expObj);
                }
                else if ((bpmnElement.getType("").getClassObject().sameID(MessageFlow.ID))
                    && (ExportUtilities.isValidMessageFlow(bpmnElement.getType("")))) {
                    if (!ExportUtilities.isDataStoreMessageFlow(bpmnElement.getType(""))) {
                        IExportObject expObj = new ExportObjectMessageFlow(bpmnElement.getType(""), _callActivities);
                        exportObjList.add(expObj);
                    }
                    else {
                        IExportObject expObj = new ExportObjectDataStoreMessageFlow(bpmnElement.getType(""), _callActivities);
                        exportObjList.add(expObj);                        
                    }
                }
            }
            return exportObjList;
        } 
        // traitement des diagrammes
        else if ((metaAssociationEnd.equals("~gtbpWvSHx410[System Process.Description]")) || 
            (metaAssociationEnd.equals("~jsUi3DB5i0T2[Organizational Process.Description]")) || 
            (metaAssociationEnd.equals("~5y4veGl58Pb0[Functional Process.Description]")) || 
            (metaAssociationEnd.equals("~Zk)gumQ9p4C0[Business Process.Description]"))) {
            for (MegaObject diagram : _subProcess.getCollection(metaAssociationEnd)) {
                String nature = diagram.getProp("~PekPCSs3ii10[X]");
                if ((nature.equals("BPMNSYSPROC")) 
                    || (nature.equals("BPMNFLOWCHART")) 
                    || (nature.equals("BPMNFUNPROC"))
                    || (nature.equals("BPMNBIZPROC"))) {
                }
            }
            return exportObjList;
        }
        
        
        return exportObjList;
    }    

    @Override
    public List<String> getProperties() {        
        return null;
    }

    @Override
    public String getPropertyValue(String property) {
        return null;
    }
    
    /**
     * Complete la definition du subProcess BPMN (dataInput, dataOutput, ...)
     * @param xmlSubProcess element XML du sous-processus a completer
     */
    private void completeXmlSubProcessDefinition(Element xmlSubProcess) {
        
        Element xmlIoSpecification = null;
        // The ioSpecification is created only when the process uses or produces at least one data
        // object, and it is appended before any association so it comes first among these
        // children.
        if ((_subProcess.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]").size() + 
                _subProcess.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]").size()) > 0) {
            xmlIoSpecification = xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "ioSpecification");
            xmlIoSpecification.setPrefix("bpmn");
            xmlSubProcess.appendChild(xmlIoSpecification);
        }
        
        for (MegaObject dataObject : _subProcess.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]")) {
            // Ids for a used data object, e.g. data object hex D1 inside subprocess S9: sourceId
            // MegaId-D1REF, dinId Din-MegaId-D1REF-MegaId-S9, association id
            // Din-MegaId-D1REF-MegaId-S9-Assoc.
            String sourceId = new StringBuilder("MegaId-").append(dataObject.getProp("~H20000000550[_HexaIdAbs]")).
                    append("REF").toString();
            String dinId = new StringBuilder("Din-").append(sourceId).append("-").append(getId()).toString();
            String targetId = dinId;
            
            // The dataInput goes into the ioSpecification while its association goes directly
            // under the subprocess, linking the data object reference to that input.
            if (xmlIoSpecification != null) {
                Element xmlDataInput = 
                        xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInput");
                xmlDataInput.setPrefix("bpmn");
                xmlDataInput.setAttribute("id", dinId);
                xmlDataInput.setIdAttribute("id", true);
                xmlIoSpecification.appendChild(xmlDataInput);
            }
            
            Element xmlDataInputAssociation = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInputAssociation");
            xmlDataInputAssociation.setPrefix("bpmn");
            xmlDataInputAssociation.setAttribute("id", new StringBuilder(targetId).append("-").append("Assoc").toString());
            xmlDataInputAssociation.setIdAttribute("id", true);
            
            Element xmlSourceRef = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
            xmlSourceRef.setPrefix("bpmn");
            xmlSourceRef.setTextContent(sourceId);
            xmlDataInputAssociation.appendChild(xmlSourceRef);
            
            Element xmlTargetRef = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
            xmlTargetRef.setPrefix("bpmn");
            xmlTargetRef.setTextContent(targetId);
            xmlDataInputAssociation.appendChild(xmlTargetRef);
            
            xmlSubProcess.appendChild(xmlDataInputAssociation);
        }
        
        for (MegaObject dataObject : _subProcess.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]")) {
            // For a produced data object the direction is reversed, e.g. hex D1 in subprocess S9:
            // targetId MegaId-D1REF, doutId Dout-MegaId-S9-MegaId-D1REF, and the association id
            // adds -Assoc.
            String targetId = new StringBuilder("MegaId-").append(dataObject.getProp("~H20000000550[_HexaIdAbs]")).
                    append("REF").toString();
            String doutId = new StringBuilder("Dout-").append(getId()).append("-").append(targetId).toString();
            String sourceId = doutId;
            
            if (xmlIoSpecification != null) {
                Element xmlDataOutput = 
                        xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutput");
                xmlDataOutput.setPrefix("bpmn");
                xmlDataOutput.setAttribute("id", doutId);
                xmlDataOutput.setIdAttribute("id", true);
                xmlIoSpecification.appendChild(xmlDataOutput);
            }
            
            Element xmlDataOutputAssociation = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutputAssociation");
            xmlDataOutputAssociation.setPrefix("bpmn");
            xmlDataOutputAssociation.setAttribute("id", new StringBuilder(sourceId).append("-").append("Assoc").toString());
            xmlDataOutputAssociation.setIdAttribute("id", true);
            
            Element xmlSourceRef = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
            xmlSourceRef.setPrefix("bpmn");
            xmlSourceRef.setTextContent(sourceId);
            xmlDataOutputAssociation.appendChild(xmlSourceRef);
            
            Element xmlTargetRef = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
            xmlTargetRef.setPrefix("bpmn");
            xmlTargetRef.setTextContent(targetId);
            xmlDataOutputAssociation.appendChild(xmlTargetRef);
            
            // The association's sourceRef is the subprocess's own dataOutput and its targetRef is
            // the data object reference.
            xmlSubProcess.appendChild(xmlDataOutputAssociation);
        }
        
        // InputSet la definition des entrees de notre sous-processus
        if (xmlIoSpecification != null) {
            // The inputSet and outputSet are appended after all dataInput and dataOutput elements,
            // so they follow them inside the ioSpecification; both are written empty.
            Element xmlInputSet = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet");
            xmlInputSet.setPrefix("bpmn");
            xmlIoSpecification.appendChild(xmlInputSet);    
        
            // OutputSet la definition des sorties de notre sous-processus            
            Element xmlOutputSet = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "outputSet");
            xmlOutputSet.setPrefix("bpmn");
            xmlIoSpecification.appendChild(xmlOutputSet);
        }
        
        // gestion des boucles standard et multi instances
        String standardLoop = _subProcess.getProp("~9CaH)PKC9540[X]");
        String multipleLoop = _subProcess.getProp("~2DaHFQKC9f60[X]");
        // A standard loop takes precedence: when the standard loop value is WD or DW, the
        // multiple-instance value is ignored.
        if ((!standardLoop.equals("WD")) && (!standardLoop.equals("DW"))) {
            // Only Y and S produce a multi-instance element; any other value means no loop element
            // is written at all.
            if ((multipleLoop.equals("Y")) || (multipleLoop.equals("S"))) {
                Element xmlMultiInstanceLoopCharacteristics = 
                        xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "multiInstanceLoopCharacteristics");
                xmlMultiInstanceLoopCharacteristics.setPrefix("bpmn");
                // Y maps to parallel instances (isSequential false) and S to sequential ones.
                if (multipleLoop.equals("Y")) {
                    xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "false");
                } else {
                    xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "true");                    
                }
                xmlSubProcess.appendChild(xmlMultiInstanceLoopCharacteristics);
            }       
        } else {
            Element xmlStandardLoopCharacteristics = 
                    xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "standardLoopCharacteristics");
            xmlStandardLoopCharacteristics.setPrefix("bpmn");
            // WD tests the condition before each iteration (testBefore true) and DW after it
            // (testBefore false).
            if (standardLoop.equals("WD")) {
                xmlStandardLoopCharacteristics.setAttribute("testBefore", "true");
            } else {
                xmlStandardLoopCharacteristics.setAttribute("testBefore", "false");
            }             
            String loopCondition = _subProcess.getProp("~M8MN1tbZB160[X]");
            // An empty loop condition leaves out loopCondition, and the standard loop element is
            // written without it.
            if (!loopCondition.equals("")) {
                Element xmlLoopCondition = 
                        xmlSubProcess.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "loopCondition");
                xmlLoopCondition.setPrefix("bpmn");
                xmlLoopCondition.setTextContent(loopCondition);
                xmlStandardLoopCharacteristics.appendChild(xmlLoopCondition);                
            }
            xmlSubProcess.appendChild(xmlStandardLoopCharacteristics);
        }        
    }
    
    /** 
     * Retourne le tag BPMN qui represente le sous-processus (subProcess, adHocSubProcess ou transaction)
     * @return le nom du tag XML equivalant au sous-processus
     */
    private String getSubProcessTag() {
        // Transaction is checked first, so a process flagged both transaction and ad hoc is
        // exported as a transaction; with neither flag set to Y, the plain subProcess tag is used.
        String transaction = _subProcess.getProp("~sTrCjdJE9H40[X]");
        if (transaction.equals("Y")) {
            return "transaction";
        } else {
            String adHoc = _subProcess.getProp("~dCaH7QKC9T50[X]");
            if (adHoc.equals("Y")) {
                return "adHocSubProcess";
            }
            return "subProcess";
        }
    }

}
