package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToInt;

/**
 * MAX_CHILD_BO - BO + 1, so 1 where no branch grows below n.
 */
public class RBO extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.RBO, n,
				() -> Descriptors.MAX_CHILD_BO.evaluateInt(n) - Descriptors.BO.evaluateInt(n) + 1);
	}
}
