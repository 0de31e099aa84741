// Stand-in for the host platform's type.
package de.bramelin.rgg;

import de.bramelin.turtle.F;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

public class Library {

	public static Point3d location(F f) {
		return new Point3d(f.getTransform().m03, f.getTransform().m13, f.getTransform().m23);
	}

	public static Vector3d direction(F f) {
		Vector3d d = new Vector3d(f.getTransform().m02, f.getTransform().m12, f.getTransform().m22);
		d.normalize();
		return d;
	}

	public static Point3d endlocation(F f) {
		Point3d p = location(f);
		p.scaleAdd(f.getLength(), direction(f), p);
		return p;
	}
}
