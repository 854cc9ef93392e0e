/*
 * Exports a participant as a BPMN lane listing the flow nodes assigned to it. createMappedObject
 * reuses the first laneSet under the given parent or creates one. It then builds a lane named and
 * identified from the participant, adds one flowNodeRef per linked BPMN element, and appends the
 * lane to the laneSet. Lane names prefer an assigned object's short name, and linked notes are
 * exported as child ExportObjectNote objects.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectInternalParticipant implements IExportObject
{
   private MegaObject _participant;
   private List<String> _contextCallActivities;

   public ExportObjectInternalParticipant(MegaObject participant, List<String> callActivities)
   {
      _participant = participant;
      _contextCallActivities = callActivities;
   }

   @Override
   public Element createMappedObject(Node xmlParentElement)
   {
      // The parent is cast to Element, so it must be an element node; the search covers all
      // descendants, and the first laneSet found receives every lane exported under this parent.
      NodeList laneSetNodes = ((Element) xmlParentElement).getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "laneSet");
      Element xmlLaneSet = (Element) laneSetNodes.item(0);
      // A laneSet is created only when none is found, so later participants under the same parent
      // add their lanes to it.
      if (xmlLaneSet == null)
      {
         xmlLaneSet = (Element) xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "laneSet");
         xmlLaneSet.setPrefix("bpmn");
         xmlParentElement.appendChild(xmlLaneSet);
      }

      Element xmlLane = (Element) xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "lane");
      xmlLane.setPrefix("bpmn");
      xmlLane.setAttribute("name", getName());
      xmlLane.setAttribute("id", getId());
      xmlLane.setIdAttribute("id", true);

      for (MegaObject bpmnElement : _participant.getCollection("~vzUBMz2C9vL0[Participant.BPMN Element]"))
      {
         Element xmlFlowNodeRef = (Element) xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "flowNodeRef");
         xmlFlowNodeRef.setPrefix("bpmn");
         // The reference text is computed by ExportUtilities.getObjectXmlId with this exporter's
         // call-activity context, the same way message flows compute their sourceRef and
         // targetRef.
         xmlFlowNodeRef.setTextContent(ExportUtilities.getObjectXmlId(bpmnElement.getType(""), _contextCallActivities));
         xmlLane.appendChild(xmlFlowNodeRef);
      }
      // The lane is attached only after all its flowNodeRefs have been added.
      xmlLaneSet.appendChild(xmlLane);

      return xmlLane;
   }

   @Override
   public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue)
   {
      return null;
   }

   @Override
   public String getId()
   {
      return "MegaId-" + _participant.getProp("~H20000000550[_HexaIdAbs]");
   }

   @Override
   public List<String> getMappingAssociationEndsToChildren()
   {
      List<String> associationEnds = new ArrayList<String>();
      associationEnds.add("~(Vq4OhHF9jI0[Element with Note.Note]");
      return associationEnds;
   }

   @Override
   public String getMetaClassName()
   {
      return _participant.getType("").getClassObject().getProp("Name");
   }

   @Override
   public String getName()
   {
      // As with external participants, an assignment's short name, read from get(1), takes
      // precedence over the participant's own.
      if (_participant.getCollection("~)4ORSxcC9fe0[Participant.Assignment]").size() > 0)
      {
         return _participant.getCollection("~)4ORSxcC9fe0[Participant.Assignment]").get(1).getProp("~Z20000000D60[Short Name]");
      }
      return _participant.getProp("~Z20000000D60[Short Name]");
   }

   @Override
   public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
   {
      List<IExportObject> exportObjList = new ArrayList<IExportObject>();
      if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]"))
      {
         for (MegaObject note : _participant.getCollection(metaAssociationEnd))
         {
            IExportObject expObj = new ExportObjectNote(note);
            exportObjList.add(expObj);
         }
         return exportObjList;
      }
      return exportObjList;
   }

   @Override
   public List<String> getProperties()
   {
      return null;
   }

   @Override
   public String getPropertyValue(String property)
   {
      return null;
   }
}
