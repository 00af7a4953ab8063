package c3.u.c;

/** Stands in for kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
