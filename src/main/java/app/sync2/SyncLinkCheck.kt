/*
 * Moves a bill folder through the source's interactor, passing its selected folder and total sum.
 * The move happens only when the pending link's billLink differs from its newName.
 */
package app.sync2

import app.bill2.BillLink

class SyncLinkCheck(
    private val source: BillViewModel2,
    private val pendingLink: BillLink
) {

    suspend fun check() {
        val interactor = source.interactor
        val folderId = source.selectedFolderId
        val totalSum = source.totalSum
        val billLink = pendingLink.billLink
        val parentId = pendingLink.newName
        if (billLink != parentId) {
            interactor.moveBillFolder(
                totalSum,
                folderId,
                billLink,
                parentId
            )
        }
    }
}
