package app.sync2

import app.account2.AccountRepository

/**
 * The account repository for a view model's lazy property: the account-repository kind (3) of
 * the lazy-value requests, written on its own for SummaryViewModel.
 */
class AccountRepositoryRequest(val kind: Int) : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository
}
