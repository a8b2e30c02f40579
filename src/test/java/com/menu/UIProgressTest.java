/*
 * Checks what a UIProgress draws by logging its GL10 calls and its sprite draws, written as
 * "frame@x,y", into one list in call order.
 */
package com.menu;

import static org.junit.Assert.assertEquals;

import com.angle.AngleSprite;
import com.angle.AngleUI;
import com.zenvara.touchmusic.Tools;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UIProgressTest {
	private final List<String> calls = new ArrayList<>();
	/**
	 * A dynamic proxy that logs each GL10 call's name and arguments, then returns null.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				calls.add(method.getName() + Arrays.toString(args));
				return null;
			});

	private AngleSprite sprite() {
		return new AngleSprite() {
			@Override
			public void draw(GL10 gl) {
				calls.add(mFrame + "@" + (int) mPosition.mX + "," + (int) mPosition.mY);
			}
		};
	}

	/**
	 * Clearing the list first means it holds only this draw's calls.
	 */
	private List<String> draw(UIProgress bar, float progress) {
		calls.clear();
		bar.setProgress(progress);
		bar.draw(gl);
		return calls;
	}

	@Test
	public void drawsTheBarThenThePercent() {
		Tools.SH = 800;
		AngleUI.OX = 240;
		AngleUI.OY = 400;
		AngleUI ui = new AngleUI();
		ui.mSpriteArray = new AngleSprite[23];
		ui.mSpriteArray[22] = sprite();
		ui.mSpriteArray[16] = sprite();
		UIProgress bar = new UIProgress();
		bar.setSprite(ui);
		bar.curPos.set(10, 20);
		// At half progress the expected sequence is: frame 0, frame 1 clipped to x 10 to 137, and
		// frame 1 at x -104 clipped to x 137 to 150. After a scissor box come sprites at y 25:
		// frame 10, then digits 0 and 5, each 23 px further left.
		assertEquals(Arrays.asList("0@10,20", "glScissor[10, 0, 127, 800]", "1@10,20",
				"glScissor[137, 0, 13, 800]", "1@-104,20", "glScissor[80, -112, 320, 512]",
				"10@237,25", "0@214,25", "5@191,25"), draw(bar, 0.5f));
		// Skipping the first seven entries leaves only the digits. 0.999 shows 99, 1 adds a third
		// digit for 100, and 0 shows a single 0.
		assertEquals(Arrays.asList("9@214,25", "9@191,25"), draw(bar, 0.999f).subList(7, calls.size()));
		assertEquals(Arrays.asList("0@214,25", "0@191,25", "1@168,25"), draw(bar, 1).subList(7, calls.size()));
		assertEquals(Arrays.asList("0@214,25"), draw(bar, 0).subList(7, calls.size()));
		bar.isVisable = false;
		// A hidden bar draws nothing and makes no GL call.
		assertEquals(Arrays.asList(), draw(bar, 0.5f));
	}
}
