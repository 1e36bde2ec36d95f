// Stand-in for the Rajawali renderer: the common type of the materials. It has no shaders.
package rajawali.materials;

public abstract class AMaterial {
}
