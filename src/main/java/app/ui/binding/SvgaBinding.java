package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBinding extends ViewDataBinding {
    public final SVGAImageView animationView;
    public final TextView titleView;

    public final TextView footerView;

    public SvgaBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView title, @NonNull SVGAImageView image, @NonNull TextView details) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.animationView = image;
        this.footerView = details;
    }

}
