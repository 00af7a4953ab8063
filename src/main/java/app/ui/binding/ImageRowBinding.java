/*
 * Extends LayoutCallRankBinding for a row of five images, passing them to the parent constructor
 * and also keeping each in its own final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.almefen.chat.wowed.android.databinding.LayoutCallRankBinding;

public abstract class ImageRowBinding extends LayoutCallRankBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;

    public ImageRowBinding(Object component, View root, int id,
                           ImageView first, ImageView second, ImageView third,
                           ImageView fourth, ImageView fifth) {
        super(component, root, id, first, second, third, fourth, fifth);
        // Fields are assigned only after super() returns, so they are still unset while the parent
        // constructor runs.
        this.firstImage = first;
        this.secondImage = second;
        this.thirdImage = third;
        this.fourthImage = fourth;
        this.fifthImage = fifth;
    }
}
