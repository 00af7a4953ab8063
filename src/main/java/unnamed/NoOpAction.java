package unnamed;

/**
 * Both kinds return kotlin.Unit.INSTANCE and do nothing else. ZERO and ONE are the shared instances, and any
 * other kind throws.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpAction ZERO = new NoOpAction(0);
    public static final NoOpAction ONE = new NoOpAction(1);
    public final int kind;

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0: {
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                return kotlin.Unit.INSTANCE;
            }
        }
        throw null;
    }

    public NoOpAction(int kind) {
        super(0);
        this.kind = kind;
    }
}
