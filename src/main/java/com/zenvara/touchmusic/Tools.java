package com.zenvara.touchmusic;

public class Tools {
	/** The screen height, set by the game. */
	public static int SH;
}
