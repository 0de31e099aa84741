/*
 * Checks that ColorVisitor shades each cylinder by its branch order, clamped at shader index 15,
 * and sets layers only once the shiftLayers option of the /GroQSM/Utils item is on.
 */
package de.bramelin.qsm.utils;

import static de.bramelin.example.Example.grow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import de.bramelin.graph.impl.GraphManager;
import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.Attributes;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.ui.Workbench;
import de.bramelin.qsm.QSMBase;

import org.junit.Test;

public class ColorVisitorTest {

	@Test
	public void shadesByClampedOrderAndLayersOnlyWithOption() {
		Workbench wb = new Workbench();
		QSMBase base = new QSMBase();
		GraphManager graph = new GraphManager(base);
		// Orders 0 to 16 along a chain of branches.
		Node[] f = new Node[17];
		for (int i = 0; i < f.length; i++)
			f[i] = grow(i == 0 ? base : f[i - 1], i == 0 ? 256 : 512, 1, 1);
		graph.accept(base, new ColorVisitor());
		for (int i = 0; i < f.length; i++) {
			// Orders 15 and 16 both take shader 15.
			assertSame(ColorVisitor.shaders[Math.min(i, 15)], Attributes.SHADER.get(f[i]));
			assertNull(Attributes.LAYER.get(f[i]));
		}
		// The base gets no shader.
		assertNull(Attributes.SHADER.get(base));

		// With the option set, layers follow order clamped at 7, so orders 8 to 16 all land on
		// layer 7.
		Item.resolveItem(wb, "/GroQSM/Utils").setOption("shiftLayers", true);
		graph.accept(base, new ColorVisitor());
		for (int i = 0; i < f.length; i++)
			assertEquals(Math.min(i, 7), Attributes.LAYER.get(f[i]));
	}
}
