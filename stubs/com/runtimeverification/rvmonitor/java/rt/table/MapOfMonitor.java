// Replaces the runtime library's type for this project (stubs/, see README).
package com.runtimeverification.rvmonitor.java.rt.table;

import com.runtimeverification.rvmonitor.java.rt.ref.CachedWeakReference;

/**
 * Index from a weakly held object to its monitor.
 */
public class MapOfMonitor<T> {

	private final java.util.HashMap<CachedWeakReference, T> nodes = new java.util.HashMap<CachedWeakReference, T>();

	/**
	 * @param idnum index of the event parameter that this map is keyed by
	 */
	public MapOfMonitor(int idnum) {
	}

	public synchronized T getNodeEquivalent(CachedWeakReference key) {
		return nodes.get(key);
	}

	public synchronized void putNode(CachedWeakReference key, T node) {
		nodes.put(key, node);
	}

	/**
	 * Removes the mappings whose object has been garbage-collected and returns how many.
	 */
	public synchronized int cleanUpUnnecessaryMappings() {
		int before = nodes.size();
		nodes.keySet().removeIf(key -> key.get() == null);
		return before - nodes.size();
	}

}
