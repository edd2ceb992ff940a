/*
 * Runs one of twelve numbered suspend actions, or a fallback for any other code, picked by kind,
 * and casts the untyped arg to the screen or dialog that action works on. Several branches pass a
 * save block to withContext on Dispatchers.b and only take their UI step (finish, close, toast)
 * after that call returns. Picker branches open a new ResultsFragment with a callback tied back to
 * the caller. Code 4 returns the result of the supplied suspend lambda, and every other path
 * returns Unit.
 */
package app.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.calendar.util.ViewUtils
import app.sync.AccountRate
import app.sync.CurrencyRepository
import app.sync2.AccountEditSaveBlock
import app.sync2.AccountSaveBlock
import app.sync2.RebateSaveBlock
import app.sync2.SavingPlanSaveBlock
import app.sync2.SettingsSaveBlock
import app.ui2.AccountActivity
import app.ui2.AccountActivity2
import app.ui2.RebateDetailActivity
import app.ui2.SelectFilterActivity
import app.ui4.SavingPlanFragment
import app.ui4.SettingsFragment
import app.ui5.AccountEditFragment
import app.ui5.AmountDialog
import app.ui5.AmountSaveBlock
import app.ui5.DetailCallback
import app.ui5.IconDialog
import app.ui5.ItemDetailFragment2
import app.ui5.OptionsBottomSheet
import app.ui5.PickerCallback
import app.ui5.ResultsCallback
import app.ui5.ResultsFragment
import app.ui5.SheetCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend actions launched from several screens; [kind] selects the action and [arg] holds its target.
 */
class CoroutineActions(
    private val kind: Int,
    private val arg: Any?,
) {
    /**
     * Every branch casts arg with a plain as, so an arg of the wrong type for its kind, or a null
     * arg, throws before any work is done.
     */
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = arg as SelectFilterActivity
                // Unlike the other save branches, this save runs on the caller's dispatcher;
                // finish and the toast follow only once it returns.
                activity.viewModel.save()
                activity.finish()
                ViewUtils.showToastRes(2131887077, 0)
            }

            1 -> {
                val activity = arg as AccountActivity
                val viewModel = activity.viewModel
                // withContext suspends until the save block finishes on Dispatchers.b, so the
                // activity closes only after the account is saved.
                withContext(Dispatchers.b, AccountSaveBlock(viewModel))
                activity.finish()
            }

            2 -> {
                val activity = arg as AccountActivity2
                val viewModel = activity.viewModel
                // The non-null assertion throws if the repository is unset and stops the update,
                // but the rate itself is built from the companion's standardCurrencyCode, not from
                // this instance.
                viewModel.currencyRepository!!
                val currencyCode = CurrencyRepository.standardCurrencyCode
                viewModel.updateRate(AccountRate(currencyCode))
            }

            3 -> {
                val activity = arg as RebateDetailActivity
                val viewModel = activity.viewModel
                // The toast waits for the save to finish, and this activity is left open.
                withContext(Dispatchers.b, RebateSaveBlock(viewModel))
                ViewUtils.showToastRes(2131887107, 0)
            }

            4 -> {
                // This is the only branch that returns a value other than Unit, namely whatever
                // the lambda returns.
                return (arg as suspend () -> Any?)()
            }

            5 -> {
                val fragment = arg as SavingPlanFragment
                val viewModel = fragment.viewModel
                withContext(Dispatchers.b, SavingPlanSaveBlock(viewModel))
                // The fragment is closed only after the saving plan has been written.
                ViewUtils.closeFragment(fragment)
            }

            6 -> {
                val fragment = arg as SettingsFragment
                val viewModel = fragment.viewModel
                // No UI step follows, so the settings screen stays as it is after saving.
                withContext(Dispatchers.b, SettingsSaveBlock(viewModel))
            }

            7 -> {
                val resultsFragment = ResultsFragment()
                val fragment = arg as ItemDetailFragment2
                val activity = fragment.i()
                // A missing or non-String tag falls back to an empty string, so present always
                // gets a non-null key.
                val tag = (fragment.binding.card as CardView).tag as? String ?: ""
                resultsFragment.present(activity, tag, 1, false, DetailCallback(fragment, 3))
            }

            8 -> {
                val dialog = arg as AmountDialog
                // Nothing is saved while either input is blank
                if (dialog.primaryText.isBlank() || dialog.secondaryText.isBlank()) return Unit
                // Runs only when both inputs are non-blank, and X() is called after the save
                // returns.
                withContext(Dispatchers.b, AmountSaveBlock(dialog))
                dialog.X()
            }

            9 -> {
                val resultsFragment = ResultsFragment()
                val fragment = arg as ResultsFragment
                val activity = fragment.i()
                val query = fragment.query
                // Swaps source types 1 and 2 for the new results screen: sourceType 1 opens with
                // index 2, 2 opens with 1, and any other value opens with 0.
                val targetIndex = when (fragment.sourceType) {
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
                resultsFragment.present(activity, query, targetIndex, true, ResultsCallback(fragment, 1))
            }

            10 -> {
                val editFragment = arg as AccountEditFragment
                val viewModel = editFragment.viewModel
                withContext(Dispatchers.b, AccountEditSaveBlock(viewModel))
                // A non-null selectedId picks one message; null picks the same resource that codes
                // 0 and 11 use.
                ViewUtils.showToastRes(if (editFragment.selectedId != null) 2131887117 else 2131887077, 0)
                editFragment.X()
            }

            11 -> {
                val dialog = arg as OptionsBottomSheet
                val viewModel = dialog.viewModel
                val context = dialog.i()

                // submit decides the outcome: on false, neither the toast nor X() runs.
                if (viewModel.submit(context, SheetCallback(3, dialog))) {
                    ViewUtils.showToastRes(if (dialog.isEditing) 2131887114 else 2131887077, 0)
                    dialog.X()
                }
            }

            else -> {
                // Reached for any kind outside 0 to 11, with arg cast to IconDialog.
                val resultsFragment = ResultsFragment()
                val dialog = arg as IconDialog
                val context = dialog.i()
                // As in code 7, the tag falls back to an empty string when it is absent or not a
                // String.
                val tag = (dialog.binding.icon as AppCompatImageView).tag as? String ?: ""
                resultsFragment.present(context, tag, 1, false, PickerCallback(dialog, 9))
            }
        }
        return Unit
    }
}
