package syvilin.racewithmoto;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One sound of the game on its own MediaPlayer. Action 0 prepares it, 1 plays it from the start
 * (a looping sound that already plays goes on), and 2 pauses it.
 */
public class AudioPlayer {

	private boolean loop;
	private String uri;
	private MediaPlayer player = null;

	public AudioPlayer(String name, int loop, String uri, int resId) {
		this.loop = loop == 1;
		this.uri = uri;
	}

	public void runAudioAction(int action, Context ctx) {
		try {
			if (action == 0) {
				player = new MediaPlayer();
				player.setDataSource(ctx, Uri.parse(uri));
				player.setLooping(loop);
				player.prepare();
			} else if (action == 1 && !(loop && player.isPlaying())) {
				player.seekTo(0);
				player.start();
			} else if (action == 2 && player.isPlaying()) {
				player.pause();
			}
		} catch (Exception e) {
			// A sound that cannot be prepared or played leaves the game silent, not stopped.
			e.printStackTrace();
		}
	}

	public void nullObjects() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
