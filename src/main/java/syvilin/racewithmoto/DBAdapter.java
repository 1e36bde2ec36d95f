/*
 * Stores the game's progress in one SQLite table of an integer id and eight text columns, and maps
 * its rows to and from Database objects. SQLiteOpenHelper calls onCreate for a new file and
 * onUpgrade when the stored version is lower than DATABASE_VERSION; the upgrade adds the stage,
 * level and mission columns to a table holding only the first four. getAllVal reads by column
 * position and fills defaults for rows written before those columns existed. Writes go by id:
 * addVal lets SQLite assign it, and both update methods match on it.
 */
package syvilin.racewithmoto;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper {

	private final ArrayList<Database> count_val = new ArrayList<Database>();

	// Database Version
	private static final int DATABASE_VERSION = 2;
	// Database Name
	private static final String DATABASE_NAME = "RaceWithMoto";

	private static final String TABLE_COUNT = "Racing";
	// Table column names
	private static final String KEY_ID = "id";

	private static final String KEY_DISTANCE = "Distance";
	private static final String KEY_COIN = "Coins";
	public static final String KEY_RATE = "Rate";
	
	private static final String KEY_STAGE = "Stage";
	private static final String KEY_LEVEL = "Level";
	
	private static final String KEY_MISSION_1 = "Mission1";
	private static final String KEY_MISSION_2 = "Mission2";
	private static final String KEY_MISSION_3 = "Mission3";
	
	public DBAdapter(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		System.out.println("tas 3");
		// Column order here fixes the positions 0 to 8 that getAllVal reads.
		String CREATE_COUNT_TABLE = "CREATE TABLE " + TABLE_COUNT + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_DISTANCE + " TEXT,"
				+ KEY_COIN + " TEXT," + KEY_RATE + " TEXT,"
				+ KEY_STAGE + " TEXT,"
				+ KEY_LEVEL + " TEXT,"
				+ KEY_MISSION_1 + " TEXT,"
				+ KEY_MISSION_2 + " TEXT,"
				+ KEY_MISSION_3 + " TEXT"+ ")";
		db.execSQL(CREATE_COUNT_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Adds the five columns in the same order onCreate declares them, so positional reads stay
		// valid; old rows get NULL in each.
		if (newVersion > oldVersion) {
			Database obj = new Database();
			
			System.out.println("ALTER TABLE 1");
			// SQLite's ALTER TABLE adds one column per statement, hence five separate statements.
			String ALTER_TABLE = "ALTER TABLE " + TABLE_COUNT + " ADD COLUMN " + KEY_STAGE + " TEXT";
			db.execSQL(ALTER_TABLE);
			System.out.println("ALTER TABLE 2");
			String ALTER_TABLE2 = "ALTER TABLE " + TABLE_COUNT + " ADD COLUMN " + KEY_LEVEL + " TEXT";
			db.execSQL(ALTER_TABLE2);
			System.out.println("ALTER TABLE 3");
			String ALTER_TABLE3 = "ALTER TABLE " + TABLE_COUNT + " ADD COLUMN " + KEY_MISSION_1 + " TEXT";
			db.execSQL(ALTER_TABLE3);
			System.out.println("ALTER TABLE 4");
			String ALTER_TABLE4 = "ALTER TABLE " + TABLE_COUNT + " ADD COLUMN " + KEY_MISSION_2 + " TEXT";
			db.execSQL(ALTER_TABLE4);
			System.out.println("ALTER TABLE 5");
			String ALTER_TABLE5 = "ALTER TABLE " + TABLE_COUNT + " ADD COLUMN " + KEY_MISSION_3 + " TEXT";
			db.execSQL(ALTER_TABLE5);
			System.out.println("ALTER TABLE altered");
		}
	}

	// Adding new row
	public void addVal(Database cnt) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DISTANCE, cnt.getDistanceValue()); // val
		values.put(KEY_COIN, cnt.getCoinsValue()); // coins
		values.put(KEY_RATE, cnt.getRateValue()); // rate
		values.put(KEY_STAGE, cnt.getStageValue()); // Stage
		values.put(KEY_LEVEL, cnt.getLevelValue()); // Levels
		values.put(KEY_MISSION_1, cnt.getMission1Value()); // mission1
		values.put(KEY_MISSION_2, cnt.getMission2Value()); // mission2
		values.put(KEY_MISSION_3, cnt.getMission3Value()); // mission3

		// No id is put, so SQLite assigns a new one through the INTEGER PRIMARY KEY.
		db.insert(TABLE_COUNT, null, values);
		db.close(); // Closing database connection
	}

	// Getting All Values
	public ArrayList<Database> getAllVal() {

		ArrayList<Database> valList = new ArrayList<Database>();

		// Any exception is caught and ignored, so the caller gets whatever rows were read before
		// it, possibly none.
		try{
			// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_COUNT;
		
		
		
		System.out.println("ALTER TABLE and read 0");
		SQLiteDatabase db = this.getReadableDatabase();
		System.out.println("ALTER TABLE and read 1");
		Cursor cursor = db.rawQuery(selectQuery, null);
		System.out.println("ALTER TABLE and read 2");
		
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				System.out.println("ALTER TABLE and read 3");
				Database cnt = new Database();
				// The id comes back as text and is parsed; positions 1 to 8 follow the order in
				// onCreate.
				cnt.set_Id(Integer.parseInt(cursor.getString(0)));
				cnt.setDistanceValue(cursor.getString(1));
				cnt.setCoinsValue(cursor.getString(2));
				cnt.setRateValue(cursor.getString(3));
				System.out.println("cursor.getString(4)=="+cursor.getString(4));
				// Rows from before the upgrade have no stage/level/mission values
				if(cursor.getString(4) == null)
				{
					cnt.setStageValue("1");
					cnt.setLevelValue("0");
					cnt.setMission1Value("0");
					cnt.setMission2Value("0");
					cnt.setMission3Value("0");
				}
				else
				{
					cnt.setStageValue(cursor.getString(4));
					cnt.setLevelValue(cursor.getString(5));
					cnt.setMission1Value(cursor.getString(6));
					cnt.setMission2Value(cursor.getString(7));
					cnt.setMission3Value(cursor.getString(8));
				}
				
				
				System.out.println("ALTER TABLE and read 4");
				// Adding row to list
				valList.add(cnt);
			} while (cursor.moveToNext());
		}
		System.out.println("ALTER TABLE and read 5");
		cursor.close();
		db.close();
		System.out.println("ALTER TABLE and read 6");
		}catch (Exception e) {
			
		}
		System.out.println("ALTER TABLE and read 7");
		return valList;
		
	}

	// Updating single row
	public int updateVal(Database cnt) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		
		System.out.println("cnt.get_Id()");
		ContentValues values = new ContentValues();
		values.put(KEY_DISTANCE, cnt.getDistanceValue()); // val
		values.put(KEY_COIN, cnt.getCoinsValue()); // coins
		values.put(KEY_RATE, cnt.getRateValue()); // rate
		values.put(KEY_STAGE, cnt.getStageValue()); // Stage
		values.put(KEY_LEVEL, cnt.getLevelValue()); // Levels
		values.put(KEY_MISSION_1, cnt.getMission1Value()); // mission1
		values.put(KEY_MISSION_2, cnt.getMission2Value()); // mission2
		values.put(KEY_MISSION_3, cnt.getMission3Value()); // mission3
		// updating row
		return db.update(TABLE_COUNT, values, KEY_ID + " = ?",
				new String[] { String.valueOf(cnt.get_Id()) });
	}
	
	/**
	 * column must be one of the column names, matched exactly. Any other name leaves values
	 * empty, and update then throws IllegalArgumentException.
	 */
	public int updateSingleVal(Database cnt, String column) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
			
			// Matching uses equals, so it is case-sensitive: "coins" matches nothing while "Coins"
			// matches.
			if(column.equals(KEY_DISTANCE))
			values.put(column, cnt.getDistanceValue()); // val
		else if(column.equals(KEY_COIN))
			values.put(column, cnt.getCoinsValue()); // coins
		else if(column.equals(KEY_RATE))
			values.put(column, cnt.getRateValue()); // rate
		else if(column.equals(KEY_STAGE))
			values.put(column, cnt.getStageValue()); // Stage
		else if(column.equals(KEY_LEVEL))
			values.put(column, cnt.getLevelValue()); // Levels
		else if(column.equals(KEY_MISSION_1))
			values.put(column, cnt.getMission1Value()); // mission1
		else if(column.equals(KEY_MISSION_2))
			values.put(column, cnt.getMission2Value()); // mission2
		else if(column.equals(KEY_MISSION_3))
			values.put(column, cnt.getMission3Value()); // mission3
		// updating row
		return db.update(TABLE_COUNT, values, KEY_ID + " = ?",
				new String[] { String.valueOf(cnt.get_Id()) });
	}

	// Deleting single row
	public void deleteVal(int user_id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_COUNT, KEY_ID + " = ?",
				new String[] { String.valueOf(user_id) });
		db.close();
	}

	// Getting row count
	public int getValCount() {
		// Counts by loading every row and asking the cursor for its size.
		String countQuery = "SELECT  * FROM " + TABLE_COUNT;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

	public void deleteTable() {
		System.out.println("deleteTable");
		SQLiteDatabase db = this.getWritableDatabase();

		// Removes every row but keeps the table and its columns.
		db.execSQL("delete from " + TABLE_COUNT);

	}
}
