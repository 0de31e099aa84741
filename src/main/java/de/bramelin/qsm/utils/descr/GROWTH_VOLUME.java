/*
 * Sums pi r^2 times length over n and every node below it, caching each node's total.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToFloat;

/**
 * Volume summed over all below n.
 */
public class GROWTH_VOLUME extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// The sum is built in double and narrowed to float by cached; with unit areas it equals
		// GROWTH_LENGTH, as s1's 28.
		return cached(Descriptors.GROWTH_VOLUME, n, () -> Utils.getVolume(n)
				+ Utils.getChildren(n).stream().mapToDouble(Descriptors.GROWTH_VOLUME::evaluateFloat).sum());
	}
}
