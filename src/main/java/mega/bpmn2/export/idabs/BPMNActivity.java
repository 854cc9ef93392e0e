package mega.bpmn2.export.idabs;

/**
 * Marker interface of the BPMNActivity metaclass: the classes of this package implement or extend it, and
 * nothing reads a member of it.
 */
public interface BPMNActivity {
}
