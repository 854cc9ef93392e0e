/*
 * Exports a gateway as a BPMN gateway element whose tag is picked from the gateway's X property
 * code. createMappedObject names and ids the element, adds event-gateway attributes for
 * event-based codes, and marks a default outgoing flow. It then completes the documentation and
 * appends the element to the given parent. Notes linked to the gateway are exported as child
 * ExportObjectNote objects.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExportObjectGateway implements IExportObject
{
   private MegaObject _gateway;

   public ExportObjectGateway(MegaObject gateway)
   {
      _gateway = gateway;
   }

   @Override
   public Element createMappedObject(Node xmlParentElement)
   {
      String gatewayTag = getGatewayTag();

      Element xmlGateway = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", gatewayTag);
      xmlGateway.setPrefix("bpmn");
      xmlGateway.setAttribute("name", getName());
      xmlGateway.setAttribute("id", getId());
      xmlGateway.setIdAttribute("id", true);
      xmlGateway.setAttribute("gatewayDirection", "Unspecified");
      // Only the three codes that getGatewayTag maps to eventBasedGateway reach this branch; each
      // sets both eventGatewayType and instantiate, e.g. XOTIN gives Exclusive with instantiate
      // true.
      if (gatewayTag.equals("eventBasedGateway"))
      {
         String gatewayType = _gateway.getProp("~UzUBNZ3C9PB1[X]");
         if (gatewayType.equals("XOREV"))
         {
            xmlGateway.setAttribute("eventGatewayType", "Exclusive");
            xmlGateway.setAttribute("instantiate", "false");
         }
         else if (gatewayType.equals("XOTIN"))
         {
            xmlGateway.setAttribute("eventGatewayType", "Exclusive");
            xmlGateway.setAttribute("instantiate", "true");
         }
         else if (gatewayType.equals("PARIN"))
         {
            xmlGateway.setAttribute("eventGatewayType", "Parallel");
            xmlGateway.setAttribute("instantiate", "true");
         }
      }
      // Each next sequence flow whose X property is DEF sets default to its MegaId- id;
      // setAttribute overwrites, so with several such flows the last one in the collection wins.
      for (MegaObject nextSequenceFlow : _gateway.getCollection("~1sV6luHL75O0[Sequence Flow Element.Next Sequence Flow]"))
      {
         String defaultFlow = nextSequenceFlow.getProp("~ZzUByd3C9HP1[X]");
         if (defaultFlow.equals("DEF"))
         {
            xmlGateway.setAttribute("default", "MegaId-" + nextSequenceFlow.getProp("~H20000000550[_HexaIdAbs]"));
         }
      }

      // Documentation is added before the gateway is attached to the parent.
      ExportUtilities.completeDocumentation(xmlGateway, _gateway);

      xmlParentElement.appendChild(xmlGateway);
      return xmlGateway;
   }

   @Override
   public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue)
   {
      return null;
   }

   @Override
   public String getId()
   {
      return "MegaId-" + _gateway.getProp("~H20000000550[_HexaIdAbs]");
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
      // Unlike the other exporters, the class object is read from the gateway directly rather than
      // through getType("").
      return _gateway.getClassObject().getProp("Name");
   }

   @Override
   public String getName()
   {
      return _gateway.getProp("~Z20000000D60[Short Name]");
   }

   @Override
   public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
   {
      List<IExportObject> exportObjList = new ArrayList<IExportObject>();
      if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]"))
      {
         for (MegaObject note : _gateway.getCollection(metaAssociationEnd))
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

   /**
    * Maps the X code to a BPMN gateway tag; XORDB and any unrecognised code both give
    * exclusiveGateway, so the tag is never empty.
    */
   private String getGatewayTag()
   {
      String gatewayType = _gateway.getProp("~UzUBNZ3C9PB1[X]");
      if (gatewayType.equals("INCDM"))
      {
         return "inclusiveGateway";
      }
      else if (gatewayType.equals("CMPLX"))
      {
         return "complexGateway";
      }
      else if (gatewayType.equals("PARAL"))
      {
         return "parallelGateway";
      }
      else if (gatewayType.equals("XORDB"))
      {
         return "exclusiveGateway";
      }
      else if (gatewayType.equals("XOREV") || gatewayType.equals("XOTIN") || gatewayType.equals("PARIN"))
      {
         return "eventBasedGateway";
      }
      return "exclusiveGateway";
   }
}
