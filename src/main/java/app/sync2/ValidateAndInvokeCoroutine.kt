/*
 * Shows a toast and stops if the current entry's name is empty; otherwise saves the entry and
 * calls validate.
 */
package app.sync2
import app.calendar.util.ViewUtils



suspend fun SettingsViewModel2.validateAndInvokeCoroutine(validate: () -> Unit) {
    if (currentEntry().name.isEmpty()) {
        ViewUtils.showToastRes(2131886904, 0)
        return
    }
    repository.value.save(currentEntry())
    validate()
}
