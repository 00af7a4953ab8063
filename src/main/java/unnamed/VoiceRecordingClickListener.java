/*
 * Click handler for the voice recording screen, with seven kinds: back, start recording, finish
 * recording, play, pause, re-record and upload. Each case switches views on the activity's
 * binding, drives the shared PlayerHolder media player, and starts or stops timer runnables posted
 * on the duration text view. Recording and playback each post a tick one second later; pause and
 * re-record remove the playback tick. Recording first needs storage and audio permissions, while
 * playback and upload need a recorded file.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.RippleProfileBinding;
import app.voice.player.PlayerHolder;
import com.skyfishjy.library.RippleBackground;
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity;
import com.almefen.chat.wowed.android.mine.viewmodel.MakeRecordingViewModel;

import java.io.File;
import java.util.Arrays;

public final class VoiceRecordingClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public VoiceRecordingClickListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((VoiceRecordingActivity) this.activity).onBackPressed();
                return;
            case 1:
                // All three permissions must already be granted. If any is missing, they are
                // requested and nothing else happens, so recording only begins on a later tap.
                String[] permissionsNeeded = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                if (com.blankj.utilcode.util.PermissionUtils.isGranted(Arrays.copyOf(permissionsNeeded, 3))) {
                    VoiceRecordingActivity recordingActivity = (VoiceRecordingActivity) this.activity;
                    int i = VoiceRecordingActivity.FLAG_NONE;
                    recordingActivity.prepareState();
                    // stop the ripple animation before hiding its container
                    RippleBackground rippleBackground = ((RippleProfileBinding) recordingActivity.getBinding()).vRippleContainer;
                    // stopRippleAnimation also clears the running flag, so a later check does not
                    // end it twice.
                    if (rippleBackground.isRippleAnimationRunning()) {
                        rippleBackground.stopRippleAnimation();
                    }
                    ((RippleProfileBinding) recordingActivity.getBinding()).vRippleContainer.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvRecordTitle.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvRecordDesc.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvDuration.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).ivRecordPlay.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).ivPlayPause.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).ivRecordAgain.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).ivRecordFinish.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvRecordAgain.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvRecordPlay.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvRecordFinish.setVisibility(View.GONE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).ivRecordPause.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).srpDuration.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvDuration.setVisibility(View.VISIBLE);
                    // The recorder starts after the recording layout is shown. The counter and
                    // display are reset to 0 before the first tick runs one second later, so the
                    // duration counts up from zero.
                    com.zlw.main.recorderlib.RecordManager.getInstance().start();
                    recordingActivity.recordSeconds = 0;
                    recordingActivity.updateDuration(0, false);
                    ((RippleProfileBinding) recordingActivity.getBinding()).tvDuration.postDelayed(recordingActivity.recordingTick, 1000L);
                    return;
                }
                String[] permissions = Arrays.copyOf(permissionsNeeded, 3);
                com.blankj.utilcode.util.PermissionUtils.permission(permissions).request();
                return;
            case 2:
                // Finishing a recording is handed to the activity's static helper.
                VoiceRecordingActivity.finishRecording((VoiceRecordingActivity) this.activity);
                return;
            case 3:
                VoiceRecordingActivity playingActivity = (VoiceRecordingActivity) this.activity;
                // Playback needs a recorded file; with no audioFile the click does nothing.
                if (playingActivity.audioFile != null) {
                    playingActivity.prepareState();
                    ((RippleProfileBinding) playingActivity.getBinding()).vRippleContainer.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvRecordTitle.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvRecordDesc.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).ivRecordPause.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).srpDuration.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).ivRecordPlay.setVisibility(View.GONE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvDuration.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).ivPlayPause.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).ivRecordAgain.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).ivRecordFinish.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvRecordAgain.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvRecordPlay.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvRecordFinish.setVisibility(View.VISIBLE);
                    ((RippleProfileBinding) playingActivity.getBinding()).tvDuration.setVisibility(View.VISIBLE);
                    // The player is shared through PlayerHolder. It is started only when present
                    // and not already playing, so repeated taps leave a playing player alone.
                    MediaPlayer player = PlayerHolder.player;
                    if (player != null && !player.isPlaying()) {
                        player.start();
                    }
                    ((RippleProfileBinding) playingActivity.getBinding()).tvDuration.postDelayed(playingActivity.countdownTick, 1000L);
                }
                return;
            case 4:
                VoiceRecordingActivity voiceRecordingActivity = (VoiceRecordingActivity) this.activity;
                int i2 = VoiceRecordingActivity.FLAG_NONE;
                // Animations are cancelled and the finished layout shown before pausing. pause()
                // keeps the playback position, and removing countdownTick stops the shown time
                // from advancing.
                voiceRecordingActivity.cancelAnimations();
                voiceRecordingActivity.showFinishedState();
                MediaPlayer mediaPlayer = PlayerHolder.player;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                ((RippleProfileBinding) voiceRecordingActivity.getBinding()).tvDuration.removeCallbacks(voiceRecordingActivity.countdownTick);
                return;
            case 5:
                VoiceRecordingActivity voiceRecordingActivity2 = (VoiceRecordingActivity) this.activity;
                int i3 = VoiceRecordingActivity.FLAG_NONE;
                voiceRecordingActivity2.cancelAnimations();
                // Re-record returns to the recording layout and calls stop() instead of the
                // pause() used by kind 4, ending playback rather than holding its position; the
                // playback tick is removed as well.
                voiceRecordingActivity2.showRecordingState();
                MediaPlayer mediaPlayer2 = PlayerHolder.player;
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    mediaPlayer2.stop();
                }
                ((RippleProfileBinding) voiceRecordingActivity2.getBinding()).tvDuration.removeCallbacks(voiceRecordingActivity2.countdownTick);
                return;
            case 6:
                VoiceRecordingActivity voiceRecordingActivity3 = (VoiceRecordingActivity) this.activity;
                File file = voiceRecordingActivity3.audioFile;
                // Without a recorded file the upload click is ignored.
                if (file != null) {
                    MakeRecordingViewModel viewModel = voiceRecordingActivity3.getViewModel();
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    // The duration sent is the player's length in milliseconds divided by 1000
                    // with integer truncation, or 0 when there is no player; for example, 15800 ms
                    // is sent as 15.
                    viewModel.uploadRecord(file, (mediaPlayer3 != null ? mediaPlayer3.getDuration() : 0) / 1000);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
