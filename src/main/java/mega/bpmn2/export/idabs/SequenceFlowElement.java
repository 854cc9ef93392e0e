/*
 * Holds string identifiers for a sequence flow element: its own ID, attribute ids prefixed MA_,
 * the allowed values of some of them prefixed MAV_, and link ids prefixed MAE_. SystemProcess and
 * Task implement this interface and redeclare the same attribute names, so each reaches these
 * values through its own class name.
 */
package mega.bpmn2.export.idabs;

public interface SequenceFlowElement extends GenericObject {
	
	final static public String ID = "~WX4rJOjG79D0[Sequence Flow Element]";
	final static public String MA_Comment = "~f10000000b20[X]";
	final static public String MA_ObjectMetaClassIdAbs = "~d20000000T60[X]";
	final static public String MA_Log = "~f20000000b60[X]";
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
	
	/**
	 * The two link ids below both carry the Sequence Flow Element label and differ only in
	 * direction, previous versus next. The bracketed text is a readable label inside the id; the
	 * whole string is the id.
	 */
	final static public String MAE_PreviousSequenceFlow = "~kqV6ztHL75M0[Sequence Flow Element.Previous Sequence flow]";
	final static public String MAE_NextSequenceFlow = "~1sV6luHL75O0[Sequence Flow Element.Next Sequence Flow]";
}
