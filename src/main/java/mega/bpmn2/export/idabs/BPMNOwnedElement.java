/*
 * Holds only string constants, which Java makes implicitly public, static and final in an
 * interface. There is one ID key for the type, attribute keys prefixed MA_, and one MAE_ key. For
 * some attributes there is also a set of allowed values, prefixed MAV_ with the attribute name in
 * the middle.
 */
package mega.bpmn2.export.idabs;

public interface BPMNOwnedElement extends GenericObject {

	public static final String ID = "~OyUB663C9fi0[BPMN Owned Element]";

	public static final String MA_Comment = "~f10000000b20[X]";

	public static final String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";

	public static final String MA_Log = "~f20000000b60[X]";

	public static final String MA_CommentHeader = "~l20000000z60[X]";

	public static final String MA_CommentBody = "~m20000000170[X]";

	public static final String MA_ObjectMetaClassName = "~p20000000D70[X]";

	public static final String MA_Importance = "~s20000000P70[X]";

	/**
	 * The MAV_Importance_ values are the ones paired with MA_Importance, so compare an attribute
	 * value against them and not against the MA_Importance key itself.
	 */
	public static final String MAV_Importance_Primary = "P";
	
	public static final String MAV_Importance_Elementary = "E";
	
	public static final String MAV_Importance_Secondary = "S";
	
	public static final String MA_ObjectOriginIdAbs = "~y20000000n70[X]";

	public static final String MA_ObjectAvailability = "~z20000000r70[X]";

	/**
	 * Availability and confidentiality both use "0" and "1", so a value only has meaning together
	 * with the key it was read under.
	 */
	public static final String MAV_ObjectAvailability_Unavailable = "0";
	
	public static final String MAV_ObjectAvailability_Available = "1";
	
	public static final String MA_ConfidentialityAreaIdentifier = "~)20000000z70[X]";

	public static final String MA_ConfidentialityAreaName = "~030000000180[X]";

	public static final String MA_ConfidentialObject = "~930000000b80[X]";

	public static final String MAV_ConfidentialObject_Public = "0";
	
	public static final String MAV_ConfidentialObject_Confidential = "1";
	
	public static final String MAE_OwnerElement = "~6yUBY83C9fn0[BPMN Owned Element.Owner Element]";

}
