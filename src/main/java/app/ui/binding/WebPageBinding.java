/*
 * Base binding for a web page layout. The constructor initialises ViewDataBinding and keeps the
 * progress bar, two text views and WebView that a subclass has mapped.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final TextView titleText;
  public final TextView bodyText; 
  public final WebView webView;

  public WebPageBinding(Object obj, View view, int i,  ProgressBar progressBar, TextView titleText, TextView bodyText, WebView webView) {
    super(obj, view, i);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.bodyText = bodyText; 
    this.webView = webView;
  }
}
