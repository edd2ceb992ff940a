/*
 * Handles a dialog click by running one of three behaviours, chosen by the action code set when
 * the listener is built. The three untyped fields are cast to whatever that behaviour needs.
 * Action 0 opens an editor for a bill item, picks the screen from the item's kind, and passes a
 * timestamp only when the first entry was pressed. Action 1 hands the picked list label to a
 * confirmation step on a record list. Every other code, including the 2 set by the first
 * constructor, builds a follow-up alert that shows a spannable message.
 */
package app.ui4;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;

import androidx.fragment.app.FragmentActivity;

import app.calendar.util.ViewUtils;
import app.ledger.state.BillItem;
import app.model.AccountRef;
import app.select.ItemSelectLambda;
import app.ui.util.AlertBuilder;
import app.ui5.AccountEditFragment;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 and 1 each have their own case, and every other value
     * falls through to the alert branch.
     */
    public final int action;
    /**
     * Context, owner and payload are held as Object so that one class can serve every action. Each
     * branch casts them itself, so a wrong combination only fails, with ClassCastException, when
     * the click happens.
     */
    public final Object context;
    public final Object listener;
    public final Object value;

    /**
     * Fixes the action to 2, which lands in the default alert branch. value is the spannable text
     * shown there, and listener is the settings fragment given to the nested DialogClickListener.
     */
    public DialogClickListener2(Context context, Spannable value, SettingsFragment listener) {
        this.action = 2;
        this.context = context;
        this.value = value;
        this.listener = listener;
    }

    /**
     * General form used for actions 0 and 1. The caller must pass objects that match the casts in
     * the chosen branch.
     */
    public DialogClickListener2(Object value, Object context, Object listener, int action) {
        this.action = action;
        this.value = value;
        this.context = context;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object contextObject = this.context;
        Object listenerObject = this.listener;
        Object valueObject = this.value;
        switch (this.action) {
            case 0:
                // The time is set only when which is 0. Any other button or entry gives the editor
                // null instead of the current time.
                Long time = which == 0 ? Long.valueOf(System.currentTimeMillis()) : null;
                BillItem billItem = (BillItem) valueObject;
                boolean isLendBorrow = billItem.isLendBorrow();
                Context context = (Context) contextObject;
                Function1 callback = (Function1) listenerObject;
                // Lend/borrow is tested before type 11 and before the account check, so an item
                // that matches several tests always opens the lend/borrow screen.
                if (isLendBorrow) {
                    ViewUtils.showFragment(new LendBorrowFragment(), context, 0, false, new BillArgsInitializer(billItem, time, callback, 0), 62);
                } else if (billItem.type == 11) {
                    // Both of the first two screens get a BillArgsInitializer built from the same
                    // item, time and callback; the two calls differ only in the final 0 or 1
                    // argument.
                    ViewUtils.showFragment(new ListFragment2(), context, 0, false, new BillArgsInitializer(billItem, time, callback, 1), 62);
                } else if (billItem.hasAccount()) {
                    AccountEditFragment accountEditFragment = new AccountEditFragment();
                    AccountRef accountRef = billItem.account;
                    // A null account reference gives a null id rather than an exception.
                    Long accountId = accountRef != null ? Long.valueOf(accountRef.id) : null;
                    // The account dialog needs a FragmentActivity. With any other Context the
                    // method returns without showing anything.
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity != null) {
                        accountEditFragment.selectedId = accountId;
                        accountEditFragment.isEdited = true;
                        ViewUtils.showDialogFragment(accountEditFragment, activity, false);
                        break;
                    } else {
                        return;
                    }
                } else {
                    // Fallback for items that match none of the tests above. The second argument
                    // is the negation of isExpense, so a non-expense item passes true.
                    ViewUtils.showFragment(new BillEditFragment(), context, 2131296676, false, new BillArgsBuilder(billItem, !billItem.isExpense(), time, callback), 60);
                    break;
                }
                break;
            case 1:
                String[] items = (String[]) valueObject;
                // which indexes the array directly, so the dialog's entries must line up with
                // items. An index outside the array throws.
                String item = items[which];
                RecordListFragment recordListFragment = (RecordListFragment) contextObject;
                // The select lambda is built with the fragment, the picked index and mode 1. The
                // confirmation then receives it together with the title string from listener and
                // the picked label.
                ItemSelectLambda itemSelectLambda = new ItemSelectLambda(recordListFragment, which, 1);
                RecordListFragment.showConfirmDialog(recordListFragment, (String) listenerObject, item, itemSelectLambda);
                break;
            default:
                AlertBuilder builder = ViewUtils.createHelper((Context) contextObject);
                builder.setTitle(2131886845);
                builder.setMessage(2131886386);
                // The stored spannable text is attached together with a DialogClickListener in
                // mode 1 that is bound to the same settings fragment.
                builder.setSpannableMessage((Spannable) valueObject, new DialogClickListener((SettingsFragment) listenerObject, 1));
                // The negative button is given no listener of its own.
                builder.setNegativeButton(2131886181, null);
                builder.show();
                break;
        }
    }
}
