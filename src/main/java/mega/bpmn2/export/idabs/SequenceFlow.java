/*
 * Defines, as static string constants, the identifiers for sequence flow elements. There is a
 * class key, the attribute keys shared with the other two classes, and several coded attributes
 * with their codes. There are also link keys labelled "Sequence Flow." followed by a role,
 * including separate predecessor and successor keys.
 */
package mega.bpmn2.export.idabs;

public class SequenceFlow implements BPMNOwnedElement, ElementWithNote {

  public static String  ID = "~jsV6VsHL7vJ0[Sequence Flow]";
  public static final String  MA_Comment = "~f10000000b20[X]";
  public static final String  MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
  public static final String  MA_Log = "~f20000000b60[X]";
  public static final String  MA_CommentHeader = "~l20000000z60[X]";
  public static final String  MA_CommentBody = "~m20000000170[X]";
  public static final String  MA_ObjectMetaClassName = "~p20000000D70[X]";
  public static final String  MA_Importance = "~s20000000P70[X]";
  public static final String  MAV_Importance_Primary = "P";
  public static final String  MAV_Importance_Elementary = "E";
  public static final String  MAV_Importance_Secondary = "S";
  public static final String  MA_ObjectOriginIdAbs = "~y20000000n70[X]";
  public static final String  MA_ObjectAvailability = "~z20000000r70[X]";
  public static final String  MAV_ObjectAvailability_Unavailable = "0";
  public static final String  MAV_ObjectAvailability_Available = "1";
  public static final String  MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
  public static final String  MA_ConfidentialityAreaName = "~030000000180[X]";
  /**
   * The codes are lowercase "yes" and "no", unlike the "Y"/"N" of MA_ActivityChaining below. Its
   * place inside the shared run does not matter, since each field is independent.
   */
  public static final String  MA_SequenceFlowCreationKind = "~68DCn9JXB1P0[X]";
  public static final String  MAV_SequenceFlowCreationKind_SequenceFlowWithDataObject = "yes";
  public static final String  MAV_SequenceFlowCreationKind_SequenceFlow = "no";
  public static final String  MA_ConfidentialObject = "~930000000b80[X]";
  public static final String  MAV_ConfidentialObject_Public = "0";
  public static final String  MAV_ConfidentialObject_Confidential = "1";
  public static final String  MA_SequenceType = "~ZzUByd3C9HP1[X]";
  /**
   * There are three distinct three-letter codes: Conditioned "CND", Standard "STD" and Default
   * "DEF".
   */
  public static final String  MAV_SequenceType_Conditioned = "CND";
  public static final String  MAV_SequenceType_Standard = "STD";
  public static final String  MAV_SequenceType_Default = "DEF";
  /**
   * This key and those through MA_Predicate have no MAV_ group, so no value codes are defined for
   * them here.
   */
  public static final String  MA_Probability = "~3CfMpgbro400[X]";
  public static final String  MA_InternalValueTokenData = "~3F9aJYPu)GL0[X]";
  public static final String  MA_SuccessionName = "~QdfrEUjp75F0[X]";
  public static final String  MA_Predicate = "~IqUiE9B5iCJ0[X]";
  public static final String  MA_ActivityChaining = "~rRBeTXVv9107[X]";
  public static final String  MAV_ActivityChaining_No = "N";
  public static final String  MAV_ActivityChaining_Yes = "Y";
  public static final String  MAE_Diagram = "~h6x7XT2h7160[Sequence Flow.Diagram]";
  public static final String  MAE_DataObject = "~7V6QhatH95y0[Sequence Flow.Data Object]";
  /**
   * This MAE_Note string differs from the one in Participant and the one in OrganizationalProcess.
   */
  public static final String  MAE_Note = "~6g65(iHJ8HX1[Sequence Flow.Note]";
  public static final String  MAE_ExternalReference = "~0h651cHJ85X0[Sequence Flow.External Reference]";
  public static final String  MAE_Keyword = "~ih65flHJ8rC2[Sequence Flow.Keyword]";
  /**
   * Triggered and Triggering Event, like Successor and Predecessor below, are distinct keys for
   * the two directions of a link.
   */
  public static final String  MAE_TriggeredEvent = "~seL)9gFl8n43[Sequence Flow.Triggered Event]";
  public static final String  MAE_TriggeringEvent = "~0eL)WJFl8Py2[Sequence Flow.Triggering Event]";
  public static final String  MAE_Successor = "~jqV6ztHL71M0[Sequence Flow.Successor]";
  public static final String  MAE_Predecessor = "~2sV6luHL79O0[Sequence Flow.Predecessor]";
  public static final String  MAE_OwnerTimeline = "~TelcK0j9E9zN[Sequence Flow.Owner Timeline]";
  public static final String  MAE_SequenceFlowOwner = "~vuLDarJr7XU0[Sequence Flow.Sequence Flow Owner]";

}
