package syvilin.racewithmoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class GameStylesTest {

	private final GameStyles gs = new GameStyles();

	@Before
	public void build() {
		gs.initHurdles3dStyles();
	}

	// Reads a style the way GameWorld3D does: count of each lane 0-2, then each {col, row, name, path}.
	private void assertStyle(int style, int firstName, int[]... lanes) {
		HurdleStyles s = gs.StyleObj[style];
		for (int col = 0; col < 3; col++) {
			int n = lanes[col].length / 4;
			assertEquals("style " + style + " lane " + col, n, s.getNumChars(col));
			for (int i = 0; i < n; i++)
				assertArrayEquals("style " + style + " lane " + col + " #" + i,
						java.util.Arrays.copyOfRange(lanes[col], 4 * i, 4 * i + 4), s.getChars(col, i));
		}
		assertEquals("style " + style, firstName, s.getFirstCharName());
	}

	@Test
	public void chosenStylesReadLaneByLaneInCallOrder() {
		// Rows: ROWn = (n+1)*10. Names: CAR1 0, CAR2 1, VAN 2, JEEP 3, BUS 4, EP 12, STARGRP0 13, STARGRP1 14.
		// Style 0: lane 2 keeps call order, so the ROW8 van comes before the ROW6 star group.
		assertStyle(0, 4,
				new int[] { 0, 10, 4, 0, 0, 40, 13, 0, 0, 100, 12, 0 },
				new int[] { 1, 70, 1, 0 },
				new int[] { 2, 50, 3, 0, 2, 90, 2, 0, 2, 70, 14, 0 });
		// Style 25 starts with a star group and carries COL2 and RIGHT_MIDDLE (4) paths.
		assertStyle(25, 13,
				new int[] { 0, 60, 2, 0, 0, 100, 12, 0 },
				new int[] { 1, 10, 13, 0, 1, 20, 1, 2, 1, 70, 14, 0 },
				new int[] { 2, 90, 3, 4 });
		// Style 73 leaves lane 2 empty.
		assertStyle(73, 2,
				new int[] { 0, 100, 12, 0 },
				new int[] { 1, 10, 2, 0, 1, 50, 0, 0, 1, 30, 13, 0 },
				new int[] {});
	}

	@Test
	public void everyStyleEndsWithEp() {
		for (int i = 0; i < gs.StyleObj.length; i++)
			assertEquals("style " + i, 12, gs.StyleObj[i].getLastCharName());
	}

	@Test
	public void difficultiesFollowTheDocumentedRanges() {
		// Last index of each range and its difficulty: EASY 0, MEDIUM 1, FREEZE_BWD 2, FREEZE_FWD 3, HARD 4, SLOWSTYLE 5.
		int[][] ranges = { { 19, 0 }, { 23, 5 }, { 44, 1 }, { 48, 5 }, { 58, 4 }, { 62, 5 }, { 66, 2 }, { 70, 3 }, { 80, 0 } };
		int[] expected = new int[81], actual = new int[gs.StyleObj.length];
		for (int i = 0, r = 0; i < expected.length; i++) {
			if (i > ranges[r][0])
				r++;
			expected[i] = ranges[r][1];
		}
		for (int i = 0; i < actual.length; i++)
			actual[i] = gs.StyleObj[i].getStyleName();
		assertArrayEquals(expected, actual);
	}
}
