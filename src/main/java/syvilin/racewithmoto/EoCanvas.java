/*
 * Provides a custom View that runs a fixed-rate game loop on its own thread and hands frames and
 * touches to overridable hooks. The first onDraw starts the loop, and each pass calls doMovements
 * and then postInvalidate, which makes Android call onDraw and so dodraw on the UI thread.
 * doMovements, dodraw and handleUserEvents are empty here for subclasses to fill. isPlay, isPaused
 * and isRunning are shared between threads: pauseGame and resumeGame toggle the loop through wait
 * and notifyAll, and exit stops it and waits for it before releasing the sound players and
 * helpers.
 */
package syvilin.racewithmoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class EoCanvas extends View {

	/**
	 * True from the moment resume starts a loop thread until exit or a crash; resume uses it to
	 * choose between waking the loop and starting a new thread.
	 */
	private volatile boolean isPlay = false;
	public volatile boolean isPaused = false;

	public boolean isExit = false;

	public final int SHOW = 0;
	public final int HIDE = 1;
	public int notifyStatus;

	/**
	 * True only while gameMainRun is executing; exit polls it to wait for the loop to finish.
	 */
	private volatile boolean isRunning = false;

	private boolean firstPaint = false;

	private boolean soundEnable = false;
	
	public CompPosition cp = null;

	public UserEvent event = null;

	public AudioPlayer CountDownSound=null;
	public AudioPlayer highSpeed=null;
	public AudioPlayer normalSpeed=null;
	public AudioPlayer gameBgSound=null;
	public AudioPlayer CrashSound=null;
	public AudioPlayer CatchSound1=null;
	public AudioPlayer CatchSound2=null;
	public AudioPlayer CatchSound3=null;


	
	String CanvasName = "";
	Context context;


	public EoCanvas(Context ct) {
		super(ct);

		context = ct;

		if(event!=null)
			event = null;
		
		// One UserEvent is created here and reused for every touch.
		event = new UserEvent();

	}
	
	public void setCanvasName(String name)
	{
		CanvasName = name;
	}
	
	/**
	 * Must run before playCountDown when sound is on, since that dereferences CountDownSound.
	 */
	public void initSoundPlayer1 ()
	{
		CountDownSound = new AudioPlayer("countdown", 0, "android.resource://syvilin.racewithmoto/raw/countdown",R.raw.countdown );
		CountDownSound.runAudioAction(0, context);
		
		highSpeed = new AudioPlayer("falling2", 1, "android.resource://syvilin.racewithmoto/raw/highspeed",R.raw.highspeed);
		highSpeed.runAudioAction(0, context);
		
		normalSpeed = new AudioPlayer("digfallingSound", 1, "android.resource://syvilin.racewithmoto/raw/normalspeed",R.raw.normalspeed);
		normalSpeed.runAudioAction(0, context);
		
		gameBgSound = new AudioPlayer("digfallingSound", 1, "android.resource://syvilin.racewithmoto/raw/bg",R.raw.bg);
		gameBgSound.runAudioAction(0, context);
		
		CrashSound = new AudioPlayer("CrashSound", 0, "android.resource://syvilin.racewithmoto/raw/crash",R.raw.crash);
		CrashSound.runAudioAction(0, context);
		
		CatchSound1 = new AudioPlayer("CatchSound", 0, "android.resource://syvilin.racewithmoto/raw/coincatching",R.raw.coincatching);
		CatchSound1.runAudioAction(0, context);
		
		CatchSound2 = new AudioPlayer("CatchSound", 0, "android.resource://syvilin.racewithmoto/raw/coincatching",R.raw.coincatching);
		CatchSound2.runAudioAction(0, context);
		
		CatchSound3 = new AudioPlayer("CatchSound", 0, "android.resource://syvilin.racewithmoto/raw/coincatching",R.raw.coincatching);
		CatchSound3.runAudioAction(0, context);
	}
		
		public void playCountDown()
		{
			if(soundEnable)
				CountDownSound.runAudioAction(1, context);
		}

	public void setSoundEnable(boolean soundStatus) {
		soundEnable = soundStatus;
	}

	/**
	 * Must run before resizeImage, which dereferences cp.
	 */
	public void initScreenSize(int screenW, int screenH, boolean soundstatus) {

		cp = new CompPosition(screenW, screenH);
		setSoundEnable(soundstatus);

	}

	/**
	 * The name argument is not used; only the bitmap and target size reach cp.
	 */
	public Bitmap resizeImage(String name, Bitmap srcImage, int dstW, int dstH) {
		return cp.resize(srcImage, dstW, dstH);
	}

	public void initGame() {
		isExit = false;
		isPlay = false;
		isPaused = false;
		resume();
	}

	private void resume() {
		// A live loop is only woken; a new thread is started only when none is playing.
		if (isPlay) {
			isPaused = false;
			synchronized (this) {
				notifyAll();
			}
		} else {
			isPlay = true;
			Thread t = new Thread() {
				@Override
				public void run() {
					try {
						isRunning = true;
						gameMainRun();
						isRunning = false;
					} catch (Exception e) {
						// A crash in the loop clears isPlay, so the next resume starts a fresh
						// thread, and isRunning, so exit does not wait for it.
						isPaused = false;
						isPlay = false;
						isRunning = false;
					}
				}
			};
			t.start();
		}
	}

	// Game loop: runs movements and requests a redraw about every 33 ms
	private void gameMainRun() {
		while (isPlay) {
			// The pause is checked once per frame, and again under the lock, so a resume or exit
			// that clears it before the wait is not missed. The thread waits until they call
			// notifyAll.
			if (isPaused) {
				synchronized (this) {
					try {
						if (isPaused)
							wait();
					} catch (InterruptedException e) {

					}
				}
				continue;
			}
			// The int cast truncates the clock, but the difference of two truncated readings stays
			// correct for short spans.
			int cpuThrottle = (int) System.currentTimeMillis();
			doMovements();
			
			postInvalidate();
			cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
			// Pads each frame to 33 ms: a 10 ms frame sleeps 23 ms, and a frame of 33 ms or more
			// does not sleep at all.
			cpuThrottle = 33 - cpuThrottle;
			if (cpuThrottle > 0) {
				try {
					Thread.sleep(cpuThrottle);
				} catch (InterruptedException e) {
					;
				}
			}
		}
	}

	public void doMovements() {

	}

	public void pauseGame() {
		isPaused = true;
	}

	public void resumeGame() {
		resume();
	}

	public void dodraw(Canvas g) {

	}

	// Starts the game loop on the first draw
	@Override
	public void onDraw(Canvas g) {

		dodraw(g);
		// firstPaint keeps initGame from running on every later draw.
		if (!firstPaint) {
			firstPaint = true;
			initGame();
		}
	}
	
	public void doPaint()
	{
		 invalidate();
	}

	public void handleUserEvents(UserEvent event) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent mevent) {
		int action = mevent.getAction();
		float x = mevent.getX();
		float y = mevent.getY();
		// Only down, move and up reach handleUserEvents; other actions are dropped, and
		// coordinates are truncated to int.
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			event.setX((int) x);
			event.setY((int) y);
			event.setAction(MotionEvent.ACTION_DOWN);

			handleUserEvents(event);

			break;
		case MotionEvent.ACTION_MOVE:
			event.setX((int) x);
			event.setY((int) y);
			event.setAction(MotionEvent.ACTION_MOVE);

			handleUserEvents(event);
			break;

		case MotionEvent.ACTION_UP:
			event.setX((int) x);
			event.setY((int) y);
			event.setAction(MotionEvent.ACTION_UP);
			handleUserEvents(event);
			break;

		}
		// Returning true claims the whole gesture, so the view keeps receiving its move and up
		// events.
		return true;
	}
	private void ecnullObjects(){
		if(cp!=null)
			cp = null;
		if(event!=null)
			event = null;
		
		if(gameBgSound!=null)
		{
			gameBgSound.nullObjects();
			gameBgSound=null;

		}
			
		
		if(highSpeed!=null)
		{
			highSpeed.nullObjects();
			highSpeed=null;

		}
			
		
		if(normalSpeed!=null)
		{
			normalSpeed.nullObjects();
			normalSpeed=null;

		}
			
		
		if(CountDownSound!=null)
		{
			CountDownSound.nullObjects();
			CountDownSound=null;

		}
		
		if(CrashSound!=null)
		{
			CrashSound.nullObjects();
			CrashSound=null;

		}
		
		if(CatchSound1!=null)
		{
			CatchSound1.nullObjects();
			CatchSound1=null;

		}
		
		if(CatchSound2!=null)
		{
			CatchSound2.nullObjects();
			CatchSound2=null;

		}
		
		if(CatchSound3!=null)
		{
			CatchSound3.nullObjects();
			CatchSound3=null;

		}
			
	}

	/**
	 * The flags are cleared before notifyAll so a paused loop wakes, sees isPlay false and ends.
	 * The method then polls every 10 ms until the loop thread returns, and only then releases
	 * what a frame uses.
	 */
	public void exit() {
		isExit = true;
		isPaused = false;
		isPlay = false;
		
		synchronized (this) {
			notifyAll();
		}

		while (isRunning) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {

			}
		}
		
		// Runs only after the loop has ended, so no frame still uses the players or cp.
		ecnullObjects();
	}

}
