/*
 * Base binding for a layout built around a RelativeLayout root with an SVGA animation view, two
 * LinearLayouts, a RecyclerView and a title text. The constructor sets up ViewDataBinding and
 * keeps those six views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView;

public abstract class SvgaBinding2 extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final AssetsSVGAImageView svgaView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The views are stored from the parameters of the same names, starting with rootLayout;
     * leftIcon and leftCount come first in the parameter list.
     */
    public SvgaBinding2(Object bindingComponent, View root, int localFieldCount,
                        ImageView leftIcon, TextView leftCount, RelativeLayout rootLayout,
                        AssetsSVGAImageView svgaView, LinearLayout leftLayout, LinearLayout rightLayout,
                        RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
