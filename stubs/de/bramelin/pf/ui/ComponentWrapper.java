// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

import de.bramelin.util.Disposable;

public interface ComponentWrapper extends Disposable {

	Object getComponent();
}
