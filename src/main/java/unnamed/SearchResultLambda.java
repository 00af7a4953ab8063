/*
 * Two-argument callback for search results that receives a position and a FriendModel and acts on
 * the SearchActivity held in target. Id 0 opens the user's profile page by user id, and id 1
 * enters the user's chat room if the model has a room id. Both return Unit.
 */
package unnamed;

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import com.almefen.chat.wowed.android.mine.model.FriendModel;
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity;
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultLambda extends Lambda implements Function2 {
    public final int id;
    public final Object target;

    public SearchResultLambda(int i, Object obj) {
        super(2);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to Number and the second to FriendModel, so other
        // types fail with ClassCastException.
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((Number) obj).intValue();
            FriendModel friendModel = (FriendModel) obj2;
            // A null model throws here, before any navigation starts.
            Intrinsics.checkNotNullParameter(friendModel, "userModel");
            String roomId = friendModel.getRoomId();
            // A null room id makes the click do nothing.
            if (roomId != null) {
                ChatHouseActivity.Companion.startChatHouse((SearchActivity) this.target, roomId);
            }
            return Unit.INSTANCE;
        }
        ((Number) obj).intValue();
        FriendModel friendModel2 = (FriendModel) obj2;
        Intrinsics.checkNotNullParameter(friendModel2, "userModel");
        UserIndexActivity.Companion.start((SearchActivity) this.target, friendModel2.getUserId());
        return Unit.INSTANCE;
    }
}
