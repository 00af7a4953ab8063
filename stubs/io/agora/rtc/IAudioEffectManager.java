// Stand-in for the Agora RTC SDK v3 (io.agora.rtc, served only with native libraries): the
// audio effect manager of RtcEngine, the members the app calls.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
                   double gain, boolean publish, int startPos);

    int setEffectsVolume(double volume);

    int stopEffect(int soundId);
}
