/*
 * Finds the deepest branch order in n's subtree by recursing over children.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * The largest BO below n, n included.
 */
public class MAX_CHILD_BO extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		// Not cached, so each call walks the whole subtree; a tip's empty stream gives 0, which
		// never exceeds its own BO.
		return Math.max(Descriptors.BO.evaluateInt(n),
				Utils.getChildren(n).stream().mapToInt(this::evaluateInt).max().orElse(0));
	}
}
