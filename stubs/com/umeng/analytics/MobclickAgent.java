// Stand-in for Umeng's analytics (com.umeng.analytics.MobclickAgent). The served jar
// (com.umeng.umsdk:common 9.4.4) has no stack map frames, so the JVM's verifier rejects its
// classes under Robolectric. Events are written to the log (tag "MobclickAgent"), nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.i("MobclickAgent", "event " + eventId + " params " + params);
    }
}
