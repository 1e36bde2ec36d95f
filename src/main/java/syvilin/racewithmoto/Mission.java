/*
 * Tracks ten levels with three objectives each. It checks a run's distance, coins and counters
 * against the objectives of the current level, and it draws a level list, a detail screen for one
 * level and a game-over summary. init must run first, because it creates the level array that
 * every check and paint reads. During play a caller fills the counters and calls stageState, which
 * passes through check to the MissionN method for CurLevel. That method sets flags and moves
 * CurLevel on once all three are set, while doMovement and doPaint switch and draw the two menu
 * screens.
 */
package syvilin.racewithmoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class Mission {
	// declare here a class for mission value.	
	public class MissionValue {
		boolean Mission1 = false;
		boolean Mission2 = false;
		boolean Mission3 = false;
	
	}
	
	/**
	 * Scroll-bar geometry and touch state for the list; of these, only totalPix, hiddenPix and
	 * displayPix are computed here, by calcScrollParam.
	 */
	int thumbX = 0;
	int thumbY = 0;
	int thumbW = 0;
	int thumbH = 0;
	int prevThumbY = 0;
	int totalPix = 0;
	int hiddenPix = 0;
	int displayPix = 0;
	int pointerPressedY = 0;
	int pointerPressedX = 0;
	/**
	 * Count of list rows and how many of them fit on screen; calcScrollParam caps the visible
	 * count at six.
	 */
	int noOfRecAvail = 10;
	int noOfvalidRows = 10;
	
	/**
	 * Scroll limit and the vertical offset of the first list row; paintSelectScreen starts drawing
	 * rows at curStartY, so a negative value scrolls the list up under the header.
	 */
	int maxY = 0;
	int curStartY = 0;
	
	Paint paint = new Paint();
	
	/**
	 * One sprite per list row, indexed like mission[] and level[]; paintSelectScreen reads ten
	 * entries, so the array needs at least ten.
	 */
	spriteanimated[] detail = null;
	/**
	 * Three check-box sprites, one per objective; frame 0 is drawn for an open objective and frame
	 * 1 for a finished one on both detail screens.
	 */
	spriteanimated[] missionBox = null;
	int rectH = 0;
	
	int disW = 0;
	boolean pointerPressedYStatus = false;

	Bitmap Header = null;
	Bitmap Body = null;
	Bitmap missionBg = null;
	Bitmap missionBg1 = null;
	
	/**
	 * Row labels for the select screen, indexed by level constant: entry i is drawn for level i.
	 */
	String[] mission = { "MISSION-1", "MISSION-2", "MISSION-3", "MISSION-4", "MISSION-5", 
						 "MISSION-6", "MISSION-7", "MISSION-8", "MISSION-9", "MISSION-10" };

	/**
	 * Level being played, 0 to 9; the LEVELn constants are the indexes into level[] and mission[],
	 * so LEVEL1 is index 0.
	 */
	int CurLevel = 0;
	final int LEVEL1 = 0;
	final int LEVEL2 = 1;
	final int LEVEL3 = 2;
	final int LEVEL4 = 3;
	final int LEVEL5 = 4;
	final int LEVEL6 = 5;
	final int LEVEL7 = 6;
	final int LEVEL8 = 7;
	final int LEVEL9 = 8;
	final int LEVEL10 = 9;
	
	/**
	 * pointerLevel picks the level shown on the detail screen; gameOverLevel picks the level shown
	 * on the game-over summary and can differ from CurLevel until synced.
	 */
	int pointerLevel = 0;
	int gameOverLevel = 0;
	
	/**
	 * Stages run 1 to 3; Mission10 moves the stage up once the tenth level is finished, and
	 * stageState uses it to decide which bike may earn progress.
	 */
	final int STAGE1 = 1;
	final int STAGE2 = 2;
	final int STAGE3 = 3;
	
	int Stage = STAGE1;	
	
	final int BIKE1 = 0;
	final int BIKE2 = 1;
	final int BIKE3 = 2;
	
	/**
	 * Which menu screen doPaint draws; switchScreen changes it when one of the switch flags below
	 * is raised.
	 */
	final int selectScreen = 0;
	final int missionScreen = 1;
	int curScreen = selectScreen;
	
	/**
	 * One-shot requests consumed by switchScreen: each flag is cleared as soon as its switch
	 * happens.
	 */
	boolean switchToSelectScreen = false;
	boolean switchToMissionScreen = false;
	boolean switchTobackScreen = false;
	
	/**
	 * Layout positions and sizes set by the caller before painting; nothing in this class computes
	 * them, so they stay 0 until assigned.
	 */
	int headerX;
	int headerY;
	int headerW;
	int headerH;
	int spriteW;
	int spriteH;
	int textX;
	int textY;
	int numX;
	int numY;
	int spriteX;
	int spriteY;
	int MspriteW;
	int MspriteH;
	int boxY;
	int boxX;
	int txt1X;
	int txt1Y;
	int gotxt1X;
	int gotxt1Y;
	int txt2X;
	int txt2Y;
	int gotxt2X;
	int gotxt2Y;
	int txt3X;
	int txt3Y;
	int gotxt3X;
	int gotxt3Y;
	int txt4X;
	int txt4Y;
	int congX;
	int congY;
	int txtS2;
	int misHeaderY;
	int screenWidth;
	int screenHeight;
	int okSpW;
	int okSpH;
	int okSpX;
	int okSpY;
	int per1;
	int txtW;
	int textW;
	
	MissionValue[] level = null; 
	
	/**
	 * Per-row label color on the select screen, indexed by level; all rows start white.
	 */
	int[] color = { Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE,
					Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE };

	/**
	 * Run data and event flags supplied by the caller and read by the MissionN checks; lifeLoss
	 * and tabButtonPress are cleared by those checks at the points noted there.
	 */
	boolean missionComplete = false;
	boolean currentStageEnable = false;
	int currentDistance = 0;
	int bestDistance = 0;
	int currentCoin = 0;
	
	boolean lifeLoss = false;
	boolean tabButtonPress = false;
	int tabPressDist = 0;
	
	/**
	 * Power-up and life counters that the objectives compare against thresholds; Mission3,
	 * Mission4, Mission6 and Mission9 zero them after use, so a later level counts from zero.
	 */
	int magnetCount = 0;
	int lifeCount = 0;
	int invisibleCount = 0;
	int fiveXpowerCount = 0;
	int bikeIndex = BIKE1;
	
	final int IDLE = 0;
	final int UP = 1;
	final int DOWN = 2;
	int State = IDLE;
	
	boolean upMove = false;
	boolean downMove = true;
	
	spriteanimated okSprite = null;
	/**
	 * How many of gameOverLevel's objectives were done, written as a side effect of
	 * doPaintGameOver.
	 */
	int missionsCompltd = 0;

	public Mission() {
		
	}

	/**
	 * Stores the screen size and builds ten fresh MissionValue objects with all flags false; it
	 * must run before any paint or check, since they index into level. gameOverLevel is set to
	 * match CurLevel.
	 */
	public void init(int scW,int scH) {
		
		screenWidth = scW;
		screenHeight = scH;
			
		level = new MissionValue[10];
			
		gameOverLevel = CurLevel;
		for (int i = 0; i < 10; i++) {
			level[i] = new MissionValue();
			level[i].Mission1 = false;
			level[i].Mission2 = false;
			level[i].Mission3 = false;
		}	
	}

	/**
	 * Points the game-over summary at the level being played; call it before doPaintGameOver so
	 * the summary shows CurLevel's flags.
	 */
	public void setgameoverlevel() {
		gameOverLevel = CurLevel;
					
	}
	/**
	 * Draws only the screen named by curScreen; any other value draws nothing.
	 */
	public void doPaint(Canvas canvas) {
		if (curScreen == selectScreen) {
			paintSelectScreen(canvas);
		} else if (curScreen == missionScreen) {
			paintMissionScreen(canvas);
		}	

	}

	/**
	 * Draws the game-over summary for gameOverLevel: a title, a message chosen by how many of the
	 * three flags are set, the three objective texts and a box per objective. It also records that
	 * count in missionsCompltd, so the count is only current after a paint. gameOverLevel must be
	 * 0 to 9 or the level[] lookup fails.
	 */
	public void doPaintGameOver(Canvas canvas) {
		paint.setTypeface(Typeface
				.create(Typeface.DEFAULT, Typeface.BOLD));
			
		paint.setTextSize(txtW);
		paint.setColor(Color.WHITE);
		canvas.drawBitmap(missionBg1, 0, 0, paint);
		paint.setTextSize(textW);
		paint.setColor(Color.YELLOW);
		// Levels are shown counted from 1, so index 0 prints as MISSION - 1.
		int LEVEL= gameOverLevel + 1;
		canvas.drawText("MISSION - "+ LEVEL, headerX, misHeaderY, paint);			
		paint.setTextSize(txtW);
		paint.setColor(Color.CYAN);
		// The branches test all three, then any pair, then none, so the last else is reached only
		// with exactly one flag set. Example: flags true, false, true match the pair test and
		// print 2/3.
		if(level[gameOverLevel].Mission1 == true && level[gameOverLevel].Mission2 == true && level[gameOverLevel].Mission3 == true)
		{
			canvas.drawText("Congratulations. You have ",congX, congY, paint);
			canvas.drawText("finished 3/3 missions. ",congX, congY + txtS2, paint);
			missionsCompltd = 3;
		}
		else if((level[gameOverLevel].Mission1 == true && level[gameOverLevel].Mission2 == true) ||
				(level[gameOverLevel].Mission1 == true && level[gameOverLevel].Mission3 == true) ||
				(level[gameOverLevel].Mission2 == true && level[gameOverLevel].Mission3 == true) )
		{
			canvas.drawText("Congratulations. You have ",congX, congY, paint);
			canvas.drawText("finished 2/3 missions. ",congX, congY + txtS2, paint);
			missionsCompltd = 2;
		}
		else if((!level[gameOverLevel].Mission1 && !level[gameOverLevel].Mission2 && !level[gameOverLevel].Mission3))
		{
			canvas.drawText("Try to complete all",congX, congY, paint);
			canvas.drawText("3 missions. ",congX, congY + txtS2, paint);
			missionsCompltd = 0;
		}
		else 
		{
			canvas.drawText("Congratulations. You have ",congX, congY, paint);
			canvas.drawText("finished 1/3 missions. ",congX, congY + txtS2, paint);
			missionsCompltd = 1;
		}
		paint.setColor(Color.WHITE);
		// Objective texts are two-line where longer; the second line is offset by txtS2 below the
		// first.
		if(gameOverLevel == LEVEL1) {
			canvas.drawText("Reach 2000M.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Collect 200 coins ", gotxt2X, gotxt2Y, paint);
			canvas.drawText("in single run. ", gotxt2X, gotxt2Y + txtS2, paint);
			canvas.drawText("Lose 1 life after ", gotxt3X, gotxt3Y, paint);
			canvas.drawText("reaching 3000M.", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL2) {
			canvas.drawText("Reach 5000M.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Collect 600 coins ", gotxt2X, gotxt2Y, paint);
			canvas.drawText("in single run. ", gotxt2X, gotxt2Y + txtS2, paint);
			canvas.drawText("Collect 150 coins   ", gotxt3X, gotxt3Y, paint);
			canvas.drawText("before reaching 5000M. ", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL3) {
			canvas.drawText("Use 3 magnet powers.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Reach 1500M without ", gotxt2X, gotxt2Y, paint);
			canvas.drawText("collecting coins. ", gotxt2X, gotxt2Y + txtS2, paint);
			canvas.drawText("Collect 300 coins   ", gotxt3X, gotxt3Y, paint);
			canvas.drawText("before reaching 7500M. ", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL4) {
			canvas.drawText("Use 1 life. ",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Collect 1000 coins ", gotxt2X, gotxt2Y, paint);
			canvas.drawText("in single run. ", gotxt2X, gotxt2Y + txtS2, paint);
			canvas.drawText("Reach 5000M using    ", gotxt3X, gotxt3Y, paint);
			canvas.drawText("high speed.", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL5) {
			canvas.drawText("Reach 10000M.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Collect 3500 coins", gotxt2X, gotxt2Y, paint);
			canvas.drawText("in single run.", gotxt2X, gotxt2Y + txtS2, paint);
			canvas.drawText("Reach best distance.", gotxt3X, gotxt3Y, paint);
		}
		else if(gameOverLevel == LEVEL6) {
			canvas.drawText("Reach 15000M.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Use 2 magnet and", gotxt2X, gotxt2Y, paint);
			canvas.drawText("2 invisible powers.", gotxt1X, gotxt2Y + txtS2, paint);
			
			canvas.drawText("Lose 1 life after ", gotxt3X, gotxt3Y, paint);
			canvas.drawText("reaching 17000M.", gotxt1X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL7) {
			canvas.drawText("Reach 15000M",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("using high speed.", gotxt1X, gotxt1Y + txtS2, paint);
			canvas.drawText("Reach best distance.", gotxt2X, gotxt2Y, paint);
			canvas.drawText("Reach 20000M and  ", gotxt3X, gotxt3Y , paint);
			canvas.drawText("collect 2000 coins", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL8) {	
			canvas.drawText("Reach 5000M without",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("collecting coins & speed.", gotxt1X, gotxt1Y + txtS2, paint);
			canvas.drawText("Reach 25000M.", gotxt2X, gotxt2Y, paint);
			canvas.drawText("Catch 1000 coins before", gotxt3X, gotxt3Y, paint);
			canvas.drawText("reaching 17000M.", gotxt3X, gotxt3Y + txtS2, paint);
		}
		else if(gameOverLevel == LEVEL9) {	
			canvas.drawText("Reach 7000M without",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("collecting coins & speed.", gotxt1X, gotxt1Y + txtS2, paint);
			canvas.drawText("Reach best distance.", gotxt2X, gotxt2Y , paint);
			canvas.drawText("Use 3 lifes.", gotxt3X, gotxt3Y, paint);
		}
		else if(gameOverLevel == LEVEL10) {	
			canvas.drawText("Unlock the new bike.",gotxt1X,gotxt1Y ,paint);
			canvas.drawText("Reach 8000M without", gotxt2X, gotxt2Y, paint);
			canvas.drawText("collecting coins & speed.", gotxt2X, gotxt2Y + txtS2, paint);
			
			// The tenth level's third objective grows with the stage, matching the targetScore
			// values in Mission10.
			if(Stage == STAGE1) {
				canvas.drawText("Reach 40000M",gotxt3X, gotxt3Y, paint);
			}
			else if(Stage == STAGE2) {
				canvas.drawText("Reach 100000M",gotxt3X, gotxt3Y, paint);
			}
			else if(Stage == STAGE3) {
				canvas.drawText("Reach 500000M",gotxt3X, gotxt3Y, paint);
			}
		}
		
		// Box frames follow the flags only; unlike the detail screen, a level below CurLevel is
		// not forced to show all boxes ticked.
		if(level[gameOverLevel].Mission1 == true)
			missionBox[0].setCurrentFrame(1);
		else
			missionBox[0].setCurrentFrame(0);		
		if(level[gameOverLevel].Mission2 == true)
			missionBox[1].setCurrentFrame(1);
		else
			missionBox[1].setCurrentFrame(0);
		if(level[gameOverLevel].Mission3 == true)
			missionBox[2].setCurrentFrame(1);
		else
			missionBox[2].setCurrentFrame(0);
		
		// Each box sits boxY above the baseline of its objective's first text line, so moving a
		// text line moves its box.
		missionBox[0].setPosition( boxX, gotxt1Y - boxY);
		missionBox[1].setPosition( boxX, gotxt2Y - boxY);
		missionBox[2].setPosition( boxX, gotxt3Y - boxY);
		
		missionBox[0].draw(canvas);
		missionBox[1].draw(canvas);
		missionBox[2].draw(canvas);
		// Half a line of spacing is added below okSpY before the sprite is drawn.
		okSprite.setPosition(okSpX, okSpY + txtS2/2);
		okSprite.draw(canvas);
	}
	
	/**
	 * Fills the screen black, then draws ten rows downward from curStartY, each headerH apart,
	 * with label, number and status sprite, and finally draws the header on top. Drawing the
	 * header last hides any row that has scrolled up under it.
	 */
	public void paintSelectScreen(Canvas canvas) {
			
		// Row-relative offsets are copied once; each row adds them to its own top, rectyPos.
		int rectyPos = curStartY;
		int y = textY;
		int noY = numY;
		int spY = spriteY;
		
		paint.setColor(Color.BLACK);
		canvas.drawRect(0, 0, screenWidth, screenHeight, paint);

		for (int i = 0; i < 10; i++) {
			canvas.drawBitmap(Body, 0, rectyPos, paint);
			
			paint.setTypeface(Typeface
					.create(Typeface.DEFAULT, Typeface.BOLD));
			paint.setTextSize(textW);
			paint.setColor(color[i]);
			canvas.drawText(mission[i], textX, rectyPos + y, paint);
		
			int noX = i + 1;
			paint.setColor(Color.WHITE);

			// The tenth row's number has two digits, so it is shifted left by per1 to line up with
			// the single-digit numbers.
			if(i == LEVEL10) {
				canvas.drawText("" + noX, numX - per1, rectyPos + noY, paint);
			}
			else {
				canvas.drawText("" + noX, numX, rectyPos + noY, paint);
			}

			// The sprite is drawn before its frame is chosen below, so the frame shown is the one
			// set on the previous paint.
			detail[i].setPosition(spriteX, rectyPos + spY);
			detail[i].draw(canvas);
			
			// Frame 1 marks the current unfinished level, 2 a level at or below CurLevel, 0 a
			// level ahead. Example with CurLevel 3: rows 0 to 2 get frame 2, row 3 frame 1, rows 4
			// to 9 frame 0.
			if (CurLevel == i && checkMission() == false) {
				detail[i].setCurrentFrame(1);
				
			} else if (CurLevel >= i ) {	
				detail[i].setCurrentFrame(2);
			} else {
				detail[i].setCurrentFrame(0);
			}
			// Rows advance by headerH, not rectH, so row spacing equals the header height.
			rectyPos += headerH;
		}
		paint.setColor(Color.YELLOW);
		canvas.drawBitmap(Header, 0, 0, paint);
		canvas.drawText("MISSIONS", headerX, headerY, paint);
		
	}

	/**
	 * Draws the detail screen for pointerLevel: title, the three objective texts, a red notice
	 * when the current stage needs another bike, and the three boxes. pointerLevel must be 0 to 9
	 * for the level[] lookup below.
	 */
	public void paintMissionScreen(Canvas canvas) {
		
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		
		paint.setTextSize(txtW);
		paint.setColor(Color.WHITE);
		canvas.drawBitmap(missionBg, 0, 0, paint);
		paint.setTextSize(textW);
		paint.setColor(Color.YELLOW);
		int LEVEL= pointerLevel + 1;
		canvas.drawText("MISSION - "+ LEVEL, headerX, misHeaderY, paint);			
		paint.setTextSize(txtW);
		paint.setColor(Color.WHITE);
		if(pointerLevel  == LEVEL1) {
			canvas.drawText("Reach 2000M.",txt1X,txt1Y ,paint);
			canvas.drawText("Collect 200 coins ", txt2X, txt2Y, paint);
			canvas.drawText("in single run. ", txt2X, txt2Y + txtS2, paint);
			canvas.drawText("Lose 1 life after ", txt3X, txt3Y, paint);
			canvas.drawText("reached 3000M.", txt3X, txt3Y + txtS2, paint);
			// The notices repeat the bike rule of stageState: stage 2 needs bike 2 or 3, and stage
			// 3 needs bike 3. Otherwise no progress is checked.
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL2) {
			canvas.drawText("Reach 5000M.",txt1X,txt1Y ,paint);
			canvas.drawText("Collect 600 coins ", txt2X, txt2Y, paint);
			canvas.drawText("in single run. ", txt2X, txt2Y + txtS2, paint);
			canvas.drawText("Collect 150 coins   ", txt3X, txt3Y, paint);
			canvas.drawText("before reaching 5000M. ", txt3X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL3) {
			canvas.drawText("Use 3 magnet powers.",txt1X,txt1Y ,paint);
			canvas.drawText("Reach 1500M without ", txt2X, txt2Y, paint);
			canvas.drawText("collecting coins. ", txt2X, txt2Y + txtS2, paint);
			canvas.drawText("Collect 300 coins   ", txt3X, txt3Y, paint);
			canvas.drawText("before reaching 7500M. ", txt3X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL4) {
			canvas.drawText("Use 1 life. ",txt1X,txt1Y ,paint);
			canvas.drawText("Collect 1000 coins ", txt2X, txt2Y, paint);
			canvas.drawText("in single run. ", txt2X, txt2Y + txtS2, paint);
			canvas.drawText("Reach 5000M using    ", txt3X, txt3Y, paint);
			canvas.drawText("high speed.", txt3X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL5) {
			canvas.drawText("Reach 10000M.",txt3X,txt1Y ,paint);
			canvas.drawText("Collect 3500 coins ", txt2X, txt2Y, paint);
			canvas.drawText("in single run.", txt2X, txt2Y + txtS2, paint);
			canvas.drawText("Reach best distance.", txt3X, txt3Y, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL6) {
			canvas.drawText("Reach 15000M.",txt1X,txt1Y ,paint);
			canvas.drawText("Use 2 magnet and", txt2X, txt2Y, paint);
			canvas.drawText("2 invisible powers.", txt1X, txt2Y + txtS2, paint);
			
			canvas.drawText("Lose 1 life after ", txt3X, txt3Y, paint);
			canvas.drawText("reached 17000M.", txt1X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL7) {
			canvas.drawText("Reach 15000M",txt1X,txt1Y ,paint);
			canvas.drawText("using high speed.", txt1X, txt1Y + txtS2, paint);
			canvas.drawText("Reach best distance.", txt2X, txt2Y, paint);
			canvas.drawText("Reach 20000M and  ", txt3X, txt3Y , paint);
			canvas.drawText("collect 2000 coins", txt3X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL8) {
			canvas.drawText("Reach 5000M without",txt1X,txt1Y ,paint);
			canvas.drawText("collecting coins & speed", txt1X, txt1Y + txtS2, paint);
			canvas.drawText("Reach 25000M.", txt2X, txt2Y, paint);
			canvas.drawText("Catch 1000 coins before", txt3X, txt3Y, paint);
			canvas.drawText("reaching 17000M.", txt3X, txt3Y + txtS2, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL9) {
			canvas.drawText("Reach 7000M without",txt1X,txt1Y ,paint);
			canvas.drawText("collecting coins & speed.", txt1X, txt1Y + txtS2, paint);
			canvas.drawText("Reach best distance.", txt2X, txt2Y , paint);
			canvas.drawText("Use 3 lifes.", txt3X, txt3Y, paint);
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		else if(pointerLevel  == LEVEL10) {
			canvas.drawText("Unlock the new bike.",txt1X,txt1Y ,paint);
			canvas.drawText("Reach 8000M without", txt2X, txt2Y, paint);
			canvas.drawText("collecting coins & speed.", txt2X, txt2Y + txtS2, paint);
			
			if(Stage == STAGE1) {
				canvas.drawText("Reach 40000M",txt3X, txt3Y, paint);
			}
			else if(Stage == STAGE2) {
				canvas.drawText("Reach 100000M",txt3X, txt3Y, paint);
			}
			else if(Stage == STAGE3) {
				canvas.drawText("Reach 500000M",txt3X, txt3Y, paint);
			}
			paint.setColor(Color.RED);
			if(Stage == STAGE2) {
				if(bikeIndex == BIKE1) {
					canvas.drawText("Use bike 2 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
			
			if(Stage == STAGE3) {
				if(bikeIndex != BIKE3) {
					canvas.drawText("Use bike 3 to continue ", txt4X, txt4Y, paint);
					canvas.drawText("with missions.", txt4X, txt4Y + txtS2, paint);
				}
			}
		}
		
		// A box shows frame 1 whenever pointerLevel is below CurLevel. Otherwise it follows
		// pointerLevel's flag for that objective.
		if(level[pointerLevel].Mission1 == false && CurLevel <= pointerLevel) 
			missionBox[0].setCurrentFrame(0);
		else 
			missionBox[0].setCurrentFrame(1);
		
		if(level[pointerLevel].Mission2 == false && CurLevel <= pointerLevel) 
			missionBox[1].setCurrentFrame(0);
		else 
			missionBox[1].setCurrentFrame(1);
		
		if(level[pointerLevel].Mission3 == false && CurLevel <= pointerLevel) 
			missionBox[2].setCurrentFrame(0);
		else 
			missionBox[2].setCurrentFrame(1);
		
		// Boxes are anchored to the first text line of each objective, boxY above its baseline.
		missionBox[0].setPosition( boxX, txt1Y - boxY);
		missionBox[1].setPosition( boxX, txt2Y - boxY);
		missionBox[2].setPosition( boxX, txt3Y - boxY);
		
		missionBox[0].draw(canvas);
		missionBox[1].draw(canvas);
		missionBox[2].draw(canvas);
	}
	
	/**
	 * Called on each game step; only pending screen switches are handled here.
	 */
	public void doMovement() {
		switchScreen();
	}
	
	/**
	 * True only when all three flags of CurLevel are set; paintSelectScreen uses it to choose the
	 * row frame.
	 */
	public boolean checkMission() {
		return level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3 ;
	}
	
	/**
	 * Stores the run's current distance and coins, then runs check only when the bike suits the
	 * stage. Example: in STAGE3 on BIKE2 the values are stored but no objective can be completed.
	 */
	public void stageState(int curDis, int curCoin) {
		currentDistance = curDis;
		currentCoin = curCoin;
		
		if(Stage == STAGE1) {
			check();
		}
		else if(Stage == STAGE2){
			if(bikeIndex == BIKE2 || bikeIndex == BIKE3) {
				check();
			}
		}
		else if(Stage == STAGE3) {
			if(bikeIndex == BIKE3) {
				check();
			}
		}
	}
	
	/**
	 * At most one switch per call; a request raised for the screen that is not current stays
	 * pending until that screen is current.
	 */
	public void switchScreen() {
		switch (curScreen) {
		case selectScreen:
			if (switchToMissionScreen) {
				switchToMissionScreen = false;
				curScreen = missionScreen;
			} 
			break;
		case missionScreen:
			if (switchToSelectScreen) {
				switchToSelectScreen = false;
				curScreen = selectScreen;
			}
			break;
		}
	}

	/**
	 * Sends control to the check for CurLevel; a value outside 0 to 9 checks nothing.
	 */
	public void check() {

		switch (CurLevel) {
		case LEVEL1:
			Mission1();
			break;
		case LEVEL2:
			Mission2();
			break;
		case LEVEL3:
			Mission3();
			break;
		case LEVEL4:
			Mission4();
			break;
		case LEVEL5:
			Mission5();
			break;
		case LEVEL6:
			Mission6();
			break;
		case LEVEL7:
			Mission7();
			break;
		case LEVEL8:
			Mission8();
			break;
		case LEVEL9:
			Mission9();
			break;
		case LEVEL10:
			Mission10();
			break;
		default:
			break;
		}

	}
	
	/**
	 * Moves the summary on to the next level once all three of its flags are set, wrapping from
	 * the tenth level back to the first. Example: gameOverLevel 9 fully done becomes 10, then 0.
	 */
	public void checkGameOverLevel() {
		if (level[gameOverLevel].Mission1 == true && level[gameOverLevel].Mission2 == true && level[gameOverLevel].Mission3 == true) {
			gameOverLevel++;
			if (gameOverLevel > LEVEL10)
				gameOverLevel = LEVEL1;
		}	
	}
	
	/**
	 * Clears every objective flag on all ten levels; it needs init to have created level[] first.
	 */
	public void reset() {
		
		for(int i = 0;i<10;i++) {
			level[i].Mission1 = false;
			level[i].Mission2 = false;
			level[i].Mission3 = false;
		}
	}

	/**
	 * Derives scroll sizes from the row count. Example: 10 rows with rectH 80 gives 6 visible
	 * rows, totalPix 800, displayPix 480, hiddenPix 320 and maxY 800 plus headerH.
	 */
	void calcScrollParam() {
		if (noOfRecAvail > 6)
			noOfvalidRows = 6;
		else
			noOfvalidRows = noOfRecAvail;

		totalPix = noOfRecAvail * rectH;
		displayPix = rectH * noOfvalidRows;
		hiddenPix = totalPix - displayPix;
		maxY = totalPix + headerH;

	}
	
	/**
	 * Level 1: distance at least 2000, coins at least 200, and a life lost at 3000 or more.
	 * lifeLoss is used up on every check, so a loss at 2500 is cleared and does not count once
	 * 3000 is reached. On completion CurLevel moves to index 1.
	 */
	public void Mission1() {
		if (currentDistance >= 2000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentCoin >= 200 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		if(currentDistance >= 3000 && (lifeLoss == true) && !level[CurLevel].Mission3)
		{
			level[CurLevel].Mission3 = true;
			lifeLoss = false;		
		}
		else if(lifeLoss == true)
		{
			lifeLoss = false;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel = LEVEL2;
			lifeLoss = false;
		}

	}
	
	public void Mission2() {
		if (currentDistance >= 5000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}

		if (currentCoin >= 600 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		
		// Only coins collected while distance is still at most 5000 count. Example: 150 coins at
		// 4000 sets the flag; at 5200 it does not.
		if (currentDistance <= 5000 && currentCoin >= 150 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL3;
		}

	}
	
	public void Mission3() {
		// magnetCount is cleared on success and again when the level completes, so Mission6 counts
		// magnets from zero.
		if (magnetCount >= 3 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
			magnetCount = 0;
		}
		// Passes when the run is at 1500 or more with no coins collected, coins at or below zero.
		if (currentDistance >= 1500 && currentCoin <= 0 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		if (currentDistance <= 7500 && currentCoin >= 300 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL4;
			magnetCount = 0;
		}

	}
	
	/**
	 * Level 4 needs one life used (lifeCount), 1000 coins, and tabPressDist of 5000 or more for
	 * the objective whose text reads high speed. lifeCount is zeroed on success and on completion.
	 */
	public void Mission4() {
		if (lifeCount >= 1 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
			lifeCount = 0;
		}
		if (currentCoin >= 1000 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		if (tabPressDist >= 5000 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL5;
			lifeCount = 0;
		}

	}
	public void Mission5() {
		if (currentDistance >= 10000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentCoin >= 3500 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		// Strictly greater: a run that only equals bestDistance does not count.
		if (currentDistance > bestDistance && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2  
				&& level[CurLevel].Mission3) {
			
			CurLevel=LEVEL6;
		}

	}
	
	/**
	 * Level 6 needs 15000 distance, two magnets and two invisibility powers counted together, and
	 * a life lost at 17000 or more, with lifeLoss used up on every check as in Mission1. On
	 * completion all three counters reset and CurLevel moves to index 6.
	 */
	public void Mission6() {
		if (currentDistance >= 15000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		// Both counters must reach 2 in the same check; they are zeroed only once this objective
		// is met.
		if (magnetCount >= 2 && invisibleCount >= 2 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
			magnetCount = 0;
			invisibleCount = 0;
		}
		if(currentDistance >= 17000 && (lifeLoss == true) && !level[CurLevel].Mission3)
		{
			level[CurLevel].Mission3 = true;
			lifeLoss = false;		
		}
		else if(lifeLoss == true)
		{
			lifeLoss = false;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL7;
			lifeLoss = false;
			magnetCount = 0;
			invisibleCount = 0;
		}

	}
	
	/**
	 * Level 7 uses tabPressDist of 15000 for its first objective, a distance above bestDistance,
	 * and 20000 distance together with 2000 coins in the same check.
	 */
	public void Mission7() {
		if (tabPressDist >= 15000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentDistance > bestDistance && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		if (currentDistance >= 20000 && currentCoin >= 2000 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL8;
		}

	}
	
	public void Mission8() {
		// Needs 5000 distance with no coins and tabButtonPress still false; once that flag is true
		// this objective cannot be met until it is cleared again.
		if (currentCoin <= 0 &&  !tabButtonPress && currentDistance >= 5000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentDistance >= 25000 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		// Coins collected while distance is still at most 17000 count: 1000 coins at 16000 sets
		// it, at 18000 it does not.
		if (currentDistance <= 17000 && currentCoin >= 1000 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {	
			CurLevel=LEVEL9;
			tabButtonPress = false;	
		}

	}
	
	/**
	 * Level 9 combines a 7000 run with no coins and tabButtonPress still false, a distance above
	 * bestDistance, and three lives used. Completion clears tabButtonPress and lifeCount and moves
	 * CurLevel to index 9.
	 */
	public void Mission9() {
		if (currentCoin <= 0 && !tabButtonPress && currentDistance >= 7000 && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentDistance > bestDistance && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		// Three lives must have been used. lifeCount is cleared on success and when the level
		// completes.
		if (lifeCount >= 3 && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
			lifeCount = 0;
		}
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			CurLevel=LEVEL10;
			tabButtonPress = false;
			lifeCount = 0;
		}

	}

	/**
	 * Last level. Its targets depend on the stage: stage 1 needs bestDistance above 30000 and a
	 * 40000 run, stage 2 above 90000 and 100000. Stage 3 keeps targetBestDistance at 0, so any
	 * bestDistance above 0 passes, and needs a 500000 run.
	 */
	public void Mission10() {
		
		int targetBestDistance = 0;
		int targetScore = 0;
		
		if(Stage == STAGE1) {
			targetBestDistance = 30000;
			targetScore = 40000;
		}
		else if(Stage == STAGE2){
			targetBestDistance = 90000;
			targetScore = 100000;	
		}
		else if(Stage == STAGE3) {
			targetScore = 500000;
		}
	
		if (bestDistance > targetBestDistance && !level[CurLevel].Mission1) {
			level[CurLevel].Mission1 = true;
		}
		if (currentCoin <= 0 && !tabButtonPress  && currentDistance >= 8000 && !level[CurLevel].Mission2) {
			level[CurLevel].Mission2 = true;
		}
		if (currentDistance >= targetScore && !level[CurLevel].Mission3) {
			level[CurLevel].Mission3 = true;
		}
		
		// Completing all three returns to the first level, syncs gameOverLevel, raises the stage
		// by one (stage 3 stays 3) and clears every level's flags so the list starts over.
		if (level[CurLevel].Mission1 && level[CurLevel].Mission2
				&& level[CurLevel].Mission3) {
			
			CurLevel=LEVEL1;
			gameOverLevel = CurLevel;
	
			if(Stage == STAGE1) {
				Stage = STAGE2;
			}
			else if(Stage == STAGE2){
				Stage = STAGE3;
			}
			tabButtonPress = false;
			reset();
		}

	}
	
	/**
	 * Drops the references to the paint, the sprites and the bitmaps. No paint method may run
	 * afterward, since each uses paint and these arrays. detail and missionBox must still be
	 * non-null arrays here, because their lengths are read.
	 */
	public void nullObject() {
		
		if(paint != null) {
			paint = null; 
		}
		
		for(int i= 0;i < detail.length;i++) {
			if(detail[i] != null) {
				detail[i] = null;
			}
		}
		for(int i= 0;i < missionBox.length;i++) {
			if(missionBox[i] != null) {
				missionBox[i] = null;
			}
		}
		if(Header != null) {
			Header = null;
		}
		if(Body != null) {
			Body = null;
		}
		if(missionBg != null) {
			missionBg = null;
		}

	}
	

}
