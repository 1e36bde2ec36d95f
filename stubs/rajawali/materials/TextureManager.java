// Stand-in for the Rajawali renderer: keeps the textures that the scene adds. Nothing is
// uploaded to a GPU.
package rajawali.materials;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class TextureManager {
	public enum TextureType {
		DIFFUSE, BUMP
	}

	protected ArrayList<TextureInfo> mTextureInfoList = new ArrayList<TextureInfo>();

	public TextureInfo addTexture(Bitmap texture, TextureType textureType) {
		TextureInfo textureInfo = new TextureInfo(texture, textureType);
		mTextureInfoList.add(textureInfo);
		return textureInfo;
	}
}
