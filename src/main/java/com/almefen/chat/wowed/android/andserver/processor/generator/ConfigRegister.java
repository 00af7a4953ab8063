package com.almefen.chat.wowed.android.andserver.processor.generator;

import android.content.Context;

import app.cache.MusicCacheInitializer;
import app.util2.CommonUtilsKt;
import e.w.a.d;
import e.w.a.h.h.c;
import e.w.a.j.a;
import e.w.a.j.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation class of {@link a}.
 * Used to configure the configuration for AndServer.
 */
public final class ConfigRegister implements a {

    /**
     * Configurations keyed by registration name. "default" is the fallback for any name without
     * its own entry.
     */
    private Map<String, c> mMap = new HashMap<>();

    /**
     * Inits the ConfigRegister, do not call it.
     */
    public ConfigRegister() {
        mMap.put("default", new MusicCacheInitializer());
    }

    @Override
    public void onRegister(Context context, String name, b config) {
        c configuration = mMap.get(name);
        if (configuration == null) {
            // A name with no entry falls back to "default". If that is absent too, nothing is
            // configured.
            configuration = mMap.get("default");
        }

        if (configuration != null) {
            e.w.a.h.h.a builder = new e.w.a.h.h.a();
            // The configuration fills the builder. Its adapter list and properties are then copied
            // into config.
            configuration.a(context, builder);

            List<e.w.a.h.m.c> adapterList = builder.b;
            if (adapterList != null && !adapterList.isEmpty()) {
                d andServerConfig = (d) config;
                for (e.w.a.h.m.c adapter : adapterList) {
                    CommonUtilsKt.checkNotNull(adapter, "The adapter cannot be null.");
                    if (!andServerConfig.f.contains(adapter)) {
                        andServerConfig.f.add(adapter);
                    }
                }
            }

            // Properties are assigned even when the builder's adapter list is null or empty.
            e.w.a.h.h.b properties = builder.a;
            d andServerConfig = (d) config;
            andServerConfig.e_4 = properties;
        }
    }
}
