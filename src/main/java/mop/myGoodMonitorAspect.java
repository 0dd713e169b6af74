/*
 * Intercepts calls to Iterator.next and Iterator.hasNext and forwards each target iterator to
 * myGoodRuntimeMonitor. The next event is sent before the call runs, and the hasnext event after
 * it returns. One aspect instance is created during static initialization, and aspectOf returns it
 * or throws when that failed.
 */
package mop;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class myGoodMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

	public static myGoodMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_myGoodMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	// Declarations for the aspect class

	static java.util.concurrent.locks.ReentrantLock myGood_MOPLock;
	static java.util.concurrent.locks.Condition myGood_MOPLock_cond;

	// Declarations for integrated events
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+)) && (!adviceexecution()) && (mop.BaseAspect.notwithin())", argNames = "")
	void MOP_CommonPointCut() {
	}

	// Declarations for the 2 events
	@Pointcut(value = "((call(* java.util.Iterator.next()))  && (target(i)))&& MOP_CommonPointCut()", argNames = "i")
	void HasNext_next(java.util.Iterator i) {
	}

	/**
	 * Runs before next is invoked. MOP_CommonPointCut skips calls made from RVMObject types, from
	 * advice bodies and from the mop package, so the monitors' own iterator use raises no events.
	 */
	@Before(value = "HasNext_next(i)", argNames = "i")
	public void beforeHasNextNext(java.util.Iterator i) {
		myGoodRuntimeMonitor.HasNext_nextEvent(i);
	}

	@Pointcut(value = "((call(* java.util.Iterator.hasNext()))  && (target(i)))&& MOP_CommonPointCut()", argNames = "i")
	void HasNext_hasnext(java.util.Iterator i) {
	}

	@After(value = "HasNext_hasnext(i)", argNames = "i")
	public void afterHasNextHasnext(java.util.Iterator i) {
		myGoodRuntimeMonitor.HasNext_hasnextEvent(i);
	}

	private static Throwable ajc$initFailureCause;
	public static myGoodMonitorAspect ajc$perSingletonInstance;

	static {
		try {
			// The lock and condition are created before the instance. If any step throws, the
			// cause is kept for aspectOf to report and the instance stays null.
			myGood_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			myGood_MOPLock_cond = myGood_MOPLock.newCondition();
			myGoodMonitorAspect.ajc$postClinit();
		} catch (Throwable throwable) {
			ajc$initFailureCause = throwable;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new myGoodMonitorAspect();
	}
}
