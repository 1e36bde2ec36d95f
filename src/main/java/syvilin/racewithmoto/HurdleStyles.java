package syvilin.racewithmoto;

import java.util.ArrayList;

/**
 * One obstacle layout of GameStyles: a difficulty value and the placements added to it, each
 * kept as {col, row, name, path} in the order they were added.
 */
public class HurdleStyles {

	private int styleName = 0;
	private ArrayList<int[]> chars = new ArrayList<int[]>();

	public void setStyleName(int name) {
		styleName = name;
	}

	public int getStyleName() {
		return styleName;
	}

	public void addChars(int col, int row, int name, int path) {
		chars.add(new int[] { col, row, name, path });
	}

	// Counts the placements whose first value is col.
	public int getNumChars(int col) {
		int cnt = 0;
		for (int[] c : chars)
			if (c[0] == col)
				cnt++;
		return cnt;
	}

	// The index-th placement of column col, in the order it was added.
	public int[] getChars(int col, int index) {
		for (int[] c : chars)
			if (c[0] == col && index-- == 0)
				return c;
		return null;
	}

	public int getFirstCharName() {
		return chars.get(0)[2];
	}

	public int getLastCharName() {
		return chars.get(chars.size() - 1)[2];
	}
}
