/*
 * Declares the views and the signed variable of a daily sign-in panel with seven day views, a
 * reward row and a tip row, for a subclass to fill. The subclass passes views in constructor order
 * and implements setSigned, which controls the visibility of the tip views and the reward text.
 * The three getters expose some fields under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.mine.view.widget.TaskSignedView;

public abstract class TaskSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView signBanner;

    @NonNull
    public final TaskSignedView day1;

    @NonNull
    public final TaskSignedView day2;

    @NonNull
    public final TaskSignedView day3;

    @NonNull
    public final TaskSignedView day4;

    @NonNull
    public final TaskSignedView day5;

    @NonNull
    public final TaskSignedView day6;

    @NonNull
    public final TaskSignedView day7;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final LinearLayout signTipLayout;

    @NonNull
    public final TextView signTipText;

    @NonNull
    public final TextView signTipLabel;

    /**
     * Null until setSigned is called, and the subclass treats null as false.
     */
    @Nullable
    public Boolean signed;

    /**
     * The linear layouts and text views are not in field order. The first LinearLayout is
     * signTipLayout and the second is rewardLayout. The first two TextViews are the tip text and
     * label, and the third is rewardText.
     */
    public TaskSignBinding(Object obj, View view, int i10, ImageView imageView, TaskSignedView taskSignedView, TaskSignedView taskSignedView2, TaskSignedView taskSignedView3, TaskSignedView taskSignedView4, TaskSignedView taskSignedView5, TaskSignedView taskSignedView6, TaskSignedView taskSignedView7, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2, TextView textView3, RecyclerView recyclerView, TextView textView4) {
        super(obj, view, i10);
        this.signBanner = imageView;
        this.day1 = taskSignedView;
        this.day2 = taskSignedView2;
        this.day3 = taskSignedView3;
        this.day4 = taskSignedView4;
        this.day5 = taskSignedView5;
        this.day6 = taskSignedView6;
        this.day7 = taskSignedView7;
        this.signTipLayout = linearLayout;
        this.signTipText = textView;
        this.signTipLabel = textView2;
        this.rewardLayout = linearLayout2;
        this.rewardText = textView3;
        this.dayList = recyclerView;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setSigned(@Nullable Boolean bl);

    // The names the task screen reads the views by
    public TextView getDailyTaskPro() { return signTipText; }
    public TextView getSignedIn() { return signTipLabel; }
    public LinearLayout getNewbieTaskContainer() { return rewardLayout; }
}
