/*
 * Checks CodeUtils.connectStartOfAToEndOfB and makeAverage against cylinders placed by a rotation
 * about x and a shift along z.
 */
package de.bramelin.qsm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.bramelin.rgg.Library;
import de.bramelin.turtle.F;

import javax.vecmath.Matrix4d;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class CodeUtilsTest {

	F at(float length, double angleX, double z) {
		F f = new F(length);
		// rotX sets the whole matrix to a pure rotation, so m23 must be set after it to add the z
		// shift.
		Matrix4d m = new Matrix4d();
		m.rotX(angleX);
		m.m23 = z;
		f.setTransform(m);
		return f;
	}

	void assertNear(double x, double y, double z, Tuple3d actual) {
		assertTrue(actual.toString(), new Vector3d(x, y, z).epsilonEquals(actual, 1e-6));
	}

	@Test
	public void connectsStartOfAToEndOfB() {
		// Turning by -atan2(3, 4) about x sends the z axis to (0, 0.6, 0.8), so b's length 5 ends
		// at (0, 3, 4), 5 away from a's start at the origin.
		F a = at(1, 0.3, 0), b = at(5, -Math.atan2(3, 4), 0);
		F r = CodeUtils.connectStartOfAToEndOfB(a, b);
		assertEquals(5, r.getLength(), 1e-6);
		assertNear(0, 0, 0, Library.location(r));
		assertNear(0, 0.6, 0.8, Library.direction(r));
		assertNear(0, 3, 4, Library.endlocation(r));
		assertNear(0, 3, 4, Library.endlocation(CodeUtils.makeAverage(a, b)));

		// An end straight below the start takes the half turn.
		assertNear(0, 0, -1, Library.direction(CodeUtils.connectStartOfAToEndOfB(a, at(1, 0, -3))));

		// A zero-length b at the origin ends on a's start, giving a zero-length cylinder with a
		// fresh F's transform.
		r = CodeUtils.connectStartOfAToEndOfB(a, at(0, 1, 0));
		assertEquals(0, r.getLength(), 0);
		assertEquals(new F(0).getTransform(), r.getTransform());
	}
}
