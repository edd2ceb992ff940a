package app.bill2;

import app.account.Currency2;
import app.account.OtherMoney;
import java.util.List;

/**
 * What the keypad shows of a return or refund being edited (CalculatorView.bindFullResult and
 * bindCompactResult): the source account, tags, note, date, other money, currency, the amount to
 * return, whether it is a refund, and the amount not yet returned.
 */
public final class EditResult {
    public final long timestamp;
    public final List tags;
    public final String note;
    public final Long id;
    public final OtherMoney account;
    public final Currency2 currency;
    public final String returnMoneyNum;
    public final boolean isRefund;
    public final String noReturnMoneyNum;

    public EditResult(long timestamp, List tags, String note, Long id, OtherMoney account, Currency2 currency,
            String returnMoneyNum, boolean isRefund, String noReturnMoneyNum) {
        this.timestamp = timestamp;
        this.tags = tags;
        this.note = note;
        this.id = id;
        this.account = account;
        this.currency = currency;
        this.returnMoneyNum = returnMoneyNum;
        this.isRefund = isRefund;
        this.noReturnMoneyNum = noReturnMoneyNum;
    }
}
