// Stand-in for the Agora RTC SDK v3 (io.agora.rtc:full-sdk, whose engine is native and does not
// load under Robolectric): a device stand-in with no audio or video I/O. It keeps the channel
// state and reports to the IRtcEngineEventHandlers on the main thread: join/leave, role changes,
// users of this process who are broadcasters in the same channel (onUserJoined/onUserOffline),
// audio mixing of a local file (its length read from a WAV header; other formats play until
// stopped), and volume indications while mixing plays. create() makes a new engine (one device)
// that becomes the current one; destroy() destroys the current engine.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;
    private static final int MIXING_PLAYING = 710, MIXING_PAUSED = 711, MIXING_STOPPED = 713, MIXING_FAILED = 714;
    private static final int REASON_CAN_NOT_OPEN = 701, REASON_STARTED = 720, REASON_ONE_LOOP = 721,
            REASON_ALL_LOOPS = 723, REASON_STOPPED = 724, REASON_PAUSED = 726, REASON_RESUMED = 727;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static RtcEngine current;
    private static int nextUid = 10_001;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private boolean destroyed;
    private int channelProfile;
    private int role = ROLE_BROADCASTER;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean localAudioMuted, remoteAudioMuted, videoEnabled, frontCamera = true;
    private int recordingVolume = 100;
    private int indicationInterval;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration encoderConfiguration;
    private BeautyOptions beautyOptions;
    private boolean beautyEnabled;

    // audio mixing
    private int mixingState = MIXING_STOPPED;
    private boolean mixingLoopback;
    private int mixingCyclesLeft;
    private long mixingDurationMs = -1;
    private long mixingPositionMs;
    private long mixingResumedAt;
    private int mixingPlayoutVolume = 100, mixingPublishVolume = 100;
    private final Runnable mixingLoopEnd = this::onMixingLoopEnd;
    private final Runnable volumeTick = this::reportVolumes;

    private final Map<Integer, String> effects = new HashMap<>();
    private double effectsVolume = 100;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
                              double gain, boolean publish, int startPos) {
            if (destroyed) return -ERR_NOT_INITIALIZED;
            if (filePath == null || !new File(filePath).canRead()) return -ERR_INVALID_ARGUMENT;
            effects.put(soundId, filePath);
            return 0;
        }

        @Override
        public int setEffectsVolume(double volume) {
            if (volume < 0 || volume > 100) return -ERR_INVALID_ARGUMENT;
            effectsVolume = volume;
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            effects.remove(soundId);
            return 0;
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        if (handler != null) handlers.add(handler);
    }

    public static synchronized RtcEngine create(Context context, String appId,
                                                IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new Exception("Failed to create RtcEngine: no context or app ID");
        }
        current = new RtcEngine(handler);
        return current;
    }

    public static synchronized void destroy() {
        RtcEngine engine = current;
        current = null;
        if (engine != null && !engine.destroyed) {
            engine.leaveChannel();
            engine.destroyed = true;
            engine.handlers.clear();
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void send(IRtcEngineEventHandler h);
    }

    private void report(Event event) {
        MAIN.post(() -> {
            for (IRtcEngineEventHandler h : handlers) event.send(h);
        });
    }

    private int api(String name, int result) {
        if (destroyed) result = -ERR_NOT_INITIALIZED;
        int error = result < 0 ? -result : 0;
        report(h -> h.onApiCallExecuted(error, "rtc.api." + name, ""));
        return result;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private boolean isBroadcaster() {
        return channelProfile == 0 || role == ROLE_BROADCASTER;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        synchronized (RtcEngine.class) {
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) for (RtcEngine e : members) if (e != this) list.add(e);
        }
        return list;
    }

    // ---- channel

    public int setChannelProfile(int profile) {
        if (profile < 0 || profile > 2 || channel != null) return api("setChannelProfile", -ERR_INVALID_ARGUMENT);
        channelProfile = profile;
        role = profile == 1 ? ROLE_AUDIENCE : ROLE_BROADCASTER;
        return api("setChannelProfile", 0);
    }

    public int setClientRole(int newRole) {
        if (newRole != ROLE_BROADCASTER && newRole != ROLE_AUDIENCE) return api("setClientRole", -ERR_INVALID_ARGUMENT);
        if (destroyed) return api("setClientRole", 0);
        int oldRole = role;
        boolean wasBroadcaster = isBroadcaster();
        role = newRole;
        if (channel != null && oldRole != newRole) {
            report(h -> h.onClientRoleChanged(oldRole, newRole));
            boolean broadcaster = isBroadcaster();
            if (broadcaster != wasBroadcaster) {
                int me = uid;
                for (RtcEngine other : others()) {
                    if (broadcaster) other.report(h -> h.onUserJoined(me, other.elapsed()));
                    else other.report(h -> h.onUserOffline(me, 2));
                }
            }
        }
        return api("setClientRole", 0);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        if (channelName == null || channelName.isEmpty()
                || channelName.getBytes(StandardCharsets.UTF_8).length > 64
                || !channelName.matches("[a-zA-Z0-9 !#$%&()+\\-:;<=.>?@\\[\\]^_{}|~,]+")) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (channel != null) return -ERR_JOIN_CHANNEL_REJECTED;
        List<RtcEngine> before;
        synchronized (RtcEngine.class) {
            uid = optionalUid != 0 ? optionalUid : nextUid++;
            channel = channelName;
            joinedAt = SystemClock.elapsedRealtime();
            before = others();
            CHANNELS.computeIfAbsent(channelName, k -> new ArrayList<>()).add(this);
        }
        String joined = channelName;
        int me = uid;
        report(h -> h.onJoinChannelSuccess(joined, me, 0));
        for (RtcEngine other : before) {
            if (other.isBroadcaster()) {
                int them = other.uid;
                report(h -> h.onUserJoined(them, 0));
            }
            if (isBroadcaster()) other.report(h -> h.onUserJoined(me, other.elapsed()));
        }
        return 0;
    }

    public int leaveChannel() {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        if (channel == null) return 0;
        if (mixingState != MIXING_STOPPED) stopAudioMixing();
        effects.clear();
        List<RtcEngine> rest = others();
        synchronized (RtcEngine.class) {
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) CHANNELS.remove(channel);
            }
        }
        int me = uid;
        if (isBroadcaster()) for (RtcEngine other : rest) other.report(h -> h.onUserOffline(me, 0));
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = rest.size() + 1;
        channel = null;
        MAIN.removeCallbacks(volumeTick);
        report(h -> h.onLeaveChannel(stats));
        return 0;
    }

    // ---- audio

    public int setEnableSpeakerphone(boolean enabled) {
        return api("setEnableSpeakerphone", 0);
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        if (interval > 0 && interval < 200) interval = 200;
        indicationInterval = interval;
        MAIN.removeCallbacks(volumeTick);
        scheduleVolumes();
        return api("enableAudioVolumeIndication", 0);
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return api("adjustRecordingSignalVolume", -ERR_INVALID_ARGUMENT);
        recordingVolume = volume;
        return api("adjustRecordingSignalVolume", 0);
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return api("muteLocalAudioStream", 0);
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return api("muteAllRemoteAudioStreams", 0);
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Volume reports: the local mixing playout (uid 0) and, to others, what this user publishes. */
    private void reportVolumes() {
        if (channel == null || destroyed || indicationInterval <= 0) return;
        List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
        if (mixingState == MIXING_PLAYING) speakers.add(volume(0, mixingPlayoutVolume));
        for (RtcEngine other : others()) {
            if (!remoteAudioMuted && other.publishedVolume() > 0) speakers.add(volume(other.uid, other.publishedVolume()));
        }
        if (!speakers.isEmpty()) {
            int total = 0;
            for (IRtcEngineEventHandler.AudioVolumeInfo s : speakers) total = Math.max(total, s.volume);
            int totalVolume = total;
            IRtcEngineEventHandler.AudioVolumeInfo[] array = speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
            for (IRtcEngineEventHandler h : handlers) h.onAudioVolumeIndication(array, totalVolume);
        }
        scheduleVolumes();
    }

    private void scheduleVolumes() {
        if (channel != null && indicationInterval > 0 && (mixingState == MIXING_PLAYING || anyoneAudible())) {
            MAIN.postDelayed(volumeTick, indicationInterval);
        }
    }

    private boolean anyoneAudible() {
        for (RtcEngine other : others()) if (other.publishedVolume() > 0) return true;
        return false;
    }

    private int publishedVolume() {
        if (mixingState != MIXING_PLAYING || mixingLoopback || localAudioMuted || !isBroadcaster()) return 0;
        return mixingPublishVolume;
    }

    private IRtcEngineEventHandler.AudioVolumeInfo volume(int speaker, int percent) {
        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        info.uid = speaker;
        info.volume = Math.min(255, percent * 255 / 100);
        info.channelId = channel;
        return info;
    }

    private void wakeVolumes(RtcEngine engine) {
        MAIN.removeCallbacks(engine.volumeTick);
        engine.scheduleVolumes();
    }

    // ---- audio mixing

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        if (cycle == 0 || cycle < -1 || startPos < 0) return -ERR_INVALID_ARGUMENT;
        MAIN.removeCallbacks(mixingLoopEnd);
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || !file.canRead()) {
            mixingState = MIXING_STOPPED;
            report(h -> h.onAudioMixingStateChanged(MIXING_FAILED, REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingLoopback = loopback;
        mixingCyclesLeft = cycle;
        mixingDurationMs = wavDurationMs(file);
        mixingPositionMs = Math.min(startPos, Math.max(0, mixingDurationMs));
        setMixingPlaying(REASON_STARTED);
        return 0;
    }

    public int stopAudioMixing() {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        MAIN.removeCallbacks(mixingLoopEnd);
        if (mixingState != MIXING_STOPPED) {
            mixingState = MIXING_STOPPED;
            report(h -> h.onAudioMixingStateChanged(MIXING_STOPPED, REASON_STOPPED));
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        if (mixingState == MIXING_PLAYING) {
            MAIN.removeCallbacks(mixingLoopEnd);
            mixingPositionMs += SystemClock.uptimeMillis() - mixingResumedAt;
            mixingState = MIXING_PAUSED;
            report(h -> h.onAudioMixingStateChanged(MIXING_PAUSED, REASON_PAUSED));
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (destroyed) return -ERR_NOT_INITIALIZED;
        if (mixingState == MIXING_PAUSED) setMixingPlaying(REASON_RESUMED);
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return -ERR_INVALID_ARGUMENT;
        mixingPlayoutVolume = volume;
        mixingPublishVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        if (volume < 0 || volume > 100) return -ERR_INVALID_ARGUMENT;
        mixingPublishVolume = volume;
        return 0;
    }

    private void setMixingPlaying(int reason) {
        mixingState = MIXING_PLAYING;
        mixingResumedAt = SystemClock.uptimeMillis();
        report(h -> h.onAudioMixingStateChanged(MIXING_PLAYING, reason));
        if (mixingDurationMs >= 0) MAIN.postDelayed(mixingLoopEnd, Math.max(0, mixingDurationMs - mixingPositionMs));
        wakeVolumes(this);
        for (RtcEngine other : others()) wakeVolumes(other);
    }

    private void onMixingLoopEnd() {
        if (mixingState != MIXING_PLAYING) return;
        if (mixingCyclesLeft > 0) mixingCyclesLeft--;
        mixingPositionMs = 0;
        if (mixingCyclesLeft == 0) {
            mixingState = MIXING_STOPPED;
            for (IRtcEngineEventHandler h : handlers) h.onAudioMixingStateChanged(MIXING_STOPPED, REASON_ALL_LOOPS);
        } else {
            for (IRtcEngineEventHandler h : handlers) h.onAudioMixingStateChanged(MIXING_PLAYING, REASON_ONE_LOOP);
            mixingResumedAt = SystemClock.uptimeMillis();
            MAIN.postDelayed(mixingLoopEnd, mixingDurationMs);
        }
    }

    /** Length of a PCM WAV file from its header, or -1 when the file is not one. */
    private static long wavDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!new String(head, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                    || !new String(head, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) return -1;
            long byteRate = -1;
            byte[] chunk = new byte[8];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                long size = (chunk[4] & 0xffL) | (chunk[5] & 0xffL) << 8 | (chunk[6] & 0xffL) << 16 | (chunk[7] & 0xffL) << 24;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    in.readFully(fmt);
                    byteRate = (fmt[8] & 0xffL) | (fmt[9] & 0xffL) << 8 | (fmt[10] & 0xffL) << 16 | (fmt[11] & 0xffL) << 24;
                    in.seek(in.getFilePointer() + size - 16 + (size & 1));
                } else if (id.equals("data")) {
                    long dataSize = Math.min(size, in.length() - in.getFilePointer());
                    return byteRate > 0 ? dataSize * 1000 / byteRate : -1;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    // ---- video

    public int enableVideo() {
        videoEnabled = true;
        return api("enableVideo", 0);
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) return api("setVideoEncoderConfiguration", -ERR_INVALID_ARGUMENT);
        encoderConfiguration = config;
        return api("setVideoEncoderConfiguration", 0);
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        if (enabled && options == null) return api("setBeautyEffectOptions", -ERR_INVALID_ARGUMENT);
        beautyEnabled = enabled;
        beautyOptions = options;
        return api("setBeautyEffectOptions", 0);
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return api("setupLocalVideo", 0);
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return api("setupRemoteVideo", -ERR_INVALID_ARGUMENT);
        if (canvas.view == null) remoteCanvases.remove(canvas.uid);
        else remoteCanvases.put(canvas.uid, canvas);
        return api("setupRemoteVideo", 0);
    }

    public int switchCamera() {
        if (!videoEnabled) return api("switchCamera", -ERR_NOT_INITIALIZED);
        frontCamera = !frontCamera;
        return api("switchCamera", 0);
    }
}
