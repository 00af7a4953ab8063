package unnamed;

import c3.o;
import c3.u.b.a;
import c3.u.c.i;

// No-op callback that only returns Unit
public final class EmptyUnitLambda extends i implements a {
	/**
	 * Both shared instances return the same value. Any other variant throws when invoked.
	 */
	public static final EmptyUnitLambda unitInstance = new EmptyUnitLambda(0);
	public static final EmptyUnitLambda unitAltInstance = new EmptyUnitLambda(1);
	public final int variant;

	public EmptyUnitLambda(int variant) {
		super(0);
		this.variant = variant;
	}

	@Override
	public final Object d() {
		switch (variant) {
			case 0:
			case 1:
				return o.a;
			default:
				throw null;
		}
	}
}
