/*
 * Connects to port 9090 on localhost, sends one Person with four fields set, then prints that
 * Person's JSON.
 */
package common;

public class TestClass {
	private static Client clientInstance;

	public static void main(String[] args) {
		clientInstance = new Client("localhost", 9090);

		Person per = new Person();

		per.ID = 4242;
		per.Xpos = "42";
		per.Zpos = "0";
		per.Ypos = "1337";
	
		try {
		clientInstance.send(per);
		}catch(Exception e) {}
		System.out.println(per.Serialize());

	}

}
