/*
 * Abstract data-binding base that exposes one JCameraView through a final field, assigned once in
 * the constructor after ViewDataBinding's own setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;

public abstract class CameraBinding extends ViewDataBinding {
  public final JCameraView cameraView;

  public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }
}
