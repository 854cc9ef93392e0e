/*
 * Holds, as string constants, the identifiers an export uses to address a functional process
 * object, its attributes, the allowed values of some attributes and its relationship ends; the
 * class keeps no other state and has no behaviour. It implements BPMNProcess, DataObjectElement
 * and SequenceFlowElement, so an instance fits wherever those types are expected, while callers
 * read the identifiers statically, for example FunctionalProcess.MAE_Diagram. Each identifier is a
 * tilde-prefixed code followed by a bracketed label. Every attribute label in this class is X, and
 * each relationship label joins Functional Process with a role name.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Functional Process
* IdAbs: ~(C8hQrA481B0[Functional Process]
*
****************************************************************************************/
public class FunctionalProcess implements BPMNProcess, DataObjectElement, SequenceFlowElement {
  
  /**
   * Instances carry no fields, so the constructor has nothing to set up.
   */
  public FunctionalProcess() {
  }
  
  /**
   * Identifier of the functional process class itself, as opposed to the member constants below
   * that identify its attributes and relationships.
   */
  public static String ID = "~(C8hQrA481B0[Functional Process]";
  public static final String MA_Comment = "~f10000000b20[X]";
  public static final String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
  public static final String MA_Log = "~f20000000b60[X]";
  public static final String MA_GenericLocalName = "~g20000000f60[X]";
  public static final String MA_CommentHeader = "~l20000000z60[X]";
  public static final String MA_CommentBody = "~m20000000170[X]";
  public static final String MA_ObjectMetaClassName = "~p20000000D70[X]";
  /**
   * MA_Importance pairs with the three single-letter MAV_Importance values that follow it: P, E or
   * S.
   */
  public static final String MA_Importance = "~s20000000P70[X]";
  public static final String MAV_Importance_Primary = "P";
  public static final String MAV_Importance_Elementary = "E";
  public static final String MAV_Importance_Secondary = "S";
  public static final String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
  /**
   * Availability is held as the text 0 or 1, with 0 for unavailable and 1 for available; the
   * confidentiality flag below uses the same two strings for public and confidential.
   */
  public static final String MA_ObjectAvailability = "~z20000000r70[X]";
  public static final String MAV_ObjectAvailability_Unavailable = "0";
  public static final String MAV_ObjectAvailability_Available = "1";
  public static final String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
  public static final String MA_ConfidentialityAreaName = "~030000000180[X]";
  public static final String MA_ConfidentialObject = "~930000000b80[X]";
  public static final String MAV_ConfidentialObject_Public = "0";
  public static final String MAV_ConfidentialObject_Confidential = "1";
  /**
   * The MAV values for this attribute are decimal digits held as strings, not numeric constants.
   */
  public static final String MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
  public static final String MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264";
  public static final String MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248";
  /**
   * Three single-letter values follow for this attribute, and P is also the Importance value
   * Primary, so a bare letter can only be read against the attribute it belongs to.
   */
  public static final String MA_FunctionalProcessArchimateType = "~rChhN)xDEzbM[X]";
  public static final String MAV_FunctionalProcessArchimateType_BusinessFunction = "F";
  public static final String MAV_FunctionalProcessArchimateType_BusinessInteraction = "I";
  public static final String MAV_FunctionalProcessArchimateType_BusinessProcess = "P";
  public static final String MAE_ConductedActivity = "~oWqtgR(C8vh0[Functional Process.Conducted Activity]";
  public static final String MAE_Diagram = "~2EcIAu4D81G0[Functional Process.Diagram]";
  /**
   * Relationship ends come in pairs, Used/User here and Owned/Owner below, and both labels of each
   * pair name Functional Process as owner; each constant is a distinct string, so swapping the two
   * of a pair addresses the other end.
   */
  public static final String MAE_FunctionalProcessUsed = "~EyUBoO3C9r01[Functional Process.Functional Process Used]";
  public static final String MAE_UserFunctionalProcess = "~DyUBoO3C9n01[Functional Process.User Functional Process]";
  public static final String MAE_OwnedFunctionalProcess = "~rzUBEN3C9fz0[Functional Process.Owned Functional Process]";
  public static final String MAE_OwnerFunctionalProcess = "~qzUBEN3C9bz0[Functional Process.Owner Functional Process]";
  public static final String MAE_Description = "~5y4veGl58Pb0[Functional Process.Description]";
  public static final String MAE_ExternalReference = "~vOx0kDHJ8LM1[Functional Process.External Reference]";
  /**
   * The owned functional activity end sits apart from the owned functional process end above; its
   * label names the activity role, not the process role.
   */
  public static final String MAE_OwnedFunctionalActivity = "~iE8hRsA48rD0[Functional Process.Owned Functional Activity]";
  public static final String MAE_Document = "~SOx0A2HJ8H30[Functional Process.Document]";
  public static final String MAE_Note = "~1Qx0m2HJ8D70[Functional Process.Note]";
  public static final String MAE_Keyword = "~vf65zkHJ8Tu1[Functional Process.Keyword]";
  public static final String MAE_BusinessProcess = "~lP89K9KH9vv0[Functional Process.Business Process]";
  public static final String MAE_Contextualization = "~nR(ej0xD9Xm0[Functional Process.Contextualization]";
  public static final String MAE_AssignedToApplication = "~FJ)seyjDEr0Q[Functional Process.Assigned to Application]";
  public static final String MAE_NodeProcessPerformanceContext = "~Jc0pzYkdA1J0[Functional Process.Node Process Performance Context]";
  /**
   * The parent folder is the last relationship end listed, in the same label format as the others.
   */
  public static final String MAE_ParentFolder = "~P8N8jT2685P0[Functional Process.Parent Folder]";
  
}
