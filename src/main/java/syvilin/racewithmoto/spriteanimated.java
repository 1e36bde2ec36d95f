package syvilin.racewithmoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A bitmap strip of equal frames laid side by side. draw shows the current frame at the sprite's
 * position.
 */
public class spriteanimated {

	private Bitmap strip;
	private int frameW, frameH;
	private int x, y;
	private int currentFrame = 0;

	public spriteanimated(Bitmap strip, int frames) {
		this.strip = strip;
		frameW = strip.getWidth() / frames;
		frameH = strip.getHeight();
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setCurrentFrame(int frame) {
		currentFrame = frame;
	}

	public void draw(Canvas g) {
		Rect src = new Rect(currentFrame * frameW, 0, (currentFrame + 1) * frameW, frameH);
		g.drawBitmap(strip, src, new Rect(x, y, x + frameW, y + frameH), null);
	}
}
