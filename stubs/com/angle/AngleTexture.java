// Stand-in for the Angle engine's texture, not rebuilt here.
package com.angle;

public class AngleTexture {
}
