/*
 * Class for the Event metaclass, with its identifier string in the static field ID and four
 * interfaces it implements.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Event
* IdAbs: ~Ev3ntQqhB910[Event]
*
****************************************************************************************/
public class Event implements BPMNOwnedElement, BPMNElement, SequenceFlowElement, ElementWithNote {

  public static String ID = "~Ev3ntQqhB910[Event]";
}
