/*
 * Base for bindings whose layout pairs a RecyclerView with a SmartRefreshLayout. A subclass passes
 * the mapped views to the constructor, which stores them as final fields once ViewDataBinding is
 * set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding4(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(obj, view, i);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
