/*
 * Collects the string identifiers for a message flow: its class identifier, its attributes with
 * the allowed values of some of them, and its relationship ends, including the source and target
 * elements. It implements ElementWithNote, SequenceFlowElement and BPMNOwnedElement so instances
 * fit those types, while all of its data is static. Unlike Gateway and FunctionalProcess it
 * declares no generic local name or converted name version constants.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Message Flow
* IdAbs: ~CK0MCRcD9bV1[Message Flow]
*
****************************************************************************************/
public class MessageFlow implements ElementWithNote, SequenceFlowElement, BPMNOwnedElement {
  
  /**
   * The class has no fields, so the constructor has nothing to initialise.
   */
  public MessageFlow() {
  }
  
  public static String ID = "~CK0MCRcD9bV1[Message Flow]";
  /**
   * Retention time, and the storage, access, identification and retention location attributes
   * below, have no MAV constants listing their values.
   */
  public static final String MA_RetentionTime = "~wNtGR(qLriS0[X]";
  public static final String MA_Comment = "~f10000000b20[X]";
  public static final String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
  public static final String MA_Log = "~f20000000b60[X]";
  public static final String MA_CommentHeader = "~l20000000z60[X]";
  public static final String MA_CommentBody = "~m20000000170[X]";
  public static final String MA_ObjectMetaClassName = "~p20000000D70[X]";
  public static final String MA_Importance = "~s20000000P70[X]";
  public static final String MAV_Importance_Primary = "P";
  public static final String MAV_Importance_Elementary = "E";
  public static final String MAV_Importance_Secondary = "S";
  public static final String MA_ObjectOriginIdAbs = "~y20000000n70[X]";
  public static final String MA_ObjectAvailability = "~z20000000r70[X]";
  public static final String MAV_ObjectAvailability_Unavailable = "0";
  public static final String MAV_ObjectAvailability_Available = "1";
  public static final String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";
  public static final String MA_ConfidentialityAreaName = "~030000000180[X]";
  public static final String MA_ConfidentialObject = "~930000000b80[X]";
  public static final String MAV_ConfidentialObject_Public = "0";
  public static final String MAV_ConfidentialObject_Confidential = "1";
  public static final String MA_Destruction = "~g2G)wu)vsSL0[X]";
  /**
   * The creation kind is stored as the text yes or no, with yes for a flow with content and no for
   * a plain flow; it is a string, not a boolean.
   */
  public static final String MA_MessageFlowCreationKind = "~uUIJZJLXBXJ1[X]";
  public static final String MAV_MessageFlowCreationKind_MessageFlowWithContent = "yes";
  public static final String MAV_MessageFlowCreationKind_MessageFlow = "no";
  public static final String MA_Access = "~VNtGR(qLr0R0[X]";
  public static final String MA_StorageTime = "~eNtGR(qLraR0[X]";
  public static final String MA_StorageLocation = "~nNtGR(qLr8S0[X]";
  public static final String MA_Identification = "~JKtGwtqLrSO0[X]";
  public static final String MA_RetentionLocation = "~3KtGR(qLrGT0[X]";
  public static final String MA_Frequency = "~otUiA9B5iSH0[X]";
  public static final String MA_TransmissionMode = "~ttUiB9B5iiH0[X]";
  public static final String MA_MessageFlowName = "~)h5s)lEM9940[X]";
  /**
   * MA_MessageType uses four single letters, and A marks Other, so the letter cannot be worked out
   * from the value's name.
   */
  public static final String MA_MessageType = "~5zbb7SfOny10[X]";
  public static final String MAV_MessageType_Other = "A";
  public static final String MAV_MessageType_ExternalData = "D";
  public static final String MAV_MessageType_QualityRecord = "Q";
  public static final String MAV_MessageType_Instruction = "N";
  public static final String MAE_Offering = "~0Sj)z7n4Db99[Message Flow.Offering]";
  /**
   * The source and target element ends are separate constants, so reading the wrong one gives the
   * opposite end of the flow.
   */
  public static final String MAE_SourceElement = "~rSsPXacD9v50[Message Flow.Source Element]";
  public static final String MAE_TargetElement = "~kSsP7dcD95B0[Message Flow.Target Element]";
  /**
   * The content end is the one that MessageFlowWithContent, the yes value of the creation kind
   * above, refers to by name.
   */
  public static final String MAE_Content = "~zVsPGacD9T30[Message Flow.Content]";
  public static final String MAE_Outcome = "~kk1(p90jEfjI[Message Flow.Outcome]";
  public static final String MAE_CollectorOrgUnit = "~ida)j3WNETG1[Message Flow.Collector Org-Unit]";
  public static final String MAE_OwnerApplication = "~mlRon6FcBvT2[Message Flow.Owner Application]";
  public static final String MAE_OwnerService = "~(jRo07FcBnb2[Message Flow.Owner Service]";
  
}
