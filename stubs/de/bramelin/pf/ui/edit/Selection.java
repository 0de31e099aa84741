// Stand-in for the host platform's type.
package de.bramelin.pf.ui.edit;

import de.bramelin.pf.ui.Context;

public interface Selection {

	Context getContext();
}
