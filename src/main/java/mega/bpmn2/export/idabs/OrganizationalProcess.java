/*
 * Holds, as static string constants only, the identifiers for one kind of element. There is a
 * class key in ID, attribute keys whose bracketed label is always [X], and short value codes
 * grouped under the attribute constant their name starts with. There are also link keys whose
 * bracketed label is "Organizational Process." followed by a role. The class has no state and no
 * logic, so nothing here ties a code to its attribute; callers must keep each MAV_ value paired
 * with its MA_ key. The first run of attribute keys holds the same strings in Participant and
 * SequenceFlow, while link keys differ from class to class.
 */
package mega.bpmn2.export.idabs;

/**
 * A concrete class must implement every abstract method it inherits, and this body declares none.
 * So the three interfaces add no abstract methods here, and the class is used through its static
 * names rather than through instances.
 */
public class OrganizationalProcess implements BPMNProcess, DataObjectElement, SequenceFlowElement {
 /**
  * The bracketed label here, Organizational Process, is the same text that opens every MAE_ label
  * in this class, e.g. MAE_Risk ends in [Organizational Process.Risk].
  */
 public static String  ID = "~gsUiU9B5iiR0[Organizational Process]";
  
  /**
   * This key and each one through MAV_ConfidentialObject_Confidential hold the very same strings
   * in Participant and SequenceFlow. Reading MA_Comment from any of the three classes therefore
   * gives one value. MA_GenericLocalName is the only key in this run with no counterpart in those
   * two classes.
   */
  public static final String  MA_Comment = "~f10000000b20[X]";
  public static final String  MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
  public static final String  MA_Log = "~f20000000b60[X]";
  public static final String  MA_GenericLocalName = "~g20000000f60[X]";
  public static final String  MA_CommentHeader = "~l20000000z60[X]";
  public static final String  MA_CommentBody = "~m20000000170[X]";
  public static final String  MA_ObjectMetaClassName = "~p20000000D70[X]";
  public static final String  MA_Importance = "~s20000000P70[X]";
  /**
   * Value codes are plain strings matched as text. A code means something only together with its
   * attribute key: "A" and "B" recur under OrganizationalProcessType, OrganizationalProcessClass,
   * QAOrganizationalProcess and ProcessFrequency.
   */
  public static final String  MAV_Importance_Primary = "P";
  public static final String  MAV_Importance_Elementary = "E";
  public static final String  MAV_Importance_Secondary = "S";
  public static final String  MA_ObjectOriginIdAbs = "~y20000000n70[X]";
  public static final String  MA_ObjectAvailability = "~z20000000r70[X]";
  /**
   * These flags are the strings "0" and "1", not booleans or ints. For example,
   * Boolean.parseBoolean("1") returns false, so a boolean parse does not read them.
   */
  public static final String  MAV_ObjectAvailability_Unavailable = "0";
  public static final String  MAV_ObjectAvailability_Available = "1";
  public static final String  MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
  public static final String  MA_ConfidentialityAreaName = "~030000000180[X]";
  public static final String  MA_ConfidentialObject = "~930000000b80[X]";
  public static final String  MAV_ConfidentialObject_Public = "0";
  public static final String  MAV_ConfidentialObject_Confidential = "1";
  public static final String  MA_OrganizationalProcessCode = "~gctKxF5Kny00[X]";
  public static final String  MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
  /**
   * Kept as digit strings, so a number must be parsed before it is compared. For example,
   * "29264".equals(29264) is false, because the argument boxes to an Integer.
   */
  public static final String  MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264";
  public static final String  MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248";
  public static final String  MA_EndOfValidityDate = "~M0Xmm8i7p400[X]";
  public static final String  MA_OrganizationalProcessType = "~lu8GTA4Kn400[X]";
  /**
   * General and Specific reuse the same "A" and "B" as the class and QA attributes below, and as
   * Annually and TwiceAMonth under ProcessFrequency.
   */
  public static final String  MAV_OrganizationalProcessType_General = "A";
  public static final String  MAV_OrganizationalProcessType_Specific = "B";
  public static final String  MA_OrganizationalProcessClass = "~6v8GkA4KnS00[X]";
  /**
   * The letters do not follow declaration order: Urgent is "C" and Special is "B". Mapping codes
   * by their position in this list would swap those two.
   */
  public static final String  MAV_OrganizationalProcessClass_Normal = "A";
  public static final String  MAV_OrganizationalProcessClass_Urgent = "C";
  public static final String  MAV_OrganizationalProcessClass_Special = "B";
  public static final String  MA_QAOrganizationalProcess = "~Cv8GkA4Knq00[X]";
  public static final String  MAV_QAOrganizationalProcess_QualityAssurance = "A";
  public static final String  MAV_QAOrganizationalProcess_QualitySystem = "B";
  /**
   * Root is "R" and Variant is "V". This is an attribute of its own, separate from the MAE_Variant
   * and MAE_VariantRoot link keys further down.
   */
  public static final String  MA_OrganizationalProcessVariantImplication = "~uz(F4V4uxG20[X]";
  public static final String  MAV_OrganizationalProcessVariantImplication_Root = "R";
  public static final String  MAV_OrganizationalProcessVariantImplication_Variant = "V";
  /**
   * This key and those down to MA_NumberOfTimes have no MAV_ group, so this class defines no code
   * set for their values.
   */
  public static final String  MA_FixedDuration = "~9CfMsgbroG00[X]";
  public static final String  MA_Version = "~RifvvT()rO00[X]";
  public static final String  MA_ScopeOfApplication = "~wbwMBl57p400[X]";
  public static final String  MA_Purpose = "~7cwMFl57pe00[X]";
  public static final String  MA_Definitions = "~4cwMFl57pS00[X]";
  public static final String  MA_References = "~0cwMEl57pG00[X]";
  public static final String  MA_ApplicationDate = "~fL4l7rh7pC10[X]";
  public static final String  MA_NumberOfTimes = "~5MBfaJgSn400[X]";
  public static final String  MA_ProcessFrequency = "~pjRX1OOKne20[X]";
  /**
   * There are seven codes, all distinct, and a code can't be guessed from the name's initial:
   * Daily is "Q", Weekly is "H" and OnRequest is "D".
   */
  public static final String  MAV_ProcessFrequency_Daily = "Q";
  public static final String  MAV_ProcessFrequency_Annually = "A";
  public static final String  MAV_ProcessFrequency_TwiceAMonth = "B";
  public static final String  MAV_ProcessFrequency_Monthly = "M";
  public static final String  MAV_ProcessFrequency_Weekly = "H";
  public static final String  MAV_ProcessFrequency_Quarterly = "T";
  public static final String  MAV_ProcessFrequency_OnRequest = "D";
  public static final String  MA_FixedCost = "~aqh52aXexSb0[X]";
  /**
   * There are twelve distinct codes of mixed length. "SCRI" is a prefix of "SCRIPT", so
   * startsWith("SCRI") would also accept ScriptTask, and only a full equals keeps Script and
   * ScriptTask apart. "SYSP" and "SERV" are also ParticipantType codes in Participant.
   */
  public static final String  MA_TaskType = "~otRj5ukY9bR0[X]";
  public static final String  MAV_TaskType_Receive = "REC";
  public static final String  MAV_TaskType_Script = "SCRI";
  public static final String  MAV_TaskType_Send = "SEND";
  public static final String  MAV_TaskType_ServiceOperationCall = "SVOP";
  public static final String  MAV_TaskType_SubProcess = "SUBPROC";
  public static final String  MAV_TaskType_ScriptTask = "SCRIPT";
  public static final String  MAV_TaskType_UserInputTask = "USRINPUT";
  public static final String  MAV_TaskType_BusinessRule = "BUS";
  public static final String  MAV_TaskType_User = "TGUI";
  public static final String  MAV_TaskType_SystemProcessCall = "SYSP";
  public static final String  MAV_TaskType_ITServiceCall = "SERV";
  public static final String  MAV_TaskType_Manual = "MAN";
  /**
   * Link keys run from here to the end of the class. The role in each label does not always match
   * the constant's name; MAE_OwnerOrganizationalProcess, for instance, carries the role Is owned
   * by.
   */
  public static final String  MAE_RecordedIssue = "~Yivtt0lY)SR0[Organizational Process.Recorded Issue]";
  public static final String  MAE_OwnedSynchronization = "~)DjBI2JJyC30[Organizational Process.Owned Synchronization]";
  public static final String  MAE_CorrelatedDataCollector = "~x92KFsMU)K50[Organizational Process.Correlated Data Collector]";
  public static final String  MAE_ConductedOperation = "~3WqtTA(C89E0[Organizational Process.Conducted Operation]";
  public static final String  MAE_StarterRole = "~PfEnDQC4ym00[Organizational Process.Starter Role]";
  public static final String  MAE_OwnedRole = "~FhEnG5D4yGB0[Organizational Process.Owned Role]";
  public static final String  MAE_OwnedLoop = "~8CjB(3JJy050[Organizational Process.Owned Loop]";
  public static final String  MAE_Risk = "~i7fanQPxySb0[Organizational Process.Risk]";
  /**
   * This constant's label is Data Model, while MAE_DataModel further down is labelled Data-Model.
   * The two strings differ, so neither can stand in for the other.
   */
  public static final String  MAE_DataPackage = "~vVJvhL(uyu60[Organizational Process.Data Model]";
  public static final String  MAE_ActivityAAD = "~ve(xpTF3nWR0[Organizational Process.Activity (AAD)]";
  public static final String  MAE_OrgUnit = "~je(xpTF3nmQ0[Organizational Process.Org-Unit]";
  public static final String  MAE_BusinessFunction = "~2f(xpTF3n4S0[Organizational Process.Business Function]";
  public static final String  MAE_Timer = "~gf(xqTF3nWU0[Organizational Process.Timer]";
  public static final String  MAE_Chapter = "~wb7uD2EUoe00[Organizational Process.Chapter]";
  /**
   * Owner and Owned, like User and Used just below, are separate keys, one for each direction of a
   * link between two organizational processes.
   */
  public static final String  MAE_OwnerOrganizationalProcess = "~PzUBSC3C99t0[Organizational Process.Is owned by]";
  public static final String  MAE_OwnedOrganizationalProcess = "~QzUBSC3C9Dt0[Organizational Process.Owned Organizational Process]";
  public static final String  MAE_UserOrganizationalProcess = "~k(UB8D3C9jv0[Organizational Process.User Organizational Process]";
  public static final String  MAE_OrganizationalProcessUsed = "~j(UB8D3C9fv0[Organizational Process.Organizational Process Used]";
  public static final String  MAE_Site = "~1dZV(w76nCe0[Organizational Process.Site]";
  public static final String  MAE_AnticipatedRisk = "~l1XwWnlV4PL0[Organizational Process.Anticipated Risk]";
  /**
   * Participant and SequenceFlow also declare MAE_Diagram, each with a different string. Unlike
   * the shared MA_ keys, a link key must therefore come from the class it is declared in.
   */
  public static final String  MAE_Diagram = "~0sUiACB5iuz1[Organizational Process.Diagram]";
  public static final String  MAE_RevisionNote = "~a8xwDlkYoC10[Organizational Process.Note de rÃ©vision]";
  public static final String  MAE_AssignedObjective = "~xQ65UIXKpe00[Organizational Process.Assigned Objective]";
  public static final String  MAE_ProcedureAllocation = "~NJBrOzDuyiV0[Organizational Process.Procedure Allocation]";
  public static final String  MAE_Operation = "~prUiaCB5iOB2[Organizational Process.Operation]";
  public static final String  MAE_Constraint = "~uQSt8yDY0P60[Organizational Process.Constraint]";
  public static final String  MAE_BusinessProcess = "~5R65VIXKpC10[Organizational Process.Business process]";
  public static final String  MAE_Project = "~3tUiiCB5iuF2[Organizational Process.Project]";
  public static final String  MAE_Description = "~jsUi3DB5i0T2[Organizational Process.Description]";
  public static final String  MAE_ImplementedResource = "~qTSsppmbzO)2[Organizational Process.Implemented Resource]";
  public static final String  MAE_MappingLeft = "~cNRL7QP15nM2[Organizational Process.Mapping Left]";
  public static final String  MAE_MappingRight = "~OKRLdQP15vN2[Organizational Process.Mapping Right]";
  public static final String  MAE_MessageSent = "~ZrUiMDB5i8d2[Organizational Process.Message Sent]";
  public static final String  MAE_OwnedOperation = "~btpE28rzyOE0[Organizational Process.Owned Operation]";
  public static final String  MAE_ImposedRequirement = "~JW6IkZs3z0S0[Organizational Process.Imposed Requirement]";
  public static final String  MAE_RecipientOrgUnit = "~hNBOwBsRpST0[Organizational Process.Recipient Org-Unit]";
  public static final String  MAE_SolManProcess = "~dTyxgE)P6Lc0[Organizational Process.SolMan Process]";
  public static final String  MAE_ControlSystem = "~eB8DLVpO5v70[Organizational Process.Control System]";
  public static final String  MAE_SolManScenario = "~0Syx6F)P69k0[Organizational Process.SolMan Scenario]";
  public static final String  MAE_SolManProcessStep = "~5VyxzE)P61h0[Organizational Process.SolMan ProcessStep]";
  public static final String  MAE_OwnedCondition = "~TPfBF23Jy850[Organizational Process.Owned Condition]";
  public static final String  MAE_OwnedExchange = "~RLwbme9n)850[Organizational Process.Owned Exchange]";
  public static final String  MAE_Application = "~VsUis9B5iSf0[Organizational Process.Application]";
  public static final String  MAE_RealizedRequirement = "~oW)6VpHcxyK0[Organizational Process.Realized Requirement]";
  public static final String  MAE_Indicator = "~dyTV3(NguWE0[Organizational Process.Indicator]";
  public static final String  MAE_Investment = "~PXv5lxX23n41[Organizational Process.Investment]";
  public static final String  MAE_DataCollector = "~ymSqjOzk(CA0[Organizational Process.Data Collector]";
  public static final String  MAE_FunctionalActivity = "~wNWY8v81zG50[Organizational Process.Functional Activity]";
  public static final String  MAE_Note = "~FRAPiJctoGM0[Organizational Process.Note]";
  public static final String  MAE_ControlledRisk = "~QeF(wZVyya00[Organizational Process.Controlled Risk]";
  public static final String  MAE_DesignerOrgUnit = "~1zJyh6)Bq810[Organizational Process.Designer Org-Unit]";
  public static final String  MAE_Content = "~sKmv0i(qx450[Organizational Process.Content]";
  public static final String  MAE_MessageReceived = "~WqUiVEB5iGE3[Organizational Process.Message Received]";
  public static final String  MAE_Keyword = "~NrUiXAB5i821[Organizational Process.Keyword]";
  public static final String  MAE_DurationHypothesis = "~Hd8kOYhuxC20[Organizational Process.Duration Hypothesis]";
  public static final String  MAE_TriggeringInteraction = "~iVgGAfax6fJ0[Organizational Process.Triggering Interaction]";
  public static final String  MAE_DataModel = "~K8K1vPIy1fl0[Organizational Process.Data-Model]";
  public static final String  MAE_CostHypothesis = "~Ea8kPYhuxy50[Organizational Process.Cost Hypothesis]";
  public static final String  MAE_TriggeredInteraction = "~YVgGpbax6XG0[Organizational Process.Triggered Interaction]";
  public static final String  MAE_EvaluationHypothesis = "~Bb8kPYhuxm90[Organizational Process.Evaluation Hypothesis]";
  public static final String  MAE_ImplyingHypothesis = "~kb8kPYhuxyB0[Organizational Process.Implying Hypothesis]";
  public static final String  MAE_SimulationHypothesis = "~8PUBf63g(K70[Organizational Process.Simulation Hypothesis]";
  /**
   * Next and Previous each have their own key, so a chain of processes read in both directions
   * needs both constants.
   */
  public static final String  MAE_NextOrganizationalProcess = "~OmFbBLfOnK10[Organizational Process.Next Organizational Process]";
  public static final String  MAE_PreviousOrganizationalProcess = "~HmFbALfOny00[Organizational Process.Previous Organizational Process]";
  public static final String  MAE_ImplementedContextualization = "~kQ(eQ2xD9Xr0[Organizational Process.Implemented Contextualization]";
  public static final String  MAE_Contextualization = "~IP(ef1xD9ro0[Organizational Process.Contextualization]";
  public static final String  MAE_AggregationOf = "~HqUiuEB5iiR3[Organizational Process.Aggregation-Of]";
  public static final String  MAE_Component = "~KqUiuEB5iuR3[Organizational Process.Component]";
  public static final String  MAE_OwnedInteraction = "~IYxhdrBQ(mL1[Organizational Process.Owned Interaction]";
  public static final String  MAE_MappingItemLeft = "~29JSoee15DP1[Organizational Process.MappingItem Left]";
  public static final String  MAE_InteractionWithinModel = "~PXxhTFCQ(Og1[Organizational Process.Interaction within Model]";
  /**
   * Super-Type and Sub-Type, like Aggregation-Of and Component above, are paired keys with
   * distinct values for the two ends of a relation.
   */
  public static final String  MAE_SuperType = "~zsUiAFB5iGb3[Organizational Process.Super-Type]";
  public static final String  MAE_SubType = "~vsUi9FB5i4b3[Organizational Process.Sub-Type]";
  /**
   * The label here reads _Document with a leading underscore, while Participant.MAE_Document is
   * labelled Document.
   */
  public static final String  MAE_Document = "~Exr7R(1Nne00[Organizational Process._Document]";
  public static final String  MAE_ImplementedControl = "~9HawK0294rd0[Organizational Process.Implemented Control]";
  public static final String  MAE_MappingItemRight = "~OAJSsfe15LQ1[Organizational Process.MappingItem Right]";
  public static final String  MAE_ExternalReference = "~UaAkFZBsqe20[Organizational Process.External Reference]";
  public static final String  MAE_OwnedMessage = "~)gPUizqQzSa0[Organizational Process.Owned Message]";
  public static final String  MAE_AnimationHypothesis = "~nwrUrsNAz040[Organizational Process.Animation Hypothesis]";
  public static final String  MAE_MessageWithinModel = "~BhPUizqQzCb0[Organizational Process.Message within Model]";
  /**
   * Variant and Variant Root are two distinct link keys whose strings differ in only a few
   * characters, so a copied constant must be checked against its label.
   */
  public static final String  MAE_Variant = "~j9T2Jfmtxi10[Organizational Process.Variant]";
  public static final String  MAE_VariantRoot = "~i9T2Jfmtxe10[Organizational Process.Variant Root]";
  public static final String  MAE_AchievedObjective = "~MX(xplZ3zGW0[Organizational Process.Achieved Objective]";
  public static final String  MAE_StartMessage = "~MDT4jF1K11U0[Organizational Process.Start Message]";
  public static final String  MAE_EndMessage = "~YDT4jF1K1nU0[Organizational Process.End Message]";
  public static final String  MAE_Person = "~KjRX0OOKnm00[Organizational Process.Person]";
  public static final String  MAE_UsedLibrary = "~75YSy9O8zSL0[Organizational Process.Used Library]";
  public static final String  MAE_UseCase = "~xyF4ySotpmw2[Organizational Process.Use Case]";
  public static final String  MAE_ParentFolder = "~709ZZ8fP1vO0[Organizational Process.Parent Folder]";
}
