/*
 * Plain view holder for a two-text row that keeps its root LinearLayout and the TextView passed as
 * textView.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemPairBinding {

  public final LinearLayout rootLayout;

  public final TextView textView;

  public ItemPairBinding(LinearLayout rootLayout, TextView view, TextView textView
  ) {
    this.rootLayout = rootLayout;

    this.textView = textView;

  }

}
