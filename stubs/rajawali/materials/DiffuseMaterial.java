// Stand-in for the Rajawali renderer: a lit, textured material. It has no shaders.
package rajawali.materials;

public class DiffuseMaterial extends AMaterial {
}
