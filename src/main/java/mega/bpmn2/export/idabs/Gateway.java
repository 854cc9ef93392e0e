/*
 * Holds the string identifiers for a gateway object: its class identifier, the attribute constants
 * it shares with the other element classes, and the gateway type attribute with its allowed codes.
 * It implements BPMNOwnedElement, BPMNElement, SequenceFlowElement and ElementWithNote, so an
 * instance can be passed wherever those types are accepted, while all of its data sits in static
 * constants.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Gateway
* IdAbs: ~GGQqWDjB95F0[Gateway]
*
****************************************************************************************/
public class Gateway implements BPMNOwnedElement, BPMNElement, SequenceFlowElement, ElementWithNote {
  
  /**
   * No fields to set, so the constructor is empty.
   */
  public Gateway() {
  }
  
  /**
   * Identifier of the gateway class itself.
   */
  public static String ID = "~GGQqWDjB95F0[Gateway]";
  /**
   * The attribute constants from MA_Comment through the two version values repeat, string for
   * string, those with the same names in FunctionalProcess, so a shared attribute has the same
   * identifier whichever of the two classes it is read from.
   */
  public static final String MA_Comment = "~f10000000b20[X]";
  public static final String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
  public static final String MA_Log = "~f20000000b60[X]";
  public static final String MA_GenericLocalName = "~g20000000f60[X]";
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
  public static final String MA_ConvertedNameVersion = "~nOU8g8IMCb30[X]";
  public static final String MAV_ConvertedNameVersion_ConvertedNameVersion72SP5 = "29264";
  public static final String MAV_ConvertedNameVersion_ConvertedNameVersion72SP4 = "29248";
  /**
   * MA_GatewayType takes one of the seven five-character codes below, for example PARAL for a
   * parallel gateway and PARIN for a parallel instantiating one; a value outside this set matches
   * none of the constants.
   */
  public static final String MA_GatewayType = "~UzUBNZ3C9PB1[X]";
  public static final String MAV_GatewayType_ExclusiveEvent = "XOREV";
  public static final String MAV_GatewayType_Parallel = "PARAL";
  public static final String MAV_GatewayType_ExclusiveData = "XORDB";
  public static final String MAV_GatewayType_Complex = "CMPLX";
  public static final String MAV_GatewayType_Inclusive = "INCDM";
  public static final String MAV_GatewayType_ExclusiveInstantiate = "XOTIN";
  public static final String MAV_GatewayType_ParallelInstantiate = "PARIN";
  
}
