// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

import de.bramelin.graph.impl.GraphManager;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.registry.expr.ObjectExpr;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Workbench implements Context {

	private static Workbench current;

	private final Item registry = new Item("");

	public Workbench() {
		new GraphManager(registry).setProperty("workbench", this);
		try (InputStream in = Workbench.class.getResourceAsStream("/plugin.xml")) {
			read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement(), registry);
		} catch (Exception e) {
			throw new IllegalStateException("plugin.xml", e);
		}
		current = this;
	}

	private static void read(Element element, Item parent) {
		for (org.w3c.dom.Node c = element.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element) {
				Element e = (Element) c;
				Item item = e.getTagName().equals("object") ? new ObjectExpr(e.getAttribute("name")) : new Item(e.getAttribute("name"));
				NamedNodeMap a = e.getAttributes();
				for (int i = 0; i < a.getLength(); i++)
					item.setOption(a.item(i).getNodeName(), a.item(i).getNodeValue());
				parent.addEdgeBitsTo(item, 512);
				read(e, item);
			}
		}
	}

	public static Workbench current() {
		return current;
	}

	public static Workbench get(Item item) {
		return (Workbench) item.getGraph().getProperty("workbench");
	}

	public Item getRegistry() {
		return registry;
	}

	public Panel getPanel() {
		return null;
	}

	public Workbench getWorkbench() {
		return this;
	}
}
