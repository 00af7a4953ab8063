/*
 * Builds a typed holder for a list item whose root is a SwipeMenuLayout, through the static
 * inflate(). inflate() inflates the layout and attaches it to the parent if asked. It then looks
 * up nine child views by id and only constructs the holder when all of them exist. The constructor
 * just stores the references, so inflate() is the checked entry point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SwipeMenuItemBinding {
    public final SwipeMenuLayout rootView;

    public final CircleImageView avatarImage;

    public final TextView nameText;

    public final TextView ageText;

    public final TextView countText;

    public final TextView timeText;

    public final TextView messageText;

    public final ConstraintLayout contentLayout;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Performs no lookup or checks of its own. Callers that bypass inflate() must supply non-null
     * views themselves.
     */
    public SwipeMenuItemBinding(SwipeMenuLayout rootView,
            CircleImageView avatarImage, TextView nameText,
            TextView ageText, TextView countText, TextView timeText,
            TextView messageText, ConstraintLayout contentLayout,
            View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.countText = countText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView() is called on it.
     */
    public static SwipeMenuItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the layout params come from parent but the
        // view is not yet added. The flag is handled by the explicit addView() below.
        View root = inflater.inflate(2131558637, parent, false);
        if (attachToParent) {
            // The root is added before the lookups, so a missing view throws after the row is
            // already in the parent.
            parent.addView(root);
        }
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id holding the id that failed. Only a
        // complete set of views reaches the return inside.
        missingId: {
            id = 2131362413;
            CircleImageView avatarImage = root.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131363188;
            TextView nameText = root.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363263;
            TextView ageText = root.findViewById(id);
            if (ageText == null) {
                break missingId;
            }

            id = 2131363302;
            TextView countText = root.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = 2131363351;
            TextView timeText = root.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131363364;
            TextView messageText = root.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131363415;
            ConstraintLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363445;
            View topDivider = root.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            id = 2131363465;
            View bottomDivider = root.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root is cast to SwipeMenuLayout. A layout whose root is some other type throws
            // ClassCastException here, after all nine lookups have passed.
            return new SwipeMenuItemBinding((SwipeMenuLayout) root, avatarImage, nameText,
                    ageText, countText, timeText, messageText, contentLayout, topDivider,
                    bottomDivider);
        }
        // getResourceName() resolves the failing id to its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
