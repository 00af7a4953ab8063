/*
 * Shows a reward icon and a task with its first award. setReward() and setTask() store the model,
 * set bit 1 or bit 2 and schedule a rebind. executeBindings() copies and clears the bits under the
 * lock, then updates only the views tied to the bits that are set. Bit 4, set at construction and
 * by invalidateAll(), is in both masks, so it refreshes every view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.home.model.SignInRewardModel;
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel;

import app.util2.CommonUtilsKt;

import java.util.List;

public class SignInRewardTaskBinding extends TaskRewardBinding
{

    /**
     * Only slots 7 and 8 come from view ids here; slots 0 to 6 are not listed in this map.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    /**
     * The ImageView at slot 2, which the task pass loads with the first award's icon.
     */
    public final ImageView imageView10;

    static 
    {
        viewIdIndexes.put(2131363084, 7);
        viewIdIndexes.put(2131362924, 8);
    }

    public SignInRewardTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndexes));
    }

    private SignInRewardTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The superclass receives the slots in its own parameter order, so the indices here do not
        // ascend.
        super(bindingComponent, view, 0, (TextView) bindings[4], (LinearLayout) bindings[8], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[1], (TextView) bindings[3]);
        titleText.setTag(null);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        imageView10 = (ImageView) bindings[2];
        // Mapped views with bound values get their tags cleared; slots 7 and 8, found by id, are
        // left as they are.
        imageView10.setTag(null);
        valueText.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // Bit 4 alone, so the first pass writes both the task views and the reward icon.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SignInRewardModel reward = this.reward;
        ItemTaskDetailModel task = this.task;
        // 5 is the reward bit 1 plus the all bit 4; taskFlags below uses 6, the task bit 2 plus 4.
        long rewardFlags = 5L & flags;
        // Starts null and is set only inside the task branch, so it stays null when the task mask
        // misses.
        String buttonText = null;
        // reward is read only when its mask matches; a null reward gives a null icon.
        String rewardIcon = rewardFlags != 0L && reward != null ? reward.getIcon() : null;
        long taskFlags = flags & 6L;
        String taskIcon;
        String taskHint;
        String awardIcon;
        String awardHint;
        if (taskFlags != 0L)
        {
            List<SignInRewardModel> taskAwardVoList;
            if (task != null)
            {
                taskIcon = task.getIcon();
                taskHint = task.getHint();
                buttonText = task.getButton();
                taskAwardVoList = task.getTaskAwardVoList();
            } else
            {
                taskIcon = null;
                taskHint = null;
                taskAwardVoList = null;
                buttonText = null;
            }
            SignInRewardModel firstAward;
            // A null or empty list is skipped. A null first element leaves both award values null.
            if (taskAwardVoList != null && !taskAwardVoList.isEmpty())
            {
                firstAward = taskAwardVoList.get(0);
            } else
            {
                firstAward = null;
            }
            if (firstAward != null)
            {
                awardHint = firstAward.getHint();
                awardIcon = firstAward.getIcon();
            } else
            {
                awardIcon = null;
                awardHint = null;
            }
        } else
        {
            taskIcon = null;
            taskHint = null;
            awardIcon = null;
            awardHint = null;
        }
        // Example: setTask(t) with an empty award list sets flags to 2. This block writes t's
        // button text, hint and icon, and loads imageView10 and detailText with null; iconOne is
        // left alone because 2 & 5 is 0.
        if (taskFlags != 0L)
        {
            TextViewBindingAdapter.setText(titleText, buttonText);
            CommonUtilsKt.loadImageWithPlaceholder(imageView10, awardIcon, 0, 0);
            TextViewBindingAdapter.setText(valueText, taskHint);
            CommonUtilsKt.loadImageWithPlaceholder(iconTwo, taskIcon, 0, 0);
            TextViewBindingAdapter.setText(detailText, awardHint);
        }
        // Example: setReward(r) sets flags to 1, so only iconOne reloads, from r's icon.
        if (rewardFlags != 0L)
        {
            CommonUtilsKt.loadImageWithPlaceholder(iconOne, rewardIcon, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setReward(SignInRewardModel reward)
    {
        this.reward = reward;
        synchronized (this)
        {
            // Calling both setters before one pass leaves bits 1 and 2 set, so both blocks run in
            // that pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setTask(ItemTaskDetailModel task)
    {
        this.task = task;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 4 instead of OR-ing it in; that is enough because 4 matches
            // both masks.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
