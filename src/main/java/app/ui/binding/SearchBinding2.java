/*
 * Declares typed view references for a search layout with an input, four icons, three thumbnails,
 * a result list and three texts. This is a data binding base class filled by a subclass
 * constructor. Several fields take arguments with different names, so the assignments show which
 * view each field really holds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding2 extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final android.widget.EditText etInput;

    /**
     * Holds the clearIcon argument.
     */
    public final android.widget.ImageView ivAdd;

    /**
     * ivDel1, ivDel2 and ivDel3 hold the backIcon, micIcon and cameraIcon arguments respectively.
     */
    public final android.widget.ImageView ivDel1;

    public final android.widget.ImageView ivDel2;

    public final android.widget.ImageView ivDel3;

    public final com.google.android.material.imageview.ShapeableImageView ivImage1;

    public final com.google.android.material.imageview.ShapeableImageView ivImage2;

    public final com.google.android.material.imageview.ShapeableImageView ivImage3;

    /**
     * Holds the resultList argument.
     */
    public final androidx.recyclerview.widget.RecyclerView rvTypes;

    public final android.widget.TextView titleText;

    /**
     * Holds the subtitleText argument.
     */
    public final android.widget.TextView tvConfirm;

    /**
     * Holds the emptyText argument.
     */
    public final android.widget.TextView tvProgress;

    /**
     * Positional arguments: there are four adjacent ImageViews, three adjacent ShapeableImageViews
     * and three TextViews, and swapping any of them still compiles. Parameter names don't match
     * field names, so read the assignments below when changing the order.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = searchInput;
        this.ivAdd = clearIcon;
        this.ivDel1 = backIcon;
        this.ivDel2 = micIcon;
        this.ivDel3 = cameraIcon;
        this.ivImage1 = thumbImage1;
        this.ivImage2 = thumbImage2;
        this.ivImage3 = thumbImage3;
        this.rvTypes = resultList;
        this.titleText = titleText;
        this.tvConfirm = subtitleText;
        this.tvProgress = emptyText;
    }

}
