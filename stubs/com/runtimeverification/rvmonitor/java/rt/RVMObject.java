// Replaces the runtime library's type for this project (stubs/, see README).
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Marks the monitor's own classes; the aspect leaves code within its implementors unadvised.
 */
public interface RVMObject {
}
