/*
 * Holds the string identifiers for a task: the class ID, attribute ids with their allowed codes,
 * and link ids whose labels begin with Task. The class has no state or methods. Its fields hide
 * any same-named fields from the five interfaces it implements, so Task.ID gives the task id
 * rather than SequenceFlowElement.ID.
 */
package mega.bpmn2.export.idabs;

public class Task implements BPMNElement, BPMNActivity, DataObjectElement, SequenceFlowElement, ElementWithNote {
	
	static public String ID = "~Pyc40Cn08f30[Task]";
	/**
	 * Down to MAV_TaskType_Manual, the attribute ids and codes are the same strings as in
	 * SystemProcess. Task lacks only MA_FixedDuration, MA_SystemProcessArchimateType and its
	 * codes, and MA_FixedCost.
	 */
	final static public String MA_Comment = "~f10000000b20[X]";
	final static public String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
	final static public String MA_Log = "~f20000000b60[X]";
	final static public String MA_GenericLocalName = "~g20000000f60[X]";
	final static public String MA_CommentHeader = "~l20000000z60[X]";
	final static public String MA_CommentBody = "~m20000000170[X]";
	final static public String MA_ObjectMetaClassName = "~p20000000D70[X]";
	final static public String MA_Importance = "~s20000000P70[X]";
	final static public String MAV_Importance_Primary = "P";
	final static public String MAV_Importance_Elementary = "E";
	final static public String MAV_Importance_Secondary = "S";
	final static public String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
	final static public String MA_ObjectAvailability = "~z20000000r70[X]";
	final static public String MAV_ObjectAvailability_Unavailable = "0";
	final static public String MAV_ObjectAvailability_Available = "1";
	final static public String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
	final static public String MA_ConfidentialityAreaName = "~030000000180[X]";
	final static public String MA_ConfidentialObject = "~930000000b80[X]";
	final static public String MAV_ConfidentialObject_Public = "0";
	final static public String MAV_ConfidentialObject_Confidential = "1";
	final static public String MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
	final static public String MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264";
	final static public String MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248";
	/**
	 * These are the same twelve task type codes as in SystemProcess. For example, a task whose
	 * type is SYSP is matched by MAV_TaskType_SystemProcessCall from either class, because both
	 * constants hold the same text.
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
	 * Link ids below use labels of the form Task.role. MAE_OwnerSystemProcess here is a different
	 * string from SystemProcess.MAE_OwnerSystemProcess, so a link constant must be taken from the
	 * class that owns the link, even when another class has one with the same name.
	 */
	final static public String MAE_OwnerSystemProcess = "~uZqt8X(C8Do0[Task.Owner System Process]";
	final static public String MAE_UseCase = "~fvA0ovm18XE1[Task.Use Case]";
	final static public String MAE_UserInterface = "~n49uC4(G8X40[Task.User Interface]";
	final static public String MAE_TaskKind = "~w)0kNIyL8TZ0[Task.Task Kind]";
	final static public String MAE_TaskInDiagram = "~rDC9cmo081V0[Task.Task-In-Diagram]";
	/**
	 * The constant is named MAE_ITService, but its label reads Task.Service; go by the id string.
	 */
	final static public String MAE_ITService = "~PJhQqj618zO0[Task.Service]";
	final static public String MAE_User = "~zp3hkiDeCPW6[Task.User]";
	/**
	 * Owned task and owner task are two links between tasks, one id per side.
	 */
	final static public String MAE_OwnedTask = "~m9LHcj438nC2[Task.Owned Task]";
	final static public String MAE_OwnerTask = "~l9LHcj438jC2[Task.Owner Task]";
	final static public String MAE_CalledSystemProcess = "~j8LHLp438XH2[Task.Called System Process]";
	final static public String MAE_Document = "~pf65PeHJ8b21[Task.Document]";
	final static public String MAE_Keyword = "~ug65UlHJ8HA2[Task.Keyword]";
	final static public String MAE_Functionality = "~VN5fljwaAbk1[Task.Functionality]";
	final static public String MAE_Note = "~UZ8Bero38v30[Task.Note]";
	final static public String MAE_ExternalReference = "~0W8Bjro38j50[Task.External Reference]";
	final static public String MAE_InvokedProtocol = "~9nrKOIMI8DW2[Task.Invoked Protocol]";


}
