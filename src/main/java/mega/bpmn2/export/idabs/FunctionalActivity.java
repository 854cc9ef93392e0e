/*
 * Class for the Functional Activity metaclass: the static field ID carries its identifier string,
 * and it implements five interfaces, among them BPMNActivity.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Functional Activity
* IdAbs: ~ThXPLe61za91[Functional Activity]
*
****************************************************************************************/
public class FunctionalActivity implements BPMNElement, BPMNActivity, DataObjectElement, SequenceFlowElement, ElementWithNote {

  public static String ID = "~ThXPLe61za91[Functional Activity]";
}
