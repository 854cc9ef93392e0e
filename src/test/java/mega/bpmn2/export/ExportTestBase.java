package mega.bpmn2.export;

import com.mega.modeling.api.MegaCollection;
import com.mega.modeling.api.MegaObject;
import com.mega.modeling.api.MegaRoot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import example.ExampleHost;

/** Runs exports the way the host does, through its macros, and reads what they wrote. */
public abstract class ExportTestBase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected MegaRoot root;

	@Before
	public void createRepository() {
		root = ExampleHost.host(tmp.getRoot().getPath());
	}

	/** The export folder; the plug-in's backslash puts its files beside it, as "out\name". */
	protected String folder() {
		return new File(tmp.getRoot(), "out").getPath();
	}

	protected File written(String name) {
		return new File(tmp.getRoot(), "out\\" + name);
	}

	protected String reportPath() {
		return new File(tmp.getRoot(), "report.txt").getPath();
	}

	protected String report() throws IOException {
		return Files.readString(new File(reportPath()).toPath());
	}

	/** Exports through ExportMethod, as the wizard does, and reads the first process's file. */
	protected Document export(boolean subProcessAsCalledProcess, Object control, MegaObject... processes) throws Exception {
		root.callMethod(ExampleHost.EXPORT_MACRO, new MegaCollection(root, List.of(processes)), subProcessAsCalledProcess, folder(), "", reportPath(), control);
		return read(written(processes[0].getProp(ExampleHost.SHORT_NAME).replaceAll("[^a-zA-Z0-9]", "_") + ".bpmn"));
	}

	protected Document export(MegaObject process) throws Exception {
		return export(true, null, process);
	}

	protected static Document read(File file) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(file);
	}

	protected static List<Element> tags(Node node, String localName) {
		NodeList nodes = (node instanceof Document) ? ((Document) node).getElementsByTagNameNS("*", localName) : ((Element) node).getElementsByTagNameNS("*", localName);
		List<Element> elements = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}

	/** The element of that id, or null. */
	protected static Element byId(Document document, String id) {
		for (Element element : tags(document, "*")) {
			if (element.getAttribute("id").equals(id)) {
				return element;
			}
		}
		return null;
	}

	protected static String id(MegaObject object) {
		return "MegaId-" + object.getProp("~H20000000550[_HexaIdAbs]");
	}

	/** The local names of an element's child elements, in order. */
	protected static List<String> children(Element element) {
		List<String> names = new ArrayList<>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				names.add(child.getLocalName());
			}
		}
		return names;
	}

	/** An object of the repository that stands for a fixed id, such as an event type's. */
	protected MegaObject fixed(String id) {
		MegaObject object = root.getObjectFromID(id);
		return object.exists() ? object : root.create(ExampleHost.EVENT_NATURE, id.substring(id.indexOf('[') + 1, id.length() - 1), id);
	}
}
