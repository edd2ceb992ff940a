package app.sync2

/** Keeps [viewModel]'s ledger page up to date with the ledger that setTotal chose. */
internal suspend fun observeConfig(viewModel: BillViewModel2) {
    viewModel.loadPages()
}
