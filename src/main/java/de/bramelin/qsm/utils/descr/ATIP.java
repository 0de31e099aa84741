package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToBoolean;

/**
 * True where n has no successor, so it ends its axis.
 */
public class ATIP extends NodeDescriptor implements NodeToBoolean {

	public boolean evaluateBoolean(Node n) {
		return cached(Descriptors.ATIP, n, () -> Utils.getSuccessor(n) == null);
	}
}
