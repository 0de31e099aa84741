/*
 * Counts tree edges from n up to the node that has no incoming successor or branch edge.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Edges from the root to n.
 */
public class ROOT_DISTANCE extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		// Each ancestor's depth is cached on the way up, so a later call below it stops there.
		return cached(Descriptors.ROOT_DISTANCE, n, () -> {
			Node p = Utils.getParent(n);
			// The root gives 0; a cylinder hung directly on it gives 1.
			return p == null ? 0 : Descriptors.ROOT_DISTANCE.evaluateInt(p) + 1;
		});
	}
}
