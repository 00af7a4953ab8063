/*
 * Binds up to four chat visitors and a seat index into a layout with more than one root view. Each
 * typed setter stores its value in a superclass field, sets one dirty bit and schedules a rebind.
 * executeBindings() then copies and clears the bits under the lock and refreshes only the view
 * groups whose mask matches. A visitor group shows the avatar and nickname, and makes its frame
 * and layout invisible when the visitor is null. The all bit, set at construction and by
 * invalidateAll(), is in every mask, so that pass writes every group and the title.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.chat.view.widget.CircleProgressView;
import com.almefen.chat.wowed.android.chat.view.widget.LudoView;

import app.util2.CommonUtilsKt;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVisitorListBinding extends LudoChatRoomBinding
{

    /**
     * Sends each view that is found only by id to its array slot; the ids here fill slots 19 to
     * 68, and lower slots are not listed in this map.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static
    {
        viewIdIndexes.put(2131362927, 19);
        viewIdIndexes.put(2131362663, 20);
        viewIdIndexes.put(2131362661, 21);
        viewIdIndexes.put(2131362662, 22);
        viewIdIndexes.put(2131362685, 23);
        viewIdIndexes.put(2131362692, 24);
        viewIdIndexes.put(2131362688, 25);
        viewIdIndexes.put(2131362680, 26);
        viewIdIndexes.put(2131362841, 27);
        viewIdIndexes.put(2131362846, 28);
        viewIdIndexes.put(2131362843, 29);
        viewIdIndexes.put(2131362844, 30);
        viewIdIndexes.put(2131362845, 31);
        viewIdIndexes.put(2131362693, 32);
        viewIdIndexes.put(2131362689, 33);
        viewIdIndexes.put(2131362681, 34);
        viewIdIndexes.put(2131362850, 35);
        viewIdIndexes.put(2131362855, 36);
        viewIdIndexes.put(2131362852, 37);
        viewIdIndexes.put(2131362853, 38);
        viewIdIndexes.put(2131362854, 39);
        viewIdIndexes.put(2131362660, 40);
        viewIdIndexes.put(2131362659, 41);
        viewIdIndexes.put(2131362868, 42);
        viewIdIndexes.put(2131362873, 43);
        viewIdIndexes.put(2131362875, 44);
        viewIdIndexes.put(2131362687, 45);
        viewIdIndexes.put(2131362695, 46);
        viewIdIndexes.put(2131362691, 47);
        viewIdIndexes.put(2131362683, 48);
        viewIdIndexes.put(2131362870, 49);
        viewIdIndexes.put(2131362871, 50);
        viewIdIndexes.put(2131362872, 51);
        viewIdIndexes.put(2131362694, 52);
        viewIdIndexes.put(2131362690, 53);
        viewIdIndexes.put(2131362682, 54);
        viewIdIndexes.put(2131362859, 55);
        viewIdIndexes.put(2131362864, 56);
        viewIdIndexes.put(2131362861, 57);
        viewIdIndexes.put(2131362862, 58);
        viewIdIndexes.put(2131362863, 59);
        viewIdIndexes.put(2131362657, 60);
        viewIdIndexes.put(2131362658, 61);
        viewIdIndexes.put(2131361997, 62);
        viewIdIndexes.put(2131362907, 63);
        viewIdIndexes.put(2131362899, 64);
        viewIdIndexes.put(2131362900, 65);
        viewIdIndexes.put(2131362908, 66);
        viewIdIndexes.put(2131362903, 67);
        viewIdIndexes.put(2131362904, 68);
    }

    public ChatVisitorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views)
    {
        // views holds the layout's root views; mapBindings fills a 69-slot array, which the
        // private constructor unpacks by fixed index.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 69, null, viewIdIndexes));
    }

    private ChatVisitorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings)
    {
        // The superclass takes the views in this fixed order. Changing a slot index here would
        // hand a view of the wrong type to a superclass field, which throws at the cast or binds
        // the wrong view.
        super(bindingComponent, views[0], 0, (TextView) bindings[62], (ImageView) bindings[60], (LinearLayout) bindings[61], (LudoView) bindings[41],
                (FrameLayout) bindings[40], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[20],
                (SVGAImageView) bindings[26], (SVGAImageView) bindings[34], (SVGAImageView) bindings[54], (SVGAImageView) bindings[48],
                (ConstraintLayout) bindings[23], (TextView) bindings[1], (ImageView) bindings[45], (TextView) bindings[25], (TextView) bindings[33],
                (TextView) bindings[53], (TextView) bindings[47], (FrameLayout) bindings[24], (FrameLayout) bindings[32], (FrameLayout) bindings[52],
                (FrameLayout) bindings[46], (LinearLayout) bindings[0], (CircleImageView) bindings[4], (CircleImageView) bindings[27],
                (FrameLayout) bindings[3], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31],
                (CircleImageView) bindings[28], (TextView) bindings[6], (LinearLayout) bindings[5], (CircleImageView) bindings[8],
                (CircleImageView) bindings[35], (FrameLayout) bindings[7], (ImageView) bindings[37], (ImageView) bindings[38],
                (ImageView) bindings[39], (CircleImageView) bindings[36], (TextView) bindings[10], (LinearLayout) bindings[9],
                (CircleImageView) bindings[16], (CircleImageView) bindings[55], (FrameLayout) bindings[15], (ImageView) bindings[57],
                (ImageView) bindings[58], (ImageView) bindings[59], (CircleImageView) bindings[56], (TextView) bindings[18],
                (LinearLayout) bindings[17], (CircleImageView) bindings[12], (CircleImageView) bindings[42], (FrameLayout) bindings[11],
                (ImageView) bindings[49], (ImageView) bindings[50], (ImageView) bindings[51], (CircleImageView) bindings[43], (TextView) bindings[14],
                (CircleProgressView) bindings[44], (LinearLayout) bindings[13], (FrameLayout) bindings[63], (ImageView) bindings[64],
                (ImageView) bindings[65], (FrameLayout) bindings[66], (ImageView) bindings[67], (ImageView) bindings[68], (LinearLayout) bindings[19],
                (ScrollView) bindings[2]);
        // Each view that executeBindings() writes to has its mapping tag cleared here, after the
        // array is built.
        titleTwo.setTag(null);
        infoLayout.setTag(null);
        avatarOne.setTag(null);
        frameTwo.setTag(null);
        textThree.setTag(null);
        layoutTwo.setTag(null);
        avatarTwo.setTag(null);
        frameThree.setTag(null);
        textFour.setTag(null);
        layoutThree.setTag(null);
        avatarFour.setTag(null);
        frameFive.setTag(null);
        textSix.setTag(null);
        layoutFive.setTag(null);
        avatarThree.setTag(null);
        frameFour.setTag(null);
        textFive.setTag(null);
        layoutFour.setTag(null);
        scrollView.setTag(null);
        // Marks every root view with this binding, because the layout has more than one root.
        setRootTag(views);
        synchronized (this)
        {
            // Only the all bit is set. Every mask in executeBindings() includes it, so the first
            // pass fills all four visitor groups and the title.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    // Dirty bits: 1 fourth, 2 third, 4 seat index, 8 second, 16 first visitor, 32 all.
    @Override
    public void executeBindings()
    {
        long flags;
        // Flags are copied and zeroed under the lock. A setter that runs during the pass then sets
        // a fresh bit and gets its own later pass, so its change is not lost.
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Fields are read once into locals after the flags are taken, so each group in this pass
        // uses one consistent value.
        ChatVisitor fourthVisitor = this.fourthVisitor;
        ChatVisitor thirdVisitor = this.thirdVisitor;
        // seatIndex is a boxed Integer and may be null; it is unboxed later.
        Integer seatIndex = this.seatIndex;
        ChatVisitor secondVisitor = this.secondVisitor;
        ChatVisitor firstVisitor = this.firstVisitor;
        // 0x21 is the fourth-visitor bit plus the all bit. The third, second and first groups
        // below use 0x22, 0x28 and 0x30 in the same way.
        long fourthFlags = flags & 0x21L;
        String fourthNicknameValue;
        String fourthAvatarValue;
        int fourthVisibility;
        if (fourthFlags != 0L)
        {
            int fourthMissing;
            if (fourthVisitor == null)
            {
                fourthMissing = 1;
            } else
            {
                fourthMissing = 0;
            }
            if (fourthFlags != 0L)
            {
                flags |= fourthMissing != 0 ? 8192L : 4096L;
            }
            // A null visitor leaves both strings null; the avatar is then loaded with null and the
            // nickname is cleared.
            if (fourthVisitor != null)
            {
                fourthNicknameValue = fourthVisitor.getNickname();
                fourthAvatarValue = fourthVisitor.getAvatar();
            } else
            {
                fourthAvatarValue = null;
                fourthNicknameValue = null;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an empty seat keeps its space in the
            // layout while its frame and layout are hidden.
            fourthVisibility = fourthMissing != 0 ? 4 : 0;
        } else
        {
            // When the mask misses, these defaults are never applied, because the matching write
            // block below is skipped too.
            fourthAvatarValue = null;
            fourthNicknameValue = null;
            fourthVisibility = 0;
        }
        long thirdFlags = flags & 0x22L;
        int thirdVisibility;
        String thirdNicknameValue;
        String thirdAvatarValue;
        if (thirdFlags != 0L)
        {
            // For the third visitor the strings are read before the null test; the values that
            // result are the same as in the other groups.
            if (thirdVisitor != null)
            {
                thirdNicknameValue = thirdVisitor.getNickname();
                thirdAvatarValue = thirdVisitor.getAvatar();
            } else
            {
                thirdNicknameValue = null;
                thirdAvatarValue = null;
            }
            int thirdMissing;
            if (thirdVisitor == null)
            {
                thirdMissing = 1;
            } else
            {
                thirdMissing = 0;
            }
            if (thirdFlags != 0L)
            {
                flags |= thirdMissing != 0 ? 512L : 256L;
            }
            if (thirdMissing != 0)
            {
                thirdVisibility = 4;
            } else
            {
                thirdVisibility = 0;
            }
        } else
        {
            thirdVisibility = 0;
            thirdAvatarValue = null;
            thirdNicknameValue = null;
        }
        // seatIndex is read only when bit 4 or the all bit is set. safeUnbox turns null into 0, so
        // a null index shows "0", and 3 shows "3".
        String seatIndexValue = (flags & 0x24L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(seatIndex)) : null;
        long secondFlags = flags & 0x28L;
        String secondAvatarValue;
        String secondNicknameValue;
        int secondVisibility;
        if (secondFlags != 0L)
        {
            int secondMissing;
            if (secondVisitor == null)
            {
                secondMissing = 1;
            } else
            {
                secondMissing = 0;
            }
            if (secondFlags != 0L)
            {
                flags |= secondMissing != 0 ? 2048L : 1024L;
            }
            if (secondVisitor != null)
            {
                secondAvatarValue = secondVisitor.getAvatar();
                secondNicknameValue = secondVisitor.getNickname();
            } else
            {
                secondNicknameValue = null;
                secondAvatarValue = null;
            }
            secondVisibility = secondMissing != 0 ? 4 : 0;
        } else
        {
            secondNicknameValue = null;
            secondAvatarValue = null;
            secondVisibility = 0;
        }
        long firstFlags = flags & 0x30L;
        String firstNicknameValue;
        String firstAvatarValue;
        int firstVisibility;
        if (firstFlags != 0L)
        {
            int firstMissing;
            if (firstVisitor == null)
            {
                firstMissing = 1;
            } else
            {
                firstMissing = 0;
            }
            if (firstFlags != 0L)
            {
                flags |= firstMissing != 0 ? 128L : 64L;
            }
            if (firstVisitor != null)
            {
                firstAvatarValue = firstVisitor.getAvatar();
                firstNicknameValue = firstVisitor.getNickname();
            } else
            {
                firstNicknameValue = null;
                firstAvatarValue = null;
            }
            firstVisibility = firstMissing != 0 ? 4 : 0;
        } else
        {
            firstAvatarValue = null;
            firstNicknameValue = null;
            firstVisibility = 0;
        }
        if ((flags & 0x24L) != 0L)
        {
            TextViewBindingAdapter.setText(titleTwo, seatIndexValue);
        }
        // Example: setFirstVisitor(null) leaves flags at 16, so only this block runs. The avatar
        // gets a null address, the nickname is cleared, and frameTwo and layoutTwo turn invisible.
        if ((flags & 0x30L) != 0L)
        {
            CommonUtilsKt.loadImageWithPlaceholder(avatarOne, firstAvatarValue, 0, 0);
            frameTwo.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(textThree, firstNicknameValue);
            layoutTwo.setVisibility(firstVisibility);
        }
        if ((flags & 0x28L) != 0L)
        {
            CommonUtilsKt.loadImageWithPlaceholder(avatarTwo, secondAvatarValue, 0, 0);
            frameThree.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(textFour, secondNicknameValue);
            layoutThree.setVisibility(secondVisibility);
        }
        // The third visitor fills avatarFour, frameFive, textSix and layoutFive; the fourth
        // visitor, below, fills avatarThree, frameFour, textFive and layoutFour.
        if ((flags & 0x22L) != 0L)
        {
            CommonUtilsKt.loadImageWithPlaceholder(avatarFour, thirdAvatarValue, 0, 0);
            frameFive.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(textSix, thirdNicknameValue);
            layoutFive.setVisibility(thirdVisibility);
        }
        if ((flags & 0x21L) != 0L)
        {
            CommonUtilsKt.loadImageWithPlaceholder(avatarThree, fourthAvatarValue, 0, 0);
            frameFour.setVisibility(fourthVisibility);
            TextViewBindingAdapter.setText(textFive, fourthNicknameValue);
            layoutFour.setVisibility(fourthVisibility);
        }
    }

    /**
     * True while any bit is pending, including the initial all bit. Only executeBindings() clears them.
     */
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
    public void setSeatIndex(Integer seatIndex)
    {
        // Stores the value before setting the bit, so the scheduled pass reads the new value.
        // Several setters called before one pass merge into a single set of bits.
        this.seatIndex = seatIndex;
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        // Tells registered property callbacks about the change before the rebind is scheduled.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setFirstVisitor(ChatVisitor firstVisitor)
    {
        // Bit 16 is in mask 0x30 only, so this setter refreshes the first group alone.
        this.firstVisitor = firstVisitor;
        synchronized (this)
        {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setSecondVisitor(ChatVisitor secondVisitor)
    {
        this.secondVisitor = secondVisitor;
        synchronized (this)
        {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setThirdVisitor(ChatVisitor thirdVisitor)
    {
        this.thirdVisitor = thirdVisitor;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setFourthVisitor(ChatVisitor fourthVisitor)
    {
        // Bit 1 is in mask 0x21 only, so this setter refreshes the fourth group alone.
        this.fourthVisitor = fourthVisitor;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with the all bit rather than OR-ing it in; that is enough because this
        // bit matches every mask.
        synchronized (this) {
            dirtyFlags = 32L;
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
