/*
 * Plain holder for two TextViews, set once in the constructor and exposed as final fields.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextPairHolder3 {

  public final TextView firstText;
  public final TextView secondText; 
  public TextPairHolder3(TextView firstText, TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText; 
  }
}
