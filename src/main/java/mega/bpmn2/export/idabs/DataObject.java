/*
 * Collects the string keys for a data object. These are its own ID, the attribute keys shared with
 * BPMNOwnedElement, further MA_ keys with MAV_ value sets for Collection and DataObjectType, and
 * five MAE_ keys. The class has no instance state or methods. Each constant declared here hides
 * any inherited field of the same name from its two interfaces, so DataObject.MA_Comment names
 * this class's field.
 */
package mega.bpmn2.export.idabs;

public class DataObject
      implements BPMNOwnedElement, ElementWithNote {

   /**
    * Hides BPMNOwnedElement.ID, which keeps its own value, so the two must be referenced by their
    * type names to tell them apart.
    */
   public static String ID = "~WIQqh8jB9TB0[Data Object]";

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
   
   /**
    * The keys from here down to MA_DataObjectType, like MA_RetentionTime above, do not occur in
    * BPMNOwnedElement.
    */
   public static final String MA_Destruction = "~g2G)wu)vsSL0[X]";

   public static final String MA_DataObjectState = "~h25DSlas7zD0[X]";

   public static final String MA_GenericLabel = "~CoK3h1oc8Di0[X]";

   public static final String MA_Access = "~VNtGR(qLr0R0[X]";

   public static final String MA_StorageTime = "~eNtGR(qLraR0[X]";

   public static final String MA_StorageLocation = "~nNtGR(qLr8S0[X]";

   public static final String MA_Identification = "~JKtGwtqLrSO0[X]";

   public static final String MA_RetentionLocation = "~3KtGR(qLrGT0[X]";

   public static final String MA_Collection = "~wPAYaj81EfQO[X]";

   /**
    * Collection takes "N" or "Y". "N" also stands for Instruction under MA_DataObjectType, so test
    * a value only once the key it came from is known.
    */
   public static final String MAV_Collection_No = "N";

   public static final String MAV_Collection_Yes = "Y";

   public static final String MA_DataObjectType = "~vca)ZMWNEP12[X]";

   /**
    * DataObjectType takes one of the four letters Q, D, A or N. Any other value has no named
    * constant here.
    */
   public static final String MAV_DataObjectType_QualityRecord = "Q";

   public static final String MAV_DataObjectType_ExternalData = "D";

   public static final String MAV_DataObjectType_Other = "A";

   public static final String MAV_DataObjectType_Instruction = "N";

   /**
    * The five MAE_ keys for a data object's links have values distinct from each other and from
    * the MAE_ keys of the other two types.
    */
   public static final String MAE_SequenceFlow = "~8V6QhatH99y0[Data Object.Sequence Flow]";

   public static final String MAE_UserOfDataObject = "~HIQqS9kB9Lc0[Data Object.User of Data Object]";

   public static final String MAE_ProducerOfDataObject = "~hJQqb7kB9TZ0[Data Object.Producer of Data Object]";

   public static final String MAE_Content = "~J90kGezH9bX1[Data Object.Content]";

   public static final String MAE_CollectorOrgUnit = "~Iaa)06WNEbP1[Data Object.Collector Org-Unit]";

}
