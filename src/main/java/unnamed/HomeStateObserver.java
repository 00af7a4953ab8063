package unnamed;

import androidx.lifecycle.Observer;

import com.almefen.chat.wowed.android.home.view.activity.HomeActivity;

import e.a.a.a.a.f.b.event.EventModel;

/**
 * Home screen events: 0 switches to the tab a "home_tab_switch" event names, 1 shows and starts
 * the first-recharge countdown on "show_recharge_floating". Other keys are ignored.
 */
public final class HomeStateObserver implements Observer<EventModel> {
  public final int id;

  public final Object target;

  public HomeStateObserver(final int id, final Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onChanged(EventModel it) {
    HomeActivity activity = (HomeActivity) target;
    switch (id) {
      case 0: {
        if ("home_tab_switch".equals(it.getKey()) && it.getValue() instanceof Integer) {
          HomeActivity.Companion.getBinding(activity).bottomNavigation.setCurrentItem((Integer) it.getValue());
        }
        break;
      }
      case 1: {
        if ("show_recharge_floating".equals(it.getKey()) && Boolean.TRUE.equals(it.getValue())) {
          HomeActivity.Companion.getBinding(activity).countTimeView.setVisibility(android.view.View.VISIBLE);
          HomeActivity.Companion.getBinding(activity).countTimeView.startCountdown();
        }
        break;
      }
      default:
        throw new IllegalArgumentException("unknown id " + id);
    }
  }
}
