// Stand-in for the host platform's type.
package de.bramelin.rgg;

import de.bramelin.graph.impl.Node;

public interface NodeToBoolean {

	boolean evaluateBoolean(Node n);
}
