// Stand-in for the Rajawali renderer: it keeps the scene, the camera and the textures as data and
// does no GL. In place of the GL thread, startRendering gives the renderer its frames on a thread
// of its own: onSurfaceCreated once (which runs initScene), then onDrawFrame at the rate set by
// setFrameRate, until stopRendering or onSurfaceDestroyed.
package rajawali.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.Camera;
import rajawali.materials.TextureManager;

public class RajawaliRenderer implements GLSurfaceView.Renderer {
	protected Context mContext;
	protected Camera mCamera = new Camera();
	protected TextureManager mTextureManager = new TextureManager();
	protected ArrayList<BaseObject3D> mChildren = new ArrayList<BaseObject3D>();
	protected int mFrameRate = 60;
	protected int mBackgroundColor;
	protected boolean mFogEnabled;

	private boolean mSceneInitialized = false;
	private volatile boolean mRendering = false;
	private Thread mFrameThread;

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	public void setFrameRate(int frameRate) {
		mFrameRate = frameRate;
	}

	public void setBackgroundColor(int color) {
		mBackgroundColor = color;
	}

	public void setFogEnabled(boolean enabled) {
		mFogEnabled = enabled;
	}

	public void addChild(BaseObject3D child) {
		mChildren.add(child);
	}

	protected void initScene() {
	}

	/**
	 * Runs initScene the first time only.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (!mSceneInitialized) {
			mSceneInitialized = true;
			initScene();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}

	public void onVisibilityChanged(boolean visible) {
		if (visible)
			startRendering();
		else
			stopRendering();
	}

	public void onSurfaceDestroyed() {
		stopRendering();
	}

	public synchronized void startRendering() {
		if (mRendering)
			return;
		mRendering = true;
		mFrameThread = new Thread("RajawaliFrames") {
			@Override
			public void run() {
				onSurfaceCreated(null, null);
				while (mRendering) {
					long start = System.currentTimeMillis();
					onDrawFrame(null);
					long wait = 1000 / mFrameRate - (System.currentTimeMillis() - start);
					if (wait > 0) {
						try {
							Thread.sleep(wait);
						} catch (InterruptedException e) {
							return;
						}
					}
				}
			}
		};
		mFrameThread.start();
	}

	/**
	 * Returns once the frame thread has ended, so no frame runs after it.
	 */
	public synchronized void stopRendering() {
		mRendering = false;
		if (mFrameThread != null && mFrameThread != Thread.currentThread()) {
			try {
				mFrameThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		mFrameThread = null;
	}
}
