package common;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Receiving end: accepts on port 9090, where TestClass connects, and starts a Connection thread
 * for each socket.
 */
public class Server {

	public static void main(String[] args) throws IOException {
		ServerSocket serverSocket = new ServerSocket(9090);
		System.out.println("Waiting for clients on port 9090...");

		while (true) {
			new Connection(serverSocket.accept()).start();
		}
	}
}
