/*
 * Draws a progress bar from sprite frames plus a number: frame 0 is the track, frame 1 is clipped
 * by scissor to the filled width plus a 13-pixel cap, and setProgress sets both the fill fraction
 * and the shown number.
 */
package com.menu;

import com.angle.AngleUI;
import com.zenvara.touchmusic.Tools;

import javax.microedition.khronos.opengles.GL10;

class UIProgress extends ElementOfUI{
	public UIProgress(){
	}
	int length = 229;
	private float progress = 0;
	private Number num = new Number(204,5,2);
	@Override
	public void draw(GL10 gl){
		if( isVisable == false )
			return;
		mainSprite.mAlpha = curAlpha;
		mainSprite.setFrame(0);
			mainSprite.mPosition.set( curPos );
			mainSprite.draw( gl);		
			

		
			// clip the filled part of the bar
			gl.glScissor((int) curPos.mX, 0, (int)(length*progress)+13, Tools.SH);
			// Drawn inside the scissor just set, which is 13 pixels wider than length*progress;
			// with length 229 and progress 0.5 it is 114 + 13 = 127 pixels.
			mainSprite.setFrame(1);
			mainSprite.draw( gl);		
			
			gl.glScissor((int) (curPos.mX+13+length*progress), 0, 13, Tools.SH);
			// The second pass is clipped to the 13 pixels after the fill, with the sprite shifted
			// left by length*(1-progress), so about 114.5 pixels at progress 0.5.
			mainSprite.mPosition.set( curPos.mX+length * (progress)- length, curPos.mY );
			mainSprite.draw( gl);		
			
			// Resets the scissor to a 320x512 window around AngleUI.OX and OY before the number is
			// drawn.
			gl.glScissor(AngleUI.OX-160, Tools.SH-AngleUI.OY-512, 320, 512);
			 num.sprite.mAlpha = curAlpha;
             // Frame 10 is drawn 23 pixels right of the number position, before num.Draw draws the
             // digits.
             num.sprite.setFrame( 10 );
             num.sprite.mPosition.set(num.posX + curPos.mX+23 , num.posY + curPos.mY);
             num.sprite.draw( gl );
             num.Draw(gl, curPos);
	}
	public void setProgress(float p)
	{
		// Not clamped; 0.5 fills half the bar and shows 50.
		progress = p;
		num.setNum( (int)(progress*100) );
	}
	public void setSprite( AngleUI mAngleUI )
    {
        super.setSprite( mAngleUI.mSpriteArray[22], 0 );
        num.setSprite( mAngleUI.mSpriteArray[16] );
    }
}
