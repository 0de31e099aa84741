// Stand-in for the host platform's type.
package de.bramelin.pf.ui.event;

import java.util.EventObject;

public class UIPropertyEditEvent extends EventObject {

	private final Object newValue;

	public UIPropertyEditEvent(Object source, Object newValue) {
		super(source);
		this.newValue = newValue;
	}

	public Object getNewValue() {
		return newValue;
	}
}
