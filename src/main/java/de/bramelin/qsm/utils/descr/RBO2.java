package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToInt;

/**
 * The branch order reversed against the highest order of n's type.
 */
public class RBO2 extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.RBO2, n, () -> Descriptors.getMaxBO(n) - Descriptors.BO.evaluateInt(n) + 1);
	}
}
