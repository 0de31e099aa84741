/*
 * Evaluates every descriptor on a fixed model whose cylinders all have cross area 1, so volumes
 * equal lengths and expected values can be traced by hand. check compares boxed int and boolean
 * results in a fixed order, checkFloat the float ones within 1e-4. Two further tests cover cache
 * clearing after a new edge and the whole-graph figures getMaxBO and getMeanAreaOfTip.
 */
package de.bramelin.qsm.utils;

import static de.bramelin.example.Example.grow;
import static de.bramelin.qsm.utils.Descriptors.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.bramelin.graph.impl.GraphManager;
import de.bramelin.graph.impl.Node;
import de.bramelin.qsm.QSMBase;
import de.bramelin.rgg.NodeToFloat;
import de.bramelin.turtle.F;

import org.junit.Test;

public class DescriptorsTest {

	/**
	 * pi * UNIT^2 = 1.
	 */
	static final float UNIT = (float) Math.sqrt(1 / Math.PI);

	QSMBase base = new QSMBase();
	GraphManager graph = new GraphManager(base);
	// The stem s1 to s4 carries b1, which carries b2 and, on a branch of a branch, c1. All areas are 1.
	F s1 = grow(base, 256, 1, UNIT), s4 = grow(grow(grow(s1, 256, 2, UNIT), 256, 3, UNIT), 256, 4, UNIT);
	F b1 = grow(s1, 512, 5, UNIT), b2 = grow(b1, 256, 6, UNIT), c1 = grow(b1, 512, 7, UNIT);

	void check(Node n, Object... values) {
		Object[] d = { BO, RBO, RBO2, MAX_CHILD_BO, TREND, RTREND, ROOT_DISTANCE, MAX_TIP_DISTANCE,
				MIN_TIP_DISTANCE, ABSOLUTE_TIP_DISTANCE, CHILD_COUNT, SUPPORTED_TIPS, RBOPA, TIP, ATIP };
		for (int i = 0; i < d.length; i++)
			assertEquals(values[i], ((NodeDescriptor) d[i]).evaluate(n));
	}

	void checkFloat(Node n, float... values) {
		NodeToFloat[] d = { AVERAGE_TIP_DISTANCE, RBOPR, GROWTH_LENGTH, GROWTH_VOLUME, VESSEL_VOLUME, SAPWOOD_AREA,
				SAPWOOD_RADIUS, SAPWOOD_VOLUME, PROXY_VOLUME };
		for (int i = 0; i < d.length; i++)
			assertEquals(values[i], d[i].evaluateFloat(n), 1e-4);
	}

	@Test
	public void descriptorsOnModel() {
		// For s1, tips s4, b2 and c1 give 3; the deepest order is c1's 2; the longest way down, s2
		// to s4, is 3 and the shortest, b1 then a tip, is 2.
		check(s1, 0, 3, 3, 2, 3, 1, 1, 3, 2, 4, 2, 3, 3, false, false);
		// Tip distances 3, 2, 2 average to 7/3; lengths 1 to 7 sum to 28; sapwood volume is 3 tips
		// times length 1.
		checkFloat(s1, 7 / 3f, (float) Math.sqrt(3), 28, 28, 1, 3, (float) Math.sqrt(3 / Math.PI), 3, 35);
		check(b1, 1, 2, 2, 2, 1, 0, 2, 1, 1, 3, 2, 2, 2, false, false);
		check(c1, 2, 1, 1, 2, 0, 0, 3, 0, 0, 3, 0, 1, 1, true, true);
		// VESSEL_VOLUME adds c1 7, b1 5, s1 1 and the base 0 to 13.
		checkFloat(c1, 0, 1, 7, 7, 13, 1, UNIT, 7, 7);
		// From the base, TREND walks four successor edges to s4, and its only child is s1.
		check(base, 0, 3, 3, 2, 4, 0, 0, 4, 3, 4, 1, 3, 3, false, false);
	}

	@Test
	public void newEdgeDropsCache() {
		assertEquals(3, SUPPORTED_TIPS.evaluateInt(s1));
		assertEquals(3, Descriptors.getCache(SUPPORTED_TIPS, s1));
		// Adding an edge drops s1's cached count; the new cylinder's length 1 makes 29 and its
		// order 3 raises getMaxBO.
		grow(c1, 512, 1, UNIT);
		assertNull(Descriptors.getCache(SUPPORTED_TIPS, s1));
		assertEquals(29, GROWTH_LENGTH.evaluateFloat(s1), 1e-4);
		assertEquals(3, Descriptors.getMaxBO(s1));
	}

	@Test
	public void wholeTypeFigures() {
		QSMBase other = new QSMBase();
		new GraphManager(other);
		F x = grow(other, 256, 1, UNIT);
		grow(x, 512, 1, (float) Math.sqrt(2 / Math.PI));
		grow(x, 256, 1, (float) Math.sqrt(4 / Math.PI));
		// Tips of area 2 and 4 average to 3; x's own area 1 does not count.
		assertEquals(3, Descriptors.getMeanAreaOfTip(x), 1e-4);
		assertEquals(1, Descriptors.getMaxBO(x));
		// On the first graph the base gives 0 and the order stays 2, untouched by the second
		// graph.
		assertEquals(0, Descriptors.getMeanAreaOfTip(base), 0);
		assertEquals(2, Descriptors.getMaxBO(s1));
	}
}
