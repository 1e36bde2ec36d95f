// Stand-in for the Rajawali renderer: a flat plane of the given size, kept as its four corners.
package rajawali.primitives;

import rajawali.BaseObject3D;
import rajawali.SerializedObject3D;

public class Plane extends BaseObject3D {
	public Plane(int width, int height, int segmentsW, int segmentsH) {
		super(new SerializedObject3D(new float[] { -width / 2f, -height / 2f, 0, width / 2f, -height / 2f, 0,
				width / 2f, height / 2f, 0, -width / 2f, height / 2f, 0 }));
	}
}
