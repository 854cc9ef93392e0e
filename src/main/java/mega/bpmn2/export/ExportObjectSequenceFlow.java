/*
 * Builds one BPMN sequenceFlow element for a MEGA sequence flow object and appends it to a given
 * parent node. The list of call-activity ids passed to the constructor is held by reference and
 * handed to ExportUtilities.getObjectXmlId whenever a source or target id is resolved. The list's
 * contents therefore matter only at the moment createMappedObject runs. The element has no
 * children to traverse, so the child-mapping method returns an empty list.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExportObjectSequenceFlow implements IExportObject {
    
    private MegaObject _sequenceFlow;    
    /**
     * Shared with the owning ExportObjectSubProcess, which keeps adding to it, so the ids seen
     * here are those present when createMappedObject is called.
     */
    private List<String> _contextCallActivities;
    
    public ExportObjectSequenceFlow(MegaObject sequenceFlow, List<String> callActivities) {
        _sequenceFlow = sequenceFlow;        
        _contextCallActivities = callActivities;
    }

    @Override
    public Element createMappedObject(Node xmlParentElement) {
        // The element is created in the BPMN 2.0 model namespace with the bpmn prefix; the same
        // pattern is used for every element this exporter writes.
        Element xmlSequenceFlow = 
                xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "sequenceFlow");
        xmlSequenceFlow.setPrefix("bpmn");
        
        xmlSequenceFlow.setAttribute("name", getName());
        xmlSequenceFlow.setAttribute("id", getId());
        // Registers id as an XML ID attribute so the element can be found through the document's
        // id lookup.
        xmlSequenceFlow.setIdAttribute("id", true);
        
        // The reference attribute is written only when a predecessor exists; MEGA collections are
        // indexed from 1, so get(1) is the first linked object.
        if (_sequenceFlow.getCollection("~2sV6luHL79O0[Sequence Flow.Predecessor]").size() > 0) {
            xmlSequenceFlow.setAttribute("sourceRef", 
                    ExportUtilities.getObjectXmlId(_sequenceFlow.getCollection("~2sV6luHL79O0[Sequence Flow.Predecessor]").get(1), _contextCallActivities));            
        }
        
        // Same rule as sourceRef: with no successor, targetRef is left off.
        if (_sequenceFlow.getCollection("~jqV6ztHL71M0[Sequence Flow.Successor]").size() > 0) {
            xmlSequenceFlow.setAttribute("targetRef", 
                    ExportUtilities.getObjectXmlId(_sequenceFlow.getCollection("~jqV6ztHL71M0[Sequence Flow.Successor]").get(1), _contextCallActivities));
        }
        
        ExportUtilities.completeDocumentation(xmlSequenceFlow, _sequenceFlow);
        
        // gestion de la condition
        String predicate = _sequenceFlow.getProp("~IqUiE9B5iCJ0[X]");
        String sequenceType = _sequenceFlow.getProp("~ZzUByd3C9HP1[X]");        
        // A flow whose type is CND gets a conditionExpression even when the predicate is empty,
        // which yields an empty element; any non-empty predicate also forces one, whatever the
        // type.
        if ((sequenceType.equals("CND")) || (!predicate.equals(""))) {
            Element xmlConditionExpression = 
                    xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "conditionExpression");
            xmlConditionExpression.setPrefix("bpmn");
            xmlConditionExpression.setTextContent(predicate);
            xmlSequenceFlow.appendChild(xmlConditionExpression);
        }
        
        // ajout de l'element xml cree a l'elements parent
        xmlParentElement.appendChild(xmlSequenceFlow);

        return xmlSequenceFlow;        
    }

    @Override
    public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue) {
        return null;
    }

    @Override
    public String getId() {
        // The id is the absolute hex id with a fixed prefix, e.g. hex ABC123 gives MegaId-ABC123;
        // other elements refer to this flow through that value.
        return new StringBuilder("MegaId-").
                append(_sequenceFlow.getProp("~H20000000550[_HexaIdAbs]")).
                toString();
    }

    @Override
    public List<String> getMappingAssociationEndsToChildren() {
        // Returning an empty list means the engine finds no child association ends to walk under a
        // sequence flow.
        List<String> l = new ArrayList<>();
        return l;
    }

    @Override
    public String getMetaClassName() {
        return _sequenceFlow.getClassObject().getProp("Name");        
    }

    @Override
    public String getName() {
        // A sequence flow's name is taken from the Short Name of its first linked data object;
        // with no data object the name attribute is written as an empty string.
        if (_sequenceFlow.getCollection("~7V6QhatH95y0[Sequence Flow.Data Object]").size() > 0) {
            return _sequenceFlow.getCollection("~7V6QhatH95y0[Sequence Flow.Data Object]").get(1).getProp("~Z20000000D60[Short Name]");
        }
        else {
            return "";
        }
    }

    @Override
    public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd) {
        return null;
    }

    @Override
    public List<String> getProperties() {        
        return null;
    }

    @Override
    public String getPropertyValue(String property) {
        return null;
    }    

}
