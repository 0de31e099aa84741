/*
 * Counts the tips in n's subtree, taking n itself as one tip when it has no children.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

import java.util.List;

/**
 * Tips below n, 1 at a tip.
 */
public class SUPPORTED_TIPS extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.SUPPORTED_TIPS, n, () -> {
			List<Node> children = Utils.getChildren(n);
			// Never 0, which keeps the division in AVERAGE_TIP_DISTANCE defined; each child's
			// count is cached through the shared instance, and s1 gives 3 from s4, b2 and c1.
			return children.isEmpty() ? 1 : children.stream().mapToInt(Descriptors.SUPPORTED_TIPS::evaluateInt).sum();
		});
	}
}
