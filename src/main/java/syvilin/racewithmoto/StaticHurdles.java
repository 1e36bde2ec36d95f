package syvilin.racewithmoto;

import android.content.Context;

import rajawali.BaseObject3D;

/**
 * A hurdle lying on the road (barricade, dig, stone, damaged car or barrels). It moves as
 * GameHurdle3D does, but at the road's own speed; the styles give it no lane change. Its state
 * is 2 while it runs back after a crash, when it is no longer tested.
 */
public class StaticHurdles extends GameHurdle3D {

	// Width and length of the barricade, dig, stone, damaged car and barrels, whose types run
	// from 19 to 27 in steps of 2.
	static final float[] HURDLE_WIDTH={2.0f,1.6f,1.0f,1.3f,1.6f};
	static final float[] HURDLE_LENGTH={0.6f,1.6f,1.0f,2.8f,1.0f};

	BaseObject3D statichurdles;
	CollisionBox speedCollisionBox;

	public StaticHurdles(Context c)
	{
		super(c);
		// GameWorld3D tests the box under this name
		speedCollisionBox=collisionBox;
	}

	@Override
	public void init(int type,int mode)
	{
		hurdleObj3d=statichurdles;
		this.mode=mode;
		roadShare=1f;
		w=HURDLE_WIDTH[(type-19)/2];
		l=HURDLE_LENGTH[(type-19)/2];
	}

	public void setInVisible()
	{
		statichurdles.setVisible(false);
	}

	@Override
	public void nullObjects()
	{
		super.nullObjects();
		statichurdles=null;
	}
}
