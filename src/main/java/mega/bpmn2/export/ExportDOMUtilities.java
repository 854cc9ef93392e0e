package mega.bpmn2.export;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers for the exported BPMN document.
 */
public class ExportDOMUtilities {

	/**
	 * Reorders the child nodes of a node. The sort is stable, so nodes that compare as 0 keep their
	 * order.
	 * @param node node whose children are sorted
	 * @param descending true to sort in reverse order
	 * @param depth 1 sorts the children only, each level more sorts the children's children too
	 * @param comparator order of the nodes, DefaultNodeNameComparator when null
	 */
	public static void sortChildNodes(Node node, boolean descending, int depth, Comparator<Node> comparator) {
		Comparator<Node> order = (comparator == null) ? new DefaultNodeNameComparator() : comparator;
		if (descending) {
			order = order.reversed();
		}
		NodeList childNodes = node.getChildNodes();
		List<Node> children = new ArrayList<Node>();
		for (int i = 0; i < childNodes.getLength(); i++) {
			children.add(childNodes.item(i));
		}
		Collections.sort(children, order);
		// Appending a child that is already there moves it to the end, so this rewrites the order.
		for (Node child : children) {
			node.appendChild(child);
			if (depth > 1) {
				sortChildNodes(child, descending, depth - 1, comparator);
			}
		}
	}
}
