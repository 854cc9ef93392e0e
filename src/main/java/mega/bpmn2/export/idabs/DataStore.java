package mega.bpmn2.export.idabs;

/***************************************************************************************
* META INFORMATION : File Data Store
* IdAbs: ~dSt0rEQqhB10[Data Store]
*
****************************************************************************************/
public class DataStore implements BPMNOwnedElement, ElementWithNote {

  public static String ID = "~dSt0rEQqhB10[Data Store]";
}
