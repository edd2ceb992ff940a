/*
 * Updates an Environment2's AccountRateState from emitted values, choosing which field to change
 * by kind. Each branch copies the current state with its input filled in, retries the
 * compare-and-set until it wins, and returns Unit without suspending.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.StateFlowHolder;
import app.coroutine.SuspendAction;
import app.ledger.state.AccountRateState;
import app.account.Account;
import app.background.AppUtils;

/**
 * One collector for three inputs chosen by kind: 0 takes a Account, 1 a String, and any other
 * kind a Number. An input of another type throws ClassCastException.
 */
public final class ValueUpdater implements SuspendAction {
    /**
     * Set at construction, so a single instance always handles one input type.
     */
    public final int kind;
    public final Environment2 owner;

    public ValueUpdater(Environment2 environment2, int kind) {
        this.kind = kind;
        this.owner = environment2;
    }

    @Override
    public final Object apply(Object input, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Account item = (Account) input;
                StateFlowHolder itemState = this.owner.state;
                while (true) {
                    Object value = itemState.getValue();
                    // Only the account's name text is used, and it goes into the third copy
                    // argument.
                    if (itemState.compareAndSet(value, AccountRateState.copy$default((AccountRateState) value, null, null, item.name.text(), 3))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                String str = (String) input;
                StateFlowHolder nameState = this.owner.state;
                while (true) {
                    Object nameValue = nameState.getValue();
                    // The string goes unchanged into the first copy argument.
                    if (nameState.compareAndSet(nameValue, AccountRateState.copy$default((AccountRateState) nameValue, str, null, null, 6))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                double doubleValue = ((Number) input).doubleValue();
                StateFlowHolder amountState = this.owner.state;
                while (true) {
                    Object amountValue = amountState.getValue();
                    // The number is formatted with AppUtils.format(2, ...) into the second
                    // argument, and the first is refreshed from owner.nameFlow, so the name and
                    // the amount are written together in one compare-and-set.
                    if (amountState.compareAndSet(amountValue, AccountRateState.copy$default((AccountRateState) amountValue, (String) this.owner.nameFlow.getValue(), AppUtils.format(2, doubleValue), null, 4))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
