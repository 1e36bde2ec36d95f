/*
 * Drives MainActivity under Robolectric: launch sets up the activity, idles the main looper and
 * takes its GameCanvas, and each tap sends a down and an up, then runs one doMovements step by
 * hand so the screen reacts at once. Race tests stop GameWorld3D's rendering thread and call
 * onDrawFrame themselves, so frame counts are exact. saved writes a DBAdapter row before launch to
 * stand for an earlier run. The last two tests build bare EoCanvas subclasses whose doMovements
 * records progress, and check exit and pause/resume against their loop thread with a latch and the
 * JVM's lock info.
 */
package syvilin.racewithmoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start as a player meets it: MainActivity's canvas is tapped, and the race's frames are
 * given by hand once it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas canvas;

	/**
	 * Every data source is given a 200 ms duration and no preparation delay.
	 */
	@Before
	public void setUp() {
		// The host registers the media that MediaPlayer plays.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	@After
	public void tearDown() {
		// controller stays null in tests that never launch the activity.
		if (controller != null)
			controller.pause().stop().destroy();
	}

	private void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Runs what setup posted to the main looper, so the canvas and its screens exist before
		// the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		activity = controller.get();
		canvas = activity.canvas;
	}

	// Saves a row as an earlier run would have left it.
	private void saved(String distance, String coins) {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		// Distance and coins as given, then Rate 0, Stage 1, Level 0 and Mission1 0.
		Database row = new Database(distance, coins, "0", "1", "0", "0");
		row.setMission2Value("0");
		row.setMission3Value("0");
		db.addVal(row);
		db.close();
	}

	private void touch(int action, int x, int y) {
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		canvas.doMovements();
	}

	private void tap(Rect r) {
		tap(r.centerX(), r.centerY());
	}

	private void draw() {
		// A fresh bitmap the size of the screen; the bike screen is drawn before its buttons are
		// read, so their positions are the drawn ones.
		canvas.dodraw(new Canvas(Bitmap.createBitmap(canvas.screenW, canvas.screenH, Bitmap.Config.ARGB_8888)));
	}

	private void tapBikeButton(spriteanimated button, int w, int h) {
		draw();
		// The sprite holds only its corner, so the button's size comes in as w and h to find its
		// centre.
		tap(button.getX() + w / 2, button.getY() + h / 2);
	}

	// Home, EASY, then the bike at index bike, then START.
	private void startRace(int bike) {
		// From home, EASY opens the bike screen; button1 steps forward one bike and button4 is
		// START.
		tap(canvas.easyRect);
		BikeScreen bs = canvas.bikeScreen;
		for (int i = 0; i < bike; i++)
			tapBikeButton(bs.button1, bs.butW, bs.butH);
		tapBikeButton(bs.button4, bs.startButW, bs.startButH);
	}

	// Stops the race's own frame thread, then rides until both hurdle sets run.
	private GameWorld3D raceToWait() {
		GameWorld3D w = activity.world;
		w.stopRendering();
		w.onSurfaceCreated(null, null);
		// The 400-frame bound makes a race that never reaches WAIT fail at the assert below
		// instead of looping forever.
		for (int i = 0; i < 400 && w.MAIN_STATE != w.WAIT; i++)
			w.onDrawFrame(null);
		assertEquals(w.WAIT, w.MAIN_STATE);
		return w;
	}

	// The hero hits something; with no life the race ends.
	private void crash(GameWorld3D w) throws Exception {
		// hero is private in GameWorld3D; setting its collisionState makes the hero crash on its
		// next movement.
		Field hero = GameWorld3D.class.getDeclaredField("hero");
		hero.setAccessible(true);
		((heroBike) hero.get(w)).collisionState = true;
		// With no life the crash ends the race after its 150 frames; 3000 is only a bound.
		for (int i = 0; i < 3000 && !w.gameOver; i++)
			w.onDrawFrame(null);
		assertTrue(w.gameOver);
	}

	@Test
	public void bikeScreenShowsSavedCoinsAndLockedBikeCannotStart() {
		saved("0", "40000");
		launch();
		tap(canvas.easyRect);
		assertEquals(canvas.BIKE, canvas.screen);
		// The coin count is the one saved before launch.
		assertEquals(40000, canvas.bikeScreen.numOfCoin);
		BikeScreen bs = canvas.bikeScreen;
		// One step back from the first bike wraps to the third, priced 90000.
		tapBikeButton(bs.button2, bs.butW, bs.butH);
		assertEquals(2, bs.currentScreen);
		assertEquals(canvas.bikeBg[2], bs.bg);
		// The third bike costs 90000 and only 40000 coins are saved, so START keeps the bike
		// screen and creates no world.
		tapBikeButton(bs.button4, bs.startButW, bs.startButH);
		assertEquals(canvas.BIKE, canvas.screen);
		assertNull(activity.world);
		tapBikeButton(bs.button3, bs.shopButW, bs.shopButH);
		assertEquals(canvas.HOME, canvas.screen);
	}

	@Test
	public void unlockedBikeStartsRace() {
		saved("0", "40000");
		launch();
		tap(canvas.hardRect);
		startRace(1);
		assertEquals(canvas.RACE, canvas.screen);
		GameWorld3D w = activity.world;
		// One step forward selects bike 1, and the race starts with it.
		assertEquals(1, w.bikeID);
		assertEquals(w.PLAY_HARD, w.Mode);
		raceToWait();
		canvas.doMovements();
		canvas.doMovements();
		// Distance grows by one each canvas step once the sets run: two steps give 2.
		assertEquals(2, w.Distance);
	}

	@Test
	public void missionsListThenOneMissionThenBack() {
		launch();
		tap(canvas.missionsRect);
		assertEquals(canvas.MISSIONS, canvas.screen);
		Mission m = canvas.mission;
		// headerH serves as the row height; the list starts one row down, at curStartY = rowH.
		int rowH = m.headerH;
		// Dragging up by two rows shows rows further down, and no further than the last one.
		touch(MotionEvent.ACTION_DOWN, 50, rowH * 4);
		touch(MotionEvent.ACTION_MOVE, 50, rowH * 2);
		// Dragging from row 4 to row 2 lifts the list two rows: rowH becomes -rowH.
		assertEquals(rowH - 2 * rowH, m.curStartY);
		touch(MotionEvent.ACTION_MOVE, 50, -rowH * 20);
		touch(MotionEvent.ACTION_UP, 50, -rowH * 20);
		// hiddenPix is how far the list can scroll, so a drag far past the end stops there.
		assertEquals(rowH - m.hiddenPix, m.curStartY);
		// The top row on screen is now mission 5 (index 4).
		tap(50, rowH + rowH / 2);
		assertEquals(m.missionScreen, m.curScreen);
		assertEquals(4, m.pointerLevel);
		draw();
		tap(50, 50);
		assertEquals(m.selectScreen, m.curScreen);
		// Back is handled on the next canvas step.
		activity.onBackPressed();
		canvas.doMovements();
		assertEquals(canvas.HOME, canvas.screen);
	}

	// Finishing mission 9 moves the result panel on to mission 10.
	@Test
	public void missionNineDoneMovesTheResultToMissionTen() {
		// Mission is built alone, for a 480 by 800 screen, with no activity.
		Mission m = new Mission();
		m.init(480, 800);
		m.gameOverLevel = m.LEVEL9;
		m.level[m.LEVEL9].Mission1 = m.level[m.LEVEL9].Mission2 = m.level[m.LEVEL9].Mission3 = true;
		m.checkGameOverLevel();
		assertEquals(m.LEVEL10, m.gameOverLevel);
	}

	@Test
	public void raceThatEndsSavesProgressAndShowsGameOver() throws Exception {
		launch();
		startRace(0);
		GameWorld3D w = raceToWait();
		w.CurrentCoins = 200;
		// 2000 steps give Distance 2000, saved with the 200 coins.
		for (int i = 0; i < 2000; i++)
			canvas.doMovements();
		crash(w);
		canvas.doMovements();
		Database row = activity.db.getAllVal().get(0);
		assertEquals("2000", row.getDistanceValue());
		assertEquals("200", row.getCoinsValue());
		// Level stays 0, since only two of level 0's three missions are done.
		assertEquals("0", row.getLevelValue());
		assertEquals("1", row.getMission1Value());
		assertEquals("1", row.getMission2Value());
		assertEquals("0", row.getMission3Value());
		draw();
		assertEquals(2, canvas.mission.missionsCompltd);
		tap(canvas.okRect);
		assertEquals(canvas.HOME, canvas.screen);
		// OK leads home and drops the race's world.
		assertNull(activity.world);
	}

	@Test
	public void pauseThenRestart() {
		launch();
		startRace(0);
		GameWorld3D w = raceToWait();
		for (int i = 0; i < 50; i++)
			canvas.doMovements();
		w.CurrentCoins = 12;
		tap(canvas.pauseRect);
		assertTrue(w.pauseGame);
		int state = w.SM1_STATE;
		// While paused, neither a frame nor a step moves Distance or SM1_STATE.
		w.onDrawFrame(null);
		canvas.doMovements();
		assertEquals(50, w.Distance);
		assertEquals(state, w.SM1_STATE);
		tap(canvas.restartRect);
		assertFalse(w.pauseGame);
		// Restart clears coins and distance at once; the world reaches the intro a few frames
		// later.
		assertEquals(0, w.CurrentCoins);
		assertEquals(0, w.Distance);
		// The restart goes through GAMEOVER back to the intro, without the countdown.
		for (int i = 0; i < 5 && w.MAIN_STATE != w.GAME_INTRO; i++)
			w.onDrawFrame(null);
		assertEquals(w.GAME_INTRO, w.MAIN_STATE);
		assertFalse(w.restartGame);
		assertFalse(w.gameOver);
	}

	@Test
	public void progressCarriedToNextStart() throws Exception {
		saved("500", "100");
		launch();
		startRace(0);
		GameWorld3D w = raceToWait();
		w.CurrentCoins = 250;
		canvas.doMovements();
		crash(w);
		canvas.doMovements();
		// The first activity is torn down, so the second launch reads its state from the database.
		controller.pause().stop().destroy();

		launch();
		tap(canvas.easyRect);
		// 100 saved coins plus the 250 of this race.
		assertEquals(350, canvas.bikeScreen.numOfCoin);
		activity.onBackPressed();
		tap(canvas.missionsRect);
		Mission m = canvas.mission;
		// The race ran one step, so the saved best of 500 stays.
		assertEquals(500, m.bestDistance);
		assertEquals(0, m.CurLevel);
		assertTrue(m.level[0].Mission2);
		assertFalse(m.level[0].Mission1);
	}

	// A frame that is running when exit is called still finds what it uses.
	@Test
	public void exitWaitsForTheFrameInProgress() throws Exception {
		CountDownLatch inFrame = new CountDownLatch(1);
		CompPosition[] seen = new CompPosition[1];
		// seen[0] is non-null only if cp is still set when this frame ends, 200 ms after it
		// signals the test.
		EoCanvas c = new EoCanvas(RuntimeEnvironment.getApplication()) {
			@Override
			public void doMovements() {
				inFrame.countDown();
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				seen[0] = cp;
			}
		};
		c.initScreenSize(100, 100, false);
		c.initGame();
		// The loop thread started by initGame is now inside a frame when exit is called.
		assertTrue(inFrame.await(5, TimeUnit.SECONDS));
		c.exit();
		assertNotNull(seen[0]);
	}

	private static boolean waitsFor(Thread t, Object lock) {
		// getLockInfo names the object a thread is blocked or waiting on; identity hash codes
		// match it to lock.
		LockInfo l = ManagementFactory.getThreadMXBean().getThreadInfo(t.getId()).getLockInfo();
		return l != null && l.getIdentityHashCode() == System.identityHashCode(lock);
	}

	// A resume that comes between the loop's pause check and its wait still wakes the loop.
	@Test
	public void resumeJustBeforeThePauseWaitIsNotLost() throws Exception {
		Thread[] loop = new Thread[1];
		int[] frames = new int[1];
		EoCanvas c = new EoCanvas(RuntimeEnvironment.getApplication()) {
			@Override
			public void doMovements() {
				loop[0] = Thread.currentThread();
				frames[0]++;
			}
		};
		c.initGame();
		// Waits up to 5 s for the loop's first frame, which records its thread.
		for (int i = 0; i < 500 && loop[0] == null; i++)
			Thread.sleep(10);
		// Holding the canvas keeps the paused loop at the door of its wait.
		synchronized (c) {
			c.pauseGame();
			// The loop counts as waiting once it is blocked on the canvas's monitor, which the
			// test holds.
			for (int i = 0; i < 500 && !waitsFor(loop[0], c); i++)
				Thread.sleep(10);
			assertTrue(waitsFor(loop[0], c));
			// The resume lands while the loop cannot yet reach its wait.
			c.resumeGame();
		}
		int before = frames[0];
		for (int i = 0; i < 200 && frames[0] == before; i++)
			Thread.sleep(10);
		c.exit();
		// Frames after the resume show the loop was woken and did not stay waiting.
		assertTrue(frames[0] > before);
	}
}
