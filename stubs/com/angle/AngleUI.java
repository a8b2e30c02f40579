// Stand-in for the Angle engine's UI, not rebuilt here: the engine fills these.
package com.angle;

public class AngleUI {
	public static int OX, OY;
	public AngleSprite[] mSpriteArray;
}
