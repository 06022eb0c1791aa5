/*
 * Holds one person's record (an ID, position coordinates kept as strings, a timestamp and further
 * counters) and converts it to and from JSON with Gson. Connection.send turns a record into one
 * JSON line for the socket.
 */
package common;

import com.google.gson.Gson;

public class Person {

	public int ID;
	public int OutPed;
	public String Xpos;
	public String Ypos;
	public String Zpos;
	public double timestmp;
	public int FireAlarm;
	public String PeopleInside;
	public String EvacuationTime;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getOutPed() {
		return OutPed;
	}

	public void setOutPed(int outPed) {
		OutPed = outPed;
	}

	public String getXpos() {
		return Xpos;
	}

	public void setXpos(String xpos) {
		Xpos = xpos;
	}

	public String getYpos() {
		return Ypos;
	}

	public void setYpos(String ypos) {
		Ypos = ypos;
	}

	public String getZpos() {
		return Zpos;
	}

	public void setZpos(String zpos) {
		Zpos = zpos;
	}

	public double getTimestmp() {
		return timestmp;
	}

	public void setTimestmp(double timestmp) {
		this.timestmp = timestmp;
	}

	public int getFireAlarm() {
		return FireAlarm;
	}

	public void setFireAlarm(int fireAlarm) {
		FireAlarm = fireAlarm;
	}

	public String getPeopleInside() {
		return PeopleInside;
	}

	public void setPeopleInside(String peopleInside) {
		PeopleInside = peopleInside;
	}

	public String getEvacuationTime() {
		return EvacuationTime;
	}

	public void setEvacuationTime(String evacuationTime) {
		EvacuationTime = evacuationTime;
	}

	/**
	 * Parameters arrive in the order X, Z, Y rather than X, Y, Z, and each is stored in the field
	 * of the same name, so callers must pass Z before Y.
	 */
	public Person(int ID, int OutPed, String Xpos, String Zpos, String Ypos, double timestmp, int FireAlarm,
			String PeopleInside, String EvacuationTime) {
		super();
		this.ID = ID;
		this.OutPed = OutPed;
		this.Xpos = Xpos;
		this.Zpos = Zpos;
		this.Ypos = Ypos;
		this.timestmp = timestmp;
		this.FireAlarm = FireAlarm;
		this.PeopleInside = PeopleInside;
		this.EvacuationTime = EvacuationTime;

	}

	public Person() {
	}

	/**
	 * Prints the position in X, Z, Y order, matching the constructor's parameter order.
	 */
	public String toString() {
		return "Person [ ID: " + ID + ",OutPed: " + OutPed + ", position: [" + Xpos + ", " + Zpos + ", " + Ypos + "], Timestmp: " + timestmp + ",FireAlarm: " + FireAlarm + ",PeopleInside: " + PeopleInside + ",EvacuationTime: " + EvacuationTime + " ]";

	}

	/**
	 * Gson matches JSON keys to the public field names exactly as spelled, e.g. ID 3 and Xpos 1.5
	 * fill those two fields. Keys that are absent leave the field at its default, 0 or null.
	 */
	public static Person Deserialize(final String jsonString) {
		// Initialize JSON instance
		Gson gsonInstance = new Gson();
		// deserialize from JSON string data and return the person instance.
		return gsonInstance.fromJson(jsonString, Person.class);
	}

	/**
	 * Produces one JSON object keyed by field name. Gson skips null String fields by default, so a
	 * Person built with the no-argument constructor serializes only its numeric fields.
	 */
	public String Serialize() {
		// Initialize JSON instance
		Gson gsonInstance = new Gson();
		// convert person object to JSON string and return it.
		return gsonInstance.toJson(this);
	}

}
