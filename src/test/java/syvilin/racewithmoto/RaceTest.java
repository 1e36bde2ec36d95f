package syvilin.racewithmoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The race as GameWorld3D runs it at 30 frames a second. Where a test needs an object at a given
 * place, it puts it there with the object's own methods, since the sets' styles are picked at
 * random.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {

	// GameWorld3D's PLAY_EASY and PLAY_HARD
	static final int EASY=0,HARD=1;
	// Vehicles come at 0.6 of the easy road speed of 0.6 a frame.
	static final float CAR_STEP=0.36f;

	private GameWorld3D gw;

	// Bounded picks all give v, or the bound's last value, so the style ids are known.
	static class FixedRandom extends Random {
		final int v;

		FixedRandom(int v)
		{
			this.v=v;
		}

		@Override
		public int nextInt(int bound)
		{
			return Math.min(v,bound-1);
		}
	}

	private void start(int mode)
	{
		gw=new GameWorld3D(RuntimeEnvironment.getApplication(),0,mode);
		gw.onSurfaceCreated(null,null);
	}

	private void frames(int n)
	{
		for(int i=0;i<n;i++)
			gw.onDrawFrame(null);
	}

	// A frame with the hero kept invisible, so no random hurdle can stop a long run.
	private void invisibleFrame()
	{
		gw.switchHeroState(gw.INVISIBLE);
		gw.onDrawFrame(null);
	}

	// Countdown, intro and the guard after init, until the hero rides at STATE 1.
	private heroBike ride()
	{
		heroBike hero=get("hero");
		for(int i=0;i<400&&hero.STATE!=1;i++)
			gw.onDrawFrame(null);
		assertEquals(1,hero.STATE);
		return hero;
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String name)
	{
		try {
			Field f=GameWorld3D.class.getDeclaredField(name);
			f.setAccessible(true);
			return (T)f.get(gw);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private void set(String name,Object value)
	{
		try {
			Field f=GameWorld3D.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(gw,value);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	// Puts a vehicle in lane x, coming from z, going straight.
	private void place(GameHurdle3D h,float x,float z)
	{
		h.Start();
		h.setStyle(0);
		h.hurdleObj3d.setPosition(x,0,z);
		h.settranslatepos();
	}

	@Test
	public void countdownAndIntroLeadToBothSetsMoving()
	{
		start(EASY);
		heroBike hero=get("hero");
		GameBgclass bg=get("gamebg");
		GameHurdle3D ep1=get("Ep1"),ep2=get("Ep2");
		// tilt during the countdown and intro is dropped
		gw.accX=5f;
		frames(106);
		assertEquals(gw.START_CNT,gw.MAIN_STATE);
		assertTrue(gw.DisplayGo);
		assertEquals(-bg.BgH,bg.CityStrip2.getZ(),0f);
		assertEquals(27f,hero.heroBike.getZ(),0f);
		for(int i=0;i<130&&gw.SM2_STATE!=gw.MOVING;i++)
			gw.onDrawFrame(null);
		assertEquals(gw.MOVING,gw.SM1_STATE);
		assertEquals(gw.MOVING,gw.SM2_STATE);
		assertEquals(6.8f,hero.heroBike.getZ(),0.1f);
		assertEquals(0f,gw.accX,0f);
		assertTrue(bg.CityStrip1.getZ()>0f);
		// the first set ends one strip and 10 units away, the second one strip further
		assertTrue(ep1.hurdleObj3d.isVisible()&&ep2.hurdleObj3d.isVisible());
		assertEquals(-202.1f,ep1.Z,1f);
		assertEquals(-298.2f,ep2.Z,1f);
		float z1=ep1.Z,z2=ep2.Z;
		gw.onDrawFrame(null);
		assertEquals(CAR_STEP,ep1.Z-z1,1e-4f);
		assertEquals(CAR_STEP,ep2.Z-z2,1e-4f);
		// now a lean to the left steers, up to the left lane
		gw.accX=5f;
		frames(30);
		assertEquals(-2.2f,hero.X,0f);
	}

	@Test
	public void setEndsWhenItsEpHasPassedAndANewOneIsPlaced()
	{
		start(EASY);
		GameHurdle3D ep=get("Ep1");
		for(int i=0;i<300&&gw.SM1_STATE!=gw.MOVING;i++)
			invisibleFrame();
		float lastZ=ep.Z;
		for(int i=0;i<800&&ep.state!=ep.IDLE;i++)
		{
			lastZ=ep.Z;
			invisibleFrame();
		}
		assertEquals(ep.IDLE,ep.state);
		assertFalse(ep.hurdleObj3d.isVisible());
		// it went idle once behind the camera at z=18
		assertTrue(lastZ>18f);
		for(int i=0;i<10&&ep.state==ep.IDLE;i++)
			invisibleFrame();
		assertEquals(gw.MOVING,gw.SM1_STATE);
		assertTrue(ep.hurdleObj3d.isVisible());
		assertTrue(ep.Z<-190f);
	}

	@Test
	public void coinsTakenAddTwoEachOrTenInJump()
	{
		assertEquals(16*2,coinRun(false));
		assertEquals(16*10,coinRun(true));
	}

	// A group in the hero's lane and one in the next lane; what the hero gains as they pass.
	private int coinRun(boolean jump)
	{
		start(EASY);
		heroBike hero=ride();
		if(jump)
		{
			gw.switchHeroState(gw.JUMP);
			gw.onDrawFrame(null);
			assertEquals(6,hero.STATE);
		}
		StarGroup inLane=get("starGrp0"),beside=get("starGrp1");
		inLane.initStyle(hero.X,-12f,0);
		inLane.Start();
		beside.initStyle(hero.X+2.2f,-12f,0);
		beside.Start();
		int before=gw.CurrentCoins;
		for(int i=0;i<200&&(inLane.STATE!=inLane.IDLE||beside.STATE!=beside.IDLE);i++)
			gw.onDrawFrame(null);
		assertEquals(inLane.IDLE,inLane.STATE);
		assertEquals(beside.IDLE,beside.STATE);
		return gw.CurrentCoins-before;
	}

	@Test
	public void hittingAVehicleCrashesTheHeroAndTheSetsRunBack()
	{
		// no life: the game ends
		heroBike hero=crash(false);
		GameHurdle3D car=get("car1");
		assertEquals(2,car.state);
		float z=car.Z;
		gw.onDrawFrame(null);
		assertTrue(car.Z<z);
		assertTrue(gw.lifeButEn);
		for(int i=0;i<300&&!gw.gameOver;i++)
			gw.onDrawFrame(null);
		assertTrue(gw.gameOver);
		assertEquals(0,hero.STATE);
		assertFalse(hero.heroBike.isVisible());

		// a life from the button: the race goes on
		hero=crash(false);
		gw.switchHeroState(10);
		revived(hero);

		// a life held from the LIFE power is used at once, with no button
		hero=crash(true);
		assertTrue(hero.lifeActivated);
		assertFalse(gw.lifeButEn);
		revived(hero);
	}

	// Puts car1 just ahead in the hero's lane and lets it come.
	private heroBike crash(boolean heldLife)
	{
		start(EASY);
		heroBike hero=ride();
		if(heldLife)
			gw.switchHeroState(gw.LIFE);
		place((GameHurdle3D)get("car1"),hero.X,-10f);
		for(int i=0;i<100&&gw.MAIN_STATE!=gw.COLLISION;i++)
			gw.onDrawFrame(null);
		assertEquals(gw.COLLISION,gw.MAIN_STATE);
		assertEquals(8,hero.STATE);
		assertTrue(hero.ManFall.isVisible()&&hero.BikeFall.isVisible());
		return hero;
	}

	private void revived(heroBike hero)
	{
		for(int i=0;i<300&&hero.STATE==8;i++)
			gw.onDrawFrame(null);
		assertEquals(9,hero.STATE);
		assertTrue(hero.heroBike.isVisible());
		assertFalse(hero.ManFall.isVisible());
		frames(80);
		assertFalse(gw.gameOver);
		assertEquals(1,hero.STATE);
		assertEquals(gw.MOVING,gw.SM1_STATE);
	}

	@Test
	public void slowDownZoneSlowsTheRaceAndRefusesTheBoost()
	{
		start(EASY);
		heroBike hero=ride();
		SpeedUpDown zone=get("slowspeed");
		GameHurdle3D ep=get("Ep1");
		zone.Start();
		zone.setStyle(0);
		zone.SpeedUpDown.setPosition(hero.X,0,-20f);
		zone.settranslatepos();
		for(int i=0;i<100&&!gw.EnableSlowSpeed;i++)
			gw.onDrawFrame(null);
		assertTrue(gw.EnableSlowSpeed);
		gw.setHighSpeed(true);
		assertFalse(hero.fireActivate);
		int slowFrames=0;
		float z=ep.Z;
		while(gw.EnableSlowSpeed&&slowFrames<200)
		{
			gw.onDrawFrame(null);
			slowFrames++;
		}
		// through all 24 units of the zone at half speed
		assertTrue(slowFrames>70);
		assertEquals(CAR_STEP/2*slowFrames,ep.Z-z,0.01f);
		gw.setHighSpeed(true);
		assertTrue(hero.fireActivate);
		z=ep.Z;
		gw.onDrawFrame(null);
		assertEquals(CAR_STEP*1.5f,ep.Z-z,1e-4f);
	}

	@Test
	public void restartGameBringsTheRaceBackToItsStart()
	{
		start(EASY);
		heroBike hero=ride();
		GameBgclass bg=get("gamebg");
		// 600 units on, the road shows the bridge
		for(int i=0;i<1000;i++)
			bg.doMovements(false);
		assertTrue(bg.BridgeStrip1.isVisible());
		assertFalse(bg.CityStrip1.isVisible());
		gw.accX=-5f;
		frames(20);
		gw.restartGame=true;
		for(int i=0;i<5&&gw.MAIN_STATE!=gw.GAME_INTRO;i++)
			gw.onDrawFrame(null);
		assertEquals(gw.GAME_INTRO,gw.MAIN_STATE);
		assertEquals(27f,hero.heroBike.getZ(),0f);
		assertEquals(0f,hero.heroBike.getX(),0f);
		assertEquals(9,hero.STATE);
		for(String name:new String[]{"car1","car2","van","jeep","bus","Ep1","car1_d","car2_d","van_d","jeep_d","bus_d","Ep2"})
		{
			GameHurdle3D h=get(name);
			assertEquals(name,h.IDLE,h.state);
			assertFalse(name,h.hurdleObj3d.isVisible());
		}
		for(String name:new String[]{"starGrp0","starGrp1","starGrp2","starGrp0_d","starGrp1_d","starGrp2_d"})
			assertEquals(name,0,((StarGroup)get(name)).STATE);
		assertTrue(bg.CityStrip1.isVisible()&&bg.CityStrip2.isVisible());
		assertFalse(bg.BridgeStrip1.isVisible()||bg.BridgeStrip2.isVisible());
		assertEquals(-bg.BgH,bg.CityStrip2.getZ()-bg.CityStrip1.getZ(),1e-3f);
		assertTrue(bg.CityStrip1.getZ()<2f);
		// straight into the intro, no countdown, and then both sets again
		for(int i=0;i<130&&gw.SM2_STATE!=gw.MOVING;i++)
		{
			gw.onDrawFrame(null);
			assertTrue(gw.MAIN_STATE!=gw.START_CNT);
		}
		assertEquals(gw.MOVING,gw.SM1_STATE);
		assertEquals(gw.MOVING,gw.SM2_STATE);
	}

	@Test
	public void styleRangesFollowDistanceAndMode()
	{
		// {mode, Distance, first style, last style}
		int[][] cases={{EASY,0,0,23},{EASY,3000,0,23},{EASY,3001,15,48},{EASY,9000,15,48},{EASY,9001,38,70},
			{HARD,2000,0,23},{HARD,2001,15,48},{HARD,6000,15,48},{HARD,6001,38,70}};
		int mode=-1;
		for(int[] c:cases)
		{
			if(c[0]!=mode)
			{
				mode=c[0];
				start(mode);
				ride();
			}
			gw.Distance=c[1];
			for(int i=0;i<20;i++)
			{
				// a new pick, as when a set has ended
				gw.SM1_STATE=gw.INTRO;
				gw.onDrawFrame(null);
				assertTrue(c[1]+": "+gw.currSM1styleId,gw.currSM1styleId>=c[2]&&gw.currSM1styleId<=c[3]);
			}
		}
	}

	@Test
	public void freezeStylesHoldTheSetsDriftingBackOrForward()
	{
		// style 63, FREEZE_BWD led by car1: it drops back toward the hero
		freeze(25,"car1",1);
		// style 70, FREEZE_FWD led by the jeep: it pulls away
		freeze(32,"jeep",-1);
	}

	private void freeze(int pick,String lead,int drift)
	{
		start(EASY);
		set("rand",new FixedRandom(pick));
		gw.Distance=10000;
		GameHurdle3D car=get(lead);
		for(int i=0;i<800&&gw.SM1_STATE!=3;i++)
			invisibleFrame();
		assertEquals(3,gw.SM1_STATE);
		// the second set freezes with the first
		assertEquals(3,gw.SM2_STATE);
		float z=car.Z;
		for(int i=0;i<30;i++)
			invisibleFrame();
		assertEquals(drift*0.1f*0.6f*30,car.Z-z,0.01f);
		int frozen=30;
		for(;frozen<200&&gw.SM1_STATE==3;frozen++)
			invisibleFrame();
		assertEquals(151,frozen);
		assertEquals(gw.MOVING,gw.SM1_STATE);
		z=car.Z;
		invisibleFrame();
		assertEquals(CAR_STEP,car.Z-z,1e-4f);
	}

	@Test
	public void restartDuringAFreezeStopsTheFrozenSets()
	{
		start(EASY);
		set("rand",new FixedRandom(25));
		gw.Distance=10000;
		for(int i=0;i<800&&gw.SM1_STATE!=3;i++)
			invisibleFrame();
		assertEquals(3,gw.SM2_STATE);
		gw.restartGame=true;
		frames(5);
		assertEquals(gw.GAME_INTRO,gw.MAIN_STATE);
		for(String name:new String[]{"car1","Ep1","car1_d","Ep2"})
			assertEquals(name,0,((GameHurdle3D)get(name)).state);
	}

	@Test
	public void magnetDrawsCoinsFromTheNextLane()
	{
		start(EASY);
		heroBike hero=ride();
		gw.switchHeroState(gw.MAGNET);
		gw.onDrawFrame(null);
		assertEquals(4,hero.STATE);
		assertTrue(hero.magnet.isVisible());
		StarGroup coins=get("starGrp0");
		coins.initStyle(hero.X+2.2f,-12f,0);
		coins.Start();
		int before=gw.CurrentCoins;
		for(int i=0;i<200&&coins.STATE!=coins.IDLE;i++)
			gw.onDrawFrame(null);
		assertEquals(coins.IDLE,coins.STATE);
		assertTrue(gw.CurrentCoins>before);
		// a taken coin stays hidden where it was taken; one that had passed would be behind the
		// camera
		for(StarGroup.Coin c:coins.coinArr)
			assertTrue(c.starObj.getZ()<18f);
	}

	@Test
	public void invisibleHeroPassesThroughVehiclesUntilThePowerEnds()
	{
		start(EASY);
		heroBike hero=ride();
		gw.switchHeroState(gw.INVISIBLE);
		gw.onDrawFrame(null);
		assertEquals(5,hero.STATE);
		assertTrue(hero.invisible.isVisible());
		GameHurdle3D car=get("car1");
		place(car,hero.X,-10f);
		int frames=1;
		for(;frames<100&&car.Z<10f;frames++)
		{
			gw.onDrawFrame(null);
			assertEquals(5,hero.STATE);
		}
		assertTrue(car.Z>=10f);
		assertFalse(gw.hurdleCollision);
		for(;hero.STATE==5&&frames<400;frames++)
			gw.onDrawFrame(null);
		// ten seconds in all
		assertEquals(1,hero.STATE);
		assertEquals(301,frames);
		assertFalse(hero.invisible.isVisible());
		assertFalse(gw.heroPowerUpActive);
	}
}
