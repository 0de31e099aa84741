package de.bramelin.qsm.utils;

import de.bramelin.rgg.Library;
import de.bramelin.turtle.F;

import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

public class CodeUtils {

	

	public static F makeAverage(F first, F second) {
		Point3d startPoint = Library.location(first);
		Vector3d oriVec = Library.direction(first);
		Point3d endPoint = Library.endlocation(second);

		Vector3d dir = new Vector3d();
		dir.sub(endPoint, startPoint);
		dir.normalize();
		double dot = oriVec.dot(dir);
		return connectStartOfAToEndOfB(first, second);
	}

	private static final Vector3d FORWARD = new Vector3d(0, 0, 1);

	/**
	 * Setzt Ursprung auf den Start von a; richtet +Z auf das Ende von b aus,
	 * Länge = Abstand zwischen beiden Punkten.
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static F connectStartOfAToEndOfB(F a, F b) {
		Point3d startPoint = Library.location(a);
		Point3d endPoint = Library.endlocation(b);

		Vector3d dir = new Vector3d();
		dir.sub(endPoint, startPoint);
		float len = (float) dir.length();
		
		// The length is set before any transform. When both points coincide, the F keeps its
		// default transform.
		final F result = new F(len);

		if (len == 0.0f) return result;
		
		dir.scale(1.0 / len);
		Vector3d axis = new Vector3d();
		// The cross product's length is the sine of the angle between +Z and dir, so near zero
		// means the two are parallel or opposite.
		axis.cross(FORWARD, dir);
		double dot = FORWARD.dot(dir);
		
		Matrix4d T = new Matrix4d();
		T.setIdentity();
		
		if (axis.lengthSquared() < 1e-12) {
			// direction is parallel to +Z; flip only if it points the other way
			if (dot < 0.0) {
				// A half turn about X maps +Z onto -Z.
				AxisAngle4d aa = new AxisAngle4d(1, 0, 0, Math.PI);
				Matrix4d R = new Matrix4d();
				R.set(aa);
				T.mul(R);
			}
		} else {
			axis.normalize();
			// The dot product is clamped to [-1, 1] so rounding slightly past 1 cannot make acos
			// return NaN.
			double angle = Math.acos(Math.max(-1.0, Math.min(1.0, dot)));
			AxisAngle4d aa = new AxisAngle4d(axis, angle);
			Matrix4d R = new Matrix4d();
			R.set(aa);
			T.mul(R);
		}
		
		// The translation is written after the rotation. Example: start (0,0,0) and end (0,3,4)
		// give len 5, dir (0,0.6,0.8), axis (-0.6,0,0) and an angle of acos(0.8), about 36.87°.
		T.m03 = startPoint.x;
		T.m13 = startPoint.y;
		T.m23 = startPoint.z;

		result.setTransform(T);
		return result;
		
	}
	

}
