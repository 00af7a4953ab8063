package c3.u.c;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name (the members its callers use). */
public final class h {
    private h() {
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
