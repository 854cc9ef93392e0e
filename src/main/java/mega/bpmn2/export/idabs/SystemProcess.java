/*
 * Collects the string identifiers used for a system process: the class ID, attribute ids prefixed
 * MA_, their allowed codes prefixed MAV_, and link ids prefixed MAE_. The class has no state and
 * no methods, and callers pass these constants wherever an id is needed. It implements
 * BPMNProcess, DataObjectElement and SequenceFlowElement. A field declared here hides any
 * inherited field of the same name, so SystemProcess.ID and SystemProcess.MA_Comment resolve to
 * the declarations in this class.
 */
package mega.bpmn2.export.idabs;

public class SystemProcess implements BPMNProcess, DataObjectElement, SequenceFlowElement {
	
	/**
	 * Its bracket label reads System Process. It hides SequenceFlowElement.ID, whose label is
	 * Sequence Flow Element, so code that needs the system process id must name it through this
	 * class.
	 */
	static public String ID = "~uBbwXfEhwi80[System Process]";
	/**
	 * From this line through MAV_ConfidentialObject_Confidential, the ids repeat string for string
	 * those in SequenceFlowElement and Task; SequenceFlowElement alone lacks MA_GenericLocalName.
	 * Every MA_ id here ends in the same [X] tag, so only the part before the bracket tells them
	 * apart.
	 */
	final static public String MA_Comment = "~f10000000b20[X]";
	final static public String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
	final static public String MA_Log = "~f20000000b60[X]";
	final static public String MA_GenericLocalName = "~g20000000f60[X]"; 
	final static public String MA_CommentHeader = "~l20000000z60[X]";
	final static public String MA_CommentBody = "~m20000000170[X]";
	final static public String MA_ObjectMetaClassName = "~p20000000D70[X]";
	final static public String MA_Importance = "~s20000000P70[X]";
	/**
	 * Importance takes one of three single-letter codes; for example, a primary object holds P in
	 * the MA_Importance attribute. A MAV_ name is the attribute name plus a suffix, which ties
	 * each code to its attribute.
	 */
	final static public String MAV_Importance_Primary = "P";
	final static public String MAV_Importance_Elementary = "E";
	final static public String MAV_Importance_Secondary = "S";
	final static public String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
	final static public String MA_ObjectAvailability = "~z20000000r70[X]";
	/**
	 * Availability is stored as the text 0 or 1, not as a number or boolean, so a test for an
	 * available object compares the attribute text with the string 1.
	 */
	final static public String MAV_ObjectAvailability_Unavailable = "0";
	final static public String MAV_ObjectAvailability_Available = "1";
	final static public String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
	final static public String MA_ConfidentialityAreaName = "~030000000180[X]";
	final static public String MA_ConfidentialObject = "~930000000b80[X]";
	/**
	 * Confidentiality uses the same 0 and 1 text codes as availability, with 0 for public and 1
	 * for confidential. Because the two sets share values, a code alone does not show which
	 * attribute it came from.
	 */
	final static public String MAV_ConfidentialObject_Public = "0";
	final static public String MAV_ConfidentialObject_Confidential = "1";
	final static public String MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
	/**
	 * The two allowed codes are numeric strings that differ only in their digits. Since they are
	 * declared as String, compare them as text with equals.
	 */
	final static public String MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264";
	final static public String MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248";
	final static public String MA_FixedDuration = "~9CfMsgbroG00[X]";
	final static public String MA_SystemProcessArchimateType = "~3DhhhByDEDLN[X]";
	final static public String MAV_SystemProcessArchimateType_ApplicationInteraction = "I";
	final static public String MAV_SystemProcessArchimateType_ApplicationFunction = "F";
	final static public String MA_FixedCost = "~aqh52aXexSb0[X]";
	/**
	 * The task type list holds twelve codes and appears unchanged in Task. SCRI and SCRIPT are
	 * separate codes, named Script and ScriptTask, so a match on one does not cover the other.
	 */
	final static public String MA_TaskType = "~otRj5ukY9bR0[X]";
	final static public String MAV_TaskType_Receive = "REC";
	final static public String MAV_TaskType_Script = "SCRI";
	final static public String MAV_TaskType_Send = "SEND";
	final static public String MAV_TaskType_ServiceOperationCall = "SVOP";
	final static public String MAV_TaskType_SubProcess = "SUBPROC";
	final static public String MAV_TaskType_ScriptTask = "SCRIPT";
	final static public String MAV_TaskType_UserInputTask = "USRINPUT";
	final static public String MAV_TaskType_BusinessRule = "BUS";
	final static public String MAV_TaskType_User = "TGUI";
	final static public String MAV_TaskType_SystemProcessCall = "SYSP";
	final static public String MAV_TaskType_ITServiceCall = "SERV";
	final static public String MAV_TaskType_Manual = "MAN";
	
	/**
	 * From here to the end, every link id carries a System Process.role label inside its brackets.
	 * The label is part of the id string, so the whole constant must be passed, not the label
	 * alone.
	 */
	final static public String MAE_ImplementedApplication = "~(7sBuIpW9PB0[System Process.Implemented Application]";
	final static public String MAE_OwnedTask = "~vZqt8X(C8Ho0[System Process.Owned Task]";
	final static public String MAE_DataModel = "~U4sBywp12fK0[System Process.DataModel]";
	final static public String MAE_ReferencingPackage = "~j9oUv1RV95E0[System Process.Referencing Package]";
	final static public String MAE_Note = "~bX7SPxtWyKc0[System Process.Note]";
	final static public String MAE_RecordedIssue = "~Qjvtt0lY)yU0[System Process.Recorded Issue]";
	final static public String MAE_ArtifactProcessPerformanceContext = "~1AMZh8fdAnU0[System Process.Artifact Process Performance Context]";
	final static public String MAE_StarterRole = "~JgEneQC4yi20[System Process.Starter Role]";
	final static public String MAE_UseCase = "~pu0lIvRk7b50[System Process.Use Case]";
	final static public String MAE_OwnedTransaction = "~MzRPfacqy890[System Process.Owned Transaction]";
	final static public String MAE_OwnedExchange = "~Jh7BkqYX0n00[System Process.Owned Exchange]";
	/**
	 * The labels of this id and the next name the user side and the used side. The next/previous
	 * system process, within model/model of system process and owner/owned system process ids
	 * below are laid out the same way, one id per side.
	 */
	final static public String MAE_UserSystemProcess = "~OzUBjW3C9f51[System Process.User System Process]";
	final static public String MAE_SystemProcessUsed = "~PzUBjW3C9j51[System Process.System Process Used]";
	final static public String MAE_SoftwareProcessPerformanceContext = "~R8XLsc6gE95J[System Process.Software Process Performance Context]";
	final static public String MAE_NextSystemProcess = "~qbDlRpB0zi00[System Process.Next System Process]";
	final static public String MAE_PreviousSystemProcess = "~rbDlRpB0zm00[System Process.Previous System Process]";
	final static public String MAE_SystemProcessAllocation = "~fIBrMSDuySH0[System Process.System Process Allocation]";
	final static public String MAE_FunctionalActivity = "~2fDCYvl8z8t1[System Process.Functional Activity]";
	final static public String MAE_DataCollector = "~tSifZcRW)uA0[System Process.Data Collector]";
	final static public String MAE_BusinessProcess = "~pVMZFyutyO40[System Process.Business process]";
	final static public String MAE_DesignerOrgUnit = "~6TMZJivtyCe1[System Process.Designer Org-Unit]";
	final static public String MAE_ImplementedService = "~FQHEK4K(xGx0[System Process.Implemented Service]";
	final static public String MAE_Site = "~5VMZMrvtymx1[System Process.Site]";
	final static public String MAE_Timer = "~mTMZhnvtyCr1[System Process.Timer]";
	/**
	 * Its label reads Data Model, while MAE_DataModel is labelled DataModel and has a different
	 * id. The constant name MAE_DataPackage does not match its label, so choose by the string.
	 */
	final static public String MAE_DataPackage = "~ZF)JA0r)ym00[System Process.Data Model]";
	final static public String MAE_CallerTask = "~i8LHLp438TH2[System Process.Caller Task]";
	final static public String MAE_ImposedRequirement = "~7W6IkZs3zGR0[System Process.Imposed Requirement]";
	final static public String MAE_Document = "~aLRcKgPaze10[System Process.Document]";
	final static public String MAE_AchievedObjective = "~pJQOjuc8yCfO[System Process.Achieved Objective]";
	final static public String MAE_OwnedLoop = "~YQRnuMSHxe20[System Process.Owned Loop]";
	final static public String MAE_ArchitectureProcessExecutionContext = "~eLPdKGgdADv0[System Process.Architecture Process Execution Context]";
	final static public String MAE_OwnedMessage = "~xQRnvMSHx840[System Process.Owned Message]";
	final static public String MAE_RealizedRequirement = "~(JQOjuc8yufO[System Process.Realized Requirement]";
	final static public String MAE_ApplicationProcessPerformanceContext = "~7IgniTCzCfA0[System Process.Application Process Performance Context]";
	final static public String MAE_BusinessFunction = "~mUh65LY3yi20[System Process.Business Function]";
	final static public String MAE_UsedConnector = "~yeY2FB1oy8I0[System Process.Used connector]";
	final static public String MAE_Project = "~5xpFAM5HySk0[System Process.Project]";
	final static public String MAE_SystemProcessWithinModel = "~1yIHNMaPzu00[System Process.System Process within Model]";
	final static public String MAE_ModelOfSystemProcess = "~0yIHNMaPzq00[System Process.Model of System Process]";
	final static public String MAE_OwnerSystemProcess = "~CyIHNMaPza10[System Process.Owner System Process]";
	final static public String MAE_OwnedSystemProcess = "~DyIHNMaPze10[System Process.Owned System Process]";
	final static public String MAE_EvaluationHypothesis = "~)Y5Kx3rUyK10[System Process.Evaluation Hypothesis]";
	final static public String MAE_Diagram = "~TfHjPxB0zOB1[System Process.Diagram]";
	final static public String MAE_MessageSent = "~XgHjVWB0zmh0[System Process.Message Sent]";
	final static public String MAE_ReceivedMessage = "~LgHjSZB0zCl0[System Process.Received Message]";
	final static public String MAE_PerformedOperation = "~Z9kcsifozy00[System Process.Performed Operation]";
	final static public String MAE_ExternalReference = "~7lXKe8LQyeJ0[System Process.External Reference]";
	final static public String MAE_Keyword = "~FlXKpBLQySN0[System Process.Keyword]";
	final static public String MAE_OwnedCondition = "~uVQZfsOJxO00[System Process.Owned Condition]";
	final static public String MAE_OwnedSynchronization = "~GSQZfsOJxu10[System Process.Owned Synchronization]";
	final static public String MAE_SimulationHypothesis = "~mOUBf63g(q50[System Process.Simulation Hypothesis]";
	/**
	 * There are four mapping ids: MappingItem Right here, then Mapping Left, MappingItem Left and
	 * Mapping Right below. The Item and non-Item forms are distinct links with distinct ids.
	 */
	final static public String MAE_MappingItemRight = "~yAJS1me15jZ1[System Process.MappingItem Right]";
	final static public String MAE_ImplementedContextualization = "~IR(eU2xD9Xt0[System Process.Implemented Contextualization]";
	final static public String MAE_Indicator = "~WqXQgt64zKF0[System Process.Indicator]";
	final static public String MAE_Risk = "~kqXQht64z4G0[System Process.Risk]";
	final static public String MAE_AccessesClass = "~KzBp9H(EEHzF[System Process.accesses Class]";
	final static public String MAE_AccessesEntity = "~khbAQ9JCEDEV[System Process.accesses entity]";
	final static public String MAE_Description = "~gtbpWvSHx410[System Process.Description]";
	final static public String MAE_OwnedOperation = "~VtbpWvSHxO00[System Process.Owned Operation]";
	final static public String MAE_ParentFolder = "~eYxmR8DV1vN1[System Process.Parent Folder]";
	final static public String MAE_MappingLeft = "~s8JSn6d15P20[System Process.Mapping Left]";
	final static public String MAE_AnimationHypothesis = "~IurUTtNAza70[System Process.Animation Hypothesis]";
	final static public String MAE_MessageWithinModel = "~NhPUizqQzyb0[System Process.Message within Model]";
	final static public String MAE_MappingItemLeft = "~4AJSSle15bY1[System Process.MappingItem Left]";
	final static public String MAE_AssignedObjective = "~GZ(x6hZ3zqQ0[System Process.Assigned Objective]";
	final static public String MAE_Content = "~tQa6AfXixO00[System Process.Content]";
	final static public String MAE_MappingRight = "~4AJSe7d15r30[System Process.Mapping Right]";
	final static public String MAE_OwnedWait = "~NO4y1eVVyiY0[System Process.Owned Wait]";
	final static public String MAE_UsedLibrary = "~J5YSy9O8zCM0[System Process.Used Library]";
	/**
	 * Start and end message have their own ids, separate from MAE_MessageSent and
	 * MAE_ReceivedMessage. Choosing a link by the word Message alone would match several of them.
	 */
	final static public String MAE_StartMessage = "~uET4kF1K11a0[System Process.Start Message]";
	final static public String MAE_OwnedRole = "~FdEun3Eyxe00[System Process.Owned Role]";
	final static public String MAE_EndMessage = "~4FT4kF1K1na0[System Process.End Message]";

	
}
