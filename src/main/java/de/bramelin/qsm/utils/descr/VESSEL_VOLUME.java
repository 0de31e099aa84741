package de.bramelin.qsm.utils.descr;

import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.qsm.utils.Utils;
import de.bramelin.rgg.NodeToFloat;

/**
 * Volume summed over n and its ancestors up to the root.
 */
public class VESSEL_VOLUME extends NodeDescriptor implements NodeToFloat {

	public float evaluateFloat(Node n) {
		return cached(Descriptors.VESSEL_VOLUME, n, () -> {
			Node p = Utils.getParent(n);
			return Utils.getVolume(n) + (p == null ? 0 : Descriptors.VESSEL_VOLUME.evaluateFloat(p));
		});
	}
}
