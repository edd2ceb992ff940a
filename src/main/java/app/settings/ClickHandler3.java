package app.settings;

import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.backup2.BackupDialogJob;
import app.backup2.BackupHelper;
import app.backup2.CloudBackupManager;
import app.bill.ui2.WebDavSettingsFragment;
import app.calendar.util.ViewUtils;

import dialog.MessageDialog;
import app.service.SyncForegroundService;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Throttled click actions for SecurityFragment. $type selects the action and must match the view:
 * 0 takes a TextView, any other value takes a CardTextView.
 */
public final class ClickHandler3 implements Function1 {
   public final int $type;
   public final SecurityFragment fragment;

   public ClickHandler3(SecurityFragment fragment, int type) {
      this.$type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$type) {
         case 0:
            return this.invoke$lambda$0(this.fragment, (TextView)value);
         case 1:
            return this.invoke$lambda$1(this.fragment, (CardTextView)value);
         default:
            return this.invoke$lambda$2(this.fragment, (CardTextView)value);
      }
   }

   private final Unit invoke$lambda$0(SecurityFragment fragment, TextView view) {
      Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
      // Shows the photo picker sheet, then closes this one.
      PhotoPickerFragment dialog = new PhotoPickerFragment();
      FragmentActivity activity = fragment.getActivity();
      ViewUtils.showDialogFragment(dialog, activity);
      fragment.dismissSafely();
      return Unit.INSTANCE;
   }

   private final Unit invoke$lambda$1(SecurityFragment fragment, CardTextView view) {
      Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
      fragment.resultLauncher.launch(new String[]{"*/*"});
      return Unit.INSTANCE;
   }

   private final Unit invoke$lambda$2(SecurityFragment fragment, CardTextView view) {
      Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
      // When isEnabled, a backup starts through webDavConfig. Otherwise BackupDialogJob runs with
      // the Uri kept in the panel's tag.
      boolean enabled = fragment.isEnabled;
      Uri uri;
      FragmentActivity activity;
      ItemSwipeBinding binding;
      Object tag;
      CloudBackupManager manager;
      boolean checked;
      if (enabled) {
         // While SyncForegroundService runs, only a toast is shown and no second backup starts.
         if (SyncForegroundService.isRunning) {
            ViewUtils.showToastRes(2131886755, 0);
         } else {
            manager = BackupHelper.webDavConfig;
            // With a null webDavConfig nothing happens except the dismiss at the end.
            if (manager != null) {
               activity = fragment.getActivity();
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               checked = ((MaterialSwitch)binding.switchView).isChecked();
               manager.startBackup(activity, checked, true);
            }
         }
      } else {
         manager = BackupHelper.webDavConfig;
         if (manager != null) {
            activity = fragment.getActivity();
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            tag = ((CardTextView)binding.panel).getTag();
            // The panel tag is passed on only if it is a Uri. Anything else, including no tag,
            // becomes null.
            uri = tag instanceof Uri ? (Uri)tag : null;

            if (activity != null) {
               checked = CloudBackupManager.hasCredentials();
               // Without stored credentials, the settings screen opens instead of the job.
               if (!checked) {
                  ViewUtils.showFragment(new WebDavSettingsFragment(), activity, 2131296676, true, false, true, null);
               } else {
                  // Any earlier loading dialog is dismissed first, so callback tracks only one. A
                  // failure while dismissing is caught so the new dialog still appears.
                  try {
                     MessageDialog previous = CloudBackupManager.callback;
                     if (previous != null) {
                        previous.dismiss();
                     }
                  } catch (Throwable error) {
                     kotlin.ResultKt.createFailure(error);
                  }

                  CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null);
                  // The job uses the activity's scope because this fragment is dismissed below,
                  // and that would end a fragment-scoped job.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupDialogJob(activity, uri, null));
               }
            }
         }
      }

      // The sheet closes on every path, including the toast and missing-config cases.
      fragment.dismissSafely();
      return Unit.INSTANCE;
   }
}
