/*
 * Mutable holder of sprite draw state: alpha, position, scale, sprite IDs, frame and a
 * three-component colour.
 */
package com.zenvara.touchmusic;

import com.angle.AngleVector;

public class NoteP {
	float mAlpha = 1.0f;
	AngleVector mPosition = new AngleVector(0,0);
	AngleVector mScale = new AngleVector(1,1);
	int[] spriteIDs;
	int spriteID;
	int curFrame;
	float mColor[] ={1,1,1};	

}
