/*
 * Turns one modeling-repository event into a BPMN 2.0 XML event element in the bpmn namespace. The
 * constructor decides once whether the event is a boundary event. That flag then steers both the
 * tag choice in getEventTag and the branch taken in completeXmlEventDefinition. createMappedObject
 * builds the element, sets name, id and documentation, then dispatches by event nature to one of
 * five helpers that add interrupt flags and at most one typed event definition child, and finally
 * appends the element to the parent. Notes linked to the event are exposed through the two
 * association-end methods as ExportObjectNote wrappers.
 */
package mega.bpmn2.export;

import com.mega.modeling.api.MegaObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps no individual properties: getProperties, getPropertyValue and
 * createMappedObjectPropertyValue all return null, so the exported content comes only from
 * createMappedObject and from the note association end.
 */
public class ExportObjectEvent implements IExportObject
{
  /**
   * Source repository object that every getter and helper reads from; it is assigned only in the
   * constructor.
   */
  private MegaObject _event;
  /**
   * Computed once in the constructor and never changed afterwards; it stays false unless the
   * Bounded Activity check below succeeds.
   */
  private boolean _isBoundary = false;


  public ExportObjectEvent(MegaObject event)
  {
    _event = event;
    /* Boundary event if it is bounded to an activity and
     * its source does not match the bounded activity
     */
    if (event.getCollection("~mU)OYZcJ9L70[Event.Bounded Activity]").size() > 0)
    {
      // An event that has a bounded activity still stays a regular event when its source is that
      // same object; only a differing source makes it a boundary event. Example: bounded activity
      // A with source B gives true, while bounded activity A with source A leaves false.
      if (!event.getCollection("~mU)OYZcJ9L70[Event.Bounded Activity]").get(1).sameID(event.getSource().getID()))
      {
        _isBoundary = true;
      }
    }
  }


  /**
   * The parent node must belong to a document, because getOwnerDocument supplies the element
   * factory. The event element is fully built, with its definition children, before appendChild
   * attaches it. The same element is returned so the caller can add more to it.
   */
  public Element createMappedObject(Node xmlParentElement)
  {
    // Event tag depends on its nature
    String eventTag = getEventTag();

    // Create XML element
    Element xmlEvent = xmlParentElement.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", eventTag);
    // setPrefix only changes the serialized prefix; the namespace URI passed to createElementNS is
    // what identifies the element as BPMN.
    xmlEvent.setPrefix("bpmn");

    // Add mapped MEGA attributes
    xmlEvent.setAttribute("name", this.getName());
    xmlEvent.setAttribute("id", this.getId());
    // Marking the attribute as a DOM ID lets getElementById on the owner document find this
    // element by the value produced by getId.
    xmlEvent.setIdAttribute("id", true);
    // Add documentation
    ExportUtilities.completeDocumentation(xmlEvent, _event);
    // Add event definitions of particular events
    completeXmlEventDefinition(xmlEvent);

    // Add XML event to XML parent element
    xmlParentElement.appendChild(xmlEvent);

    // Return created element
    return xmlEvent;
  }


  /**
   * Events have no property-level mapping, so callers get null for every property and value.
   */
  public Object createMappedObjectPropertyValue(Element xmlElement, String property, Object propertyValue)
  {
    return null;
  }

  public String getId()
  {
    // The fixed prefix gives a value that starts with a letter, as an XML ID requires, even when
    // the hexadecimal id begins with a digit. completeXmlBoundaryEventDefinition builds
    // attachedToRef with the same pattern.
    return "MegaId-" + _event.getProp("~H20000000550[_HexaIdAbs]");
  }

  public List<String> getMappingAssociationEndsToChildren()
  {
    // Returns a new list on each call, holding the single association end that
    // getObjectsByMappingAssociationEnd knows how to resolve.
    List<String> l = new ArrayList<>();
    l.add("~(Vq4OhHF9jI0[Element with Note.Note]");
    return l;
  }

  public String getMetaClassName()
  {
    // Reads the name from the object's class object rather than from the event itself, so it names
    // the metaclass, not the event.
    return _event.getClassObject().getProp("Name");
  }

  public String getName()
  {
    // Same Short Name property that the warning messages in the definition helpers read from the
    // event type.
    return _event.getProp("~Z20000000D60[Short Name]");
  }

  /**
   * Only the note association end is resolved, and each linked note is wrapped in an
   * ExportObjectNote. Any other end, or an event with no notes, gives an empty list, never null.
   */
  public List<IExportObject> getObjectsByMappingAssociationEnd(String metaAssociationEnd)
  {
    List<IExportObject> exportObjList = new ArrayList<IExportObject>();

    if (metaAssociationEnd.equals("~(Vq4OhHF9jI0[Element with Note.Note]"))
    {
      IExportObject expObj;
      for (MegaObject note : _event.getCollection(metaAssociationEnd))
      {
        expObj = new ExportObjectNote(note);
        exportObjList.add(expObj);
      }
      return exportObjList;
    }

    return exportObjList;
  }

  public List<String> getProperties()
  {
    return null;
  }

  public String getPropertyValue(String property)
  {
    return null;
  }


  /**
   * Boundary status is checked before nature. An event with a differing bounded activity therefore
   * becomes boundaryEvent whatever its Event Nature says, for example even when the nature is
   * Start.
   */
  private String getEventTag()
  {
    // Start, end, catch, throw or boundary event comming from event nature
    if (!_isBoundary)
    {
      // Takes the element at index 1 of the Event Nature collection and compares it by identity
      // against four fixed nature ids; any other nature falls through to an empty tag.
      MegaObject eventNature = _event.getCollection("~mEKVK9fC9re0[Event.Event Nature]").get(1);
      if (eventNature.sameID("~CxqaPEfC9H40[Start]"))
        return "startEvent";
      else if (eventNature.sameID("~SxqaUEfC9z40[End]"))
        return "endEvent";
      else if (eventNature.sameID("~Ywqa9EfC9f20[Catch]"))
        return "intermediateCatchEvent";
      else if (eventNature.sameID("~vwqaHEfC9b30[Throw]"))
        return "intermediateThrowEvent";
      else
        return "";
    }
    else
    {
      return "boundaryEvent";
    }
  }

  /**
   * Uses the same conditions in the same order as getEventTag, so the definitions added always
   * match the tag already chosen: boundary first, then the four natures. A nature that matches
   * none of them adds nothing.
   */
  private void completeXmlEventDefinition(Element xmlEvent)
  {
    // Start, end, catch or throw event comming from event nature
    if (!_isBoundary)
    {
      MegaObject eventNature = _event.getCollection("~mEKVK9fC9re0[Event.Event Nature]").get(1);
      if (eventNature.sameID("~CxqaPEfC9H40[Start]"))
        completeXmlStartEventDefinition(xmlEvent);
      else if (eventNature.sameID("~SxqaUEfC9z40[End]"))
        completeXmlEndEventDefinition(xmlEvent);
      else if (eventNature.sameID("~Ywqa9EfC9f20[Catch]"))
        completeXmlCatchEventDefinition(xmlEvent);
      else if (eventNature.sameID("~vwqaHEfC9b30[Throw]"))
        completeXmlThrowEventDefinition(xmlEvent);
    }
    else
    {
      completeXmlBoundaryEventDefinition(xmlEvent);
    }
  }

  /**
   * isInterrupting is written first and one event definition may be appended afterwards. A later
   * setAttribute with the same name replaces the earlier value, which is how the Compensation and
   * Error branches override it.
   */
  private void completeXmlStartEventDefinition(Element xmlStartEvent)
  {
    // Start Event Hidden property : non-interrupting behavior
    if (ExportUtilities.exists(_event.getRoot(), "~7pit3zD(DLNG[X]"))
    {
      // When the root knows X, only an exact "Y" on the event gives isInterrupting true; any other
      // value gives false.
      if (_event.getProp("~7pit3zD(DLNG[X]").equals("Y"))
        xmlStartEvent.setAttribute("isInterrupting", "true");
      else
        xmlStartEvent.setAttribute("isInterrupting", "false");
    }
    else
    {
      // When the root has no X at all, the start event defaults to interrupting.
      xmlStartEvent.setAttribute("isInterrupting", "true");
    }

    // Start Actual attribute : particular event definition
    MegaObject eventType = _event.getCollection("~GZ4r9ljG7Le0[Event.Event Type]").get(1);
    // Without an existing Event Type, the element keeps only its isInterrupting attribute and gets
    // no definition child. No warning is reported in this case.
    if (!eventType.exists()) return;
    
    if (eventType.sameID("~82cpF2jC9X72[Conditional]"))
    {
      // The Conditional definition gets an empty condition child nested inside it, so the output
      // has the element structure but no expression.
      Element xmlConditionalEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "conditionalEventDefinition");
      xmlConditionalEventDefinition.setPrefix("bpmn");
      Element xmlCondition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "condition");
      xmlCondition.setPrefix("bpmn");
      xmlConditionalEventDefinition.appendChild(xmlCondition);
      xmlStartEvent.appendChild(xmlConditionalEventDefinition);
    }
    else if (eventType.sameID("~M0cpj1jC9X22[Message]"))
    {
      Element xmlMessageEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageEventDefinition");
      xmlMessageEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlMessageEventDefinition);
    }
    else if (eventType.sameID("~q2cpR2jC9X92[Signal]"))
    {
      Element xmlSignalEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "signalEventDefinition");
      xmlSignalEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlSignalEventDefinition);
    }
    else if (eventType.sameID("~i0cpp1jC9X32[Timer]"))
    {
      Element xmlTimerEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "timerEventDefinition");
      xmlTimerEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlTimerEventDefinition);
    }
    else if (eventType.sameID("~m1cp72jC9X62[Compensation]"))
    {
      // Compensation forces isInterrupting to true, replacing whatever the X check above wrote.
      xmlStartEvent.setAttribute("isInterrupting", "true");
      Element xmlCompensateEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "compensateEventDefinition");
      xmlCompensateEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlCompensateEventDefinition);
    }
    else if (eventType.sameID("~F)V3zvWt9510[Escalation]"))
    {
      Element xmlEscalationEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "escalationEventDefinition");
      xmlEscalationEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlEscalationEventDefinition);
    }
    else if (eventType.sameID("~21cpv1jC9X42[Error]"))
    {
      // Error likewise forces isInterrupting to true after the X check, whatever X held.
      xmlStartEvent.setAttribute("isInterrupting", "true");
      Element xmlErrorEventDefinition = xmlStartEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "errorEventDefinition");
      xmlErrorEventDefinition.setPrefix("bpmn");
      xmlStartEvent.appendChild(xmlErrorEventDefinition);
    }
    else if (eventType.sameID("~u9gMJds)DTPN[Parallel Multiple]"))
    {
      // Parallel Multiple adds no definition child, only the parallelMultiple flag on the start
      // event itself.
      xmlStartEvent.setAttribute("parallelMultiple", "true");
    }
    else if (eventType.sameID("~00cpe1jC9T12[Generic]") || eventType.sameID("~W3cpd2jC9XB2[Multiple]"))
    {
      // No actual to add
    }
    else
    {
      // An unrecognised type is reported through ExportEngine with the event id and the type's
      // short name, and export continues with the element left as a plain start event.
      ExportEngine.setReportingMessage("   " + "WARNING Start Event with id '" + getId() + "' has no valid 'Event Type' value [" + eventType.getProp("~Z20000000D60[Short Name]") + "] => Considered as a generic start event");
    }
  }

  /**
   * End events get no interrupt attribute. Compared with start events, Cancel and Terminate are
   * accepted here, while Conditional, Timer and Parallel Multiple fall through to the warning.
   */
  private void completeXmlEndEventDefinition(Element xmlEndEvent)
  {
    // End Actual attribute : particular event definition
    MegaObject eventType = _event.getCollection("~GZ4r9ljG7Le0[Event.Event Type]").get(1);
    // A missing Event Type leaves a bare endEvent with no definition child and no report.
    if (!eventType.exists()) return;
    
    if (eventType.sameID("~O1cp)1jC9X52[Cancel]"))
    {
      Element xmlCancelEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "cancelEventDefinition");
      xmlCancelEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlCancelEventDefinition);
    }
    else if (eventType.sameID("~m1cp72jC9X62[Compensation]"))
    {
      Element xmlCompensateEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "compensateEventDefinition");
      xmlCompensateEventDefinition.setPrefix("bpmn");
      // De laquelle viennent ces valeurs ?
      xmlCompensateEventDefinition.setAttribute("waitForCompletion", "true");
      xmlEndEvent.appendChild(xmlCompensateEventDefinition);
    }
    else if (eventType.sameID("~21cpv1jC9X42[Error]"))
    {
      Element xmlErrorEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "errorEventDefinition");
      xmlErrorEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlErrorEventDefinition);
    }
    else if (eventType.sameID("~M0cpj1jC9X22[Message]"))
    {
      Element xmlMessageEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageEventDefinition");
      xmlMessageEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlMessageEventDefinition);
    }
    else if (eventType.sameID("~q2cpR2jC9X92[Signal]"))
    {
      Element xmlSignalEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "signalEventDefinition");
      xmlSignalEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlSignalEventDefinition);
    }
    else if (eventType.sameID("~A3cpX2jC9XA2[Terminate]"))
    {
      Element xmlTerminateEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "terminateEventDefinition");
      xmlTerminateEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlTerminateEventDefinition);
    }
    else if (eventType.sameID("~F)V3zvWt9510[Escalation]"))
    {
      Element xmlEscalationEventDefinition = xmlEndEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "escalationEventDefinition");
      xmlEscalationEventDefinition.setPrefix("bpmn");
      xmlEndEvent.appendChild(xmlEscalationEventDefinition);
    }
    else if (eventType.sameID("~00cpe1jC9T12[Generic]") || eventType.sameID("~W3cpd2jC9XB2[Multiple]"))
    {
      // No actual to add
    }
    else
    {
      // Same reporting pattern as the start helper; the element stays a plain end event.
      ExportEngine.setReportingMessage("   " + "WARNING End Event with id '" + getId() + "' has no valid 'Event Type' value [" + eventType.getProp("~Z20000000D60[Short Name]") + "] => Considered as a generic end event");
    }
  }

  /**
   * Link, Message, Signal, Conditional, Timer and Parallel Multiple are handled. Compensation,
   * Error, Escalation, Cancel and Terminate are not, and they reach the warning.
   */
  private void completeXmlCatchEventDefinition(Element xmlCatchEvent)
  {
    // Catch Actual attribute : particular event definition
    MegaObject eventType = _event.getCollection("~GZ4r9ljG7Le0[Event.Event Type]").get(1);
    if (!eventType.exists()) return;
    
    if (eventType.sameID("~V2cpM2jC9X82[Link]"))
    {
      Element xmlLinkEventDefinition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "linkEventDefinition");
      xmlLinkEventDefinition.setPrefix("bpmn");
      // Every catch link gets the same fixed name, CatchLink, rather than anything read from the
      // event.
      xmlLinkEventDefinition.setAttribute("name", "CatchLink");
      xmlCatchEvent.appendChild(xmlLinkEventDefinition);
    }
    else if (eventType.sameID("~M0cpj1jC9X22[Message]"))
    {
      Element xmlMessageEventDefinition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageEventDefinition");
      xmlMessageEventDefinition.setPrefix("bpmn");
      xmlCatchEvent.appendChild(xmlMessageEventDefinition);
    }
    else if (eventType.sameID("~q2cpR2jC9X92[Signal]"))
    {
      Element xmlSignalEventDefinition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "signalEventDefinition");
      xmlSignalEventDefinition.setPrefix("bpmn");
      xmlCatchEvent.appendChild(xmlSignalEventDefinition);
    }
    else if (eventType.sameID("~82cpF2jC9X72[Conditional]"))
    {
      Element xmlConditionalEventDefinition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "conditionalEventDefinition");
      xmlConditionalEventDefinition.setPrefix("bpmn");
      Element xmlCondition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "condition");
      xmlCondition.setPrefix("bpmn");
      xmlConditionalEventDefinition.appendChild(xmlCondition);
      xmlCatchEvent.appendChild(xmlConditionalEventDefinition);
    }
    else if (eventType.sameID("~i0cpp1jC9X32[Timer]"))
    {
      Element xmlTimerEventDefinition = xmlCatchEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "timerEventDefinition");
      xmlTimerEventDefinition.setPrefix("bpmn");
      xmlCatchEvent.appendChild(xmlTimerEventDefinition);
    }
    else if (eventType.sameID("~u9gMJds)DTPN[Parallel Multiple]"))
    {
      // As with start events, Parallel Multiple sets only the flag on the event and appends no
      // definition.
      xmlCatchEvent.setAttribute("parallelMultiple", "true");
    }
    else if (eventType.sameID("~00cpe1jC9T12[Generic]") || eventType.sameID("~W3cpd2jC9XB2[Multiple]"))
    {
      // No actual to add
    }
    else
    {
      ExportEngine.setReportingMessage("   " + "WARNING Catch Event with id '" + getId() + "' has no valid 'Event Type' value [" + eventType.getProp("~Z20000000D60[Short Name]") + "] => Considered as a generic catch event");
    }
  }

  /**
   * Compensation, Link, Message, Signal and Escalation are handled. Conditional, Timer, Error,
   * Cancel, Terminate and Parallel Multiple reach the warning.
   */
  private void completeXmlThrowEventDefinition(Element xmlThrowEvent)
  {
    // Throw Actual attribute : particular event definition
    MegaObject eventType = _event.getCollection("~GZ4r9ljG7Le0[Event.Event Type]").get(1);
    if (!eventType.exists()) return;
    
    if (eventType.sameID("~m1cp72jC9X62[Compensation]"))
    {
      Element xmlCompensateEventDefinition = xmlThrowEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "compensateEventDefinition");
      xmlCompensateEventDefinition.setPrefix("bpmn");
      // De laquelle viennent ces valeurs ?
      xmlCompensateEventDefinition.setAttribute("waitForCompletion", "true");
      xmlThrowEvent.appendChild(xmlCompensateEventDefinition);
    }
    else if (eventType.sameID("~V2cpM2jC9X82[Link]"))
    {
      Element xmlLinkEventDefinition = xmlThrowEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "linkEventDefinition");
      xmlLinkEventDefinition.setPrefix("bpmn");
      // Fixed name ThrowLink, the counterpart of CatchLink in the catch helper; every throw link
      // in the export carries this same name.
      xmlLinkEventDefinition.setAttribute("name", "ThrowLink");
      xmlThrowEvent.appendChild(xmlLinkEventDefinition);
    }
    else if (eventType.sameID("~M0cpj1jC9X22[Message]"))
    {
      Element xmlMessageEventDefinition = xmlThrowEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageEventDefinition");
      xmlMessageEventDefinition.setPrefix("bpmn");
      xmlThrowEvent.appendChild(xmlMessageEventDefinition);
    }
    else if (eventType.sameID("~q2cpR2jC9X92[Signal]"))
    {
      Element xmlSignalEventDefinition = xmlThrowEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "signalEventDefinition");
      xmlSignalEventDefinition.setPrefix("bpmn");
      xmlThrowEvent.appendChild(xmlSignalEventDefinition);
    }
    else if (eventType.sameID("~F)V3zvWt9510[Escalation]"))
    {
      Element xmlEscalationEventDefinition = xmlThrowEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "escalationEventDefinition");
      xmlEscalationEventDefinition.setPrefix("bpmn");
      xmlThrowEvent.appendChild(xmlEscalationEventDefinition);
    }
    else if (eventType.sameID("~00cpe1jC9T12[Generic]") || eventType.sameID("~W3cpd2jC9XB2[Multiple]"))
    {
      // No actual to add
    }
    else
    {
      ExportEngine.setReportingMessage("   " + "WARNING Throw Event with id '" + getId() + "' has no valid 'Event Type' value [" + eventType.getProp("~Z20000000D60[Short Name]") + "] => Considered as a generic throw event");
    }
  }

  /**
   * attachedToRef and cancelActivity are written before any definition. The Error, Compensation
   * and Cancel branches then overwrite cancelActivity with true.
   */
  private void completeXmlBoundaryEventDefinition(Element xmlBoundaryEvent)
  {
    // Non-interrupting behavior
    xmlBoundaryEvent.setAttribute("attachedToRef", "MegaId-" + _event.getCollection("~mU)OYZcJ9L70[Event.Bounded Activity]").get(1).getProp("~H20000000550[_HexaIdAbs]"));
    if (ExportUtilities.exists(_event.getRoot(), "~7pit3zD(DLNG[X]"))
    {
      // Same X rule as for start events, but written to cancelActivity. Example: X equal to "N"
      // gives cancelActivity false, unless the type is Error, Compensation or Cancel, which reset
      // it to true below.
      if (_event.getProp("~7pit3zD(DLNG[X]").equals("Y"))
        xmlBoundaryEvent.setAttribute("cancelActivity", "true");
      else
        xmlBoundaryEvent.setAttribute("cancelActivity", "false");
    }
    else
    {
      // Without X on the root, the boundary event cancels its activity by default.
      xmlBoundaryEvent.setAttribute("cancelActivity", "true");
    }

    // Actual attribute : particular event definition
    MegaObject eventType = _event.getCollection("~GZ4r9ljG7Le0[Event.Event Type]").get(1);
    // With no existing type, attachedToRef and cancelActivity have already been written before
    // this return, so the boundary element still links to its activity.
    if (!eventType.exists()) return;
    
    if (eventType.sameID("~M0cpj1jC9X22[Message]"))
    {
      Element xmlMessageEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "messageEventDefinition");
      xmlMessageEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlMessageEventDefinition);
    }
    else if (eventType.sameID("~i0cpp1jC9X32[Timer]"))
    {
      Element xmlTimerEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "timerEventDefinition");
      xmlTimerEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlTimerEventDefinition);
    }
    else if (eventType.sameID("~F)V3zvWt9510[Escalation]"))
    {
      Element xmlEscalationEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "escalationEventDefinition");
      xmlEscalationEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlEscalationEventDefinition);
    }
    else if (eventType.sameID("~21cpv1jC9X42[Error]"))
    {
      xmlBoundaryEvent.setAttribute("cancelActivity", "true");
      Element xmlErrorEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "errorEventDefinition");
      xmlErrorEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlErrorEventDefinition);
    }
    else if (eventType.sameID("~m1cp72jC9X62[Compensation]"))
    {
      // May have to fix waitForCompletion...
      xmlBoundaryEvent.setAttribute("cancelActivity", "true");
      // cancelActivity was already forced to true just above, before this definition is created.
      Element xmlCompensateEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "compensateEventDefinition");
      xmlCompensateEventDefinition.setPrefix("bpmn");
      // De laquelle viennent ces valeurs ?
      xmlCompensateEventDefinition.setAttribute("waitForCompletion", "true");
      xmlBoundaryEvent.appendChild(xmlCompensateEventDefinition);
    }
    else if (eventType.sameID("~82cpF2jC9X72[Conditional]"))
    {
      Element xmlConditionalEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "conditionalEventDefinition");
      xmlConditionalEventDefinition.setPrefix("bpmn");
      Element xmlCondition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "condition");
      xmlCondition.setPrefix("bpmn");
      xmlConditionalEventDefinition.appendChild(xmlCondition);
      xmlBoundaryEvent.appendChild(xmlConditionalEventDefinition);
    }
    else if (eventType.sameID("~q2cpR2jC9X92[Signal]"))
    {
      Element xmlSignalEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "signalEventDefinition");
      xmlSignalEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlSignalEventDefinition);
    }
    else if (eventType.sameID("~u9gMJds)DTPN[Parallel Multiple]"))
    {
      // Parallel Multiple changes only the parallelMultiple flag; cancelActivity keeps the value
      // from the X check.
      xmlBoundaryEvent.setAttribute("parallelMultiple", "true");
    }
    else if (eventType.sameID("~O1cp)1jC9X52[Cancel]"))
    {
      // Cancel forces cancelActivity to true, like Error and Compensation, whatever X held.
      xmlBoundaryEvent.setAttribute("cancelActivity", "true");
      Element xmlCancelEventDefinition = xmlBoundaryEvent.getOwnerDocument().createElementNS("http://www.omg.org/spec/BPMN/20100524/MODEL", "cancelEventDefinition");
      xmlCancelEventDefinition.setPrefix("bpmn");
      xmlBoundaryEvent.appendChild(xmlCancelEventDefinition);
    }
    else if (eventType.sameID("~00cpe1jC9T12[Generic]") || eventType.sameID("~W3cpd2jC9XB2[Multiple]"))
    {
      // No actual to add
    }
    else
    {
      // Link, Terminate and any other unlisted type reach this warning, and the element stays a
      // plain boundary event that keeps its attachedToRef and cancelActivity.
      ExportEngine.setReportingMessage("   " + "WARNING Boundary Event with id '" + getId() + "' has no valid 'Event Type' value [" + eventType.getProp("~Z20000000D60[Short Name]") + "] => Considered as a generic boundary event");
    }
  }
}
