package unnamed;

/**
 * Both kinds return c3.o.a and do nothing else. ZERO and ONE are the shared instances, and any
 * other kind throws.
 */
public final class NoOpAction extends c3.u.c.i<kotlin.Unit> implements c3.u.b.a<kotlin.Unit> {
    public static final NoOpAction ZERO = new NoOpAction(0);
    public static final NoOpAction ONE = new NoOpAction(1);
    public final int kind;

    @Override
    public final kotlin.Unit d() {
        switch (this.kind) {
            case 0: {
                return c3.o.a;
            }
            case 1: {
                return c3.o.a;
            }
        }
        throw null;
    }

    public NoOpAction(int kind) {
        super(0);
        this.kind = kind;
    }
}
