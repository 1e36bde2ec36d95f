// Stand-in for the Rajawali renderer: an unlit material. It keeps the parameter it is made with
// and has no shaders.
package rajawali.materials;

public class SimpleMaterial extends AMaterial {
	protected int mParameters;

	public SimpleMaterial(int parameters) {
		mParameters = parameters;
	}
}
