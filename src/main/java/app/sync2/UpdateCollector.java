/*
 * Receives values into the search view model's searchState, and kind chooses how they are read.
 * With kind 0 the value is an Account; with any other kind it is an Account2. A non-null value
 * replaces one name in the current LedgerAccount through a compareAndSet loop, and null leaves the
 * state unchanged. Every call returns Unit without suspending.
 */
package app.sync2;

import app.account.Account;
import app.account.Account2;
import app.bill2.LedgerAccount;

public final class UpdateCollector implements F6.i_2 {
    public final int kind;

    public final SearchViewModel viewModel;

    public UpdateCollector(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            default: {
                Account2 account2 = (Account2) value;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (account2 != null) {
                    F6.Z_2 mutableStateFlow = this.viewModel.searchState;
                    Object s;
                    // Mask 1 keeps the current first field, and the second field takes the
                    // Account2 name as text. The loop repeats with a fresh read until one set
                    // lands.
                    while (!mutableStateFlow.compareAndSet(s = mutableStateFlow.getValue(),
                            LedgerAccount.copy$default((LedgerAccount) s, null, String.valueOf(account2.name), 1))) {}
                }
                return unit;
            }
            case 0: {
                Account account = (Account) value;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (account != null) {
                    F6.Z_2 mutableStateFlow = this.viewModel.searchState;
                    Object s;
                    // Mask 2 keeps the current second field, and the first field takes the Account
                    // name as text. The loop retries from the latest state, so a second name
                    // written by another caller in between is kept.
                    while (!mutableStateFlow.compareAndSet(s = mutableStateFlow.getValue(),
                            LedgerAccount.copy$default((LedgerAccount) s, String.valueOf(account.name), null, 2))) {}
                }
                return unit;
            }
        }
    }
}
