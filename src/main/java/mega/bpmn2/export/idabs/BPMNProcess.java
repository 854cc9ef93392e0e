/*
 * Declares the same MA_ and MAV_ constants as BPMNOwnedElement, with identical strings, plus its
 * own ID and three MAE_ keys. Because these names are declared here, BPMNProcess.MA_Comment and
 * the other names resolve to this interface's fields. This hides any fields of the same name that
 * BPMNActivity or ElementWithNote declare.
 */
package mega.bpmn2.export.idabs;

public interface BPMNProcess
      extends BPMNActivity, ElementWithNote {

   /**
    * Each type redeclares ID, so qualify it as BPMNProcess.ID to get this type's key rather than
    * one inherited from a superinterface.
    */
   public static final String ID =  "~w)UB063C99h0[BPMN Process]";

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
   
   /**
    * Unlike the MA_ keys above, these MAE_ values do not occur in BPMNOwnedElement. Each one names
    * a link owned by this interface.
    */
   public static final String MAE_ProcessPerformanceContext = "~OBMZkyedAH40[BPMN Process.Process Performance Context]";

   public static final String MAE_OwnedElement = "~7yUBY83C9jn0[BPMN Process.Owned Element]";

   public static final String MAE_InternalParticipant = "~Y(UBHA3C9Tq0[BPMN Process.Internal Participant]";

}
