package app.entry

import app.settings.CodeSaver
import app.settings.EntryEditSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The custom currency sheet's save (SaveInputCoroutine starts it with both inputs filled): the
 * name and symbol go to CurrencyRepository.updateCustomCurrency through the sheet's CodeSaver (a
 * new currency under its name, with rate 1.0, first among the stored rates); once stored the sheet
 * closes. A refused name or symbol (one already in use) leaves the sheet open.
 */
class SaveEntryAction(
    private val sheet: EntryEditSheet,
    private val name: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO) { CodeSaver(sheet, name, value)() }
        if (saved) sheet.dismissSafely()
    }
}
