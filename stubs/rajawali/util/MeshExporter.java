// Stand-in for the Rajawali renderer: writes an object's mesh to a file, serialized as the game
// reads it from res/raw.
package rajawali.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import rajawali.BaseObject3D;

public class MeshExporter {
	public enum ExportType {
		SERIALIZED
	}

	protected BaseObject3D mObject;
	protected File mExportDir;

	public MeshExporter(BaseObject3D object) {
		mObject = object;
	}

	public void setExportDirectory(File dir) {
		mExportDir = dir;
	}

	public void export(String fileName, ExportType type) {
		mExportDir.mkdirs();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(mExportDir, fileName)));
			oos.writeObject(mObject.getGeometry());
			oos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
