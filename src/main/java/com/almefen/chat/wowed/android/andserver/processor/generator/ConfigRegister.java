package com.almefen.chat.wowed.android.andserver.processor.generator;

import android.content.Context;

import app.cache.MusicCacheInitializer;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation class of {@link OnRegister}.
 * Used to configure the configuration for AndServer.
 */
public final class ConfigRegister implements OnRegister {

    /**
     * Configurations keyed by registration name. "default" is the fallback for any name without
     * its own entry.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    /**
     * Inits the ConfigRegister, do not call it.
     */
    public ConfigRegister() {
        mMap.put("default", new MusicCacheInitializer());
    }

    @Override
    public void onRegister(Context context, String name, Register config) {
        WebConfig configuration = mMap.get(name);
        if (configuration == null) {
            // A name with no entry falls back to "default". If that is absent too, nothing is
            // configured.
            configuration = mMap.get("default");
        }

        if (configuration != null) {
            Delegate builder = Delegate.newInstance();
            // The configuration fills the builder. Its adapter list and properties are then copied
            // into config.
            configuration.onConfig(context, builder);

            List<com.yanzhenjie.andserver.framework.website.Website> adapterList = builder.getWebsites();
            if (adapterList != null && !adapterList.isEmpty()) {
                Register andServerConfig = config;
                for (com.yanzhenjie.andserver.framework.website.Website adapter : adapterList) {
                    Assert.notNull(adapter, "The adapter cannot be null.");
                    andServerConfig.addAdapter(adapter);
                }
            }

            // Properties are assigned even when the builder's adapter list is null or empty.
            com.yanzhenjie.andserver.framework.config.Multipart properties = builder.getMultipart();
            Register andServerConfig = config;
            andServerConfig.setMultipart(properties);
        }
    }
}
