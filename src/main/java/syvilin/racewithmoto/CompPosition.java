package syvilin.racewithmoto;

import android.graphics.Bitmap;

/**
 * Screen size of the canvas, and the scaling of the art to it.
 */
public class CompPosition {

	int screenW, screenH;

	public CompPosition(int screenW, int screenH) {
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public Bitmap resize(Bitmap src, int dstW, int dstH) {
		return Bitmap.createScaledBitmap(src, dstW, dstH, true);
	}
}
