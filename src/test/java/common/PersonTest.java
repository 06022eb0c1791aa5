/*
 * Checks Person's JSON form: Serialize leaves out null fields and writes keys in a fixed order,
 * the nine-argument constructor takes Zpos before Ypos, and Deserialize skips unknown keys,
 * returns null for null or empty text and throws Gson's JsonSyntaxException when a value has the
 * wrong type.
 */
package common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonSyntaxException;

class PersonTest {

	@Test
	void testClassPersonSerializesWithoutNullFields() {
		Person per = new Person();
		per.ID = 4242;
		per.Xpos = "42";
		per.Zpos = "0";
		per.Ypos = "1337";
		assertEquals("{\"ID\":4242,\"OutPed\":0,\"Xpos\":\"42\",\"Ypos\":\"1337\",\"Zpos\":\"0\",\"timestmp\":0.0,\"FireAlarm\":0}",
				per.Serialize());
	}

	@Test
	void constructorTakesZBeforeYAndValuesSurviveRoundTrip() {
		Person p = Person.Deserialize(new Person(1, 2, "x", "z", "y", 6.5, 1, "7", "8.5").Serialize());
		assertEquals("Person [ ID: 1,OutPed: 2, position: [x, z, y], Timestmp: 6.5,FireAlarm: 1,PeopleInside: 7,EvacuationTime: 8.5 ]",
				p.toString());
		assertEquals("z", p.Zpos);
		assertEquals("y", p.Ypos);
	}

	@Test
	void deserializeIgnoresUnknownKeysAndKeepsDefaults() {
		Person p = Person.Deserialize("{\"ID\":7,\"Unknown\":true}");
		assertEquals(7, p.ID);
		assertEquals(0, p.OutPed);
		assertNull(p.Xpos);
	}

	@Test
	void deserializeOfNullEmptyAndMalformedInput() {
		assertNull(Person.Deserialize(null));
		assertNull(Person.Deserialize(""));
		// ID is numeric, so the string "x" cannot be read into it.
		assertThrows(JsonSyntaxException.class, () -> Person.Deserialize("{\"ID\":\"x\"}"));
	}
}
