/*
 * A two-argument callback bound to a ParentFragment that switches on kind. Kind 0 returns false to
 * refuse enabling an option for an account that has children, and any other kind shows or hides
 * the detail card's repay label and button.
 */
package app.ui5;

import android.view.View;

import app.ui.binding.DetailCardBinding;
import entity.Account;
import functions.Action2;
import app.sync.AccountRepository;
import app.calendar.util.ViewUtils;

import java.util.Collection;

public final class BooleanPairHandler implements Action2 {

    public final int kind;
    public final ParentFragment fragment;

    public BooleanPairHandler(ParentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                boolean enabled = (Boolean) second;
                AccountRepository repository = AccountRepository.INSTANCE;
                // Looks up the account by the fragment's current accountId; if no account is
                // found, the change is allowed.
                Account account = AccountRepository.getAccount(fragment.accountHolder.accountId);
                boolean conflict = false;
                if (account != null) {
                    Collection children = account.getChildren();
                    // A conflict needs all three: at least one child, not archived, and enabled
                    // true. For example, two children, not archived and enabled true returns false
                    // after a toast, while enabled false returns true.
                    if (children != null && !children.isEmpty() && !account.isArchived() && enabled) {
                        ViewUtils.showToastRes(2131887089, 0);
                        conflict = true;
                    }
                }
                return !conflict;
            }
            default: {
                // This branch reads the first argument, unlike kind 0; it must be a non-null
                // Boolean, or unboxing throws.
                boolean show = (Boolean) first;
                DetailCardBinding detailCardBinding = fragment.binding;
                View repayLabel = detailCardBinding.tvCreditFirstShowRepay;
                repayLabel.setVisibility(show ? 0 : 8);
                DetailCardBinding detailCardBinding2 = fragment.binding;
                View repayButton = detailCardBinding2.btnCreditFirstShowRepay;
                repayButton.setVisibility(show ? 0 : 8);
                return Boolean.TRUE;
            }
        }
    }

}
