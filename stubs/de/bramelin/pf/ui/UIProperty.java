// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

import de.bramelin.pf.ui.event.UIPropertyEditEvent;
import de.bramelin.util.EventListener;

import java.util.ArrayList;
import java.util.HashMap;

public class UIProperty {

	public static final UIProperty WORKBENCH_SELECTION = new UIProperty();

	private final HashMap<Workbench, Object> values = new HashMap<Workbench, Object>();
	private final HashMap<Workbench, ArrayList<EventListener>> listeners = new HashMap<Workbench, ArrayList<EventListener>>();

	private ArrayList<EventListener> listeners(Context ctx) {
		return listeners.computeIfAbsent(ctx.getWorkbench(), w -> new ArrayList<EventListener>());
	}

	public void addPropertyListener(Context ctx, EventListener l) {
		listeners(ctx).add(l);
	}

	public void removePropertyListener(Context ctx, EventListener l) {
		listeners(ctx).remove(l);
	}

	public Object getValue(Context ctx) {
		return values.get(ctx.getWorkbench());
	}

	public void setValue(Context ctx, Object value) {
		values.put(ctx.getWorkbench(), value);
		for (EventListener l : new ArrayList<EventListener>(listeners(ctx)))
			l.eventOccured(new UIPropertyEditEvent(this, value));
	}
}
