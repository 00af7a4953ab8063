/*
 * Provides two shared no-op Function0 instances that return Unit; variants 0 and 1 behave the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback that only returns Unit
public final class EmptyUnitLambda extends Lambda implements Function0 {
	/**
	 * Shared instances let callers reuse these callbacks instead of allocating new ones;
	 * constructing with any other variant makes invoke throw a NullPointerException.
	 */
	public static final EmptyUnitLambda unitInstance = new EmptyUnitLambda(0);
	public static final EmptyUnitLambda unitAltInstance = new EmptyUnitLambda(1);
	public final int variant;

	public EmptyUnitLambda(int variant) {
		super(0);
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0:
			case 1:
				return Unit.INSTANCE;
			default:
				throw null;
		}
	}
}
