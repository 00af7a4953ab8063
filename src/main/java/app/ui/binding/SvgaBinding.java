/*
 * Abstract binding base holding an SVGAImageView and two TextViews. Its static inflate helpers
 * build it from layout_chat_music_play_item through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBinding extends ViewDataBinding {
    public final SVGAImageView animationView;
    public final TextView titleView;

    public final TextView footerView;

    /**
     * Maps parameters to fields: title to titleView, image to animationView, details to
     * footerView.
     */
    public SvgaBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView title, @NonNull SVGAImageView image, @NonNull TextView details) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.animationView = image;
        this.footerView = details;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static SvgaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates layout_chat_music_play_item, whose binding is this class's one subclass. */
    @NonNull
    public static SvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is returned as SvgaBinding, which fails
        // with a ClassCastException if the layout yields some other binding type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_chat_music_play_item, root, attachToRoot);
    }
}
