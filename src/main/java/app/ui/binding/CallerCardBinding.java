/*
 * Binds one caller profile (a VideoCallerModel) and a nullable Boolean flag onto a large
 * call-screen layout. The constructors find every view through the static id table, pass most of
 * them to BaseProfileBinding and keep five more here. The two setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and rewrites only the views whose inputs changed: bit 0x1 drives the caller views,
 * bit 0x2 the flag-driven rows, and bit 0x4, set by the constructor and invalidateAll, drives
 * every block.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.almefen.chat.wowed.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.util2.CommonUtilsKt;

public class CallerCardBinding extends app.ui.binding.BaseProfileBinding {

    /**
     * Maps each view id that has no binding expression to its slot in the array that mapBindings
     * fills, here slots 19 to 60. Slots 0 to 18 are found through the layout's own binding tags
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rtc_stat_layout, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.container_local, 21);
        sViewsWithIds.put(R.id.remote_stats_text_view, 22);
        sViewsWithIds.put(R.id.local_stats_text_view, 23);
        sViewsWithIds.put(R.id.grid, 24);
        sViewsWithIds.put(R.id.buttons, 25);
        sViewsWithIds.put(R.id.vmuted, 26);
        sViewsWithIds.put(R.id.amuted, 27);
        sViewsWithIds.put(R.id.speaker, 28);
        sViewsWithIds.put(R.id.call, 29);
        sViewsWithIds.put(R.id.chat_button, 30);
        sViewsWithIds.put(R.id.gift_button, 31);
        sViewsWithIds.put(R.id.like_views, 32);
        sViewsWithIds.put(R.id.text_info, 33);
        sViewsWithIds.put(R.id.info, 34);
        sViewsWithIds.put(R.id.m_edit_nickname, 35);
        sViewsWithIds.put(R.id.row_one, 36);
        sViewsWithIds.put(R.id.row_three, 37);
        sViewsWithIds.put(R.id.avatar_two, 38);
        sViewsWithIds.put(R.id.more_edit_button, 39);
        sViewsWithIds.put(R.id.more_edit_icon, 40);
        sViewsWithIds.put(R.id.row_two, 41);
        sViewsWithIds.put(R.id.row_five, 42);
        sViewsWithIds.put(R.id.row_four, 43);
        sViewsWithIds.put(R.id.avatar_three, 44);
        sViewsWithIds.put(R.id.value_one, 45);
        sViewsWithIds.put(R.id.value_eight, 46);
        sViewsWithIds.put(R.id.row_seven, 47);
        sViewsWithIds.put(R.id.row_six, 48);
        sViewsWithIds.put(R.id.value_four, 49);
        sViewsWithIds.put(R.id.value_two, 50);
        sViewsWithIds.put(R.id.avatar_one, 51);
        sViewsWithIds.put(R.id.hightlight, 52);
        sViewsWithIds.put(R.id.value_five, 53);
        sViewsWithIds.put(R.id.highlight_layout, 54);
        sViewsWithIds.put(R.id.value_three, 55);
        sViewsWithIds.put(R.id.value_six, 56);
        sViewsWithIds.put(R.id.row_eight, 57);
        sViewsWithIds.put(R.id.total, 58);
        sViewsWithIds.put(R.id.value_seven, 59);
        sViewsWithIds.put(R.id.value_nine, 60);
    }
    /**
     * Slot 0, the layout root; it is only untagged, never written to.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slots 3, 6, 7 and 8 are not passed to the superclass, so they are kept here, where
     * executeBindings writes the country name, avatar, nickname and a visibility into them.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.Ripple mboundView8;

    /**
     * mapBindings walks the view tree once and returns an array of 61 entries, one per slot from 0
     * to 60. The private constructor reads bindings[60], so a smaller count would throw
     * ArrayIndexOutOfBoundsException.
     */
    public CallerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }
    private CallerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional casts of array slots in the order the superclass declares them,
        // so a slot changed in sViewsWithIds or the layout must be changed here too. The 0 means
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (com.almefen.chat.wowed.android.common.widget.CustomSwitchButton) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (com.almefen.chat.wowed.android.common.widget.CustomSwitchButton) bindings[55]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.almefen.chat.wowed.android.common.widget.LevelView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[34]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (com.almefen.chat.wowed.android.chat.view.widget.GiftShowView) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[58]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has used it
        // to locate the view.
        this.avatarView.setTag(null);
        this.captionText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowSix.setTag(null);
        this.valueTwo.setTag(null);
        this.rowSeven.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.avatarThree.setTag(null);
        this.valueNine.setTag(null);
        this.rowEight.setTag(null);
        this.levelText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.almefen.chat.wowed.android.common.widget.Ripple) bindings[8];
        this.mboundView8.setTag(null);
        // Tagging the root with this binding is what lets the library retrieve the binding from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x4 replaces the all-ones initial value and is part of the masks 0x5, 0x6 and 0x7, so
        // the first pass writes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so this returns true from any setter call
        // until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoCaller(@Nullable com.almefen.chat.wowed.android.video.model.VideoCallerModel VideoCaller) {
        this.videoCaller = VideoCaller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.almefen.chat.wowed.android.video.model.VideoCallerModel videoCaller = this.videoCaller;
        java.lang.Boolean flag = this.flag;
        // 0x5 is the caller bit or the full-rebind bit.
        long videoCallerDirtyFlags = dirtyFlags & 0x5L;
        boolean videoCallerIsNull1 = true;
        java.lang.String stringValueOfVideoCallerAge;
        int videoCallerIsNullViewGoneViewVisible;
        java.lang.String videoCallerLevelStr;
        java.lang.String videoCallerAvatar;
        int videoCallerIsNullViewInvisibleViewVisible;
        java.lang.String stringValueOfVideoCallerChatPrice;
        java.lang.String videoCallerCountryName;
        java.lang.String videoCallerNickname;
        if (videoCallerDirtyFlags != 0L) {
            int videoCallerChatPrice;
            int videoCallerAge;
            // With no caller, every text becomes null and both numbers become 0. For example, a
            // null caller makes captionText and valueNine show "0", hides valueFive, valueSeven
            // and mboundView8 with INVISIBLE, and collapses rowSeven with GONE.
            if (videoCaller != null) {
                // read videoCaller.chatPrice
                videoCallerChatPrice = videoCaller.getChatPrice();
                // read videoCaller.age
                videoCallerAge = videoCaller.getAge();
                // read videoCaller.countryName
                videoCallerCountryName = videoCaller.getCountryName();
                // read videoCaller.levelStr()
                videoCallerLevelStr = videoCaller.levelStr();
                // read videoCaller.avatar
                videoCallerAvatar = videoCaller.getAvatar();
                // read videoCaller.nickname
                videoCallerNickname = videoCaller.getNickname();
            } else {
                videoCallerCountryName = null;
                videoCallerLevelStr = null;
                videoCallerAvatar = null;
                videoCallerNickname = null;
                videoCallerChatPrice = 0;
                videoCallerAge = 0;
            }
            // read videoCaller == null
            boolean videoCallerIsNull = (videoCaller) == (null);
            // The branch bits set from here on (0x8 to 0x1000) only record which way each test
            // went; of them, only 0x80 is read again, by the mask checks below. At this point 0x80
            // is not yet set, so the 0x85 test behaves like 0x5.
            if (videoCallerDirtyFlags != 0L) {
                if (videoCallerIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x85L) != 0L) {
                if (videoCallerIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // String.valueOf turns the numbers into text for the TextViews. An age of 25, for
            // example, becomes "25".
            stringValueOfVideoCallerChatPrice = java.lang.String.valueOf(videoCallerChatPrice);
            stringValueOfVideoCallerAge = java.lang.String.valueOf(videoCallerAge);
            // INVISIBLE keeps the view's space in the layout while GONE collapses it, so only
            // rowSeven disappears from the layout when there is no caller.
            videoCallerIsNullViewInvisibleViewVisible = videoCallerIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            videoCallerIsNullViewGoneViewVisible = videoCallerIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // These defaults are only used when the caller did not change. The 0, which equals
            // View.VISIBLE, is corrected by the 0x80 block before rowSix can use it.
            stringValueOfVideoCallerAge = null;
            videoCallerAvatar = null;
            videoCallerCountryName = null;
            videoCallerLevelStr = null;
            videoCallerNickname = null;
            stringValueOfVideoCallerChatPrice = null;
            videoCallerIsNullViewInvisibleViewVisible = 0;
            videoCallerIsNullViewGoneViewVisible = 0;
        }
        boolean notFlag;
        int flagViewVisibleViewGone;
        int flagViewGoneViewVisible;
        // The flag rows are computed when the flag changed, the caller changed (rowSix depends on
        // both) or on a full rebind.
        if ((dirtyFlags & 0x7L) != 0L) {
            // read safeUnbox(flag)
            boolean safeUnboxFlag = safeUnbox(flag);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (safeUnboxFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                // The two values are opposites: a true flag shows rowEight and hides valueSix, and
                // a false flag does the reverse.
                flagViewVisibleViewGone = safeUnboxFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                flagViewGoneViewVisible = safeUnboxFlag ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                flagViewVisibleViewGone = 0;
                flagViewGoneViewVisible = 0;
            }
            // read !flag
            notFlag = !safeUnboxFlag;
            // 0x80 marks a true flag and 0x100 a false one. Only 0x80 is acted on, because rowSix
            // needs the caller state only when the flag is true.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (notFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            notFlag = false;
            flagViewVisibleViewGone = 0;
            flagViewGoneViewVisible = 0;
        }
        // When only the flag changed, the caller block was skipped and left the visibility at its
        // 0 default. This recomputes it from the current caller, so a true flag with no caller
        // still gives rowSix INVISIBLE rather than VISIBLE.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (videoCaller != null) {
                videoCallerIsNull1 = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (videoCallerIsNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x85L) != 0L) {
                if (videoCallerIsNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            videoCallerIsNullViewInvisibleViewVisible = videoCallerIsNull1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Worked cases: flag true with a caller gives VISIBLE, flag true with a null caller gives
        // INVISIBLE, and a false or null flag gives GONE. The 0 fallback is never applied, because
        // rowSix is written only when these bits are dirty.
        long flagDirtyFlags = dirtyFlags & 0x7L;
        // gone when flag is false, otherwise hidden while no caller is set
        int notFlagViewGoneVideoCallerVisibility = flagDirtyFlags != 0L
                ? (!notFlag ? videoCallerIsNullViewInvisibleViewVisible : android.view.View.GONE)
                : 0;
        // The avatar goes to three image views and the nickname to three text views, so a new view
        // showing caller data belongs in this block to follow caller changes.
        if ((dirtyFlags & 0x5L) != 0L) {
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarView, videoCallerAvatar, 0, 0);
            TextViewBindingAdapter.setText(this.captionText, stringValueOfVideoCallerChatPrice);
            TextViewBindingAdapter.setText(this.valueTwo, stringValueOfVideoCallerAge);
            this.rowSeven.setVisibility(videoCallerIsNullViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.valueThree, videoCallerCountryName);
            TextViewBindingAdapter.setText(this.valueFour, videoCallerLevelStr);
            this.valueFive.setVisibility(videoCallerIsNullViewInvisibleViewVisible);
            TextViewBindingAdapter.setText(this.valueFive, videoCallerNickname);
            this.valueSeven.setVisibility(videoCallerIsNullViewInvisibleViewVisible);
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarThree, videoCallerAvatar, 0, 0);
            TextViewBindingAdapter.setText(this.valueNine, stringValueOfVideoCallerChatPrice);
            TextViewBindingAdapter.setText(this.levelText, videoCallerNickname);
            TextViewBindingAdapter.setText(this.mboundView3, videoCallerCountryName);
            CommonUtilsKt.loadImageWithPlaceholder(this.mboundView6, videoCallerAvatar, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView7, videoCallerNickname);
            this.mboundView8.setVisibility(videoCallerIsNullViewInvisibleViewVisible);
        }
        if (flagDirtyFlags != 0L) {
            this.rowSix.setVisibility(notFlagViewGoneVideoCallerVisibility);
        }
        // valueSix and rowEight always take opposite visibilities from the same flag.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.valueSix.setVisibility(flagViewGoneViewVisible);
            this.rowEight.setVisibility(flagViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCaller
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Resetting to 0x4, not all ones, is enough for a full rebind, because every mask in
        // executeBindings includes 0x4.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
