package app.settings

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.backup2.BackupDialogJob
import app.backup2.BackupHelper
import app.backup2.CloudBackupManager
import app.bill.ui2.WebDavSettingsFragment
import app.calendar.util.ViewUtils
import app.service.SyncForegroundService
import app.sync.fetchRemoteFlag
import app.ui3.CardTextView
import app.work2.BackupWorker
import com.google.android.material.materialswitch.MaterialSwitch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/*
 * The kinds of the shared click classes that the backup sheet (SecurityFragment) uses, each as a
 * class of its own: the close text (FinishOnClickListener kind 27), the three throttled clicks
 * (ClickHandler3), the long press on the main button (LongClickHandler kind 3), the picked backup
 * file (CallbackAdapter kind 20) and the daily auto-backup switch (SwitchCheckListener).
 */

/** The close text: dismisses the sheet. */
class SecurityFragmentClose(private val fragment: SecurityFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismissSafely()
}

/**
 * ClickHandler3's kinds: 0 the option row of the backup variant (it opens the photo sheet,
 * PhotoPickerFragment, and closes this sheet), 1 the file
 * chooser of the restore variant, 2 the main button (back up now, or restore the chosen file).
 */
class SecurityFragmentClicks(private val fragment: SecurityFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                ViewUtils.showDialogFragment(PhotoPickerFragment(), fragment.activity)
                fragment.dismissSafely()
            }
            1 -> fragment.resultLauncher.launch(arrayOf("*/*"))
            else -> {
                val manager = BackupHelper.webDavConfig
                if (fragment.isEnabled) {
                    // While SyncForegroundService runs, only a toast is shown and no second backup starts.
                    if (SyncForegroundService.isRunning) {
                        ViewUtils.showToastRes(2131886755, 0)
                    } else {
                        manager?.startBackup(fragment.activity, (fragment.binding.switchView as MaterialSwitch).isChecked, true)
                    }
                } else if (manager != null) {
                    val activity = fragment.activity
                    // The panel tag is passed on only if it is a Uri.
                    val uri = (fragment.binding.panel as CardTextView).tag as? Uri
                    if (activity != null) {
                        if (!CloudBackupManager.hasCredentials) {
                            ViewUtils.showFragment(WebDavSettingsFragment(), activity, 2131296676, true, false, true, null)
                        } else {
                            runCatching { CloudBackupManager.callback?.dismiss() }
                            CloudBackupManager.callback = ViewUtils.showDialogMessage(activity, null)
                            // The activity's scope, because this sheet is dismissed below.
                            activity.lifecycleScope.launch { BackupDialogJob(activity, uri).execute() }
                        }
                    }
                }
                fragment.dismissSafely()
            }
        }
    }
}

/** A long press on the main button of the backup variant: back up now, keeping the cached archive. */
class SecurityFragmentLongClick(private val fragment: SecurityFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (fragment.isEnabled && !SyncForegroundService.isRunning) {
            BackupHelper.webDavConfig?.startBackup(fragment.activity, (fragment.binding.switchView as MaterialSwitch).isChecked, false)
            fragment.dismissSafely()
        }
        return true
    }
}

/** The backup file the user picked: kept as the panel's tag, and its name shown on the panel. */
class SecurityFragmentFileResult(private val fragment: SecurityFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        runCatching {
            val panel = fragment.binding.panel as CardTextView
            panel.tag = uri
            fragment.lifecycleScope.launch {
                val name = withContext(Dispatchers.IO) {
                    runCatching {
                        panel.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                            if (cursor.moveToFirst()) cursor.getString(0) else null
                        }
                    }.getOrNull() ?: uri.lastPathSegment ?: uri.toString()
                }
                panel.setText(name)
            }
        }
    }
}

/**
 * The daily auto-backup switch: stores the flag that BackupWorker reads, and (as
 * BackgroundSetupAction does) puts the daily unique work in place when it is turned on, or
 * cancels it when it is turned off.
 */
class SecurityFragmentSwitch : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        runBlocking { fetchRemoteFlag(isChecked) }
        val workManager = WorkManager.getInstance(button.context.applicationContext)
        if (isChecked) {
            val daily = PeriodicWorkRequestBuilder<BackupWorker>(24L, TimeUnit.HOURS)
                .setInitialDelay(24L, TimeUnit.HOURS)
                .build()
            workManager.enqueueUniquePeriodicWork(BackupWorker.workTag, ExistingPeriodicWorkPolicy.UPDATE, daily)
        } else {
            workManager.cancelUniqueWork(BackupWorker.workTag)
        }
    }
}
