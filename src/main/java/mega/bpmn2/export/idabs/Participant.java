/*
 * Defines, as static string constants, the identifiers for participant elements. There is a class
 * key, the attribute keys shared with the other two classes, and a label key. There are also two
 * coded attributes with their codes, and link keys labelled "Participant." followed by a role.
 */
package mega.bpmn2.export.idabs;

/**
 * No abstract methods are implemented in this body, so the two interfaces add none that this
 * concrete class would have to supply.
 */
public class Participant implements BPMNOwnedElement, ElementWithNote {

  public static String  ID ="~eNC4(5X18P30[Participant]";
  /**
   * This run through MAV_ConfidentialObject_Confidential matches the strings in
   * OrganizationalProcess and SequenceFlow. MA_GenericLabel below has a different value from
   * OrganizationalProcess.MA_GenericLocalName.
   */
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
  public static final String  MA_ConfidentialObject = "~930000000b80[X]";
  public static final String  MAV_ConfidentialObject_Public = "0";
  public static final String  MAV_ConfidentialObject_Confidential = "1";
  public static final String  MA_GenericLabel = "~CoK3h1oc8Di0[X]";
  public static final String  MA_MultipleParticipant = "~iQAY)h81E9KO[X]";
  /**
   * The codes are uppercase "N" and "Y". SequenceFlow's creation kind uses lowercase "yes" and
   * "no", so equalsIgnoreCase("Y", "yes") is still false.
   */
  public static final String  MAV_MultipleParticipant_No = "N";
  public static final String  MAV_MultipleParticipant_Yes = "Y";
  public static final String  MA_ParticipantType = "~X4sWyGeE9fF0[X]";
  /**
   * There are sixteen distinct codes, and the names don't predict them: BusinessFunctionComponent
   * is "OPEC" and OrganizationalProcess is "PROC". "SYSP" and "SERV" equal TaskType codes in
   * OrganizationalProcess, so the attribute key must go with the code.
   */
  public static final String  MAV_ParticipantType_ParticipantArtifact = "ARTI";
  public static final String  MAV_ParticipantType_ParticipantHumanAsset = "HUMA";
  public static final String  MAV_ParticipantType_ParticipantArtifactComponent = "ARTC";
  public static final String  MAV_ParticipantType_ParticipantResourceArchitecture = "RESA";
  public static final String  MAV_ParticipantType_ParticipantPhysicalAsset = "PHYA";
  public static final String  MAV_ParticipantType_ParticipantBusinessFunctionComponent = "OPEC";
  public static final String  MAV_ParticipantType_ParticipantArchitectureUse = "ARCU";
  public static final String  MAV_ParticipantType_ParticipantApplicationHost = "APPH";
  public static final String  MAV_ParticipantType_ParticipantSystemProcess = "SYSP";
  public static final String  MAV_ParticipantType_ParticipantITService = "SERV";
  public static final String  MAV_ParticipantType_ParticipantApplication = "APPL";
  public static final String  MAV_ParticipantType_ParticipantOrgUnit = "ORGU";
  public static final String  MAV_ParticipantType_ParticipantBusinessFunction = "BUSF";
  public static final String  MAV_ParticipantType_ParticipantOrganizationalProcess = "PROC";
  public static final String  MAV_ParticipantType_ParticipantFunctionalProcess = "FUNP";
  public static final String  MAV_ParticipantType_ParticipantApplicationComponent = "APPC";
  public static final String  MAE_BPMNElement = "~vzUBMz2C9vL0[Participant.BPMN Element]";
  public static final String  MAE_IsInternalTo = "~X(UBHA3C9Pq0[Participant.Is Internal to]";
  /**
   * Contained and Containing both link a participant to a participant, with one key for each
   * direction.
   */
  public static final String  MAE_ContainedParticipant = "~M)UB3w2C9190[Participant.Contained Participant]";
  public static final String  MAE_ContainingParticipant = "~L)UB3w2C9z80[Participant.Containing Participant]";
  public static final String  MAE_Assignment = "~)4ORSxcC9fe0[Participant.Assignment]";
  public static final String  MAE_Document = "~af657eHJ8ro0[Participant.Document]";
  /**
   * Same name as MAE_Note in the other two classes but a different string, so the key is specific
   * to participants.
   */
  public static final String  MAE_Note = "~Hg65giHJ8HJ1[Participant.Note]";
  public static final String  MAE_Keyword = "~rg651lHJ8zx1[Participant.Keyword]";
  public static final String  MAE_ExternalReference = "~6h65jVHJ8zA0[Participant.External Reference]";
  public static final String  MAE_Diagram = "~06aLSSr189I1[Participant.Diagram]";
}
