/*
 * Runs one of the dashboard's UI actions against a DashboardFragment and its ItemSwipeBinding,
 * picked by an action id fixed at construction. Ids 0 to 4 respond to taps: they act on the list
 * view, open the bill form, open an account picker, offer a two-item choice dialog, or forward a
 * click to the subtitle view. The account picker gets a second instance built with id 5. That
 * instance falls to the default branch, which stores the chosen account id in the view model and
 * shows its name. Every branch returns Unit.
 */
package app.bill.ui2;


import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.util.Collection;

import app.account2.AccountRepository;
import app.bill.ui.AppUtils;
import app.calendar.util.ViewUtils;

import app.core.ActivityHost;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import coroutines.CoroutineHelper;
import app.settings.ItemListFragment;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.ui.binding.ItemSwipeBinding;
import app.ui2.DialogActionListener;
import app.ui3.CardTextView;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActions implements Function1 {
    /**
     * Read at each call, so every action uses the fragment's binding and view model as they are at
     * that moment.
     */
    public final DashboardFragment fragment;

    public SettingsActions(DashboardFragment f, int n) {
        this.actionId = n;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DashboardFragment frag = this.fragment;
        switch (this.actionId) {
            case 0: {
                ItemSwipeBinding binding = frag.binding;
                ((SwipeMenuRecyclerView) binding.listView).e0(0);
                return unit;
            }
            // Expects the tapped TextView as its argument, which only supplies the context for the
            // form.
            case 1: {
                TextView tv = (TextView) arg;
                ItemSwipeBinding binding = frag.binding;
                Collection models = AppUtils.getModels((SwipeMenuRecyclerView) binding.listView);
                // A null model collection shows nothing, while an empty one skips the count check
                // and shows the form straight away.
                if (models != null) {
                    ItemSwipeBinding currentBinding = frag.binding;
                    Collection currentModels = AppUtils.getModels((SwipeMenuRecyclerView) currentBinding.listView);
                    if (currentModels != null && !currentModels.isEmpty()) {
                        // With items in the list, go on only while the fragment is alive and the fetched count is positive
                        boolean canShow = false;
                        if (ViewUtils.isFragmentActive(frag)) {
                            ConfigFetcher3 cf = new ConfigFetcher3(2, null);
                            // runBlocking holds the calling thread until the IO-dispatched fetch
                            // finishes, and its result is read as an int.
                            int count = ((Number) BuildersKt.runBlocking(Dispatchers.getIO(), cf)).intValue();
                            boolean hasCount = count > 0;
                            // A count of zero or below launches ClearSourceJob on the main thread
                            // and returns without showing the form.
                            if (!hasCount) {
                                ClearSourceJob cs = new ClearSourceJob(frag, null);
                                ViewUtils.launchOnMain(cs);
                            }
                            canShow = hasCount;
                        }
                        if (!canShow) {
                            return unit;
                        }
                    }

                    Context context = tv.getContext();
                    ResultCallback res = new ResultCallback(4);
                    BillFormFragment dlg = new BillFormFragment();
                    ViewUtils.showFragment(dlg, context, R.id.textHeader, true, false, true, res);
                }
                return unit;
            }
            case 2: {
                ItemListFragment dlg = new ItemListFragment();
                ActivityHost host = frag.getActivityHost();
                long accountId = frag.getViewModel().accountId;
                // No case matches 5, so the picker's selection reaches the default branch with the
                // chosen id.
                SettingsActions cb = new SettingsActions(frag, 5);
                dlg.showAllOption = false;
                dlg.showNoneOption = false;
                dlg.showAddButton = false;
                dlg.dismissOnSelect = true;
                // Preselects the account the view model currently holds.
                dlg.selectedId = accountId;
                dlg.onSelected = cb;
                ViewUtils.showDialogFragment(dlg, host);
                return unit;
            }
            case 3: {
                CardTextView tv = (CardTextView) arg;
                ItemSwipeBinding binding = frag.binding;
                SwipeMenuRecyclerView lv = (SwipeMenuRecyclerView) binding.listView;
                // The dialog opens only when the adapter holds at least one model; otherwise the
                // tap does nothing.
                if (AppUtils.getBindingAdapter(lv).getModels().size() > 0) {
                    Context ctx = tv.getContext();
                    MaterialAlertDialogBuilder builder = ViewUtils.createHelper(ctx);
                    builder.setTitle(R.id.textQuantity);
                    // Both entries use the same account_format pattern and the same first part,
                    // differing only in the second string.
                    CharSequence[] items = new String[2];
                    items[0] = ViewUtils.getStringSafe(R.id.account_format, "", new Object[]{ViewUtils.getStringSafe(R.id.editTextFlagNumber, "", new Object[0]), ViewUtils.getStringSafe(R.id.removeBtn, "", new Object[0])});
                    items[1] = ViewUtils.getStringSafe(R.id.account_format, "", new Object[]{ViewUtils.getStringSafe(R.id.editTextFlagNumber, "", new Object[0]), ViewUtils.getStringSafe(R.id.saveBtn, "", new Object[0])});
                    DialogActionListener lsnr = new DialogActionListener(6, frag);
                    builder.setItems(items, lsnr);
                    // With a null listener the button only dismisses the dialog.
                    builder.setPositiveButton(R.id.cancel, null);
                    builder.show();
                }
                return unit;
            }
            case 4: {
                ItemSwipeBinding binding = frag.binding;
                binding.subtitleView.performClick();
                return unit;
            }
            default: {
                // The picker passes a boxed Long; unboxing a null argument would throw
                // NullPointerException.
                long j = (Long) arg;
                frag.getViewModel().accountId = j;
                ItemSwipeBinding binding = frag.binding;
                AccountRepository ar = AccountRepository.instance;
                // The id is stored first, then the switch view text is set to the name looked up
                // for the same id.
                String an = AccountRepository.getAccountName(j);
                ((CardTextView) binding.switchView).setText(an);
                return unit;
            }
        }
    }

    public final int actionId;
}
