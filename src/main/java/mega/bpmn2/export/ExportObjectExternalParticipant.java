/*
 * Exports a participant as a BPMN participant element appended to the document's first
 * collaboration element, whatever parent node is passed in. Its name prefers an assigned object's
 * short name, and its notes are exported as child ExportObjectNote objects.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectExternalParticipant implements IExportObject
{
   private MegaObject _participant;

   public ExportObjectExternalParticipant(MegaObject participant)
   {
      _participant = participant;
   }

   @Override
   public Element createMappedObject(Node xmlParentElement)
   {
      // Only the parent's owner document is used here; the collaboration element must already
      // exist, since item(0) gives null when none is found.
      NodeList collaborationNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "collaboration");
      Element xmlCollaboration = (Element) collaborationNodes.item(0);

      Element xmlParticipant = (Element) xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "participant");
      xmlParticipant.setPrefix("bpmn");
      xmlParticipant.setAttribute("id", getId());
      // Registers id as an ID attribute so getElementById calls on the document can find this
      // participant.
      xmlParticipant.setIdAttribute("id", true);
      xmlParticipant.setAttribute("name", getName());

      xmlCollaboration.appendChild(xmlParticipant);


      return xmlParticipant;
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
      // When the participant has an assignment, the name is the short name of the item at get(1)
      // of that collection; otherwise the participant's own short name is used.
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
      // Only the note end declared in getMappingAssociationEndsToChildren is answered, with one
      // ExportObjectNote per linked note; any other end yields an empty list.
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
