/*
 * A two-argument Boolean callback for CardDetailFragment, whose behaviour is chosen by a kind
 * code. Kind 0 acts as a veto on switching something on. It looks up the account for the
 * fragment's state itemId and returns false, after a tip toast, when that account has linked ids,
 * is not paused, and the new value is true. Any other kind shows or hides the credit first-repay
 * label and button together according to the first argument.
 */
package app.settings;

import android.view.View;

import java.util.Collection;

import app.ui.binding.ItemDetailBinding;
import app.account.Account2;
import app.account2.AccountRepository;
import app.calendar.util.ViewUtils;
import kotlin.jvm.functions.Function2;
import app.R;
import kotlin.jvm.internal.Intrinsics;


public final class CreditFirstRepayToggle implements Function2 {
    public final int kind;
    public final CardDetailFragment fragment;

    public CreditFirstRepayToggle(CardDetailFragment cardDetail, int i) {
        this.kind = i;
        this.fragment = cardDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean blocked = false;
        Boolean arg0 = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                // getClass throws on a null first argument; otherwise that value is not used in
                // this branch.
                arg0.getClass();
                boolean newValue = (Boolean) obj2;
                AccountRepository repository = AccountRepository.INSTANCE;
                // A missing account leaves blocked false, so the change is allowed.
                Account2 account = AccountRepository.getAccount(this.fragment.state.itemId);
                if (account != null) {
                    Collection items = account.getLinkedIds();
                    // For example, linked ids [7], not paused and newValue true give the toast and
                    // a false result; the same account with newValue false returns true.
                    if (items != null && !items.isEmpty() && !account.isPaused() && newValue) {
                        ViewUtils.showToastRes(R.string.primary_pause_tips, 0);
                        blocked = true;
                    }
                }
                return Boolean.valueOf(!blocked);
            }
            default: {
                // This branch always returns TRUE.
                boolean boolValue = arg0;
                ((Boolean) obj2).booleanValue();
                ItemDetailBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View label = binding.tvCreditFirstShowRepay;
                // The label and the button always receive the same visibility, VISIBLE for true
                // and GONE for false.
                label.setVisibility(boolValue ? View.VISIBLE : View.GONE);

                ItemDetailBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding2.btnCreditFirstShowRepay;
                view.setVisibility(!boolValue ? View.GONE : View.VISIBLE);
                return Boolean.TRUE;
            }
        }
    }
}
