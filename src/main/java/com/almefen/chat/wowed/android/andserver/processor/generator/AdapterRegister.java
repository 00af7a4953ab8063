package com.almefen.chat.wowed.android.andserver.processor.generator;

import android.content.Context;

import app.cache.ApiRoutes;
import app.cache.RootRoutes;
import app.util2.CommonUtilsKt;
import e.w.a.d;
import e.w.a.j.a;
import e.w.a.j.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation class of {@link a}.
 * Used to add an adapter to the configuration.
 */
public final class AdapterRegister implements a {

    /**
     * Adapter lists keyed by registration name. The "default" list is appended to every name's
     * list during registration.
     */
    private Map<String, List<e.w.a.h.j.a>> mMap = new HashMap<>();

    /**
     * Inits the AdapterRegister, do not call it.
     */
    public AdapterRegister() {
        List<e.w.a.h.j.a> globalAdapterList = new ArrayList<>();
        globalAdapterList.add(new ApiRoutes());
        globalAdapterList.add(new RootRoutes());
        mMap.put("default", globalAdapterList);
    }

    @Override
    public void onRegister(Context context, String name, b config) {
        List<e.w.a.h.j.a> adapterList = mMap.get(name);
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        // "default" entries are added to whatever list the name resolves to, including a fresh
        // empty one.
        List<e.w.a.h.j.a> globalAdapterList = mMap.get("default");
        if (globalAdapterList != null && !globalAdapterList.isEmpty()) {
            adapterList.addAll(globalAdapterList);
        }

        if (!adapterList.isEmpty()) {
            d andServerConfig = (d) config;
            for (e.w.a.h.j.a adapter : adapterList) {
                CommonUtilsKt.checkNotNull(adapter, "The adapter cannot be null.");
                // The contains check keeps an adapter from being added twice when onRegister runs
                // more than once.
                if (!andServerConfig.f.contains(adapter)) {
                    andServerConfig.f.add(adapter);
                }
            }
        }
    }
}
