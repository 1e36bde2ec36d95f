/*
 * Builds a fixed table of 81 HurdleStyles objects and can later empty it again.
 * initHurdles3dStyles creates the public StyleObj array, puts a fresh HurdleStyles in every slot,
 * then gives each one a category code through setStyleName and a scripted list of entries through
 * repeated addChars calls. Each addChars call takes a small index (0, 1 or 2), a ROW code, an
 * item-type code and a COL or middle code, all drawn from the int constants declared at the top.
 * StyleObj is null until initHurdles3dStyles runs. nullObjects clears the slots but keeps the
 * array, so the table has to be built again before its entries can be read.
 */
package syvilin.racewithmoto;

/**
 * Holds only constant codes and the StyleObj table. The constructor does nothing, so callers must
 * run initHurdles3dStyles before reading StyleObj.
 */
public class GameStyles {

	/**
	 * Codes for the fourth argument of addChars. The two groups share values: DOWN, MIDDLE_RIGHT
	 * and MIDDLE_LEFT equal COL0, COL1 and COL2 (0, 1 and 2), so HurdleStyles receives the same
	 * int whichever name is written. The table below passes only COL0–COL2, LEFT_MIDDLE (3) and
	 * RIGHT_MIDDLE (4).
	 */
	final int DOWN=0 , MIDDLE_RIGHT=1 , MIDDLE_LEFT=2, LEFT_MIDDLE=3, RIGHT_MIDDLE=4 , COL0=0,COL1=1,COL2=2;
	/**
	 * Codes for the second argument of addChars, spaced by 10 from 10 to 100. Every style's last
	 * entry uses ROW9 (100), the largest of them.
	 */
	final int ROW0 = 10, ROW1 = 20, ROW2 = 30, ROW3 = 40, ROW4 = 50, ROW5 = 60, ROW6 = 70, ROW7 = 80, ROW8 = 90, ROW9 = 100;
	/**
	 * Item-type codes for the third argument of addChars. Together with the next two lines they
	 * cover 0–29 with no repeated value, so each name maps to its own int.
	 */
	final int CAR1 = 0, CAR2 = 1, VAN = 2, JEEP = 3, BUS = 4, EP1 = 5  ,CAR1_D = 6 , CAR2_D = 7 , VAN_D = 8 , JEEP_D = 9 , BUS_D = 10 , EP2 = 11, EP = 12 ;
	/**
	 * Item-type codes 13–18, continuing the range above.
	 */
	final int STARGRP0 = 13, STARGRP1 = 14 , STARGRP2 = 15 , STARGRP0_D = 16, STARGRP1_D = 17 , STARGRP2_D = 18;
	/**
	 * Item-type codes 19–29: five obstacle codes with their _D partners, and SPEEDDOWN as the
	 * highest value.
	 */
	final int BARRICADE = 19 ,BARRICADE_D = 20 , DIG = 21 ,DIG_D = 22 ,STONE = 23 ,STONE_D = 24,DAMAGEDCAR = 25, DAMAGEDCAR_D = 26 ,BARRELS = 27 ,BARRELS_D = 28 ,SPEEDDOWN = 29;
	/**
	 * Category codes for setStyleName, 0–5. They overlap the item-type and column codes
	 * numerically, so only the method that receives a value tells which set it belongs to.
	 */
	final int EASY = 0, MEDIUM = 1, FREEZE_BWD = 2,FREEZE_FWD = 3, HARD = 4 ,SLOWSTYLE = 5;
	
	/**
	 * Filled by initHurdles3dStyles with indexes 0–80. It is null before that call and holds only
	 * null slots after nullObjects.
	 */
	public  HurdleStyles[] StyleObj;
	/**
	 * Sets the array length and the loop bound in both methods. The initialiser writes indexes 0
	 * to 80 by literal number. A value below 81 therefore makes it throw
	 * ArrayIndexOutOfBoundsException, and a value above 81 leaves the extra slots as HurdleStyles
	 * objects that never get a category or entries.
	 */
	private int TotalnoOfStyles = 81;
	
	/**
	 * Leaves StyleObj null. Only initHurdles3dStyles builds the table.
	 */
	public GameStyles()
	{
		
		
	}
	
	/**
	 * Rebuilds the whole table on every call. Each style gets setStyleName first, then its
	 * addChars calls, and every style ends with EP at index 0, ROW9, COL0. Across all 81 styles
	 * the first argument is always 0, 1 or 2. COL1 and COL2 appear only with 1, LEFT_MIDDLE only
	 * with 0 and RIGHT_MIDDLE only with 2. These four codes are used only on CAR1, CAR2, VAN, JEEP
	 * and BUS entries, and every other item uses COL0.
	 */
	public void initHurdles3dStyles()
	{
		// A new array on each call, so any code still holding the previous array keeps the
		// previous objects.
		StyleObj=new HurdleStyles[TotalnoOfStyles];
			
		// Every slot needs an object before the numbered calls below. Otherwise the first
		// setStyleName would throw NullPointerException.
		for(int i = 0; i < TotalnoOfStyles; i++)
				StyleObj[i] = new HurdleStyles();
		
		// Styles 0–14 are EASY layouts made only of vehicles, star groups and the closing EP, with
		// no obstacle codes.
		StyleObj[0].setStyleName(EASY);
		
		// Calls within a style are not sorted by row. Here STARGRP0 at ROW3 is added after VAN at
		// ROW8, and star groups mostly follow the vehicles.
		StyleObj[0].addChars(0,ROW0,BUS , COL0);
		StyleObj[0].addChars(2,ROW4,JEEP,COL0);
		StyleObj[0].addChars(1,ROW6,CAR2 , COL0);
		StyleObj[0].addChars(2,ROW8,VAN , COL0);
		StyleObj[0].addChars(0,ROW3,  STARGRP0,COL0);
		StyleObj[0].addChars(2,ROW6,STARGRP1,COL0);
		StyleObj[0].addChars(0,ROW9,EP,COL0);
			
		
		StyleObj[1].setStyleName(EASY);
		
		StyleObj[1].addChars(0,ROW2,CAR1,COL0);
		StyleObj[1].addChars(1,ROW4,VAN,COL0);
		StyleObj[1].addChars(1,ROW8,CAR2,COL0);
		StyleObj[1].addChars(0,ROW0,  STARGRP0,COL0);
		StyleObj[1].addChars(1,ROW6,STARGRP1,COL0);
		StyleObj[1].addChars(0,ROW9,EP,COL0);
		
		StyleObj[2].setStyleName(EASY);
		
		// COL2 occurs only with index 1 and only on vehicle entries, as it does here.
		StyleObj[2].addChars(1,ROW0,VAN,COL2);
		StyleObj[2].addChars(1,ROW4,CAR1,COL0);
		StyleObj[2].addChars(2,ROW7,JEEP,COL0);
		StyleObj[2].addChars(1,ROW8,CAR2,COL0);
		StyleObj[2].addChars(1,ROW2,  STARGRP0,COL0);
		StyleObj[2].addChars(1,ROW6,STARGRP1,COL0);
		StyleObj[2].addChars(0,ROW9,EP,COL0);
			
		
		StyleObj[3].setStyleName(EASY);
		
		StyleObj[3].addChars(1,ROW0,CAR1,COL0);
		StyleObj[3].addChars(1,ROW4,BUS,COL0);
		StyleObj[3].addChars(0,ROW7,JEEP,COL0);
		// Two entries may share a row when their first argument differs, as CAR2 (index 2) and
		// STARGRP1 (index 1) do at ROW8.
		StyleObj[3].addChars(2,ROW8,CAR2,COL0);
		StyleObj[3].addChars(1,ROW2,  STARGRP0,COL0);
		StyleObj[3].addChars(1,ROW8,STARGRP1,COL0);
		StyleObj[3].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[4].setStyleName(EASY);
		
		StyleObj[4].addChars(0,ROW1,JEEP,COL0);
		// First middle code in the table. RIGHT_MIDDLE is paired with index 2, as it is in every
		// use.
		StyleObj[4].addChars(2,ROW3,CAR1,RIGHT_MIDDLE);
		StyleObj[4].addChars(1,ROW5,BUS,COL0);
		StyleObj[4].addChars(0,ROW8,CAR2,COL0);
		StyleObj[4].addChars(2,ROW0,  STARGRP0,COL0);
		StyleObj[4].addChars(0,ROW6,STARGRP1,COL0);
		StyleObj[4].addChars(0,ROW9,EP,COL0);	
		
		
		StyleObj[5].setStyleName(EASY);
		
		StyleObj[5].addChars(1,ROW0,CAR2,COL0);
		StyleObj[5].addChars(0,ROW4,VAN,COL0);
		StyleObj[5].addChars(2,ROW5,CAR1,COL0);
		StyleObj[5].addChars(1,ROW7,JEEP,COL2);
		StyleObj[5].addChars(0,ROW2,  STARGRP0,COL0);
		StyleObj[5].addChars(2,ROW8,STARGRP1,COL0);
		StyleObj[5].addChars(0,ROW9,EP,COL0);
			
		StyleObj[6].setStyleName(EASY);
		
		StyleObj[6].addChars(2,ROW0,CAR2,COL0);
		StyleObj[6].addChars(1,ROW2,CAR1,COL0);
		StyleObj[6].addChars(0,ROW3,BUS,COL0);
		StyleObj[6].addChars(1,ROW6,JEEP,COL0);
		StyleObj[6].addChars(2,ROW7,VAN,COL0);
		StyleObj[6].addChars(1,ROW0,  STARGRP0,COL0);
		StyleObj[6].addChars(1,ROW4,STARGRP1,COL0);
		// Styles 6–12 and 14 add a third star group, STARGRP2, to STARGRP0 and STARGRP1.
		StyleObj[6].addChars(1,ROW8,STARGRP2,COL0);
		StyleObj[6].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[7].setStyleName(EASY);
		
		StyleObj[7].addChars(0,ROW0,VAN,COL0);
		StyleObj[7].addChars(1,ROW2,BUS,COL0);
		// LEFT_MIDDLE is paired with index 0, as it is in every use.
		StyleObj[7].addChars(0,ROW4,CAR1,LEFT_MIDDLE);
		StyleObj[7].addChars(1,ROW6,CAR2,COL0);
		StyleObj[7].addChars(2,ROW7,JEEP,COL0);
		StyleObj[7].addChars(0,ROW2,  STARGRP1,COL0);
		StyleObj[7].addChars(2,ROW5,STARGRP0,COL0);
		StyleObj[7].addChars(1,ROW8,STARGRP2,COL0);
		StyleObj[7].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[8].setStyleName(EASY);
		
		StyleObj[8].addChars(0,ROW0,CAR1,COL0);
		StyleObj[8].addChars(1,ROW2,VAN,COL0);
		StyleObj[8].addChars(2,ROW4,JEEP,COL0);
		StyleObj[8].addChars(1,ROW6,BUS,COL0);
		StyleObj[8].addChars(0,ROW8,CAR2,COL0);
		StyleObj[8].addChars(1,ROW0,  STARGRP0,COL0);
		StyleObj[8].addChars(0,ROW4,STARGRP1,COL0);
		StyleObj[8].addChars(2,ROW6,STARGRP2,COL0);
		StyleObj[8].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[9].setStyleName(EASY);
		
		StyleObj[9].addChars(2,ROW0,CAR2,COL0);
		StyleObj[9].addChars(1,ROW2,JEEP,COL0);
		StyleObj[9].addChars(0,ROW4,VAN,LEFT_MIDDLE);
		StyleObj[9].addChars(2,ROW6,BUS,COL0);
		StyleObj[9].addChars(0,ROW8,CAR1,COL0);
		StyleObj[9].addChars(1,ROW1,  STARGRP0,COL0);
		StyleObj[9].addChars(2,ROW4,STARGRP1,COL0);
		StyleObj[9].addChars(0,ROW6,STARGRP2,COL0);
		StyleObj[9].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[10].setStyleName(EASY);
		
		StyleObj[10].addChars(2,ROW0,CAR2,COL0);
		StyleObj[10].addChars(0,ROW2,JEEP,COL0);
		StyleObj[10].addChars(1,ROW4,VAN,COL0);
		StyleObj[10].addChars(2,ROW6,BUS,COL0);
		StyleObj[10].addChars(1,ROW8,CAR1,COL0);
		StyleObj[10].addChars(1,ROW1,  STARGRP0,COL0);
		StyleObj[10].addChars(0,ROW6,STARGRP1,COL0);
		StyleObj[10].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[10].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[11].setStyleName(EASY);
		
		StyleObj[11].addChars(0,ROW0,CAR1,COL0);
		StyleObj[11].addChars(1,ROW2,CAR2,COL0);
		StyleObj[11].addChars(0,ROW4,BUS,COL0);
		StyleObj[11].addChars(2,ROW6,JEEP,COL0);
		StyleObj[11].addChars(0,ROW8,VAN,COL0);
		StyleObj[11].addChars(0,ROW2,  STARGRP0,COL0);
		StyleObj[11].addChars(1,ROW4,STARGRP1,COL0);
		StyleObj[11].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[11].addChars(0,ROW9,EP,COL0);
		
		StyleObj[12].setStyleName(EASY);
		
		StyleObj[12].addChars(2,ROW0,VAN,COL0);
		StyleObj[12].addChars(0,ROW1,JEEP,COL0);
		StyleObj[12].addChars(0,ROW4,CAR1,COL0);
		StyleObj[12].addChars(1,ROW6,BUS,COL0);
		StyleObj[12].addChars(1,ROW8,CAR2,COL0);
		StyleObj[12].addChars(1,ROW2,  STARGRP0,COL0);
		StyleObj[12].addChars(0,ROW6,STARGRP1,COL0);
		StyleObj[12].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[12].addChars(0,ROW9,EP,COL0);
		
		StyleObj[13].setStyleName(EASY);
		
		StyleObj[13].addChars(1,ROW0,CAR1,COL0);
		StyleObj[13].addChars(0,ROW1,JEEP,COL0);
		StyleObj[13].addChars(2,ROW3,CAR2,COL0);
		StyleObj[13].addChars(0,ROW5,  VAN,COL0);
		StyleObj[13].addChars(1,ROW8,BUS,COL0);
		StyleObj[13].addChars(1,ROW4,STARGRP0,COL0);
		StyleObj[13].addChars(2,ROW7,STARGRP1,COL0);
		StyleObj[13].addChars(0,ROW9,EP,COL0);	
		
		
		StyleObj[14].setStyleName(EASY);
		
		StyleObj[14].addChars(2,ROW0,CAR1,COL0);
		StyleObj[14].addChars(1,ROW2,CAR2,COL0);
		StyleObj[14].addChars(2,ROW4,BUS,COL0);
		StyleObj[14].addChars(1,ROW5,  VAN,COL0);
		StyleObj[14].addChars(0,ROW7,JEEP,COL0);
		StyleObj[14].addChars(1,ROW0,STARGRP0,COL0);
		StyleObj[14].addChars(0,ROW5,STARGRP1,COL0);
		StyleObj[14].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[14].addChars(0,ROW9,EP,COL0);
		
		
		// Styles 15–19 each add one of the five obstacle codes, in the order the constants are
		// declared: BARRICADE, DIG, STONE, DAMAGEDCAR, BARRELS.
		StyleObj[15].setStyleName(EASY);
		
		StyleObj[15].addChars(0,ROW3,  BARRICADE,COL0);
		StyleObj[15].addChars(1,ROW6,CAR2 , COL0);
		// CAR2 and BUS share ROW6 at indexes 1 and 2, with BARRICADE alone at index 0, ROW3. This
		// style has no star group.
		StyleObj[15].addChars(2,ROW6,BUS , COL0);
		StyleObj[15].addChars(0,ROW9, EP,COL0);
		
		StyleObj[16].setStyleName(EASY);
		
		// CAR1, JEEP and both star groups match style 2 in index, row and type. VAN moves to index
		// 2 with RIGHT_MIDDLE, and DIG takes ROW8 at index 0, where style 2 has CAR2 at index 1.
		StyleObj[16].addChars(2,ROW0,VAN,RIGHT_MIDDLE);
		StyleObj[16].addChars(1,ROW4,CAR1,COL0);
		StyleObj[16].addChars(2,ROW7,JEEP,COL0);
		StyleObj[16].addChars(0,ROW8, DIG ,COL0);
		StyleObj[16].addChars(1,ROW2,  STARGRP0,COL0);
		StyleObj[16].addChars(1,ROW6,STARGRP1,COL0);
		StyleObj[16].addChars(0,ROW9,EP,COL0);
		
		StyleObj[17].setStyleName(EASY);
		
		// Style 4's layout with STONE in BUS's index-1, ROW5 slot, CAR1 switched to COL0 and the
		// JEEP removed.
		StyleObj[17].addChars(1,ROW5,  STONE , COL0);
		StyleObj[17].addChars(2,ROW3,CAR1,COL0);
		StyleObj[17].addChars(0,ROW8,CAR2,COL0);
		StyleObj[17].addChars(2,ROW0,  STARGRP0 ,COL0);
		StyleObj[17].addChars(0,ROW6, STARGRP1,COL0);
		StyleObj[17].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[18].setStyleName(EASY);
		
		StyleObj[18].addChars(1,ROW0,CAR2,COL0);
		// Style 5's layout with DAMAGEDCAR in VAN's index-0, ROW4 slot and STARGRP0 dropped.
		StyleObj[18].addChars(0,ROW4, DAMAGEDCAR,COL0);
		StyleObj[18].addChars(2,ROW5,CAR1,COL0);
		StyleObj[18].addChars(1,ROW7, JEEP,COL2);
		StyleObj[18].addChars(2,ROW8, STARGRP1, COL0);
		StyleObj[18].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[19].setStyleName(EASY);
		
		StyleObj[19].addChars(0,ROW0,VAN,COL0);
		StyleObj[19].addChars(1,ROW2,BUS,COL0);
		StyleObj[19].addChars(0,ROW4,CAR1,LEFT_MIDDLE);
		StyleObj[19].addChars(1,ROW6,CAR2,COL0);
		// Style 7's layout with BARRELS in JEEP's index-2, ROW7 slot and STARGRP0 dropped.
		StyleObj[19].addChars(2,ROW7, BARRELS,COL0);
		StyleObj[19].addChars(0,ROW2,STARGRP1,COL0);
		StyleObj[19].addChars(1,ROW8,STARGRP2,COL0);
		StyleObj[19].addChars(0,ROW9,EP,COL0);
		
		
		
		// First SLOWSTYLE run, 20–23. Every SLOWSTYLE style in the table has exactly one SPEEDDOWN
		// entry, and no other category has any.
		StyleObj[20].setStyleName(SLOWSTYLE);
		
		StyleObj[20].addChars(0,ROW1, CAR2,COL0);
		StyleObj[20].addChars(2,ROW0,  SPEEDDOWN,COL0);
		StyleObj[20].addChars(0,ROW7, STARGRP1,COL0);
		StyleObj[20].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[21].setStyleName(SLOWSTYLE);
		
		StyleObj[21].addChars(0,ROW0,BUS,COL0);
		StyleObj[21].addChars(2,ROW4,SPEEDDOWN,COL0);
		StyleObj[21].addChars(1,ROW6,CAR2,COL0);
		StyleObj[21].addChars(0,ROW3, STARGRP0, COL0);
		StyleObj[21].addChars(0, ROW9, EP, COL0);
		
		
		StyleObj[22].setStyleName(SLOWSTYLE);
		
		StyleObj[22].addChars(0,ROW1,JEEP,COL0);
		StyleObj[22].addChars(1,ROW2,SPEEDDOWN,COL0);
		StyleObj[22].addChars(0,ROW5,CAR2,COL0);
		StyleObj[22].addChars(2,ROW8,BUS, COL0);
		StyleObj[22].addChars(0, ROW7,STARGRP1,COL0);
		StyleObj[22].addChars(0, ROW9,EP,COL0);
		
		StyleObj[23].setStyleName(SLOWSTYLE);
		
		StyleObj[23].addChars(0,ROW0, BUS,COL0);
		StyleObj[23].addChars(2,ROW4, VAN,COL0);
		StyleObj[23].addChars(1,ROW6,SPEEDDOWN,COL0);
		StyleObj[23].addChars(0, ROW3,STARGRP0,COL0);
		StyleObj[23].addChars(0, ROW9,EP,COL0);
		
		
		// MEDIUM run, 24–44. Vehicles here use the middle codes and COL1/COL2 far more often than
		// in the EASY run 0–19.
		StyleObj[24].setStyleName(MEDIUM);
		
		StyleObj[24].addChars(2,ROW1,CAR1 , COL0);
		StyleObj[24].addChars(1,ROW2,  STARGRP0,COL0);
		StyleObj[24].addChars(1,ROW4, BUS,COL0);
		StyleObj[24].addChars(1,ROW7,STARGRP1,COL0);
		StyleObj[24].addChars(0,ROW8,VAN,LEFT_MIDDLE);
		StyleObj[24].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[25].setStyleName(MEDIUM);
		
		StyleObj[25].addChars(1,ROW0,  STARGRP0,COL0);
		StyleObj[25].addChars(1,ROW1,CAR2,COL2);
		StyleObj[25].addChars(0,ROW5 , VAN,COL0);
		StyleObj[25].addChars(1,ROW6, STARGRP1,COL0);
		StyleObj[25].addChars(2,ROW8,JEEP, RIGHT_MIDDLE);
		StyleObj[25].addChars(0,ROW9,EP,COL0);
		
		StyleObj[26].setStyleName(MEDIUM);
		
		// Both middle codes appear in one style: CAR2 at index 2 with RIGHT_MIDDLE and CAR1 at
		// index 0 with LEFT_MIDDLE. Style 46 reuses the first four entries and puts SPEEDDOWN at
		// index 1, ROW8 in place of STARGRP1.
		StyleObj[26].addChars(2,ROW0,  CAR2,RIGHT_MIDDLE);
		StyleObj[26].addChars(0,ROW4, CAR1 ,LEFT_MIDDLE);
		StyleObj[26].addChars(2,ROW7,BUS,COL0);
		StyleObj[26].addChars(2,ROW4, STARGRP0,COL0);
		StyleObj[26].addChars(0,ROW8, STARGRP1,COL0);
		StyleObj[26].addChars(0,ROW9,EP,COL0);
		
		StyleObj[27].setStyleName(MEDIUM);
		
		StyleObj[27].addChars(1,ROW0,  BUS,COL0);
		StyleObj[27].addChars(1,ROW5,VAN ,COL0);
		// First use of COL1, paired with index 1 as in every later use.
		StyleObj[27].addChars(1,ROW8,JEEP,COL1);
		StyleObj[27].addChars(0,ROW3, STARGRP0,COL0);
		StyleObj[27].addChars(1,ROW7, STARGRP1,COL0);
		StyleObj[27].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[28].setStyleName(MEDIUM); 
		
		StyleObj[28].addChars(2,ROW2,  JEEP,RIGHT_MIDDLE);
		StyleObj[28].addChars(0,ROW4,VAN ,COL0);
		StyleObj[28].addChars(1,ROW8,CAR2,COL1);
		StyleObj[28].addChars(1,ROW0, STARGRP0,COL0);
		StyleObj[28].addChars(2,ROW6, STARGRP1,COL0);
		StyleObj[28].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[29].setStyleName(MEDIUM);
	
		StyleObj[29].addChars(0,ROW0, CAR1,LEFT_MIDDLE);
		StyleObj[29].addChars(1,ROW3,JEEP ,COL0);
		StyleObj[29].addChars(0,ROW5,CAR2,LEFT_MIDDLE);
		StyleObj[29].addChars(2,ROW7, BUS,COL0);
		StyleObj[29].addChars(0,ROW2, STARGRP0,COL0);
		StyleObj[29].addChars(0,ROW8,STARGRP1,COL0);
		StyleObj[29].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[30].setStyleName(MEDIUM); 
		
		StyleObj[30].addChars(1,ROW0, VAN,COL2);
		StyleObj[30].addChars(1,ROW4,JEEP ,COL0);
		StyleObj[30].addChars(1,ROW6,CAR2,COL1);
		StyleObj[30].addChars(1,ROW2, STARGRP0,COL0);
		StyleObj[30].addChars(1,ROW8, STARGRP1,COL0);
		StyleObj[30].addChars(0,ROW9,EP,COL0);
		
		StyleObj[31].setStyleName(MEDIUM); 
		
		StyleObj[31].addChars(0,ROW0, JEEP,COL0);
		StyleObj[31].addChars(1,ROW3,BUS ,COL0);
		StyleObj[31].addChars(1,ROW5,CAR1,COL1);
		StyleObj[31].addChars(1,ROW7, CAR2,COL2);
		StyleObj[31].addChars(1,ROW1, STARGRP0,COL0);
		StyleObj[31].addChars(2,ROW8,STARGRP1,COL0);
		StyleObj[31].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[32].setStyleName(MEDIUM);
	
		StyleObj[32].addChars(1,ROW2, CAR1,COL0);
		StyleObj[32].addChars(0,ROW3,BUS ,COL0);
		StyleObj[32].addChars(2,ROW5,JEEP,RIGHT_MIDDLE);
		StyleObj[32].addChars(2,ROW6, CAR2,COL0);
		StyleObj[32].addChars(0,ROW7, VAN,LEFT_MIDDLE);
		StyleObj[32].addChars(1,ROW0,STARGRP0,COL0);
		StyleObj[32].addChars(1,ROW4,STARGRP1,COL0);
		StyleObj[32].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[32].addChars(0,ROW9,EP,COL0);
			
		
		StyleObj[33].setStyleName(MEDIUM); 
			
		StyleObj[33].addChars(0,ROW0, VAN,LEFT_MIDDLE);
		StyleObj[33].addChars(1,ROW2,BUS ,COL0);
		StyleObj[33].addChars(0,ROW4,CAR1,COL0);
		StyleObj[33].addChars(2,ROW6, JEEP,COL0);
		StyleObj[33].addChars(0,ROW8, CAR2,LEFT_MIDDLE);
		StyleObj[33].addChars(0,ROW2,STARGRP0,COL0);
		StyleObj[33].addChars(1,ROW4,STARGRP1,COL0);
		StyleObj[33].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[33].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[34].setStyleName(MEDIUM);
		
		StyleObj[34].addChars(2,ROW1, BUS,COL0);
		StyleObj[34].addChars(1,  ROW3,  JEEP , COL0);
		StyleObj[34].addChars(0, ROW5,  CAR1,LEFT_MIDDLE);
		StyleObj[34].addChars(1,ROW6, CAR2, COL1);
		StyleObj[34].addChars(1,ROW8, VAN,COL0);
		StyleObj[34].addChars(1,ROW1,STARGRP0,COL0);
		StyleObj[34].addChars(2,ROW4, STARGRP1,COL0);
		StyleObj[34].addChars(0,ROW7, STARGRP2,COL0);
		StyleObj[34].addChars(0,ROW9, EP,COL0);
		
		StyleObj[35].setStyleName(MEDIUM);
		
		StyleObj[35].addChars(2,ROW0,  CAR2 , COL0);
		StyleObj[35].addChars(0,ROW1,  CAR1, COL0);
		StyleObj[35].addChars(0,ROW4,VAN,LEFT_MIDDLE);
		StyleObj[35].addChars(2,ROW6, JEEP, COL0);
		StyleObj[35].addChars(1,ROW8, BUS,COL0);
		StyleObj[35].addChars(1,ROW2,STARGRP0,COL0);
		StyleObj[35].addChars(0,ROW6,STARGRP1,COL0);
		StyleObj[35].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[35].addChars(0, ROW9, EP,COL0);
		
		
		StyleObj[36].setStyleName(MEDIUM);
		
		StyleObj[36].addChars(2,ROW0,  CAR2 , COL0);
		StyleObj[36].addChars(0,ROW2,  JEEP, LEFT_MIDDLE);
		StyleObj[36].addChars(1,ROW4,VAN,COL2);
		StyleObj[36].addChars(2,ROW6, BUS, COL0);
		StyleObj[36].addChars(1,ROW8, CAR1,COL0);
		StyleObj[36].addChars(1,ROW1,STARGRP0,COL0);
		StyleObj[36].addChars(0,ROW6,STARGRP1,COL0);
		StyleObj[36].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[36].addChars(0, ROW9, EP,COL0);
		
		StyleObj[37].setStyleName(MEDIUM);
		
		StyleObj[37].addChars(0,ROW0,  BUS , COL0);
		StyleObj[37].addChars(1,ROW2,  JEEP, COL1);
		StyleObj[37].addChars(2,ROW4,CAR1,COL0);
		StyleObj[37].addChars(1,ROW5, CAR2, COL0);
		StyleObj[37].addChars(0,ROW7, VAN,LEFT_MIDDLE);
		StyleObj[37].addChars(1,ROW0,STARGRP0,COL0);
		StyleObj[37].addChars(0,ROW5,STARGRP1,COL0);
		StyleObj[37].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[37].addChars(0, ROW9, EP,COL0);
		
		
		StyleObj[38].setStyleName(MEDIUM);
		
		StyleObj[38].addChars(2,ROW1,  CAR1 , COL0);
		// BARRICADE takes the index-1, ROW2 slot that style 24 gives to STARGRP0. CAR1 and VAN
		// keep style 24's placements, and no star group is added.
		StyleObj[38].addChars(1,ROW2,  BARRICADE, COL0);
		StyleObj[38].addChars(0,ROW8,VAN,LEFT_MIDDLE);
		StyleObj[38].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[39].setStyleName(MEDIUM);
		
		StyleObj[39].addChars(0,ROW4,  CAR1 , LEFT_MIDDLE);
		StyleObj[39].addChars(2,ROW7,  BUS, COL0);
		StyleObj[39].addChars(2,ROW4, STARGRP0, COL0);
		// Style 26's CAR1, BUS and STARGRP0 placements, with DIG at index 1, ROW8 and no CAR2.
		StyleObj[39].addChars(1,ROW8,DIG,COL0);
		StyleObj[39].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[40].setStyleName(MEDIUM);
		
		StyleObj[40].addChars(0,ROW4,  VAN , COL0);
		StyleObj[40].addChars(1,ROW8,  CAR2, COL0);
		StyleObj[40].addChars(1,ROW0, STARGRP0, COL0);
		// Close to style 28: VAN, CAR2 and STARGRP0 in the same slots, STONE in STARGRP1's
		// index-2, ROW6 slot, CAR2 at COL0 and no JEEP.
		StyleObj[40].addChars(2,ROW6,STONE,COL0);
		StyleObj[40].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[41].setStyleName(MEDIUM);
		
		StyleObj[41].addChars(1,ROW0,  VAN , COL2);
		StyleObj[41].addChars(1,ROW4,  JEEP, COL0);
		StyleObj[41].addChars(1,ROW2, STARGRP0, COL0);
		StyleObj[41].addChars(2,ROW8,DAMAGEDCAR,COL0);
		StyleObj[41].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[42].setStyleName(MEDIUM);
		
		StyleObj[42].addChars(1,ROW2,  CAR1 , COL0);
		// Style 32 with BARRELS in BUS's index-0, ROW3 slot and the VAN removed. Its three star
		// groups are unchanged.
		StyleObj[42].addChars(0,ROW3,  BARRELS, COL0);
		StyleObj[42].addChars(2,ROW5,JEEP,RIGHT_MIDDLE);
		StyleObj[42].addChars(2,ROW6, CAR2, COL0);
		StyleObj[42].addChars(1,ROW0,STARGRP0,COL0);
		StyleObj[42].addChars(1,ROW4,STARGRP1,COL0);
		StyleObj[42].addChars(2,ROW8,STARGRP2,COL0);
		StyleObj[42].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[43].setStyleName(MEDIUM);
		
		StyleObj[43].addChars(1,ROW1,  BARRICADE , COL0);
		StyleObj[43].addChars(2,ROW5,  JEEP, COL0);
		StyleObj[43].addChars(0,ROW8,VAN,LEFT_MIDDLE);
		StyleObj[43].addChars(0, ROW9,EP,COL0);
		
		StyleObj[44].setStyleName(MEDIUM);
		
		StyleObj[44].addChars(1,ROW0,  VAN , COL1);
		// Styles 38, 43 and 44 all use BARRICADE, so within MEDIUM it appears three times while
		// DIG, STONE, DAMAGEDCAR and BARRELS appear once each.
		StyleObj[44].addChars(0,ROW1,  BARRICADE, COL0);
		StyleObj[44].addChars(1,ROW7,CAR2,COL0);
		StyleObj[44].addChars(0, ROW9,EP,COL0);
		
		
		// Second SLOWSTYLE run, 45–48. Style 45 is style 24 with SPEEDDOWN in CAR1's index-2, ROW1
		// slot. Style 47 repeats 45 call for call, and 48 repeats 46.
		StyleObj[45].setStyleName(SLOWSTYLE);
		
		StyleObj[45].addChars(2,ROW1,  SPEEDDOWN , COL0);
		StyleObj[45].addChars(1,ROW2,  STARGRP0, COL0);
		StyleObj[45].addChars(1,ROW4,BUS,COL0);
		StyleObj[45].addChars(1,ROW7, STARGRP1, COL0);
		StyleObj[45].addChars(0,ROW8,VAN,LEFT_MIDDLE);
		StyleObj[45].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[46].setStyleName(SLOWSTYLE);
		
		StyleObj[46].addChars(2,ROW0,  CAR2 , RIGHT_MIDDLE);
		StyleObj[46].addChars(0,ROW4,  CAR1, LEFT_MIDDLE);
		StyleObj[46].addChars(2,ROW7,BUS,COL0);
		StyleObj[46].addChars(2,ROW4, STARGRP0,COL0);
		StyleObj[46].addChars(1,ROW8, SPEEDDOWN,COL0);
		StyleObj[46].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[47].setStyleName(SLOWSTYLE);
		
		StyleObj[47].addChars(2,ROW1,  SPEEDDOWN , COL0);
		StyleObj[47].addChars(1,ROW2,  STARGRP0, COL0);
		StyleObj[47].addChars(1,ROW4,BUS,COL0);
		StyleObj[47].addChars(1,ROW7, STARGRP1, COL0);
		StyleObj[47].addChars(0,ROW8,VAN,LEFT_MIDDLE);
		StyleObj[47].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[48].setStyleName(SLOWSTYLE);
		
		StyleObj[48].addChars(2,ROW0,  CAR2 , RIGHT_MIDDLE);
		StyleObj[48].addChars(0,ROW4,  CAR1, LEFT_MIDDLE);
		StyleObj[48].addChars(2,ROW7,BUS,COL0);
		StyleObj[48].addChars(2,ROW4, STARGRP0,COL0);
		StyleObj[48].addChars(1,ROW8, SPEEDDOWN,COL0);
		StyleObj[48].addChars(0, ROW9,EP,COL0);
		
		
		// HARD run, 49–58. Most vehicle entries here use a middle code or COL1/COL2 rather than
		// COL0.
		StyleObj[49].setStyleName(HARD);
		
		StyleObj[49].addChars(1,ROW0,  CAR1 , COL2);
		StyleObj[49].addChars(2,ROW1,  CAR2, RIGHT_MIDDLE);
		StyleObj[49].addChars(2,ROW5,BUS,COL0);
		StyleObj[49].addChars(2,ROW7, VAN,RIGHT_MIDDLE);
		StyleObj[49].addChars(1,ROW8, JEEP,COL2);
		StyleObj[49].addChars(1,ROW5,STARGRP0,COL0);
		StyleObj[49].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[50].setStyleName(HARD);
		
		StyleObj[50].addChars(2,ROW0,  JEEP , RIGHT_MIDDLE);
		StyleObj[50].addChars(0,ROW2,  BUS, COL0);
		StyleObj[50].addChars(0,ROW4,CAR1,LEFT_MIDDLE);
		StyleObj[50].addChars(2,ROW7, VAN,COL0);
		StyleObj[50].addChars(0,ROW8, CAR2,LEFT_MIDDLE);
		StyleObj[50].addChars(1,ROW2,STARGRP0,COL0);
		StyleObj[50].addChars(1,ROW6,STARGRP1,COL0);
		StyleObj[50].addChars(0, ROW9,EP,COL0);
		
		StyleObj[51].setStyleName(HARD);
		
		StyleObj[51].addChars(1,ROW8,  VAN , COL1);
		StyleObj[51].addChars(1,ROW0,  JEEP, COL1);
		StyleObj[51].addChars(2,ROW5,CAR1,RIGHT_MIDDLE);
		// CAR1 and CAR2 share ROW5 at indexes 2 and 0, with JEEP and VAN at index 1 on ROW0 and
		// ROW8.
		StyleObj[51].addChars(0,ROW5, CAR2,COL0);
		StyleObj[51].addChars(0,ROW0, STARGRP0,COL0);
		StyleObj[51].addChars(0, ROW9,EP,COL0);
		
		StyleObj[52].setStyleName(HARD);
		
		StyleObj[52].addChars(1,ROW8,  CAR1 , COL2);
		StyleObj[52].addChars(1,ROW0,  VAN, COL2);
		StyleObj[52].addChars(2,ROW5,JEEP,COL0);
		StyleObj[52].addChars(0,ROW5, CAR2,LEFT_MIDDLE);
		StyleObj[52].addChars(2,ROW0, STARGRP0,COL0);
		StyleObj[52].addChars(0, ROW9,EP,COL0);
		
		StyleObj[53].setStyleName(HARD);
		
		StyleObj[53].addChars(0,ROW0,  CAR2 , LEFT_MIDDLE);
		StyleObj[53].addChars(0,ROW1,  JEEP, LEFT_MIDDLE);
		StyleObj[53].addChars(2,ROW8,VAN,RIGHT_MIDDLE);
		StyleObj[53].addChars(0,ROW6, BUS,COL0);
		StyleObj[53].addChars(2,ROW4, CAR1,RIGHT_MIDDLE);
		StyleObj[53].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[54].setStyleName(HARD);
		
		StyleObj[54].addChars(2,ROW1,  CAR2 , RIGHT_MIDDLE);
		StyleObj[54].addChars(2,ROW5,  BUS, COL0);
		StyleObj[54].addChars(2,ROW7,VAN,RIGHT_MIDDLE);
		// BARRICADE at index 0, ROW8. Style 58 repeats this layout with DAMAGEDCAR in the same
		// slot.
		StyleObj[54].addChars(0,ROW8, BARRICADE,COL0);
		StyleObj[54].addChars(1,ROW5, STARGRP0,COL0);
		StyleObj[54].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[55].setStyleName(HARD);
		
		StyleObj[55].addChars(0,ROW2,  BUS , COL0);
		StyleObj[55].addChars(0,ROW4,  CAR1, LEFT_MIDDLE);
		// Style 50 without the JEEP, with DIG in VAN's index-2, ROW7 slot and the same two star
		// groups.
		StyleObj[55].addChars(2,ROW7, DIG,COL0);
		StyleObj[55].addChars(0,ROW8,CAR2,LEFT_MIDDLE);
		StyleObj[55].addChars(1,ROW2,STARGRP0,COL0);
		StyleObj[55].addChars(1,ROW6,STARGRP1,COL0);
		StyleObj[55].addChars(0, ROW9,EP,COL0);
		
		
		StyleObj[56].setStyleName(HARD);
		
		StyleObj[56].addChars(1,ROW8,  VAN , COL1);
		StyleObj[56].addChars(1,ROW0,  JEEP, COL1);
		StyleObj[56].addChars(2,ROW5,CAR1,RIGHT_MIDDLE);
		// Style 51's first three vehicles, with STONE in CAR2's index-0, ROW5 slot and no star
		// group.
		StyleObj[56].addChars(0,ROW5, STONE,COL0);
		StyleObj[56].addChars(0, ROW9,EP,COL0);
		
		StyleObj[57].setStyleName(HARD);
		
		StyleObj[57].addChars(1,ROW0,  CAR2 , COL2);
		StyleObj[57].addChars(1,ROW2,  JEEP, COL2);
		StyleObj[57].addChars(0,ROW6,BUS,COL0);
		StyleObj[57].addChars(2,ROW8, BARRELS,COL0);
		StyleObj[57].addChars(0, ROW9,EP,COL0);
		
		StyleObj[58].setStyleName(HARD);
		
		StyleObj[58].addChars(2,ROW1,  CAR2 , RIGHT_MIDDLE);
		StyleObj[58].addChars(2,ROW5, BUS,COL0);
		StyleObj[58].addChars(2,ROW7, VAN,RIGHT_MIDDLE);
		StyleObj[58].addChars(0,ROW8, DAMAGEDCAR,COL0);
		StyleObj[58].addChars(1,ROW5, STARGRP0,COL0);
		StyleObj[58].addChars(0, ROW9,EP,COL0);
		
		
		// Third SLOWSTYLE run, 59–62. Style 61 repeats 59 and 62 repeats 60 call for call. Style
		// 59 keeps style 54's first three vehicles and puts SPEEDDOWN at index 0, ROW5.
		StyleObj[59].setStyleName(SLOWSTYLE);
		
		StyleObj[59].addChars(2,ROW1,  CAR2 , RIGHT_MIDDLE);
		StyleObj[59].addChars(2,ROW5,  BUS, COL0);
		StyleObj[59].addChars(2,ROW7,VAN,RIGHT_MIDDLE);
		StyleObj[59].addChars(1,ROW8, JEEP,COL2);
		StyleObj[59].addChars(0,ROW5, SPEEDDOWN,COL0);
		StyleObj[59].addChars(0, ROW9,EP,COL0);
		
		StyleObj[60].setStyleName(SLOWSTYLE);
		
		// Style 53 without its first two vehicles, with SPEEDDOWN at index 1, ROW1.
		StyleObj[60].addChars(1,ROW1,  SPEEDDOWN , COL0);
		StyleObj[60].addChars(2,ROW8,  VAN, RIGHT_MIDDLE);
		StyleObj[60].addChars(0,ROW6,BUS,COL0);
		StyleObj[60].addChars(2,ROW4, CAR1,RIGHT_MIDDLE);
		StyleObj[60].addChars(0, ROW9,EP,COL0);
		
		StyleObj[61].setStyleName(SLOWSTYLE);
		
		StyleObj[61].addChars(2,ROW1,  CAR2 , RIGHT_MIDDLE);
		StyleObj[61].addChars(2,ROW5,  BUS, COL0);
		StyleObj[61].addChars(2,ROW7,VAN,RIGHT_MIDDLE);
		StyleObj[61].addChars(1,ROW8, JEEP,COL2);
		StyleObj[61].addChars(0,ROW5, SPEEDDOWN,COL0);
		StyleObj[61].addChars(0, ROW9,EP,COL0);
		
		StyleObj[62].setStyleName(SLOWSTYLE);
		
		StyleObj[62].addChars(1,ROW1,  SPEEDDOWN , COL0);
		StyleObj[62].addChars(2,ROW8,  VAN, RIGHT_MIDDLE);
		StyleObj[62].addChars(0,ROW6,BUS,COL0);
		StyleObj[62].addChars(2,ROW4, CAR1,RIGHT_MIDDLE);
		StyleObj[62].addChars(0, ROW9,EP,COL0);
		
		// FREEZE_BWD run, 63–66. Each style in 63–70 uses every vehicle type exactly once, all at
		// COL0, plus STARGRP0, STARGRP1 and EP.
		StyleObj[63].setStyleName(FREEZE_BWD);
		
		StyleObj[63].addChars(0,ROW0,CAR1 , COL0);
		StyleObj[63].addChars(1,ROW1,CAR2,COL0);
		StyleObj[63].addChars(2,ROW3,VAN , COL0);
		StyleObj[63].addChars(0,ROW5,BUS , COL0);
		StyleObj[63].addChars(2,ROW6,  JEEP,COL0);
		StyleObj[63].addChars(0,ROW3, STARGRP0,COL0);
		
		StyleObj[63].addChars(0,ROW7,STARGRP1,COL0);
		StyleObj[63].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[64].setStyleName(FREEZE_BWD);
		
		StyleObj[64].addChars(2,ROW0,VAN , COL0);
		StyleObj[64].addChars(1,ROW1,JEEP , COL0);
		StyleObj[64].addChars(2,ROW4,CAR1 , COL0);
		StyleObj[64].addChars(0,ROW5,  CAR2,COL0);
		StyleObj[64].addChars(2,ROW8,BUS , COL0);

		StyleObj[64].addChars(1,ROW3, STARGRP0,COL0);
		StyleObj[64].addChars(0,ROW7,STARGRP1,COL0);
		StyleObj[64].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[65].setStyleName(FREEZE_BWD);
		
		StyleObj[65].addChars(1,ROW0,JEEP , COL0);
		StyleObj[65].addChars(2,ROW2,CAR1 , COL0);
		StyleObj[65].addChars(0,ROW2,CAR2 , COL0);
		StyleObj[65].addChars(2,ROW4,VAN , COL0);
		StyleObj[65].addChars(1,ROW7,  BUS,COL0);
		
		StyleObj[65].addChars(0,ROW4, STARGRP0,COL0);
		StyleObj[65].addChars(2,ROW8,STARGRP1,COL0);
		StyleObj[65].addChars(0,ROW9,EP,COL0);
		
		
		
		
		StyleObj[66].setStyleName(FREEZE_BWD);
		
		StyleObj[66].addChars(1,ROW0,CAR2 , COL0);
		StyleObj[66].addChars(0,ROW1,VAN , COL0);
		StyleObj[66].addChars(2,ROW3,CAR1 , COL0);
		StyleObj[66].addChars(0,ROW5,  JEEP,COL0);
		StyleObj[66].addChars(2,ROW8,BUS , COL0);

		StyleObj[66].addChars(1,ROW4, STARGRP0,COL0);
		StyleObj[66].addChars(2,ROW7,STARGRP1,COL0);
		StyleObj[66].addChars(0,ROW9,EP,COL0);
		
		// FREEZE_FWD run, 67–70. Styles 68, 69 and 70 keep the index, row and star positions of
		// 64, 65 and 66 but change which vehicle type sits in each slot. Style 67 also differs
		// from 63 in its rows.
		StyleObj[67].setStyleName(FREEZE_FWD);
		
		StyleObj[67].addChars(0,ROW0,VAN , COL0);
		StyleObj[67].addChars(1,ROW1,CAR2 , COL0);
		StyleObj[67].addChars(2,ROW3,CAR1 , COL0);
		StyleObj[67].addChars(0,ROW6,  BUS,COL0);
		StyleObj[67].addChars(2,ROW6,JEEP , COL0);

		StyleObj[67].addChars(0,ROW3, STARGRP0,COL0);
		StyleObj[67].addChars(0,ROW8,STARGRP1,COL0);
		StyleObj[67].addChars(0,ROW9,EP,COL0);
		
		
		StyleObj[68].setStyleName(FREEZE_FWD);
		
		StyleObj[68].addChars(2,ROW0,CAR2 , COL0);
		StyleObj[68].addChars(1,ROW1,JEEP , COL0);
		StyleObj[68].addChars(2,ROW4,CAR1 , COL0);
		StyleObj[68].addChars(0,ROW5,  VAN,COL0);
		StyleObj[68].addChars(2,ROW8,BUS , COL0);
		
		StyleObj[68].addChars(1,ROW3, STARGRP0,COL0);
		StyleObj[68].addChars(0,ROW7,STARGRP1,COL0);
		StyleObj[68].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[69].setStyleName(FREEZE_FWD);
		
		StyleObj[69].addChars(1,ROW0, CAR1,COL0);
		StyleObj[69].addChars(2,ROW2,JEEP , COL0);
		StyleObj[69].addChars(0,ROW2,VAN , COL0);
		StyleObj[69].addChars(2,ROW4,CAR2 , COL0);
		StyleObj[69].addChars(1,ROW7,  BUS,COL0);
		
		StyleObj[69].addChars(0,ROW4,STARGRP0, COL0);
		StyleObj[69].addChars(2,ROW8,STARGRP1,COL0);
		StyleObj[69].addChars(0,ROW9,EP,COL0);
		
		
		
		
		StyleObj[70].setStyleName(FREEZE_FWD);
		
		StyleObj[70].addChars(1,ROW0,  JEEP , COL0);
		StyleObj[70].addChars(0,ROW1,CAR1 , COL0);
		StyleObj[70].addChars(2,ROW3,VAN , COL0);
		StyleObj[70].addChars(0,ROW5,CAR2 , COL0);
		StyleObj[70].addChars(2,ROW8,  BUS,COL0);

		StyleObj[70].addChars(1,ROW4,STARGRP0,COL0);
		StyleObj[70].addChars(2,ROW7,STARGRP1,COL0);
		StyleObj[70].addChars(0,ROW9,EP,COL0);
		
		
		// Closing EASY run, 71–80. Each style i here keeps a subset of the index, row and type
		// triples of style i−71, with some vehicles switched to COL0. For example, 73's VAN uses
		// COL0 where style 2 uses COL2.
		StyleObj[71].setStyleName(EASY);
		
		StyleObj[71].addChars(0,ROW0,BUS , COL0);
		StyleObj[71].addChars(2,ROW4,JEEP  , COL0);
		StyleObj[71].addChars(1,ROW6,CAR2 , COL0);
		StyleObj[71].addChars(0,ROW3, STARGRP0,COL0);
		StyleObj[71].addChars(0,ROW9,EP,COL0);
		
		StyleObj[72].setStyleName(EASY);
		
		StyleObj[72].addChars(0,ROW2,CAR1 , COL0);
		StyleObj[72].addChars(1,ROW4,VAN , COL0);
		StyleObj[72].addChars(0,ROW0,STARGRP0, COL0);               
		StyleObj[72].addChars(0,ROW9,EP,COL0);
		
		
		
		StyleObj[73].setStyleName(EASY);
		
		StyleObj[73].addChars(1,ROW0,VAN , COL0);
		StyleObj[73].addChars(1,ROW4,CAR1 , COL0);
		StyleObj[73].addChars(1,ROW2, STARGRP0,COL0);               
		StyleObj[73].addChars(0,ROW9,EP,COL0);
		
		StyleObj[74].setStyleName(EASY);
		
		StyleObj[74].addChars(1,ROW0,CAR1 , COL0);
		StyleObj[74].addChars(1,ROW4,BUS , COL0);
		StyleObj[74].addChars(1,ROW2, STARGRP0,COL0);               
		StyleObj[74].addChars(0,ROW9,EP,COL0);
		
		StyleObj[75].setStyleName(EASY);
		
		StyleObj[75].addChars(0,ROW1,JEEP , COL0);
		StyleObj[75].addChars(2,ROW3,CAR1 , RIGHT_MIDDLE);
		StyleObj[75].addChars(1,ROW5,BUS,COL0);
		StyleObj[75].addChars(2,ROW0, STARGRP0,COL0);               
		StyleObj[75].addChars(0,ROW9,EP,COL0);
		
		StyleObj[76].setStyleName(EASY);
		
		StyleObj[76].addChars(1,ROW0,CAR2 , COL0);
		StyleObj[76].addChars(0,ROW4,VAN , COL0);
		StyleObj[76].addChars(2,ROW5,CAR1,COL0);
		StyleObj[76].addChars(0,ROW2, STARGRP0,COL0);               
		StyleObj[76].addChars(0,ROW9,EP,COL0);
		
		StyleObj[77].setStyleName(EASY);
		
		StyleObj[77].addChars(2,ROW0,CAR2 , COL0);
		StyleObj[77].addChars(1,ROW2,CAR1 , COL0);
		StyleObj[77].addChars(0,ROW3,BUS,COL0);
		StyleObj[77].addChars(1,ROW0, STARGRP0,COL0);               
		StyleObj[77].addChars(1,ROW4,STARGRP1,COL0);
		StyleObj[77].addChars(0,ROW9,EP,COL0);
		
		StyleObj[78].setStyleName(EASY);
		
		StyleObj[78].addChars(0,ROW0,VAN , COL0);
		StyleObj[78].addChars(1,ROW2,BUS , COL0);
		StyleObj[78].addChars(0,ROW4,CAR1,COL0);
		StyleObj[78].addChars(0,ROW2, STARGRP1,COL0);               
		StyleObj[78].addChars(2,ROW5,STARGRP0,COL0);
		StyleObj[78].addChars(0,ROW9,EP,COL0);
		
		StyleObj[79].setStyleName(EASY);
		
		StyleObj[79].addChars(0,ROW0,CAR1 , COL0);
		StyleObj[79].addChars(1,ROW2,VAN , COL0);
		StyleObj[79].addChars(2,ROW4,JEEP,COL0);
		StyleObj[79].addChars(1,ROW0, STARGRP0,COL0);               
		StyleObj[79].addChars(0,ROW4,STARGRP1,COL0);
		StyleObj[79].addChars(0,ROW9,EP,COL0);
		
		StyleObj[80].setStyleName(EASY);
		
		StyleObj[80].addChars(2,ROW0,CAR2 , COL0);
		StyleObj[80].addChars(1,ROW2,JEEP , COL0);
		StyleObj[80].addChars(0,ROW4,VAN,COL0);
		StyleObj[80].addChars(1,ROW1, STARGRP0,COL0);               
		StyleObj[80].addChars(2,ROW4,STARGRP1,COL0);
		StyleObj[80].addChars(0,ROW9,EP,COL0);
	}
	
	/**
	 * Sets every slot of StyleObj to null but keeps the array, so StyleObj.length still reads 81
	 * afterwards. It needs a prior initHurdles3dStyles call, because with StyleObj still null the
	 * first StyleObj[i] access throws NullPointerException. Code elsewhere that still holds a
	 * HurdleStyles reference keeps that object.
	 */
	public void nullObjects()
	{	
		for(int i = 0; i < TotalnoOfStyles; i++)
		{
			// Slots that are already null are skipped, so a second call in a row leaves the array
			// as it is.
			if(StyleObj[i] != null )
			{    
				StyleObj[i] = null; 
			}
		}	
	}
	
	
	
}
