/*
 * Takes an ApiException and does nothing with it, returning Unit. Its only effects are the cast
 * and the null check on the argument, and the two modes behave alike.
 */
package unnamed;

import app.api.ApiException;

public final class GameEventNoOpHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Shared instances for modes 0 and 1. Any other mode would throw a NullPointerException when
     * invoked.
     */
    public static final GameEventNoOpHandler zeroInstance = new GameEventNoOpHandler(0);
    public static final GameEventNoOpHandler oneInstance = new GameEventNoOpHandler(1);

    public final int mode;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((ApiException) obj, "it");
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((ApiException) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public GameEventNoOpHandler(int mode) {
        super(1);
        this.mode = mode;
    }
}
