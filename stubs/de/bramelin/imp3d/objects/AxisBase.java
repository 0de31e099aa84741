// Stand-in for the host platform's type.
package de.bramelin.imp3d.objects;

import de.bramelin.graph.impl.Node;

public class AxisBase extends Node {

	protected float length, radius;

	public float getLength() {
		return length;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
}
