package mega.bpmn2.export.idabs;

/**
 * The exported Operation
 */
public class Operation implements 
		BPMNElement,
		BPMNActivity,
		DataObjectElement,
		SequenceFlowElement,
		ElementWithNote {

	/**
	 * Identifier of the Operation metaclass. Attribute identifiers (MA_) end in "[X]", while link
	 * identifiers (MAE_) carry their path in brackets, matching the Path line of their comments.
	 */
	public static String ID = "~OsUiS9B5iiQ0[Operation]";
	/**
	 * Appian Operation Type
	 * Scope : All
	 */
	public final static String MA_AppianOperationType = "~pRSyGDFm91F0[X]";
	/**
	 * Codes for MA_AppianOperationType. "SERV", "SCRIPT" and "USRINPUT" are also TaskType codes
	 * below, but the service operation call is "SRVOP" here and "SVOP" under TaskType. A value
	 * moved from one attribute to the other therefore needs an explicit mapping and cannot be
	 * passed through unchanged.
	 */
	public final static String MAV_AppianOperationType_OrganizationalProcessCall = "ORGP" ;
	/**
	 * Smart Service Call
	 */
	public final static String MAV_AppianOperationType_SmartServiceCall = "SERV" ;
	/**
	 * Service Operation Call
	 */
	public final static String MAV_AppianOperationType_ServiceOperationCall = "SRVOP" ;
	/**
	 * Scriptable Task
	 */
	public final static String MAV_AppianOperationType_ScriptTask = "SCRIPT" ;
	/**
	 * User Input Task
	 */
	public final static String MAV_AppianOperationType_UserInputTask = "USRINPUT" ;

	/**
	 * Comment
	 * Scope : All
	 */
	public final static String MA_Comment = "~f10000000b20[X]";
	/**
	 * Meta Class Absolute Identifier
	 * Scope : All
	 */
	public final static String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
	/**
	 * Log
	 * Scope : All
	 */
	public final static String MA_Log = "~f20000000b60[X]";
	/**
	 * Generic Local Name
	 * Scope : All
	 */
	public final static String MA_GenericLocalName = "~g20000000f60[X]";
	/**
	 * Comment Header
	 * Scope : All
	 */
	public final static String MA_CommentHeader = "~l20000000z60[X]";
	/**
	 * Comment Body
	 * Scope : All
	 */
	public final static String MA_CommentBody = "~m20000000170[X]";
	/**
	 * Meta Class
	 * Scope : All
	 */
	public final static String MA_ObjectMetaClassName = "~p20000000D70[X]";
	/**
	 * Importance
	 * Scope : All
	 */
	public final static String MA_Importance = "~s20000000P70[X]";
	/**
	 * Codes are unique only within one attribute. "E" is also MAV_OperationType_End, and "R" below
	 * is both the variant root and the meeting operation type. Match a code only against the
	 * constants of the attribute it belongs to.
	 */
	public final static String MAV_Importance_Primary = "P" ;
	public final static String MAV_Importance_Elementary = "E" ;
	public final static String MAV_Importance_Secondary = "S" ;

	/**
	 * Origin level ID
	 * Scope : All
	 */
	public final static String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
	/**
	 * Object Availability
	 * Scope : All
	 */
	public final static String MA_ObjectAvailability = "~z20000000r70[X]";
	/**
	 * These are Strings holding "0" and "1", so test them with equals(). Using == on String
	 * compares references and can miss an equal value built at run time.
	 */
	public final static String MAV_ObjectAvailability_Unavailable = "0" ;
	public final static String MAV_ObjectAvailability_Available = "1" ;

	/**
	 * Confidentiality Area ID
	 * Scope : All
	 */
	public final static String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
	/**
	 * Confidentiality Area Name
	 * Scope : All
	 */
	public final static String MA_ConfidentialityAreaName = "~030000000180[X]";
	/**
	 * Confidential Object
	 * Scope : All
	 */
	public final static String MA_ConfidentialObject = "~930000000b80[X]";
	/**
	 * The same "0"/"1" strings as the availability values, but for a different attribute. The same
	 * equals() rule applies, and a value only has this meaning when read under
	 * MA_ConfidentialObject.
	 */
	public final static String MAV_ConfidentialObject_Public = "0" ;
	public final static String MAV_ConfidentialObject_Confidential = "1" ;

	/**
	 * Simulation Attribute Valuation
	 * Scope : All
	 */
	public final static String MA_SimulationAttributeValuation = "~BF(p)6DC)e10[X]";
	/**
	 * Converted Name Version
	 * Scope : All
	 */
	public final static String MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
	/**
	 * Both values are digits kept as String. Parse them before any ordering, because string
	 * comparison of digits agrees with numeric order only while the lengths are equal, as they are
	 * for these two five-digit values.
	 */
	public final static String MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264" ;
	public final static String MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248" ;

	/**
	 * Notify Saturation
	 * Scope : All
	 */
	public final static String MA_NotifySaturation = "~ES(bYb9E)u10[X]";
	/**
	 * Yes and No here are coded strings, not "1"/"0" or booleans, and each flag attribute has its
	 * own prefix: MCB_ here, WT_ for interruption allocation and QT_ for interruption queue. A
	 * value of one flag never equals a value of another, so no shared yes/no constant fits them
	 * all.
	 */
	public final static String MAV_NotifySaturation_Yes = "MCB_B" ;
	public final static String MAV_NotifySaturation_No = "MCB_D" ;

	/**
	 * Behavior when notified of saturation
	 * Scope : All
	 */
	public final static String MA_BehaviorWhenNotifiedOfSaturation = "~LU(b52AE)i70[X]";
	/**
	 * Behaviour codes for MA_BehaviorWhenNotifiedOfSaturation, prefixed BB_. This class does not
	 * tie them to MA_NotifySaturation, so any dependency between the two attributes is not
	 * enforced here.
	 */
	public final static String MAV_BehaviorWhenNotifiedOfSaturation_DonTStartAnymore = "BB_B" ;
	public final static String MAV_BehaviorWhenNotifiedOfSaturation_ContinueAndQueue = "BB_Q" ;

	/**
	 * Operation Variant Implication
	 * Scope : All
	 */
	public final static String MA_OperationVariantImplication = "~dInKTq5uxiA0[X]";
	/**
	 * "V" and "R" for MA_OperationVariantImplication. "R" is also MAV_OperationType_Meeting, so a
	 * bare "R" is ambiguous without its attribute.
	 */
	public final static String MAV_OperationVariantImplication_Variant = "V" ;
	public final static String MAV_OperationVariantImplication_Root = "R" ;

	/**
	 * Number Of Tokens In A Collection
	 * Scope : All
	 */
	public final static String MA_NumberOfTokensInACollection = "~LOHIira9)W90[X]";
	/**
	 * Group
	 * Scope : All
	 */
	public final static String MA_Group = "~OpkmyEiN)u00[X]";
	/**
	 * Cardinal
	 * Scope : All
	 */
	public final static String MA_Cardinal = "~MtUi79B5iyF0[X]";
	/**
	 * Try Interruption Allocation
	 * Scope : All
	 */
	public final static String MA_TryInterruptionAllocation = "~jBvfU5z5)i21[X]";
	/**
	 * Allocation flag codes use the WT_ prefix and the queue flag below uses QT_. For No, the
	 * allocation code ends in "Q" while the queue code ends in "D", so the two No values differ in
	 * more than their prefix.
	 */
	public final static String MAV_TryInterruptionAllocation_Yes = "WT_I" ;
	public final static String MAV_TryInterruptionAllocation_No = "WT_Q" ;

	/**
	 * Ungroup
	 * Scope : All
	 */
	public final static String MA_Ungroup = "~q9vfOi(5)qT1[X]";
	/**
	 * Try Interruption Queue
	 * Scope : All
	 */
	public final static String MA_TryInterruptionQueue = "~2AvfhWy5)ul0[X]";
	/**
	 * Yes is "QT_I". See the allocation flag above for how the No value differs.
	 */
	public final static String MAV_TryInterruptionQueue_Yes = "QT_I" ;
	public final static String MAV_TryInterruptionQueue_No = "QT_D" ;

	/**
	 * Discard Expression
	 * Scope : All
	 */
	public final static String MA_DiscardExpression = "~X9vfcl(5)mV1[X]";
	/**
	 * Fixed Duration
	 * Scope : All
	 */
	public final static String MA_FixedDuration = "~9CfMsgbroG00[X]";
	/**
	 * Collection Type Operation
	 * Scope : All
	 */
	public final static String MA_CollectionTypeOperation = "~JL9NKvh5)SF1[X]";
	/**
	 * Codes for MA_CollectionTypeOperation. Folder is "CP_B", not "CP_F", so the suffix cannot be
	 * worked out from the constant's name.
	 */
	public final static String MAV_CollectionTypeOperation_Folder = "CP_B" ;
	public final static String MAV_CollectionTypeOperation_Packet = "CP_P" ;

	/**
	 * Allow Interrupt Due To Priority
	 * Scope : All
	 */
	public final static String MA_AllowInterruptDueToPriority = "~wDaS)e7p(800[X]";
	/**
	 * Operation Code
	 * Scope : All
	 */
	public final static String MA_OperationCode = "~Pd5UPXt(y000[X]";
	/**
	 * Fixed Cost
	 * Scope : All
	 */
	public final static String MA_FixedCost = "~aqh52aXexSb0[X]";
	/**
	 * Task Type
	 * Scope : All
	 */
	public final static String MA_TaskType = "~otRj5ukY9bR0[X]";
	/**
	 * Codes for MA_TaskType. They range from three to eight characters and one can begin another,
	 * so compare whole strings: startsWith("SCRI") would also accept "SCRIPT".
	 */
	public final static String MAV_TaskType_Receive = "REC" ;
	/**
	 * "SCRI" (Script) and "SCRIPT" (ScriptTask) are separate values. A check against one never
	 * matches the other, so code that branches on task type needs a case for each.
	 */
	public final static String MAV_TaskType_Script = "SCRI" ;
	public final static String MAV_TaskType_Send = "SEND" ;
	public final static String MAV_TaskType_ServiceOperationCall = "SVOP" ;
	public final static String MAV_TaskType_SubProcess = "SUBPROC" ;
	/**
	 * Script Task
	 */
	public final static String MAV_TaskType_ScriptTask = "SCRIPT" ;
	/**
	 * "USRINPUT" equals MAV_AppianOperationType_UserInputTask, and "SCRIPT" above equals the
	 * Appian script task code. Unlike the service operation call, these two read the same under
	 * both attributes.
	 */
	public final static String MAV_TaskType_UserInputTask = "USRINPUT" ;
	public final static String MAV_TaskType_BusinessRule = "BUS" ;
	public final static String MAV_TaskType_User = "TGUI" ;
	public final static String MAV_TaskType_SystemProcessCall = "SYSP" ;
	/**
	 * "SERV" is also MAV_AppianOperationType_SmartServiceCall. The string alone does not tell
	 * which attribute it came from, so compare it together with the attribute identifier it was
	 * read under.
	 */
	public final static String MAV_TaskType_ITServiceCall = "SERV" ;
	public final static String MAV_TaskType_Manual = "MAN" ;

	/**
	 * Variancy Availability
	 * Scope : All
	 */
	public final static String MA_VariancyAvailability = "~IxBg9aAVy800[X]";
	/**
	 * The two values of MA_VariancyAvailability. Their names only number them, so refer to them by
	 * constant and not by the trailing 1 or 2.
	 */
	public final static String MAV_VariancyAvailability_VariancyAvailability1 = "VA" ;
	public final static String MAV_VariancyAvailability_VariancyAvailability2 = "VN" ;

	/**
	 * Discard mode
	 * Scope : All
	 */
	public final static String MA_DiscardMode = "~xKM965pG)WB0[X]";
	/**
	 * Discard mode codes with the TS_ prefix. This class does not link Expression mode to
	 * MA_DiscardExpression, so nothing here checks that an expression is present in that mode.
	 */
	public final static String MAV_DiscardMode_Expression = "TS_E" ;
	public final static String MAV_DiscardMode_Random = "TS_R" ;

	/**
	 * Operation Type
	 * Scope : All
	 */
	public final static String MA_OperationType = "~hW6W22O3p400[X]";
	/**
	 * Workflow Task
	 */
	public final static String MAV_OperationType_WorkflowTask = "W" ;
	/**
	 * Intermediate Error Event
	 */
	public final static String MAV_OperationType_IntermediateErrorEvent = "IE" ;
	/**
	 * Intermediate Compensation Event
	 */
	public final static String MAV_OperationType_IntermediateCompensationEvent = "IC" ;
	/**
	 * Intermediate Timer Event
	 */
	public final static String MAV_OperationType_IntermediateTimerEvent = "IT" ;
	/**
	 * Intermediate Link Event
	 */
	public final static String MAV_OperationType_IntermediateLinkEvent = "IL" ;
	/**
	 * Intermediate Cancel Event
	 */
	public final static String MAV_OperationType_IntermediateCancelEvent = "IA" ;
	/**
	 * Intermediate Rule Event
	 */
	public final static String MAV_OperationType_IntermediateRuleEvent = "IR" ;
	/**
	 * Intermediate Message Event
	 */
	public final static String MAV_OperationType_IntermediateMessageEvent = "IM" ;
	/**
	 * Intermediate Multiple Event
	 */
	public final static String MAV_OperationType_IntermediateMultipleEvent = "IS" ;
	/**
	 * Task
	 */
	public final static String MAV_OperationType_Task = "T" ;
	/**
	 * Control
	 */
	public final static String MAV_OperationType_Control = "C" ;
	/**
	 * Manual
	 */
	public final static String MAV_OperationType_Manual = "M" ;
	/**
	 * Automatic
	 */
	public final static String MAV_OperationType_Automatic = "A" ;
	/**
	 * Decision
	 */
	public final static String MAV_OperationType_Decision = "D" ;
	/**
	 * Meeting
	 */
	public final static String MAV_OperationType_Meeting = "R" ;
	/**
	 * Intermediate Event
	 */
	public final static String MAV_OperationType_IntermediateEvent = "IN" ;
	/**
	 * Begin
	 */
	public final static String MAV_OperationType_Begin = "B" ;
	/**
	 * End
	 */
	public final static String MAV_OperationType_End = "E" ;
	/**
	 * Milestone
	 */
	public final static String MAV_OperationType_Milestone = "J" ;
	/**
	 * Other
	 */
	public final static String MAV_OperationType_Other = "O" ;
	/**
	 * Communication
	 */
	public final static String MAV_OperationType_Communication = "K" ;
	/**
	 * Activity
	 */
	public final static String MAV_OperationType_Activity = "I" ;

	/**
	 * Activity
	 * Path : Operation.Activity (AAD)
	 */
	public final static String MAE_ActivityAAD = "~psUirBB5iSo1[Operation.Activity (AAD)]";
	/**
	 * Operation Type
	 * Path : Operation._Operation Type
	 */
	public final static String MAE_OperationType = "~R(VEXiJH8f70[Operation._Operation Type]";
	/**
	 * Recorded Issue
	 * Path : Operation.Recorded Issue
	 */
	public final static String MAE_RecordedIssue = "~givtt0lY)yR0[Operation.Recorded Issue]";
	/**
	 * Called Organizational Process
	 * Path : Operation.Called Organizational Process
	 */
	public final static String MAE_CalledOrganizationalProcess = "~4WqtTA(C8DE0[Operation.Called Organizational Process]";
	/**
	 * Owned Loop
	 * Path : Operation.Owned Loop
	 */
	public final static String MAE_OwnedLoop = "~8CjB93KJyCd0[Operation.Owned Loop]";
	/**
	 * Owned Condition
	 * Path : Operation.Owned Condition
	 */
	public final static String MAE_OwnedCondition = "~bCjBL3KJyGe0[Operation.Owned Condition]";
	/**
	 * Performer Application
	 * Path : Operation.Performer Application
	 */
	public final static String MAE_PerformerApplication = "~6vGF2CqYzqU0[Operation.Performer Application]";
	/**
	 * Risk
	 * Path : Operation.Risk
	 */
	public final static String MAE_Risk = "~u7fanQPxyCc0[Operation.Risk]";
	/**
	 * Data Model
	 * Path : Operation.Data Model
	 */
	public final static String MAE_DataPackage = "~HSJvhL(uyO80[Operation.Data Model]";
	/**
	 * Analysis-Function
	 * Path : Operation.Analysis-Function
	 */
	public final static String MAE_AnalysisFunction = "~yaNEzd3NlaC0[Operation.Analysis-Function]";
	/**
	 * Control-Flow-Sent
	 * Path : Operation.Control-Flow-Sent
	 */
	public final static String MAE_ControlFlowSent = "~ldNEud3Nl480[Operation.Control-Flow-Sent]";
	/**
	 * Task
	 * Path : Operation.Task
	 */
	public final static String MAE_Task = "~5G6BIrYPzC50[Operation.Task]";
	/**
	 * Operation
	 * Path : Operation.Operation
	 */
	public final static String MAE_Operation = "~4G6BIrYPz850[Operation.Operation]";
	/**
	 * Data Collector
	 * Path : Operation.Data Collector
	 */
	public final static String MAE_DataCollector = "~R2)9nIJk(SQ0[Operation.Data Collector]";
	/**
	 * Correlated Data Collector
	 * Path : Operation.Correlated Data Collector
	 */
	public final static String MAE_CorrelatedDataCollector = "~R0)9qAJk(OI0[Operation.Correlated Data Collector]";
	/**
	 * Program
	 * Path : Operation.Program
	 */
	public final static String MAE_Program = "~lbJw8eE5iS11[Operation.Program]";
	/**
	 * Owned Synchonization
	 * Path : Operation.Owned Synchonization
	 */
	public final static String MAE_OwnedSynchonization = "~A2nWIAvQyiI0[Operation.Owned Synchonization]";
	/**
	 * Description
	 * Path : Operation.Description
	 */
	public final static String MAE_Description = "~0rUi3CB5iKw1[Operation.Description]";
	/**
	 * Project
	 * Path : Operation.Project
	 */
	public final static String MAE_Project = "~8aJw)dE5iix0[Operation.Project]";
	/**
	 * Service
	 * Path : Operation.Service
	 */
	public final static String MAE_ITService = "~kqUiTCB5iW72[Operation.Service]";
	/**
	 * Organizational
	 * Path : Operation.Organizational
	 */
	public final static String MAE_Organizational = "~TrUiYCB5i8A2[Operation.Organizational]";
	/**
	 * Organizational Process
	 * Path : Operation.Organizational Process
	 */
	public final static String MAE_OrganizationalProcess = "~mrUiaCB5iCB2[Operation.Organizational Process]";
	/**
	 * Rule
	 * Path : Operation.Rule
	 */
	public final static String MAE_Rule = "~4sUicCB5iKC2[Operation.Rule]";
	/**
	 * Conceptual
	 * Path : Operation.Conceptual
	 */
	public final static String MAE_Conceptual = "~XrUiYCB5iOA2[Operation.Conceptual]";
	/**
	 * Manager Transaction
	 * Path : Operation.Manager Transaction
	 */
	public final static String MAE_ManagerTransaction = "~sgpJQ(Kpyi30[Operation.Manager Transaction]";
	/**
	 * Timer
	 * Path : Operation.Timer
	 */
	public final static String MAE_Timer = "~bsUifCB5iCE2[Operation.Timer]";
	/**
	 * Previous Synchronization
	 * Path : Operation.Previous Synchronization
	 */
	public final static String MAE_PreviousSynchronization = "~KsUidCB5iGD2[Operation.Previous Synchronization]";
	/**
	 * User Interface
	 * Path : Operation.User Interface
	 */
	public final static String MAE_UserInterface = "~MGxvng(QzW30[Operation.User Interface]";
	/**
	 * Next Synchronization
	 * Path : Operation.Next Synchronization
	 */
	public final static String MAE_NextSynchronization = "~9H1oNWiJxK00[Operation.Next Synchronization]";
	/**
	 * Triggering Interaction
	 * Path : Operation.Triggering Interaction
	 */
	public final static String MAE_TriggeringInteraction = "~Ap3zgI)ivyG0[Operation.Triggering Interaction]";
	/**
	 * Triggered Interaction
	 * Path : Operation.Triggered Interaction
	 */
	public final static String MAE_TriggeredInteraction = "~)o3zgI)ivGG0[Operation.Triggered Interaction]";
	/**
	 * Owner Organizational Process
	 * Path : Operation.Owner Organizational Process
	 */
	public final static String MAE_OwnerOrganizationalProcess = "~atpE28rzyKE0[Operation.Owner Organizational Process]";
	/**
	 * Criterion Token Data
	 * Path : Operation.Criterion Token Data
	 */
	public final static String MAE_CriterionTokenData = "~9OHrp71))uT0[Operation.Criterion Token Data]";
	/**
	 * Constraint
	 * Path : Operation.Constraint
	 */
	public final static String MAE_Constraint = "~RCAfyQghkGf0[Operation.Constraint]";
	/**
	 * SolMan ProcessStep
	 * Path : Operation.SolMan ProcessStep
	 */
	public final static String MAE_SolManProcessStep = "~4UyxkE)P6vd0[Operation.SolMan ProcessStep]";
	/**
	 * Imposed Requirement
	 * Path : Operation.Imposed Requirement
	 */
	public final static String MAE_ImposedRequirement = "~tW6IkZs3zGU0[Operation.Imposed Requirement]";
	/**
	 * Event
	 * Path : Operation.Event
	 */
	public final static String MAE_Event = "~UtUiYDB5i4k2[Operation.Event]";
	/**
	 * SolMan Process
	 * Path : Operation.SolMan Process
	 */
	public final static String MAE_SolManProcess = "~WUyxnE)P6Tf0[Operation.SolMan Process]";
	/**
	 * Consult
	 * Path : Operation.Consult
	 */
	public final static String MAE_Consult = "~mtUiaDB5i4l2[Operation.Consult]";
	/**
	 * Updated-Database
	 * Path : Operation.Updated-Database
	 */
	public final static String MAE_UpdatedDatabase = "~Sr3P5I63jK91[Operation.Updated-Database]";
	/**
	 * Consulted-Database
	 * Path : Operation.Consulted-Database
	 */
	public final static String MAE_ConsultedDatabase = "~hq3P4I63jK61[Operation.Consulted-Database]";
	/**
	 * Iterative Loop
	 * Path : Operation.Iterative Loop
	 */
	public final static String MAE_IterativeLoop = "~6sD8U3oIxK00[Operation.Iterative Loop]";
	/**
	 * Assigned Objective
	 * Path : Operation.Assigned Objective
	 */
	public final static String MAE_AssignedObjective = "~LXMrbMTNpu00[Operation.Assigned Objective]";
	/**
	 * Next Condition
	 * Path : Operation.Next Condition
	 */
	public final static String MAE_NextCondition = "~9rUijDB5i0q2[Operation.Next Condition]";
	/**
	 * Resource
	 * Path : Operation.Resource
	 */
	public final static String MAE_Resource = "~lciGKCa4ne00[Operation.Resource]";
	/**
	 * Previous-Condition
	 * Path : Operation.Previous-Condition
	 */
	public final static String MAE_PreviousCondition = "~)rUipDB5i0t2[Operation.Previous-Condition]";
	/**
	 * Previous
	 * Path : Operation.Previous
	 */
	public final static String MAE_Previous = "~HsUirDB5i0u2[Operation.Previous]";
	/**
	 * Next
	 * Path : Operation.Next
	 */
	public final static String MAE_Next = "~KsUirDB5iCu2[Operation.Next]";
	/**
	 * Business Function
	 * Path : Operation.Business Function
	 */
	public final static String MAE_BusinessFunction = "~7bnD(SJIoS00[Operation.Business Function]";
	/**
	 * Realized Requirement
	 * Path : Operation.Realized Requirement
	 */
	public final static String MAE_RealizedRequirement = "~(W)6VpHcxiL0[Operation.Realized Requirement]";
	/**
	 * Owned Exchange
	 * Path : Operation.Owned Exchange
	 */
	public final static String MAE_OwnedExchange = "~aKwb01An)GG0[Operation.Owned Exchange]";
	/**
	 * Operation-In-Diagram
	 * Path : Operation.Operation-In-Diagram
	 */
	public final static String MAE_OperationInDiagram = "~FqUi2EB5i4)2[Operation.Operation-In-Diagram]";
	/**
	 * Indicator
	 * Path : Operation.Indicator
	 */
	public final static String MAE_Indicator = "~UyTV3(NguyD0[Operation.Indicator]";
	/**
	 * Entity (AAD)
	 * Path : Operation.Entity (AAD)
	 */
	public final static String MAE_EntityAAD = "~OReS(B7Doe00[Operation.Entity (AAD)]";
	/**
	 * Used Allocator
	 * Path : Operation.Used Allocator
	 */
	public final static String MAE_UsedAllocator = "~JVOPzZs7yS20[Operation.Used Allocator]";
	/**
	 * External Reference
	 * Path : Operation.External Reference
	 */
	public final static String MAE_ExternalReference = "~fXfBJxI1rKs0[Operation.External Reference]";
	/**
	 * Note
	 * Path : Operation.Note
	 */
	public final static String MAE_Note = "~zPAPYJctomH0[Operation.Note]";
	/**
	 * Functionality
	 * Path : Operation.Functionality
	 */
	public final static String MAE_Functionality = "~qucoGji9pW80[Operation.Functionality]";
	/**
	 * Functional Activity
	 * Path : Operation.Functional Activity
	 */
	public final static String MAE_FunctionalActivity = "~OeXPLe61zGD1[Operation.Functional Activity]";
	/**
	 * Next Loop
	 * Path : Operation.Next Loop
	 */
	public final static String MAE_NextLoop = "~OuMqn5jIx810[Operation.Next Loop]";
	/**
	 * Previous Loop
	 * Path : Operation.Previous Loop
	 */
	public final static String MAE_PreviousLoop = "~AuMqm5jIxK00[Operation.Previous Loop]";
	/**
	 * Keyword
	 * Path : Operation.Keyword
	 */
	public final static String MAE_Keyword = "~HqUiQAB5iG(0[Operation.Keyword]";
	/**
	 * Document
	 * Path : Operation._Document
	 */
	public final static String MAE_Document = "~lLm9dfIDqa40[Operation._Document]";
	/**
	 * Result
	 * Path : Operation.Result
	 */
	public final static String MAE_Result = "~4rUiYEB5iGG3[Operation.Result]";
	/**
	 * Used Schedule
	 * Path : Operation.Used Schedule
	 */
	public final static String MAE_UsedSchedule = "~QLGwOtE8)W40[Operation.Used Schedule]";
	/**
	 * Duration Hypothesis
	 * Path : Operation.Duration Hypothesis
	 */
	public final static String MAE_DurationHypothesis = "~5d8kOYhuxS10[Operation.Duration Hypothesis]";
	/**
	 * Performer System Process
	 * Path : Operation.Performer System Process
	 */
	public final static String MAE_PerformerSystemProcess = "~Y9kcsifozu00[Operation.Performer System Process]";
	/**
	 * Cost Hypothesis
	 * Path : Operation.Cost Hypothesis
	 */
	public final static String MAE_CostHypothesis = "~2a8kPYhuxC50[Operation.Cost Hypothesis]";
	/**
	 * Data-Model
	 * Path : Operation.Data-Model
	 */
	public final static String MAE_DataModel = "~T8K1vPIy19m0[Operation.Data-Model]";
	/**
	 * Evaluation Hypothesis
	 * Path : Operation.Evaluation Hypothesis
	 */
	public final static String MAE_EvaluationHypothesis = "~)a8kPYhux090[Operation.Evaluation Hypothesis]";
	/**
	 * Implying Hypothesis
	 * Path : Operation.Implying Hypothesis
	 */
	public final static String MAE_ImplyingHypothesis = "~Yb8kPYhuxCB0[Operation.Implying Hypothesis]";
	/**
	 * Simulation Hypothesis
	 * Path : Operation.Simulation Hypothesis
	 */
	public final static String MAE_SimulationHypothesis = "~uOUBf63g(K60[Operation.Simulation Hypothesis]";
	/**
	 * Business process
	 * Path : Operation.Business process
	 */
	public final static String MAE_BusinessProcess = "~yk)gvmQ9paD0[Operation.Business process]";
	/**
	 * Org-Unit
	 * Path : Operation.Org-Unit
	 */
	public final static String MAE_OrgUnit = "~ZqUisAB5iaD1[Operation.Org-Unit]";
	/**
	 * Component
	 * Path : Operation.Component
	 */
	public final static String MAE_Component = "~3qUisEB5iyQ3[Operation.Component]";
	/**
	 * Aggregation-Of
	 * Path : Operation.Aggregation-Of
	 */
	public final static String MAE_AggregationOf = "~0qUisEB5imQ3[Operation.Aggregation-Of]";
	/**
	 * In Variables
	 * Path : Operation.In Variables
	 */
	public final static String MAE_InVariable = "~WZgXKVOtxy30[Operation.In Variables]";
	/**
	 * Out Variables
	 * Path : Operation.Out Variables
	 */
	public final static String MAE_OutVariables = "~iZgXKVOtxi40[Operation.Out Variables]";
	/**
	 * Interaction within Model
	 * Path : Operation.Interaction within Model
	 */
	public final static String MAE_InteractionWithinModel = "~2WxhYECQ(ee1[Operation.Interaction within Model]";
	/**
	 * Owned Interaction
	 * Path : Operation.Owned Interaction
	 */
	public final static String MAE_OwnedInteraction = "~RYxhZ7CQ(KU1[Operation.Owned Interaction]";
	/**
	 * Owner System Process
	 * Path : Operation.Owner System Process
	 */
	public final static String MAE_OwnerSystemProcess = "~UtbpWvSHxK00[Operation.Owner System Process]";
	/**
	 * Super-Type
	 * Path : Operation.Super-Type
	 */
	public final static String MAE_SuperType = "~RsUi6FB5iOZ3[Operation.Super-Type]";
	/**
	 * Sub-Type
	 * Path : Operation.Sub-Type
	 */
	public final static String MAE_SubType = "~OsUi6FB5iCZ3[Operation.Sub-Type]";
	/**
	 * Implemented Control
	 * Path : Operation.Implemented Control
	 */
	public final static String MAE_ImplementedControl = "~RHawM0294re0[Operation.Implemented Control]";
	/**
	 * MappingItem Left
	 * Path : Operation.MappingItem Left
	 */
	public final static String MAE_MappingItemLeft = "~u9JS5oe15Dd1[Operation.MappingItem Left]";
	/**
	 * MappingItem Right
	 * Path : Operation.MappingItem Right
	 */
	public final static String MAE_MappingItemRight = "~qAJSloe15Le1[Operation.MappingItem Right]";
	/**
	 * Animation Hypothesis
	 * Path : Operation.Animation Hypothesis
	 */
	public final static String MAE_AnimationHypothesis = "~nxrUDtNAzW60[Operation.Animation Hypothesis]";
	/**
	 * Mapping Left
	 * Path : Operation.Mapping Left
	 */
	public final static String MAE_MappingLeft = "~M8JSsQd15nF0[Operation.Mapping Left]";
	/**
	 * Failed Transaction
	 * Path : Operation.Failed Transaction
	 */
	public final static String MAE_FailedTransaction = "~kwVLSbLpyq90[Operation.Failed Transaction]";
	/**
	 * Owned Message
	 * Path : Operation.Owned Message
	 */
	public final static String MAE_OwnedMessage = "~xhPUizqQzCe0[Operation.Owned Message]";
	/**
	 * Message within Model
	 * Path : Operation.Message within Model
	 */
	public final static String MAE_MessageWithinModel = "~7ePUizqQzye0[Operation.Message within Model]";
	/**
	 * Mapping Right
	 * Path : Operation.Mapping Right
	 */
	public final static String MAE_MappingRight = "~G9JSTRd15vG0[Operation.Mapping Right]";
	/**
	 * Variant
	 * Path : Operation.Variant
	 */
	public final static String MAE_Variant = "~v9T2JfmtxS20[Operation.Variant]";
	/**
	 * Variant Root
	 * Path : Operation.Variant Root
	 */
	public final static String MAE_VariantRoot = "~u9T2JfmtxO20[Operation.Variant Root]";
	/**
	 * Achieved Objective
	 * Path : Operation.Achieved Objective
	 */
	public final static String MAE_RealizedObjective = "~9X(xplZ3zWV0[Operation.Achieved Objective]";
	/**
	 * Previous Wait
	 * Path : Operation.Previous Wait
	 */
	public final static String MAE_PreviousWait = "~LO4y69VVyuE0[Operation.Previous Wait]";
	/**
	 * Person
	 * Path : Operation.Person
	 */
	public final static String MAE_Person = "~mjRX1OOKnS20[Operation.Person]";
	/**
	 * Start Message
	 * Path : Operation.Start Message
	 */
	public final static String MAE_StartMessage = "~8ET4kF1K11X0[Operation.Start Message]";
	/**
	 * End Message
	 * Path : Operation.End Message
	 */
	public final static String MAE_EndMessage = "~KET4kF1K1nX0[Operation.End Message]";
	/**
	 * Next Wait
	 * Path : Operation.Next Wait
	 */
	public final static String MAE_NextWait = "~yQ4yKoVVyep0[Operation.Next Wait]";
	/**
	 * Application
	 * Path : Operation.Application
	 */
	public final static String MAE_Application = "~BC7iS3x3nm10[Operation.Application]";
	/**
	 * Object operation (UML)
	 * Path : Operation.Opï¿½ration-d'objet
	 */
	public final static String MAE_OperationUML = "~oyF4ySotpCw2[Operation.Op\u00ef\u00bf\u00bdration-d'objet]";
	/**
	 * Class
	 * Path : Operation.Class
	 */
	public final static String MAE_Class = "~eyF4xSotpev2[Operation.Class]";
	/**
	 * Use Case
	 * Path : Operation.Use Case
	 */
	public final static String MAE_UseCase = "~VyF4xSotp4v2[Operation.Use Case]";
	/**
	 * Selected Data Value
	 * Path : Operation.Selected Data Value
	 */
	public final static String MAE_SelectedDataValue = "~7rAqvik()mM0[Operation.Selected Data Value]";
	/**
	 * Modified Token Data
	 * Path : Operation.Modified Token Data
	 */
	public final static String MAE_ModifiedTokenData = "~ZrAqAgk()WJ0[Operation.Modified Token Data]";
	/**
	 * System Used
	 * Path : Element Using a System.System Used
	 */
	public final static String MAE_SystemUsed = "~ZU6QXRtH9jk0[Element Using a System.System Used]";

}
