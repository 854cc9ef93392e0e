/*
 * Maps one repository object of class Task, Operation or Functional Activity to a BPMN 2.0
 * activity element in a DOM document. getTaskTag picks the element name from the object's class,
 * then from a type attribute or, if that is empty, from its links. createMappedObject writes name,
 * id, compensation flag and calledElement, then completeXmlTaskDefinition adds data associations
 * and loop characteristics before the element is appended to the parent. Notes and called
 * processes are exposed as child export objects through getMappingAssociationEndsToChildren and
 * getObjectsByMappingAssociationEnd.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.FunctionalActivity;
import mega.bpmn2.export.idabs.Operation;
import mega.bpmn2.export.idabs.Task;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExportObjectActivity implements IExportObject
{
	/**
	 * Wrapped repository object, read afresh on every call, so getTaskTag is re-evaluated each
	 * time it is needed.
	 */
	private MegaObject _task;
	
	public ExportObjectActivity(MegaObject task)
	{
		_task = task;
	}
	
	@Override
	public Element createMappedObject(Node xmlParentElement) 
	{
		// Creation of the BPMN task Element
		// Get the type of XML element
		String taskTag = getTaskTag();
		// Create attributes
		Element xmlTask = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", taskTag);
        // The element is created in the BPMN model namespace, and this prefix makes it serialize
        // as bpmn:<tag>; every child element below uses the same namespace and prefix.
        xmlTask.setPrefix("bpmn");
        xmlTask.setAttribute("name", getName());
        xmlTask.setAttribute("id", getId());
        // Marks "id" as the DOM ID attribute so the element can be found with getElementById on
        // the owner document.
        xmlTask.setIdAttribute("id", true);
        
        // Is for compensation
        String compensation = _task.getProp("~TDaHNQKC9r70[X]");
        // Only the exact value "Y" writes isForCompensation; any other value, including empty,
        // leaves the attribute out.
        if (compensation.equals("Y")) 
        {
        	xmlTask.setAttribute("isForCompensation", "true");
        }
        
        // Call Element
        if (taskTag.equals("callActivity")) 
        {
        	// The class decides which link holds the called process, and this must match the ends
        	// listed in getMappingAssociationEndsToChildren so the referenced process is also
        	// exported.
        	if (_task.getType("").getClassObject().sameID(Task.ID)) 
        	{
        		// Called process
        		if (_task.getCollection("~j8LHLp438XH2[Task.Called System Process]").size() > 0) 
        		{
        			// Takes the item at index 1 after checking the collection is not empty; if
        			// several processes are linked, only that one is referenced. The value is
        			// "MegaId-" plus the process's _HexaIdAbs, the same form getId produces, so
        			// the reference matches the exported process's id.
        			xmlTask.setAttribute("calledElement", "MegaId-" + _task.getCollection("~j8LHLp438XH2[Task.Called System Process]").get(1).getProp("~H20000000550[_HexaIdAbs]"));	
        		}
        	}
        	else if (_task.getType("").getClassObject().sameID(Operation.ID)) 
			{
				// Called process
				if (_task.getCollection("~4WqtTA(C8DE0[Operation.Called Organizational Process]").size() > 0) 
				{
					xmlTask.setAttribute("calledElement", "MegaId-" + _task.getCollection("~4WqtTA(C8DE0[Operation.Called Organizational Process]").get(1).getProp("~H20000000550[_HexaIdAbs]"));	
				}
			}
        	else if (_task.getType("").getClassObject().sameID(FunctionalActivity.ID)) 
			{
				// Called process
				if (_task.getCollection("~pWqtgR(C8zh0[Functional Activity.Called Functional Process]").size() > 0) 
				{
					xmlTask.setAttribute("calledElement", "MegaId-" + _task.getCollection("~pWqtgR(C8zh0[Functional Activity.Called Functional Process]").get(1).getProp("~H20000000550[_HexaIdAbs]"));	
				}
			}
        }
        // Add documentation
        ExportUtilities.completeDocumentation(xmlTask, _task);
        // Runs after the documentation is added, so the appended children come out in this order:
        // documentation, ioSpecification, data associations, then loop characteristics.
        completeXmlTaskDefinition(xmlTask);
        
        // Add Object to parent
        xmlParentElement.appendChild(xmlTask);
		
        return xmlTask;
	}

	@Override
	public Object createMappedObjectPropertyValue(Element xmlElement,
			String property, Object propertyValue) 
	{
		// No property values are mapped; every call returns null.
		return null;
	}

	@Override
	public String getId() 
	{
		// Example: a _HexaIdAbs of "ABC" gives "MegaId-ABC". The data input and output ids below
		// are built from this value.
		String id = "MegaId-" + _task.getProp("~H20000000550[_HexaIdAbs]");
		return id;
	}

	@Override
	public List<String> getMappingAssociationEndsToChildren() 
	{
		List<String> l = new ArrayList<String>();
		// The note link is listed for every object.
		l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
		// Called Element
		String taskTag = getTaskTag();
        // A called-process end is added only for a callActivity, and only the one matching the
        // object's class, mirroring createMappedObject.
        if (taskTag.equals("callActivity")) 
        {
        	if (_task.getType("").getClassObject().sameID(Task.ID)) 
        	{
        		l.add("~j8LHLp438XH2[Task.Called System Process]");
        	}
        	else if (_task.getType("").getClassObject().sameID(Operation.ID)) 
			{
				l.add("~4WqtTA(C8DE0[Operation.Called Organizational Process]");
			}
        	else if (_task.getType("").getClassObject().sameID(FunctionalActivity.ID)) 
			{
				l.add("~pWqtgR(C8zh0[Functional Activity.Called Functional Process]");
			}
        }
		return l;
	}

	@Override
	public String getMetaClassName() 
	{
		// Name of the object's class object, not of the object itself.
		return _task.getType("").getClassObject().getProp("Name");
	}

	@Override
	public String getName() 
	{
		return _task.getProp("~Z20000000D60[Short Name]");
	}

	@Override
	public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
	{
		List<IExportObject> exportObjList = new ArrayList<IExportObject>();
		
		if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]")) 
		{
			for (MegaObject note : _task.getCollection(metaAssociationEnd)) 
			{
				// Each linked note is wrapped as its own export object.
				IExportObject expObj = new ExportObjectNote(note);
				exportObjList.add(expObj);
			}
			
			return exportObjList;
		}
		
		// All three called-process ends are handled alike, whatever the object's class.
		if (metaAssociationEnd.equals("~j8LHLp438XH2[Task.Called System Process]")
			|| metaAssociationEnd.equals("~4WqtTA(C8DE0[Operation.Called Organizational Process]")
			|| metaAssociationEnd.equals("~pWqtgR(C8zh0[Functional Activity.Called Functional Process]"))
		{
			for (MegaObject calledProcess : _task.getCollection(metaAssociationEnd)) 
			{
				// Called processes are wrapped with false as the second argument.
				IExportObject expObj = new ExportObjectProcess(calledProcess, false);
				exportObjList.add(expObj);
			}
			
			return exportObjList;
		}
		
		// Any other end yields an empty list, never null.
		return exportObjList;
	}

	@Override
	public List<String> getProperties() 
	{
		// No mapped properties; returns null rather than an empty list.
		return null;
	}

	@Override
	public String getPropertyValue(String property) 
	{
		return null;
	}
	
	/**
	 * Completer la description XML de la tâche
	 * @param xmlTask Element
	 */
	private void completeXmlTaskDefinition(Element xmlTask)
	{
		Element xmlIoSpecification = null;
		// The ioSpecification is created only when the task uses or produces at least one data
		// object; otherwise neither it nor the input and output sets are written.
		if (_task.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]").size() + _task.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]").size() > 0) 
    	{
			// Création de l'entrée ioSpecification
			xmlIoSpecification = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "ioSpecification");
			xmlIoSpecification.setPrefix("bpmn");
			xmlTask.appendChild(xmlIoSpecification);
    	}
		
		// Liste des données utilisées
		for (MegaObject dataObject : _task.getCollection("~GIQqS9kB9Hc0[Data Object Element.Data Object Used]")) 
		{
			// Définition de l'id de la donnée source
			String sourceId = "MegaId-" + dataObject.getProp("~H20000000550[_HexaIdAbs]") + "REF";
			// Example: a data object "X" on task "MegaId-T" gives sourceId "MegaId-XREF", dinId
			// "Din-MegaId-XREF-MegaId-T" and association id "Din-MegaId-XREF-MegaId-T-Assoc".
			String dinId = "Din-" + sourceId + "-" + this.getId();
			String targetId = dinId;
			// Définition de la dataInput
			if (xmlIoSpecification != null) 
			{
				Element xmlDataInput = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInput");
				xmlDataInput.setPrefix("bpmn");
				xmlDataInput.setAttribute("id", dinId);
				xmlDataInput.setIdAttribute("id", true);
				xmlIoSpecification.appendChild(xmlDataInput);
			}
			
			// Création de l'association
			Element xmlDataInputAssociation = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInputAssociation");
			xmlDataInputAssociation.setPrefix("bpmn");
			// The association points from the data object's "REF" id (sourceRef) to this task's
			// dataInput (targetRef).
			String assocId = targetId + "-" + "Assoc";
			xmlDataInputAssociation.setAttribute("id", assocId);
			xmlDataInputAssociation.setIdAttribute("id", true);
			
			Element xmlSourceRef = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
			xmlSourceRef.setPrefix("bpmn");
			xmlSourceRef.setTextContent(sourceId);
			xmlDataInputAssociation.appendChild(xmlSourceRef);
			
			Element xmlTargetRef = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
			xmlTargetRef.setPrefix("bpmn");
			xmlTargetRef.setTextContent(targetId);
			xmlDataInputAssociation.appendChild(xmlTargetRef);
			
			xmlTask.appendChild(xmlDataInputAssociation);
		}
		
		// Liste des données produites
		for (MegaObject dataObject : _task.getCollection("~iJQqb7kB9XZ0[Data Object Element.Produced Data Object]")) 
		{
			// Définition de l'id de la donnée cible
			String targetId = "MegaId-" + dataObject.getProp("~H20000000550[_HexaIdAbs]") + "REF";
			// The order is reversed from inputs: task id first, giving "Dout-MegaId-T-MegaId-XREF"
			// for the same example.
			String doutId = "Dout-" + this.getId() + "-" + targetId;
			String sourceId = doutId;
			// Définition de la dataOutput
			if (xmlIoSpecification != null) 
			{
				Element xmlDataOutput = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutput");
				xmlDataOutput.setPrefix("bpmn");
				xmlDataOutput.setAttribute("id", doutId);
				xmlDataOutput.setIdAttribute("id", true);
				xmlIoSpecification.appendChild(xmlDataOutput);
			}
			
			// Création de l'association
			Element xmlDataOutputAssociation = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutputAssociation");
			xmlDataOutputAssociation.setPrefix("bpmn");
			// Here sourceRef is the task's dataOutput and targetRef the data object's "REF" id,
			// the opposite direction of an input association.
			String assocId = sourceId + "-" + "Assoc";
			xmlDataOutputAssociation.setAttribute("id", assocId);
			xmlDataOutputAssociation.setIdAttribute("id", true);
			
			Element xmlSourceRef = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
			xmlSourceRef.setPrefix("bpmn");
			xmlSourceRef.setTextContent(sourceId);
			xmlDataOutputAssociation.appendChild(xmlSourceRef);
			
			Element xmlTargetRef = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
			xmlTargetRef.setPrefix("bpmn");
			xmlTargetRef.setTextContent(targetId);
			xmlDataOutputAssociation.appendChild(xmlTargetRef);
			
			xmlTask.appendChild(xmlDataOutputAssociation);
		}
		
		// The input and output sets are appended empty, after every dataInput and dataOutput, so
		// they close the ioSpecification.
		if (xmlIoSpecification != null) 
		{
			// Création de l'entrée inputSet
			Element xmlInputSet = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet");
			xmlInputSet.setPrefix("bpmn");
			xmlIoSpecification.appendChild(xmlInputSet);
			
			// Création de l'entrée outputSet
			Element xmlOutputSet = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "outputSet");
			xmlOutputSet.setPrefix("bpmn");
			xmlIoSpecification.appendChild(xmlOutputSet);
		}
		
		// Informations sur les boucles
		String standardLoop = _task.getProp("~9CaH)PKC9540[X]");
		String multipleLoop = _task.getProp("~2DaHFQKC9f60[X]");
		
		// A standard loop takes precedence: the multi-instance attribute is read but only checked
		// when the standard loop value is neither "WD" nor "DW".
		if (standardLoop.equals("WD") || standardLoop.equals("DW")) 
		{
			// Standard loop characteristics
			Element xmlStandardLoopCharacteristics = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "standardLoopCharacteristics");
			xmlStandardLoopCharacteristics.setPrefix("bpmn");
			// "WD" (while-do) gives testBefore true and "DW" (do-while) gives testBefore false; any
			// other value writes no standard loop.
			if (standardLoop.equals("WD")) 
			{
				xmlStandardLoopCharacteristics.setAttribute("testBefore", "true");
			}
			else 
			{
				xmlStandardLoopCharacteristics.setAttribute("testBefore", "false");
			}	
			
			// Add condition on loop
			String loopCondition = _task.getProp("~M8MN1tbZB160[X]");
			// An empty condition writes no loopCondition child; otherwise its text is copied as
			// is.
			if (!loopCondition.equals("")) 
			{
				Element xmlLoopCondition = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "loopCondition");
				xmlLoopCondition.setPrefix("bpmn");
				xmlLoopCondition.setTextContent(loopCondition);
				
				xmlStandardLoopCharacteristics.appendChild(xmlLoopCondition);
			}
			
			xmlTask.appendChild(xmlStandardLoopCharacteristics);
		}
		else 
		{
			// "Y" writes isSequential false and "S" writes true; any other value writes no loop
			// element at all.
			if (multipleLoop.equals("Y") || multipleLoop.equals("S")) 
			{
				// Multi instance loop characteristics
				Element xmlMultiInstanceLoopCharacteristics = xmlTask.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "multiInstanceLoopCharacteristics");
				xmlMultiInstanceLoopCharacteristics.setPrefix("bpmn");
				if (multipleLoop.equals("Y")) 
				{
					xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "false");
				}
				else
				{
					xmlMultiInstanceLoopCharacteristics.setAttribute("isSequential", "true");
				}
				xmlTask.appendChild(xmlMultiInstanceLoopCharacteristics);
			}
		}
	}
	
	/**
	 * Returns the BPMN element name for the object, falling back to "task". A non-empty type
	 * attribute alone decides the result, so an unrecognised code returns "task" without checking
	 * links; only an empty attribute leads to the link tests, which run in a fixed priority order.
	 */
	private String getTaskTag()
	{
		if (_task.getType("").getClassObject().sameID(Task.ID)) 
		{
			// Task and Operation read the same attribute and map the same eight codes.
			String taskType = _task.getProp("~otRj5ukY9bR0[X]");

			if (!taskType.equals("")) 
			{
				// Définition via l'attribut
				if (taskType.equals("TGUI")) 
				{
					return "userTask";
				}
				else if (taskType.equals("SERV")) 
				{
					return "serviceTask";
				}
				else if (taskType.equals("SYSP")) 
				{
					return "callActivity";
				}
				else if (taskType.equals("SCRI")) 
				{
					return "scriptTask";
				}
				else if (taskType.equals("SEND")) 
				{
					return "sendTask";
				}
				else if (taskType.equals("REC")) 
				{
					return "receiveTask";
				}
				else if (taskType.equals("MAN")) 
				{
					return "manualTask";
				}
				else if (taskType.equals("BUS")) 
				{
					return "businessRuleTask";
				}			
			}
			else 
			{
				// Tests sur les connexions vers des services, interfaces utilisateur et process appelé
				if (_task.getCollection("~PJhQqj618zO0[Task.Service]").size() > 0) 
				{				
					return "serviceTask";
				}
				else if (_task.getCollection("~n49uC4(G8X40[Task.User Interface]").size() > 0) 
				{
					return "userTask";
				}
				else if (_task.getCollection("~j8LHLp438XH2[Task.Called System Process]").size() > 0) 
				{
					return "callActivity";
				}
			}
		}
		else if (_task.getType("").getClassObject().sameID(Operation.ID)) 
		{
			// Lecture de l'attribut Type
			String taskType = _task.getProp("~otRj5ukY9bR0[X]");

			if (!taskType.equals("")) 
			{
				// Définition via l'attribut
				if (taskType.equals("TGUI")) 
				{
					return "userTask";
				}
				else if (taskType.equals("SERV")) 
				{
					return "serviceTask";
				}
				else if (taskType.equals("SYSP")) 
				{
					return "callActivity";
				}
				else if (taskType.equals("SCRI")) 
				{
					return "scriptTask";
				}
				else if (taskType.equals("SEND")) 
				{
					return "sendTask";
				}
				else if (taskType.equals("REC")) 
				{
					return "receiveTask";
				}
				else if (taskType.equals("MAN")) 
				{
					return "manualTask";
				}
				else if (taskType.equals("BUS")) 
				{
					return "businessRuleTask";
				}			
			}
			else 
			{
				// Tests sur les connexions vers des services, applications (GUI) et process appelé
				if (_task.getCollection("~kqUiTCB5iW72[Operation.Service]").size() > 0) 
				{				
					return "serviceTask";
				}
				else if ((_task.getCollection("~MGxvng(QzW30[Operation.User Interface]").size() > 0)
						|| (_task.getCollection("~BC7iS3x3nm10[Operation.Application]").size() > 0)
						|| (_task.getCollection("~ZU6QXRtH9jk0[Element Using a System.System Used]").size() > 0))
				{
					return "userTask";
				}
				else if (_task.getCollection("~4WqtTA(C8DE0[Operation.Called Organizational Process]").size() > 0) 
				{
					return "callActivity";
				}
			}
		}
		else if (_task.getType("").getClassObject().sameID(FunctionalActivity.ID)) 
		{
			// Functional Activity uses its own attribute and only two codes, "SVOP" and "Call".
			String activityType = _task.getProp("~YdZQoqsfAzA0[X]");

			if (!activityType.equals("")) 
			{
				// Définition via l'attribut
				if (activityType.equals("SVOP")) 
				{
					return "serviceTask";
				}
				else if (activityType.equals("Call")) 
				{
					return "callActivity";
				}
			}
			else 
			{
				// Tests sur les connexions vers des services et process appelé
				if (_task.getCollection("~AfXPLe61zKG1[Functional Activity.Service]").size() > 0) 
				{				
					return "serviceTask";
				}
				else if (_task.getCollection("~pWqtgR(C8zh0[Functional Activity.Called Functional Process]").size() > 0) 
				{
					return "callActivity";
				}
			}
		}
				
		// Reached for any other class, for an unrecognised type code, and when no tested link
		// exists.
		return "task";
	}
}
