/*
 * Sends a dialog button or list-item click to one of fifteen actions picked by the type field,
 * with target holding the screen, fragment, function or list that action needs. The which index
 * from the dialog is the selected item in the option, selection, page, widget, event, callback and
 * list-option branches, and it picks between two modes in the entry branch. Several branches start
 * coroutines, either through Ui.launchIn on a host activity or in a ViewModel's scope, so the work
 * is not done inside the click handler itself. Each branch casts target to the type it expects, so
 * a type and target that don't match throw ClassCastException.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import app.dialogs.EntryTimeDialog;
import app.dialogs.HostedDialog;
import app.dialogs.ListOptionsDialog;
import app.dialogs.OptionDialog;
import app.coroutines.EventViewModel;
import app.events.OptionSelectedEvent;
import app.fragments.EntryFragment;
import app.fragments.ListCallback;
import app.fragments.ListFragment;
import app.fragments.PageCoroutine;
import app.fragments.PageFragment;
import app.fragments.WidgetFragment;
import app.model.DayEntry;
import app.pages.MenuPage;
import app.screens.AccountDetailActivity;
import app.screens.ConfirmActivity;
import app.screens.InfoActivity;
import app.screens.OptionActivity;
import app.screens.SelectionActivity;
import app.tasks.ReloadCoroutine;
import app.util.Ui;
import app.viewmodel.EntryModeCoroutine;
import app.viewmodel.EntryViewModel;
import app.viewmodel.ListOptionCoroutine;
import app.viewmodel.ListOptionsViewModel;
import app.viewmodel.OptionCoroutine;
import app.viewmodel.OptionViewModel;
import app.core.AppContext;
import kotlin.jvm.functions.Function0;
import compat.WidgetCompat;
import core.Tuple;
import flow.StateCell;
import fragment.BaseFragment;
import fragment.HostActivity;
import kotlin.jvm.functions.Function1;
import lifecycle.ModelProvider;
import providers.ProviderFactory;
import results.Results;
import runtime.ClassRef;
import runtime.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Dialog click listener shared by many screens; the type picks the target and the action.
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Any value outside 0 to 13 reaches the default branch, which treats target as a MenuPage.
     */
    public final int type;
    /**
     * Declared as Object so one class can serve every branch; each branch casts it.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    AccountDetailActivity activity = (AccountDetailActivity) target;
                    // Runs when the locked-account confirmation built in AccountDetailCallbacks
                    // type 4 is accepted.
                    Ui.launchIn(activity, new AccountActionCoroutine(1, activity, null));
                    return;
                }
            case 1:
                {
                    OptionViewModel viewModel = ((OptionActivity) target).viewModel();
                    // Hands the chosen index to OptionCoroutine in the view model's scope, then
                    // marks the view model as changed and closes the dialog.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionCoroutine(which, null));
                    viewModel.changed = true;
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    ((SelectionActivity) target).select(which);
                    return;
                }
            case 3:
                {
                    ConfirmActivity activity = (ConfirmActivity) target;
                    // Same coroutine class as type 0, but with 3 as its first argument and a
                    // ConfirmActivity as host.
                    Ui.launchIn(activity, new AccountActionCoroutine(3, activity, null));
                    return;
                }
            case 4:
                {
                    ListFragment fragment = (ListFragment) target;
                    // Saves under the fragment's item key and passes a ListCallback of type 3 with
                    // the fragment.
                    fragment.store().save(fragment.itemKey, new ListCallback(fragment, 3));
                    return;
                }
            case 5:
                {
                    EntryFragment fragment = (EntryFragment) target;
                    // Item 0 and every other item differ only in the mode passed to
                    // EntryModeCoroutine (0 or 1) and in the time dialog's alternate flag (false
                    // or true). Both open the dialog with the entry's current timestamp and
                    // date-time text.
                    if (which == 0) {
                        EntryViewModel viewModel = fragment.viewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EntryModeCoroutine(viewModel, 0, null));
                        EntryTimeDialog timeDialog = new EntryTimeDialog();
                        HostActivity host = fragment.hostActivity();
                        // The timestamp comes from the current DayEntry in the entry state's
                        // source cell.
                        long time = ((DayEntry) ((StateCell) fragment.viewModel().entryState.source).getValue()).timestamp;
                        String dateTime = fragment.viewModel().dateTimeText();
                        timeDialog.time = time;
                        timeDialog.dateTime = dateTime;
                        timeDialog.alternate = false;
                        Ui.showDialog(timeDialog, host, false);
                    } else {
                        EntryViewModel viewModel = fragment.viewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EntryModeCoroutine(viewModel, 1, null));
                        EntryTimeDialog timeDialog = new EntryTimeDialog();
                        HostActivity host = fragment.hostActivity();
                        long time = ((DayEntry) ((StateCell) fragment.viewModel().entryState.source).getValue()).timestamp;
                        String dateTime = fragment.viewModel().dateTimeText();
                        timeDialog.time = time;
                        timeDialog.dateTime = dateTime;
                        timeDialog.alternate = true;
                        Ui.showDialog(timeDialog, host, false);
                    }
                    return;
                }
            case 6:
                {
                    ((Function0) target).invoke();
                    return;
                }
            case 7:
                {
                    PageFragment page = (PageFragment) target;
                    HostActivity host = page.hostActivity();
                    // Nothing is launched while the page has no host activity.
                    if (host != null) {
                        Ui.launchIn(host, new PageCoroutine(page, which, null, 0));
                    }
                    return;
                }
            case 8:
                {
                    List widgets = (List) target;
                    try {
                        // Each list element is a Tuple whose second value is the widget provider
                        // class; which picks the row.
                        Class widgetClass = (Class) ((Tuple) widgets.get(which)).second;
                        // Pin requests need API 26 or later, so older devices do nothing here.
                        if (Build.VERSION.SDK_INT >= 26) {
                            AppWidgetManager manager = AppWidgetManager.getInstance(AppContext.get());
                            Context context = AppContext.get();
                            ComponentName provider = new ComponentName(context, widgetClass);
                            // The request is made only when the manager reports that the launcher
                            // supports pinning.
                            if (manager.isRequestPinAppWidgetSupported()) {
                                WidgetCompat.requestPin(manager, provider);
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure, such as an out-of-range which or a wrong element type, is
                        // caught and passed to Results.failure, so the click still returns
                        // normally.
                        Results.failure(e);
                    }
                    return;
                }
            case 9:
                ((EntryTimeDialog) target).close();
                return;
            case 10:
                {
                    HostActivity host = ((HostedDialog) target).hostActivity();
                    // As in the page branch, nothing is reloaded while the dialog has no host
                    // activity.
                    if (host != null) {
                        Ui.launchIn(host, new ReloadCoroutine(1, null, 2));
                    }
                    return;
                }
            case 11:
                {
                    OptionSelectedEvent event = new OptionSelectedEvent(which);
                    BaseFragment owner = (OptionDialog) target;
                    // The event is posted only when this check passes.
                    if (owner == null || Ui.isReady(owner)) {
                        // Posts the selected index through the owner's event-bus ViewModel.
                        androidx.lifecycle.ViewModelStore store = owner.viewModelStore();
                        androidx.lifecycle.ViewModelProvider.Factory factory = owner.defaultFactory();
                        // The provider is built from the owner's own store, default factory and
                        // extras, so the EventViewModel is looked up in the owner's store.
                        ModelProvider provider = ProviderFactory.create(factory, "factory", store, factory, owner.defaultExtras());
                        ClassRef modelClass = Reflection.kotlinClass(EventViewModel.class);
                        String name = modelClass.qualifiedName();
                        // A null qualified name means a local or anonymous class, which cannot
                        // serve as a ViewModel key.
                        if (name == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((EventViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name)))
                                .post(OptionSelectedEvent.class.getName(), event, 0L);
                    }
                    return;
                }
            case 12:
                {
                    // Boxed because Function1 takes an Object. The dialog is dismissed only after the
                    // callback returns.
                    Integer index = which;
                    ((Function1) target).invoke(index);
                    dialog.dismiss();
                    return;
                }
            case 13:
                {
                    ListOptionsViewModel viewModel = ((ListOptionsDialog) target).viewModel();
                    // Passes the selected index to ListOptionCoroutine in the dialog's ViewModel
                    // scope; unlike type 1, this branch does not dismiss the dialog.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListOptionCoroutine(viewModel, which, null));
                    return;
                }
            default:
                {
                    Context context = ((MenuPage) target).getContext();
                    // InfoActivity is started only when the page returns a context.
                    if (context != null) {
                        context.startActivity(new Intent(context, InfoActivity.class));
                    }
                    return;
                }
        }
    }

    /**
     * Constructor for the widget branch: it fixes type 8 and keeps the list as target; the
     * fragment argument is not stored.
     */
    public ActionClickListener(WidgetFragment fragment, List target) {
        type = 8;
        this.target = target;
    }
}
