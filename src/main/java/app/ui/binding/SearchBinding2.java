package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds final view references for the search layout, filled in by a subclass
 * constructor.
 */
public abstract class SearchBinding2 extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final android.widget.EditText searchInput;

    public final android.widget.ImageView clearIcon;

    public final android.widget.ImageView backIcon;

    public final android.widget.ImageView micIcon;

    public final android.widget.ImageView cameraIcon;

    /**
     * The three thumbnails share one type and are kept as numbered fields rather than a list.
     */
    public final com.google.android.material.imageview.ShapeableImageView thumbImage1;

    public final com.google.android.material.imageview.ShapeableImageView thumbImage2;

    public final com.google.android.material.imageview.ShapeableImageView thumbImage3;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView emptyText;

    /**
     * Matched by position: four ImageViews, three ShapeableImageViews and three TextViews sit in
     * runs. A swap inside a run compiles but binds the wrong view.
     */
    public SearchBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.EditText searchInput,
            android.widget.ImageView clearIcon,
            android.widget.ImageView backIcon,
            android.widget.ImageView micIcon,
            android.widget.ImageView cameraIcon,
            com.google.android.material.imageview.ShapeableImageView thumbImage1,
            com.google.android.material.imageview.ShapeableImageView thumbImage2,
            com.google.android.material.imageview.ShapeableImageView thumbImage3,
            androidx.recyclerview.widget.RecyclerView resultList,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView emptyText
    ) {
        // The fields below are set only after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.micIcon = micIcon;
        this.cameraIcon = cameraIcon;
        this.thumbImage1 = thumbImage1;
        this.thumbImage2 = thumbImage2;
        this.thumbImage3 = thumbImage3;
        this.resultList = resultList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

}
