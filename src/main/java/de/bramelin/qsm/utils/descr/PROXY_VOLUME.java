/*
 * Adds up SAPWOOD_VOLUME over n and every node below it, caching each subtree total.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToFloat;

/**
 * SAPWOOD_VOLUME summed over all below n.
 */
public class PROXY_VOLUME extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// In the test model, tip count times unit area times length gives s1 3, s2 to s4 2 + 3 +
		// 4, b1 10, b2 6, c1 7, together 35.
		return cached(Descriptors.PROXY_VOLUME, n, () -> Descriptors.SAPWOOD_VOLUME.evaluateFloat(n)
				+ Utils.getChildren(n).stream().mapToDouble(Descriptors.PROXY_VOLUME::evaluateFloat).sum());
	}
}
