/*
 * Renders and runs a three-lane riding game on Rajawali. initScene loads every mesh from
 * serialized raw resources into hidden scene objects, and onDrawFrame then advances the game one
 * step per frame while it is neither paused nor over. Each step runs three state machines in a
 * fixed order: runMainSM drives the countdown, the camera intro and the start, restart and crash
 * flow, and it starts two hurdle machines through shared flags. runHurdlesSM1 and
 * runExtraHurdlesSM2 each pick a GameStyles layout by Distance and Mode, place its objects behind
 * the other set's end point, move them, freeze them together and reverse them after a crash,
 * reporting back through hurdlesSM1done and extraHurdlesSM2done. Collision checks then add coins,
 * mark crashes on the hero and toggle a slow-speed effect, leaving results in fields such as
 * CurrentCoins, callVibration and the Display flags.
 */
package syvilin.racewithmoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.SerializedObject3D;
import rajawali.lights.DirectionalLight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.SimpleMaterial;
import rajawali.materials.TextureManager;
import rajawali.parser.AParser;
import rajawali.parser.ObjParser;
import rajawali.primitives.Plane;
import rajawali.renderer.RajawaliRenderer;
import rajawali.util.MeshExporter;

public class GameWorld3D extends RajawaliRenderer  {
	
	/**
	 * Power-up codes taken by switchHeroState. Codes 0 to 3 each raise one hero flag; the extra
	 * code 10 there asks for the hero's life to be used.
	 */
	final int MAGNET=0;
	final int INVISIBLE=1;
	final int JUMP=2;
	final int LIFE=3;
	/**
	 * Chooses which mesh set initHero loads. Only BIKE1, BIKE2 and BIKE3 have a loader, so BIKE4,
	 * BIKE5 or any other value loads no hero meshes at all.
	 */
	int bikeID=0;
	final int BIKE1=0;
	final int BIKE2=1;
	final int BIKE3=2;
	final int BIKE4=3;
	final int BIKE5=4;

	private GameBgclass gamebg=null;
	
	float X=0,Y=0,Z=0;
	float heroX=0;
	/**
	 * Sideways input handed to hero.doMovement on every frame of play. onDrawFrame sets it back to
	 * 0 whenever the main state is IDLE, START_CNT or GAME_INTRO, so input given during the
	 * countdown or intro is dropped.
	 */
	float accX=0;
	boolean switchToGame=false;
	float x=0;
		
	/**
	 * X positions of the three lanes, chosen by the column index of each char in introduceChars
	 * and introduceExtraChars: COL0 sits at -2.2, COL1 at 0 and COL2 at 2.2, so lanes are 2.2
	 * units apart.
	 */
	float col0Val=-2.2f;
	float col1Val=0.0f;
	float col2Val=2.2f;
	/**
	 * Camera sweep values for the intro. runMainSM sets camRotZ to 26 and camRotStep to 26/120,
	 * about 0.2167, so the look-at Z steps back to about 0 over the 120 GAME_INTRO frames.
	 */
	float camOrigRotZ=0,camRotZ=0;
    float camRotStep=0;
    /**
     * Progress of the first hurdle set. lastCharState mirrors Ep1.state while the style's last
     * char is EP, and firstCharZ tracks the live Z of the style's first char for the freeze test.
     */
    int lastCharState=0;
	float firstCharZ=0,lastCharZ=0;
	/**
	 * Camera rest position set in init, (0, 10.4, 18) once X is zeroed; the intro end and
	 * setCamera both return the camera to it.
	 */
	float xx,yy,zz,zz1;
	
	/**
	 * The same progress values as lastCharState and firstCharZ, kept for the second set driven by
	 * runExtraHurdlesSM2.
	 */
	int ExtralastCharState=0;
	float ExtrafirstCharZ=0,ExtralastCharZ=0;
	
	/**
	 * Freeze trigger point for the second set, drawn in its INTRO: -5 to 0 for a FREEZE_BWD style,
	 * 2 to 7 for any other style.
	 */
	float ExtraRandZ;
	int ExtrafirstCharName;
	int ExtralastCharName;
	float car1Z;
	private float car2Z;
	/**
	 * Lane X shared by both introduce methods. A char whose column is not 0, 1 or 2 keeps the
	 * value left by the previous char, including one placed by the other set.
	 */
	float colVal;
	/**
	 * Style index and style name of each set. runExtraHurdlesSM2 compares its pick with
	 * currSM1styleId so the two sets on the road do not use the same layout.
	 */
	int currSM1styleId;
	int currSM1styleName;
	int currSM2styleId;
	int currSM2styleName;
	/**
	 * Type codes of the first and last chars of the current first-set style, as given by
	 * GameStyles. They decide which object runHurdlesSM1 reads for the freeze point and for the
	 * end of the set.
	 */
	int firstCharName;
	int lastCharName;
	/**
	 * Freeze trigger point for the first set, drawn the same way as ExtraRandZ.
	 */
	float randZ;
	
	/**
	 * rand picks styles and freeze points for both sets and is reseeded in each INTRO; randForPer
	 * is read only by getPerCalforStyle.
	 */
	private Random randForPer=null;
	private Random rand=null;
	/**
	 * ret and Extraret are returned by introduceChars and introduceExtraChars. val and Extraval
	 * then point at those same arrays.
	 */
	private float [] ret=new float[3];
	private float [] val=new float[3];
		
	private float [] Extraret=new float[3];
	private float [] Extraval=new float[3];
	
	
	final int DOWN=0;
	final int MIDDLE_RIGHT=1;
	final int MIDDLE_LEFT=2;
	final int LEFT_MIDDLE=3;
	final int RIGHT_MIDDLE=4;
	final int UP=5;
	
	/**
	 * Column indices as returned in slot 0 of GameStyles.getChars and passed to getNumChars to
	 * count a style's chars per lane.
	 */
	final int COL0=0;
	final int COL1=1;
	final int COL2=2;
	
	final int ROW0=10;
	final int ROW1=20;
	final int ROW2=30;
	final int ROW3=40;
	final int ROW4=50;
	final int ROW5=60;
	final int ROW6=70;
	final int ROW7=80;
	final int ROW8=90;
	final int ROW9=100;
		
	/**
	 * Type codes for the scene objects. Each holder gets its code in init, and slot 2 of a style
	 * entry uses the same codes to say which object to place. The _D codes are given to the
	 * second-set holders, while introduceExtraChars matches the plain codes when placing them.
	 */
	final int CAR1=0;
	final int CAR2=1;
	final int VAN=2;
	final int JEEP=3;
	final int BUS=4;
	final int EP1=5;
	final int CAR1_D=6;
	final int CAR2_D=7;
	final int VAN_D=8;
	final int JEEP_D=9;
	final int BUS_D=10;
	final int EP2=11;
	final int EP=12;
	final int STARGRP0=13;
	final int STARGRP1=14;
	final int STARGRP2=15;
	final int STARGRP0_D=16;
	final int STARGRP1_D=17;
	final int STARGRP2_D=18;
	final int BARRICADE=19;
	final int BARRICADE_D=20;
	final int DIG=21;
	final int DIG_D=22;
	final int STONE=23;
	final int STONE_D=24;
	final int DAMAGEDCAR=25;
	final int DAMAGEDCAR_D=26;
	final int BARRELS=27;
	final int BARRELS_D=28;
	final int SPEEDDOWN=29;
	
	/**
	 * Values of MAIN_STATE. IDLE, 0, is also the idle value of SM1_STATE, SM2_STATE and of every
	 * hurdle holder's state, which the code compares against this same constant.
	 */
	final int IDLE=0;
	final int START_SM1=1;
	final int START_SM2=2;
	final int WAIT=3;
	final int RESTART_SM1=4;
	final int RESTART_SM2=5;
	final int GAME_INTRO=6;
	final int START_CNT=7;
	final int BG_LOADING=8;
	
	/**
	 * Values of SM1_STATE and SM2_STATE besides IDLE. Both machines also use the literal 3 for
	 * their freeze state, the same number as WAIT; there is no clash because MAIN_STATE is a
	 * separate variable. COLLISION and GAMEOVER are also used as MAIN_STATE values.
	 */
	final int INTRO=1;
	final int MOVING=2;
	final int COLLISION=9;
	final int GAMEOVER=10;
	 
	int MAIN_STATE=IDLE; 
	int SM1_STATE=IDLE;
	int SM2_STATE=IDLE;
	int STATE=IDLE;
	int EXTRASTATE=IDLE;
	final int LOW_SPEED=0;
	final int HIGH_SPEED=1;
	private GameStyles gs=null;
	boolean startStateMachine=false;
	boolean startExtraStateMachine=false;
	boolean startCntDone=false;
	
	/**
	 * Per-frame flags set in onDrawFrame: heroPowerUpActive from switchHeroState until the hero is
	 * RIDING again, heroCollisionActive while MAIN_STATE is COLLISION, heroLifeActivated from
	 * hero.lifeActivated, and lifeButEn while a crash is under way with no life used.
	 */
	boolean heroPowerUpActive=false;
	boolean lifeButEn=false;
	boolean heroCollisionActive=false;
	boolean heroLifeActivated=false;

	/**
	 * Raised by START_SM2 so the first second-set placement starts two background lengths away
	 * instead of one, keeping it behind the first set.
	 */
	boolean firstIntroExtraChars=false;
		
	
	/**
	 * Style names returned by getStyleName. Only FREEZE_BWD and FREEZE_FWD change behaviour in
	 * this class, by enabling the freeze step and choosing its trigger range.
	 */
	final int EASY=0;
	final int MEDIUM=1;
	final int FREEZE_BWD=2;
	final int FREEZE_FWD=3;
	final int HARD=4;
	final int SLOWSTYLE=5;
	final int HIGHSTYLE=6;
	boolean SM1hasFreeze=false;
	boolean SM2hasFreeze=false;
	
	/**
	 * Cross-set freeze flags: a set that starts freezing also raises the other set's flag, so both
	 * sets freeze together with the same curFreezeMode. freezeSM1done and freezeSM2done let each
	 * set hit its own trigger at most once per style.
	 */
	boolean freezeSM1=false;
	boolean freezeSM2=false;
	boolean freezeSM1done=false;
	boolean freezeSM2done=false;
	int curFreezeMode=FREEZE_BWD;
	
	/**
	 * Run flags. startMainSM lets runMainSM leave IDLE; startHurdlesSM1 and startExtraHurdlesSM2
	 * let the hurdle machines leave IDLE, and the machines clear them again when a set ends.
	 */
	boolean startMainSM=false;
	
	boolean startHurdlesSM1=false;
	boolean startExtraHurdlesSM2=false;
	/**
	 * Set by a hurdle machine when its set has finished, or when all its objects are idle after a
	 * crash; runMainSM reads and clears them to decide on restarts and on game over.
	 */
	boolean hurdlesSM1done=false;
	boolean extraHurdlesSM2done=false;
	
	/**
	 * Both are set true in initScene; SM2enable decides whether START_SM1 goes on to START_SM2 and
	 * also lets WAIT restart the second set.
	 */
	boolean SM1enable=false;
	boolean SM2enable=false;
	
	/**
	 * Object holders for the first set. The _d holders below, Ep2 and the _d star groups belong to
	 * the second set, which runs beside the first with its own copies.
	 */
	private GameHurdle3D car1;
	private GameHurdle3D car2;
	private GameHurdle3D van;
	private GameHurdle3D jeep;
	private GameHurdle3D bus;
	private GameHurdle3D Ep1;
	
	
	private GameHurdle3D car1_d;
	private GameHurdle3D car2_d;
	private GameHurdle3D van_d;
	private GameHurdle3D jeep_d;
	private GameHurdle3D bus_d;
	private GameHurdle3D Ep2;
	
	private StarGroup starGrp0;
	private StarGroup starGrp1;
	private StarGroup starGrp2;
	
	private StarGroup starGrp0_d;
	private StarGroup starGrp1_d;
	private StarGroup starGrp2_d;
	
	
	/**
	 * Static hurdles and the first slow-speed pickup are placed only by introduceChars, so only
	 * first-set styles can show them; slowspeed_d is the second set's copy of the pickup.
	 */
	private StaticHurdles barricade;
	private StaticHurdles rock;
	private StaticHurdles dig;
	private StaticHurdles damagedcar;
	private StaticHurdles barrel;
	
	private SpeedUpDown slowspeed;
	private SpeedUpDown slowspeed_d;
	
	/**
	 * directionalLight is attached to the hero, every hurdle and every strip, and is dimmed and
	 * turned during the intro; directionalLight1 lights only the background strips.
	 */
	private DirectionalLight directionalLight;
	private DirectionalLight directionalLight1;
	private DirectionalLight directionalLight2;
	
	
	/**
	 * Coin mesh kept as a template: Ep1, Ep2 and every coin are clones of it, and the template
	 * itself is not added to the scene.
	 */
	private BaseObject3D starMain;
	private Plane butSprite;
	Context context;
		
	private heroBike hero;
	private BaseObject3D button;
	/**
	 * Length of one background strip, 96.05. per100 is one hundredth of it, 0.9605, and turns a
	 * style row into a Z distance, so a row-20 char lies 19.21 units deeper than a row-0 char.
	 */
	float BgHeight;
	float per100;
	
	
	/**
	 * Frame counters: frameCnt for the countdown and intro in runMainSM, frameCnt1 and frameCnt2
	 * for the freeze and collision states of the first and second hurdle machines.
	 */
	int frameCnt; 
    int frameCnt1;
    int frameCnt2; 
    
    int currStyle=0;
    float stepX,stepY,stepZ;
    /**
     * Label of the most recent collision found; it is cleared whenever either set starts a new
     * style.
     */
    String colStr="";
    /**
     * Distance travelled, as given through setDistance; both hurdle machines read it to choose the
     * band of styles they draw from.
     */
    int Distance=0;
    Bitmap car1_texture=null;
    boolean gameOver=false;
    boolean pauseGame=false;
    boolean restartGame=false;
    /**
     * Countdown display flags written by START_CNT: exactly one of them is true on each countdown
     * frame, and all are false once the countdown ends.
     */
    boolean DisplayGo=false,Display1=false,Display2=false,Display3=false;
    /**
     * Coin total, raised by increCoin for each coin group hit in CheckCollision.
     */
    int CurrentCoins=0;
    boolean onSurfaceCreated=false;
    /**
     * Set to true by CheckCollision on a hurdle or coin hit; nothing in this class sets them back
     * to false.
     */
    boolean hurdleCollision=false;
    boolean coinCollision=false;
    /**
     * Coins added per group hit: 10 while the hero is in its JUMP state, otherwise 2.
     */
    int increCoin=0;
    /**
     * Set on every hurdle hit found by the two hurdle collision checks.
     */
    boolean callVibration=false;
    boolean callShake=false;
    /**
     * Frame count driving setCamera's shake; setCamera only counts it up.
     */
    int framecntforCamera=0;
    float stepsize=0.3f;
    final int PLAY_EASY=0;
    final int PLAY_HARD=1;
    /**
     * Play mode, PLAY_EASY or PLAY_HARD, passed to every holder's init and gamebg.init, and read
     * by both hurdle machines to choose their Distance bands.
     */
    int Mode=1;
    /**
     * While true, switchHeroState sets the hero's life flag for any code outside 0 to 3, and
     * GAMEOVER revives the hero and restarts the first set instead of ending.
     */
    boolean VideoAdviewed=false;
    /**
     * True only on frames where the hero overlaps a slow-speed pickup; meanwhile fire is forced
     * off and both sets move at normal speed.
     */
    boolean EnableSlowSpeed=false;
    /**
     * Raised by the first set's INTRO for styles 15 to 19, 38 to 44 and 54 to 58, and consumed by
     * the second set's next INTRO, which then draws a style from 71 to 80.
     */
    boolean staticHurdleEnabled=false;
    int cnt=0;
    
    /**
     * Creates the holders and random generators only; their meshes are filled in later by
     * initScene. setFrameRate(30) sets the rate that the countdown, intro and freeze frame counts
     * are measured in, so 30 frames is about one second.
     */
    public GameWorld3D(Context c,int bikeId,int ModeVal) {
 		super(c);
 		bikeID=bikeId;
 		context=c;
 		setFrameRate(30);
 		Mode=ModeVal;
 	
 		
 		// hero and gamebg must exist before initScene runs, because the mesh loaders write
 		// straight into their fields.
 		hero= new heroBike(context);
 		gamebg=new GameBgclass(context);
 		
 		
 		car1=new GameHurdle3D(context);
 		car2=new GameHurdle3D(context);
 		van=new GameHurdle3D(context);
 		jeep=new GameHurdle3D(context);
 		bus=new GameHurdle3D(context);
 		Ep1=new GameHurdle3D(context);
 		car1_d=new GameHurdle3D(context);
 		car2_d=new GameHurdle3D(context);
 		van_d=new GameHurdle3D(context);
 		jeep_d=new GameHurdle3D(context);
 		bus_d=new GameHurdle3D(context);
 		Ep2=new GameHurdle3D(context);
 		
 		
 		starGrp0 =new StarGroup();
 		starGrp1 =new StarGroup();
 		starGrp2 =new StarGroup();
 		starGrp0_d =new StarGroup();
 		starGrp1_d =new StarGroup();
 		starGrp2_d =new StarGroup();
 					
 		
 		
 		barricade=new StaticHurdles(context);
 		rock=new StaticHurdles(context);
 		dig=new StaticHurdles(context);
 		damagedcar=new StaticHurdles(context);
 		barrel=new StaticHurdles(context);
 		
 		slowspeed=new SpeedUpDown(context);
 		slowspeed_d=new SpeedUpDown(context);
 		
 		
 		
 		if(rand!=null)
 			rand=null;
 		rand=new Random();
 		if(randForPer!=null)
 			randForPer=null;
 		randForPer=new Random();
 		
 		
 		
 		BgHeight=96.05f;

 		per100=BgHeight/100.0f; 
 		onSurfaceCreated=false;
 		CurrentCoins=0;
 		staticHurdleEnabled=false;
      }
	 
	
	/**
	 * Creates the three lights and places the camera and fog. initScene calls it first because
	 * every mesh loader attaches directionalLight, so the lights must exist before any mesh is
	 * loaded.
	 */
	public void init() {
	
		directionalLight = new DirectionalLight();
		directionalLight.setPosition(10.0f, 10.0f, 10.0f);
		directionalLight.setPower(1.5f);
		directionalLight.setLookAt(0.0f, 0.0f, 0.0f);
		
		directionalLight1 = new DirectionalLight();
		directionalLight1.setPosition(-10.0f, -10.0f, -10.0f);
		directionalLight1.setPower(0.5f);
		directionalLight1.setLookAt(0.0f, 0.0f, 0.0f);
		
		directionalLight2 = new DirectionalLight();
		directionalLight2.setPosition(0f,10.0f, -4.0f);
		directionalLight2.setPower(0.25f);
		directionalLight2.setLookAt(4.0f, 0.0f, 0.0f);
		xx=-0.9f;yy=10.4f;zz=18.0f;
		// Camera at (0, 10.4, 18) looking at (0, 0.9, 0), since xx is -0.9 and the look-at Y is
		// -xx.
		mCamera.setPosition(0.0f,yy,zz);
		mCamera.setLookAt(0.0f,-xx,0.0f);
		  mCamera.setFogNear(0.0f);
	       mCamera.setFogFar(-150.0f);
	       mCamera.setFogColor(0x999999);
	       setBackgroundColor(0x999999);
	       this.setFogEnabled(true);
	}
	
	
	/**
	 * Builds the whole scene in a fixed order and arms the main machine. MAIN_STATE stays IDLE
	 * here; the first frame that sees startMainSM set moves it to START_CNT.
	 */
	@Override
	protected void initScene() {
			
		init();
		initHurdles3dSER(); 
		initHero();
		initBgstrips3d();
		// gs is created here and is first read when the first set reaches INTRO, at least a
		// countdown and an intro after this call.
		initHurdles3dStyles();
		SM1enable=true;
		SM2enable=true;
		startCntDone=false;
		startMainSM();
		zz1=0;
		
	}
	
	// Shakes the camera for a few frames, then puts it back.
	public void setCamera() 
	{
			// Each call moves the camera by stepsize from where it stands: calls 1 to 3 step +0.3
			// in X and -0.3 in Y and Z, calls 4 to 6 step back, calls 7 to 9 step forward again,
			// so after nine calls the camera is 0.9 off in each axis until call 10 resets it to
			// (0, yy, zz). Once the count is past 9 every call only resets, until
			// framecntforCamera is set back to 0.
			framecntforCamera++;
			stepX=mCamera.getX();
			stepY=mCamera.getY();
			stepZ=mCamera.getZ();
			if(framecntforCamera<=3)
			{
				mCamera.setPosition(stepX+stepsize,stepY-stepsize,stepZ-stepsize);
			}
			else if(framecntforCamera<=6)
			{
				mCamera.setPosition(stepX-stepsize,stepY+stepsize,stepZ+stepsize);
			}
			else if(framecntforCamera<=9)
			{
				mCamera.setPosition(stepX+stepsize,stepY-stepsize,stepZ-stepsize);
			}
			else
			{
				mCamera.setPosition(0.0f,yy,zz);
			}
	}
	@Override
	public void onVisibilityChanged(boolean visible) {
	}


	/**
	 * Arms the main machine and clears both hurdle start flags, so neither hurdle machine leaves
	 * IDLE until START_SM1 and START_SM2 raise them.
	 */
	private void startMainSM()
	{
		startMainSM=true;
		startHurdlesSM1=false;
		startExtraHurdlesSM2=false;
	}
	
	public void serialExport() 
	{
		  ObjParser objParser=null;
		  try {
		   objParser.parse();
		  } catch (AParser.ParsingException e) {
		   e.printStackTrace();
		  }
		  
		  // Writes each child of the parsed object as a serialized mesh named after the child plus
		  // _ser, the suffix used by the raw resources loaded in this class, into an Objexport
		  // folder on external storage.
		  File sdcardStorage = Environment.getExternalStorageDirectory();
		  String sdcardPath = sdcardStorage.getParent()+ File.separator + sdcardStorage.getName();
		  String dirname="Objexport";
		  File dir = new File(sdcardPath + File.separator + dirname);
		  for(int i=0; i< objParser.getParsedObject().getNumChildren(); ++i)
		  {
		   MeshExporter exporter = new MeshExporter(objParser.getParsedObject().getChildAt(i));
		   exporter.setExportDirectory(dir);
		   exporter.export(objParser.getParsedObject().getChildAt(i).getName()+"_ser", MeshExporter.ExportType.SERIALIZED);
		  } 
	}

	/**
	 * Builds a 2 by 2 plane textured with the more drawable and adds it to the scene; it attaches
	 * directionalLight, so it must run after init.
	 */
	public void initButtons()
	{
		
		butSprite = new Plane(2,2,2,2);
		
		Bitmap srctexture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.more);
	      Matrix m = new Matrix();
	      m.postScale(1.0f, 1.0f);
	      // With a scale of 1 this crops the top-left 128 by 128 pixels without resizing, so the
	      // decoded drawable must be at least that large or createBitmap throws.
	      Bitmap texture=Bitmap.createBitmap(srctexture,0,0,128, 128, m, true);
		
		
		butSprite.setMaterial(new SimpleMaterial(4));
		butSprite.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
		
		
		butSprite.addLight(directionalLight);
		
		addChild(butSprite);
	}
	
	/**
	 * Loads the mesh set for bikeID. initHero1 and initHero3 also load three tyre parts; initHero2
	 * loads only the body and effect parts.
	 */
	public void initHero()
	{
		if(bikeID==BIKE1)
		initHero1();
		else
		if(bikeID==BIKE2)
		initHero2();
		else
		if(bikeID==BIKE3)
		initHero3();
		
		
	}
	
	public void initHero1()
	{
			// Each block below reads one serialized mesh from a raw resource with
			// ObjectInputStream and wraps it in a BaseObject3D; an exception is only printed, and
			// the following blocks still run.
			Bitmap texture=null;
			hero.heroBike=new BaseObject3D();
			hero.heroBike.setRenderChildrenAsBatch(false);
			
			try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre_bike1_ser));
					hero.bikeTire = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire.setMaterial(new DiffuseMaterial());
					// The bikecol bitmap decoded here is reused for the other two tyres, the body
					// and both fire parts, so this tyre block has to stay first.
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bikecol);
					hero.bikeTire.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.bikeTire);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre1_bike1_ser));
					hero.bikeTire1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire1.setMaterial(new DiffuseMaterial());
					hero.bikeTire1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.bikeTire1);
					
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre2_bike1_ser));
					hero.bikeTire2 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire2.setMaterial(new DiffuseMaterial());
					hero.bikeTire2.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.heroBike.addChild(hero.bikeTire2);
				try{
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobike_bike1_ser));
					hero.bikeBody = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeBody.setMaterial(new DiffuseMaterial());
					hero.bikeBody.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				hero.heroBike.addChild(hero.bikeBody);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire1_bike1_ser));
					hero.fire1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					// The fire parts use the body bitmap as a BUMP texture on SimpleMaterial
					// rather than as a diffuse texture.
					hero.fire1.setMaterial(new SimpleMaterial(4));
					hero.fire1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire1);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire2_bike1_ser));
					hero.fire2 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.fire2.setMaterial(new SimpleMaterial(4));
					hero.fire2.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire2);
									
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.invisible_bike1_ser));
					hero.invisible = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					// invisible, magnet and speed each replace texture with their own bitmap, so
					// any later part that needs bikecol decodes it again, as ManFall and BikeFall
					// do.
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.invisible1);
					hero.invisible.setMaterial(new SimpleMaterial(4));
					hero.invisible.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.heroBike.addChild(hero.invisible);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.magnet_bike1_ser));
					hero.magnet = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.magnet1);
					hero.magnet.setMaterial(new SimpleMaterial(4));
					hero.magnet.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.magnet);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobikespeed_bike1_ser));
					hero.speed = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.speed);
					hero.speed.setMaterial(new SimpleMaterial(4));
					hero.speed.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The speed part starts hidden and is carried inside heroBike with the other
				// parts.
				hero.speed.setVisible(false);
				hero.heroBike.addChild(hero.speed);
				
				// Only heroBike gets a light here; ManFall and BikeFall are separate scene objects
				// and receive their own light below.
				hero.heroBike.addLight(directionalLight);
				
				addChild(hero.heroBike);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.manfall1_ser));
					hero.ManFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.ManFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bikecol);
					hero.ManFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.ManFall.addLight(directionalLight);
				// ManFall and BikeFall start hidden and are added to the scene on their own rather
				// than under heroBike, so heroBike's transforms do not carry them.
				hero.ManFall.setVisible(false);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.bikefall1_ser));
					hero.BikeFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.BikeFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bikecol);
					hero.BikeFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.BikeFall.addLight(directionalLight);
				hero.BikeFall.setVisible(false);
				
				this.addChild(hero.ManFall);
				this.addChild(hero.BikeFall);
				
				
				// This id must match the meshes loaded above; initHero2 and initHero3 pass BIKE2
				// and BIKE3.
				hero.setBikeid(BIKE1);	
				// hero.init runs last, after setBikeid and after every part field has been filled.
				hero.init();
				
				check(52);
	}

	/**
	 * Same steps as initHero1 without tyre meshes: the bike2 bitmap decoded for the body is reused
	 * by both fire parts, and the bikeTire fields are not assigned here.
	 */
	public void initHero2()
	{
			Bitmap texture=null;
			hero.heroBike=new BaseObject3D();
			hero.heroBike.setRenderChildrenAsBatch(false);
			
				try{
					
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobike_bike2_ser));
					hero.bikeBody = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeBody.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike2);
					hero.bikeBody.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				hero.heroBike.addChild(hero.bikeBody);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire1_bike2_ser));
					hero.fire1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.fire1.setMaterial(new SimpleMaterial(4));
					hero.fire1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire1);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire2_bike2_ser));
					hero.fire2 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.fire2.setMaterial(new SimpleMaterial(4));
					hero.fire2.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire2);
									
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.invisible_bike2_ser));
					hero.invisible = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.invisible1);
					hero.invisible.setMaterial(new SimpleMaterial(4));
					hero.invisible.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.heroBike.addChild(hero.invisible);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.magnet_bike2_ser));
					hero.magnet = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.magnet1);
					hero.magnet.setMaterial(new SimpleMaterial(4));
					hero.magnet.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.magnet);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobikespeed_bike2_ser));
					hero.speed = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.speed);
					hero.speed.setMaterial(new SimpleMaterial(4));
					hero.speed.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.speed.setVisible(false);
				hero.heroBike.addChild(hero.speed);
				
				hero.heroBike.addLight(directionalLight);
				
				addChild(hero.heroBike);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.manfall2_ser));
					hero.ManFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.ManFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike2);
					hero.ManFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.ManFall.addLight(directionalLight);
				hero.ManFall.setVisible(false);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.bikefall2_ser));
					hero.BikeFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.BikeFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike2);
					hero.BikeFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.BikeFall.addLight(directionalLight);
				hero.BikeFall.setVisible(false);
				
				
				this.addChild(hero.ManFall);
				this.addChild(hero.BikeFall);
				
				
				hero.setBikeid(BIKE2);	
				hero.init();
		check(53);		
	}
	
	
	/**
	 * Same steps as initHero1 with the bike3 meshes and the bike3 bitmap, which is decoded in the
	 * first tyre block and reused up to the fire parts.
	 */
	public void initHero3()
	{
			Bitmap texture=null;
			hero.heroBike=new BaseObject3D();
			hero.heroBike.setRenderChildrenAsBatch(false);
			
			try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre_bike3_ser));
					hero.bikeTire = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike3);
					hero.bikeTire.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.bikeTire);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre1_bike3_ser));
					hero.bikeTire1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire1.setMaterial(new DiffuseMaterial());
					hero.bikeTire1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.bikeTire1);
					
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.backtyre2_bike3_ser));
					hero.bikeTire2 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeTire2.setMaterial(new DiffuseMaterial());
					hero.bikeTire2.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.heroBike.addChild(hero.bikeTire2);
				

				try{
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobike_bike3_ser));
					hero.bikeBody = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.bikeBody.setMaterial(new DiffuseMaterial());
					hero.bikeBody.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				hero.heroBike.addChild(hero.bikeBody);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire1_bike3_ser));
					hero.fire1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.fire1.setMaterial(new SimpleMaterial(4));
					hero.fire1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire1);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.fire2_bike3_ser));
					hero.fire2 = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.fire2.setMaterial(new SimpleMaterial(4));
					hero.fire2.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.fire2);
									
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.invisible_bike3_ser));
					hero.invisible = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.invisible1);
					hero.invisible.setMaterial(new SimpleMaterial(4));
					hero.invisible.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.heroBike.addChild(hero.invisible);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.magnet_bike3_ser));
					hero.magnet = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.magnet1);
					hero.magnet.setMaterial(new SimpleMaterial(4));
					hero.magnet.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.heroBike.addChild(hero.magnet);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.herobikespeed_bike3_ser));
					hero.speed = new BaseObject3D((SerializedObject3D) ois.readObject());
					
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.speed);
					hero.speed.setMaterial(new SimpleMaterial(4));
					hero.speed.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.BUMP));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				hero.speed.setVisible(false);
				hero.heroBike.addChild(hero.speed);
				
				hero.heroBike.addLight(directionalLight);
				
				addChild(hero.heroBike);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.manfall3_ser));
					hero.ManFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.ManFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike3);
					hero.ManFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.ManFall.addLight(directionalLight);
				hero.ManFall.setVisible(false);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
							mContext
							.getResources()
							.openRawResource(
									R.raw.bikefall3_ser));
					hero.BikeFall = new BaseObject3D((SerializedObject3D) ois.readObject());
					hero.BikeFall.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bike3);
					hero.BikeFall.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				hero.BikeFall.addLight(directionalLight);
				hero.BikeFall.setVisible(false);
				
				
				this.addChild(hero.ManFall);
				this.addChild(hero.BikeFall);
				
				
				hero.setBikeid(BIKE3);	
				hero.init();
		check(54);		
	}
	
	
	/**
	 * Loads the background strips into gamebg. BgH must be set first because each clone is placed
	 * one strip length back, at Z -96.05, end to end with its original.
	 */
	private void initBgstrips3d() 
	{
				Bitmap texture=null;
				gamebg.BgH=BgHeight;
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
					R.raw.newcity_ser));
					gamebg.CityStrip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					gamebg.CityStrip1.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newcity);
					gamebg.CityStrip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.CityStrip1.addLight(directionalLight);
				gamebg.CityStrip1.addLight(directionalLight1);
				gamebg.CityStrip1.setVisible(false);
				this.addChild(gamebg.CityStrip1);
				
				
				// City, bridge, forest, road and plain strips each get a clone; the tunnel has a
				// single copy. Every strip starts hidden.
				gamebg.CityStrip2=gamebg.CityStrip1.clone();
				gamebg.CityStrip2.addLight(directionalLight);
				gamebg.CityStrip2.addLight(directionalLight1);
				gamebg.CityStrip2.setZ(-gamebg.BgH);
				gamebg.CityStrip2.setVisible(false);
				this.addChild(gamebg.CityStrip2);
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
					R.raw.newtunnel_ser));
					gamebg.TunnelStrip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					gamebg.TunnelStrip1.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newtunnel);
					gamebg.TunnelStrip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.TunnelStrip1.addLight(directionalLight);
				gamebg.TunnelStrip1.addLight(directionalLight1);
				gamebg.TunnelStrip1.setVisible(false);
				this.addChild(gamebg.TunnelStrip1);
				
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
					R.raw.newbridge_ser));
					gamebg.BridgeStrip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					gamebg.BridgeStrip1.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newbridge);
					gamebg.BridgeStrip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.BridgeStrip1.addLight(directionalLight);
				gamebg.BridgeStrip1.addLight(directionalLight1);
				gamebg.BridgeStrip1.setVisible(false);
				this.addChild(gamebg.BridgeStrip1);
				
				
				gamebg.BridgeStrip2=gamebg.BridgeStrip1.clone();
				gamebg.BridgeStrip2.addLight(directionalLight);
				gamebg.BridgeStrip2.addLight(directionalLight1);
				gamebg.BridgeStrip2.setZ(-gamebg.BgH);
				gamebg.BridgeStrip2.setVisible(false);
				this.addChild(gamebg.BridgeStrip2);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
					R.raw.newforest_ser));
					gamebg.SuvanaStrip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newforest);
					gamebg.SuvanaStrip1.setMaterial(new SimpleMaterial(4));
					gamebg.SuvanaStrip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.SuvanaStrip1.addLight(directionalLight);
				gamebg.SuvanaStrip1.addLight(directionalLight1);
				gamebg.SuvanaStrip1.setVisible(false);
				this.addChild(gamebg.SuvanaStrip1);
				
				
				
				gamebg.SuvanaStrip2=gamebg.SuvanaStrip1.clone();
				gamebg.SuvanaStrip2.addLight(directionalLight);
				gamebg.SuvanaStrip2.addLight(directionalLight1);
				gamebg.SuvanaStrip2.setZ(-gamebg.BgH);
				gamebg.SuvanaStrip2.setVisible(false);
				this.addChild(gamebg.SuvanaStrip2);
				
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
							R.raw.newroad_ser));
					gamebg.PipeStrip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					gamebg.PipeStrip1.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newroad);
					gamebg.PipeStrip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.PipeStrip1.addLight(directionalLight);
				gamebg.PipeStrip1.addLight(directionalLight1);
				gamebg.PipeStrip1.setVisible(false);
				this.addChild(gamebg.PipeStrip1);
				
				
				gamebg.PipeStrip2=gamebg.PipeStrip1.clone();
				gamebg.PipeStrip2.addLight(directionalLight);
				gamebg.PipeStrip2.addLight(directionalLight1);
				gamebg.PipeStrip2.setZ(-gamebg.BgH);
				gamebg.PipeStrip2.setVisible(false);
				this.addChild(gamebg.PipeStrip2);
				
				
				try {
					ObjectInputStream ois = new ObjectInputStream(
					mContext.getResources().openRawResource(
					R.raw.newplain_ser));
					gamebg.City1Strip1 = new BaseObject3D((SerializedObject3D) ois.readObject());
					gamebg.City1Strip1.setMaterial(new DiffuseMaterial());
					texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.newplain);
					gamebg.City1Strip1.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
					ois.close();
				} catch (Exception e) {
					e. printStackTrace();
				}
				
				gamebg.City1Strip1.addLight(directionalLight);
				gamebg.City1Strip1.addLight(directionalLight1);
				gamebg.City1Strip1.setVisible(false);
				this.addChild(gamebg.City1Strip1);
				
				
				gamebg.City1Strip2=gamebg.City1Strip1.clone();
				gamebg.City1Strip2.addLight(directionalLight);
				gamebg.City1Strip2.addLight(directionalLight1);
				gamebg.City1Strip2.setZ(-gamebg.BgH);
				gamebg.City1Strip2.setVisible(false);
				this.addChild(gamebg.City1Strip2);
				
				// gamebg.init runs only after every strip field is filled.
				gamebg.init(Mode);
	}
	
	private void check(int val) 
	{
	}
	
	/**
	 * Loads the hurdle, coin, pickup and static-hurdle meshes. Each vehicle is a container holding
	 * Body, LeftIndicator and RightIndicator children, all hidden at first; the _d vehicles load
	 * the same mesh resources with a second body texture.
	 */
	private void initHurdles3dSER() 
	{
		
		ArrayList<BaseObject3D> bufObj=new ArrayList<BaseObject3D>();
		Bitmap texture=null;
		// One indicator bitmap is decoded once and shared by every indicator mesh of both sets.
		Bitmap textureIndicator = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.indicator);
		
		 car1.hurdleObj3d = new BaseObject3D();
		 car1.hurdleObj3d.setRenderChildrenAsBatch(false);
				
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.car3_ser));
			car1.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.car1);
			car1.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		car1.Body.setVisible(false);
		car1.hurdleObj3d.addChild(car1.Body);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.car3_left_indicator_ser));
			car1.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			car1.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		car1.LeftIndicator.setVisible(false);
		car1.hurdleObj3d.addChild(car1.LeftIndicator);
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.car3_right_indicator_ser));
			car1.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			car1.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
	
		car1.RightIndicator.setVisible(false);
		car1.hurdleObj3d.addChild(car1.RightIndicator);
		
		
		car1.hurdleObj3d.addLight(directionalLight);
		
		
		car1.hurdleObj3d.setVisible(false);
		// Each holder receives its type code and the play mode before its container is added to
		// the scene.
		car1.init(CAR1,Mode);
		addChild(car1.hurdleObj3d);
		check(40);
		
		
		
	car2.hurdleObj3d = new BaseObject3D();
	car2.hurdleObj3d.setRenderChildrenAsBatch(false);
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
				R.raw.suv3_ser));
		car2.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
		car2.Body.setMaterial(new DiffuseMaterial(),false);
		texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.suv1);
		car2.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	car2.Body.setVisible(false);
	car2.hurdleObj3d.addChild(car2.Body);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.suv3_left_indicator_ser));
		car2.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		car2.LeftIndicator.setMaterial(new SimpleMaterial(4));
		car2.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	car2.LeftIndicator.setVisible(false);
	car2.hurdleObj3d.addChild(car2.LeftIndicator);
	
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.suv3_right_indicator_ser));
		car2.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		car2.RightIndicator.setMaterial(new SimpleMaterial(4));
		car2.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}

	car2.RightIndicator.setVisible(false);
	car2.hurdleObj3d.addChild(car2.RightIndicator);
			
		car2.hurdleObj3d.addLight(directionalLight);
		car2.hurdleObj3d.setVisible(false);
		car2.init(CAR2,Mode);
		addChild(car2.hurdleObj3d);
	check(41);
	
	
	van.hurdleObj3d = new BaseObject3D();
	van.hurdleObj3d.setRenderChildrenAsBatch(false);
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.van1_ser));
		van.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
		van.Body.setMaterial(new DiffuseMaterial(),false);
		texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.van);
		van.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	
	van.Body.setVisible(false);
	van.hurdleObj3d.addChild(van.Body);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.van1_left_indicator_ser));
		van.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		van.LeftIndicator.setMaterial(new SimpleMaterial(4));
		van.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	van.LeftIndicator.setVisible(false);
	van.hurdleObj3d.addChild(van.LeftIndicator);
	
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.van1_right_indicator_ser));
		van.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		van.RightIndicator.setMaterial(new SimpleMaterial(4));
		van.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}

	van.RightIndicator.setVisible(false);
	van.hurdleObj3d.addChild(van.RightIndicator);	
		
	van.hurdleObj3d.addLight(directionalLight);
	van.hurdleObj3d.setVisible(false);
	van.init(VAN,Mode);
	addChild(van.hurdleObj3d);
	check(42);
	
	
	
	
	jeep.hurdleObj3d = new BaseObject3D();
	jeep.hurdleObj3d.setRenderChildrenAsBatch(false);
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.pickup1_ser));
		jeep.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
		jeep.Body.setMaterial(new DiffuseMaterial(),false);
		texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pickup1);
		jeep.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	jeep.Body.setVisible(false);
	jeep.hurdleObj3d.addChild(jeep.Body);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.pickup1_left_indicator_ser));
		jeep.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		jeep.LeftIndicator.setMaterial(new SimpleMaterial(4));
		jeep.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	jeep.LeftIndicator.setVisible(false);
	jeep.hurdleObj3d.addChild(jeep.LeftIndicator);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.pickup1_right_indicator_ser));
		jeep.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		jeep.RightIndicator.setMaterial(new SimpleMaterial(4));
		jeep.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}

		jeep.RightIndicator.setVisible(false);
		jeep.hurdleObj3d.addChild(jeep.RightIndicator);
	
	jeep.hurdleObj3d.addLight(directionalLight);
	jeep.hurdleObj3d.setVisible(false);
	jeep.init(JEEP,Mode);
	addChild(jeep.hurdleObj3d);
	check(43);
	
	
	bus.hurdleObj3d = new BaseObject3D();
	bus.hurdleObj3d.setRenderChildrenAsBatch(false);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.bus_ser));
		bus.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
		bus.Body.setMaterial(new DiffuseMaterial(),false);
		texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bus01);			
		bus.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	
	bus.Body.setVisible(false);
	bus.hurdleObj3d.addChild(bus.Body);
	
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.bus_left_indicator_ser));
		bus.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		bus.LeftIndicator.setMaterial(new SimpleMaterial(4));
		bus.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	bus.LeftIndicator.setVisible(false);
	bus.hurdleObj3d.addChild(bus.LeftIndicator);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.bus_right_indicator_ser));
		bus.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
		bus.RightIndicator.setMaterial(new SimpleMaterial(4));
		bus.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	bus.RightIndicator.setVisible(false);
	bus.hurdleObj3d.addChild(bus.RightIndicator);
	
	bus.hurdleObj3d.addLight(directionalLight);
	bus.hurdleObj3d.setVisible(false);
	bus.init(BUS,Mode);
	addChild(bus.hurdleObj3d);
	
	
	try {
		ObjectInputStream ois = new ObjectInputStream(
		mContext.getResources().openRawResource(
		R.raw.coin_ser));
		// The coin mesh is loaded once and must exist before Ep1, Ep2 and the coin groups, which
		// are all clones of it.
		starMain = new BaseObject3D((SerializedObject3D) ois.readObject());
		starMain.setMaterial(new DiffuseMaterial());
		texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.coin1);
		starMain.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
		ois.close();
	} catch (Exception e) {
		e. printStackTrace();
	}
	starMain.addLight(directionalLight);
	
	starMain.setVisible(false);
	
		// Ep1 is the first set's end point: a coin-mesh clone placed at height 1 when a style
		// names EP, and read by runHurdlesSM1 to decide when the set is over and where the second
		// set may start.
		Ep1.hurdleObj3d = starMain.clone();
		Ep1.init(EP1,Mode);
		Ep1.hurdleObj3d.setVisible(false);
		addChild(Ep1.hurdleObj3d);
	
	
		starGrp0 .init(Mode);
		// init makes the COINS entries of coinArr, so the init call just above comes first: this
		// loop fills them.
		for(int i=0;i<starGrp0.COINS;i++)
		{
			starGrp0.coinArr [i].starObj= starMain.clone();
			starGrp0.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp0.coinArr [i].starObj);
		}
		
		starGrp1 .init(Mode);
		for(int i=0;i<starGrp1.COINS;i++)
		{
			starGrp1.coinArr [i].starObj= starMain.clone();
			starGrp1.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp1.coinArr [i].starObj);
		}
		
		starGrp2 .init(Mode);
		for(int i=0;i<starGrp2.COINS;i++)
		{
			starGrp2.coinArr [i].starObj= starMain.clone();
			starGrp2.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp2.coinArr [i].starObj);
		}
		check(45);
		
		
		
		// Second-set vehicles: the same mesh resources as the first set, with second textures such
		// as car2 and suv2.
		car1_d.hurdleObj3d = new BaseObject3D();
		car1_d.hurdleObj3d.setRenderChildrenAsBatch(false);
				
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.car3_ser));
			car1_d.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1_d.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.car2);
			car1_d.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		
		car1_d.Body.setVisible(false);
		car1_d.hurdleObj3d.addChild(car1_d.Body);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.car3_left_indicator_ser));
			car1_d.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1_d.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			car1_d.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		car1_d.LeftIndicator.setVisible(false);
		car1_d.hurdleObj3d.addChild(car1_d.LeftIndicator);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.car3_right_indicator_ser));
			car1_d.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car1_d.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			car1_d.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		car1_d.RightIndicator.setVisible(false);
		car1_d.hurdleObj3d.addChild(car1_d.RightIndicator);
		
		
		car1_d.hurdleObj3d.addLight(directionalLight);
		car1_d.hurdleObj3d.setVisible(false);
		car1_d.init(CAR1_D,Mode);
		addChild(car1_d.hurdleObj3d);
		check(46);
		
		
		car2_d.hurdleObj3d = new BaseObject3D();
		car2_d.hurdleObj3d.setRenderChildrenAsBatch(false);
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.suv3_ser));
			car2_d.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			car2_d.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.suv2);
			car2_d.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		
		car2_d.Body.setVisible(false);
		car2_d.hurdleObj3d.addChild(car2_d.Body);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.suv3_left_indicator_ser));
			car2_d.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car2_d.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			car2_d.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		car2_d.LeftIndicator.setVisible(false);
		car2_d.hurdleObj3d.addChild(car2_d.LeftIndicator);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.suv3_right_indicator_ser));
			car2_d.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			car2_d.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			car2_d.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		car2_d.RightIndicator.setVisible(false);
		car2_d.hurdleObj3d.addChild(car2_d.RightIndicator);
		
		
		car2_d.hurdleObj3d.addLight(directionalLight);
		car2_d.hurdleObj3d.setVisible(false);
		car2_d.init(CAR2_D,Mode);
		addChild(car2_d.hurdleObj3d);
		check(47);
		
		
		van_d.hurdleObj3d = new BaseObject3D();
		van_d.hurdleObj3d.setRenderChildrenAsBatch(false);
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.van1_ser));
			van_d.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			van_d.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.van2);
			van_d.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		
		van_d.Body.setVisible(false);
		van_d.hurdleObj3d.addChild(van_d.Body);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.van1_left_indicator_ser));
			van_d.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			van_d.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			van_d.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		van_d.LeftIndicator.setVisible(false);
		van_d.hurdleObj3d.addChild(van_d.LeftIndicator);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.van1_right_indicator_ser));
			van_d.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			van_d.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			van_d.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		van_d.RightIndicator.setVisible(false);
		van_d.hurdleObj3d.addChild(van_d.RightIndicator);
		
		
		
		van_d.hurdleObj3d.addLight(directionalLight);
		van_d.hurdleObj3d.setVisible(false);
		van_d.init(VAN_D,Mode);
		addChild(van_d.hurdleObj3d);
		check(48);
		
		
		jeep_d.hurdleObj3d = new BaseObject3D();
		jeep_d.hurdleObj3d.setRenderChildrenAsBatch(false);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.pickup1_ser));
			jeep_d.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			jeep_d.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pickup2);
			jeep_d.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		jeep_d.Body.setVisible(false);
		jeep_d.hurdleObj3d.addChild(jeep_d.Body);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.pickup1_left_indicator_ser));
			jeep_d.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			jeep_d.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			jeep_d.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		jeep_d.LeftIndicator.setVisible(false);
		jeep_d.hurdleObj3d.addChild(jeep_d.LeftIndicator);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.pickup1_right_indicator_ser));
			jeep_d.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			jeep_d.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			jeep_d.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		jeep_d.RightIndicator.setVisible(false);
		jeep_d.hurdleObj3d.addChild(jeep_d.RightIndicator);
		
		
		
		jeep_d.hurdleObj3d.addLight(directionalLight);
		jeep_d.hurdleObj3d.setVisible(false);
		jeep_d.init(JEEP_D,Mode);
		addChild(jeep_d.hurdleObj3d);
		check(49);
		
		bus_d.hurdleObj3d = new BaseObject3D();
		bus_d.hurdleObj3d.setRenderChildrenAsBatch(false);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.bus_ser));
			bus_d.Body = new BaseObject3D((SerializedObject3D) ois.readObject());
			bus_d.Body.setMaterial(new DiffuseMaterial(),false);
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bus03);
			bus_d.Body.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		bus_d.Body.setVisible(false);
		bus_d.hurdleObj3d.addChild(bus_d.Body);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.bus_left_indicator_ser));
			bus_d.LeftIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			bus_d.LeftIndicator.setMaterial(new SimpleMaterial(4));
			
			bus_d.LeftIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		bus_d.LeftIndicator.setVisible(false);
		bus_d.hurdleObj3d.addChild(bus_d.LeftIndicator);
		
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
					mContext
					.getResources()
					.openRawResource(
							R.raw.bus_right_indicator_ser));
			bus_d.RightIndicator = new BaseObject3D((SerializedObject3D) ois.readObject());
			bus_d.RightIndicator.setMaterial(new SimpleMaterial(4));
			
			bus_d.RightIndicator.addTexture(mTextureManager.addTexture(textureIndicator, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		
		bus_d.RightIndicator.setVisible(false);
		bus_d.hurdleObj3d.addChild(bus_d.RightIndicator);
		
		
		
		bus_d.hurdleObj3d.addLight(directionalLight);
		bus_d.hurdleObj3d.setVisible(false);
		bus_d.init(BUS,Mode);
		addChild(bus_d.hurdleObj3d);
		
		
		check(50);
		
		
		
		// Ep2 plays the same end-point role for the second set and is read by runHurdlesSM1 to
		// place the first set behind it.
		Ep2.hurdleObj3d = starMain.clone();
		Ep2.init(EP2,Mode);
		Ep2.hurdleObj3d.setVisible(false);
		addChild(Ep2.hurdleObj3d);
		
		
		starGrp0_d .init(Mode);
		for(int i=0;i<starGrp0_d.COINS;i++)
		{
			starGrp0_d.coinArr [i].starObj= starMain.clone();
			starGrp0_d.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp0_d.coinArr [i].starObj);
		}
		
		starGrp1_d .init(Mode);
		for(int i=0;i<starGrp1_d.COINS;i++)
		{
			starGrp1_d.coinArr [i].starObj= starMain.clone();
			starGrp1_d.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp1_d.coinArr [i].starObj);
		}
		
		starGrp2_d .init(Mode);
		for(int i=0;i<starGrp2_d.COINS;i++)
		{
			starGrp2_d.coinArr [i].starObj= starMain.clone();
			starGrp2_d.coinArr [i].starObj.setVisible(false);
			this.addChild(starGrp2_d.coinArr [i].starObj);
		}
		check(51);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdlepowerup_ser));
			slowspeed.SpeedUpDown = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			slowspeed.SpeedUpDown.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdlepowerup);
			slowspeed.SpeedUpDown.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		slowspeed.SpeedUpDown.addLight(directionalLight);
		slowspeed.SpeedUpDown.setVisible(false);
		slowspeed.init(SPEEDDOWN,Mode);
		addChild(slowspeed.SpeedUpDown);
		
		// The second slow-speed pickup is a clone of the first and is initialised with the same
		// SPEEDDOWN code.
		slowspeed_d.SpeedUpDown=slowspeed.SpeedUpDown.clone();
		slowspeed_d.SpeedUpDown.setVisible(false);
		slowspeed_d.init(SPEEDDOWN,Mode);
		addChild(slowspeed_d.SpeedUpDown);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdlebox_ser));
			// Static hurdles: one object each, hidden at first and placed only by introduceChars
			// for first-set styles.
			barricade.statichurdles = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			barricade.statichurdles.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdlebox);
			barricade.statichurdles.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		barricade.statichurdles.addLight(directionalLight);
		barricade.statichurdles.setVisible(false);
		barricade.init(BARRICADE,Mode);
		addChild(barricade.statichurdles);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdletyre_ser));
			rock.statichurdles = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			rock.statichurdles.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdletyre);
			rock.statichurdles.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		rock.statichurdles.addLight(directionalLight);
		rock.statichurdles.setVisible(false);
		rock.init(STONE,Mode);
		addChild(rock.statichurdles);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdledig_ser));
			dig.statichurdles = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			dig.statichurdles.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdledig);
			dig.statichurdles.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		dig.statichurdles.addLight(directionalLight);
		dig.statichurdles.setVisible(false);
		dig.init(DIG,Mode);
		addChild(dig.statichurdles);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdlepipe_ser));
			damagedcar.statichurdles = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			damagedcar.statichurdles.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdlepipe);
			damagedcar.statichurdles.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		damagedcar.statichurdles.addLight(directionalLight);
		damagedcar.statichurdles.setVisible(false);
		damagedcar.init(DAMAGEDCAR,Mode);
		addChild(damagedcar.statichurdles);
		
		
		try {
			ObjectInputStream ois = new ObjectInputStream(
			mContext.getResources().openRawResource(
			R.raw.hurdledrum_ser));
			barrel.statichurdles = new BaseObject3D((SerializedObject3D) ois.readObject());
			
			barrel.statichurdles.setMaterial(new DiffuseMaterial());
			texture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hurdledrum);
			barrel.statichurdles.addTexture(mTextureManager.addTexture(texture, TextureManager.TextureType.DIFFUSE));
			ois.close();
		} catch (Exception e) {
			e. printStackTrace();
		}
		barrel.statichurdles.addLight(directionalLight);
		barrel.statichurdles.setVisible(false);
		barrel.init(BARRELS,Mode);
		addChild(barrel.statichurdles);
	}

	/**
	 * Builds the style table both hurdle machines read; their picks reach index 80, so the table
	 * must hold at least 81 styles.
	 */
	private void initHurdles3dStyles() 
	{
		gs=new GameStyles();
		gs.initHurdles3dStyles();
	}
	
/**
 * Codes 0 to 3 raise one hero power-up flag plus heroPowerUpActive, which onDrawFrame clears once
 * the hero is RIDING again. The last test groups as (State == 10 && lifeButEn) || VideoAdviewed,
 * since && binds tighter than ||, so with VideoAdviewed true any other code sets
 * lifeActivateState.
 */
public void switchHeroState(int State)
{

	if(State==MAGNET)
	{
	hero.magnetState=true;
	heroPowerUpActive=true;	
	}
	else if(State==INVISIBLE)
	{
		hero.invisibleState=true;	
		heroPowerUpActive=true;
	}
	else if(State==JUMP)
	{
		hero.jumpState=true;	
		heroPowerUpActive=true;
	}
	else if(State==LIFE)
	{
		hero.lifeState=true;	
		heroPowerUpActive=true;
	}
	else if(State==10&&lifeButEn||VideoAdviewed==true)
	{
		hero.lifeActivateState=true;	
	}
	
}


    /**
     * Sets onSurfaceCreated only after the base class has set up the surface.
     */
    @Override
public void onSurfaceCreated(GL10 gl, EGLConfig config)
{
	super.onSurfaceCreated(gl, config);
	onSurfaceCreated=true;
	
}
/**
 * After the base class tears the surface down, every holder is emptied and dropped through
 * nullObjects.
 */
@Override
public void onSurfaceDestroyed() {
	super.onSurfaceDestroyed();
	nullObjects();
	
}

/**
 * Fire follows val unless a slow-speed pickup is active, in which case it is kept off.
 */
public void setHighSpeed(boolean val)
{
	if(!EnableSlowSpeed)
	hero.fireActivate=val;
	else
	hero.fireActivate=false;	
}

 /**
  * Runs one game step per rendered frame, and skips all of it while pauseGame or gameOver is set,
  * so runMainSM's GAMEOVER state only runs after gameOver has been cleared. The steps go in order:
  * the three state machines, hero movement and flag updates during play, background scrolling,
  * then collision checks.
  */
 @Override
 public void onDrawFrame(GL10 glUnused) {
     super.onDrawFrame(glUnused);
     if(!pauseGame&&!gameOver)
     {
   	  MoveHurdles();
   	  
   	  // The hero moves only after the countdown and intro; in IDLE, START_CNT and GAME_INTRO the
   	  // input is zeroed and power-up tracking cleared.
   	  if(MAIN_STATE!=IDLE&&MAIN_STATE!=START_CNT&&MAIN_STATE!=GAME_INTRO)
	  {
   	  hero.doMovement(accX);
   	  if(heroPowerUpActive==true)
   	  {
   		  if(hero.STATE==hero.RIDING)
   		  heroPowerUpActive=false;  
   	  }
   	  if(MAIN_STATE==COLLISION)
   	  heroCollisionActive=true;
   	  else
   	  heroCollisionActive=false;
   	  if(hero.lifeActivated==true)
   	  heroLifeActivated=true;
   	  else
   	  heroLifeActivated=false;
   	  // Example: crashed with no life used gives heroCollisionActive true and heroLifeActivated
   	  // false, so lifeButEn is true; once hero.lifeActivated is set it drops to false.
   	  if(heroCollisionActive==true&&heroLifeActivated==false)
   	  lifeButEn=true;	  
   	  else
   	  lifeButEn=false;
	  }
   	  else
   	  {
   		  accX=0.0f;
   		  heroPowerUpActive=false;
   	  }
   	  
   	  // The background holds still during the countdown and while a crash is being played out.
   	  if(MAIN_STATE!=START_CNT&&MAIN_STATE!=COLLISION)
   	  {
   	  MoveBgstrip();	
   	  }
   	  
   	// Collisions are checked only in play states, that is not in IDLE, START_CNT, GAME_INTRO or
   	// BG_LOADING.
   	if(MAIN_STATE!=IDLE)
  	  {
  	  if(MAIN_STATE!=START_CNT)
  	  {
  	  if(MAIN_STATE!=GAME_INTRO)
  	  {	  
   	  if(MAIN_STATE!=BG_LOADING)
   	  CheckCollision();
  	  }
  	  }
  	  }
     }
}

    
    
	private void MoveBgstrip() 
	{	
     gamebg.doMovements(hero.fireActivate);
	}
	
	
	/**
	 * Reseeds from the clock on every call and returns 0 to 3, so two calls in the same
	 * millisecond return the same value.
	 */
	private int getPerCalforStyle()
	{
		randForPer.setSeed(System.currentTimeMillis());
		return randForPer.nextInt(4);
	}
	
	
	/**
	 * The main machine runs first so a start flag it raises is seen by the hurdle machines in the
	 * same frame, and the first set runs before the second so a freeze it raises reaches the
	 * second set that frame. In the first round this also puts the first set's INTRO one frame
	 * ahead of the second's, so staticHurdleEnabled is decided before the second set draws.
	 */
	private void MoveHurdles() 
	{
		runMainSM();
		runHurdlesSM1();
		runExtraHurdlesSM2();
	}
	/**
	 * Hides the static hurdles and both slow-speed pickups; GAMEOVER calls it when a game is
	 * restarted.
	 */
	private void setInvisible() 
	{
		barricade.setInVisible();
		rock.setInVisible();
		dig.setInVisible();
		damagedcar.setInVisible();
		barrel.setInVisible();
		slowspeed.setInVisible();
		slowspeed_d.setInVisible();
		
	}
	

	/**
	 * Switches every moving object of both sets, and the background, to slowed speed and turns the
	 * hero's fire off; CheckCollision calls it on every frame the hero overlaps a pickup.
	 */
	private void enablespeedDown() 
	{
		car1.setSpeedUpDown();
		car2.setSpeedUpDown();
		van.setSpeedUpDown();
		jeep.setSpeedUpDown();
		bus.setSpeedUpDown();
		Ep1.setSpeedUpDown();
		starGrp0.setSpeedUpDown();
		starGrp1.setSpeedUpDown();
		starGrp2.setSpeedUpDown();
		
		barricade.setSpeedUpDown();
		rock.setSpeedUpDown();
		dig.setSpeedUpDown();
		damagedcar.setSpeedUpDown();
		barrel.setSpeedUpDown();
		slowspeed.setSpeedUpDown();
		
		
		car1_d.setSpeedUpDown();
		car2_d.setSpeedUpDown();
		van_d.setSpeedUpDown();
		jeep_d.setSpeedUpDown();
		bus_d.setSpeedUpDown();
		Ep2.setSpeedUpDown();
		starGrp0_d.setSpeedUpDown();
		starGrp1_d.setSpeedUpDown();
		starGrp2_d.setSpeedUpDown();
		slowspeed_d.setSpeedUpDown();
		gamebg.setSpeedUpDown();
		hero.fireActivate=false;
	}

	/**
	 * Undoes enablespeedDown for the same objects; CheckCollision calls it on every checked frame
	 * without an overlap, so the slowdown lasts only while the hero touches a pickup.
	 */
	private void disablespeedDown() 
	{
		car1.resetSpeedUpDown();
		car2.resetSpeedUpDown();
		van.resetSpeedUpDown();
		jeep.resetSpeedUpDown();
		bus.resetSpeedUpDown();
		Ep1.resetSpeedUpDown();
		starGrp0.resetSpeedUpDown();
		starGrp1.resetSpeedUpDown();
		starGrp2.resetSpeedUpDown();
		
		barricade.resetSpeedUpDown();
		rock.resetSpeedUpDown();
		dig.resetSpeedUpDown();
		damagedcar.resetSpeedUpDown();
		barrel.resetSpeedUpDown();
		slowspeed.resetSpeedUpDown();
		
		
		car1_d.resetSpeedUpDown();
		car2_d.resetSpeedUpDown();
		van_d.resetSpeedUpDown();
		jeep_d.resetSpeedUpDown();
		bus_d.resetSpeedUpDown();
		Ep2.resetSpeedUpDown();
		starGrp0_d.resetSpeedUpDown();
		starGrp1_d.resetSpeedUpDown();
		starGrp2_d.resetSpeedUpDown();
		slowspeed_d.resetSpeedUpDown();
		gamebg.resetSpeedUpDown();
	}
	
	/**
	 * Runs coin checks, then hurdle checks, then the slow-speed pickup checks. Coins count
	 * whenever the hero is not OUT, even while invisible or crashed; hurdles and pickups are
	 * skipped while the hero is OUT, INVISIBLE, CRASHED or GUARD.
	 */
	private void CheckCollision() 
	{
		
		boolean magnet=false;
		{
			if(hero.STATE!=hero.OUT)
			{
				
				if(hero.STATE==hero.MAGNET)
					magnet=true;
			
				// Example: in JUMP, touching two groups in one frame adds 20 coins; in any other
				// state it adds 4.
				if(hero.STATE==hero.JUMP)
					increCoin=10;
				else
					increCoin=2;
				
				// Only active groups are tested, and each receives the magnet flag before its test
				// so the test sees this frame's hero state.
				if(starGrp0.STATE!=IDLE)
				{
				starGrp0.magnetPower=magnet;	
				if(starGrp0.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP0 Col"; 
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
				if(starGrp1.STATE!=IDLE)
				{
					
					starGrp1.magnetPower=magnet;
				if(starGrp1.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP1 Col"; 
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
				if(starGrp2.STATE!=IDLE)
				{
					
					starGrp2.magnetPower=magnet;
				if(starGrp2.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP2 Col"; 
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
				
				if(starGrp0_d.STATE!=IDLE)
				{
					starGrp0_d.magnetPower=magnet;	
				if(starGrp0_d.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP0_D Col";
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
				if(starGrp1_d.STATE!=IDLE)
				{
					starGrp1_d.magnetPower=magnet;
				if(starGrp1_d.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP1_D Col";
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
				if(starGrp2_d.STATE!=IDLE)
				{
					starGrp2_d.magnetPower=magnet;
				if(starGrp2_d.checkCollision( hero.X, hero.Z,1.0f,1.0f))
				{
					colStr="STARGRP2_D Col";
					CurrentCoins+=increCoin;
					coinCollision=true;
				}
				}
	
			}
			}
		
		
		if(hero.STATE!=hero.OUT)
		{
			if(hero.STATE!=hero.INVISIBLE)
			{
			if(hero.STATE!=hero.CRASHED)
			{
			if(hero.STATE!=hero.GUARD)
			{
				// The hero's box is refreshed before any hurdle or pickup test reads
				// heroCollisionBox.
				hero.setCollisionBox();
				
				// The first set is tested first; on a hit the second set and the pickups are not
				// tested this frame, and the slowdown state is left as it was.
				if(checkHurdlesSM1Collision()){
					hurdleCollision=true;
					hero.collisionState=true;}
				else
					if(checkExtraHurdlesSM2Collision()){
						hurdleCollision=true;
						hero.collisionState=true;}
					else
					if(slowspeed.state!=IDLE&&slowspeed.Z>-70.0f){
						// The first pickup is used while it is active and ahead of Z -70;
						// otherwise the second pickup is tried under the same rule, and with
						// neither in range the slowdown is switched off.
						slowspeed.setCollisionBox();
						if(slowspeed.CollisionBox1.intersectsWith(hero.heroCollisionBox))
						{
							System.out.println("COL WITH H1 slowspeed 1");
							{
							EnableSlowSpeed=true;
							colStr="slowspeed Col";
							enablespeedDown();
							}
						}
						else
						{
							EnableSlowSpeed=false;
							disablespeedDown();
							
						}
					}
				else if(slowspeed_d.state!=IDLE&&slowspeed_d.Z>-70.0f)
				{	
					slowspeed_d.setCollisionBox();
					if(slowspeed_d.CollisionBox1.intersectsWith(hero.heroCollisionBox))
					{
						System.out.println("COL WITH H1 slowspeed 1");
						{
						EnableSlowSpeed=true;
						enablespeedDown();
						colStr="slowspeed Col";
						}
					}
					else
					{
						EnableSlowSpeed=false;
						disablespeedDown();	
					}
				}
				else
				{
					EnableSlowSpeed=false;
						disablespeedDown();
				}
			}
			}
		}
	}
	}
	
	public void checkInput() {
		
	}

	
	/**
	 * Advances the main flow one step per frame: IDLE, START_CNT on the first game only,
	 * GAME_INTRO, BG_LOADING, START_SM1, START_SM2, then WAIT, which restarts sets as they finish
	 * and moves to COLLISION on a crash. COLLISION waits for both sets to clear and then resumes
	 * with a life or ends in GAMEOVER.
	 */
	private void runMainSM() 
	{
			switch(MAIN_STATE)
			{
				case IDLE: 
				   	  if(startMainSM==true)
				   	  {
				   	  // The countdown runs only before the first game; startCntDone stays true
				   	  // afterwards, so a restart from GAMEOVER back to IDLE goes straight to
				   	  // GAME_INTRO.
				   	  if(startCntDone==false)
				   	  MAIN_STATE=START_CNT;
				   	  else
				   	  MAIN_STATE=GAME_INTRO;	  
				   	  // Side view for the intro: camera X at -4 and look-at Z at 26, the light
				   	  // turned to match, and the bike placed at Z 27 and X 0.
				   	  camOrigRotZ=mCamera.getRotZ();
				   	  camRotZ=26.0f;
				   	  mCamera.setLookAt(0.0f,-0.9f,camRotZ);
				   	  mCamera.setX(-4.0f);
				   	  directionalLight.setLookAt(0.0f, 0.0f, camRotZ);
				   	 camRotStep=camRotZ/120.0f;
				   	  hero.heroBike.setZ(27.0f);
				   	zz1=0;
				   	hero.heroBike.setX(0.0f);
				    frameCnt=0;
				   	  }
				   	  else
				   	  {
				   		  MAIN_STATE=IDLE;
				   	  }			   					  
				break;
				case START_SM1:
				startHurdlesSM1();
				if(SM2enable==true)
					MAIN_STATE=START_SM2;
				else
					MAIN_STATE=WAIT;
				
				break;
				
				case START_SM2:
					firstIntroExtraChars=true;
					startExtraHurdlesSM2();	
					MAIN_STATE=WAIT;
				break;
				
				case WAIT:
					// Tests in priority order: stop request, crash, restart request, first set
					// finished, then the second set. Because SM2enable is set in initScene, the
					// last test passes whenever none before it does, so RESTART_SM2 alternates
					// with WAIT; raising startExtraHurdlesSM2 again has no effect until the second
					// machine is back in IDLE.
					if(startMainSM==false)
					{
						stopHurdlesSM1();
						stopExtraHurdlesSM2();
						MAIN_STATE=IDLE;
					}
					else
					if(hero.STATE==hero.CRASHED)
					{
						MAIN_STATE=COLLISION;	
					}
					else
							if(restartGame==true)
							{
								// A restart asked for during play goes through GAMEOVER, whose
								// first branch performs the reset on the next frame.
								gameOver=false;
								MAIN_STATE=GAMEOVER;
							}
					else
					if(hurdlesSM1done==true)
					{
						hurdlesSM1done=false;
						MAIN_STATE=RESTART_SM1;	
					}
					else
					if(extraHurdlesSM2done==true||SM2enable==true)
					{
						extraHurdlesSM2done=false;
						MAIN_STATE=RESTART_SM2;	
					}
					else
						MAIN_STATE=WAIT;
				break;
				case RESTART_SM1:
					
					startHurdlesSM1();
					MAIN_STATE=WAIT;
					
				break;
				case RESTART_SM2:
					startExtraHurdlesSM2();
					MAIN_STATE=WAIT;
				break;
				case GAME_INTRO:
					// camera swings from the side view to the riding view over 120 frames
					frameCnt++;
					camRotZ-=camRotStep;
					mCamera.setX(mCamera.getX()+0.0333f);
					mCamera.setLookAt(0.0f,-0.9f,camRotZ);
					// Light power falls by 0.00625 a frame for 60 frames, from 1.5 to 1.125, then
					// rises for the remaining frames; it is set back to 1.5 when the intro ends.
					if(frameCnt>60)
					directionalLight.setPower(directionalLight.getPower()+0.00625f);
					else
					directionalLight.setPower(directionalLight.getPower()-0.00625f);
					directionalLight.setLookAt(0.0f, 0.0f, camRotZ);
					 // The bike moves from Z 27 to about Z 7 over the 120 frames, 0.1667 per
					 // frame, held in the middle lane.
					 hero.heroBike.setZ(hero.heroBike.getZ()-0.1667f);
					 hero.heroBike.setX(0.0f);
					// frameCnt passes 120 on the 121st frame; the camera then returns to the
					// riding view at (0, 10.4, 18) and frameCnt is reset for later use.
					if(frameCnt>120)
					{
					 MAIN_STATE=BG_LOADING;
					 mCamera.setPosition(xx,yy,zz);
					 
					 mCamera.setLookAt(0.0f,-0.9f,0);
					 mCamera.setX(0.0f);
					 directionalLight.setPower(1.5f);
					 directionalLight.setLookAt(0.0f, 0.0f, 0.0f);
					 frameCnt=0;
					}
				break;
				case START_CNT:
					// 3-2-1-Go countdown, 30 frames per step
					frameCnt++;
					// Frames 1 to 30 show 3, 31 to 60 show 2, 61 to 90 show 1, 91 to 105 show Go,
					// and frame 106 ends the countdown; at 30 frames a second that is about 3.5 s,
					// with Go shown for half a second.
					if(frameCnt>105)
					{
					 MAIN_STATE=GAME_INTRO;
					 frameCnt=0;
					 startCntDone=true;
					 Display1=false;
					 Display2=false;
					 Display3=false;
					 DisplayGo=false;
					}
					else
					if(frameCnt>90)
					{
					 Display1=false;
					 Display2=false;
					 Display3=false;
					 DisplayGo=true;
					}
					else
					if(frameCnt>60)
					{
					  Display1=true;
					  Display2=false;
					  Display3=false;
					  DisplayGo=false;
					}
					else
					if(frameCnt>30)
					{
						 Display1=false;
						 Display2=true;
						 Display3=false;	
						 DisplayGo=false;
					}
					else
					{
						Display1=false;
						Display2=false;
						Display3=true;
						DisplayGo=false;
					}
				break;
				case BG_LOADING:
					// BG_LOADING lasts exactly one frame before the first set is started.
					MAIN_STATE=START_SM1;
				break;
				
				case COLLISION:
				// Waits until both sets have reversed out and reported done. With a life active
				// the hero is reset and play resumes at RESTART_SM1; otherwise game over is
				// declared once the hero has left CRASHED. Only the first set restarts here; WAIT
				// restarts the second on a later frame.
				if(hurdlesSM1done==true&&extraHurdlesSM2done==true&&hero.lifeActivated==true)
				{
				hurdlesSM1done=false;
				extraHurdlesSM2done=false;
				hero.lifeActivated=false;
				hero.init();
				MAIN_STATE=RESTART_SM1;
				}
				else
				if((hurdlesSM1done==true&&extraHurdlesSM2done==true))
				{
					
					if(hero.STATE!=hero.CRASHED)
					{
					hurdlesSM1done=false;
					extraHurdlesSM2done=false;
					// Setting gameOver stops onDrawFrame's game step, so the GAMEOVER case below
					// runs only after gameOver is cleared again.
					gameOver=true;
					MAIN_STATE=GAMEOVER;	 
					}
					
				}
				
				break;
				case GAMEOVER:
			   	// Three exits: a restart request resets the hero, the background and both sets and
			   	// returns to IDLE; no restart and no video ad disarms the main machine; a viewed
			   	// video ad revives the hero and restarts the first set. The ad branch leaves
			   	// VideoAdviewed as it is.
			   	if(gameOver==false&&restartGame==true)
			   	{
			   	restartGame=false;
			   	hero.init();
			   	gamebg.Stop();
			   	gamebg.Start();
			   	stopHurdlesSM1();
				stopExtraHurdlesSM2();
				setInvisible();
			   	MAIN_STATE=IDLE;	
			   	}
			   	else
			   	if(gameOver==false&&VideoAdviewed==false)				   	
				{
					startMainSM=false;
					MAIN_STATE=IDLE;
				}
				else
				if(VideoAdviewed==true)
				{
					hero.lifeActivated=false;
					hero.init();
					MAIN_STATE=RESTART_SM1;
				}
				break;
				default: MAIN_STATE=IDLE;
			}	
	}
	
	/**
	 * These four methods only set flags; each hurdle machine acts on its flag when it next runs,
	 * leaving IDLE when it is set and stopping its objects from MOVING when it is cleared.
	 */
	private void startHurdlesSM1()
	{
		startHurdlesSM1=true;	
	}
	private void startExtraHurdlesSM2()
	{
		startExtraHurdlesSM2=true;	 
	}
	
	private void stopHurdlesSM1()
	{
		startHurdlesSM1=false;	
	}
	private void stopExtraHurdlesSM2()
	{
		startExtraHurdlesSM2=false;	 
	}
	
	public void setDistance(int distVal)
	{ 
		Distance=distVal;
	}
	
	/**
	 * Drives the first hurdle set. IDLE waits for startHurdlesSM1, INTRO picks a style and places
	 * its objects, MOVING moves them and watches for the set's end, a crash or the freeze point,
	 * state 3 holds a freeze, and COLLISION plays the objects backwards until every one is idle.
	 */
	private void runHurdlesSM1()
	{
		boolean speedup;
		int start=0;
		int end=0;
		switch(SM1_STATE)
		{
			case IDLE:
				if(startHurdlesSM1==true)
				SM1_STATE=INTRO;
				else
				SM1_STATE=IDLE;
			break;
			
			case INTRO:
				// Reseeds from the clock plus the generator's own last output; the nextInt(4)
				// result is discarded and only advances the generator.
				int rval=rand.nextInt();
				rand.setSeed(System.currentTimeMillis()+rval);
				rand.nextInt(4);
				// Style bands by Distance. Easy draws 0 to 23 up to 3000, 15 to 48 up to 9000 and
				// 38 to 70 beyond; hard uses the same bands with limits 2000 and 6000, so harder
				// styles arrive sooner.
				if(Mode==PLAY_EASY){
					if(Distance>=0&&Distance<=3000)
					{
						start=0;
						end=23;
					}
					else
					if(Distance>3000&&Distance<=9000)
					{
						start=15;
						end=48;
					}
					else
					if(Distance>9000)
					{
						start=38;
						end=70;
					}
					
				}
				else if(Mode==PLAY_HARD){
					if(Distance>=0&&Distance<=2000)
					{
						start=0;
						end=23;
					}
					else
					if(Distance>2000&&Distance<=6000)
					{
						start=15;
						end=48;
					}
					else
					if(Distance>6000)
					{
						start=38;
						end=70;
					}
					
				}
				
				// nextInt(end-start+1)+start makes both bounds reachable, for example 15 to 48. If
				// Mode is neither PLAY_EASY nor PLAY_HARD, or Distance is negative, start and end
				// stay 0 and style 0 is always picked.
				currSM1styleId=(rand.nextInt(end-start+1))+start;
				// Styles 15 to 19, 38 to 44 and 54 to 58 tell the second set to use a
				// static-hurdle style on its next INTRO.
				if(currSM1styleId>14&&currSM1styleId<20)
				{
					staticHurdleEnabled=true;	
				}
				else
				if(currSM1styleId>37&&currSM1styleId<45)
				{
					staticHurdleEnabled=true;	
				}
				else
				if(currSM1styleId>53&&currSM1styleId<59)
				{
					staticHurdleEnabled=true;	
				}
				else
				staticHurdleEnabled=false;
					
				
				// StyleObj must hold an entry at currSM1styleId; the three per-column counts
				// decide which lanes are introduced.
				currSM1styleName=gs.StyleObj[currSM1styleId].getStyleName();
				int col0NumCnt=gs.StyleObj[currSM1styleId].getNumChars(COL0);
				int col1NumCnt=gs.StyleObj[currSM1styleId].getNumChars(COL1);
				int col2NumCnt=gs.StyleObj[currSM1styleId].getNumChars(COL2);
				float cz,pz=0.0f,bgCurZ,bgOffset;
				cz=BgHeight;
				// place the new set behind the other set's end point if that lies further away
				if(SM2_STATE==MOVING)
				{
					// Example: Ep2 at Z -150 gives pz 150, so this set's chars start at Z -160 and
					// deeper; Ep2 at -40 or ahead of 0 leaves cz at 96.05.
					cz=Ep2.hurdleObj3d.getZ();
					if(cz<0.0f)
					pz=-cz;
					else
					pz=0.0f;
					
					
					if(pz>BgHeight)
					cz=pz;
					else
					cz=BgHeight;	
				}
				else
				cz=BgHeight;
				// Worked example: with cz at 96.05 each char lands at Z = 0 - row*0.9605 - 106.05,
				// so a row-20 char starts at Z -125.26.
				bgCurZ=0.0f;
				bgOffset=10.0f;
				if(col0NumCnt>0)
					val=introduceChars(COL0,currSM1styleId,bgCurZ,cz+bgOffset);
					
					if(col1NumCnt>0)
					val=introduceChars(COL1,currSM1styleId,bgCurZ,cz+bgOffset);
					
					if(col2NumCnt>0)
					val=introduceChars(COL2,currSM1styleId,bgCurZ,cz+bgOffset);
					
					
					firstCharName=gs.StyleObj[currSM1styleId].getFirstCharName();
					lastCharName=gs.StyleObj[currSM1styleId].getLastCharName();
					
					// rand.nextInt(6) gives 0 to 5, so a FREEZE_BWD style freezes when its first
					// char reaches Z -5 to 0 and any other style at 2 to 7; only freeze styles use
					// the value.
					if(currSM1styleName==FREEZE_BWD)
					{
						randZ=-rand.nextInt(6);
					}
					else
					{
						randZ=rand.nextInt(6)+2;
					}
					
					if(currSM1styleName==FREEZE_BWD||currSM1styleName==FREEZE_FWD)
					{
						SM1hasFreeze=true;
					}
					else
					{
					SM1hasFreeze=false;	
					}
					
					
					
					// A new set starts with no freeze pending and none done.
					freezeSM1=false;
					freezeSM1done=false;
					
					SM1_STATE=MOVING;
					colStr="";
			break;
			case MOVING: 
				// A cleared start flag stops every first-set object and gives each one last update
				// before returning to IDLE.
				if(startHurdlesSM1==false)
				{
					car1.Stop();
					car2.Stop();
					van.Stop();
					jeep.Stop();
					bus.Stop();
					Ep1.Stop();
					starGrp0.Stop();
					starGrp1.Stop();
					starGrp2.Stop();
					
					barricade.Stop();
					rock.Stop();
					dig.Stop();
					barrel.Stop();			
					damagedcar.Stop();
					slowspeed.Stop();
					
					car1.doMovements(false);
					car2.doMovements(false);
					van.doMovements(false);
					jeep.doMovements(false);
					bus.doMovements(false);
					Ep1.doMovements(false);
					starGrp0.doMovement(false);
					starGrp1.doMovement(false);
					starGrp2.doMovement(false);
					
					
					barricade.doMovements(false);
					rock.doMovements(false);
					dig.doMovements(false);
					barrel.doMovements(false);
					damagedcar.doMovements(false);
					slowspeed.doMovements(false);
					
					SM1_STATE=IDLE;		
				}	
				else
				{
				// The set's end is tracked through Ep1, which is read only when the style's last
				// char is EP; the set counts as finished once lastCharState is IDLE.
				if(lastCharName==EP)
				{
					lastCharZ=Ep1.hurdleObj3d.getZ();
					lastCharState=Ep1.state;	
				}
				
				// The freeze test needs the live Z of the style's first char; the names map to
				// this set's holders, and any other name leaves firstCharZ unchanged.
				if(SM1hasFreeze==true)
				{
					if(firstCharName==CAR1)
						firstCharZ=car1.hurdleObj3d.getZ();
					else
					if(firstCharName==CAR2)
						firstCharZ=car2.hurdleObj3d.getZ();
					else
					if(firstCharName==VAN)
						firstCharZ=van.hurdleObj3d.getZ();
					else
					if(firstCharName==JEEP)
						firstCharZ=jeep.hurdleObj3d.getZ();
					else
					if(firstCharName==BUS)
						firstCharZ=bus.hurdleObj3d.getZ();
					else
					if(firstCharName==BARRICADE)
						firstCharZ=barricade.statichurdles.getZ();
					else
					if(firstCharName==STONE)
						firstCharZ=rock.statichurdles.getZ();
					else
					if(firstCharName==DIG)
						firstCharZ=dig.statichurdles.getZ();
					else
					if(firstCharName==DAMAGEDCAR)
						firstCharZ=damagedcar.statichurdles.getZ();
					else
					if(firstCharName==BARRELS)
						firstCharZ=barrel.statichurdles.getZ();
					else
					if(firstCharName==SPEEDDOWN)
						firstCharZ=slowspeed.SpeedUpDown.getZ();
				}
				// Objects run fast while the hero's fire is on, except during a slowdown.
				speedup=hero.fireActivate;
				if(EnableSlowSpeed==true)
				speedup=false;
				car1.doMovements(speedup);
				car2.doMovements(speedup);
				van.doMovements(speedup);
				jeep.doMovements(speedup);
				bus.doMovements(speedup);
				Ep1.doMovements(speedup);
				
				starGrp0.doMovement(speedup);
				starGrp1.doMovement(speedup);
				starGrp2.doMovement(speedup);
				
				
				barricade.doMovements(speedup);
				rock.doMovements(speedup);
				dig.doMovements(speedup);
				damagedcar.doMovements(speedup);
				barrel.doMovements(speedup);
				slowspeed.doMovements(speedup);
				
				// Checked after the move, so a set whose end point went idle this frame ends now
				// and the main machine sees hurdlesSM1done on its next run.
				if(lastCharState==IDLE)
				{
					startHurdlesSM1=false;	
					hurdlesSM1done=true;
					SM1_STATE=IDLE;	
				}
				else if(hero.STATE==hero.CRASHED){
					// On a crash every first-set object is switched to reverse, and COLLISION
					// keeps moving them until all are idle.
					SM1_STATE=COLLISION;	
					car1.setReverse();
					car2.setReverse();
					van.setReverse();
					jeep.setReverse();
					bus.setReverse();
					Ep1.setReverse();
					starGrp0.setReverse();
					starGrp1.setReverse();
					starGrp2.setReverse();
					
					barricade.setReverse();
					rock.setReverse();
					dig.setReverse();
					damagedcar.setReverse();
					barrel.setReverse();
					slowspeed.setReverse();
					
					frameCnt1=0;
					
				}
				else
				{
				// No freeze while fire is on. Example: FREEZE_FWD with randZ 4 triggers when the
				// first char's Z is in [4, 5]; a freeze also starts when freezeSM1 was raised by
				// the second set.
				if(hero.fireActivate==false)
				{
				if((freezeSM1done==false&&SM1hasFreeze==true)&&((firstCharZ>=randZ)&&(firstCharZ<=(randZ+1.0f))))
				{
					freezeSM1=true;
				}
				if(freezeSM1==true)
				{
					if(SM1hasFreeze==true&&((firstCharZ>=randZ)&&(firstCharZ<=(randZ+1.0f))))
					{
						// The mode is updated only when this set hits its own trigger; a freeze
						// raised by the other set keeps that set's mode.
						curFreezeMode=currSM1styleName;
					  freezeSM1done=true;
					}
				  car1.setFreeze(curFreezeMode);
				  car2.setFreeze(curFreezeMode);
				  van.setFreeze(curFreezeMode);
				  jeep.setFreeze(curFreezeMode);
				  bus.setFreeze(curFreezeMode);
				  Ep1.setFreeze(curFreezeMode);
				  
				  starGrp0.setFreeze(curFreezeMode);
				  starGrp1.setFreeze(curFreezeMode);
				  starGrp2.setFreeze(curFreezeMode);
				  
				  barricade.setFreeze(curFreezeMode);
				  rock.setFreeze(curFreezeMode);
				  dig.setFreeze(curFreezeMode);
				  damagedcar.setFreeze(curFreezeMode);
				  barrel.setFreeze(curFreezeMode);
				  slowspeed.setFreeze(curFreezeMode);
				  // Raising freezeSM2 makes the second set freeze on its next MOVING step, which
				  // runs later in this same frame.
				  freezeSM1=true;
				  freezeSM2=true;
				  frameCnt1=0;
				  SM1_STATE=3;
								
					}
				  }
				}
				}
			break;
			case 3:
				// freeze lasts up to 150 frames
				frameCnt1++;
				
				// A stop goes through MOVING, which stops the frozen objects too.
				if(startHurdlesSM1==false)
				SM1_STATE=MOVING;	
				else
				{
				// Ends after frame 151 in this state, about 5 s at 30 fps, or at once when fire
				// turns on or the hero crashes; a crash then goes from MOVING to COLLISION on the
				// next frame.
				if((frameCnt1>150)||hero.fireActivate==true||(hero.STATE==hero.CRASHED))
				{
						car1.resetFreeze();
						car2.resetFreeze();
						van.resetFreeze();
						jeep.resetFreeze();
						bus.resetFreeze();
						Ep1.resetFreeze();
						
						starGrp0.resetFreeze();
						starGrp1.resetFreeze();
						starGrp2.resetFreeze();
						
						barricade.resetFreeze();
						rock.resetFreeze();
						dig.resetFreeze();
						damagedcar.resetFreeze();
						barrel.resetFreeze();
						slowspeed.resetFreeze();
						freezeSM1=false;
						SM1_STATE=MOVING;	
				}
				else
				{
					// While frozen, each object still gets its per-frame update with fire off.
					car1.doMovements(false);
					car2.doMovements(false);
					van.doMovements(false);
					jeep.doMovements(false);
					bus.doMovements(false);
					Ep1.doMovements(false);
					
					starGrp0.doMovement(false);
					starGrp1.doMovement(false);
					starGrp2.doMovement(false);
					
					barricade.doMovements(false);
					rock.doMovements(false);
					dig.doMovements(false);
					damagedcar.doMovements(false);
					barrel.doMovements(false);
					slowspeed.doMovements(false);
					
				}
				}
				
			break;
			// Moves the reversed objects at normal speed each frame; frameCnt1 only counts here.
			case COLLISION:
				
				frameCnt1++;
				speedup=false;
				car1.doMovements(speedup);
				car2.doMovements(speedup);
				van.doMovements(speedup);
				jeep.doMovements(speedup);
				bus.doMovements(speedup);
				Ep1.doMovements(speedup);
				starGrp0.doMovement(speedup);
				starGrp1.doMovement(speedup);
				starGrp2.doMovement(speedup);
				
				
				barricade.doMovements(speedup);
				rock.doMovements(speedup);
				dig.doMovements(speedup);
				damagedcar.doMovements(speedup);
				barrel.doMovements(speedup);
				slowspeed.doMovements(speedup);
				
				// The set is done only when all fifteen of its objects, coin groups included,
				// report IDLE.
				boolean allSMIdle=true;
				if(car1.state!=IDLE)
				allSMIdle=false;
				if(car2.state!=IDLE)
				allSMIdle=false;
				if(van.state!=IDLE)
				allSMIdle=false;
				if(jeep.state!=IDLE)
				allSMIdle=false;
				if(bus.state!=IDLE)
				allSMIdle=false;	
				if(Ep1.state!=IDLE)
				allSMIdle=false;	
				
				if(starGrp0.STATE!=IDLE)
				allSMIdle=false;	
				if(starGrp1.STATE!=IDLE)
				allSMIdle=false;	
				if(starGrp2.STATE!=IDLE)
				allSMIdle=false;	
				
				if(barricade.state!=IDLE)
				allSMIdle=false;
				if(rock.state!=IDLE)
				allSMIdle=false;
				if(dig.state!=IDLE)
				allSMIdle=false;
				if(damagedcar.state!=IDLE)
				allSMIdle=false;
				if(barrel.state!=IDLE)
				allSMIdle=false;	
				if(slowspeed.state!=IDLE)
				allSMIdle=false;	
				
				
				if(allSMIdle==true)
				{
					startHurdlesSM1=false;	
					hurdlesSM1done=true;
					SM1_STATE=IDLE;	
				}
				
			break;
			
			
		}	
	}

	/**
	 * Places every char of one lane of a style for the first set. Each getChars entry gives
	 * column, row, type and a path value for setStyle; Z comes from the row and the offset, X from
	 * the column. An object is started only if idle, so a char whose object is still busy from an
	 * earlier set is skipped.
	 */
	private float [] introduceChars(int col,int curStyle,float curZ,float bgOffset) 
	{
		
		
		int cnt=gs.StyleObj[curStyle].getNumChars(col);
		int [] rval;
		int startCol=0,startRow=0,charName=0,charRpath=0;
		float zpos;
		boolean speedup=false;
		for(int idx=0;idx<cnt;idx++)
		{
			rval=gs.StyleObj[curStyle].getChars(col,idx);
			startCol=rval[0];
			startRow=rval[1];
			charName=rval[2];
			charRpath=rval[3];
			// Example: with curZ 0 and offset 106.05, row 10 gives 0 - 9.605 - 106.05 = -115.655.
			zpos=curZ-startRow*per100-bgOffset;
			ret[0]=zpos;
			ret[1]=charName;
			if(startCol==COL0)
			{
				colVal=col0Val;	
			}
			else
			if(startCol==COL1)
			{
				colVal=col1Val;	
			}
			else
			if(startCol==COL2)
			{
				colVal=col2Val;	
			}
			
			switch(charName)
			{
				
				case CAR1:
				if(car1.state==IDLE)
				{
					// Per object: Start, set the path, put it at its lane and Z, call
					// settranslatepos once the position is set, then one update at normal speed.
					car1.Start();
					car1.setStyle(charRpath);
					car1.hurdleObj3d.setPosition(colVal,0,zpos);
					car1.settranslatepos();
					car1.doMovements(false);
				}
				break;
				case CAR2:
				if(car2.state==IDLE)
				{
					car2.Start();
					car2.setStyle(charRpath);
					car2.hurdleObj3d.setPosition(colVal,0,zpos);
					car2.settranslatepos();
					car2.doMovements(false);
				}
				break;
				
				
				case VAN:
				{
					
					if(van.state==IDLE)
					{
						van.Start();
						van.setStyle(charRpath);
						van.hurdleObj3d.setPosition(colVal,0,zpos);
						van.settranslatepos();
						van.doMovements(false);
					}
				}
				
				break;
				case JEEP:
							
					if(jeep.state==IDLE)
					{
						jeep.Start();
						jeep.setStyle(charRpath);
						jeep.hurdleObj3d.setPosition(colVal,0,zpos);
						jeep.settranslatepos();
						jeep.doMovements(false);
					}
						
				break;
				case BUS:
					
					{
						if(bus.state==IDLE)
						{
						bus.Start();
						bus.setStyle(charRpath);
						bus.hurdleObj3d.setPosition(colVal,0,zpos);
						bus.settranslatepos();
						bus.doMovements(false);
						}
					}
					
				break;
				
				case STARGRP0:
				if(starGrp0.STATE==IDLE)
				{
					// Coin groups take lane and Z through initStyle before Start instead of
					// through setPosition.
					starGrp0.initStyle(colVal,zpos,0);
					starGrp0.Start();
					starGrp0.doMovement(speedup);
				}
				
				break;
				case STARGRP1:
				if(starGrp1.STATE==IDLE)
				{
					starGrp1.initStyle(colVal,zpos,0);
					starGrp1.Start();
					starGrp1.doMovement(speedup);
				}
				
				break;
				case STARGRP2:
					if(starGrp2.STATE==IDLE)
					{
						starGrp2.initStyle(colVal,zpos,0);
						starGrp2.Start();
						starGrp2.doMovement(speedup);
					}
				break;
				case EP:
					if(Ep1.state==IDLE)
					{
					Ep1.Start();
					Ep1.setStyle(charRpath);
					// The end point is the only object placed at height 1; all others sit at 0.
					Ep1.hurdleObj3d.setPosition(colVal,1,zpos);
					Ep1.settranslatepos();
					Ep1.doMovements(false);
					}
				break;
				// Static hurdles and the first pickup appear only through this method.
				case BARRICADE:
				if(barricade.state==IDLE)
				{
					barricade.Start();
					barricade.setStyle(charRpath);
					barricade.statichurdles.setPosition(colVal,0,zpos);
					barricade.settranslatepos();
					barricade.doMovements(false);
				}
				break;
				
				
				case STONE:
				if(rock.state==IDLE)
				{
					rock.Start();
					rock.setStyle(charRpath);
					rock.statichurdles.setPosition(colVal,0,zpos);
					rock.settranslatepos();
					rock.doMovements(false);
				}
				break;
				
				case DIG:
				if(dig.state==IDLE)
				{
					dig.Start();
					dig.setStyle(charRpath);
					dig.statichurdles.setPosition(colVal,0,zpos);
					dig.settranslatepos();
					dig.doMovements(false);
				}
				break;
				
				case DAMAGEDCAR:
				if(damagedcar.state==IDLE)
				{
					damagedcar.Start();
					damagedcar.setStyle(charRpath);
					damagedcar.statichurdles.setPosition(colVal,0,zpos);
					damagedcar.settranslatepos();
					damagedcar.doMovements(false);
				}
				break;
				
				case BARRELS:
				if(barrel.state==IDLE)
				{
					barrel.Start();
					barrel.setStyle(charRpath);
					barrel.statichurdles.setPosition(colVal,0,zpos);
					barrel.settranslatepos();
					barrel.doMovements(false);
				}
				break;	
				
				case SPEEDDOWN:
				if(slowspeed.state==IDLE)
				{
					slowspeed.Start();
					slowspeed.setStyle(charRpath);
					slowspeed.SpeedUpDown.setPosition(colVal,0,zpos);
					slowspeed.settranslatepos();
					slowspeed.doMovements(false);
				}
				break;
		
		
			}
		}
		// This returns the shared ret array, holding the Z and name of the last char handled.
		// Every call overwrites it.
		return ret;
	}
	

	/**
	 * Drives the second hurdle set with the same states as runHurdlesSM1, over the _d objects, Ep2
	 * and slowspeed_d; it has no static hurdles of its own. Its INTRO also reads
	 * staticHurdleEnabled and currSM1styleId from the first set.
	 */
	private void runExtraHurdlesSM2()
	{
		int start=0;
		int end=0;
		boolean speedup;
		int Extrarval;
		switch(SM2_STATE)
		{
			case IDLE:
				if(startExtraHurdlesSM2==true)
				SM2_STATE=INTRO;
				else
				SM2_STATE=IDLE;
			break;
			
			case INTRO:
				Extrarval=rand.nextInt();
				rand.setSeed(System.currentTimeMillis()+Extrarval);
				rand.nextInt(4);
				// Bands differ from the first set: easy draws 0 to 19, 24 to 44 or 49 to 70; hard
				// draws 0 to 14, 0 to 44 or 49 to 70, at the same Distance limits.
				if(Mode==PLAY_EASY){
					if(Distance>=0&&Distance<=3000)
					{
						start=0;
						end=19;
					}
					else
					if(Distance>3000&&Distance<=9000)
					{
						start=24;
						end=44;
					}
					else
					if(Distance>9000)
					{
						start=49;
						end=70;
					}
					
				}
				else if(Mode==PLAY_HARD){
					if(Distance>=0&&Distance<=2000)
					{
						start=0;
						end=14;
					}
					else
					if(Distance>2000&&Distance<=6000)
					{
						start=0;
						end=44;
					}
					else
					if(Distance>6000)
					{
						start=49;
						end=70;
					}
				}
				currSM2styleId=(rand.nextInt(end-start+1))+start;

				
				// A pending static-hurdle flag from the first set overrides the pick with a style
				// from 71 to 80 and is consumed. Otherwise picks in the static ranges are
				// remapped: 15 to 19 become 12, 38 to 44 become 25, 54 to 58 become 50.
				if(staticHurdleEnabled==true)
				{
				currSM2styleId=71+(rand.nextInt(10));	
				staticHurdleEnabled=false;
				}
				else
				if(currSM2styleId>14&&currSM2styleId<20)
				{
					currSM2styleId=12;	
				}
				else
				if(currSM2styleId>37&&currSM2styleId<45)
				{
					currSM2styleId=25;
				}
				else
				if(currSM2styleId>53&&currSM2styleId<59)
				{
					currSM2styleId=50;
				}
				
				
				currSM2styleName=gs.StyleObj[currSM2styleId].getStyleName();
				// A freeze style is replaced by a draw from 0 to 27, which is used as drawn;
				// otherwise a pick equal to the first set's style moves one down, or to 1 from 0.
				// Example: both at 12 makes this set use 11.
				if(currSM2styleName==FREEZE_BWD||currSM2styleName==FREEZE_FWD)
				{
					currSM2styleId=rand.nextInt(28);
				}
				else
				if(currSM2styleId==currSM1styleId)
				{
					if(currSM2styleId!=0)
					currSM2styleId-=1;	
					else
					currSM2styleId+=1;
				}
			
				
				// Read again because the id may have changed above.
				currSM2styleName=gs.StyleObj[currSM2styleId].getStyleName();
				int col0NumCnt=gs.StyleObj[currSM2styleId].getNumChars(COL0);
				int col1NumCnt=gs.StyleObj[currSM2styleId].getNumChars(COL1);
				int col2NumCnt=gs.StyleObj[currSM2styleId].getNumChars(COL2);
				
				
					float cz,bgCurZ,bgOffset;
					cz=BgHeight;
					
					// The first placement after START_SM2 uses two strip lengths, 192.1, so chars
					// start at Z -202.1 and deeper, behind the first set starting at -106.05;
					// later placements go behind Ep1 when it is further than one strip length.
					if(firstIntroExtraChars==true)
					{
					firstIntroExtraChars=false;
					cz=BgHeight+BgHeight;
					}
					else
					if(SM1_STATE==MOVING)
					{
					// Example: Ep1 at Z -130 gives cz 130 and chars from Z -140; Ep1 at -50 or
					// ahead of 0 gives cz 96.05.
					cz=Ep1.hurdleObj3d.getZ();
					if(cz<0.0f)
					cz=-cz;
					else
					cz=0.0f;	
					if(cz<=BgHeight)
					cz=BgHeight;	
					}
					else
					cz=BgHeight;
					bgCurZ=0.0f;
					bgOffset=10.0f;
				if(col0NumCnt>0)
					Extraval=introduceExtraChars(COL0,currSM2styleId,bgCurZ,cz+bgOffset);
					
					if(col1NumCnt>0)
					Extraval=introduceExtraChars(COL1,currSM2styleId,bgCurZ,cz+bgOffset);
					
					if(col2NumCnt>0)
					Extraval=introduceExtraChars(COL2,currSM2styleId,bgCurZ,cz+bgOffset);
					
					ExtrafirstCharName=gs.StyleObj[currSM2styleId].getFirstCharName();
					ExtralastCharName=gs.StyleObj[currSM2styleId].getLastCharName();
					if(currSM2styleName==FREEZE_BWD)
					   {
						ExtraRandZ=-rand.nextInt(6);
					   }
					   else
					   {
						ExtraRandZ=rand.nextInt(6)+2;
					   }
					if(currSM2styleName==FREEZE_BWD||currSM2styleName==FREEZE_FWD)
					{
						SM2hasFreeze=true;
					}
					else
					SM2hasFreeze=false;	
					
					
					freezeSM2=false;
					freezeSM2done=false;
					SM2_STATE=MOVING;
					colStr="";
			break;	
			
			case MOVING: 
				// The stop path mirrors the first set's, over the second set's objects only.
				if(startExtraHurdlesSM2==false)
				{
					car1_d.Stop();
					car2_d.Stop();
					van_d.Stop();
					jeep_d.Stop();
					bus_d.Stop();
					Ep2.Stop();
					
					starGrp0_d.Stop();
					starGrp1_d.Stop();
					starGrp2_d.Stop();
					
					slowspeed_d.Stop();
					
					car1_d.doMovements(false);
					car2_d.doMovements(false);
					van_d.doMovements(false);
					jeep_d.doMovements(false);
					bus_d.doMovements(false);
					Ep2.doMovements(false);
					
					
					starGrp0_d.doMovement(false);
					starGrp1_d.doMovement(false);
					starGrp2_d.doMovement(false);
					
					slowspeed_d.doMovements(false);
					
					SM2_STATE=IDLE;		
				}
				else
				{
					if(ExtralastCharName==EP)
						{
							ExtralastCharZ=Ep2.hurdleObj3d.getZ();
							ExtralastCharState=Ep2.state;	
						}
					
					if(SM2hasFreeze==true)
					{
					// Only vehicle and pickup names are mapped here, since the second set has no
					// static hurdles.
					if(ExtrafirstCharName==CAR1)
					ExtrafirstCharZ=car1_d.hurdleObj3d.getZ();
					else
					if(ExtrafirstCharName==CAR2)
					ExtrafirstCharZ=car2_d.hurdleObj3d.getZ();
					else
					if(ExtrafirstCharName==VAN)
					ExtrafirstCharZ=van_d.hurdleObj3d.getZ();
					else
					if(ExtrafirstCharName==JEEP)
					ExtrafirstCharZ=jeep_d.hurdleObj3d.getZ();
					else
					if(ExtrafirstCharName==BUS)
					ExtrafirstCharZ=bus_d.hurdleObj3d.getZ();
					else
					if(ExtrafirstCharName==SPEEDDOWN)
					ExtrafirstCharZ=slowspeed_d.SpeedUpDown.getZ();
					}
					speedup=hero.fireActivate;		
					if(EnableSlowSpeed==true)
					speedup=false;
					car1_d.doMovements(speedup);
					car2_d.doMovements(speedup);
					van_d.doMovements(speedup);
					jeep_d.doMovements(speedup);
					bus_d.doMovements(speedup);
					Ep2.doMovements(speedup);
					
					
					starGrp0_d.doMovement(speedup);
					starGrp1_d.doMovement(speedup);
					starGrp2_d.doMovement(speedup);
					
					slowspeed_d.doMovements(speedup);
					
					// Same end rule as the first set, read from Ep2.
					if(ExtralastCharState==IDLE)
					{
						startExtraHurdlesSM2=false;	
						extraHurdlesSM2done=true;
						SM2_STATE=IDLE;	
					}
					else if(hero.STATE==hero.CRASHED)
					{
						SM2_STATE=COLLISION;	
					
						car1_d.setReverse();
						car2_d.setReverse();
						van_d.setReverse();
						jeep_d.setReverse();
						bus_d.setReverse();
						Ep2.setReverse();
						starGrp0_d.setReverse();
						starGrp1_d.setReverse();
						starGrp2_d.setReverse();
						slowspeed_d.setReverse();
						frameCnt2=0;
						
						}
					else
					{
					// Same freeze rule as the first set, using ExtraRandZ; raising freezeSM1 makes
					// the first set freeze on its next MOVING frame, one frame later since it runs
					// first.
					if(hero.fireActivate==false)
					{
					if(!freezeSM2done&&SM2hasFreeze==true&&ExtrafirstCharZ>=ExtraRandZ&&ExtrafirstCharZ<=(ExtraRandZ+1.0f))
					freezeSM2=true;
					
					
					if(freezeSM2==true)
					{
						if(SM2hasFreeze==true&&ExtrafirstCharZ>=ExtraRandZ&&ExtrafirstCharZ<=(ExtraRandZ+1.0f))
						{
							curFreezeMode=currSM2styleName;
							freezeSM2done=true;}
					car1_d.setFreeze(curFreezeMode);
					car2_d.setFreeze(curFreezeMode);
					van_d.setFreeze(curFreezeMode);
					jeep_d.setFreeze(curFreezeMode);
					bus_d.setFreeze(curFreezeMode);
					Ep2.setFreeze(curFreezeMode);
					
					starGrp0_d.setFreeze(curFreezeMode);
					starGrp1_d.setFreeze(curFreezeMode);
					starGrp2_d.setFreeze(curFreezeMode);
					
					slowspeed_d.setFreeze(curFreezeMode);
					freezeSM2=true;
					freezeSM1=true;
					frameCnt2=0;
					SM2_STATE=3;					
					}
					}	
				}
				}
			break;
			case 3:
				// freeze lasts up to 150 frames
				frameCnt2++;
				if(startExtraHurdlesSM2==false)
				SM2_STATE=MOVING;	
					else
					{
					// Same exits as the first set's freeze: after frame 151, on fire, or on a
					// crash.
					if((frameCnt2>150)||(hero.fireActivate==true)||(hero.STATE==hero.CRASHED))
					{
						
						car1_d.resetFreeze();
						car2_d.resetFreeze();
						van_d.resetFreeze();
						jeep_d.resetFreeze();
						bus_d.resetFreeze();
						Ep2.resetFreeze();
						
						starGrp0_d.resetFreeze();
						starGrp1_d.resetFreeze();
						starGrp2_d.resetFreeze();
						
						slowspeed_d.resetFreeze();
						
						freezeSM2=false;
						SM2_STATE=MOVING;	
					}
					else
					{
					car1_d.doMovements(false);
					car2_d.doMovements(false);
					van_d.doMovements(false);
					jeep_d.doMovements(false);
					bus_d.doMovements(false);
					Ep2.doMovements(false);
					
					starGrp0_d.doMovement(false);
					starGrp1_d.doMovement(false);
					starGrp2_d.doMovement(false);
					
					slowspeed_d.doMovements(false);
					}
					}
			break;
			// Ends when all ten second-set objects are idle; frameCnt2 only counts here.
			case COLLISION:
				frameCnt2++;
				speedup=false;
				car1_d.doMovements(speedup);
				car2_d.doMovements(speedup);
				van_d.doMovements(speedup);
				jeep_d.doMovements(speedup);
				bus_d.doMovements(speedup);	
				Ep2.doMovements(speedup);
				
				starGrp0_d.doMovement(speedup);
				starGrp1_d.doMovement(speedup);
				starGrp2_d.doMovement(speedup);
				
				slowspeed_d.doMovements(speedup);
				
				boolean allSMIdle=true;
				if(car1_d.state!=IDLE)
				allSMIdle=false;
				if(car2_d.state!=IDLE)
				allSMIdle=false;
				if(van_d.state!=IDLE)
				allSMIdle=false;
				if(jeep_d.state!=IDLE)
				allSMIdle=false;
				if(bus_d.state!=IDLE)
				allSMIdle=false;	
				if(Ep2.state!=IDLE)
				allSMIdle=false;	
				
				if(starGrp0_d.STATE!=IDLE)
				allSMIdle=false;
				if(starGrp1_d.STATE!=IDLE)
				allSMIdle=false;
				if(starGrp2_d.STATE!=IDLE)
				allSMIdle=false;	
				
				if(slowspeed_d.state!=IDLE)
				allSMIdle=false;
					
				if(allSMIdle==true)
				{
					startExtraHurdlesSM2=false;	
					extraHurdlesSM2done=true;
					SM2_STATE=IDLE;	
				}
				
			break;	
			
		}	
		
	}

	/**
	 * Second-set version of introduceChars that writes into Extraret. Only vehicles, EP, coin
	 * groups and SPEEDDOWN have a case, so any other type in a second-set style places nothing.
	 */
	private float [] introduceExtraChars(int col,int curStyle,float curZ,float bgOffset) 
	{
		
		
		int cnt=gs.StyleObj[curStyle].getNumChars(col);
		int [] rval;
		int startCol=0,startRow=0,charName=0,charRpath=0;
		float zpos;
		
		boolean speedup=false;
		for(int idx=0;idx<cnt;idx++)
		{
			rval=gs.StyleObj[curStyle].getChars(col,idx);
			startCol=rval[0];
			startRow=rval[1];
			charName=rval[2];
			charRpath=rval[3];
			
			// Same Z rule as introduceChars, with the offset computed in runExtraHurdlesSM2.
			zpos=curZ-startRow*per100-bgOffset;
			Extraret[0]=zpos;
			Extraret[1]=charName;
			if(startCol==COL0)
			{
				colVal=col0Val;	
			}
			else
			if(startCol==COL1)
			{
				colVal=col1Val;	
			}
			else
			if(startCol==COL2)
			{
				colVal=col2Val;	
			}
			
			switch(charName)
			{
				
				case CAR1:
				if(car1_d.state==IDLE)
				{
					car1_d.Start();
					car1_d.setStyle(charRpath);
					car1_d.hurdleObj3d.setPosition(colVal,0,zpos);
					car1_d.settranslatepos();
					car1_d.doMovements(speedup);
				}
				break;
				
				
				case CAR2:
				if(car2_d.state==IDLE)
				{
					car2_d.Start();
					car2_d.setStyle(charRpath);
					car2_d.hurdleObj3d.setPosition(colVal,0,zpos);
					car2_d.settranslatepos();
					car2_d.doMovements(speedup);
				}
				break;
				
				
				case VAN:
				{
					
					if(van_d.state==IDLE)
					{
						van_d.Start();
						van_d.setStyle(charRpath);
						van_d.hurdleObj3d.setPosition(colVal,0,zpos);
						van_d.settranslatepos();
						van_d.doMovements(speedup);
					}
				}
				
				break;
				case JEEP:
							
					if(jeep_d.state==IDLE)
					{
						jeep_d.Start();
						jeep_d.setStyle(charRpath);
						jeep_d.hurdleObj3d.setPosition(colVal,0,zpos);
						jeep_d.settranslatepos();
						jeep_d.doMovements(speedup);
					}
						
				break;
				case BUS:
					
					{
						if(bus_d.state==IDLE)
						{
						bus_d.Start();
						bus_d.setStyle(charRpath);
						bus_d.hurdleObj3d.setPosition(colVal,0,zpos);
						bus_d.settranslatepos();
						bus_d.doMovements(speedup);
						}
					}
					
				break;
				case EP:
					if(Ep2.state==IDLE)
					{
					Ep2.Start();
					Ep2.setStyle(charRpath);
					Ep2.hurdleObj3d.setPosition(colVal,1,zpos);
					Ep2.settranslatepos();
					Ep2.doMovements(speedup);
					}
				break;
				
				case STARGRP0:
					if(starGrp0_d.STATE==IDLE)
					{
						starGrp0_d.initStyle(colVal,zpos,0);
						starGrp0_d.Start();
						starGrp0_d.doMovement(speedup);
					}
				break;
				case STARGRP1:
					if(starGrp1_d.STATE==IDLE)
					{
						starGrp1_d.initStyle(colVal,zpos,0);
						starGrp1_d.Start();
						starGrp1_d.doMovement(speedup);
					}
				break;
				case STARGRP2:
					if(starGrp2_d.STATE==IDLE)
					{
						starGrp2_d.initStyle(colVal,zpos,0);
						starGrp2_d.Start();
						starGrp2_d.doMovement(speedup);
					}
				break;
				
				case SPEEDDOWN:
					if(slowspeed_d.state==IDLE)
					{
						slowspeed_d.Start();
						slowspeed_d.setStyle(charRpath);
						slowspeed_d.SpeedUpDown.setPosition(colVal,0,zpos);
						slowspeed_d.settranslatepos();
						slowspeed_d.doMovements(speedup);
					}
					break;
				
			}
		}
		// Returns the shared Extraret array, overwritten by every call with the last char's Z and
		// type.
		return Extraret;
	}
	
	/**
	 * Has an effect only before initScene, where initHero reads bikeID.
	 */
	public void setBikeId(int id)
	{
		bikeID=id;
	}

	
	/**
	 * Tests the first set's vehicles and static hurdles against the hero's box, only while the set
	 * is not IDLE and only for objects with Z between 0 and 10. Every object is tested even after
	 * a hit, so colStr names the last one; the end point, coins and pickup are not tested here.
	 * hero.heroCollisionBox must already be current, as CheckCollision ensures.
	 */
	public boolean checkHurdlesSM1Collision()
	{
		boolean retCol=false;
		if(SM1_STATE!=IDLE)
		{
			
			if(car1.state!=IDLE){
			
				// setCollisionBox runs just before each test so the box matches this frame's
				// position.
				if(car1.Z>0.0f&&car1.Z<10.0f)
				{
				car1.setCollisionBox();
				
				if(car1.collisionBox.intersectsWith(hero.heroCollisionBox))
				{
					colStr="CAR1 col";
					callVibration=true;
					callShake=true;
					retCol=true;	
				}
	
				}
			}
		
			if(car2.state!=IDLE)
			{
				if(car2.Z>0.0f&&car2.Z<10.0f)
				{
					
					car2.setCollisionBox();
					
				
				if(car2.collisionBox.intersectsWith(hero.heroCollisionBox))
				{	
					colStr="CAR2 col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
				
			}
			
			if(van.state!=IDLE)
			{
				if(van.Z>0.0f&&van.Z<10.0f)
				{	
					van.setCollisionBox();			
				if(van.collisionBox.intersectsWith(hero.heroCollisionBox))
				{
					colStr="van col";
					retCol=true;
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			
			if(jeep.state!=IDLE){
				if(jeep.Z>0.0f&&jeep.Z<10.0f)
				{
					jeep.setCollisionBox();	
				
				if(jeep.collisionBox. intersectsWith(hero.heroCollisionBox))
				{
					colStr="jeep col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			if(bus.state!=IDLE){
				if(bus.Z>0.0f&&bus.Z<10.0f)
				{
				bus.setCollisionBox();
				
				if(bus.collisionBox.intersectsWith(hero.heroCollisionBox))
				{
					colStr="bus col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			
			if(barricade.state!=IDLE){
				if(barricade.Z>0.0f&&barricade.Z<10.0f)
				{
				
				// Static hurdles are skipped while their state is 2. They test speedCollisionBox,
				// not collisionBox.
				if(barricade.state!=barricade.REVERSE)
				{
				barricade.setCollisionBox();
				
				
					if(barricade.speedCollisionBox.intersectsWith(hero.heroCollisionBox))
					{
						colStr="barricade col";
						retCol=true;
						callVibration=true;
						callShake=true;
					}
				}
				
				}
			}
			
			if(dig.state!=IDLE)
			{
				if(dig.Z>0.0f&&dig.Z<10.0f)
				{
				
				if(dig.state!=dig.REVERSE)
				{
					dig.setCollisionBox();
					
					if(dig.speedCollisionBox.intersectsWith(hero.heroCollisionBox))
					{
						colStr="dig col";
						retCol=true;
						callVibration=true;
						callShake=true;
					}
				}
				
				}
			}
			
			if(barrel.state!=IDLE)
			{
				if(barrel.Z>0.0f&&barrel.Z<10.0f)
				{
				
				if(barrel.state!=barrel.REVERSE)
				{
					barrel.setCollisionBox();
					
					if(barrel.speedCollisionBox.intersectsWith(hero.heroCollisionBox))
					{
						colStr="barrel col";
						retCol=true;
						callVibration=true;
						callShake=true;
					}
				}
								
				}
			}
			
			if(rock.state!=IDLE)
			{
				if(rock.Z>0.0f&&rock.Z<10.0f)
				{
				
				if(rock.state!=rock.REVERSE)
				{
					rock.setCollisionBox();
					
					if(rock.speedCollisionBox.intersectsWith(hero.heroCollisionBox))
					{
						colStr="rock col";
						retCol=true;
						callVibration=true;
						callShake=true;
					}
				}
				
				}
			}
			
			if(damagedcar.state!=IDLE)
			{
				if(damagedcar.Z>0.0f&&damagedcar.Z<10.0f)
				{
				
				if(damagedcar.state!=damagedcar.REVERSE)
				{
					damagedcar.setCollisionBox();
					
					if(damagedcar.speedCollisionBox.intersectsWith(hero.heroCollisionBox))
					{
						colStr="damagedcar col";
						retCol=true;
						callVibration=true;
						callShake=true;
					}
				}
								
				}
			}
			
			
		}
		
		return retCol;
	}
	
	/**
	 * Same test for the second set's five vehicles; its end point, coins and pickup are not tested
	 * here.
	 */
	public boolean checkExtraHurdlesSM2Collision()
	{
		
		boolean retCol=false;
		
		if(SM2_STATE!=IDLE)
		{
			
			if(car1_d.state!=IDLE){
				if(car1_d.Z>0.0f&&car1_d.Z<10.0f)
				{
				car1_d.setCollisionBox();
				
				if(car1_d.collisionBox.intersectsWith(hero.heroCollisionBox))
				{
					colStr="CAR1_D col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			if(car2_d.state!=IDLE)
			{
				if(car2_d.Z>0.0f&&car2_d.Z<10.0f)
				{
					
					car2_d.setCollisionBox();
					
				
				if(car2_d.collisionBox.intersectsWith(hero.heroCollisionBox))
				{	
					colStr="CAR2_D col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			if(van_d.state!=IDLE)
			{
				if(van_d.Z>0.0f&&van_d.Z<10.0f)
				{
					
					van_d.setCollisionBox();
					
				
				if(van_d.collisionBox.intersectsWith(hero.heroCollisionBox))
				{	
					colStr="van_D col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				
				}
			}
		
			if(jeep_d.state!=IDLE)
			{
				if(jeep_d.Z>0.0f&&jeep_d.Z<10.0f)
				{
					
					jeep_d.setCollisionBox();
					
				
				if(jeep_d.collisionBox.intersectsWith(hero.heroCollisionBox))
				{	
					colStr="jeep_D col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
		
			if(bus_d.state!=IDLE)
			{
				if(bus_d.Z>0.0f&&bus_d.Z<10.0f)
				{
					
					bus_d.setCollisionBox();
					
				
				if(bus_d.collisionBox.intersectsWith(hero.heroCollisionBox))
				{	
					colStr="bus_D col";
					retCol=true;	
					callVibration=true;
					callShake=true;
				}
				}
			}
			
			
		}
		
		return retCol;
	}

	
	/**
	 * Releases each holder through its own nullObjects and then drops the reference; the null
	 * checks make a second call do nothing.
	 */
	public void nullObjects()
	{
		if(hero!=null)
		{
			hero.nullImage();
			hero=null;
		}
		
		
		if(gs!=null)
		{
			gs.nullObjects();
			gs=null;
		}
		
		if(randForPer!=null)
			randForPer=null;
		if(rand!=null)
			rand=null;
		
		if(starMain!=null)
		{
			starMain=null;
		}
		
		if(car1!=null)
		{
			car1.nullObjects();
			car1=null;
		}
		
		if(car2!=null)
		{
			car2.nullObjects();
			car2=null;
		}
		
		if(van!=null)
		{
			van.nullObjects();
			van=null;
		}
		
		if(jeep!=null)
		{
			jeep.nullObjects();
			jeep=null;
		}
		
		if(bus!=null)
		{
			bus.nullObjects();
			bus=null;
		}
		
		if(Ep1!=null)
		{
			Ep1.nullObjects();
			Ep1=null;
		}
		
		if(starGrp0!=null)
		{
			starGrp0.nullObjects();
			starGrp0=null;
		}
		
		if(starGrp1!=null)
		{
			starGrp1.nullObjects();
			starGrp1=null;
		}
		
		if(starGrp2!=null)
		{
			starGrp2.nullObjects();
			starGrp2=null;
		}
		
		
		if(car1_d!=null)
		{
			car1_d.nullObjects();
			car1_d=null;
		}
		
		if(car2_d!=null)
		{
			car2_d.nullObjects();
			car2_d=null;
		}
		
		if(van_d!=null)
		{
			van_d.nullObjects();
			van_d=null;
		}
		
		if(jeep_d!=null)
		{
			jeep_d.nullObjects();
			jeep_d=null;
		}
		
		if(bus_d!=null)
		{
			bus_d.nullObjects();
			bus_d=null;
		}
		
		if(Ep2!=null)
		{
			Ep2.nullObjects();
			Ep2=null;
		}
		
		if(starGrp0_d!=null)
		{
			starGrp0_d.nullObjects();
			starGrp0_d=null;
		}
		
		if(starGrp1_d!=null)
		{
			starGrp1_d.nullObjects();
			starGrp1_d=null;
		}
		
		if(starGrp2_d!=null)
		{
			starGrp2_d.nullObjects();
			starGrp2_d=null;
		}
		
		if(slowspeed!=null)
		{
			slowspeed.nullObjects();
			slowspeed=null;
		}
		
		if(slowspeed_d!=null)
		{
			slowspeed_d.nullObjects();
			slowspeed_d=null;
		}
		
		
		if(barricade!=null)
		{
			barricade.nullObjects();
			barricade=null;
		}
		
		if(rock!=null)
		{
			rock.nullObjects();
			rock=null;
		}
		
		if(barrel!=null)
		{
			barrel.nullObjects();
			barrel=null;
		}
		
		if(dig!=null)
		{
			dig.nullObjects();
			dig=null;
		}
		
		if(damagedcar!=null)
		{
			damagedcar.nullObjects();
			damagedcar=null;
		}
		
		
		if(gamebg!=null)
		{
			gamebg.nullObjects();
			gamebg=null;
		}
	}
		
}
