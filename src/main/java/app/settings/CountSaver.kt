/*
 * Saves the holder's count() result into CountSettings.countStore when invoked.
 */
package app.settings

import com.drake.brv.BindingAdapter.BindingViewHolder as ItemHolder

internal class CountSaver(private val holder: ItemHolder) {
    suspend operator fun invoke() {
        CountSettings.countStore.save(holder.count())
    }
}
