// Stand-in for the Rajawali renderer: a scene object kept as data (position, rotation,
// visibility, children, material, textures, lights). It draws nothing.
package rajawali;

import java.util.ArrayList;

import rajawali.lights.DirectionalLight;
import rajawali.materials.AMaterial;
import rajawali.materials.TextureInfo;

/**
 * Keeps a scene object's position, X turn, visibility, mesh, material, children, textures and
 * lights as fields that the setters write and the getters read back.
 */
public class BaseObject3D implements Cloneable {
	protected float mX, mY, mZ, mRotX;
	protected boolean mVisible = true;
	protected String mName;
	protected SerializedObject3D mGeometry;
	protected AMaterial mMaterial;
	protected ArrayList<BaseObject3D> mChildren = new ArrayList<BaseObject3D>();
	protected ArrayList<TextureInfo> mTextures = new ArrayList<TextureInfo>();
	protected ArrayList<DirectionalLight> mLights = new ArrayList<DirectionalLight>();

	public BaseObject3D() {
	}

	public BaseObject3D(SerializedObject3D ser) {
		mGeometry = ser;
	}

	public SerializedObject3D getGeometry() {
		return mGeometry;
	}

	/**
	 * The flag is ignored here, unlike Rajawali, where it makes the children render in one batch
	 * with their parent.
	 */
	public void setRenderChildrenAsBatch(boolean batch) {
	}

	public void addChild(BaseObject3D child) {
		mChildren.add(child);
	}

	public int getNumChildren() {
		return mChildren.size();
	}

	public BaseObject3D getChildAt(int index) {
		return mChildren.get(index);
	}

	public String getName() {
		return mName;
	}

	public void setMaterial(AMaterial material) {
		mMaterial = material;
	}

	/**
	 * copyTextures is ignored here, unlike Rajawali, which copies the textures into the new
	 * material.
	 */
	public void setMaterial(AMaterial material, boolean copyTextures) {
		mMaterial = material;
	}

	public void addTexture(TextureInfo textureInfo) {
		mTextures.add(textureInfo);
	}

	public void addLight(DirectionalLight light) {
		mLights.add(light);
	}

	public void setVisible(boolean visible) {
		mVisible = visible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	/**
	 * A copy that shares the mesh, material, textures and children, with its own position and
	 * visibility.
	 */
	@Override
	public BaseObject3D clone() {
		try {
			BaseObject3D copy = (BaseObject3D) super.clone();
			copy.mChildren = new ArrayList<BaseObject3D>(mChildren);
			copy.mTextures = new ArrayList<TextureInfo>(mTextures);
			copy.mLights = new ArrayList<DirectionalLight>();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public void setPosition(float x, float y, float z) {
		mX = x;
		mY = y;
		mZ = z;
	}

	public void setX(float x) {
		mX = x;
	}

	public void setY(float y) {
		mY = y;
	}

	public void setZ(float z) {
		mZ = z;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getZ() {
		return mZ;
	}

	public void setRotX(float rotX) {
		mRotX = rotX;
	}

	public float getRotX() {
		return mRotX;
	}
}
