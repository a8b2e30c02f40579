package com.menu;

import com.angle.AngleSprite;
import com.angle.AngleVector;

import javax.microedition.khronos.opengles.GL10;

/** A menu element: a sprite drawn at curPos with curAlpha while isVisable. */
abstract class ElementOfUI {
	boolean isVisable = true;
	AngleSprite mainSprite;
	float curAlpha = 1;
	AngleVector curPos = new AngleVector(0, 0);

	public void setSprite(AngleSprite sprite, int frame) {
		mainSprite = sprite;
		mainSprite.setFrame(frame);
	}

	public abstract void draw(GL10 gl);
}
