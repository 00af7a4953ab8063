package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout of the app's mapper through DataBindingUtil and checks its binding. */
@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {

  @Test
  public void everyMappedLayoutGetsItsBindingWithItsViews() throws Exception {
    Class<?> mapper = Class.forName("com.almefen.chat.wowed.android.DataBinderMapperImpl");
    SparseIntArray layouts = (SparseIntArray) mapper.getField("INTERNAL_LAYOUT_ID_LOOKUP").get(null);
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    for (int i = 0; i < layouts.size(); i++) {
      int layout = layouts.keyAt(i);
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
      // attached to a parent, so that a merge layout binds the views it adds
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), true);
      assertNotNull(name, binding);
      assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
      for (Field field : binding.getClass().getFields()) {
        if (View.class.isAssignableFrom(field.getType())) {
          assertNotNull(name + "." + field.getName(), field.get(binding));
        }
      }
      binding.executePendingBindings();
    }
  }
}
