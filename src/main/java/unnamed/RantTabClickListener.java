/*
 * Handles the tab and close clicks of a gift ranking panel. Code 0 selects the total tab and shows
 * the ranking at index 1 of the panel's rant list, code 1 selects the day tab and shows index 0,
 * and code 2 dismisses the panel. For either tab, the two tab views get opposite selected flags,
 * the rank adapter receives that entry's users, and a formatted headline plus the raw points text
 * go to showTotalPoints. The rant list must be loaded with at least two entries before either tab
 * is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.chat.list.ChatRankAdapter;
import app.chat.room.ui.GiftListPanel;
import app.common.SvgaLoader;

import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant;

import java.util.List;

public final class RantTabClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Despite the name, every branch casts this to GiftListPanel.
     */
    public final Object dialog;

    public RantTabClickListener(int i, Object obj) {
        this.action = i;
        this.dialog = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            TextView textView = ((GiftListPanel) this.dialog).binding.tabTotal;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tabTotal");
            textView.setSelected(true);
            TextView textView2 = ((GiftListPanel) this.dialog).binding.tabDay;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tabDay");
            textView2.setSelected(false);
            ChatRankAdapter chatRankAdapter = ((GiftListPanel) this.dialog).rankAdapter;
            List<ChatRoomDiamondRant> list = ((GiftListPanel) this.dialog).rant;
            // An unset rant list raises UninitializedPropertyAccessException, and a list with
            // fewer than two entries makes get(1) throw IndexOutOfBoundsException.
            if (list != null) {
                chatRankAdapter.setVisitors(list.get(1).getUsers());
                GiftListPanel giftListPanel = (GiftListPanel) this.dialog;
                Context context = giftListPanel.getContext();
                Object totalPointsStr = ((ChatRoomDiamondRant) ((GiftListPanel) this.dialog).rant.get(1)).getTotalPointsStr();
                // A null points string is formatted as the Integer 0: totalPointsStr "1200" fills
                // the format argument with 1200, while null fills it with 0.
                String string = context.getString(R.string.FRAGMENT_SEARCH_TOTAL, totalPointsStr == null ? Integer.valueOf(0) : totalPointsStr);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026t[1].totalPointsStr ?: 0)");
                // The second argument passes the same points text through SvgaLoader.nullToDefault
                // with "0" as the default, separately from the formatted headline.
                giftListPanel.showTotalPoints(string, SvgaLoader.nullToDefault(((ChatRoomDiamondRant) ((GiftListPanel) this.dialog).rant.get(1)).getTotalPointsStr(), "0"));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rant");
            throw null;
        } else if (i == 1) {
            TextView textView3 = ((GiftListPanel) this.dialog).binding.tabTotal;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.tabTotal");
            textView3.setSelected(false);
            TextView textView4 = ((GiftListPanel) this.dialog).binding.tabDay;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.tabDay");
            textView4.setSelected(true);
            ChatRankAdapter chatRankAdapter2 = ((GiftListPanel) this.dialog).rankAdapter;
            List<ChatRoomDiamondRant> list2 = ((GiftListPanel) this.dialog).rant;
            // Same flow as the total tab, except the day ranking is at index 0 and uses the
            // day-rank string.
            if (list2 != null) {
                chatRankAdapter2.setVisitors(list2.get(0).getUsers());
                GiftListPanel giftListPanel2 = (GiftListPanel) this.dialog;
                Context context2 = giftListPanel2.getContext();
                Object totalPointsStr2 = ((ChatRoomDiamondRant) ((GiftListPanel) this.dialog).rant.get(0)).getTotalPointsStr();
                String string2 = context2.getString(R.string.CHAT_PAGE_DAY_RANK, totalPointsStr2 == null ? Integer.valueOf(0) : totalPointsStr2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026t[0].totalPointsStr ?: 0)");
                giftListPanel2.showTotalPoints(string2, SvgaLoader.nullToDefault(((ChatRoomDiamondRant) ((GiftListPanel) this.dialog).rant.get(0)).getTotalPointsStr(), "0"));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rant");
            throw null;
        } else if (i == 2) {
            ((GiftListPanel) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
