// Stand-in for the Rajawali renderer: a texture as data (its bitmap and its type). Nothing is
// uploaded.
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureInfo {
	protected Bitmap mTexture;
	protected TextureManager.TextureType mTextureType;

	public TextureInfo(Bitmap texture, TextureManager.TextureType textureType) {
		mTexture = texture;
		mTextureType = textureType;
	}
}
