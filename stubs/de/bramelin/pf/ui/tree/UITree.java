// Stand-in for the host platform's type.
package de.bramelin.pf.ui.tree;

import de.bramelin.pf.ui.Context;
import de.bramelin.util.Disposable;

import java.util.EventObject;

import javax.swing.tree.TreeModel;

public interface UITree extends TreeModel, Disposable {

	boolean nodesEqual(Object a, Object b);

	int getType(Object node);

	String getName(Object node);

	boolean isAvailable(Object node);

	boolean isEnabled(Object node);

	Object resolveLink(Object node);

	Object getDescription(Object node, String type);

	void eventOccured(Object node, EventObject event);

	Object invoke(Object node, String method, Object arg);

	void update();

	Context getContext();
}
