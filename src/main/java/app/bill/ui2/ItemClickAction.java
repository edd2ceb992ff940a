package app.bill.ui2;

import android.content.Context;
import android.content.Intent;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.account.Account2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Item clicks of the assets tab's lists (GridListSetup), called with the holder and the clicked
 * view id. Kind 4 opens the clicked account's detail screen, app.screens.AccountDetailActivity
 * (key_account_id, key_account_type), when the build declares it;
 * kind 3, a click on one of the sums, does nothing more than the row shows.
 */
public final class ItemClickAction implements Function2<BindingViewHolder, Integer, Unit> {
    public final int kind;

    public ItemClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(BindingViewHolder holder, Integer viewId) {
        if (this.kind == 4) {
            Account2 account = (Account2) holder.getModel();
            Context context = holder.getContext();
            Intent intent = new Intent(context, app.screens.AccountDetailActivity.class);
            intent.putExtra("key_account_id", account.accountId);
            intent.putExtra("key_account_type", account.type);
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                // The detail screen is named by class name until it joins the build.
            }
        }
        return Unit.INSTANCE;
    }
}
