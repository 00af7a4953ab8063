/*
 * Base for the home screen binding: its constructor stores the HomeBottomNavigationView,
 * HomePager, avatar CircleImageView, HomeCountTimeView, DragViewGroup and several FrameLayouts in
 * public fields, and hands eight of these views on to its own superclass in a different order. The
 * mText field holds the value that HomeMainBinding binds through setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.almefen.chat.wowed.android.chat.view.widget.DragViewGroup;
import com.almefen.chat.wowed.android.common.widget.gartevia.HomeCountTimeView;
import com.almefen.chat.wowed.android.home.view.widget.HomeBottomNavigationView;
import com.almefen.chat.wowed.android.home.view.widget.HomePager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractHomeMainBinding extends app.databinding.HomeMainBinding {

    public final HomeBottomNavigationView bottomNavigation;

    public final ImageView btnVip;

    public final CircleImageView imgAvatar;

    public final FrameLayout layoutFlNavigation;

    public final HomeCountTimeView countTimeView;

    public final ImageView mainImageView;

    public final LinearLayout mainLayout;

    public final HomePager mainViewPager;

    public final ImageView topImage2;

    public final DragViewGroup viewGroup;

    public final FrameLayout vipNavBarContainer;
    public final FrameLayout vipNavBarInner;
    public final FrameLayout vipNavBarLayer1;
    public final FrameLayout vipNavBarLayer2;
    public final FrameLayout vipNavBarLayer3;

    /**
     * Null until setText assigns it; HomeMainBinding loads it into imgAvatar during its binding
     * pass.
     */
    public String mText;

    public AbstractHomeMainBinding(
        Object obj, View view, int i, HomeBottomNavigationView homeBottomNavigationView, ImageView imageView,
        CircleImageView circleImageView, FrameLayout frameLayout, HomeCountTimeView countTimeView,
        ImageView imageView2, LinearLayout linearLayout, HomePager homePager, ImageView imageView3,
        DragViewGroup viewGroup, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
        FrameLayout frameLayout5, FrameLayout frameLayout6) {
        // The superclass takes eight of the views in the order avatar, navigation,
        // HomeCountTimeView, DragViewGroup, second ImageView, LinearLayout, HomePager, first
        // FrameLayout. This differs from this constructor's parameter order, so a change to either
        // list must be matched in the other.
        super(obj, view, i, circleImageView, homeBottomNavigationView, countTimeView, viewGroup, imageView2, linearLayout,
            homePager, frameLayout);
        this.bottomNavigation = homeBottomNavigationView;
        this.btnVip = imageView;
        this.imgAvatar = circleImageView;
        this.layoutFlNavigation = frameLayout;
        this.countTimeView = countTimeView;
        this.mainImageView = imageView2;
        this.mainLayout = linearLayout;
        this.mainViewPager = homePager;
        this.topImage2 = imageView3;
        this.viewGroup = viewGroup;
        // frameLayout2 to frameLayout6 fill vipNavBarContainer, vipNavBarInner and layers one to
        // three in that order; the subclass decides which inflated view reaches each parameter.
        this.vipNavBarContainer = frameLayout2;
        this.vipNavBarInner = frameLayout3;
        this.vipNavBarLayer1 = frameLayout4;
        this.vipNavBarLayer2 = frameLayout5;
        this.vipNavBarLayer3 = frameLayout6;
    }

    /**
     * In HomeMainBinding this stores the string, marks it dirty and schedules a rebind.
     */
    public abstract void setText(String str);
}
