/*
 * Derives a float from the tip count below n.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToFloat;

/**
 * The square root of SUPPORTED_TIPS.
 */
public class RBOPR extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// Math.sqrt returns double, narrowed by cached; one tip gives 1, three tips about 1.732.
		return cached(Descriptors.RBOPR, n, () -> Math.sqrt(Descriptors.SUPPORTED_TIPS.evaluateInt(n)));
	}
}
