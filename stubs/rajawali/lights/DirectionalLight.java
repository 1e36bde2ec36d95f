// Stand-in for the Rajawali renderer: a directional light as data. It lights nothing.
package rajawali.lights;

public class DirectionalLight {
	protected float mX, mY, mZ;
	protected float mLookX, mLookY, mLookZ;
	protected float mPower = 1.0f;

	public void setPosition(float x, float y, float z) {
		mX = x;
		mY = y;
		mZ = z;
	}

	public void setLookAt(float x, float y, float z) {
		mLookX = x;
		mLookY = y;
		mLookZ = z;
	}

	public void setPower(float power) {
		mPower = power;
	}

	public float getPower() {
		return mPower;
	}
}
