package syvilin.racewithmoto;

import android.content.Context;

import rajawali.BaseObject3D;

/**
 * The player's bike. GameWorld3D loads its meshes, sets the power flags and reads STATE:
 * 0 out of the race after a crash, 1 riding, 4 magnet, 5 invisible, 6 jump (coins count 10),
 * 8 crashed, 9 the short guard after init.
 */
public class heroBike {

	final int OUT=0,RIDING=1,MAGNET=4,INVISIBLE=5,JUMP=6,CRASHED=8,GUARD=9;
	// Frames at 30 fps: a power lasts 10 s, the guard 2 s, the fall 1 s, and a crash without a
	// life ends the race after 5 s, the time left to take one.
	final int POWER_FRAMES=300,GUARD_FRAMES=60,FALL_FRAMES=30,CRASH_FRAMES=150;
	// accX is the accelerometer's x in m/s^2, positive while the phone leans left. Each unit
	// moves the bike by STEER a frame, so a lean of 5 changes lane in 11 frames.
	final float STEER=0.04f,LANE_LIMIT=2.2f;
	final float WIDTH=0.7f,LENGTH=2.0f;
	// Degrees a frame the tyres turn, twice as fast on the boost.
	final float TYRE_SPIN=15f;

	BaseObject3D heroBike,bikeTire,bikeTire1,bikeTire2,bikeBody,fire1,fire2,invisible,magnet,speed,
		ManFall,BikeFall;
	CollisionBox heroCollisionBox;
	float X,Z;
	int STATE;
	boolean magnetState,invisibleState,jumpState,lifeState,lifeActivateState,collisionState,
		lifeActivated,fireActivate;

	private int bikeId,frameCnt;

	public heroBike(Context c)
	{
		heroCollisionBox=new CollisionBox();
	}

	public void setBikeid(int id)
	{
		bikeId=id;
	}

	/**
	 * Puts the bike back on the road, whole and with no power, for the short guard.
	 */
	public void init()
	{
		STATE=GUARD;
		frameCnt=0;
		magnetState=invisibleState=jumpState=false;
		collisionState=lifeActivateState=false;
		heroBike.setVisible(true);
		fire1.setVisible(false);
		fire2.setVisible(false);
		speed.setVisible(false);
		magnet.setVisible(false);
		invisible.setVisible(false);
		ManFall.setVisible(false);
		BikeFall.setVisible(false);
	}

	public void doMovement(float accX)
	{
		X=heroBike.getX();
		Z=heroBike.getZ();
		frameCnt++;
		if(collisionState)
			crash();
		if(STATE==CRASHED)
			fall();
		if(STATE==OUT||STATE==CRASHED)
			return;

		X=Math.max(-LANE_LIMIT,Math.min(LANE_LIMIT,X-accX*STEER));
		heroBike.setX(X);
		fire1.setVisible(fireActivate);
		fire2.setVisible(fireActivate);
		speed.setVisible(fireActivate);
		// bike 1 is one mesh with no tyres of their own
		if(bikeId!=1)
		{
			float spin=fireActivate?2*TYRE_SPIN:TYRE_SPIN;
			bikeTire.setRotX(bikeTire.getRotX()+spin);
			bikeTire1.setRotX(bikeTire1.getRotX()+spin);
			bikeTire2.setRotX(bikeTire2.getRotX()+spin);
		}

		if(STATE==GUARD)
		{
			if(frameCnt>GUARD_FRAMES)
				STATE=RIDING;
		}
		else if(magnetState)
			setState(MAGNET,magnet);
		else if(invisibleState)
			setState(INVISIBLE,invisible);
		else if(jumpState)
			setState(JUMP,null);
		else if(STATE!=RIDING&&frameCnt>=POWER_FRAMES)
			setState(RIDING,null);
	}

	// Enters a state with only its power mesh shown. A new power takes the place of the one
	// running.
	private void setState(int state,BaseObject3D mesh)
	{
		magnetState=invisibleState=jumpState=false;
		magnet.setVisible(mesh==magnet);
		invisible.setVisible(mesh==invisible);
		STATE=state;
		frameCnt=0;
	}

	// The bike is hidden and the rider and bike thrown ahead from where it was. A held life is
	// used at once.
	private void crash()
	{
		collisionState=false;
		setState(CRASHED,null);
		heroBike.setVisible(false);
		ManFall.setPosition(X,0,Z);
		BikeFall.setPosition(X,0,Z);
		ManFall.setRotX(0);
		BikeFall.setRotX(0);
		ManFall.setVisible(true);
		BikeFall.setVisible(true);
		if(lifeState)
		{
			lifeState=false;
			lifeActivated=true;
		}
	}

	// The rider flies over in an arc and the bike slides and tumbles, then both lie still until
	// GameWorld3D revives the hero or the crash time runs out.
	private void fall()
	{
		if(lifeActivateState)
		{
			lifeActivateState=false;
			lifeActivated=true;
		}
		if(frameCnt<=FALL_FRAMES)
		{
			ManFall.setZ(ManFall.getZ()-0.2f);
			ManFall.setY(1.5f*(float)Math.sin(Math.PI*frameCnt/FALL_FRAMES));
			ManFall.setRotX(ManFall.getRotX()+12f);
			BikeFall.setZ(BikeFall.getZ()-0.1f);
			BikeFall.setRotX(BikeFall.getRotX()+6f);
		}
		else if(frameCnt>=CRASH_FRAMES&&!lifeActivated)
			STATE=OUT;
	}

	public void setCollisionBox()
	{
		heroCollisionBox.set(X,Z,WIDTH,LENGTH);
	}

	public void nullImage()
	{
		heroBike=bikeTire=bikeTire1=bikeTire2=bikeBody=fire1=fire2=null;
		invisible=magnet=speed=ManFall=BikeFall=null;
	}
}
