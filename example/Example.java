import java.util.Arrays;
import java.util.Iterator;

/**
 * Walks its arguments correctly, then calls next() once without hasNext(), which the monitor
 * reports.
 */
public class Example {

	public static void main(String[] args) {
		Iterator<String> words = Arrays.asList(args).iterator();
		while (words.hasNext()) {
			System.out.println(words.next());
		}
		Iterator<String> again = Arrays.asList(args).iterator();
		System.out.println("first again: " + again.next());
	}

}
