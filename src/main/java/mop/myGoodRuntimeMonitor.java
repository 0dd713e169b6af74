/*
 * Keeps one HasNextMonitor per iterator and feeds it hasnext and next events under a single global
 * lock. Each event method looks up the iterator's monitor in HasNext_i_Map, keyed by a
 * CachedWeakReference around the iterator, and creates and stores a monitor the first time that
 * iterator is seen. It then passes the event on and calls the fail handler when the monitor's fail
 * flag is set. A one-entry cache skips the map lookup when the same iterator arrives twice in a
 * row.
 */
package mop;

import java.util.Iterator;

class myGoodRuntimeMonitor implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

	private static com.runtimeverification.rvmonitor.java.rt.map.RVMMapManager myGoodMapManager;
	static {
		myGoodMapManager = new com.runtimeverification.rvmonitor.java.rt.map.RVMMapManager();
		myGoodMapManager.start();
	}

	final static java.util.concurrent.locks.ReentrantLock myGood_RVMLock = new java.util.concurrent.locks.ReentrantLock();
	final static java.util.concurrent.locks.Condition myGood_RVMLock_cond = myGood_RVMLock.newCondition();

	public static int cleanUp() {
		return HasNext_i_Map.cleanUpUnnecessaryMappings();
	}

	private static boolean HasNext_activated = false;
	// indexing tree for parameter(s): i
	static private final com.runtimeverification.rvmonitor.java.rt.table.MapOfMonitor<HasNextMonitor> HasNext_i_Map = new com.runtimeverification.rvmonitor.java.rt.table.MapOfMonitor<HasNextMonitor>(
			0);

	static {
		com.runtimeverification.rvmonitor.java.rt.tablebase.TerminatedMonitorCleaner.start();
	}

	static {
		com.runtimeverification.rvmonitor.java.rt.RuntimeOption.enableFineGrainedLock(false);
	}

	static private Object HasNext_i_Map_cachekey_i;
	static private HasNextMonitor HasNext_i_Map_cachevalue;

	public final static void HasNext_hasnextEvent(Iterator i) {
		HasNext_activated = true;
		// Spins with tryLock and Thread.yield instead of blocking. The lock guards the map and
		// both cache fields, so every path through this method has to reach unlock.
		while (!myGood_RVMLock.tryLock()) {
			Thread.yield();
		}

		com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference wr_i = null;

		// indexing with domain(s): i
		com.runtimeverification.rvmonitor.java.rt.table.MapOfMonitor<HasNextMonitor> matchedLastMap = null;
		HasNextMonitor matchedEntry = null;
		boolean cachehit = false;
		// The cache test compares references, not equals. For example, hasNext followed by next on
		// the same iterator takes this branch on the second call and builds no
		// CachedWeakReference.
		if ((i == HasNext_i_Map_cachekey_i)) {
			matchedEntry = HasNext_i_Map_cachevalue;
			cachehit = true;
		} else

		{
			wr_i = new com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference(i);

			matchedLastMap = HasNext_i_Map;

			// getNodeEquivalent returns null when no monitor has been stored for this iterator
			// yet.
			matchedEntry = HasNext_i_Map.getNodeEquivalent(wr_i);

		}

		if (matchedEntry == null) {

			if (wr_i == null) {
				wr_i = new com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference(i);
			}

			HasNextMonitor created = new HasNextMonitor();

			matchedEntry = created;

			matchedLastMap.putNode(wr_i, created);
		}

		matchedEntry.Prop_1_event_hasnext(i);
		// The handler is called whenever the flag is set after this event has been processed.
		if (matchedEntry.HasNextMonitor_Prop_1_Category_fail) {
			matchedEntry.Prop_1_handler_fail();
		}

		if (!cachehit) {
			// Only a miss updates the cache, which keeps the last iterator seen paired with its
			// monitor.
			HasNext_i_Map_cachekey_i = i;
			HasNext_i_Map_cachevalue = matchedEntry;
		}

		myGood_RVMLock.unlock();

	}

	/**
	 * Uses the same lookup, creation and caching as HasNext_hasnextEvent; only the event passed to
	 * the monitor differs.
	 */
	public final static void HasNext_nextEvent(Iterator i) {
		HasNext_activated = true;
		while (!myGood_RVMLock.tryLock()) {
			Thread.yield();
		}

		com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference wr_i = null;

		// indexing with domain(s): i
		com.runtimeverification.rvmonitor.java.rt.table.MapOfMonitor<HasNextMonitor> matchedLastMap = null;
		HasNextMonitor matchedEntry = null;
		boolean cachehit = false;
		if ((i == HasNext_i_Map_cachekey_i)) {
			matchedEntry = HasNext_i_Map_cachevalue;
			cachehit = true;
		} else

		{
			wr_i = new com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference(i);

			matchedLastMap = HasNext_i_Map;

			matchedEntry = HasNext_i_Map.getNodeEquivalent(wr_i);

		}

		if (matchedEntry == null) {

			if (wr_i == null) {
				wr_i = new com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference(i);
			}

			HasNextMonitor created = new HasNextMonitor();

			matchedEntry = created;

			matchedLastMap.putNode(wr_i, created);
		}

		matchedEntry.Prop_1_event_next(i);
		if (matchedEntry.HasNextMonitor_Prop_1_Category_fail) {
			matchedEntry.Prop_1_handler_fail();
		}

		if (!cachehit) {
			HasNext_i_Map_cachekey_i = i;
			HasNext_i_Map_cachevalue = matchedEntry;
		}

		myGood_RVMLock.unlock();

	}

}
