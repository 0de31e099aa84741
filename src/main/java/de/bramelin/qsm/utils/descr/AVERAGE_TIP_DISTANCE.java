package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToFloat;

/**
 * Mean number of edges from n down to each tip below it.
 */
public class AVERAGE_TIP_DISTANCE extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// Each tip below a child is one edge further from n than from the child.
		float sum = 0;
		for (Node c : Utils.getChildren(n))
			sum += Descriptors.SUPPORTED_TIPS.evaluateInt(c) * (evaluateFloat(c) + 1);
		return sum / Descriptors.SUPPORTED_TIPS.evaluateInt(n);
	}
}
