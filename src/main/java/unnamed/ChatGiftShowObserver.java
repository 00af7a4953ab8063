/*
 * Observes gift-show LiveData and forwards each non-null value to ChatHouseActivity.showGiftShow.
 * Action code 0 passes 1 and code 1 passes 2 as the second argument. Null values are ignored, and
 * any other code throws a NullPointerException.
 */
package unnamed;

import com.almefen.chat.wowed.android.chat.model.ChatGiftShow;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;

public final class ChatGiftShowObserver implements androidx.lifecycle.Observer {
    public final int action;
    public final Object activity;

    public ChatGiftShowObserver(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.action;
        if (i == 0) {
            ChatGiftShow chatGiftShow = (ChatGiftShow) t;
            if (chatGiftShow != null) {
                ChatHouseActivity.showGiftShow((ChatHouseActivity) this.activity, 1, chatGiftShow);
            }
        } else if (i == 1) {
            ChatGiftShow chatGiftShow2 = (ChatGiftShow) t;
            if (chatGiftShow2 != null) {
                ChatHouseActivity.showGiftShow((ChatHouseActivity) this.activity, 2, chatGiftShow2);
            }
        } else {
            throw null;
        }
    }
}
