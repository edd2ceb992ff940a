/*
 * Deferred UI action whose effect depends on mode. Mode 0 shows target as a toast with duration
 * value, replacing any toast still on screen. Mode 1 launches a batch edit action within the
 * lifecycle of the target fragment's host. Any other mode passes value to the target TabLayout.
 * Only mode 0 returns a Result; the other modes return Unit.
 */
package app.background;

import android.content.Context;
import android.widget.Toast;

import app.bill.ui2.BatchEditAction;
import app.bill.ui2.BatchEditFragment;
import app.calendar.util.ViewUtils;

import app.privacy.AppBootstrap;
import base.Result;
import kotlin.Unit;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function0;
import host.ActivityHost;
import results.CoroutineResults;

public final class UiAction implements Function0 {
  public final Object target;
  public final int value;
  public final int mode;

  public UiAction(Object target, int value, int mode) {
    this.target = target;
    this.value = value;
    this.mode = mode;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        CharSequence message = (CharSequence) target;
        Object toastObj;
        try {
          // Cancel current toast
          Toast existingToast = ViewUtils.toast;
          if (existingToast != null) {
            // The previous toast is cancelled here, and the new one is stored in the shared field
            // below, so the next call can dismiss it and toasts do not queue.
            existingToast.cancel();
          }

          // Create new toast with message
          Context appContext = AppBootstrap.getAppContext();
          Toast newToast = Toast.makeText(appContext, message, value);
          toastObj = newToast;

          newToast.show();
          ViewUtils.toast = newToast;
        } catch (Throwable error) {
          // A failure in creating or showing the toast is wrapped in the returned Result rather
          // than thrown.
          toastObj = CoroutineResults.createFailure(error);
        }
        return new Result(toastObj);
      case 1:
        BatchEditFragment fragment = (BatchEditFragment) target;
        ActivityHost host = fragment.getHostActivity();
        // With no host activity the action is dropped silently.
        if (host != null) {
          ViewUtils.launchInLifecycle(host, new BatchEditAction(fragment, value, null, 1));
        }
        return Unit.INSTANCE;
      default:
        TabLayout tabs = (TabLayout) target;
        tabs.n(tabs.h(value), true);
        return Unit.INSTANCE;
    }
  }
}
