// Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TCAgent), which Maven Central
// does not serve. Set-up and events are written to the log (tag "TCAgent"), nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TCAgent {
    private TCAgent() {
    }

    public static void init(Context context, String appId, String channel) {
        Log.i("TCAgent", "init " + appId + " channel " + channel);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> params) {
        Log.i("TCAgent", "event " + eventId + " label " + label + " params " + params);
    }
}
