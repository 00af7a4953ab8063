package c3.u.b;

/** Stands in for kotlin.jvm.functions.Function0 under its obfuscated name: d() is invoke(). */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
