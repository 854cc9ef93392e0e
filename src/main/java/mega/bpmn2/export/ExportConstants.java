/*
 * Holds the fixed strings used by a BPMN 2.0 export, and every member is a public static final
 * String with no methods or state. The wizard page, property and message keys come first. They are
 * followed by the XML vocabulary: namespace prefixes and URIs, element local names, attribute
 * names, enumeration values and the pieces used to form ids. DefaultNodeNameComparator builds its
 * ranking strings from several of the tag values here, so editing a tag value also changes the
 * order in which sibling elements are sorted.
 */
package mega.bpmn2.export;

public class ExportConstants {
	public final static String pageChoice = "{B95CA6F7-5DF7-223F-FFFF-FFFFFFFFFFFF}";
	public final static String pageProcesses = "{2545248D-5293-6642-FFFF-FFFFFFFFFFFF}";
	public final static String pageSummary = "{811E7A64-528F-2855-FFFF-FFFFFFFFFFFF}";

	/**
	 * Each of these keys joins a tilde-led code to a readable label in square brackets. Treat the
	 * whole string as one key and copy it exactly, because editing only the label still produces a
	 * different string.
	 */
	public final static String wizardCollaboration = "~vK6ed7A(TvJ6[PragmaDev-BPMN2 Export Wizard Collaboration]";

	public final static String cookieProcessType = "~u0W1Py9(T9o0[PragmaDev BPMN2 Export Process Type]";
	public final static String cookieExportFolder = "~Nq89yFpaIfEQ[BPMN2 Export Export Folder]";
	public final static String cookieCheckRules = "~Wr89GPoaIvkP[BPMN2 Export Check Rules]";
	public final static String cookieZipExportFiles = "~Os89nPoaIHmP[BPMN2 Export Zip Export Files]";
	public final static String cookieZipFile = "~)m7Jw65eIP1P[BPMN2 Export Zip File]";
	public final static String cookieReportText = "~(p7Jl85eIz5P[BPMN2 Export Report Text]";
	public final static String cookieSubProcessAsCalledProcess = "~nlfdLmQeIXBJ[BPMN2 Export Sub Processes as Called Process]";
	public final static String cookieProcessesCollection = "~w)UB063C99h0[BPMN Process]";

	public final static String url = "~)k(CuGp(TDgE[PragmaDev-URL]";

	/**
	 * All five process-type codes are two upper-case letters and all differ, so an equals test
	 * tells them apart; keep any new code distinct from these.
	 */
	public final static String processTypeBP = "BP";
	public final static String processTypeFP = "FP";
	public final static String processTypeOP = "OP";
	public final static String processTypeSP = "SP";
	public final static String processTypeAO = "AO";


	public final static String bpmnRegulation = "~IdCWh3eh9T20[BPMN regulation]";
	public final static String ctMessageNotConformBegin = "~ESe5ZZHcF5O3[The list of object(s) below, don't conform to BPMN Regulation]";
	public final static String ctMessageNotConformEnd = "~SVe53cHcFvQ3[Do you want to continue ?]";
	public final static String ctConfirmMessage = "~ZrV7suHcFrDC[Confirm message]";

	/*
	 * 
	 * From here, constant to export the bpmn xml file
	 * 
	 */
	//Namespace
	public final static String xmlPrefixBpmn = "bpmn";
	/**
	 * Each prefix equals the text after the colon in its matching xmlns declaration below, as with
	 * bpmndi and xmlns:bpmndi. Renaming one without the other leaves names in that prefix unbound.
	 */
	public final static String xmlPrefixBpmnDi = "bpmndi";
	public final static String xmlPrefixDc = "dc";
	public final static String xmlPrefixDi = "di";

	/**
	 * These constants hold the full attribute name including xmlns:, and each matching Value
	 * constant holds the namespace URI, so the two of a pair are set together.
	 */
	public final static String xmlNamespaceXsi = "xmlns:xsi";
	public final static String xmlNamespaceXsiValue = "http://www.w3.org/2001/XMLSchema-instance";
	public final static String xmlNamespaceDc = "xmlns:dc";
	public final static String xmlNamespaceDcValue = "http://www.omg.org/spec/DD/20100524/DC";
	public final static String xmlNamespaceDi = "xmlns:di";
	public final static String xmlNamespaceDiValue = "http://www.omg.org/spec/DD/20100524/DI";
	public final static String xmlNamespaceBpmnDi = "xmlns:bpmndi";
	public final static String xmlNamespaceBpmnDiValue = "http://www.omg.org/spec/BPMN/20100524/DI";
	public final static String xmlNamespaceModel = "xmlns:bpmn";
	public final static String xmlNamespaceModelValue = "http://www.omg.org/spec/BPMN/20100524/MODEL";
	/**
	 * The value is a namespace URI, a space, then a relative schema path, which is the pair form
	 * xsi:schemaLocation requires. Its URI is the same text as xmlNamespaceModelValue.
	 */
	public final static String xmlSchemaLocation = "xsi:schemaLocation";
	public final static String xmlSchemaLocationValue = "http://www.omg.org/spec/BPMN/20100524/MODEL schemas/BPMN20.xsd";
	public final static String xmlTargetNamespace = "targetNamespace";
	public final static String xmlTargetNamespaceValue = "http://www.mega.com/bpmn20";

	// Exporter
	public final static String xmlExporter = "exporter";
	public final static String xmlExporterValue = "Mega";
	/**
	 * Only the attribute name is defined here; no version text for it exists in this class.
	 */
	public final static String xmlExporterVersion = "exporterVersion";

	// Tags
	public final static String xmlTagDocumentation = "documentation";
	/**
	 * Tag values are unprefixed local names, because DefaultNodeNameComparator matches them
	 * against Node.getLocalName. A value containing a space would break that comparator's
	 * space-padded lookup.
	 */
	public final static String xmlTagDefinitions = "definitions";
	public final static String xmlTagCollaboration = "collaboration";
	public final static String xmlTagProcess = "process";
	/**
	 * The upper-case spelling follows the diagram-interchange schema. XML names and the comparator
	 * are both case-sensitive, so the exact case matters.
	 */
	public final static String xmlTagBPMNDiagram = "BPMNDiagram";

	/**
	 * No task, gateway or event tag is ranked by the comparator, so these fall back to
	 * case-sensitive String.compareTo. For example, callActivity sorts before task, and BPMNPlane
	 * (B is 66) sorts before task (t is 116).
	 */
	public final static String xmlTagTask = "task";
	public final static String xmlTagServiceTask = "serviceTask";
	public final static String xmlTagUserTask = "userTask";
	public final static String xmlTagScriptTask = "scriptTask";
	public final static String xmlTagReceiveTask = "receiveTask";
	public final static String xmlTagSendTask = "sendTask";
	public final static String xmlTagManualTask = "manualTask";
	public final static String xmlTagBusinessRuleTask = "businessRuleTask";

	public final static String xmlTagCallActivity = "callActivity";
	public final static String xmlTagSequenceFlow = "sequenceFlow";
	public final static String xmlTagParallelGateway = "parallelGateway";
	public final static String xmlTagInclusiveGateway = "inclusiveGateway";
	public final static String xmlTagExclusiveGateway = "exclusiveGateway";
	public final static String xmlTagComplexGateway = "complexGateway";
	public final static String xmlTagEventBasedGateway = "eventBasedGateway";

	public final static String xmlTagStartEvent = "startEvent";
	public final static String xmlTagEndEvent = "endEvent";
	public final static String xmlTagIntermediateCatchEvent = "intermediateCatchEvent";
	public final static String xmlTagIntermediateThrowEvent = "intermediateThrowEvent";
	public final static String xmlTagBoundaryEvent = "boundaryEvent";

	// Event definitions
	public final static String xmlTagConditionalEventDefinition = "conditionalEventDefinition";
	public final static String xmlTagCondition = "condition";
	public final static String xmlTagMessageEventDefinition = "messageEventDefinition";
	public final static String xmlTagSignalEventDefinition = "signalEventDefinition";
	public final static String xmlTagTimerEventDefinition = "timerEventDefinition";
	public final static String xmlTagCancelEventDefinition = "cancelEventDefinition";
	public final static String xmlTagCompensateEventDefinition = "compensateEventDefinition";
	public final static String xmlTagErrorEventDefinition = "errorEventDefinition";
	public final static String xmlTagTerminateEventDefinition = "terminateEventDefinition";
	public final static String xmlTagEscalationEventDefinition = "escalationEventDefinition";
	public final static String xmlTagLinkEventDefinition = "linkEventDefinition";

	// Loop characteristics
	public final static String xmlTagStandardLoopCharacteristics = "standardLoopCharacteristics";
	public final static String xmlTagMultiInstanceLoopCharacteristics = "multiInstanceLoopCharacteristics";
	public final static String xmlTagLoopCondition = "loopCondition";

	// Data
	public final static String xmlTagDataObject = "dataObject";
	public final static String xmlTagDataObjectReference = "dataObjectReference";
	public final static String xmlTagDataState = "dataState";
	public final static String xmlTagDataInputAssociation = "dataInputAssociation";
	public final static String xmlTagDataOutputAssociation = "dataOutputAssociation";
	/**
	 * These two tag values are the same text as xmlAttributeSourceRef and xmlAttributeTargetRef
	 * below. The same word serves as a child element here and as an attribute there.
	 */
	public final static String xmlTagSourceRef = "sourceRef";
	public final static String xmlTagTargetRef = "targetRef";

	// IO
	public final static String xmlTagIoSpecification = "ioSpecification";
	public final static String xmlTagDataOutput = "dataOutput";
	public final static String xmlTagDataInput = "dataInput";
	public final static String xmlTagInputSet = "inputSet";
	public final static String xmlTagOutputSet = "outputSet";
	public final static String xmlTagDataOutputRefs = "dataOutputRefs";

	public final static String xmlTagConditionExpression = "conditionExpression";
	public final static String xmlTagParticipant = "participant";
	public final static String xmlTagParticipantMultiplicity = "participantMultiplicity";
	public final static String xmlTagTextAnnotation = "textAnnotation";
	public final static String xmlTagText = "text";
	public final static String xmlTagLaneSet = "laneSet";
	public final static String xmlTagLane = "lane";

	public final static String xmlTagAssociation = "association";
	public final static String xmlTagMessageFlow = "messageFlow";

	/**
	 * BPMNPlane is unranked, BPMNShape is in the top list and BPMNEdge is in the bottom list.
	 * Among sorted siblings, shapes therefore come first, unranked children next and edges last.
	 */
	public final static String xmlTagBPMNPlane = "BPMNPlane";
	public final static String xmlTagBPMNShape = "BPMNShape";
	public final static String xmlTagBPMNEdge = "BPMNEdge"; 
	/**
	 * Bounds is capitalised while waypoint is not, following the element names of the DC and DI
	 * schemas.
	 */
	public final static String xmlTagBounds = "Bounds";
	public final static String xmlTagWaypoint = "waypoint";

	public final static String xmlTagFlowNodeRef = "flowNodeRef";
	public final static String xmlTagDataStore = "dataStore";
	public final static String xmlTagDataStoreReference = "dataStoreReference";

	public final static String xmlTagSubProcess = "subProcess";
	public final static String xmlTagTransaction = "transaction";//for a subprocess
	public final static String xmlTagAdHocSubProcess = "adHocSubProcess";//for a subprocess


	//Attributes used
	public final static String xmlAttributeId = "id";
	public final static String xmlAttributeName = "name";
	public final static String xmlAttributeIsForCompensation = "isForCompensation";
	public final static String xmlAttributeSourceRef = "sourceRef";
	public final static String xmlAttributeTargetRef = "targetRef";
	/**
	 * In BPMN 2.0, gatewayDirection takes values such as Unspecified, and eventGatewayType takes
	 * Exclusive or Parallel; the matching literals are defined under the constant values below.
	 */
	public final static String xmlAttributeGatewayDirection = "gatewayDirection";
	public final static String xmlAttributeIsInterrupting = "isInterrupting";
	public final static String xmlAttributeWaitForCompletion = "waitForCompletion";
	public final static String xmlAttributeTestBefore = "testBefore";
	public final static String xmlAttributeIsSequential = "isSequential";
	public final static String xmlAttributeEventGatewayType = "eventGatewayType";
	public final static String xmlAttributeInstantiate = "instantiate";
	public final static String xmlAttributeAttachedToRef = "attachedToRef";
	public final static String xmlAttributeCancelActivity = "cancelActivity";
	public final static String xmlAttributeIsCollection = "isCollection";
	public final static String xmlAttributeDataObjectRef = "dataObjectRef";
	public final static String xmlAttributeParallelMultiple = "parallelMultiple";
	public final static String xmlAttributeProcessRef = "processRef";
	public final static String xmlAttributeMaximum = "maximum";
	public final static String xmlAttributeMinimum = "minimum";
	public final static String xmlAttributeDefault = "default";
	/**
	 * In BPMN 2.0, associationDirection takes None among its allowed literals, and xmlValueNone
	 * provides that text.
	 */
	public final static String xmlAttributeAssociationDirection = "associationDirection";
	public final static String xmlAttributeCalledElement = "calledElement";
	public final static String xmlAttributeBpmnElement = "bpmnElement";
	public final static String xmlAttributeIsExpanded = "isExpanded";
	public final static String xmlAttributeIsHorizontal = "isHorizontal";
	public final static String xmlAttributeSourceElement = "sourceElement";
	public final static String xmlAttributeTargetElement = "targetElement";
	public final static String xmlAttributeHeight = "height";
	public final static String xmlAttributeWidth = "width";
	public final static String xmlAttributeX = "x";
	public final static String xmlAttributeY = "y";
	public final static String xmlAttributeDataStoreRef = "dataStoreRef";

	// Constant values
	public final static String xmlValueTrue = "true";
	public final static String xmlValueFalse = "false";
	/**
	 * These are capitalised as BPMN 2.0 enumeration literals. Matching is case-sensitive, so a
	 * value such as exclusive would not validate against the schema.
	 */
	public final static String xmlValueUnspecified = "Unspecified";
	public final static String xmlValueExclusive = "Exclusive";
	public final static String xmlValueParallel = "Parallel";
	public final static String xmlValueNone = "None";

	// xml utilities ( create id)
	public final static String xmlPrefixId = "MegaId-";
	public final static String xmlSeparatorId = "-";
}
