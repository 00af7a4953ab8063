/*
 * Final holder that keeps one View, given to the constructor, in a public field.
 */
package app.ui.binding;

import android.view.View;

public final class ViewRootHolder {
   public final View contentView;

   public ViewRootHolder(View contentView) {
      this.contentView = contentView;
   }
}
