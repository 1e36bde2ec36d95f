package syvilin.racewithmoto;

import rajawali.BaseObject3D;

/**
 * A group of 16 coins laid out on the road. The coins move with the road, the hero takes those it
 * touches, and the group goes IDLE once none is left.
 */
public class StarGroup {

	final int IDLE=0,RUN=1,REVERSE=2,FREEZE=3;
	final int FREEZE_BWD=2;
	final int COINS=16;
	// More than twice the reach of checkCollision along Z, so one frame takes at most one coin
	// of a group and each coin counts.
	final float GAP=2.4f;
	final float LANE=2.2f;
	final float PASSED_Z=22f,FAR_Z=-120f;
	final float REVERSE_SHARE=3f,DRIFT_SHARE=0.1f;
	// The magnet draws coins within MAGNET_RANGE by MAGNET_PULL a frame.
	final float MAGNET_RANGE=10f,MAGNET_PULL=0.6f;

	static class Coin {
		BaseObject3D starObj;
		boolean active;
	}

	Coin[] coinArr;
	int STATE;
	boolean magnetPower;

	private int mode,freezeMode,left;
	private boolean slow;

	/**
	 * Makes the entries; GameWorld3D gives each its starObj afterwards.
	 */
	public void init(int mode)
	{
		this.mode=mode;
		coinArr=new Coin[COINS];
		for(int i=0;i<COINS;i++)
			coinArr[i]=new Coin();
	}

	/**
	 * Lays the coins from (x, z) away from the hero. Pattern 0 is a line along the lane; pattern
	 * 1 weaves up to half a lane toward the middle of the road.
	 */
	public void initStyle(float x,float z,int i)
	{
		for(int k=0;k<COINS;k++)
		{
			float dx=i==1?(float)Math.abs(Math.sin(k*Math.PI/8))*(x>0?-LANE/2:LANE/2):0f;
			coinArr[k].starObj.setPosition(x+dx,0,z-k*GAP);
			coinArr[k].active=true;
		}
		left=COINS;
	}

	public void Start()
	{
		STATE=RUN;
		for(Coin c:coinArr)
			c.starObj.setVisible(c.active);
	}

	public void Stop()
	{
		for(Coin c:coinArr)
			if(c.active)
				remove(c);
		STATE=IDLE;
	}

	public void doMovement(boolean speedup)
	{
		if(STATE==IDLE)
			return;
		float road=GameBgclass.roadStep(mode,speedup,slow);
		float step=road;
		if(STATE==REVERSE)
			step=-REVERSE_SHARE*GameBgclass.roadStep(mode,false,false);
		else if(STATE==FREEZE)
			step=(freezeMode==FREEZE_BWD?1:-1)*DRIFT_SHARE*road;
		for(Coin c:coinArr)
		{
			if(!c.active)
				continue;
			float z=c.starObj.getZ()+step;
			c.starObj.setZ(z);
			if(z>PASSED_Z||(STATE==REVERSE&&z<FAR_Z))
				remove(c);
		}
	}

	/**
	 * Takes the coins within w across and h along the road of the hero, after the magnet has
	 * drawn them in, and says whether any was taken.
	 */
	public boolean checkCollision(float heroX,float heroZ,float w,float h)
	{
		boolean taken=false;
		for(Coin c:coinArr)
		{
			if(!c.active)
				continue;
			float dx=heroX-c.starObj.getX();
			float dz=heroZ-c.starObj.getZ();
			if(magnetPower&&dx*dx+dz*dz<MAGNET_RANGE*MAGNET_RANGE)
			{
				float f=Math.min(1f,MAGNET_PULL/(float)Math.hypot(dx,dz));
				c.starObj.setX(c.starObj.getX()+dx*f);
				c.starObj.setZ(c.starObj.getZ()+dz*f);
				dx-=dx*f;
				dz-=dz*f;
			}
			if(Math.abs(dx)<w&&Math.abs(dz)<h)
			{
				remove(c);
				taken=true;
			}
		}
		return taken;
	}

	// Hides a coin that was taken or has gone; the group is IDLE once none is left.
	private void remove(Coin c)
	{
		c.active=false;
		c.starObj.setVisible(false);
		if(--left==0)
			STATE=IDLE;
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
		if(STATE!=IDLE)
			STATE=REVERSE;
	}

	public void setFreeze(int mode)
	{
		if(STATE==RUN)
		{
			STATE=FREEZE;
			freezeMode=mode;
		}
	}

	public void resetFreeze()
	{
		if(STATE==FREEZE)
			STATE=RUN;
	}

	public void nullObjects()
	{
		coinArr=null;
	}
}
