// Stand-in for the host platform's type.
package de.bramelin.pf.registry;

import de.bramelin.graph.impl.Edge;
import de.bramelin.graph.impl.Node;
import de.bramelin.pf.ui.Workbench;

import java.util.HashMap;

public class Item extends Node {

	private final String name;
	private final HashMap<String, Object> options = new HashMap<String, Object>();

	public Item(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Object getDescription(String key) {
		return options.get(key);
	}

	public void setOption(String key, Object value) {
		options.put(key, value);
	}

	public static Item resolveItem(Object ctx, String path) {
		Item item = ctx instanceof Workbench ? ((Workbench) ctx).getRegistry() : (Item) ctx;
		for (String name : path.substring(1).split("/")) {
			Item parent = item;
			item = null;
			for (Edge e = parent.getFirstEdge(); e != null; e = e.getNext(parent))
				if (e.isSource(parent) && ((Item) e.getTarget()).name.equals(name))
					item = (Item) e.getTarget();
			if (item == null)
				return null;
		}
		return item;
	}
}
