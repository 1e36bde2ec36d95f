package syvilin.racewithmoto;

import android.content.Context;

import rajawali.BaseObject3D;

/**
 * One object of a hurdle set: a vehicle (Body and its two indicators under hurdleObj3d) or an end
 * point (hurdleObj3d is then a coin with no Body). It comes toward the hero along Z, changes lane
 * as its style's path says, and runs back after a crash.
 */
public class GameHurdle3D {

	final int IDLE=0,RUN=1,REVERSE=2,FREEZE=3;
	final int FREEZE_BWD=2;
	// Paths, the fourth argument of GameStyles.addChars.
	final int MIDDLE_RIGHT=1,MIDDLE_LEFT=2,LEFT_MIDDLE=3,RIGHT_MIDDLE=4;
	final float LANE=2.2f;
	// Behind the camera (z=18) an object has passed; sent back beyond FAR_Z it is out of sight.
	final float PASSED_Z=22f,FAR_Z=-120f;
	// A lane change starts once the vehicle is this near and moves sideways at a tenth of the
	// road's speed, about 37 frames from lane to lane in easy mode.
	final float TURN_Z=-40f,TURN_SHARE=0.1f;
	// After a crash the set runs back at three times the road's speed. In a freeze it drifts by
	// a tenth of it, 9 units over the 150 frames in easy mode.
	final float REVERSE_SHARE=3f,DRIFT_SHARE=0.1f;
	final int BLINK_FRAMES=8;
	// Width and length of the car, SUV, van, pickup, bus and end point. The second set's types
	// follow the first set's at +6.
	static final float[] WIDTH={1.2f,1.3f,1.4f,1.4f,1.7f,0.5f};
	static final float[] LENGTH={2.6f,2.8f,3.2f,3.2f,6.0f,0.5f};

	BaseObject3D hurdleObj3d,Body,LeftIndicator,RightIndicator;
	CollisionBox collisionBox;
	int state;
	float Z;
	int mode;
	// Vehicles drive ahead, so they come at this share of the road's speed.
	float roadShare=0.6f;
	float w,l;

	private int path,freezeMode,frameCnt;
	private float targetX;
	// The indicator of a lane change still to come or under way.
	private BaseObject3D indicator;
	private boolean slow;

	public GameHurdle3D(Context c)
	{
		collisionBox=new CollisionBox();
	}

	public void init(int type,int mode)
	{
		this.mode=mode;
		w=WIDTH[type%6];
		l=LENGTH[type%6];
	}

	public void Start()
	{
		state=RUN;
		hurdleObj3d.setVisible(true);
		// the end points are a bare coin
		if(Body!=null)
			Body.setVisible(true);
	}

	public void Stop()
	{
		state=IDLE;
		hurdleObj3d.setVisible(false);
		endTurn();
	}

	public void setStyle(int path)
	{
		this.path=path;
	}

	/**
	 * Takes the position just given to hurdleObj3d and works out the lane the path leads to.
	 */
	public void settranslatepos()
	{
		Z=hurdleObj3d.getZ();
		targetX=hurdleObj3d.getX();
		endTurn();
		if(path==MIDDLE_RIGHT||path==LEFT_MIDDLE)
		{
			targetX+=LANE;
			indicator=RightIndicator;
		}
		else if(path==MIDDLE_LEFT||path==RIGHT_MIDDLE)
		{
			targetX-=LANE;
			indicator=LeftIndicator;
		}
	}

	public void doMovements(boolean speedup)
	{
		float road=GameBgclass.roadStep(mode,speedup,slow);
		if(state==RUN)
		{
			Z+=road*roadShare;
			if(indicator!=null)
				changeLane(road);
		}
		else if(state==FREEZE)
		{
			// FREEZE_BWD lets it drop back toward the hero, FREEZE_FWD pulls it away
			Z+=(freezeMode==FREEZE_BWD?1:-1)*DRIFT_SHARE*road;
		}
		else if(state==REVERSE)
		{
			Z-=REVERSE_SHARE*GameBgclass.roadStep(mode,false,false);
			if(Z<FAR_Z)
				Stop();
		}
		hurdleObj3d.setZ(Z);
		if(state!=IDLE&&Z>PASSED_Z)
			Stop();
	}

	// Blinks the indicator, and from TURN_Z on moves toward the target lane.
	private void changeLane(float road)
	{
		frameCnt++;
		indicator.setVisible(frameCnt/BLINK_FRAMES%2==0);
		if(Z<TURN_Z)
			return;
		float x=hurdleObj3d.getX();
		float step=TURN_SHARE*road;
		x=targetX>x?Math.min(targetX,x+step):Math.max(targetX,x-step);
		hurdleObj3d.setX(x);
		if(x==targetX)
			endTurn();
	}

	private void endTurn()
	{
		if(indicator!=null)
			indicator.setVisible(false);
		indicator=null;
	}

	public void setSpeedUpDown()
	{
		slow=true;
	}

	public void resetSpeedUpDown()
	{
		slow=false;
	}

	public void setReverse()
	{
		if(state!=IDLE)
			state=REVERSE;
	}

	public void setFreeze(int mode)
	{
		if(state==RUN)
		{
			state=FREEZE;
			freezeMode=mode;
		}
	}

	public void resetFreeze()
	{
		if(state==FREEZE)
			state=RUN;
	}

	public void setCollisionBox()
	{
		collisionBox.set(hurdleObj3d.getX(),Z,w,l);
	}

	public void nullObjects()
	{
		hurdleObj3d=Body=LeftIndicator=RightIndicator=null;
		indicator=null;
	}
}
