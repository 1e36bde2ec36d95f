package syvilin.racewithmoto;

import android.content.Context;

import rajawali.BaseObject3D;

/**
 * A slow-down zone lying across one lane. It moves with the road, and CollisionBox1 covers its
 * whole length, so slow mode lasts while the hero rides through it.
 */
public class SpeedUpDown extends GameHurdle3D {

	// 24 units: about 2.9 s at the slowed road speed in easy mode.
	final float ZONE_LENGTH=24f;

	BaseObject3D SpeedUpDown;
	CollisionBox CollisionBox1;

	public SpeedUpDown(Context c)
	{
		super(c);
		// GameWorld3D tests the box under this name
		CollisionBox1=collisionBox;
	}

	@Override
	public void init(int type,int mode)
	{
		hurdleObj3d=SpeedUpDown;
		this.mode=mode;
		roadShare=1f;
		w=LANE;
		l=ZONE_LENGTH;
	}

	public void setInVisible()
	{
		SpeedUpDown.setVisible(false);
	}

	@Override
	public void nullObjects()
	{
		super.nullObjects();
		SpeedUpDown=null;
	}
}
