// Stand-in for the host platform's type.
package de.bramelin.graph;

public class VisitorImpl {

	public static final Object STOP = new Object();

	private GraphState gs;

	public void init(GraphState gs, EdgePattern pattern) {
		this.gs = gs;
	}

	public GraphState getGraphState() {
		return gs;
	}

	public Object visitEnter(Path path, boolean node) {
		return null;
	}
}
