/*
 * Base binding for a web page layout with two icons, a progress bar, a title text and a WebView.
 * The constructor sets up ViewDataBinding with the component, the root and the local field count,
 * then keeps the five views as final fields in the order they are given.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView leftIcon, ImageView rightIcon,
                          ProgressBar progressBar, TextView titleText,
                          WebView webView) {
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
    }

}
