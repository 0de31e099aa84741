package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Successor steps from n to the end of its axis.
 */
public class TREND extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.TREND, n, () -> {
			Node s = Utils.getSuccessor(n);
			return s == null ? 0 : Descriptors.TREND.evaluateInt(s) + 1;
		});
	}
}
