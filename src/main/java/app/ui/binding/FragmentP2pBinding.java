package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.almefen.chat.wowed.android.home.view.widget.NoSlidingViewPager;
import com.shehuan.niv.NiceImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the NiceViewPagerBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class FragmentP2pBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView ivCountry;
    @NonNull
    public final ImageView ivCountryArrow;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView rankEntrance;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final NoSlidingViewPager viewPager;

    protected FragmentP2pBinding(Object bindingComponent, View root, int localFieldCount
        , NiceImageView ivCountry
        , ImageView ivCountryArrow
        , LinearLayout linearLayout3
        , LinearLayout contentLayout
        , ImageView rankEntrance
        , MagicIndicator tabIndicator
        , LinearLayout topContainer
        , NoSlidingViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCountry = ivCountry;
        this.ivCountryArrow = ivCountryArrow;
        this.linearLayout3 = linearLayout3;
        this.contentLayout = contentLayout;
        this.rankEntrance = rankEntrance;
        this.tabIndicator = tabIndicator;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }
}
