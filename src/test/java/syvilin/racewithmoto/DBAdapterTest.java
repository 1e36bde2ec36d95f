/*
 * Checks DBAdapter against Robolectric's SQLite: added rows read back in order with ids 1 and 2,
 * updateVal rewrites a whole row while updateSingleVal writes only the named column, and deleteVal
 * and deleteTable lower the count. The second test first builds a version-1 database of the same
 * name with only Distance, Coins and Rate, then opens DBAdapter on it and expects the old values
 * kept, with Stage "1" and the other added columns "0". row and values map between Database
 * objects and string arrays in one column order, so whole rows compare with assertArrayEquals.
 */
package syvilin.racewithmoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	private final Context context = RuntimeEnvironment.getApplication();

	// id, then Distance, Coins, Rate, Stage, Level, Mission1, Mission2, Mission3
	private static Database row(int id, String... v) {
		// The constructor takes Distance through Mission1, v[0] to v[5]; the mission 2 and 3
		// values are set after it.
		Database d = new Database(id, v[0], v[1], v[2], v[3], v[4], v[5]);
		d.setMission2Value(v[6]);
		d.setMission3Value(v[7]);
		return d;
	}

	private static String[] values(Database d) {
		return new String[] { String.valueOf(d.get_Id()), d.getDistanceValue(), d.getCoinsValue(),
				d.getRateValue(), d.getStageValue(), d.getLevelValue(), d.getMission1Value(),
				d.getMission2Value(), d.getMission3Value() };
	}

	@Test
	public void rowsAreAddedUpdatedAndDeleted() {
		DBAdapter db = new DBAdapter(context);
		// Both rows are given id 0, yet they read back as 1 and 2, so the stored id comes from the
		// table and not from the object.
		db.addVal(row(0, "3", "150", "2", "2", "4", "1", "0", "1"));
		db.addVal(row(0, "7", "900", "5", "3", "1", "1", "1", "0"));
		String[] second = { "2", "7", "900", "5", "3", "1", "1", "1", "0" };
		List<Database> rows = db.getAllVal();
		assertEquals(2, rows.size());
		assertArrayEquals(new String[] { "1", "3", "150", "2", "2", "4", "1", "0", "1" }, values(rows.get(0)));
		assertArrayEquals(second, values(rows.get(1)));

		// updateVal returns the number of rows changed: 1, the row with id 1.
		assertEquals(1, db.updateVal(row(1, "4", "210", "3", "2", "5", "1", "1", "1")));
		// Only Coins is written; the other values of this object must not reach the row.
		assertEquals(1, db.updateSingleVal(row(1, "9", "260", "9", "9", "9", "9", "9", "9"), "Coins"));
		rows = db.getAllVal();
		// Coins is 260 from the single-column update; Distance 4, Rate 3, Stage 2 and Level 5
		// still come from updateVal, and row 2 is untouched.
		assertArrayEquals(new String[] { "1", "4", "260", "3", "2", "5", "1", "1", "1" }, values(rows.get(0)));
		assertArrayEquals(second, values(rows.get(1)));
		assertEquals(2, db.getValCount());

		db.deleteVal(1);
		assertEquals(1, db.getValCount());
		// After row 1 is deleted, the remaining row keeps id 2.
		assertArrayEquals(second, values(db.getAllVal().get(0)));
		db.deleteTable();
		assertEquals(0, db.getValCount());
		db.close();
	}

	@Test
	public void version1SaveIsUpgradedAndTakesTheNewColumns() {
		// Same database name at version 1, so the DBAdapter opened below finds a file one version
		// older than its own.
		SQLiteOpenHelper v1 = new SQLiteOpenHelper(context, "RaceWithMoto", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE Racing(id INTEGER PRIMARY KEY, Distance TEXT, Coins TEXT, Rate TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		// The single row gets id 1; its Stage, Level and mission columns do not exist yet.
		v1.getWritableDatabase().execSQL("INSERT INTO Racing(Distance, Coins, Rate) VALUES ('6', '480', '3')");
		v1.close();

		DBAdapter db = new DBAdapter(context);
		List<Database> rows = db.getAllVal();
		assertEquals(1, rows.size());
		assertArrayEquals(new String[] { "1", "6", "480", "3", "1", "0", "0", "0", "0" }, values(rows.get(0)));
		// The added columns take new values like the old ones, which shows the upgrade created
		// them.
		assertEquals(1, db.updateVal(row(1, "6", "480", "3", "2", "3", "1", "0", "1")));
		assertArrayEquals(new String[] { "1", "6", "480", "3", "2", "3", "1", "0", "1" }, values(db.getAllVal().get(0)));
		db.close();
	}
}
