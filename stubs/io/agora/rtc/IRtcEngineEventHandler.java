// Stand-in for the Agora RTC SDK v3 (io.agora.rtc, served only with native libraries): the
// event handler the app subclasses. RtcEngine (the stand-in) calls these on the main thread.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason: 0 quit, 2 became audience. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    /** state: 710 playing, 711 paused, 713 stopped, 714 failed; errorCode: the reason. */
    public void onAudioMixingStateChanged(int state, int errorCode) {
    }

    public void onApiCallExecuted(int error, String api, String result) {
    }
}
