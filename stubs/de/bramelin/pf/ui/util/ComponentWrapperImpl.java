// Stand-in for the host platform's type.
package de.bramelin.pf.ui.util;

import de.bramelin.pf.ui.ComponentWrapper;
import de.bramelin.util.Disposable;

public class ComponentWrapperImpl implements ComponentWrapper {

	public Object component;
	private final Disposable disposable;

	public ComponentWrapperImpl(Object component, Disposable disposable) {
		this.component = component;
		this.disposable = disposable;
	}

	public Object getComponent() {
		return component;
	}

	public void dispose() {
		if (disposable != null)
			disposable.dispose();
	}
}
