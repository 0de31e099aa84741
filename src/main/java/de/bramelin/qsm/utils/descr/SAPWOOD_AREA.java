package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToFloat;

/**
 * Pipe model: the mean tip area for each tip below n.
 */
public class SAPWOOD_AREA extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		return Descriptors.SUPPORTED_TIPS.evaluateInt(n) * Descriptors.getMeanAreaOfTip(n);
	}
}
