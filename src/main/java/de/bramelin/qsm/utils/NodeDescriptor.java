package de.bramelin.qsm.utils;

import de.bramelin.graph.impl.Node;
import de.bramelin.rgg.NodeToBoolean;
import de.bramelin.rgg.NodeToFloat;
import de.bramelin.rgg.NodeToInt;

import java.util.function.BooleanSupplier;
import java.util.function.DoubleSupplier;
import java.util.function.IntSupplier;

/**
 * Base class of the descriptors. evaluate boxes the value of whichever of evaluateInt,
 * evaluateFloat and evaluateBoolean the class implements.
 */
public abstract class NodeDescriptor {

	public Object evaluate(Node n) {
		if (this instanceof NodeToInt)
			return ((NodeToInt) this).evaluateInt(n);
		if (this instanceof NodeToFloat)
			return ((NodeToFloat) this).evaluateFloat(n);
		return ((NodeToBoolean) this).evaluateBoolean(n);
	}

	/**
	 * The value cached for n under d; on a miss the value of f, which is then cached.
	 */
	protected static int cached(NodeToInt d, Node n, IntSupplier f) {
		Object o = Descriptors.getCache(d, n);
		if (o != null)
			return (Integer) o;
		int res = f.getAsInt();
		Descriptors.setCache(d, n, res);
		return res;
	}

	protected static float cached(NodeToFloat d, Node n, DoubleSupplier f) {
		Object o = Descriptors.getCache(d, n);
		if (o != null)
			return (Float) o;
		float res = (float) f.getAsDouble();
		Descriptors.setCache(d, n, res);
		return res;
	}

	protected static boolean cached(NodeToBoolean d, Node n, BooleanSupplier f) {
		Object o = Descriptors.getCache(d, n);
		if (o != null)
			return (Boolean) o;
		boolean res = f.getAsBoolean();
		Descriptors.setCache(d, n, res);
		return res;
	}
}
