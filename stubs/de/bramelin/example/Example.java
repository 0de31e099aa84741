// The start: plays the host's part around the plug-in on a small model.
package de.bramelin.example;

import de.bramelin.graph.impl.Extent;
import de.bramelin.graph.impl.GraphManager;
import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.Attributes;
import de.bramelin.pf.ui.Panel;
import de.bramelin.pf.ui.UIProperty;
import de.bramelin.pf.ui.Workbench;
import de.bramelin.pf.ui.edit.GraphSelection;
import de.bramelin.qsm.QSMBase;
import de.bramelin.qsm.ui.QSMInspectorManager;
import de.bramelin.qsm.utils.ColorVisitor;
import de.bramelin.qsm.utils.Descriptors;
import de.bramelin.turtle.F;
import de.bramelin.util.StringMap;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

public class Example {

	public static void main(String[] args) {
		Workbench wb = new Workbench();
		QSMBase base = new QSMBase();
		GraphManager graph = new GraphManager(base);
		F stem = grow(base, 256, 3, 0.3f);
		F top = grow(grow(stem, 256, 2, 0.2f), 256, 1, 0.1f);
		F branch = grow(stem, 512, 1.5f, 0.1f);
		grow(grow(branch, 256, 1, 0.08f), 512, 0.5f, 0.05f);

		Panel panel = QSMInspectorManager.createInspector(wb, new StringMap());
		for (Node selected : new Node[] { top, base }) {
			UIProperty.WORKBENCH_SELECTION.setValue(wb, new GraphSelection(wb, selected));
			System.out.println(String.join("\n", rows(panel)) + "\n");
		}

		graph.accept(base, new ColorVisitor());
		Extent cylinders = graph.getExtent(F.class);
		for (Node n = cylinders.getFirstNode(0); n != null; n = cylinders.getNextNode(n))
			System.out.println("F " + n.getId() + ", order " + Descriptors.BO.evaluateInt(n) + ": " + Attributes.SHADER.get(n));
	}

	/**
	 * Adds a cylinder below parent over an edge with the given bits.
	 */
	public static F grow(Node parent, int bits, float length, float radius) {
		F f = new F(length);
		f.setRadius(radius);
		parent.addEdgeBitsTo(f, bits);
		return f;
	}

	/**
	 * The rows that the panel shows, all expanded; none for an empty panel.
	 */
	public static List<String> rows(Panel panel) {
		List<String> rows = new ArrayList<String>();
		if (panel.getComponentCount() == 0)
			return rows;
		JTree tree = (JTree) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
		for (int r = 0; r < tree.getRowCount(); r++) {
			tree.expandRow(r);
			Object node = tree.getPathForRow(r).getLastPathComponent();
			rows.add(((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, true,
					tree.getModel().isLeaf(node), r, false)).getText());
		}
		return rows;
	}
}
