package syvilin.racewithmoto;

import android.content.Context;

import rajawali.BaseObject3D;

/**
 * The scenery along the road. Two strips, each BgH long, lie one behind the other and scroll
 * toward the camera. A strip that has passed goes 2*BgH back, behind the other one, or hands its
 * place to a strip of the next scenery.
 */
public class GameBgclass {

	// Road speed in units a frame at 30 fps: 18 or 24 units a second. The boost makes it 1.5
	// times faster and slow mode half as fast. Hurdles and coins take their speed from here.
	static final float EASY_SPEED=0.6f,HARD_SPEED=0.8f,BOOST=1.5f,SLOW=0.5f;
	// Strips of one scenery before the next one comes; the tunnel has a single strip.
	final int SCENERY_STRIPS=4;

	float BgH;
	BaseObject3D CityStrip1,CityStrip2,TunnelStrip1,BridgeStrip1,BridgeStrip2,SuvanaStrip1,SuvanaStrip2,
		PipeStrip1,PipeStrip2,City1Strip1,City1Strip2;

	// city, tunnel, bridge, forest, road, plain
	private BaseObject3D[][] sceneries;
	private BaseObject3D near,far;
	private int scenery,shown,mode;
	private boolean slow;

	// GameWorld3D loads the strips and sets BgH, then calls init.
	public GameBgclass(Context c)
	{
	}

	/**
	 * The distance the road moves in one frame.
	 */
	static float roadStep(int mode,boolean boost,boolean slow)
	{
		return (mode==1?HARD_SPEED:EASY_SPEED)*(boost?BOOST:1f)*(slow?SLOW:1f);
	}

	/**
	 * Runs once the strips are loaded.
	 */
	public void init(int mode)
	{
		this.mode=mode;
		sceneries=new BaseObject3D[][]{{CityStrip1,CityStrip2},{TunnelStrip1},{BridgeStrip1,BridgeStrip2},
			{SuvanaStrip1,SuvanaStrip2},{PipeStrip1,PipeStrip2},{City1Strip1,City1Strip2}};
		Start();
	}

	// Shows the city pair at 0 and -BgH.
	public void Start()
	{
		scenery=0;
		shown=2;
		near=CityStrip1;
		far=CityStrip2;
		near.setZ(0);
		far.setZ(-BgH);
		near.setVisible(true);
		far.setVisible(true);
	}

	public void Stop()
	{
		for(BaseObject3D[] strips:sceneries)
			for(BaseObject3D strip:strips)
				strip.setVisible(false);
	}

	public void doMovements(boolean fire)
	{
		float step=roadStep(mode,fire,slow);
		near.setZ(near.getZ()+step);
		far.setZ(far.getZ()+step);
		if(near.getZ()>=BgH)
		{
			near.setVisible(false);
			BaseObject3D next=nextStrip();
			next.setZ(far.getZ()-BgH);
			next.setVisible(true);
			near=far;
			far=next;
		}
	}

	// The strip that follows the two on the road. A pair alternates, so the next strip is never
	// the one still in view.
	private BaseObject3D nextStrip()
	{
		BaseObject3D[] strips=sceneries[scenery];
		if(shown>=(strips.length==1?1:SCENERY_STRIPS))
		{
			scenery=(scenery+1)%sceneries.length;
			strips=sceneries[scenery];
			shown=0;
		}
		return strips[shown++%strips.length];
	}

	public void setSpeedUpDown()
	{
		slow=true;
	}

	public void resetSpeedUpDown()
	{
		slow=false;
	}

	public void nullObjects()
	{
		CityStrip1=CityStrip2=TunnelStrip1=BridgeStrip1=BridgeStrip2=SuvanaStrip1=SuvanaStrip2=null;
		PipeStrip1=PipeStrip2=City1Strip1=City1Strip2=null;
		sceneries=null;
		near=far=null;
	}
}
