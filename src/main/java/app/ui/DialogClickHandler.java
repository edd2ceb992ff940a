/*
 * Handles a dialog click by routing on kind, where i is the clicked item or button index and owner
 * and payload change meaning per kind. Kinds 0 to 5 read the clicked list item from a ClickScope
 * and launch a task in the screen's lifecycle. Other kinds open fragments, intents or nested
 * dialogs, or launch coroutines in a view model or fragment scope. Several kinds act on i of 0 or
 * 1 and ignore other indexes. Three constructors fix kinds 9, 4 and 17, and kind 4 stores its
 * objects the other way round from the others.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import app.ui2.AccessibilityActivity;
import app.ui2.BillListActivity;
import app.ui2.CategoryMenuDialogs;
import app.ui2.DetailFragment;
import app.ui2.DetailFragment2;
import app.ui2.HomeFragment;
import app.ui2.LedgerActivity;
import app.ui2.LendBorrowDetailActivity;
import app.ui2.SettingsActivity;
import app.ui2.WebViewActivity;

import app.ui4.AboutFragment;
import app.ui4.ActionTarget;
import app.ui4.ApplyModeCoroutine;
import app.ui4.BannerLoadJob;
import app.ui4.BillArgsWriter;
import app.ui4.BillDetailFragment2;
import app.ui4.BillReturnFragment;
import app.ui4.FieldUpdater;
import app.ui4.FragmentAction;
import app.ui4.InputDialogClickListener;
import app.ui4.LendBorrowFragment;
import app.ui4.MainViewModel;
import app.ui4.NavigateAction;
import app.ui4.RecordListFragment;
import app.ui4.RefundClaimFragment;
import app.ui4.SettingsFragment;
import app.ui4.ValueSupplier;

import app.ui5.AmountDialog;
import app.ui5.BillActionHandler;
import app.ui5.BottomSheetDialog;
import app.ui5.CardUpdateCoroutine;
import app.ui5.ParentFragment;
import app.ui5.TagEditorFragment;

import app.sync2.BillRefreshJob;
import app.sync2.ColorPreferences;
import app.sync2.CurrencyViewModel;
import app.sync2.HomeViewModel;
import app.sync2.PreferenceReadTask;
import app.sync2.QuotaNoticeTask;
import app.sync2.RefreshSessionCoroutine;
import app.sync2.RemoteConfigFetch;
import app.sync2.SaveChoiceCoroutine;
import app.sync2.SetLoadingState;
import app.sync2.SettingsViewModel3;

import app.sync.SeedDataSupplier;

import app.ledger.model.Account;
import app.ledger.model.CountItem;
import app.ledger.state.BillItem;
import app.ledger.state.BudgetSummaryState;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.ItemState;
import app.ledger.state.RecordUiModel;
import app.ledger.state.TagFstCategoryUiState;

import app.action.VoidAction;
import app.adapter.ClickScope;
import app.alert.AlertParams;
import app.bill.view.ActionButton;
import app.coroutines.EventViewModel;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.core.AppContext;
import app.collections.EmptyList;
import app.context.EmptyContext;
import app.core.FailureResult;
import app.core.LazyHolder;
import app.core.ResultHelper;
import app.core.UnitValue;
import app.coroutine.ClickExtra;
import coroutines.CoroutineHelper;
import app.db.support.SuspendTask;
import app.dialog.DialogBuilder;
import app.dialog.material.AlertDialogBuilder;
import app.events.DialogState;
import app.events.MessageHolder;
import app.coroutine.StateFlowHolder;
import app.host.FragmentHost;
import app.imagepicker.ImagePicker;
import app.imagesource.ImageSource;
import app.links.LinkInfo;
import app.results.CoroutineResult;
import app.runtime.ClassRef;
import app.runtime.ClassRefs;
import app.runtime.NullChecks;
import app.runtime.ResultHolder;
import app.settings.SettingsHelper;
import app.settings2.ColorPickerFragment;
import app.setup.SetupAction;
import app.startup.App;
import app.startup.MainActivity;
import app.startup2.ContextProvider;
import helpers.EnumUtils;
import app.theme.ColorTheme;
import app.transaction.TransactionKt;
import app.ui.binding.MainLayoutBinding;
import app.util.DelayedRequest;
import app.background.AppUtils;
import app.viewmodel.CategoryPickerBinding;
import app.web.DatabaseSingleton;
import app.widget.ItemPickerArgs;

import java.util.ArrayList;
import java.util.Calendar;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Values from 0 to 21 have their own branch; every other value reaches the default, which
     * expects a MainActivity owner and a MessageHolder payload.
     */
    public final int kind;

    /**
     * For kinds 0 to 5 this is a ClickScope holding the clicked list item; elsewhere it is a
     * screen, a view model host or plain data.
     */
    public final Object owner;

    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Context for the blocking reads in kinds 7 and 11.
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Starts as the unit success marker; kinds 9 and 17 replace it with a failure result when
        // a call throws, which ResultHelper and the FailureResult check then detect.
        Object success = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                // The item is taken from the scope when the click happens, and the clicked index i
                // is passed on to the task.
                ItemState item = (ItemState) ((ClickScope) owner).getItem();
                CategoryMenuDialogs dialogs = (CategoryMenuDialogs) payload;
                ViewUtils.launchInLifecycle(dialogs, new SuspendTask(dialogs, item, i, null, 1));
                return;
            }
            case 1: {
                int flag = DetailFragment.DEFAULT_FLAG;
                TagFstCategoryUiState item = (TagFstCategoryUiState) ((ClickScope) owner).getItem();
                DetailFragment fragment = (DetailFragment) payload;
                ViewUtils.launchInLifecycle(fragment, new SuspendTask(fragment, item, i, null, 2));
                return;
            }
            case 2: {
                int flag = HomeFragment.DEFAULT_FLAG;
                CountItem item = (CountItem) ((ClickScope) owner).getItem();
                HomeFragment fragment = (HomeFragment) payload;
                // Kinds 2, 3 and 5 share TransactionViewModel and differ only in the receiver and
                // the last argument (0, 1, 2).
                ViewUtils.launchInLifecycle(fragment, new TransactionViewModel(fragment, item, i, null, 0));
                return;
            }
            case 3: {
                int flag = DetailFragment2.DEFAULT_FLAG;
                Account item = (Account) ((ClickScope) owner).getItem();
                DetailFragment2 fragment = (DetailFragment2) payload;
                ViewUtils.launchInLifecycle(fragment, new TransactionViewModel(fragment, item, i, null, 1));
                return;
            }
            case 4: {
                int flag = LedgerActivity.DEFAULT_TAB;
                LedgerActivity activity = (LedgerActivity) payload;
                CurrencyViewModel viewModel = activity.getViewModel();
                MainLayoutBinding mainLayoutBinding = activity.binding;
                if (mainLayoutBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The group is the one at the currently selected tab, so the category is applied
                // to the tab the user is viewing.
                CategoryGroup group = viewModel.groupAt(((TabLayout) mainLayoutBinding.tabs).getSelectedTabPosition());
                CategoryItem item = (CategoryItem) ((ClickScope) owner).getItem();
                ViewUtils.launchInLifecycle(activity, new SelectCategoryCoroutine(activity, group, item, i, null));
                return;
            }
            case 5: {
                int flag = BillListActivity.DEFAULT_FLAG;
                CategoryGroup item = (CategoryGroup) ((ClickScope) owner).getItem();
                BillListActivity activity = (BillListActivity) payload;
                ViewUtils.launchInLifecycle(activity, new TransactionViewModel(activity, item, i, null, 2));
                return;
            }
            case 6: {
                int flag = LendBorrowDetailActivity.DEFAULT_FLAG;
                String item = (String) payload;
                LendBorrowDetailActivity activity = (LendBorrowDetailActivity) owner;
                // Index 0 opens LendBorrowFragment with SetupAction mode 1, index 1 with mode 2,
                // and other indexes do nothing.
                if (i != 0) {
                    if (i == 1) {
                        SetupAction setupAction = new SetupAction(item, 2);
                        ViewUtils.showFragment(new LendBorrowFragment(), activity, 0, false, setupAction, 62);
                    }
                } else {
                    SetupAction setupAction = new SetupAction(item, 1);
                    ViewUtils.showFragment(new LendBorrowFragment(), activity, 0, false, setupAction, 62);
                }
                return;
            }
            case 7: {
                int flag = SettingsActivity.REQUEST_NONE;
                SettingsActivity activity = (SettingsActivity) owner;
                // Index 0 opens the color picker and marks the view model as needing a refresh;
                // index 1 builds a two-option single-choice dialog.
                if (i != 0) {
                    if (i == 1) {
                        Context context = ((ActionButton) payload).getContext();
                        DialogBuilder builder = ViewUtils.createHelper(context);
                        SpannableStringBuilder[] builders = new SpannableStringBuilder[2];
                        SpannableStringBuilder first = new SpannableStringBuilder();
                        builders[0] = first;
                        first.append(ViewUtils.colorize(2131099689, 0, 6, ViewUtils.getStringSafe(2131886865, "", new Object[0])));
                        first.append("/");
                        first.append(ViewUtils.colorize(2131099686, 0, 6, ViewUtils.getStringSafe(2131886901, "", new Object[0])));
                        // The second option uses the same two labels with their colors swapped, so
                        // the options differ only in which label gets which color.
                        SpannableStringBuilder second = new SpannableStringBuilder();
                        builders[1] = second;
                        second.append(ViewUtils.colorize(2131099686, 0, 6, ViewUtils.getStringSafe(2131886865, "", new Object[0])));
                        second.append("/");
                        second.append(ViewUtils.colorize(2131099689, 0, 6, ViewUtils.getStringSafe(2131886901, "", new Object[0])));
                        CharSequence[] charSequenceArr = (CharSequence[]) builders;
                        // The cached preference picks the initially checked option; it is loaded once when missing.
                        Boolean cached = ColorPreferences.swapped;
                        int checkedItem;
                        if (cached != null) {
                            // For example, a cached true checks the second option and a cached
                            // false checks the first.
                            checkedItem = cached.booleanValue() ? 1 : 0;
                        } else {
                            // runBlocking waits on the calling thread for the read, but only when
                            // nothing is cached yet.
                            Boolean loaded = (Boolean) CoroutineHelper.runBlocking(emptyContext, new PreferenceReadTask(2, null));
                            ColorPreferences.swapped = loaded;
                            checkedItem = loaded.booleanValue() ? 1 : 0;
                        }
                        LazyHolder lazyHolder = AppUtils.lazyHolder;
                        BillDetailFragment listener = new BillDetailFragment(1, activity);
                        AlertParams params = (AlertParams) builder.params;
                        params.items = charSequenceArr;
                        params.onClickListener = listener;
                        params.checkedItem = checkedItem;
                        // With singleChoice set, the list shows radio items with the current
                        // setting already checked.
                        params.singleChoice = true;
                        builder.show();
                    }
                } else {
                    ViewUtils.showFragment(new ColorPickerFragment(), activity, 2131296676, true, null, 52);
                    activity.getViewModel().needsRefresh = true;
                }
                return;
            }
            case 8: {
                int flag = AccessibilityActivity.DEFAULT_VALUE;
                // The choice is saved in the background while the label changes at once; payload
                // must have an entry for every index the dialog can report.
                CoroutineHelper.launch(new SaveChoiceCoroutine(i, null));
                String choice = ((String[]) payload)[i];
                ((ActionButton) owner).setText(choice);
                // Closed here once the choice has been applied.
                dialog.dismiss();
                return;
            }
            case 9: {
                LinkInfo linkInfo = (LinkInfo) owner;
                String string = linkInfo.url;
                int length = string.length();
                Activity activity = (Activity) payload;
                // A non-empty url is opened directly; an empty one first tries a VIEW intent built
                // from a decoded prefix and this app's package name.
                if (length > 0) {
                    int flag = WebViewActivity.FLAG_NONE;
                    DatabaseSingleton.openUrl(activity, string);
                } else {
                    // Falls back to the alternate link when the view intent fails.
                    try {
                        Intent intentWithScene = new Intent("android.intent.action.VIEW");
                        String prefix = AppUtils.decode("bWFya2V0Oi8vZGV0YWlscz9pZD0");
                        ContextProvider router = App.router;
                        intentWithScene.setData(Uri.parse(prefix + ContextProvider.getApplication().getPackageName()));
                        intentWithScene.addFlags(268435456);
                        activity.startActivity(intentWithScene);
                    } catch (Throwable error) {
                        // Recording the failure lets the check below open fallbackUrl, for example
                        // when no activity can handle the intent.
                        success = CoroutineResult.createFailure(error);
                    }
                    if (ResultHelper.exceptionOrNull(success) != null) {
                        int flag = WebViewActivity.FLAG_NONE;
                        DatabaseSingleton.openUrl(activity, linkInfo.fallbackUrl);
                    }
                }
                return;
            }
            case 10: {
                BillItem item = (BillItem) owner;
                BillDetailFragment2 fragment = (BillDetailFragment2) payload;
                // Index 1 removes the item by id. Index 0 opens the refund form when allowed, or
                // else the return form when allowed, or else does nothing. Refund is checked
                // first, so an item that allows both goes to refund.
                if (i != 0) {
                    if (i == 1) {
                        fragment.getViewModel().remove(item.id, null);
                    }
                } else if (item.canRefund()) {
                    Context context = fragment.k();
                    BillArgsWriter argsWriter = new BillArgsWriter(item, 0);
                    ViewUtils.showFragment(new RefundClaimFragment(), context, 0, false, argsWriter, 62);
                } else if (item.canReturn()) {
                    Context context = fragment.k();
                    BillArgsWriter argsWriter = new BillArgsWriter(item, 1);
                    ViewUtils.showFragment(new BillReturnFragment(), context, 0, false, argsWriter, 62);
                }
                return;
            }
            case 11: {
                MainViewModel fragment = (MainViewModel) owner;
                if (i != 0) {
                    if (i == 1) {
                        // The input dialog only opens when the fetched count is positive.
                        int allowed;
                        // The input dialog needs an active fragment; an inactive or null one makes
                        // allowed 0 without fetching.
                        if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                            if (((Number) CoroutineHelper.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() > 0) {
                                allowed = 1;
                            } else {
                                allowed = 0;
                            }
                            // For example, a fetched count of 0 shows the quota notice in the
                            // background and the dialog is then dismissed.
                            if (allowed == 0) {
                                ViewUtils.launchAsync(new QuotaNoticeTask(fragment, null));
                            }
                        } else {
                            allowed = 0;
                        }
                        if (allowed == 0) {
                            dialog.dismiss();
                        } else {
                            TransactionKt.prepareInput();
                            // The current name from the view model state fills the field, so the
                            // user edits the existing value.
                            String name = ((BudgetSummaryState) ((StateFlowHolder) fragment.getViewModel().state.flow).getValue()).name;
                            String title = ViewUtils.getStringSafe(2131886176, "", new Object[0]);
                            String negativeText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                            String positiveText = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                            ResultHolder holder = new ResultHolder();
                            AlertDialogBuilder helper = ViewUtils.createHelper((Context) payload);
                            ((AlertParams) helper.params).title = title;
                            helper.setView(2131493011);
                            helper.setNegativeButton(negativeText, null);
                            helper.setPositiveButton(positiveText, new InputDialogClickListener(holder, fragment, 1));
                            EditText editText = (EditText) helper.show().findViewById(2131296746);
                            // The holder gets the field after show, so the positive button's
                            // listener can read it; it stays null if the layout has no such view.
                            holder.value = editText;
                            if (editText != null) {
                                ViewUtils.addTextChangeListener(editText);
                                editText.setText(name);
                                // Posted so that it runs on the UI thread after the field is
                                // attached.
                                editText.post(new DelayedRequest(editText, true));
                            }
                        }
                    }
                } else {
                    // Index 0 sets a loading state with an empty message through the view model's
                    // coroutine scope.
                    SettingsViewModel3 viewModel = fragment.getViewModel();
                    SeedDataSupplier supplier = new SeedDataSupplier(29);
                    CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new SetLoadingState(viewModel, true, "", supplier, null), 3);
                }
                return;
            }
            case 12: {
                SettingsViewModel3 viewModel = ((MainViewModel) owner).getViewModel();
                ValueSupplier tValue = new ValueSupplier(0);
                String dateTime = (String) payload;
                // The clicked index is ignored; the payload date-time string is passed to the
                // refresh job.
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new BillRefreshJob(viewModel, tValue, dateTime, null), 3);
                return;
            }
            case 13: {
                ArrayList list = (ArrayList) payload;
                // The clicked index goes into the fragment arguments with the list, so the
                // fragment knows which entry was picked.
                ItemPickerArgs args = new ItemPickerArgs(list, i);
                ViewUtils.showFragment(new RefundClaimFragment(), (Context) owner, 0, false, args, 62);
                return;
            }
            case 14: {
                ActionTarget target = (ActionTarget) payload;
                CoroutineActions action = new CoroutineActions(5, target, null);
                // The clicked index is ignored; the target is handed to CoroutineActions mode 5.
                ViewUtils.launchInLifecycle((FragmentHost) owner, action);
                return;
            }
            case 15: {
                RecordListFragment fragment = (RecordListFragment) owner;
                String item = (String) payload;
                // Index 0 opens the tag editor with no preset tags; any other index asks for
                // confirmation first.
                if (i == 0) {
                    TagEditorFragment.configure(new TagEditorFragment(), fragment.i(), EmptyList.INSTANCE, false, new FieldUpdater(5, item, fragment), 12);
                } else {
                    RecordListFragment.showConfirmDialog(fragment, item, "", new NavigateAction(fragment, 1));
                }
                return;
            }
            case 16: {
                androidx.lifecycle.v_2 scope = androidx.lifecycle.d0_2.e((SettingsFragment) owner);
                Integer mode = (Integer) payload;
                // The index is ignored; the mode comes from the payload.
                CoroutineHelper.launch(scope, null, 0, new ApplyModeCoroutine(mode, null), 3);
                return;
            }
            case 17: {
                Context context = (Context) owner;
                String email = (String) payload;
                Object sendResult;
                try {
                    Intent intentWithScene = new Intent("android.intent.action.SENDTO");
                    // A SENDTO intent is built from a decoded scheme prefix joined to the address.
                    intentWithScene.setData(Uri.parse(AppUtils.decode("bWFpbHRvOg").concat(email)));
                    intentWithScene.addFlags(268468224);
                    context.startActivity(intentWithScene);
                    sendResult = success;
                } catch (Throwable error) {
                    sendResult = CoroutineResult.createFailure(error);
                }
                // Copies the address when the send intent fails.
                if (ResultHelper.exceptionOrNull(sendResult) != null) {
                    try {
                        AppContext.copyText(email);
                    } catch (Throwable error) {
                        success = CoroutineResult.createFailure(error);
                    }
                    // The toast is shown only when copying did not throw; if it did, nothing is
                    // shown.
                    if (!(success instanceof FailureResult)) {
                        ViewUtils.showToastRes(2131887088, 0);
                    }
                }
                return;
            }
            case 18: {
                AboutFragment fragment = (AboutFragment) owner;
                // Index 0 loads the banner into the view; any other index opens a gallery picker
                // for square crops no larger than 512 by 512, with the result delivered to
                // FragmentAction.
                if (i == 0) {
                    androidx.lifecycle.v_2 scope = androidx.lifecycle.d0_2.e(fragment);
                    AppCompatImageView view = (AppCompatImageView) payload;
                    CoroutineHelper.launch(scope, null, 0, new BannerLoadJob(fragment, view, null), 3);
                } else {
                    ImagePicker imagePicker = new ImagePicker(fragment);
                    imagePicker.source = ImageSource.GALLERY;
                    imagePicker.mimeTypes = new String[]{"image/*"};
                    imagePicker.ratioX = 1.0f;
                    imagePicker.ratioY = 1.0f;
                    imagePicker.crop = true;
                    imagePicker.maxWidth = 512;
                    imagePicker.maxHeight = 512;
                    imagePicker.start(new FragmentAction(fragment, 2));
                }
                return;
            }
            case 19: {
                ParentFragment fragment = (ParentFragment) owner;
                // Index 0 updates the card in the fragment's scope; index 1 posts a new
                // DialogState, but only while the fragment is active; other indexes do nothing.
                if (i != 0) {
                    if (i == 1) {
                        DialogState state = new DialogState();
                        if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                            androidx.lifecycle.o0_2 store = fragment.e();
                            androidx.lifecycle.l0_2 factory = fragment.c();
                            CategoryPickerBinding provider = EnumUtils.createProvider(factory, "factory", store, factory, fragment.d());
                            ClassRef classRef = ClassRefs.of(EventViewModel.class);
                            String qualifiedName = classRef.qualifiedName();
                            // Local and anonymous classes have no qualified name, so they cannot
                            // form this key.
                            if (qualifiedName == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                            ((EventViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                                    .post(DialogState.class.getName(), state, 0L);
                        }
                    }
                } else {
                    androidx.lifecycle.v_2 scope = androidx.lifecycle.d0_2.e(fragment);
                    CardView view = (CardView) payload;
                    CoroutineHelper.launch(scope, null, 0, new CardUpdateCoroutine(fragment, view, null), 3);
                }
                return;
            }
            case 20: {
                AmountDialog amountDialog = (AmountDialog) owner;
                if (i == 0) {
                    long time = ((RecordUiModel) ((StateFlowHolder) amountDialog.getViewModel().record.flow).getValue()).time;
                    // A negative time means no date is set, so the current time is used instead.
                    Calendar calendar = CalendarUtils.getCalendarAt(time < 0L ? System.currentTimeMillis() : time);
                    int flag = ColorTheme.DEFAULT_FLAG;
                    Context context = ((ActionButton) payload).getContext();
                    // Calendar months start at 0, so one is added; for example, March is 2 in the
                    // calendar and is passed as 3.
                    SettingsHelper.showDatePicker(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new BillActionHandler(amountDialog, 6));
                } else {
                    HomeViewModel viewModel = amountDialog.getViewModel();
                    // Any index other than 0 refreshes the session instead of picking a date.
                    CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new RefreshSessionCoroutine(viewModel, -1L, null), 3);
                }
                return;
            }
            case 21: {
                if (i == 0) {
                    ((VoidAction) owner).invoke();
                } else {
                    BottomSheetDialog sheet = (BottomSheetDialog) payload;
                    // The limit is raised to Long.MAX_VALUE before confirming, so any date is
                    // accepted.
                    sheet.setDateLimit(Long.MAX_VALUE);
                    sheet.confirm();
                }
                return;
            }
            default: {
                int flag = WebViewActivity.FLAG_NONE;
                String url = ((MessageHolder) payload).url;
                // The url from the message is opened in the main activity.
                DatabaseSingleton.openUrl((MainActivity) owner, url);
                return;
            }
        }
    }

    /**
     * The caller must pass owner and payload types that match the casts of the chosen kind.
     */
    public DialogClickHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixed to kind 9, with the link in owner and the activity in payload.
     */
    public DialogClickHandler(LinkInfo linkInfo, Activity activity, ClickExtra extra) {
        this.kind = 9;
        this.owner = linkInfo;
        this.payload = activity;
    }

    /**
     * Fixed to kind 4; unlike the other kinds, the activity goes into payload and the click scope
     * into owner.
     */
    public DialogClickHandler(LedgerActivity activity, ClickScope scope) {
        this.kind = 4;
        this.payload = activity;
        this.owner = scope;
    }

    /**
     * Fixed to kind 17, with the context in owner and the address in payload.
     */
    public DialogClickHandler(SettingsFragment fragment, Context context, String address) {
        this.kind = 17;
        this.owner = context;
        this.payload = address;
    }
}
