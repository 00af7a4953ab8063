/*
 * Base data-binding class for a row with a round avatar and a name text, plus a bindable
 * ChatVisitor whose setter is abstract. The static inflate methods build the row through
 * DataBindingUtil, which creates the concrete binding registered for the layout and returns it
 * typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseVisitorBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * The field is public, but VisitorBindingImpl's setter also sets a dirty bit and requests a
     * rebind. Writing the field directly does neither, so the avatar is not reloaded until
     * something else triggers executeBindings().
     */
    public ChatVisitor visitor;

    public BaseVisitorBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull CircleImageView avatarImage, @NonNull TextView nameText) {
        super(bindingComponent, view, localFieldCount);

        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setVisitor(@Nullable ChatVisitor chatVisitor);

    @NonNull
    public static BaseVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates layout_gift_person_item, whose binding is this class's one subclass. */
    @NonNull
    public static BaseVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and infers its type from this return type. If the
        // layout's binding is not a BaseVisitorBinding, the implicit cast fails at run time with a
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_person_item, root, attachToRoot);
    }
}
