/*
 * Abstract data-binding base that exposes the views of a chat room card as public final fields and
 * holds a ChatRoomInfo variable. The constructor hands the root to ViewDataBinding and stores the
 * views. setRoomInfo is abstract, so a subclass decides how roomInfo reaches them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;

public abstract class ChatRoomBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView badgeView;

    public final TextView nameView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView countView;

    /**
     * Bound variable. It is not final, so a subclass's setRoomInfo can replace it after
     * construction.
     */
    public ChatRoomInfo roomInfo;

    @NonNull
    public final ImageView flagView;

    @NonNull
    public final TextView levelView;


    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Views are stored by parameter position, not by matching name: status goes to flagView, flag
     * to levelView and level to statusView, so check the argument order when changing a call site.
     */
    public ChatRoomBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView header, @NonNull CardView card, @NonNull ConstraintLayout content, @NonNull ImageView accent, @NonNull TextView badge, @NonNull ImageView indicator, @NonNull TextView counter, @NonNull ImageView status, @NonNull TextView flag, @NonNull TextView level) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = header;
        this.cardLayout = content;
        this.badgeView = accent;
        this.nameView = badge;
        this.iconView = indicator;
        this.countView = counter;
        this.flagView = status;
        this.levelView = flag;
        this.statusView = level;
    }

    public abstract void setRoomInfo(ChatRoomInfo roomInfo);

}
