/*
 * Tests whether n has no outgoing successor or branch edge.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToBoolean;

/**
 * True where n has no children.
 */
public class TIP extends NodeDescriptor implements NodeToBoolean {

	public boolean evaluateBoolean(Node n) {
		// Uncached, unlike ATIP, which only looks for a successor; c1 is true for both.
		return Utils.getChildren(n).isEmpty();
	}
}
