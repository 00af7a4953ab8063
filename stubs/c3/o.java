package c3;

/** Stands in for kotlin.Unit under its obfuscated name: a is Unit.INSTANCE. */
public final class o {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o() {
    }
}
