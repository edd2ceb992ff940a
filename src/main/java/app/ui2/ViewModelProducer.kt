package app.ui2

import androidx.activity.ComponentActivity

/**
 * The three producers of an activity's ViewModelLazy: kind 0 the activity's default factory,
 * 1 its view-model store, 2 its default creation extras.
 */
class ViewModelProducer(val activity: ComponentActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
