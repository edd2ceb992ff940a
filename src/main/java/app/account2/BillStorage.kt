package app.account2

import app.core.AppContext

/** Account icon keys: the files under assets/[ICON_DIR], without extension, in name order. */
object BillStorage {
    const val ICON_DIR = "account_icons"

    fun getAccountNames(): List<String> =
        (AppContext.get().assets.list(ICON_DIR) ?: emptyArray()).map { it.substringBeforeLast('.') }.sorted()
}
