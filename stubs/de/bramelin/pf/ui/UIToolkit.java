// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

import de.bramelin.pf.ui.tree.UITree;
import de.bramelin.pf.ui.util.ComponentWrapperImpl;
import de.bramelin.util.Disposable;
import de.bramelin.util.Map;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class UIToolkit {

	private static final UIToolkit SWING = new UIToolkit();

	public static UIToolkit get(Context ctx) {
		return SWING;
	}

	public Panel createPanel(Context ctx, Disposable disposable, Map params) {
		return new Panel(ctx.getWorkbench(), disposable);
	}

	public ComponentWrapper createComponentTree(UITree tree) {
		JTree t = new JTree(tree);
		t.setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree t, Object node, boolean sel, boolean expanded,
					boolean leaf, int row, boolean focus) {
				ComponentWrapper c = (ComponentWrapper) tree.invoke(node, "createComponentWrapper", null);
				String text = tree.getDescription(node, "Name") + (c != null ? ((JLabel) c.getComponent()).getText() : "");
				return super.getTreeCellRendererComponent(t, text, sel, expanded, leaf, row, focus);
			}
		});
		return new ComponentWrapperImpl(t, tree);
	}

	public Object createScrollPane(Object component) {
		return new JScrollPane((Component) component);
	}

	public Object createLabel(String text, int style) {
		return new JLabel(text);
	}
}
