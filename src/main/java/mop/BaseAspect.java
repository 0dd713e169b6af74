/*
 * Keeps one instance of this aspect, created when the class is initialized, and declares a
 * pointcut that excludes join points inside the mop package and its subpackages.
 */
package mop;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class BaseAspect {

	private static Throwable ajc$initFailureCause;
	public static BaseAspect ajc$perSingletonInstance;

	static {
		try {
			BaseAspect.ajc$postClinit();
		} catch (Throwable throwable) {
			ajc$initFailureCause = throwable;
		}
	}

	BaseAspect() {
	}

	@Pointcut("!within(mop..*)")
	void notwithin() {
	}

	public static BaseAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			// If static initialization threw, that cause is attached to the exception so callers
			// can see why no instance exists.
			throw new NoAspectBoundException("mop_BaseAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new BaseAspect();
	}

}
