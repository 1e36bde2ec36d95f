// Stand-in for the Rajawali renderer: a mesh as it is stored in res/raw, read back with
// ObjectInputStream. It holds only the vertices of the mesh.
package rajawali;

import java.io.Serializable;

public class SerializedObject3D implements Serializable {
	private static final long serialVersionUID = 1L;

	protected float[] mVertices;

	public SerializedObject3D(float[] vertices) {
		mVertices = vertices;
	}

	public float[] getVertices() {
		return mVertices;
	}
}
