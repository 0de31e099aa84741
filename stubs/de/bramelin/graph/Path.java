// Stand-in for the host platform's type.
package de.bramelin.graph;

import java.util.ArrayList;

public class Path extends ArrayList<Object> {

	public Object getObject(int i) {
		return get(i < 0 ? size() + i : i);
	}
}
