/*
 * Counts successor edges back from n to where its axis starts.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Edge;
import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Successor steps from the start of n's axis to n.
 */
public class RTREND extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.RTREND, n, () -> {
			Edge e = Utils.getParentEdge(n);
			// A branch edge or no parent ends the count at 0, so a branch's first cylinder is 0,
			// while a stem cylinder under the base is 1 because the base gives 0.
			return e == null || e.getEdgeBits() == Utils.BRANCH ? 0 : Descriptors.RTREND.evaluateInt(e.getSource()) + 1;
		});
	}
}
