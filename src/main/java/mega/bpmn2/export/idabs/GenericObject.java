/*
 * Declares the identifiers for the generic object class: its class identifier, its common
 * attributes and its relationship ends. As an interface that has fields and no methods, it adds no
 * behaviour; implementers inherit the constants, and other code can read them directly, as in
 * GenericObject.MA_Name. Here the bracketed labels are readable attribute names, where the element
 * classes write X after the same codes.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Generic Object
* IdAbs: ~p20000000E30[Generic Object]
*
****************************************************************************************/
public interface GenericObject {
  
  /**
   * Fields of an interface are implicitly public, static and final, so ID and every constant below
   * cannot be reassigned even though no final modifier is written.
   */
  public static String ID = "~p20000000E30[Generic Object]";
  public static String MA_Name = "~210000000900[Name]";
  public static String MA_ObjectMetaClassIdAbs = "~d20000000T60[Object MetaClass IdAbs]";
  public static String MA_ObjectMetaClassName = "~p20000000D70[Object MetaClass Name]";
  public static String MA_ConfidentialityAreaIdentifier = "~)20000000z70[Confidentiality area identifier]";
  public static String MA_ConfidentialityAreaName = "~030000000180[Confidentiality area name]";
  public static String MA_ConfidentialObject = "~930000000b80[Confidential Object]";
  public static String MA_ShortName = "~Z20000000D60[Short Name]";
  public static String MA_CommentHeader = "~l20000000z60[Comment Header]";
  /**
   * The validity report and the validity itself are separate attributes with different codes, so
   * reading one does not give the other.
   */
  public static String MA_ObjectValidityReport = "~eg6JrB6F1rH0[Object Validity Report]";
  public static String MA_ObjectValidity = "~rr0pynS5yC00[Object Validity]";
  public static String MA_AbsoluteIdentifier = "~310000000D00[Absolute Identifier]";
  public static String MA_CreationDate = "~510000000L00[Creation Date]";
  public static String MA_ModificationDate = "~610000000P00[Modification Date]";
  public static String MA_Creator = "~(10000000v30[Creator]";
  public static String MA_Modifier = "~b10000000L20[Modifier]";
  public static String MA_Authorization = "~d10000000T20[Authorization]";
  public static String MA_CreateVersion = "~520000000L40[Create Version]";
  public static String MA_UpdateVersion = "~620000000P40[Update Version]";
  public static String MA_LanguageUpdateDate = "~a20000000H60[LanguageUpdateDate]";
  public static String MA_CreatorName = "~)10000000z30[Creator Name]";
  public static String MA_Importance = "~s20000000P70[Importance]";
  public static String MA_ModifierName = "~c10000000P20[Modifier Name]";
  public static String MA_AuthorizationLevel = "~e10000000X20[Authorization Level]";
  public static String MA_Status = "~Z10000000D20[Status]";
  /**
   * The leading underscores in the _HexaIdAbs and _DefineIdAbs labels are part of the strings, so
   * they are needed for any whole-string match.
   */
  public static String MA_HexaIdAbs = "~H20000000550[_HexaIdAbs]";
  public static String MA_DefineIdAbs = "~c20000000P60[_DefineIdAbs]";
  public static String MA_ObjectAvailability = "~z20000000r70[Object Availability]";
  public static String MA_ObjectOriginIdAbs = "~y20000000n70[Object Origin IdAbs]";
  /**
   * The part before the bracket matches MA_Comment in FunctionalProcess, but the labels differ
   * (Comment here, X there), so String.equals on the whole values tells the two apart.
   */
  public static String MA_Comment = "~f10000000b20[Comment]";
  public static String MA_Log = "~f20000000b60[Log]";
  public static String MA_CommentBody = "~m20000000170[Comment Body]";
  /**
   * Relationship ends start here; each label joins Generic Object with the role name.
   */
  public static String MAE_FolderOfFavorites = "~gZq)i6GD5n70[Generic Object.Folder of Favorites]";
  public static String MAE_PublicationData = "~(10000008O70[Generic Object._Publication Data]";
  public static String MAE_ChangeItemDataLog = "~O10000008050[Generic Object.ChangeItemData Log]";
  public static String MAE_ChangeItemDataPublicLog = "~Z1000000CS50[Generic Object.ChangeItemDataPublic Log]";
  public static String MAE_ChangeItemTechnicalLog = "~u1000000Cm60[Generic Object.ChangeItemTechnical Log]";
  /**
   * The constant name says Topic while its label says Including Book Paragraph; the string is what
   * identifies the end, not the Java name.
   */
  public static String MAE_IncludingTopic = "~z4rDbV3v5170[Generic Object.Including Book Paragraph]";
  public static String MAE_ObjectConfidentialityArea = "~S7by2E)R6z60[Generic Object.Object Confidentiality Area]";
  public static String MAE_ObjectAuthorization = "~gs6)Zr)R6n20[Generic Object.Object Authorization]";
  /**
   * Duplicate and Master Copy, like Referencing and Referenced Object below, sit as adjacent pairs
   * whose codes differ in only a few characters, so the pairs are easy to mix up.
   */
  public static String MAE_Duplicate = "~RavFM0qQ4v30[Generic Object.Duplicate]";
  public static String MAE_MasterCopy = "~QavFM0qQ4r30[Generic Object.Master Copy]";
  public static String MAE_ReferencingObject = "~WZERr07k5fE0[Generic Object.Referencing Object]";
  public static String MAE_ReferencedObject = "~XZERr07k5jE0[Generic Object.Referenced Object]";
  
}
