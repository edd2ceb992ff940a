/*
 * Configures and handles the account list on SettingsActivity through one Function2 whose action
 * code picks the job. Action 1 is the adapter setup: it registers layout resolvers for
 * AccountFolder and Account2 rows, enables dragging through a TouchHelper, and routes child-view
 * clicks to new instances of this class with actions 0, 2 and 3. Those handlers receive the
 * clicked BindingViewHolder: 0 saves the toggle state, 2 opens the edit dialog for the row's
 * account, and 3 shows an options menu.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Account2;
import app.account.AccountFolder;
import app.account.LimitSettings;
import app.bill2.BillEditState;
import app.bill2.Debt;
import app.binding.ItemBindCallback;
import app.screens.SettingsActivity;
import app.settings.CardDetailFragment;
import app.sync2.MainViewModel;
import app.ui.binding.SwipeToggleItemBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import itemtouch.TouchHelper;
import kotlin.Unit;
import lambdas.ClassRefs;
import app.calendar.util.ViewUtils;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class BillMenuSetupLambda implements Function2 {
    public final int action;
    public final SettingsActivity activity;

    public BillMenuSetupLambda(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Unit unitResult = Unit.INSTANCE;
            SettingsActivity settingsActivity = this.activity;
            switch (this.action) {
                case 0: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    int i = SettingsActivity.DEFAULT_MODE;
                    ViewBinding binding = holder.viewBinding;
                    SwipeToggleItemBinding itemBinding;
                    // The first toggle click on a holder finds no binding and creates one through
                    // the static method a(View), then stores it in holder.viewBinding so later
                    // clicks on the same holder skip reflection.
                    if (binding == null) {
                        // Bind the item view lazily through the binding's static factory
                        try {
                            Class[] parameterTypes = {View.class};
                            Object bound = SwipeToggleItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                            itemBinding = (SwipeToggleItemBinding) (!(bound instanceof SwipeToggleItemBinding) ? null : bound);
                            holder.viewBinding = itemBinding;
                        } catch (InvocationTargetException e) {
                            // An exception thrown inside the binding factory leaves itemBinding
                            // null and the click is ignored; other reflective exceptions reach the
                            // outer catch.
                            itemBinding = null;
                        }
                    } else {
                        // A cached binding of another type is treated like a failed bind, so the
                        // click does nothing.
                        itemBinding = (SwipeToggleItemBinding) (!(binding instanceof SwipeToggleItemBinding) ? null : binding);
                    }
                    if (itemBinding != null) {
                        Account2 account = (Account2) holder.getModel();
                        MainViewModel viewModel = settingsActivity.getViewModel();
                        // The checked value and its inverse are both placed into the copied
                        // account, which startSync receives with no Debt.
                        boolean checked = itemBinding.toggle.isChecked();
                        viewModel.startSync(Account2.copy(account, 0L, 0, 0L, null, null, null, null, checked, null, null, false, !checked,
                                3839), null);
                    }
                    return unitResult;
                }
                case 1: {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int i = SettingsActivity.DEFAULT_MODE;
                    // AccountFolder is checked through EnumUtils.isInterfaceModel, while Account2
                    // below is checked with Modifier.isInterface directly; either way the resolver
                    // goes into the interface pool for interface types and into the type pool for
                    // classes.
                    boolean folderIsInterface = EnumUtils.isInterfaceModel(adapter, "$this$setup", recyclerView, "it", AccountFolder.class);
                    Map classTypes = adapter.getTypePool();
                    Map interfaceTypes = adapter.getInterfacePool();
                    if (folderIsInterface) {
                        interfaceTypes.put(ClassRefs.getKotlinClass(AccountFolder.class), new LayoutResolver(2, 10));
                    } else {
                        classTypes.put(ClassRefs.getKotlinClass(AccountFolder.class), new LayoutResolver(2, 11));
                    }
                    if (Modifier.isInterface(Account2.class.getModifiers())) {
                        interfaceTypes.put(ClassRefs.getKotlinClass(Account2.class), new LayoutResolver(2, 12));
                    } else {
                        classTypes.put(ClassRefs.getKotlinClass(Account2.class), new LayoutResolver(2, 13));
                    }
                    ViewUtils.registerObjectAdapter(adapter);
                    ItemDragCallback dragCallback = new ItemDragCallback(adapter, settingsActivity, 1);
                    adapter.setItemTouchHelper(new TouchHelper(dragCallback));
                    adapter.onCreate(new SwipeActionHandler(3));
                    adapter.onBind(new ItemBindCallback(8));
                    // Each id in these onClick calls routes clicks on one child view: one to the
                    // edit dialog (action 2), one to a SwipeActionHandler, one to the options menu
                    // (action 3) and one to the toggle save (action 0).
                    adapter.onClick(new int[]{2131296458}, new BillMenuSetupLambda(settingsActivity, 2));
                    adapter.onClick(new int[]{2131296633}, new SwipeActionHandler(4));
                    adapter.onClick(new int[]{2131296461}, new BillMenuSetupLambda(settingsActivity, 3));
                    adapter.onClick(new int[]{2131297407}, new BillMenuSetupLambda(settingsActivity, 0));
                    return unitResult;
                }
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    int i = SettingsActivity.DEFAULT_MODE;
                    Account2 account = (Account2) holder.getModel();
                    CardDetailFragment fragment = new CardDetailFragment();
                    String displayName = account.name.getDisplayName();
                    String hint = settingsActivity.getString(2131886241);
                    // A Debt is built only when the account has a LimitSettings parent and carries
                    // the account id with it; accounts without a parent open the dialog with a
                    // null extra.
                    Debt extra = null;
                    LimitSettings parent = account.parent;
                    if (parent != null) {
                        extra = new Debt(account.accountId, null, parent, 6);
                    }
                    BillEditState billEditState = new BillEditState(account.accountId, false, account.type, account.createdAt,
                            account.iconKey, account.subtitle, account.code, displayName, hint, account.mainCurrency, extra,
                            account.archived, account.hidden, 4);
                    // Unlike the create flow, saving goes to BillSaveCallback, which also receives
                    // the original account.
                    BillSaveCallback onSave = new BillSaveCallback(1, settingsActivity, account);
                    fragment.state = billEditState;
                    fragment.onSave = onSave;
                    ViewUtils.showDialogFragment(fragment, settingsActivity);
                    return unitResult;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    int i = SettingsActivity.DEFAULT_MODE;
                    MaterialAlertDialogBuilder builder = ViewUtils.createHelper(holder.context);
                    builder.setTitle(2131886830);
                    String first = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                    String second = ViewUtils.getStringSafe(2131886251, "", new Object[0]);
                    // The colour span runs from 0 to second.length() and so covers the whole
                    // second label, for example 0 to 6 for a six-character label, or 0 to 0 when
                    // the string falls back to empty; the chosen index goes to
                    // MenuItemClickListener along with the holder and the activity.
                    builder.setItems(new CharSequence[]{first, ViewUtils.applyColorResSpan(2131099689, 0, second.length(), second)},
                            new MenuItemClickListener(3, holder, settingsActivity));
                    // A null listener on the negative button leaves only the dialog's own
                    // dismissal.
                    builder.setNegativeButton(2131886181, null);
                    builder.show();
                    return unitResult;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block an exit that needs no return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective binding lookup unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none,
        // because T is erased at run time.
        throw (T) thrown;
    }
}
