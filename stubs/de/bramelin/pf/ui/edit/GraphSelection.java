// Stand-in for the host platform's type.
package de.bramelin.pf.ui.edit;

import de.bramelin.pf.ui.Context;

public class GraphSelection implements Selection {

	private final Context ctx;
	private final Object[] objects;

	public GraphSelection(Context ctx, Object... objects) {
		this.ctx = ctx;
		this.objects = objects;
	}

	public Context getContext() {
		return ctx;
	}

	public int size() {
		return objects.length;
	}

	public Object getObject(int i) {
		return objects[i];
	}
}
