package unnamed;

import app.api.ApiException;

/**
 * Both shared instances take an ApiException and return without acting on it. Mode changes nothing
 * beyond that.
 */
public final class GameEventNoOpHandler extends c3.u.c.i implements c3.u.b.l {
    public static final GameEventNoOpHandler zeroInstance = new GameEventNoOpHandler(0);
    public static final GameEventNoOpHandler oneInstance = new GameEventNoOpHandler(1);

    public final int mode;

    @Override
    public final Object b(Object obj) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                c3.u.c.h.e((ApiException) obj, "it");
                return c3.o.a;
            }
            throw null;
        }

        c3.u.c.h.e((ApiException) obj, "it");
        return c3.o.a;
    }

    public GameEventNoOpHandler(int mode) {
        super(1);
        this.mode = mode;
    }
}
