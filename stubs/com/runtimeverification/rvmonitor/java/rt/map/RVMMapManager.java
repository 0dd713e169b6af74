// Plain stand-in for the runtime library's map manager (stubs/, see README): nothing is handed to
// it, so start() does nothing.
package com.runtimeverification.rvmonitor.java.rt.map;

public class RVMMapManager {

	public void start() {
	}

}
