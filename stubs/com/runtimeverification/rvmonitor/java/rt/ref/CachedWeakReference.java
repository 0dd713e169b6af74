// Replaces the runtime library's type for this project (stubs/, see README).
package com.runtimeverification.rvmonitor.java.rt.ref;

/**
 * A weak reference that keeps its object's identity hash, so that two references to the same live
 * object are equal and hash alike, and a stale one still hashes as before.
 */
public class CachedWeakReference extends java.lang.ref.WeakReference<Object> {

	private final int hash;

	public CachedWeakReference(Object referent) {
		super(referent);
		hash = System.identityHashCode(referent);
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CachedWeakReference)) {
			return false;
		}
		Object referent = get();
		return referent != null && referent == ((CachedWeakReference) other).get();
	}

}
