/*
 * One-argument callback for two paired switches of the VideoCallActivity held in target. Id 0
 * mirrors the new checked value onto switchTwo and id 1 onto switchOne, and both then pass the
 * value to updateSurfaceMasks, so each switch keeps the other in step.
 */
package unnamed;

import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoCallToggleLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final int id;

  public final Object target;

  public VideoCallToggleLambda(final int id, final Object target) {
    super(1);
    this.id = id;
    this.target = target;
  }

  @Override
  public final Unit invoke(Boolean value) {
    switch (id) {
      case 0: {
        // Unboxing throws NullPointerException for a null value.
        boolean checked = ((java.lang.Boolean) value).booleanValue();
        VideoCallActivity.getBinding((VideoCallActivity) target).switchTwo.setChecked(checked);
        ((VideoCallActivity) target).updateSurfaceMasks(checked);
        return Unit.INSTANCE;
      }
      case 1: {
        boolean checked = ((java.lang.Boolean) value).booleanValue();
        // Setting switchOne here may fire that switch's own listener; the second call receives the
        // same value, so the pair settles on one state.
        VideoCallActivity.getBinding((VideoCallActivity) target).switchOne.setChecked(checked);
        ((VideoCallActivity) target).updateSurfaceMasks(checked);
        return Unit.INSTANCE;
      }
      default:
        throw null;
    }
  }
}
