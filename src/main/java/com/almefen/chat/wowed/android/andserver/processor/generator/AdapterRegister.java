package com.almefen.chat.wowed.android.andserver.processor.generator;

import android.content.Context;

import app.cache.ApiRoutes;
import app.cache.RootRoutes;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation class of {@link OnRegister}.
 * Used to add an adapter to the configuration.
 */
public final class AdapterRegister implements OnRegister {

    /**
     * Adapter lists keyed by registration name. The "default" list is appended to every name's
     * list during registration.
     */
    private Map<String, List<com.yanzhenjie.andserver.framework.handler.HandlerAdapter>> mMap = new HashMap<>();

    /**
     * Inits the AdapterRegister, do not call it.
     */
    public AdapterRegister() {
        List<com.yanzhenjie.andserver.framework.handler.HandlerAdapter> globalAdapterList = new ArrayList<>();
        globalAdapterList.add(new ApiRoutes());
        globalAdapterList.add(new RootRoutes());
        mMap.put("default", globalAdapterList);
    }

    @Override
    public void onRegister(Context context, String name, Register config) {
        List<com.yanzhenjie.andserver.framework.handler.HandlerAdapter> adapterList = mMap.get(name);
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        // "default" entries are added to whatever list the name resolves to, including a fresh
        // empty one.
        List<com.yanzhenjie.andserver.framework.handler.HandlerAdapter> globalAdapterList = mMap.get("default");
        if (globalAdapterList != null && !globalAdapterList.isEmpty()) {
            adapterList.addAll(globalAdapterList);
        }

        if (!adapterList.isEmpty()) {
            Register andServerConfig = config;
            for (com.yanzhenjie.andserver.framework.handler.HandlerAdapter adapter : adapterList) {
                Assert.notNull(adapter, "The adapter cannot be null.");
                // addAdapter skips an adapter already added, so one added twice when onRegister runs
                // more than once stays in once.
                andServerConfig.addAdapter(adapter);
            }
        }
    }
}
