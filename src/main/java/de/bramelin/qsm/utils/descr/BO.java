package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Edge;
import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Branch edges on the path from the root to n, 0 for the root and the stem.
 */
public class BO extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.BO, n, () -> {
			Edge e = Utils.getParentEdge(n);
			return e == null ? 0 : Descriptors.BO.evaluateInt(e.getSource()) + (e.getEdgeBits() == Utils.BRANCH ? 1 : 0);
		});
	}
}
