package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToInt;

/**
 * Edges of the longest path from the root through n to a tip.
 */
public class ABSOLUTE_TIP_DISTANCE extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.ABSOLUTE_TIP_DISTANCE, n,
				() -> Descriptors.ROOT_DISTANCE.evaluateInt(n) + Descriptors.MAX_TIP_DISTANCE.evaluateInt(n));
	}
}
