package c3.u.b;

/** Stands in for kotlin.jvm.functions.Function1 under its obfuscated name: b(p) is invoke(p). */
public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
