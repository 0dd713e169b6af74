// Plain stand-in for the runtime library's options (stubs/, see README): the monitor takes its own
// single lock, so nothing reads the choice and enableFineGrainedLock does nothing.
package com.runtimeverification.rvmonitor.java.rt;

public class RuntimeOption {

	public static void enableFineGrainedLock(boolean enable) {
	}

}
