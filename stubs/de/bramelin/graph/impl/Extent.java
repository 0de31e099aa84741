// Stand-in for the host platform's type.
package de.bramelin.graph.impl;

import java.util.ArrayList;

public class Extent {

	final ArrayList<Node> nodes = new ArrayList<Node>();

	public Node getFirstNode(int list) {
		return list == 0 && !nodes.isEmpty() ? nodes.get(0) : null;
	}

	public Node getNextNode(Node n) {
		int i = nodes.indexOf(n) + 1;
		return i < nodes.size() ? nodes.get(i) : null;
	}
}
