package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.view.widget.DragViewGroup;
import com.almefen.chat.wowed.android.common.widget.gartevia.HomeCountTimeView;
import com.almefen.chat.wowed.android.home.view.widget.HomeBottomNavigationView;
import com.almefen.chat.wowed.android.home.view.widget.HomePager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the activity_home binding (app.ui.binding.HomeMainBinding through
 * AbstractHomeMainBinding): the views HomeActivity uses.
 */
public abstract class HomeMainBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final HomeBottomNavigationView bottomNavigation;
    @NonNull
    public final HomeCountTimeView countdownView;
    @NonNull
    public final DragViewGroup dragView;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final LinearLayout llFloatings;
    @NonNull
    public final HomePager pager;
    @NonNull
    public final FrameLayout vContainer;

    protected HomeMainBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView,
        HomeBottomNavigationView bottomNavigation, HomeCountTimeView countdownView, DragViewGroup dragView,
        ImageView giftImage, LinearLayout llFloatings, HomePager pager, FrameLayout vContainer) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.bottomNavigation = bottomNavigation;
        this.countdownView = countdownView;
        this.dragView = dragView;
        this.giftImage = giftImage;
        this.llFloatings = llFloatings;
        this.pager = pager;
        this.vContainer = vContainer;
    }
}
