package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToInt;

/**
 * Fewest edges from n down to a tip, 0 at a tip.
 */
public class MIN_TIP_DISTANCE extends NodeDescriptor implements NodeToInt {

	public int evaluateInt(Node n) {
		return cached(Descriptors.MIN_TIP_DISTANCE, n, () -> Utils.getChildren(n).stream()
				.mapToInt(Descriptors.MIN_TIP_DISTANCE::evaluateInt).min().orElse(-1) + 1);
	}
}
