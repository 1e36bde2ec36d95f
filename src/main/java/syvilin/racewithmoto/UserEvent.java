package syvilin.racewithmoto;

/**
 * One touch as EoCanvas hands it to handleUserEvents: its position and its MotionEvent action.
 */
public class UserEvent {

	private int x, y, action;

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getAction() {
		return action;
	}
}
