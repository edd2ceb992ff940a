package app.bill.db

import app.binding.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reads all stored bills again into BillHolder's bill flow, so every list that watches it shows a
 * write just made (the batch edits, the ledger move, the category renames). Runs on the caller's
 * thread: call it where the write ran (Dispatchers.IO).
 */
@Suppress("UNCHECKED_CAST")
fun reloadBills() {
    (BillHolder.getBillFlow() as MutableStateFlow<Any?>).value = AppDatabase.getInstance().categoryDao().getAllBills()
}
