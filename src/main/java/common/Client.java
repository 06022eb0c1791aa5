/*
 * Opens a TCP connection on construction and sends one Person as a CRLF-terminated JSON line.
 * Connection errors are only printed, which leaves the fields null.
 */
package common;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

//Man muss leider immer mit \r\n das Ende seiner Nachricht kennzeichnen! (Sorry)

public class Client {

	PrintWriter ClientOut;
	BufferedReader ClientIn;
	Socket s;

	public Client(String host, int port) {
		try {
			System.out.println("Connecting to " + host + " (port "+ port + ")...");
			s = new Socket(host, port);
			System.out.println("Take streams...");
			ClientOut = new PrintWriter(s.getOutputStream(), true);
			ClientIn = new BufferedReader(new InputStreamReader(s.getInputStream()));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void send(Person person) {
		System.out.println("Serializing data...");
	    String buffer = person.Serialize() + "\r\n";

		try {
			System.out.println("Send data");
			ClientOut.write(buffer);
			// write does not trigger the PrintWriter's autoflush, so this close is what pushes the
			// text out; it also closes the socket, so any later send on this Client writes
			// nothing.
			ClientOut.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
