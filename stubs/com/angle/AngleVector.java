// Stand-in for the Angle engine's vector, not rebuilt here.
package com.angle;

public class AngleVector {
	public float mX, mY;

	public AngleVector(float x, float y) {
		set(x, y);
	}

	public void set(AngleVector v) {
		set(v.mX, v.mY);
	}

	public void set(float x, float y) {
		mX = x;
		mY = y;
	}
}
