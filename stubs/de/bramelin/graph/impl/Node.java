// Stand-in for the host platform's type.
package de.bramelin.graph.impl;

public class Node {

	private static long ids;

	private final long id = ++ids;
	GraphManager graph;
	private Edge first;

	public long getId() {
		return id;
	}

	public GraphManager getGraph() {
		return graph;
	}

	public Object getNType() {
		return getClass();
	}

	public Edge getFirstEdge() {
		return first;
	}

	public void addEdgeBitsTo(Node target, int bits) {
		Edge e = new Edge(this, target, bits);
		append(e);
		target.append(e);
		if (graph != null) {
			if (target.graph == null)
				graph.add(target);
			graph.stamp++;
		}
	}

	private void append(Edge e) {
		if (first == null) {
			first = e;
			return;
		}
		Edge last = first;
		while (last.getNext(this) != null)
			last = last.getNext(this);
		if (last.isSource(this))
			last.nextOfSource = e;
		else
			last.nextOfTarget = e;
	}
}
