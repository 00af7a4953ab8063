package app.ui.binding;

import android.view.View;

import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SeekBindingImpl binding: the views its callers use, in the order the binding passes them.
 */
public abstract class BaseSeekBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView musicMode;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView musicPlay;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final SeekBar musicVolume;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;

    protected BaseSeekBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView1
        , RecyclerView recyclerView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , SeekBar seekBar8
        , TextView textView9
        , TextView textView10
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.recyclerView2 = recyclerView2;
        this.musicMode = textView3;
        this.textView4 = textView4;
        this.musicPlay = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.musicVolume = seekBar8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
