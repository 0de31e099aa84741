// Stand-in for the host platform's type.
package de.bramelin.imp3d.objects;

import de.bramelin.graph.GraphState;
import de.bramelin.graph.impl.Node;

import java.util.HashMap;

public class Attributes {

	public static final Attributes LAYER = new Attributes(), SHADER = new Attributes();

	private final HashMap<Node, Object> values = new HashMap<Node, Object>();

	public void setInt(Node n, boolean always, int value, GraphState gs) {
		values.put(n, value);
	}

	public void setObject(Node n, boolean always, Object value, GraphState gs) {
		values.put(n, value);
	}

	public Object get(Node n) {
		return values.get(n);
	}
}
