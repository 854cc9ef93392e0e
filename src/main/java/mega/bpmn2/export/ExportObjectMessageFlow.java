/*
 * Exports a message flow as a BPMN messageFlow element in the document's first collaboration
 * element, with sourceRef and targetRef resolved to the XML ids of its ends. The name comes from
 * the flow's content object, and no child objects or properties are exported.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectMessageFlow implements IExportObject
{
   private MegaObject _messageFlow;
   /**
    * Call-activity context handed to ExportUtilities.getObjectXmlId when resolving both ends.
    */
   private List<String> _contextCallActivities;

   public ExportObjectMessageFlow(MegaObject messageFlow, List<String> callActivities)
   {
      _messageFlow = messageFlow;
      _contextCallActivities = callActivities;
   }

   @Override
   public Element createMappedObject(Node xmlParentElement)
   {
      // The collaboration element must already exist in the document; the passed parent only
      // supplies its owner document.
      NodeList collaborationNodes = xmlParentElement.getOwnerDocument().getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "collaboration");
      Element xmlCollaboration = (Element) collaborationNodes.item(0);

      Element xmlMessageFlow = (Element) xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageFlow");
      xmlMessageFlow.setPrefix("bpmn");
      xmlMessageFlow.setAttribute("name", getName());
      xmlMessageFlow.setAttribute("id", getId());
      xmlMessageFlow.setIdAttribute("id", true);
      // Each reference is written only when its end collection is non-empty, so a flow with a
      // missing end gets no sourceRef or targetRef attribute rather than an empty one.
      if (_messageFlow.getCollection("~rSsPXacD9v50[Message Flow.Source Element]").size() > 0)
      {
         xmlMessageFlow.setAttribute("sourceRef", ExportUtilities.getObjectXmlId(_messageFlow.getCollection("~rSsPXacD9v50[Message Flow.Source Element]").get(1), _contextCallActivities));
      }
      if (_messageFlow.getCollection("~kSsP7dcD95B0[Message Flow.Target Element]").size() > 0)
      {
         xmlMessageFlow.setAttribute("targetRef", ExportUtilities.getObjectXmlId(_messageFlow.getCollection("~kSsP7dcD95B0[Message Flow.Target Element]").get(1), _contextCallActivities));
      }

      ExportUtilities.completeDocumentation(xmlMessageFlow, _messageFlow);

      xmlCollaboration.appendChild(xmlMessageFlow);

      return xmlMessageFlow;
   }

   @Override
   public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue)
   {
      return null;
   }

   @Override
   public String getId()
   {
      return "MegaId-" + _messageFlow.getProp("~H20000000550[_HexaIdAbs]");
   }

   @Override
   public List<String> getMappingAssociationEndsToChildren()
   {
      List<String> associationEnds = new ArrayList<String>();
      return associationEnds;
   }

   @Override
   public String getMetaClassName()
   {
      return _messageFlow.getType("").getClassObject().getProp("Name");
   }

   @Override
   public String getName()
   {
      // Uses the short name of the item at get(1) of the content collection; with no content, the
      // name attribute is written as an empty string.
      if (_messageFlow.getCollection("~zVsPGacD9T30[Message Flow.Content]").size() > 0)
      {
         return _messageFlow.getCollection("~zVsPGacD9T30[Message Flow.Content]").get(1).getProp("~Z20000000D60[Short Name]");
      }
      return "";
   }

   @Override
   public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
   {
      return null;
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
