/*
 * Drives an inspector panel that follows the workbench selection and shows descriptor values for
 * the last selected graph node. Two inspector trees are built once from the registry paths for
 * axis and base descriptors. On each selection event the matching tree is refreshed with the
 * selected node, wrapped in a new scrolling component and set as the panel content.
 * createInspector creates the panel, applies the current selection and registers the manager as
 * the panel's disposable; dispose unregisters the listener and clears the panel.
 */
package de.bramelin.qsm.ui;

import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.AxisBase;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.ui.ComponentWrapper;
import de.bramelin.pf.ui.Context;
import de.bramelin.pf.ui.Panel;
import de.bramelin.pf.ui.UIProperty;
import de.bramelin.pf.ui.UIToolkit;
import de.bramelin.pf.ui.edit.GraphSelection;
import de.bramelin.pf.ui.edit.Selection;
import de.bramelin.pf.ui.event.UIPropertyEditEvent;
import de.bramelin.qsm.QSMBase;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.util.Disposable;
import de.bramelin.util.DisposableWrapper;
import de.bramelin.util.EventListener;
import de.bramelin.util.Map;

import java.util.EventObject;
import java.util.HashMap;

public class QSMInspectorManager implements Disposable, EventListener {

	private Panel panel;
	private UIToolkit ui;
	boolean disposed;
	private InspectorTree axisTree;
	private InspectorTree baseTree;
	HashMap<String, NodeDescriptor> descriptors;

	protected QSMInspectorManager(Panel p) {
		this.panel = p;
		ui = UIToolkit.get(p);
		UIProperty.WORKBENCH_SELECTION.addPropertyListener(p, this);
		disposed = false;

		Item axisItem = Item.resolveItem(p.getWorkbench().getRegistry(), "/objects/descriptors/axis");
		axisTree = InspectorTree.create(axisItem);

		Item baseItem = Item.resolveItem(p.getWorkbench().getRegistry(), "/objects/descriptors/base");
		baseTree = InspectorTree.create(baseItem);
	}

	@Override
	public void eventOccured(EventObject event) {
		// A null new value clears the panel; values that are not a Selection are ignored.
		Object n = ((UIPropertyEditEvent) event).getNewValue();
		if (n == null || n instanceof Selection) {
			this.setSelection((Selection) n);
		}

	}

	@Override
	public void dispose() {
		// Repeated calls do nothing after the first.
		if (disposed) {
			return;
		}
		UIProperty.WORKBENCH_SELECTION.removePropertyListener(panel, this);
		disposed = true;
		this.setSelection(null);
	}

	public static Panel createInspector(Context ctx, Map params) {
		DisposableWrapper w = new DisposableWrapper();
		Panel p = UIToolkit.get(ctx).createPanel(ctx, w, params);
		QSMInspectorManager qi = new QSMInspectorManager(p);
		// Shows the selection that already exists when the panel is created, before any selection
		// event arrives.
		Object sel = UIProperty.WORKBENCH_SELECTION.getValue(p);
		if (sel instanceof Selection) {
			qi.setSelection((Selection) sel);
		}

		w.disposable = qi;
		return p;
	}

	private void setSelection(Selection selection) {

		if (selection instanceof GraphSelection) {
			// Only the last object of the selection is inspected; e.g. with three selected nodes,
			// index 2 decides.
			Object o = ((GraphSelection) selection).getObject(((GraphSelection) selection).size() - 1);

			// AxisBase is tested first, so a node matching both types gets the axis tree.
			if (o instanceof AxisBase) {
				this.axisTree.update((Node) o);
				ComponentWrapper c = createContent(axisTree);
				this.panel.setContent(c);
				this.panel.show(false, selection.getContext().getPanel());
				return;
			} else if (o instanceof QSMBase) {
				this.baseTree.update((Node) o);
				ComponentWrapper c = createContent(baseTree);
				this.panel.setContent(c);
				this.panel.show(false, selection.getContext().getPanel());
				return;
			}

		}
		// Null, non-graph selections and any other object type leave the panel empty.
		this.panel.setContent(null);
	}

	private ComponentWrapper createContent(InspectorTree tree) {
		// A new component tree and scroll pane are built on every selection; disposing the
		// returned wrapper disposes the tree component.
		ComponentWrapper w = ui.createComponentTree(tree);
		final Object s = ui.createScrollPane(w.getComponent());
		return new ComponentWrapper() {

			@Override
			public void dispose() {
				w.dispose();
			}

			@Override
			public Object getComponent() {
				return s;
			}
		};
	}
}
