/*
 * Counts the successor and branch edges leaving n, cached per node through Descriptors.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Number of children.
 */
public class CHILD_COUNT extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		// Edges with other bits are not counted, so a node with only such edges gives 0.
		return cached(Descriptors.CHILD_COUNT, n, () -> Utils.getChildren(n).size());
	}
}
