// Stand-in for the host platform's type.
package de.bramelin.util;

import java.util.EventObject;

public interface EventListener {

	void eventOccured(EventObject event);
}
