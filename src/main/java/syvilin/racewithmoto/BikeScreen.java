/*
 * Draws and drives a bike-selection screen: a background, four sprite buttons, a lock image over
 * the start button, the player's coin total and the current bike's unlock cost, both drawn digit
 * by digit. The owner must set the bitmaps, sprites and layout fields and call initScreen before
 * doPaint. doMovements sets lockEnable by comparing the coin total with the cost of the bike at
 * currentScreen, and doPaint and both pointer handlers read that flag. Releases on buttons either
 * change currentScreen or set a switch flag that the owner polls.
 */
package syvilin.racewithmoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BikeScreen {

	Bitmap bg,lockBg, mImage;

	spriteanimated button1 = null;
	spriteanimated button2 = null;
	spriteanimated button3 = null;
	spriteanimated button4 = null;

	spriteanimated ScoreSprite = null;

	spriteanimated bikeCoinSprite = null;
	

	/**
	 * Index of the bike shown, from 0 to totalScreen - 1; it selects the unlock cost in
	 * bikeActivateCoin.
	 */
	int currentScreen = 0;

	boolean press = false;

	int totalScreen = 3;
	
	private int screenHeight;
	private int screenWidth;

	int mImageW, mImageH;

	/**
	 * Starts true, so the start button stays inert until the first doMovements.
	 */
	private boolean lockEnable = true;
	int startButX;
	int startButY;
	int startButW;
	int startButH;
	int startlockY;

	int shopButX;
	int shopButY;
	int shopButW;
	int shopButH;

	int nxtX;
	int prvX;
	int butY = 0;
	int butW;
	int butH;
	int ScoreY;
	int ScoreX;
	int ScoreW;
	int ScoreH;
	
	int coinY;
	
	int numOfCoin = 5;
	/**
	 * Unlock cost for each bike, indexed by currentScreen and filled from coinVal.
	 */
	int bikeActivateCoin[] = null;
	// Coins needed to unlock each bike
	int coinVal[] = {0, 30000 , 90000};
	
	Paint paint = new Paint();

	boolean switchToGamePressed = false;
	boolean switchToHomePressed = false;
	boolean switchToStorePressed = false;
	
	/**
	 * totScr must not exceed coinVal's length of 3, or the copy loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public BikeScreen(int totScr, int coin) {
		numOfCoin = coin;
		totalScreen = totScr;
		bikeActivateCoin = new int[totalScreen];
		for(int i=0; i<totalScreen; i++)
			bikeActivateCoin[i] = coinVal[i];
	}

	public void initScreen(int scW, int scH) {
		screenWidth = scW;
		screenHeight = scH;
	}

	public void doPaint(Canvas g) {
		g.drawBitmap(bg, 0, 0, paint);

		button1.setPosition(prvX, butY);
		button1.draw(g);

		button2.setPosition(nxtX, butY);
		button2.draw(g);

		button3.setPosition(shopButX, shopButY);
		button3.draw(g);

		button4.setPosition(startButX, startButY);
		button4.draw(g);

		// The lock image is drawn after the start button so it covers it.
		if (lockEnable) {
			g.drawBitmap(lockBg, startButX, startlockY, paint);
		}
		
		paintCoin(g);
		
		paintbikeCoin(g);
	}
	
	public void doMovements() {
	
		// The bike unlocks when the coins reach its cost: at screen 1 with cost 30000, 30000 coins
		// unlock it and 29999 keep it locked.
		if(bikeActivateCoin[currentScreen] <= numOfCoin)
			lockEnable = false;
		else
			lockEnable = true;
		
	}

	public void pointerPress(float x, float y) {

		// Only the pressed frame is set here; the action waits for the release. The chain stops at
		// the first hit, and the start button reacts only while unlocked.
		if (press(x, y, button1.getX(), button1.getY(), butW, butH)) {
			button1.setCurrentFrame(1);
		} else if (press(x, y, button2.getX(), button2.getY(), butW, butH)) {
			button2.setCurrentFrame(1);
		} else if (press(x, y, button3.getX(), button3.getY(), butW, butH)) {
			button3.setCurrentFrame(1);
		} else if (press(x, y, button4.getX(), button4.getY(), startButW,
				startButH) && !lockEnable) {
			button4.setCurrentFrame(1);
		}
	}

	public void pointerRelease(float x, float y) {

		if (press(x, y, button1.getX(), button1.getY(), butW, butH)) {
			button1.setCurrentFrame(0);
			// Steps forward and wraps: with totalScreen 3, screen 2 goes to 0.
			currentScreen++;
			if (currentScreen == totalScreen)
				currentScreen = 0;
		} else if (press(x, y, button2.getX(), button2.getY(), butW, butH)) {
			button2.setCurrentFrame(0);
			// Raising 0 to totalScreen before the decrement wraps backward: 0 goes to 2.
			if (currentScreen == 0)
				currentScreen = totalScreen;
			currentScreen--;
		} else if (press(x, y, button3.getX(), button3.getY(), butW, butH)) {
			button3.setCurrentFrame(0);
			// Sets switchToHomePressed, not the store flag.
			switchHome();
		} else if (press(x, y, button4.getX(), button4.getY(), startButW,
				startButH) && !lockEnable) {
			button4.setCurrentFrame(0);
			switchGameScreen();
		}

	}

	public void switchGameScreen() {
		switchToGamePressed = true;
	}

	public void switchHome() {
		switchToHomePressed = true;
	}
	
	public void switchShop() {
		switchToStorePressed = true;
	}
	
	public void initscreenSize(int screenW, int screenH) {
		screenWidth = screenW;
		screenHeight = screenH;
	}

	public boolean press(float x, float y, int bx, int by, int bw, int bh) {

		// Bounds are strict, so a touch exactly on a button's edge misses it.
		if (x > bx && x < bx + bw && y > by && y < by + bh) {
			return true;
		} else
			return false;
	}
	
	private void paintCoin(Canvas g) {
		String text = ""+numOfCoin;
		
		// A negative total is shown as 0 and also stored as 0, which doMovements then compares.
		if(numOfCoin<=0)
		{
			
			text="0";
			numOfCoin=0;
		}
		// Centres the digits and then shifts left by one digit width: with screenWidth 480, ScoreW
		// 20 and 1234 coins, digits go at 180, 200, 220 and 240, and mImage at 260.
		int xpos = screenWidth/2 - (ScoreW*text.length())/2;
		
		xpos-=ScoreW;
		for (int h = 0; h < text.length(); h++) {
			// Each character is a digit, so the sprite needs frames 0 to 9, one per digit value.
			int convertNo = Integer.parseInt(text.substring(h,h+1));
			ScoreSprite.setCurrentFrame(convertNo);
			paintSprite(g, ScoreSprite, xpos, ScoreY);
			xpos+=ScoreW;
		}
		g.drawBitmap(mImage, xpos, ScoreY, paint);
	}
	
	private void paintbikeCoin(Canvas g) {
		// A cost of 0, as for the first bike, draws no cost at all.
		if(bikeActivateCoin[currentScreen]>0)
		{
		String text = ""+bikeActivateCoin[currentScreen];
		int xpos = screenWidth/2 - (ScoreW*text.length())/2;
		
		xpos-=ScoreW;
		for (int h = 0; h < text.length(); h++) {
			int convertNo = Integer.parseInt(text.substring(h,h+1));
			bikeCoinSprite.setCurrentFrame(convertNo);
			paintSprite(g, bikeCoinSprite, xpos, coinY);
			xpos+=ScoreW;
		}
		g.drawBitmap(mImage, xpos, coinY, paint);
		}
	}
	
	
	private void paintSprite(Canvas g, spriteanimated sprite, int x, int y)
	{
		sprite.setPosition(x, y);
		sprite.draw(g);
	}
	/**
	 * doPaint must not run after this, as it dereferences button1 and bg.
	 */
	public void nullImage(){
		
		if(button1!=null)
			button1=null;
		if(button2!=null)
			button2=null;
		if(button3!=null)
			button3=null;
		if(bg!=null)
			bg=null;
		if(lockBg!=null)
			lockBg=null;
		if(paint!=null)
			paint=null;
	}
}
