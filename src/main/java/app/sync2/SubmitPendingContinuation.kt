package app.sync2

suspend fun submitPending(owner: StatusViewModel) {
        // Icons are synced only while the owner is not idle; otherwise nothing happens.
        if (!owner.isIdle()) {
            val batchManager = owner.getBatchManager()
            val checkedIds = owner.getCheckedIds()
            batchManager.syncCategoryIcons(checkedIds, owner.getCurrentStatus())
        }
    }
