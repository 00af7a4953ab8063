/*
 * Base binding for a user card that keeps eight view references and declares three data fields: an
 * avatar URL, a nickname and a ChatVisitor. Subclasses must implement the three abstract setters.
 * The static inflate overloads create the item layout through DataBindingUtil and return its
 * binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.GradientTextView;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBinding extends ViewDataBinding {
    public final CircleImageView badgeImage;
    public final AvatarImageView avatarView;
    public final TextView ageText;
    public final TextView genderText;
    public final LevelView levelView;
    public final GradientTextView gradientText;
    public final RelativeLayout container;
    public final TextView nameText;
    public String nickname;
    public String avatarUrl;
    public ChatVisitor visitor;

    /**
     * Each view argument is stored once, in the field of the same name.
     */
    public UserCardBinding(Object viewBindingComponent, View bindings, int i,
            TextView nameText, AvatarImageView avatarView, RelativeLayout container, CircleImageView badgeImage, TextView ageText, TextView genderText, GradientTextView gradientText, LevelView levelView) {
        super(viewBindingComponent, bindings, i);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.container = container;
        this.badgeImage = badgeImage;
        this.ageText = ageText;
        this.genderText = genderText;
        this.gradientText = gradientText;
        this.levelView = levelView;
    }

    public abstract void setAvatarUrl(String str);

    public abstract void setNickname(String str);

    public abstract void setVisitor(ChatVisitor chatVisitor);

    /**
     * Passes a null parent and attachToRoot false, so the returned binding's root is not attached
     * to any view.
     */
    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates item_anchor, whose binding is this class's one subclass. */
    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_anchor, root, attachToRoot);
    }
}
