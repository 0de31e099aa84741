// Stand-in for the host platform's type.
package de.bramelin.graph.impl;

public class Edge {

	private final Node source, target;
	private final int bits;
	Edge nextOfSource, nextOfTarget;

	Edge(Node source, Node target, int bits) {
		this.source = source;
		this.target = target;
		this.bits = bits;
	}

	public Node getSource() {
		return source;
	}

	public Node getTarget() {
		return target;
	}

	public int getEdgeBits() {
		return bits;
	}

	public boolean isSource(Node n) {
		return n == source;
	}

	public Edge getNext(Node n) {
		return isSource(n) ? nextOfSource : nextOfTarget;
	}
}
