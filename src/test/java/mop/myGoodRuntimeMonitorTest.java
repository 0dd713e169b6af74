package mop;

import static mop.myGoodRuntimeMonitor.HasNext_hasnextEvent;
import static mop.myGoodRuntimeMonitor.HasNext_nextEvent;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static woven.WovenIteratorTest.REPORT;
import static woven.WovenIteratorTest.errDuring;

import java.util.ArrayList;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

class myGoodRuntimeMonitorTest {

	@Test
	void reportsEachNextWithoutHasNextOnTheSameIterator() {
		Iterator<Object> a = new ArrayList<Object>().iterator();
		Iterator<Object> b = new ArrayList<Object>().iterator();
		assertEquals("", errDuring(() -> {
			HasNext_hasnextEvent(a);
			HasNext_nextEvent(a);
			HasNext_hasnextEvent(a);
			HasNext_hasnextEvent(a);
			HasNext_nextEvent(a);
		}));
		// Each bare next is reported; after a report the iterator is watched afresh.
		assertEquals(REPORT + REPORT, errDuring(() -> {
			HasNext_nextEvent(a);
			HasNext_nextEvent(a);
		}));
		assertEquals("", errDuring(() -> {
			HasNext_hasnextEvent(a);
			HasNext_nextEvent(a);
		}));
		// A hasNext on one iterator does not count for another.
		assertEquals(REPORT, errDuring(() -> {
			HasNext_hasnextEvent(b);
			HasNext_nextEvent(a);
		}));
		assertEquals("", errDuring(() -> HasNext_nextEvent(b)));
	}

	@Test
	void cleanUpRemovesOnlyTheMappingsOfCollectedIterators() throws InterruptedException {
		int dropped = 100;
		for (int n = 0; n < dropped; n++) {
			HasNext_hasnextEvent(new ArrayList<Object>().iterator());
		}
		Iterator<Object> kept = new ArrayList<Object>().iterator();
		// Also takes the one-entry cache from the last dropped iterator.
		HasNext_hasnextEvent(kept);
		int removed = 0;
		for (int tries = 0; removed < dropped && tries < 50; tries++) {
			System.gc();
			Thread.sleep(20);
			removed += myGoodRuntimeMonitor.cleanUp();
		}
		assertTrue(removed >= dropped, "removed " + removed);
		// The kept iterator's monitor, found past the cache, still holds its hasNext.
		assertEquals("", errDuring(() -> {
			HasNext_hasnextEvent(new ArrayList<Object>().iterator());
			HasNext_nextEvent(kept);
		}));
	}

}
