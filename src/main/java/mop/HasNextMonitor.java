package mop;

import java.util.Iterator;

/**
 * Monitor of one iterator for the rule: each next() must follow at least one hasNext() since the
 * previous next() (or since the start).
 */
class HasNextMonitor implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

	private static final int Prop_1_start = 0;
	private static final int Prop_1_ready = 1;
	private static final int Prop_1_fail = 2;

	private int Prop_1_state = Prop_1_start;

	// True exactly when the last event broke the rule.
	boolean HasNextMonitor_Prop_1_Category_fail = false;

	final void Prop_1_event_hasnext(Iterator i) {
		Prop_1_state = Prop_1_ready;
		HasNextMonitor_Prop_1_Category_fail = false;
	}

	final void Prop_1_event_next(Iterator i) {
		Prop_1_state = Prop_1_state == Prop_1_ready ? Prop_1_start : Prop_1_fail;
		HasNextMonitor_Prop_1_Category_fail = Prop_1_state == Prop_1_fail;
	}

	/**
	 * Reports the broken rule, then watches the iterator afresh.
	 */
	final void Prop_1_handler_fail() {
		System.err.println("next() was called on an iterator without hasNext() before it");
		Prop_1_state = Prop_1_start;
		HasNextMonitor_Prop_1_Category_fail = false;
	}

}
