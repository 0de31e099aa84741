// Stand-in for the host platform's type.
package de.bramelin.graph.impl;

import de.bramelin.graph.EdgePattern;
import de.bramelin.graph.GraphState;
import de.bramelin.graph.Path;
import de.bramelin.graph.VisitorImpl;

import java.util.HashMap;

public class GraphManager {

	int stamp;
	private final HashMap<String, Object> properties = new HashMap<String, Object>();
	private final HashMap<Object, Extent> extents = new HashMap<Object, Extent>();

	public GraphManager(Node root) {
		add(root);
	}

	void add(Node n) {
		n.graph = this;
		getExtent(n.getNType()).nodes.add(n);
	}

	public int getStamp() {
		return stamp;
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public Extent getExtent(Object type) {
		return extents.computeIfAbsent(type, t -> new Extent());
	}

	public void accept(Node start, VisitorImpl v) {
		v.init(new GraphState(), new EdgePattern());
		walk(new Path(), start, v);
	}

	private void walk(Path path, Node n, VisitorImpl v) {
		path.add(n);
		if (v.visitEnter(path, true) != VisitorImpl.STOP)
			for (Edge e = n.getFirstEdge(); e != null; e = e.getNext(n))
				if (e.isSource(n))
					walk(path, e.getTarget(), v);
		path.remove(path.size() - 1);
	}
}
