/*
 * Final holder that exposes the first LinearLayout passed to its constructor as contentLayout.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class LinearLayoutHolder {
   public final LinearLayout contentLayout;

   public LinearLayoutHolder(LinearLayout contentLayout, LinearLayout innerLayout) {
      this.contentLayout = contentLayout;
   }
}
