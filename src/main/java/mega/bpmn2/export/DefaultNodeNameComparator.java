package mega.bpmn2.export;

import java.io.Serializable;
import java.util.Comparator;

import org.w3c.dom.Node;

/**
 * Sorts DOM nodes by local name in three bands. Names in topTags come first, in list order. Names
 * in neither list come next, ordered by case-sensitive String.compareTo. Names in bottomTags come
 * last, in list order. Nodes with the same local name compare as 0, so a stable sort keeps their
 * order.
 */
class DefaultNodeNameComparator implements Comparator<Node>, Serializable {

	/**
	 * Serial id
	 */
	private static final long serialVersionUID = -8192322755663271875L;
	/**
	 * A tag's rank is the character offset of the whole name, spaces around it, in this
	 * space-joined string. For example, collaboration is at 0 and process at 14, so collaboration
	 * sorts first, and lane, which is only part of laneSet, is in neither list.
	 */
	private final static String topTags = new StringBuffer(" ").append(ExportConstants.xmlTagCollaboration).append(' ') // BEWARE, order is important !
	.append(ExportConstants.xmlTagProcess).append(' ')
	.append(ExportConstants.xmlTagDocumentation).append(' ')
	.append(ExportConstants.xmlTagLaneSet).append(' ')
	.append(ExportConstants.xmlTagBPMNShape).append(' ')
	.append(ExportConstants.xmlTagParticipant).append(' ')
	.append(ExportConstants.xmlTagIoSpecification).append(' ')
	.append(ExportConstants.xmlTagDataOutputAssociation).append(' ')
	.append(ExportConstants.xmlTagDataInputAssociation).append(' ').toString();
	private final static String bottomTags =  new StringBuffer(" ").append(ExportConstants.xmlTagBPMNDiagram).append(' ')
	// all other tags are include by default
	.append(ExportConstants.xmlTagDataObject).append(' ')
	.append(ExportConstants.xmlTagDataObjectReference).append(' ')
	.append(ExportConstants.xmlTagTextAnnotation).append(' ')
	.append(ExportConstants.xmlTagAssociation).append(' ')
	.append(ExportConstants.xmlTagBPMNEdge).append(' ').toString();

	@Override
	public int compare(Node node1, Node node2) {
		// DOM gives a null local name for nodes built without a namespace; such a node compared
		// with a name in neither list throws NullPointerException.
		String tag1 = " " + node1.getLocalName() + " ";
		String tag2 = " " + node2.getLocalName() + " ";
		if(topTags.contains(tag1) && topTags.contains(tag2) ) {
			if(node1.getLocalName().equals(node2.getLocalName())) {
				return 0;
			}
			if(topTags.indexOf(tag1) > topTags.indexOf(tag2)) {
				return 1;
			} else {
				return -1;
			}
		}
		else if(topTags.contains(tag1)) {
			return -1;
		}
		else if(topTags.contains(tag2)) {
			return 1;
		}
		else if(bottomTags.contains(tag1) && bottomTags.contains(tag2) ) {
			if(node1.getLocalName().equals(node2.getLocalName())) {
				return 0;
			}
			if(bottomTags.indexOf(tag1) > bottomTags.indexOf(tag2)) {
				return 1;
			} else {
				return -1;
			}
		}
		else if(bottomTags.contains(tag1)) {
			return 1;
		}
		else if(bottomTags.contains(tag2)) {
			return -1;
		} else {
			// Case-sensitive comparison, so "BPMNPlane" sorts before "task".
			return (node1.getLocalName().compareTo(node2.getLocalName()));
		}
	}

}
