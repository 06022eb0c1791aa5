/*
 * Runs Server.main on a daemon thread and checks what the receiver prints as clients connect. A
 * PrintStream set up before the server starts copies the receiver's println lines into received
 * while still printing them. Each test clears the list first and polls with waitFor, because the
 * output arrives on other threads.
 */
package common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerTest {

	static final String JOINED = "/127.0.0.1 has joined.";
	static final String LEFT = "/127.0.0.1 has left.";
	// Lines that the receiver's threads print.
	static final List<String> received = Collections.synchronizedList(new ArrayList<>());
	static Thread server;

	@BeforeAll
	static void startServer() throws InterruptedException {
		System.setOut(new PrintStream(System.out, true) {
			public void println(String x) {
				// Only the server thread and Connection threads are recorded, so lines printed by
				// the test thread stay out of the list.
				if (Thread.currentThread() == server || Thread.currentThread() instanceof Connection)
					received.add(x);
				super.println(x);
			}
		});
		server = new Thread(() -> {
			try {
				Server.main(new String[0]);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		server.setDaemon(true);
		server.start();
		// The server prints its waiting message only after the socket on 9090 is bound, so tests
		// cannot connect too early.
		waitFor(() -> !received.isEmpty());
	}

	@BeforeEach
	void clear() {
		received.clear();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart (about five seconds), and returns quietly on
		// timeout, leaving the assertion to report it.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
			Thread.sleep(50);
	}

	@Test
	void receiverPrintsWhatTestClassSends() throws InterruptedException {
		TestClass.main(new String[0]);
		waitFor(() -> received.contains(LEFT));
		assertEquals(List.of(JOINED,
				"{\"ID\":4242,\"OutPed\":0,\"Xpos\":\"42\",\"Ypos\":\"1337\",\"Zpos\":\"0\",\"timestmp\":0.0,\"FireAlarm\":0}", LEFT),
				received);
	}

	@Test
	void connectionSendsEachRecordAsOwnLine() throws Exception {
		Person first = new Person(1, 0, "1", "2", "3", 0.5, 0, null, null);
		Person second = new Person(2, 1, "4", "5", "6", 1.5, 1, "9", "10");
		try (Socket socket = new Socket("localhost", 9090)) {
			Connection connection = new Connection(socket);
			connection.send(first);
			connection.send(second);
			waitFor(() -> received.size() >= 3);
			assertEquals(List.of(JOINED, first.Serialize(), second.Serialize()), received);
		}
		waitFor(() -> received.contains(LEFT));
	}

	@Test
	void clientWithoutListenerOnlyPrintsErrors() throws IOException {
		int port;
		// Port 0 yields a free port, which is closed again so that nothing listens there.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		assertDoesNotThrow(() -> new Client("localhost", port).send(new Person()));
	}
}
