/*
 * Carries one progress row between DBAdapter and the game, with id as an int and the eight other
 * values as strings that callers parse.
 */
package syvilin.racewithmoto;

/**
 * Holds one Racing row with every value as a string.
 */
public class Database {

	int id;

	String distance;
	String coinsColl;
	String rating;
	String stage;
	String level;
	String mission1;
	String mission2;
	String mission3;

	/**
	 * Sets only mission1 of the three mission fields; mission2 and mission3 stay null and id stays
	 * 0, which addVal does not write.
	 */
	public Database(String distance, String coins, String rate,
			String Stage, String Level, String Mission) {
		this.distance = distance;
		coinsColl = coins;
		rating = rate;
		stage = Stage;
		level = Level;
		mission1 = Mission;
	}

	public Database(int id, String distance, String coins, String rate,
			String Stage, String Level, String Mission) {
		this.id = id;
		this.distance = distance;
		coinsColl = coins;
		rating = rate;
		stage = Stage;
		level = Level;
		mission1 = Mission;
	}

	/**
	 * getAllVal uses this and then fills every field through the setters.
	 */
	public Database() {
		
	}

	public void set_Id(int i) {
		id = i;
	}

	public void setDistanceValue(String distance) {
		this.distance = distance;
	}

	public void setCoinsValue(String coins) {
		coinsColl = coins;
	}

	public void setRateValue(String rate) {
		rating = rate;
	}
	
	public void setStageValue(String Stage){
		stage = Stage;
	}
	
	public void setLevelValue(String level){
		this.level = level;
	}
	
	public void setMission1Value(String mission){
		this.mission1 = mission;
	}
	
	public void setMission2Value(String mission){
		this.mission2 = mission;
	}
	
	public void setMission3Value(String mission){
		this.mission3 = mission;
	}

	public String getDistanceValue() {
		return distance;
	}

	public String getCoinsValue() {
		return coinsColl;
	}

	public String getRateValue() {
		return rating;
	}

	public String getStageValue(){
		return stage;
	}
	
	public String getLevelValue(){
		return level;
	}
	
	public String getMission1Value(){
		return mission1;
	}
	
	public String getMission2Value(){
		return mission2;
	}
	
	public String getMission3Value(){
		return mission3;
	}
	
	public int get_Id() {
		return id;
	}
}
