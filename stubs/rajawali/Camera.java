// Stand-in for the Rajawali renderer: the camera as data (position, look-at point, fog). It
// draws nothing.
package rajawali;

public class Camera extends BaseObject3D {
	protected float mLookX, mLookY, mLookZ;
	protected float mFogNear, mFogFar;
	protected int mFogColor;

	public void setLookAt(float x, float y, float z) {
		mLookX = x;
		mLookY = y;
		mLookZ = z;
	}

	/**
	 * The camera's turn about Z. It is never turned here, so this is 0.
	 */
	public float getRotZ() {
		return 0;
	}

	public void setFogNear(float near) {
		mFogNear = near;
	}

	public void setFogFar(float far) {
		mFogFar = far;
	}

	public void setFogColor(int color) {
		mFogColor = color;
	}
}
