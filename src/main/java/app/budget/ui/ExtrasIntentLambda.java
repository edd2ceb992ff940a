/*
 * Fills an Intent's extras before a bill screen starts: it copies the host's filter state into a
 * CategoryItem narrowed to one account and stores its JSON under key_home_select_args. kind
 * chooses which CategoryItem fields receive the account, so one class serves three kinds of row.
 */
package app.budget.ui;

import android.content.Intent;

import app.bill2.AccountBalance;
import app.sync2.CategoryItem;
import app.ui3.StatsSummaryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtrasIntentLambda implements Function1 {
    /**
     * 0, 1 or any other value; each selects a different argument layout in invoke.
     */
    public final int kind;
    public final StatsSummaryView host;
    public final AccountBalance account;

    public ExtrasIntentLambda(StatsSummaryView host, AccountBalance account, int kind) {
        this.kind = kind;
        this.host = host;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent args = (Intent) obj;
                int mode = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(args, "it");
                // Kind 0 places account.id in the eighth copy argument and account.name as the
                // tenth. The fifth, the income/expense flag, becomes 1 when host.expOrInc is
                // false.
                args.putExtra("key_home_select_args", CategoryItem.copy(this.host.filterState, 0L, 0L, 0L, 0, !this.host.expOrInc ? 1 : 0, null, null, this.account.id, null, this.account.name, 0, null, 129903).toJson());
                return Unit.INSTANCE;
            case 1:
                Intent args2 = (Intent) obj;
                int mode2 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(args2, "it");
                // Kind 1 sets no id and passes the account name in both the ninth and the tenth
                // positions.
                args2.putExtra("key_home_select_args", CategoryItem.copy(this.host.filterState, 0L, 0L, 0L, 0, !this.host.expOrInc ? 1 : 0, null, null, 0L, this.account.name, this.account.name, 0, null, 129519).toJson());
                return Unit.INSTANCE;
            default:
                Intent args3 = (Intent) obj;
                int mode3 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(args3, "it");
                // Any other kind puts the account id in the first position instead of the eighth.
                args3.putExtra("key_home_select_args", CategoryItem.copy(this.host.filterState, this.account.id, 0L, 0L, 0, !this.host.expOrInc ? 1 : 0, null, null, 0L, null, this.account.name, 0, null, 130030).toJson());
                return Unit.INSTANCE;
        }
    }
}
