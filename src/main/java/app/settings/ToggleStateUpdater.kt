/*
 * Index 0 refreshes bills with isChecked, index 1 saves cards; every index then dismisses the
 * fragment.
 */
package app.settings

import android.widget.TextView

private suspend fun AlarmFragment.toggleState(index: Int, self: TextView, isChecked: Boolean) {
    if (index == 0) {
        viewModel.refreshBills(isChecked, self.context)
    } else if (index == 1) {
        viewModel.saveCards()

    }
    dismissSafely()
}
