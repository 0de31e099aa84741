/*
 * Builds a read-only tree of labelled inspector entries from a registry item and its outgoing
 * edges, and serves it to the UI through the UITree interface. An entry holds a NodeDescriptor
 * when its registry item evaluates to one. update(Node) walks the whole tree and stores each
 * descriptor's result for the given graph node as a string. Leaves are shown as labels carrying
 * that string, created or replaced through invoke. The listener and edit hooks are empty, so shown
 * values change only after update runs and the view asks for a new or updated component.
 */
package de.bramelin.qsm.ui;

import de.bramelin.graph.impl.Edge;
import de.bramelin.graph.impl.Node;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.registry.expr.ObjectExpr;
import de.bramelin.pf.ui.ComponentWrapper;
import de.bramelin.pf.ui.Context;
import de.bramelin.pf.ui.UIToolkit;
import de.bramelin.pf.ui.Workbench;
import de.bramelin.pf.ui.tree.UITree;
import de.bramelin.pf.ui.util.ComponentWrapperImpl;
import de.bramelin.qsm.utils.NodeDescriptor;
import de.bramelin.util.StringMap;
import de.bramelin.util.Utils;

import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class InspectorTree implements UITree {

	/**
	 * One entry of the tree: a display name, an optional descriptor, and the last evaluated value,
	 * which stays null until update runs with a descriptor set. The children list is created by
	 * the first addChildren call, so a node built without children has a null list.
	 */
	public static class InspectorNode {
		ArrayList<InspectorNode> children;
		InspectorNode parent;
		NodeDescriptor nd;
		String name;
		String value;

		public InspectorNode(String name) {
			this.name = name;
		}

		public ArrayList<InspectorNode> getChildren() {
			return children;
		}

		public void setChildren(ArrayList<InspectorNode> children) {
			this.children = children;
		}

		/**
		 * Also sets the child's parent, which updateChildren relies on to hang non-branch targets
		 * beside this node.
		 */
		public void addChildren(InspectorNode child) {
			if (children == null)
				children = new ArrayList<InspectorNode>();
			child.setParent(this);
			children.add(child);
		}

		public InspectorNode getChild(int id) {
			return children.get(id);
		}

		public int getChildIndex(InspectorNode child) {
			return children.indexOf(child);
		}

		public int getChildCount() {
			return children != null ? children.size() : 0;
		}

		public InspectorNode getParent() {
			return parent;
		}

		public void setParent(InspectorNode parent) {
			this.parent = parent;
		}

		public NodeDescriptor getNd() {
			return nd;
		}

		public void setNd(NodeDescriptor nd) {
			this.nd = nd;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			// Yields "name: value", or just the name while no value has been computed; e.g. name
			// Length and value 2.5 give "Length: 2.5".
			return name + (value != null ? ": " + value : "");
		}

		/**
		 * Depth-first refresh: this node's value comes from its descriptor evaluated on n, then
		 * every child repeats with the same n; nodes without a descriptor keep their value
		 * unchanged.
		 */
		public void update(Node n) {
			if (nd != null)
				this.value = nd.evaluate(n).toString();
			if (children != null)
				for (InspectorNode ch : children) {
					ch.update(n);
				}
		}

		public void updateComponent(ComponentWrapper arg) {

		}

	}

	/**
	 * Only outgoing edges of item count. Edge bits equal to exactly BRANCH nest the target under
	 * iNode. Any other outgoing edge hangs the target under iNode's parent, and it is dropped when
	 * iNode is the root.
	 */
	private static void updateChildren(InspectorNode iNode, Item item) {

		// Walks every edge attached to item; e.getNext(item) gives the next edge in item's own
		// edge list.
		for (Edge e = item.getFirstEdge(); e != null; e = e.getNext(item)) {
			if (e.isSource(item)) {
				Item ch = (Item) e.getTarget();

				InspectorNode chINode = InspectorTree.createINode(ch);
				if (e.getEdgeBits() == de.bramelin.qsm.utils.Utils.BRANCH) {
					iNode.addChildren(chINode);
					// Recursing with chINode as the new parent-side node lets nested BRANCH edges
					// build deeper levels.
					updateChildren(chINode, ch);

				} else if (iNode.parent != null) {
					// other edges attach the item as a sibling of iNode
					iNode.parent.addChildren(chINode);
					// Because chINode's parent is iNode's parent, a chain of non-branch edges
					// stays on one level: with root -BRANCH-> A -x-> B -x-> C, all of A, B and C
					// end up as children of the root.
					updateChildren(chINode, ch);

				}
			}
		}
	}

	private static InspectorNode createINode(Item item) {
		// The label comes from the item's "Name" description, not from getName as used for the
		// root.
		InspectorNode iNode = new InspectorNode((String) item.getDescription("Name"));

		if (item instanceof ObjectExpr) {
			ObjectExpr objEx = (ObjectExpr) item;
			// Evaluated once at build time with an empty parameter map; only a NodeDescriptor
			// result is kept, and any other item becomes a plain label or grouping entry.
			Object o = objEx.evaluate(item, new StringMap());
			if (o instanceof NodeDescriptor) {
				iNode.setNd((NodeDescriptor) o);
			}
		}

		return iNode;
	}

	/**
	 * The root is named by the item itself and gets no descriptor, so it never shows a value; its
	 * context is the item's workbench.
	 */
	public static InspectorTree create(Item i) {
		InspectorNode root = new InspectorNode(i.getName());
		InspectorTree.updateChildren(root, i);
		return new InspectorTree(root, Workbench.get(i));
	}

	private InspectorNode root;
	private Context ctx;
	private Node node;

	public InspectorTree(InspectorNode root, Context ctx) {
		this.root = root;
		this.ctx = ctx;
	}

	public void update(Node n) {
		root.update(n);
	}

	@Override
	public Object getRoot() {
		return root;
	}

	@Override
	public Object getChild(Object parent, int index) {
		return ((InspectorNode) parent).getChild(index);

	}

	@Override
	public int getChildCount(Object parent) {
		return ((InspectorNode) parent).getChildCount();
	}

	@Override
	public boolean isLeaf(Object node) {
		// Any node with no children, whether its list is null or empty, counts as a leaf.
		return this.getChildCount(node) == 0;
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {

	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		return ((InspectorNode) parent).getChildIndex((InspectorNode) child);
	}

	@Override
	public void addTreeModelListener(TreeModelListener l) {

	}

	@Override
	public void removeTreeModelListener(TreeModelListener l) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean nodesEqual(Object a, Object b) {
		return a == b;
	}

	@Override
	public int getType(Object node) {
		// Tells nodes whose children list was never created (2) from those that have one (17),
		// even an empty one, so this can differ from isLeaf.
		return ((InspectorNode) node).children == null ? 2 : 17;
	}

	@Override
	public String getName(Object node) {
		return ((InspectorNode) node).getName();
	}

	@Override
	public boolean isAvailable(Object node) {
		return true;
	}

	@Override
	public boolean isEnabled(Object node) {
		return true;
	}

	@Override
	public Object resolveLink(Object node) {
		return null;
	}

	@Override
	public Object getDescription(Object node, String type) {
		// The string description is the name followed by a colon and a tab; the value is not
		// included, and leaves show it in the label built by invoke.
		return Utils.isStringDescription(type) ? ((InspectorNode) node).getName() + ": " + '\t' : null;
	}

	@Override
	public void eventOccured(Object node, EventObject event) {

	}

	@Override
	public Object invoke(Object node, String method, Object arg) {
		if ("createComponentWrapper".equals(method)) {
			// Only leaves get a component, a label showing the node's last value; inner nodes and
			// unknown method names return null.
			if (isLeaf(node)) {
				UIToolkit toolkit = UIToolkit.get(ctx);
				return new ComponentWrapperImpl(
						toolkit.createLabel(((InspectorNode) node).value, 256), null);
			}
		} else if ("updateComponentWrapper".equals(method)) {
			ComponentWrapperImpl impl = (ComponentWrapperImpl) arg;
			UIToolkit toolkit = UIToolkit.get(ctx);
			// Replaces the label inside the given wrapper in place, so arg must be a
			// ComponentWrapperImpl; the return value stays null.
			impl.component = toolkit.createLabel(((InspectorNode) node).value, 256);

		}
		return null;
	}

	@Override
	public void update() {

	}

	public Object getParent(Object child) {
		return ((InspectorNode) child).getParent();
	}

	@Override
	public Context getContext() {
		return ctx;
	}
}
