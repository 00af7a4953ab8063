package com.almefen.chat.wowed.android;

/** The build's constants, which the Android build would generate. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
