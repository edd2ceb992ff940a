package app.sync2

import androidx.lifecycle.ViewModel
import app.bill2.BillItemList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The installments list's view model (InstallmentEndedFragment): the rows it shows, empty until
 * CategoryLoader publishes.
 */
class CategoryViewModel : ViewModel() {
    @JvmField
    val categoryState = MutableStateFlow(BillItemList(emptyList<Any>()))

    @JvmField
    val categoryFlow: StateFlow<BillItemList> = categoryState.asStateFlow()
}
