/*
 * Holds one integer string-resource identifier in a class that cannot be instantiated.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue = 2131886292;

    private R$string() {
    }
}
