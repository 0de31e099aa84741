/*
 * Converts SAPWOOD_AREA to the radius of a circle with that area.
 */
package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.rgg.NodeToFloat;

/**
 * Radius of a circle of SAPWOOD_AREA.
 */
public class SAPWOOD_RADIUS extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		// Not cached itself; r = sqrt(A / pi), so an area of 3 gives about 0.977.
		return (float) Math.sqrt(Descriptors.SAPWOOD_AREA.evaluateFloat(n) / Math.PI);
	}
}
