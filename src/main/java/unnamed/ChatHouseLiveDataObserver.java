/*
 * Pushes chat-room LiveData values into the room's views, with mode choosing the value: 0 is the
 * seat count, 1 the music play mode, 2 the playback state and 3 the volume. Modes 1 to 3 write
 * into the activity's giftPanel music panel and do nothing when it is null. Mode 0 writes straight
 * to the binding. Every value arrives as an Integer.
 */
package unnamed;

import android.widget.SeekBar;

import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import app.chat.list.PlayingMusicAdapter;
import app.chat.room.ui.MusicPanel;

public final class ChatHouseLiveDataObserver implements androidx.lifecycle.Observer {

    public final int mode;
    public final Object activity;

    @Override
    public final void onChanged(Object obj) {
        if (this.mode != 0) {
            boolean playing = true;
            // playing starts true and is cleared only in mode 2, the one branch that reads it.
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode == 3) {
                        Integer volume = (Integer) obj;
                        MusicPanel musicPanel = ((ChatHouseActivity) this.activity).giftPanel;
                        if (musicPanel != null) {
                            // A null volume fails this check with an exception before it reaches
                            // the seek bar.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(volume, "it");
                            musicPanel.volume = volume;
                            SeekBar seekBar = musicPanel.mBinding.musicVolume;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar, "mBinding.musicVolume");
                            seekBar.setProgress(musicPanel.volume);
                        }

                        return;
                    }
                    throw null;
                }
                Integer state = (Integer) obj;
                MusicPanel musicPanel2 = ((ChatHouseActivity) this.activity).giftPanel;
                if (musicPanel2 != null) {
                    // Only state 710 counts as playing, and null or any other value gives false.
                    // The button then shows the pause image while playing and the play image
                    // otherwise.
                    if (state == null || state.intValue() != 710) {
                        playing = false;
                    }

                    musicPanel2.playing = playing;
                    musicPanel2.mBinding.musicPlay.setBackgroundResource(playing ? R.mipmap.img_btn_pause : R.mipmap.img_btn_play);
                    PlayingMusicAdapter adapter = musicPanel2.adapter;
                    // The adapter gets its own copy of the flag and is fully redrawn so every row
                    // shows the new state.
                    adapter.playing = musicPanel2.playing;
                    adapter.notifyDataSetChanged();
                }

                return;
            }
            Integer playMode = (Integer) obj;
            MusicPanel musicPanel3 = ((ChatHouseActivity) this.activity).giftPanel;
            if (musicPanel3 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playMode, "it");
                musicPanel3.playMode = playMode;
                // Play mode 0 shows the list-loop image, and any other value shows the single-loop
                // image.
                musicPanel3.mBinding.musicMode.setBackgroundResource(playMode == 0 ? R.mipmap.img_mode_list_loop : R.mipmap.img_mode_single_loop);
            }

            return;
        }

        Integer seatCount = (Integer) obj;
        ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).setSeatCount(seatCount);
    }

    public ChatHouseLiveDataObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
