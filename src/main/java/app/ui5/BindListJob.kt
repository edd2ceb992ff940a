/*
 * Builds the account list on the IO dispatcher, then submits it to the owner's recycler view.
 */
package app.ui5

import app.util.submitList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bindListJob(
    coroutineScope: CoroutineScope,
    ownerView: AccountRepositoryImpl
) {
    val buildListJob = withContext(Dispatchers.IO) {
        buildListJob(this, ownerView)
    }

    // A null list means the main account or its child ids were missing, so the owner is refreshed
    // instead.
    if (buildListJob == null) {
        ownerView.refresh()
    } else {
        val binding = ownerView.binding
        val recyclerView = binding.recyclerView
        recyclerView.submitList(buildListJob)
    }
}
