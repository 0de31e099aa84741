/*
 * Multiplies n's pipe-model area by its cylinder length.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToFloat;

/**
 * SAPWOOD_AREA times the length of n.
 */
public class SAPWOOD_VOLUME extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// Uncached, and 0 for nodes that are not AxisBase; b1 with two unit tips and length 5
		// gives 10.
		return Descriptors.SAPWOOD_AREA.evaluateFloat(n) * Utils.getLength(n);
	}
}
