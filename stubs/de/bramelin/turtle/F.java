// Stand-in for the host platform's type.
package de.bramelin.turtle;

import de.bramelin.imp3d.objects.AxisBase;

import javax.vecmath.Matrix4d;

public class F extends AxisBase {

	private Matrix4d transform = new Matrix4d(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1);

	public F(float length) {
		this.length = length;
	}

	public Matrix4d getTransform() {
		return transform;
	}

	public void setTransform(Matrix4d transform) {
		this.transform = transform;
	}
}
