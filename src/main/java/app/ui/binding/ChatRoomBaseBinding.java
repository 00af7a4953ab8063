package app.ui.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.almefen.chat.wowed.android.chat.view.widget.GiftShowView;
import com.almefen.chat.wowed.android.message.view.widget.MessageGiftsPanel;
import com.almefen.chat.wowed.android.message.view.widget.MessageTalkButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ChatRoomBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class ChatRoomBaseBinding extends ViewDataBinding {
    @NonNull
    public final MessageTalkButton btnTalk;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGifts;
    @NonNull
    public final ImageView ivKeyboard;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    public final ImageView ivVideoCall;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SVGAImageView sVGAImageView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnlock;
    @NonNull
    public final GiftShowView giftShowView17;
    @NonNull
    public final FrameLayout frameLayout18;
    @NonNull
    public final MessageGiftsPanel vGiftsPanel;
    @NonNull
    public final LinearLayout vInputBar;
    @NonNull
    public final RecyclerView vMessageList;
    @NonNull
    public final ConstraintLayout vMessageLock;
    @NonNull
    public final RecyclerView vMorePanel;

    protected ChatRoomBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MessageTalkButton btnTalk
        , EditText etInput
        , ImageView imageView3
        , ImageView ivBack
        , ImageView ivGifts
        , ImageView ivKeyboard
        , ImageView ivMore
        , ImageView ivSend
        , ImageView ivTalk
        , ImageView ivVideoCall
        , SmartRefreshLayout refreshLayout
        , SVGAImageView sVGAImageView12
        , TextView textView13
        , TextView textView14
        , TextView tvTitle
        , TextView tvUnlock
        , GiftShowView giftShowView17
        , FrameLayout frameLayout18
        , MessageGiftsPanel vGiftsPanel
        , LinearLayout vInputBar
        , RecyclerView vMessageList
        , ConstraintLayout vMessageLock
        , RecyclerView vMorePanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnTalk = btnTalk;
        this.etInput = etInput;
        this.imageView3 = imageView3;
        this.ivBack = ivBack;
        this.ivGifts = ivGifts;
        this.ivKeyboard = ivKeyboard;
        this.ivMore = ivMore;
        this.ivSend = ivSend;
        this.ivTalk = ivTalk;
        this.ivVideoCall = ivVideoCall;
        this.refreshLayout = refreshLayout;
        this.sVGAImageView12 = sVGAImageView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
        this.giftShowView17 = giftShowView17;
        this.frameLayout18 = frameLayout18;
        this.vGiftsPanel = vGiftsPanel;
        this.vInputBar = vInputBar;
        this.vMessageList = vMessageList;
        this.vMessageLock = vMessageLock;
        this.vMorePanel = vMorePanel;
    }
}
