package woven;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * Runs woven by the weaver that Surefire starts, outside package mop.
 */
public class WovenIteratorTest {

	public static final String REPORT = "next() was called on an iterator without hasNext() before it"
			+ System.lineSeparator();

	/**
	 * Returns what the code printed to System.err while it ran.
	 */
	public static String errDuring(Runnable code) {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			code.run();
		} finally {
			System.setErr(err);
		}
		return captured.toString();
	}

	@Test
	void reportsBareNextAndNotNextAfterHasNext() {
		Iterator<String> bare = Arrays.asList("x").iterator();
		Iterator<String> checked = Arrays.asList("x").iterator();
		assertEquals(REPORT, errDuring(() -> bare.next()));
		assertEquals("", errDuring(() -> {
			checked.hasNext();
			checked.next();
		}));
	}

}
