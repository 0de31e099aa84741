/*
 * Drives the QSM inspector panel and its tree through the workbench selection on a model of two
 * cylinders: a stem of length 2 on the base and a branch of length 1 on the stem. The panel tests
 * set the selection and read back the shown rows. The tree test builds a small registry of items
 * and checks how their edge bits shape the tree and the labels made for each descriptor.
 */
package de.bramelin.qsm.ui;

import static de.bramelin.example.Example.grow;
import static de.bramelin.example.Example.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.bramelin.graph.impl.GraphManager;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.registry.expr.ObjectExpr;
import de.bramelin.pf.ui.Panel;
import de.bramelin.pf.ui.UIProperty;
import de.bramelin.pf.ui.Workbench;
import de.bramelin.pf.ui.edit.GraphSelection;
import de.bramelin.pf.ui.util.ComponentWrapperImpl;
import de.bramelin.qsm.QSMBase;
import de.bramelin.turtle.F;
import de.bramelin.util.StringMap;

import javax.swing.JLabel;

import org.junit.Test;

public class InspectorTest {

	Workbench wb = new Workbench();
	QSMBase base = new QSMBase();
	GraphManager graph = new GraphManager(base);
	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh graph; the branch
	 * hangs on the stem by a branch edge, so its order is 1.
	 */
	F stem = grow(base, 256, 2, 1);
	F branch = grow(stem, 512, 1, 1);

	void select(Object... objects) {
		UIProperty.WORKBENCH_SELECTION.setValue(wb, new GraphSelection(wb, objects));
	}

	@Test
	public void panelShowsTreeOfLastSelectedObject() {
		select(stem);
		Panel p = QSMInspectorManager.createInspector(wb, new StringMap());
		// Rows read label, tab, value; the first row is a heading with an empty value.
		assertEquals("axis: \t", rows(p).get(0));
		assertTrue(rows(p).contains("Branch order: \t0"));
		// With several objects selected, the last one is shown, here the branch.
		select(stem, branch);
		assertTrue(rows(p).contains("Branch order: \t1"));
		select(branch, base);
		assertEquals("base: \t", rows(p).get(0));
		// Base length 0 plus stem 2 plus branch 1.
		assertTrue(rows(p).contains("Growth length: \t3.0"));
		// A last selected object that is not a node leaves the panel without rows.
		select(base, "other");
		assertEquals(0, rows(p).size());
		select(stem);
		UIProperty.WORKBENCH_SELECTION.setValue(wb, null);
		// Clearing the selection empties the panel as well.
		assertEquals(0, rows(p).size());
	}

	@Test
	public void closeDisposesOnce() {
		Panel p = QSMInspectorManager.createInspector(wb, new StringMap());
		select(stem);
		p.close();
		// After close, later selections no longer fill the panel.
		assertEquals(0, p.getComponentCount());
		select(stem);
		assertEquals(0, p.getComponentCount());
		p.setContent(new ComponentWrapperImpl(new JLabel(), null));
		// A second close leaves content set after the first one in place.
		p.close();
		assertEquals(1, p.getComponentCount());
	}

	Item item(Item parent, int bits, String name, String descriptor) {
		// Only items with a descriptor become ObjectExpr; the expr option names a field of
		// Descriptors.
		Item i = descriptor == null ? new Item(name) : new ObjectExpr(name);
		i.setOption("Name", name);
		i.setOption("expr", "de.bramelin.qsm.utils.Descriptors." + descriptor);
		parent.addEdgeBitsTo(i, bits);
		return i;
	}

	@Test
	public void treeNestsOver512AndHangsOtherEdgesBesideParent() {
		Item root = item(wb.getRegistry(), 512, "root", null);
		// The tree root ends up with Group as its only child, so the item hung from root by 256 is
		// left out.
		item(root, 256, "dropped", null);
		Item group = item(root, 512, "Group", null);
		item(item(group, 512, "Order", "BO"), 256, "Tip", "TIP");
		InspectorTree t = InspectorTree.create(root);
		t.update(branch);
		assertEquals(1, t.getChildCount(t.getRoot()));
		Object g = t.getChild(t.getRoot(), 0), order = t.getChild(g, 0);
		assertEquals("Group", ((InspectorTree.InspectorNode) g).getDescription());
		// Tip, hung from Order by 256, appears as Group's second child beside Order, and TIP is
		// true for the branch, which has no children.
		assertEquals("Tip: true", ((InspectorTree.InspectorNode) t.getChild(g, 1)).getDescription());
		// An item without a descriptor creates no wrapper.
		assertNull(t.invoke(g, "createComponentWrapper", null));
		ComponentWrapperImpl label = (ComponentWrapperImpl) t.invoke(order, "createComponentWrapper", null);
		assertEquals("1", ((JLabel) label.getComponent()).getText());
		t.update(stem);
		// After switching to the stem the same label is updated in place and shows BO 0.
		t.invoke(order, "updateComponentWrapper", label);
		assertEquals("0", ((JLabel) label.getComponent()).getText());
	}
}
