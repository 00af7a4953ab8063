/*
 * Abstract binding base for a visitor entry. It keeps ten views handed in by a subclass, among
 * them name, age, gender, distance and time TextViews, an AvatarImageView, a CircleImageView and a
 * RecyclerView. It also holds two variables: the ChatVisitor in mVisitor and an online flag in
 * mOnline. setOnline and setVisitor are left abstract for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

public abstract class VisitorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that reads it must not
     * unbox a null.
     */
    public Boolean mOnline;
    public ChatVisitor mVisitor;
    public final TextView nameText;
    public final AvatarImageView avatarView;
    public final ImageView badgeView;
    /**
     * A RelativeLayout passed as its own argument, separate from the _root view given to the
     * parent.
     */
    public final RelativeLayout root;
    public final de.hdodenhof.circleimageview.CircleImageView circleAvatar;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView distanceText;
    public final androidx.recyclerview.widget.RecyclerView tagsList;
    public final TextView timeText;

    public VisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView
        , android.widget.ImageView badgeView
        , android.widget.RelativeLayout root
        , de.hdodenhof.circleimageview.CircleImageView circleAvatar
        , android.widget.TextView ageText
        , android.widget.TextView genderText
        , android.widget.TextView distanceText
        , androidx.recyclerview.widget.RecyclerView tagsList
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.root = root;
        this.circleAvatar = circleAvatar;
        this.ageText = ageText;
        this.genderText = genderText;
        this.distanceText = distanceText;
        this.tagsList = tagsList;
        this.timeText = timeText;
    }

    public abstract void setOnline(java.lang.Boolean online);
    public abstract void setVisitor(com.almefen.chat.wowed.android.chat.model.ChatVisitor visitor);

}
