/*
 * Stands for the Business Process metaclass: the static field ID holds its identifier string, and
 * the class implements three interfaces.
 */
package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Business Process
* IdAbs: ~pj)grmQ9pG90[Business Process]
*
****************************************************************************************/
public class BusinessProcess implements BPMNProcess, DataObjectElement, SequenceFlowElement {

  public static String ID = "~pj)grmQ9pG90[Business Process]";
}
