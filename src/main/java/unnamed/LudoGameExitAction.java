/*
 * Closes the Ludo game page in the chat room, in one of two variants chosen by mode. Both variants
 * call stopVoice(291), set the stored Ludo background-music flag to false and slide the Ludo page
 * out, then branch on the activity's micState. At micState 1, mode 1 asks the view model to play
 * again and hides the game button, while mode 0 finishes the activity. At any other micState, both
 * show the game button only while sessionActive is true.
 */
package unnamed;

import android.widget.ImageView;

import app.util2.CommonUtilsKt;
import com.tencent.mmkv.MMKV;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import com.almefen.chat.wowed.android.chat.view.widget.LudoPage;
import app.ui.binding.ChatRoomBinding3;

public final class LudoGameExitAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int mode;
    public final Object activity;

    @Override
    public final kotlin.Unit invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).stopVoice(291);
                // The flag is written only when MMKV.defaultMMKV() gives a non-null instance.
                // Otherwise the stored value stays as it was.
                MMKV mmkv = MMKV.defaultMMKV();
                if (mmkv != null) {
                    mmkv.encode("ludo_bgm_play", false);
                }

                // In mode 1 the game status is cleared before the page slides out, whatever the
                // micState.
                ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).clearRoomGameStatus();
                ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).ludoPage.slideOut();
                // At micState 1 the game button is hidden regardless of sessionActive.
                if (((ChatHouseActivity) this.activity).micState == 1) {
                    ((ChatHouseActivity) this.activity).getViewModel().playAgainLudoGame(ChatHouseActivity.getRoomId((ChatHouseActivity) this.activity));
                    ImageView imageView = ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).chatGame;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.chatGame");
                    CommonUtilsKt.setVisible(imageView, false);
                } else {
                    ImageView imageView2 = ((ChatRoomBinding3) ((ChatHouseActivity) this.activity).getBinding()).chatGame;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.chatGame");
                    CommonUtilsKt.setVisible(imageView2, ((ChatHouseActivity) this.activity).sessionActive);
                }

                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }

        ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).stopVoice(291);
        MMKV mmkv2 = MMKV.defaultMMKV();
        if (mmkv2 != null) {
            mmkv2.encode("ludo_bgm_play", false);
        }

        ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).ludoPage.slideOut();
        // In mode 0 a micState of 1 leaves the room entirely rather than only closing the game,
        // and the game status is not cleared on that path.
        if (((ChatHouseActivity) this.activity).micState == 1) {
            ((ChatHouseActivity) this.activity).finish();
        } else {
            ((ChatHouseActivity) this.activity).getViewModel().clearRoomGameStatus();
            ImageView imageView3 = ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).chatGame;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "mBinding.chatGame");
            CommonUtilsKt.setVisible(imageView3, ((ChatHouseActivity) this.activity).sessionActive);
        }

        return kotlin.Unit.INSTANCE;
    }

    public LudoGameExitAction(int mode, Object activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
