package app.settings;

import android.widget.CompoundButton;

import app.sync.FetchRemoteFlag;
import app.work2.BackupWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Every toggle, on or off, passes the new checked state to FetchRemoteFlag.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      String workTag = BackupWorker.workTag;
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchRemoteFlag(isChecked, null));
   }
}
