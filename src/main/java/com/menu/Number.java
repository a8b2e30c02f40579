/*
 * Draws an integer's decimal digits with one sprite, setting the frame to each digit and starting
 * from the ones digit; setSprite must be called before Draw.
 */
package com.menu;

import com.angle.AngleSprite;
import com.angle.AngleVector;

import javax.microedition.khronos.opengles.GL10;

/** Digits right to left, the last at pos + (posX, posY), each 21 px plus space apart. */
class Number {
	static final int DIGIT_WIDTH = 21;
	int posX, posY, space;
	AngleSprite sprite;
	private int num;

	public Number(int posX, int posY, int space) {
		this.posX = posX;
		this.posY = posY;
		this.space = space;
	}

	public void setSprite(AngleSprite sprite) {
		this.sprite = sprite;
	}

	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * With num 105, posX 100, space 2 and pos.mX 0, this draws frame 5 at x 100, then 0 at 77,
	 * then 1 at 54. Zero still draws a single 0 because the loop tests after drawing.
	 */
	public void Draw(GL10 gl, AngleVector pos) {
		int rest = num;
		float x = pos.mX + posX;
		do {
			sprite.setFrame(rest % 10);
			sprite.mPosition.set(x, pos.mY + posY);
			sprite.draw(gl);
			rest /= 10;
			x -= DIGIT_WIDTH + space;
		} while (rest > 0);
	}
}
