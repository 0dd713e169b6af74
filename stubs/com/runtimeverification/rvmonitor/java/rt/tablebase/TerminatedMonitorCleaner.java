// Plain stand-in for the runtime library's monitor cleaner (stubs/, see README): nothing is handed
// to it, so start() does nothing.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

public class TerminatedMonitorCleaner {

	public static void start() {
	}

}
