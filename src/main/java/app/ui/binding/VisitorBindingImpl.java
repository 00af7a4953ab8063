package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one visitor row. setVisitor marks bit 0 dirty, and executeBindings() reloads the avatar image from the
 * stored visitor.
 */
public class VisitorBindingImpl extends BaseVisitorBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362392, 2);
    }

    public VisitorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private VisitorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CircleImageView) objects[1], (TextView) objects[2]);

        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 marks the first pass, so executeBindings() loads the avatar once even if setVisitor is never
            // called. With no visitor, the URL stays null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVisitor arriving after this point sets
            // its bit again for the next pass instead of being lost.
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read the field once, so the null check and getAvatar use the same object even if
        // setVisitor runs meanwhile.
        ChatVisitor chatVisitor = visitor;
        String avatarUrl = null;
        // bit 0: visitor changed, bit 1: initial bind
        long flagsUpdate = flag & 0x3L;
        if (flagsUpdate != 0L && chatVisitor != null) {
            avatarUrl = chatVisitor.getAvatar();
        }
        // Runs even when the visitor is null, passing a null URL rather than skipping the load.
        if (flagsUpdate != 0L) {
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarImage, avatarUrl, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setVisitor(@Nullable ChatVisitor chatVisitor) {
        this.visitor = chatVisitor;
        synchronized (this) {
            // OR keeps any bit already pending, such as the initial-bind bit 0x2, so the flags
            // read 0x3 until executeBindings() runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
