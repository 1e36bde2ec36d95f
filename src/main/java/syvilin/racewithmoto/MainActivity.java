package syvilin.racewithmoto;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The launcher. It loads the saved progress and shows GameCanvas, which draws every 2D screen.
 * While a race runs, the canvas lies over a GLSurfaceView with the race's GameWorld3D.
 */
public class MainActivity extends Activity implements SensorEventListener {

	DBAdapter db;
	Database save;
	FrameLayout frame;
	GameCanvas canvas;
	GLSurfaceView glView = null;
	GameWorld3D world = null;
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = new DBAdapter(this);
		ArrayList<Database> rows = db.getAllVal();
		// The first start adds the one row that every later save updates.
		if (rows.isEmpty()) {
			Database first = new Database("0", "0", "0", "1", "0", "0");
			first.setMission2Value("0");
			first.setMission3Value("0");
			db.addVal(first);
			rows = db.getAllVal();
		}
		save = rows.get(0);
		frame = new FrameLayout(this);
		canvas = new GameCanvas(this);
		frame.addView(canvas);
		setContentView(frame);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	// Must run on the UI thread, since it adds a view.
	void startRace(int bike, int mode) {
		world = new GameWorld3D(this, bike, mode);
		glView = new GLSurfaceView(this);
		glView.setRenderer(world);
		// The renderer gives itself its frames, so the view draws only when asked.
		glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		frame.addView(glView, 0);
		world.startRendering();
	}

	// Stops the race's frames, releases its scene and removes its view.
	void endRace() {
		world.onSurfaceDestroyed();
		frame.removeView(glView);
		glView = null;
		world = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		GameWorld3D w = world;
		if (w != null)
			w.accX = event.values[0];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onBackPressed() {
		if (!canvas.back())
			finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (acc != null)
			sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_GAME);
		// The loop starts on the canvas's first draw; here it only wakes from a pause.
		if (canvas.isPaused)
			canvas.resumeGame();
		if (world != null)
			world.startRendering();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		canvas.pauseGame();
		if (world != null)
			world.stopRendering();
	}

	@Override
	protected void onDestroy() {
		canvas.exit();
		if (world != null)
			endRace();
		db.close();
		super.onDestroy();
	}
}
