/*
 * Exports a message flow that touches a data store as BPMN data wiring on the element at the other
 * end, not as a message flow. The constructor works out the direction from which end is a data
 * store. createMappedObject then finds that element's XML node by id, makes sure it has an
 * ioSpecification, and adds a dataInput or dataOutput plus a matching data association on that
 * element. The data store itself comes out through the "dataStore" child end as an
 * ExportObjectDataStore. The opposite element must already be in the document with its id
 * registered, since it is looked up with getElementById.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import mega.bpmn2.export.idabs.DataStore;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExportObjectDataStoreMessageFlow implements IExportObject
{
   private MegaObject _messageFlow;
   private MegaObject _dataStore;
   private MegaObject _oppositeObject;
   /**
    * True when the data store is the flow's source, so data flows into the opposite element as a
    * dataInput; false when the store is the target and a dataOutput is written instead.
    */
   private boolean _dataInput;
   /**
    * Call-activity context passed to ExportUtilities.getObjectXmlId, so the opposite element's id
    * is computed with the same context it was exported with.
    */
   private List<String> _contextCallActivities;

   public ExportObjectDataStoreMessageFlow(MegaObject messageFlow, List<String> callActivities)
   {
      _messageFlow = messageFlow;

      // Reads one element from each end of the flow; getType("") is applied below before comparing
      // each end's class with DataStore.ID.
      MegaObject source = _messageFlow.getCollection("~rSsPXacD9v50[Message Flow.Source Element]").get(1);
      MegaObject target = _messageFlow.getCollection("~kSsP7dcD95B0[Message Flow.Target Element]").get(1);

      // The source is tested first, so if both ends are data stores the source is taken as the
      // store and the flow becomes a dataInput on the target.
      if (source.getType("").getClassObject().sameID(DataStore.ID))
      {
         _dataStore = source.getType("");
         _oppositeObject = target.getType("");
         _dataInput = true;
      }
      else if (target.getType("").getClassObject().sameID(DataStore.ID))
      {
         _dataStore = target.getType("");
         _oppositeObject = source.getType("");
         _dataInput = false;
      }

      _contextCallActivities = callActivities;
   }

   /**
    * Create the Data Input or Data Output element and its association on the element linked to the data store
    */
   @Override
   public Element createMappedObject(Node xmlParentElement)
   {
	  // The lookup by id works only for elements whose id attribute was registered with
	  // setIdAttribute, which this class also does for every element it creates.
	  String oppositeXmlId = ExportUtilities.getObjectXmlId(_oppositeObject, _contextCallActivities);
	  Element xmlActivity = (Element)xmlParentElement.getOwnerDocument().getElementById(oppositeXmlId);
      Element xmlIoSpecification = null;
      boolean ioSpecificationCreated = false;
      // Stays null unless a new ioSpecification is inserted in front of existing children; it then
      // marks where the associations go, so they land right after the new ioSpecification.
      Element oldFirstChild = null;
      // Specification of input/output datas
      NodeList nodesIoSpecification = xmlActivity.getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "ioSpecification");
      // Reuses the first ioSpecification found among the activity's descendants, so several data
      // store flows on one activity share a single ioSpecification.
      if (nodesIoSpecification.getLength() > 0) {
    	  xmlIoSpecification = (Element) nodesIoSpecification.item(0);
      } else {
    	  xmlIoSpecification = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "ioSpecification");
    	  xmlIoSpecification.setPrefix("bpmn");
    	  // A new ioSpecification goes before the current first child so it leads the activity's
    	  // content; an empty activity just gets it appended.
    	  if (xmlActivity.hasChildNodes()) {
    	      oldFirstChild =  (Element) xmlActivity.getFirstChild();
       	      xmlActivity.insertBefore(xmlIoSpecification, oldFirstChild);
    	  } else {
    	      xmlActivity.appendChild(xmlIoSpecification);
    	  }
    	  // Records that this call owns the new ioSpecification, which decides below whether
    	  // inputSet and outputSet are appended.
    	  ioSpecificationCreated = true;
      }
      if (_dataInput)
      {
         // Example: with a data store hex id A1 and opposite element id MegaId-B2, sourceId is
         // MegaId-A1REF, dinId is Din-MegaId-A1REF-MegaId-B2, and the association id is
         // Din-MegaId-A1REF-MegaId-B2-Assoc.
         String sourceId = "MegaId-" + _dataStore.getProp("~H20000000550[_HexaIdAbs]") + "REF";
         String dinId = "Din" + "-" + sourceId + "-" + oppositeXmlId;
         String targetId =  dinId;
         // Create DataInput stereotyped Element on targetRef
         if (xmlIoSpecification != null)
         {
            Element xmlDataInput = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInput");
            xmlDataInput.setPrefix("bpmn");            
            xmlDataInput.setAttribute("id", dinId);
            xmlDataInput.setIdAttribute("id", true);
            // BPMN orders an ioSpecification as dataInputs, dataOutputs, then the sets
            Node xmlNext = xmlIoSpecification.getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutput").item(0);
            // If there is no dataOutput and no inputSet yet, as on a freshly created
            // ioSpecification, the reference is null and insertBefore appends; the sets are added
            // after this, so they still end up last.
            xmlIoSpecification.insertBefore(xmlDataInput, (xmlNext != null) ? xmlNext : xmlIoSpecification.getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet").item(0));
         }
         // Create the DataInputAssociation
         Element xmlDataInputAssociation = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataInputAssociation");
         xmlDataInputAssociation.setPrefix("bpmn");            
         xmlDataInputAssociation.setAttribute("id", targetId + "-" + "Assoc");
         xmlDataInputAssociation.setIdAttribute("id", true);
         // Add the sourceRef, with the datastoreId as a value
         Element xmlSourceRef = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
         xmlSourceRef.setPrefix("bpmn");
         xmlSourceRef.setTextContent(sourceId);
         xmlDataInputAssociation.appendChild(xmlSourceRef);
         // Add the targetRef, with the dinId ans value
         Element xmlTargetRef = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
         xmlTargetRef.setPrefix("bpmn");
         xmlTargetRef.setTextContent(targetId);
         xmlDataInputAssociation.appendChild(xmlTargetRef);
         // BPMN task input associations placed in front of oldFirstChild if exists, at the end otherwize
         if (oldFirstChild == null) {
        	 xmlActivity.appendChild(xmlDataInputAssociation);
         } else {
        	 xmlActivity.insertBefore(xmlDataInputAssociation, oldFirstChild);  
         }
      }
      else
      {
         // Mirrors the input case with the ends swapped: the data store reference becomes the
         // targetRef and the generated Dout id the sourceRef, e.g. Dout-MegaId-B2-MegaId-A1REF for
         // the same ids as above.
         String targetId = "MegaId-" + _dataStore.getProp("~H20000000550[_HexaIdAbs]") + "REF";
         String doutId = "Dout" + "-" + oppositeXmlId + "-" + targetId;
         String sourceId = doutId;         
         // Create DataOutput stereotyped Element on sourceRef
         if (xmlIoSpecification != null)
         {
            Element xmlDataOutput = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutput");
            xmlDataOutput.setPrefix("bpmn");
            xmlDataOutput.setAttribute("id", doutId);
            xmlDataOutput.setIdAttribute("id", true);
            // Placed before the first inputSet, so dataOutputs follow all dataInputs; on a fresh
            // ioSpecification the reference is null and it is appended ahead of the sets added
            // below.
            xmlIoSpecification.insertBefore(xmlDataOutput, xmlIoSpecification.getElementsByTagNameNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet").item(0));
         }
         // Create the DataOutputAssociation
         Element xmlDataOutputAssociation = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "dataOutputAssociation");
         xmlDataOutputAssociation.setPrefix("bpmn");
         xmlDataOutputAssociation.setAttribute("id", sourceId + "-" + "Assoc");
         xmlDataOutputAssociation.setIdAttribute("id", true);
         // Add the sourceRef, with the doutId ans value
         Element xmlSourceRef = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sourceRef");
         xmlSourceRef.setPrefix("bpmn");
         xmlSourceRef.setTextContent(sourceId);
         xmlDataOutputAssociation.appendChild(xmlSourceRef);
         // Add the targetRef, with the datastoreId as a value
         Element xmlTargetRef = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "targetRef");
         xmlTargetRef.setPrefix("bpmn");
         xmlTargetRef.setTextContent(targetId);
         xmlDataOutputAssociation.appendChild(xmlTargetRef);
         // BPMN task output associations placed in front of oldFirstChild if exists, at the end otherwize
         if (oldFirstChild == null) {
        	 xmlActivity.appendChild(xmlDataOutputAssociation);
         } else {
        	 xmlActivity.insertBefore(xmlDataOutputAssociation, oldFirstChild);  
         }
      }

      // Only the call that created the ioSpecification adds inputSet and outputSet, so later flows
      // reuse it and insert their data elements before these sets.
      if ((ioSpecificationCreated) && (xmlIoSpecification != null))
      {
         Element xmlInputSet = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "inputSet");
         xmlInputSet.setPrefix("bpmn");
         xmlIoSpecification.appendChild(xmlInputSet);
         Element xmlOutputSet = (Element) xmlActivity.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "outputSet");
         xmlOutputSet.setPrefix("bpmn");
         xmlIoSpecification.appendChild(xmlOutputSet);
      }
      // Returns the opposite element's node rather than a new element, since the output is spread
      // over that element's children.
      return xmlActivity;
   }

   /**
    * No properties are mapped for this object; getProperties and getPropertyValue also return
    * null.
    */
   @Override
   public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue)
   {
      return null;
   }

   @Override
   public String getId()
   {
      // Built from the message flow's hex id with the MegaId- prefix used throughout these
      // exporters.
      return "MegaId-" + _messageFlow.getProp("~H20000000550[_HexaIdAbs]");
   }

   @Override
   public List<String> getMappingAssociationEndsToChildren()
   {
      List<String> associationEnds = new ArrayList<String>();
      associationEnds.add("dataStore");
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
      return _messageFlow.getProp("~Z20000000D60[Short Name]");
   }

   @Override
   public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
   {
      List<IExportObject> exportObjList = new ArrayList<IExportObject>();
      // Only the dataStore end yields a child, a single ExportObjectDataStore for the store found
      // in the constructor; any other end gives an empty list.
      if (metaAssociationEnd.equals("dataStore"))
      {
         IExportObject expObj = new ExportObjectDataStore(_dataStore);
         exportObjList.add(expObj);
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
