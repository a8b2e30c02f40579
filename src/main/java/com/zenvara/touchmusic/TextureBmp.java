/*
 * Pairs a Bitmap and an AngleTexture in public fields set by the constructor.
 */
package com.zenvara.touchmusic;

import android.graphics.Bitmap;

import com.angle.AngleTexture;

public class TextureBmp {
	public AngleTexture texture;
	public Bitmap	Bmp;
	public TextureBmp(Bitmap b,AngleTexture t)
	{
		Bmp = b;
		texture = t;
	}
}
