// Stand-in for the Angle engine's sprite, not rebuilt here: it draws nothing.
package com.angle;

import javax.microedition.khronos.opengles.GL10;

public class AngleSprite {
	public AngleVector mPosition = new AngleVector(0, 0);
	public float mAlpha = 1;
	public int mFrame;

	public void setFrame(int frame) {
		mFrame = frame;
	}

	public void draw(GL10 gl) {
	}
}
