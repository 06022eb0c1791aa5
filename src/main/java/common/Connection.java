/*
 * Runs one socket's receive loop on its own thread, printing each text line it reads until the
 * peer closes or a read fails, then closing the socket. The send method writes a Person as one
 * JSON line to the same socket's output stream and can be called from other threads while the loop
 * runs.
 */
package common;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.SocketException;

/**
 * TCP/IP Connection prototype implementation. Can be wrapped and further
 * specified on both Server and Client Socket ends.
 * 
 **/

public class Connection extends Thread {

	protected Socket socket;
	
	protected BufferedReader inputStream;
	protected OutputStreamWriter outputStream;
	String line;

	/*** Create Connection **** */
	public Connection(Socket s) {
		this.socket = s;

		try {
			inputStream = new BufferedReader(new InputStreamReader(s.getInputStream()));
			outputStream = new OutputStreamWriter(s.getOutputStream());

		} catch (IOException e) {
			e.printStackTrace();
		}

	}// end constructor

	public void run() {

		String clientName = socket.getInetAddress().toString();

		try {
			System.out.println(clientName + " has joined.");
			String msg = null;

			// readLine returns null once the peer closes its side, which ends the loop and leads
			// to the finally block.
			while ((msg = inputStream.readLine()) != null) {
				this.handleIncomingMessage(clientName, msg);
			}// end while
		} catch (SocketException e) {

		} catch (EOFException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}

		finally {
			System.out.println(clientName + " has left.");

			/**** Finally close stream **** */
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	private void handleIncomingMessage(String name, String msg) {
		System.out.println(msg);

	}

	/**** The actual sender **** */
	public void send(Person person) {
		// Appending CRLF makes each Person exactly one line, so a readLine loop like run's
		// receives one JSON object per call.
		String buffer = person.Serialize() + "\r\n";
		try {
			// The lock keeps writes from concurrent send calls from interleaving; the flush runs
			// after the lock is released.
			synchronized (outputStream) {
				outputStream.write(buffer);
			}
			outputStream.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}// end class
