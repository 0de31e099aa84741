package de.bramelin.qsm.utils;

import de.bramelin.graph.impl.Edge;
import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.AxisBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the descriptors. A model's nodes are joined by successor edges (the next
 * cylinder of the same axis) and branch edges (the first cylinder of a side branch).
 */
public class Utils {

	public static final int SUCCESSOR = 256;
	public static final int BRANCH = 512;

	/**
	 * pi r^2.
	 */
	public static float getCrossArea(AxisBase a) {
		return (float) (Math.PI * a.getRadius() * a.getRadius());
	}

	/**
	 * The length of an AxisBase, 0 for other nodes.
	 */
	public static float getLength(Node n) {
		return n instanceof AxisBase ? ((AxisBase) n).getLength() : 0;
	}

	/**
	 * Cross area times length of an AxisBase, 0 for other nodes.
	 */
	public static float getVolume(Node n) {
		return n instanceof AxisBase ? getCrossArea((AxisBase) n) * getLength(n) : 0;
	}

	private static boolean isTreeEdge(Edge e) {
		return e.getEdgeBits() == SUCCESSOR || e.getEdgeBits() == BRANCH;
	}

	/**
	 * The incoming successor or branch edge of n, null at the root.
	 */
	public static Edge getParentEdge(Node n) {
		for (Edge e = n.getFirstEdge(); e != null; e = e.getNext(n))
			if (!e.isSource(n) && isTreeEdge(e))
				return e;
		return null;
	}

	public static Node getParent(Node n) {
		Edge e = getParentEdge(n);
		return e != null ? e.getSource() : null;
	}

	/**
	 * Targets of n's outgoing successor and branch edges.
	 */
	public static List<Node> getChildren(Node n) {
		List<Node> children = new ArrayList<Node>();
		for (Edge e = n.getFirstEdge(); e != null; e = e.getNext(n))
			if (e.isSource(n) && isTreeEdge(e))
				children.add(e.getTarget());
		return children;
	}

	/**
	 * Target of n's outgoing successor edge, null where n ends its axis.
	 */
	public static Node getSuccessor(Node n) {
		for (Edge e = n.getFirstEdge(); e != null; e = e.getNext(n))
			if (e.isSource(n) && e.getEdgeBits() == SUCCESSOR)
				return e.getTarget();
		return null;
	}
}
