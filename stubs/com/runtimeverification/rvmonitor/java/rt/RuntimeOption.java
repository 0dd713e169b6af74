// Replaces the runtime library's type for this project (stubs/, see README).
package com.runtimeverification.rvmonitor.java.rt;

public class RuntimeOption {

	private static boolean fineGrainedLock;

	/**
	 * Records whether the monitor asked for fine-grained locking.
	 */
	public static void enableFineGrainedLock(boolean enable) {
		fineGrainedLock = enable;
	}

}
