package syvilin.racewithmoto;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric, with its own loop and race threads running, taps through
 * home, the bike screen and a few seconds of a race, and saves each screen to target/. Run it
 * with: mvn -B test -Dtest=Play -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	GameCanvas canvas;

	@Test
	public void play() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		run(100);
		canvas = controller.get().canvas;
		save("home");
		tap(canvas.easyRect);
		run(500);
		save("bike");
		BikeScreen bs = canvas.bikeScreen;
		tap(new Rect(bs.startButX, bs.startButY, bs.startButX + bs.startButW, bs.startButY + bs.startButH));
		run(2000);
		save("countdown");
		run(9000);
		save("race");
		controller.pause().stop().destroy();
	}

	// Lets the game's threads run while the main looper serves what they post.
	private void run(long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private void tap(Rect r) {
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
	}

	// The first draw also starts the canvas's loop, as on a device.
	private void save(String name) throws Exception {
		Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas g = new Canvas(shot);
		g.drawColor(Color.DKGRAY);
		canvas.draw(g);
		FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
