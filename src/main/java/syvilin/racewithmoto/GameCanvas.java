/*
 * Shows one of four screens, chosen by the screen field, and passes each frame and touch to that
 * screen's object: a BikeScreen, a Mission, or the race's GameWorld3D, which MainActivity owns.
 * Two threads share this state: touches and back arrive on the UI thread, while doMovements and
 * dodraw run on the loop thread. Opening a screen first builds its object and then sets screen, so
 * the loop never reads a screen whose object is missing. A race adds its GL view on the UI thread.
 * The canvas then reads the world's flags each frame to count the distance, play sounds, vibrate,
 * shake the camera and save the run once it is over.
 */
package syvilin.racewithmoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.MotionEvent;

/**
 * Draws and handles every 2D screen: home, bike, missions, and the race's HUD and game-over panel
 * over the GL view. Touches and back come on the UI thread; doMovements runs on EoCanvas's loop.
 */
public class GameCanvas extends EoCanvas {

	final int HOME = 0;
	final int BIKE = 1;
	final int MISSIONS = 2;
	final int RACE = 3;
	/**
	 * The UI thread writes this and the loop thread reads it, so each screen's objects must be
	 * ready before it changes.
	 */
	int screen = HOME;

	MainActivity activity;
	int screenW, screenH;
	Paint paint = new Paint();

	Bitmap homeBg, easyBut, hardBut, missionsBut, coin, pauseBut, lifeBut, restartBut;
	Bitmap[] bikeBg = new Bitmap[3];
	Bitmap[] powerBut = new Bitmap[4];
	spriteanimated homeSprite, speedSprite;
	Rect easyRect, hardRect, missionsRect, pauseRect, speedRect, lifeRect, restartRect, homeRect, okRect;
	Rect[] powerRect = new Rect[4];

	BikeScreen bikeScreen = null;
	Mission mission = null;
	/**
	 * 0 is easy and 1 is hard, set by the home tap and handed to activity.startRace; bike is the
	 * BikeScreen page chosen when Start was pressed.
	 */
	int mode = 0;
	int bike = 0;

	/**
	 * A float, since slow mode adds half a metre a frame; the HUD, the world and the save use the
	 * truncated int.
	 */
	float distance = 0;
	boolean speedHeld = false;
	boolean countDownPlayed = false;
	/**
	 * Keeps saveProgress to a single call per game over, since raceMovements sees gameOver on
	 * every following frame.
	 */
	boolean saved = false;
	int shakeFrames = 0;
	int catchSound = 0;

	public GameCanvas(MainActivity act) {
		super(act);
		activity = act;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		screenW = w;
		screenH = h;
		initScreenSize(w, h, true);
		homeBg = image(R.drawable.homebg, w, h);
		easyBut = image(R.drawable.easy, w / 2, h / 12);
		hardBut = image(R.drawable.hard, w / 2, h / 12);
		missionsBut = image(R.drawable.missions, w / 2, h / 12);
		easyRect = rect(w / 4, h / 2, easyBut);
		hardRect = rect(w / 4, h / 2 + h / 8, hardBut);
		missionsRect = rect(w / 4, h / 2 + h / 4, missionsBut);
		bikeBg[0] = image(R.drawable.bikebg1, w, h);
		bikeBg[1] = image(R.drawable.bikebg2, w, h);
		bikeBg[2] = image(R.drawable.bikebg3, w, h);

		coin = image(R.drawable.coin, w / 20, w / 20);
		pauseBut = image(R.drawable.pause, w / 8, w / 8);
		speedSprite = sprite(R.drawable.speedbutton, 2, w / 5, w / 5);
		lifeBut = image(R.drawable.lifebutton, w / 3, h / 12);
		restartBut = image(R.drawable.restart, w / 2, h / 12);
		homeSprite = sprite(R.drawable.homebutton, 2, w / 2, h / 12);
		int[] powers = { R.drawable.magnetbutton, R.drawable.invisiblebutton, R.drawable.jumpbutton,
				R.drawable.lifebutton };
		for (int i = 0; i < 4; i++) {
			powerBut[i] = image(powers[i], w / 5, h / 16);
			// Stacks the four buttons up from the bottom-left, each h/16 high with an h/64 gap.
			// With h=1280 the tops fall at 880, 980, 1080 and 1180, and the last ends 20 px above
			// the bottom.
			powerRect[i] = rect(w / 32, h - (4 - i) * (h / 16 + h / 64), powerBut[i]);
		}
		pauseRect = rect(w - w / 8 - w / 32, h / 32, pauseBut);
		// Built by hand, not with rect, because the sprite's bitmap holds both frames and is twice
		// as wide as the button.
		speedRect = new Rect(w - w / 5 - w / 32, h - w / 5 - h / 32, w - w / 32, h - h / 32);
		speedSprite.setPosition(speedRect.left, speedRect.top);
		lifeRect = rect(w / 3, h * 3 / 5, lifeBut);
		restartRect = rect(w / 4, h * 2 / 5, restartBut);
		// Same reason: homeSprite's bitmap is two frames wide. It sits h/8 below the restart
		// button.
		homeRect = new Rect(w / 4, h * 2 / 5 + h / 8, w / 4 + w / 2, h * 2 / 5 + h / 8 + h / 12);
		homeSprite.setPosition(homeRect.left, homeRect.top);
	}

	private Bitmap image(int id, int w, int h) {
		return resizeImage("", BitmapFactory.decodeResource(getResources(), id), w, h);
	}

	// A strip of equal frames, scaled so that one frame is w by h.
	private spriteanimated sprite(int id, int frames, int w, int h) {
		return new spriteanimated(image(id, w * frames, h), frames);
	}

	private Rect rect(int x, int y, Bitmap b) {
		return new Rect(x, y, x + b.getWidth(), y + b.getHeight());
	}

	void openBike() {
		int w = screenW, h = screenH;
		// The saved values are strings, so a non-numeric value would throw NumberFormatException
		// here.
		BikeScreen bs = new BikeScreen(3, Integer.parseInt(activity.save.getCoinsValue()));
		bs.initscreenSize(w, h);
		bs.butW = w / 8;
		bs.butH = w / 8;
		bs.butY = h / 2;
		bs.prvX = w / 16;
		bs.nxtX = w - w / 16 - bs.butW;
		bs.shopButW = w / 5;
		bs.shopButH = h / 14;
		bs.shopButX = w / 16;
		bs.shopButY = h / 16;
		bs.startButW = w / 3;
		bs.startButH = h / 12;
		bs.startButX = (w - bs.startButW) / 2;
		bs.startButY = h * 3 / 4;
		bs.startlockY = bs.startButY;
		bs.ScoreW = w / 20;
		bs.ScoreH = w * 3 / 40;
		bs.ScoreY = h / 6;
		bs.coinY = h * 5 / 8;
		bs.button1 = sprite(R.drawable.arrowleft, 2, bs.butW, bs.butH);
		bs.button2 = sprite(R.drawable.arrowright, 2, bs.butW, bs.butH);
		bs.button3 = sprite(R.drawable.homebutton, 2, bs.shopButW, bs.shopButH);
		bs.button4 = sprite(R.drawable.startbutton, 2, bs.startButW, bs.startButH);
		bs.lockBg = image(R.drawable.lock, bs.startButW, bs.startButH);
		bs.mImage = image(R.drawable.coin, bs.ScoreW, bs.ScoreH);
		bs.ScoreSprite = sprite(R.drawable.digits, 10, bs.ScoreW, bs.ScoreH);
		bs.bikeCoinSprite = sprite(R.drawable.digits, 10, bs.ScoreW, bs.ScoreH);
		// Only a starting value; doMovements swaps in the background of the page shown on each
		// frame.
		bs.bg = bikeBg[0];
		// Assigned before screen changes, so the loop's first BIKE frame finds this object rather
		// than null or an older one.
		bikeScreen = bs;
		screen = BIKE;
	}

	/**
	 * A Mission with the saved stage, level, that level's three flags and the best distance, laid
	 * out for this screen.
	 */
	Mission loadMission() {
		int w = screenW, h = screenH;
		Database s = activity.save;
		Mission m = new Mission();
		m.init(w, h);
		m.Stage = Integer.parseInt(s.getStageValue());
		m.CurLevel = Integer.parseInt(s.getLevelValue());
		// Only the saved level gets its three flags; the other levels keep whatever Mission gives
		// them.
		m.level[m.CurLevel].Mission1 = s.getMission1Value().equals("1");
		m.level[m.CurLevel].Mission2 = s.getMission2Value().equals("1");
		m.level[m.CurLevel].Mission3 = s.getMission3Value().equals("1");
		m.bestDistance = Integer.parseInt(s.getDistanceValue());
		m.bikeIndex = bike;

		// Each row is as tall as the header. With h=1280 that gives headerH 182, textW 60, txtW 42
		// and txtS2 63.
		m.headerH = h / 7;
		m.rectH = m.headerH;
		m.Header = image(R.drawable.header, w, m.headerH);
		m.Body = image(R.drawable.row, w, m.headerH);
		m.missionBg = image(R.drawable.missionbg, w, h);
		m.missionBg1 = m.missionBg;
		m.textW = m.headerH / 3;
		m.txtW = h / 30;
		m.txtS2 = m.txtW * 3 / 2;
		m.per1 = m.textW / 3;
		m.headerX = w / 3;
		m.headerY = m.headerH * 3 / 5;
		m.textX = w / 4;
		m.textY = m.headerH * 3 / 5;
		m.numX = w / 12;
		m.numY = m.textY;
		m.spriteW = m.headerH / 2;
		m.spriteH = m.spriteW;
		m.spriteX = w - m.spriteW - w / 12;
		m.spriteY = m.headerH / 4;
		m.detail = new spriteanimated[10];
		for (int i = 0; i < 10; i++)
			m.detail[i] = sprite(R.drawable.missionmark, 3, m.spriteW, m.spriteH);
		m.MspriteW = m.txtS2;
		m.MspriteH = m.txtS2;
		m.missionBox = new spriteanimated[3];
		for (int i = 0; i < 3; i++)
			m.missionBox[i] = sprite(R.drawable.missionbox, 2, m.MspriteW, m.MspriteH);
		m.boxX = w / 16;
		m.boxY = m.MspriteH * 3 / 4;
		m.misHeaderY = h / 8;
		m.txt1X = m.txt2X = m.txt3X = w / 5;
		m.txt1Y = h / 4;
		m.txt2Y = h * 2 / 5;
		m.txt3Y = h * 11 / 20;
		m.txt4X = w / 10;
		m.txt4Y = h * 3 / 4;
		m.congX = w / 10;
		m.congY = h / 5;
		m.gotxt1X = m.gotxt2X = m.gotxt3X = w / 5;
		m.gotxt1Y = h * 3 / 10;
		m.gotxt2Y = h * 9 / 20;
		m.gotxt3Y = h * 3 / 5;
		m.okSpW = w / 4;
		m.okSpH = h / 12;
		m.okSpX = (w - m.okSpW) / 2;
		m.okSpY = h * 3 / 4;
		m.okSprite = sprite(R.drawable.ok, 1, m.okSpW, m.okSpH);
		// The OK hit area sits half a txtS2 below okSpY. raceTouch tests it on the game-over
		// panel, which this Mission draws.
		okRect = new Rect(m.okSpX, m.okSpY + m.txtS2 / 2, m.okSpX + m.okSpW, m.okSpY + m.txtS2 / 2 + m.okSpH);
		m.calcScrollParam();
		// The first row starts right below the header.
		m.curStartY = m.headerH;
		return m;
	}

	void openMissions() {
		mission = loadMission();
		screen = MISSIONS;
	}

	// Runs on the UI thread, since the race adds its GL view.
	void startRace() {
		// Each race gets a new Mission loaded from the save, so its counters start from zero.
		mission = loadMission();
		mission.setgameoverlevel();
		// The sound players are made only on the first race and reused after that.
		if (CountDownSound == null)
			initSoundPlayer1();
		distance = 0;
		speedHeld = false;
		countDownPlayed = false;
		saved = false;
		// The world must exist before screen becomes RACE, since raceMovements and drawRace read
		// activity.world without a null check.
		activity.startRace(bike, mode);
		gameBgSound.runAudioAction(1, context);
		screen = RACE;
	}

	void goHome() {
		if (screen == RACE) {
			// Screen leaves RACE before endRace nulls the world, so the loop stops reading it
			// first.
			screen = HOME;
			gameBgSound.runAudioAction(2, context);
			normalSpeed.runAudioAction(2, context);
			highSpeed.runAudioAction(2, context);
			activity.endRace();
		}
		screen = HOME;
	}

	/**
	 * The back key: one screen back. It returns false on home, where the activity finishes.
	 */
	boolean back() {
		if (screen == HOME)
			return false;
		if (screen == BIKE)
			screen = HOME;
		else if (screen == MISSIONS) {
			// On a single mission's page, back returns to the list; on the list, doMovements turns
			// switchTobackScreen into the home screen.
			if (mission.curScreen == mission.missionScreen)
				mission.switchToSelectScreen = true;
			else
				mission.switchTobackScreen = true;
		} else if (activity.world.gameOver || activity.world.pauseGame) {
			activity.world.gameOver = false;
			goHome();
		} else
			activity.world.pauseGame = true;
		return true;
	}

	@Override
	public void doMovements() {
		if (screen == BIKE) {
			bikeScreen.bg = bikeBg[bikeScreen.currentScreen];
			bikeScreen.doMovements();
			if (bikeScreen.switchToGamePressed) {
				// Cleared before startRace is posted, so the frames until it runs do not post a
				// second race.
				bikeScreen.switchToGamePressed = false;
				bike = bikeScreen.currentScreen;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						startRace();
					}
				});
			} else if (bikeScreen.switchToHomePressed) {
				bikeScreen.switchToHomePressed = false;
				screen = HOME;
			}
		} else if (screen == MISSIONS) {
			mission.doMovement();
			if (mission.switchTobackScreen) {
				mission.switchTobackScreen = false;
				screen = HOME;
			}
		} else if (screen == RACE)
			raceMovements();
	}

	private void raceMovements() {
		GameWorld3D w = activity.world;
		if (w.gameOver) {
			// Game over stops all other race logic. The progress is written on the first such
			// frame only.
			if (!saved) {
				saved = true;
				saveProgress(w);
			}
			return;
		}
		if (w.pauseGame)
			return;
		// Display3 stays set for several frames, and countDownPlayed makes the sound start only
		// once.
		if (w.Display3 && !countDownPlayed) {
			countDownPlayed = true;
			playCountDown();
		}
		int state = w.MAIN_STATE;
		// Metres count only while riding: not during the countdown, the intro, a crash, game over
		// or a restart.
		if (state != w.IDLE && state != w.START_CNT && state != w.GAME_INTRO && state != w.COLLISION
				&& state != w.GAMEOVER && !w.restartGame) {
			// While the button is held, high speed is set again on every riding frame, not only on
			// the press.
			if (speedHeld)
				w.setHighSpeed(true);
			// Slow mode overrides a held button. For example, 100 frames held without slow mode
			// add 300 m, but in a slow zone they add only 50 m.
			boolean boost = speedHeld && !w.EnableSlowSpeed;
			// Metres a frame: 1 when riding, 3 on high speed, half a metre in slow mode.
			float step = boost ? 3 : w.EnableSlowSpeed ? 0.5f : 1;
			distance += step;
			w.setDistance((int) distance);
			// Only boosted metres count toward the mission's held-speed distance.
			if (boost)
				mission.tabPressDist += step;
			(boost ? highSpeed : normalSpeed).runAudioAction(1, context);
			(boost ? normalSpeed : highSpeed).runAudioAction(2, context);
		}
		// Called on every unpaused frame, countdown included, with the truncated distance and the
		// run's coins.
		mission.stageState((int) distance, w.CurrentCoins);

		if (w.coinCollision) {
			w.coinCollision = false;
			// The three players take turns, 0, 1, 2, 0, so a new catch does not restart the sound
			// of the one before. At most one catch sound plays per frame, since there is a single
			// flag.
			AudioPlayer[] catchSounds = { CatchSound1, CatchSound2, CatchSound3 };
			catchSounds[catchSound].runAudioAction(1, context);
			catchSound = (catchSound + 1) % 3;
		}
		if (w.callVibration) {
			w.callVibration = false;
			((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
			CrashSound.runAudioAction(1, context);
			mission.lifeLoss = true;
		}
		if (w.callShake) {
			w.callShake = false;
			// setCamera counts its own frames and rests the camera on the tenth.
			w.framecntforCamera = 0;
			shakeFrames = 10;
		}
		if (shakeFrames > 0) {
			shakeFrames--;
			w.setCamera();
		}
	}

	/**
	 * The run's best distance and coins, with the stage, the level and that level's flags, go to
	 * the saved row.
	 */
	private void saveProgress(GameWorld3D w) {
		Database s = activity.save;
		// Distance keeps the best of the two while coins add up. A best of 500 with a run of 320
		// stays 500, and 40 saved coins plus 12 taken become 52.
		s.setDistanceValue("" + Math.max(Integer.parseInt(s.getDistanceValue()), (int) distance));
		s.setCoinsValue("" + (Integer.parseInt(s.getCoinsValue()) + w.CurrentCoins));
		s.setStageValue("" + mission.Stage);
		s.setLevelValue("" + mission.CurLevel);
		s.setMission1Value(mission.level[mission.CurLevel].Mission1 ? "1" : "0");
		s.setMission2Value(mission.level[mission.CurLevel].Mission2 ? "1" : "0");
		s.setMission3Value(mission.level[mission.CurLevel].Mission3 ? "1" : "0");
		activity.db.updateVal(s);
		// Only the engine sounds stop here; the background sound pauses when goHome leaves the
		// race.
		normalSpeed.runAudioAction(2, context);
		highSpeed.runAudioAction(2, context);
	}

	@Override
	public void dodraw(Canvas g) {
		if (screen == HOME) {
			g.drawBitmap(homeBg, 0, 0, paint);
			g.drawBitmap(easyBut, easyRect.left, easyRect.top, paint);
			g.drawBitmap(hardBut, hardRect.left, hardRect.top, paint);
			g.drawBitmap(missionsBut, missionsRect.left, missionsRect.top, paint);
		} else if (screen == BIKE)
			bikeScreen.doPaint(g);
		else if (screen == MISSIONS)
			mission.doPaint(g);
		else if (screen == RACE)
			drawRace(g, activity.world);
	}

	private void drawRace(Canvas g, GameWorld3D w) {
		if (w.gameOver) {
			mission.doPaintGameOver(g);
			return;
		}
		// The shared paint is set back to white and HUD size on every frame, because the countdown
		// leaves it yellow and larger.
		paint.setColor(Color.WHITE);
		paint.setTextSize(screenH / 25);
		g.drawBitmap(coin, screenW / 32, screenH / 32, paint);
		g.drawText("" + w.CurrentCoins, screenW / 32 + coin.getWidth() * 3 / 2, screenH / 32 + coin.getHeight(), paint);
		g.drawText((int) distance + " M", screenW / 2, screenH / 32 + coin.getHeight(), paint);
		g.drawBitmap(pauseBut, pauseRect.left, pauseRect.top, paint);
		// Picks the first flag set in the order 3, 2, 1, GO. Nothing is drawn when none is set.
		String count = w.Display3 ? "3" : w.Display2 ? "2" : w.Display1 ? "1" : w.DisplayGo ? "GO" : null;
		if (count != null) {
			paint.setTextSize(screenH / 6);
			paint.setColor(Color.YELLOW);
			g.drawText(count, (screenW - paint.measureText(count)) / 2, screenH / 2, paint);
		}
		// The pause panel returns early, so the power and speed buttons are neither drawn nor look
		// active under it.
		if (w.pauseGame) {
			g.drawBitmap(restartBut, restartRect.left, restartRect.top, paint);
			homeSprite.draw(g);
			return;
		}
		for (int i = 0; i < 4; i++)
			g.drawBitmap(powerBut[i], powerRect[i].left, powerRect[i].top, paint);
		speedSprite.setCurrentFrame(speedHeld ? 1 : 0);
		speedSprite.draw(g);
		if (w.lifeButEn)
			g.drawBitmap(lifeBut, lifeRect.left, lifeRect.top, paint);
	}

	@Override
	public void handleUserEvents(UserEvent event) {
		int x = event.getX(), y = event.getY();
		boolean down = event.getAction() == MotionEvent.ACTION_DOWN;
		boolean up = event.getAction() == MotionEvent.ACTION_UP;
		if (screen == HOME && up) {
			// Easy and hard both open the bike screen, and only mode differs. Home acts on lifts
			// alone.
			if (easyRect.contains(x, y) || hardRect.contains(x, y)) {
				mode = easyRect.contains(x, y) ? 0 : 1;
				openBike();
			} else if (missionsRect.contains(x, y))
				openMissions();
		} else if (screen == BIKE) {
			if (down)
				bikeScreen.pointerPress(x, y);
			else if (up)
				bikeScreen.pointerRelease(x, y);
		} else if (screen == MISSIONS)
			missionTouch(x, y, event.getAction());
		else if (screen == RACE)
			raceTouch(x, y, down, up);
	}

	/**
	 * The list scrolls by dragging within its hidden part; a tap on a row shows that mission, and a
	 * tap on a mission goes back to the list.
	 */
	private void missionTouch(int x, int y, int action) {
		Mission m = mission;
		if (m.curScreen == m.missionScreen) {
			if (action == MotionEvent.ACTION_UP)
				m.switchToSelectScreen = true;
			return;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			m.pointerPressedX = x;
			m.pointerPressedY = y;
			m.prevThumbY = m.curStartY;
			m.pointerPressedYStatus = true;
		} else if (action == MotionEvent.ACTION_MOVE && m.pointerPressedYStatus) {
			// Keeps the list's top between headerH minus hiddenPix and headerH. With headerH 182
			// and hiddenPix 500, that is -318 to 182, and a 100 px drag up from 182 gives 82.
			m.curStartY = Math.max(m.headerH - m.hiddenPix, Math.min(m.headerH, m.prevThumbY + y - m.pointerPressedY));
		} else if (action == MotionEvent.ACTION_UP && m.pointerPressedYStatus) {
			m.pointerPressedYStatus = false;
			// With curStartY 82 and a lift at y=600, (600-82)/182 gives row 2.
			int row = (y - m.curStartY) / m.headerH;
			// Counts as a tap only if the finger moved less than a quarter of a row (45 px when
			// headerH is 182), lifted below the header, and hit one of the ten rows.
			if (Math.abs(y - m.pointerPressedY) < m.headerH / 4 && y > m.headerH && y >= m.curStartY && row < 10) {
				m.pointerLevel = row;
				m.switchToMissionScreen = true;
			}
		}
	}

	private void raceTouch(int x, int y, boolean down, boolean up) {
		GameWorld3D w = activity.world;
		if (w.gameOver) {
			if (up && okRect.contains(x, y)) {
				w.gameOver = false;
				goHome();
			}
		} else if (w.pauseGame) {
			if (up && restartRect.contains(x, y)) {
				// Resets the canvas's count and the world's, then leaves the restart itself to the
				// world through restartGame.
				distance = 0;
				w.setDistance(0);
				w.CurrentCoins = 0;
				w.restartGame = true;
				w.pauseGame = false;
			} else if (up && homeRect.contains(x, y))
				goHome();
		} else if (down && speedRect.contains(x, y)) {
			speedHeld = true;
			w.setHighSpeed(true);
			mission.tabButtonPress = true;
		} else if (up) {
			// Any lift while boosting ends the boost wherever the finger is, and that lift is not
			// also read as a tap on another button.
			if (speedHeld) {
				speedHeld = false;
				w.setHighSpeed(false);
			} else if (pauseRect.contains(x, y))
				w.pauseGame = true;
			else if (w.lifeButEn && lifeRect.contains(x, y)) {
				w.switchHeroState(10);
				mission.lifeCount++;
			} else
				for (int i = 0; i < 4; i++)
					if (powerRect[i].contains(x, y)) {
						w.switchHeroState(w.MAGNET + i);
						if (i == 0)
							mission.magnetCount++;
						else if (i == 1)
							mission.invisibleCount++;
						else if (i == 2)
							mission.fiveXpowerCount++;
						else
							mission.lifeCount++;
					}
		}
	}
}
