/*
 * Dialog click listener that routes each click by mode to one of 22 screen-specific behaviours
 * (cases 0 to 21), plus a default branch. In each case the two stored objects are cast to that
 * mode's types, and the clicked item index picks the action. Most branches launch a coroutine task
 * in a lifecycle or view model scope, open a fragment through ViewUtils.showFragment, or start an
 * activity, so onClick itself only routes and returns.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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

import app.R;
import app.account.Account;
import app.account.Account2;
import app.account2.SessionRequest;
import app.draremex.BillActionHandler;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.args.IdArgsWriter;
import app.background.AppUtils;
import app.background.KeyboardToggleTask;
import app.bill.ui2.ApplyChoiceTask;
import app.bill.ui2.BatchEditFragment;
import app.bill.ui2.BillEditFragment;
import app.bill.ui2.BillNoteUpdateLambda;
import app.bill.ui2.ClickActionHandler;
import app.bill.ui2.LedgerDetailFragment;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.LendBorrowReturnFragment;
import app.bill.ui2.PlanDetailFragment;
import app.bill.ui2.ReloadAction;
import app.bill.ui2.SaveMoneyPlanFragment;
import app.bill.ui2.SettingsFragment;
import app.bill.ui2.TipImageLoader;
import app.bill2.AlarmUiState;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillRecord;
import app.bill2.BillSecCategoryUiState;
import app.bill2.BudgetSettingsState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.billing.settings.ColorPickerFragment;
import app.bind.EmptyItems;
import app.bitmap.BitmapUtils;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlin.jvm.functions.Function0;
import app.core.AppContext;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dialog.DatePickerDialog;
import app.coroutines.EventViewModel;
import app.host.ActivityHost;
import app.imagesource.ImageSource;
import app.launch.MainActivity;
import app.launch.MainApplication;
import app.links.AppLinkInfo;

import app.messages.CardRefreshEvent;
import app.messages.Notice;
import app.picker.ImagePickerBuilder;
import app.privacy.AppBootstrap;
import helpers.EnumUtils;
import app.screens.BillDetailActivity;
import app.screens.ItemListActivity;
import app.screens.LedgerBillListActivity;
import app.screens.LedgerDetailActivity;
import app.screens.LendBorrowDetailActivity;
import app.screens.RecogTypeActivity;
import app.screens.SettingsActivity;
import app.screens.SettingsActivity2;
import app.screens.TabbedActivity;
import app.screens.TextListActivity;
import app.screens.WebViewActivity;
import app.settings.AlarmFragment;
import app.settings.CardDataLoader;
import app.settings.CardDetailFragment;
import app.settings.FormActionHandler;
import app.settings.PeriodFragment;
import app.settings.TagPickerFragment;
import app.sync2.AccountViewModel;
import app.sync2.BillViewModel2;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.sync2.FetchAccountRecogType;
import app.sync2.ReadMoneyColorType;
import app.sync2.SessionRefresher;
import app.sync2.SetLimitAction;
import app.sync2.SettingsUpdateTask;
import app.sync2.SettingsViewModel;
import app.sync2.SettingsViewModel3;
import app.ui.binding.PanelBinding;
import app.ui3.CardTextView;
import app.ui4.AppTasks;
import app.viewmodel.DeviceIdHolder;
import app.widget2.BillWidgetHelper;

import checks.ClassRef;
import checks.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import checks.RefHolder;

import core.FailureResult;
import kotlin.Lazy;
import core.Result;
import kotlin.Unit;


import kotlinx.coroutines.flow.MutableStateFlow;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

import results.CoroutineResults;

import java.util.ArrayList;
import java.util.Calendar;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. The general constructor accepts any int, and values without
     * their own case fall to the default branch.
     */
    public final int mode;
    /**
     * First object for the chosen mode; its type differs per branch (a BindingViewHolder, an
     * activity, a fragment, a Function0 and others). It is cast without checks, so pairing it with
     * the wrong mode throws ClassCastException on click.
     */
    public final Object primary;
    /**
     * Second object for the chosen mode, such as the host activity, a view, a String, a String
     * array or a list. It is cast the same way as primary.
     */
    public final Object secondary;

    /**
     * General constructor, used for every mode that has no dedicated one. Callers must pair the
     * mode with objects of the exact types its branch casts to.
     */
    public DialogClickHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Mode 4 constructor: the holder goes in primary and the activity in secondary, which is how
     * case 4 reads them.
     */
    public DialogClickHandler(LedgerDetailActivity ledgerDetailActivity, BindingViewHolder holder) {
        this.mode = 4;
        this.secondary = ledgerDetailActivity;
        this.primary = holder;
    }

    /**
     * Mode 10 constructor storing the link info and the activity that opens it.
     */
    public DialogClickHandler(AppLinkInfo appLinkInfo, Activity activity, CoroutineScope coroutineScope) {
        this.mode = 10;
        this.primary = appLinkInfo;
        this.secondary = activity;
    }

    /**
     * Mode 17 constructor: primary is the context that starts the intent, and secondary is the
     * string appended to the decoded scheme prefix.
     */
    public DialogClickHandler(SettingsFragment fragment, Context context, String str) {
        this.mode = 17;
        this.primary = context;
        this.secondary = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // IO dispatcher, used only by the runBlocking reads in cases 7 and 11.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Starts as the success value. Case 10 replaces it with a failure when the intent cannot
        // start, and case 17 uses it both as the success result of the send attempt and as the
        // holder for the copy attempt.
        Object result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int i2 = TabbedActivity.STABLE;
                TagSecCategoryUiState tagSecCategoryUiState = (TagSecCategoryUiState) ((BindingViewHolder) this.primary).getModel();
                TabbedActivity tabbedActivity = (TabbedActivity) this.secondary;
                // Cases 0 to 3 and 5 share one shape: the row model from the holder, the activity
                // and the clicked index go into a menu task launched in the activity's lifecycle.
                // The last constructor argument picks the task variant, here 0 and in case 1
                // variant 1 of CategoryMenuTask.
                ViewUtils.launchInLifecycle(tabbedActivity, new CategoryMenuTask(tabbedActivity, tagSecCategoryUiState, i, null, 0));
                return;
            }
            case 1: {
                int i2 = TextListActivity.STABLE;
                TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) ((BindingViewHolder) this.primary).getModel();
                TextListActivity textListActivity = (TextListActivity) this.secondary;
                ViewUtils.launchInLifecycle(textListActivity, new CategoryMenuTask(textListActivity, tagFstCategoryUiState, i, null, 1));
                return;
            }
            case 2: {
                int i2 = ItemListActivity.STABLE;
                Account account = (Account) ((BindingViewHolder) this.primary).getModel();
                ItemListActivity itemListActivity = (ItemListActivity) this.secondary;
                // ItemMenuTask is reused by cases 2, 3 and 5 with variants 0, 1 and 2, one per
                // model type (Account, Account2, BillFstCategoryUiState).
                ViewUtils.launchInLifecycle(itemListActivity, new ItemMenuTask(itemListActivity, account, i, null, 0));
                return;
            }
            case 3: {
                int i2 = SettingsActivity.STABLE;
                Account2 account2 = (Account2) ((BindingViewHolder) this.primary).getModel();
                SettingsActivity settingsActivity = (SettingsActivity) this.secondary;
                ViewUtils.launchInLifecycle(settingsActivity, new ItemMenuTask(settingsActivity, account2, i, null, 1));
                return;
            }
            case 4: {
                int i2 = LedgerDetailActivity.STABLE;
                LedgerDetailActivity ledgerDetailActivity = (LedgerDetailActivity) this.secondary;
                BillViewModel2 viewModel = ledgerDetailActivity.getViewModel();
                PanelBinding binding = ledgerDetailActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException here instead of a
                // bare NullPointerException further down.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first-level category comes from the tab selected at click time. It is passed
                // to SecCategoryMenuTask together with the second-level row model from the holder.
                BillFstCategoryUiState billAt = viewModel.getBillAt(((TabLayout) binding.tlBill).getSelectedTabPosition());
                BillSecCategoryUiState billSecCategoryUiState = (BillSecCategoryUiState) ((BindingViewHolder) this.primary).getModel();
                ViewUtils.launchInLifecycle(ledgerDetailActivity, new SecCategoryMenuTask(ledgerDetailActivity, billAt, billSecCategoryUiState, i, null));
                return;
            }
            case 5: {
                int i2 = LedgerBillListActivity.STABLE;
                BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) ((BindingViewHolder) this.primary).getModel();
                LedgerBillListActivity ledgerBillListActivity = (LedgerBillListActivity) this.secondary;
                ViewUtils.launchInLifecycle(ledgerBillListActivity, new ItemMenuTask(ledgerBillListActivity, billFstCategoryUiState, i, null, 2));
                return;
            }
            case 6: {
                int i2 = LendBorrowDetailActivity.STABLE;
                String str2 = (String) this.secondary;
                LendBorrowDetailActivity lendBorrowDetailActivity = (LendBorrowDetailActivity) this.primary;
                // Index 0 and index 1 both open LendBorrowEditFragment for the same id and differ
                // only in the IdArgsWriter variant (1 or 2). Any other index does nothing.
                if (i == 0) {
                    IdArgsWriter argsWriter = new IdArgsWriter(str2, 1);
                    ViewUtils.showFragment(new LendBorrowEditFragment(), lendBorrowDetailActivity, 2131296676, true, false, true, argsWriter);
                    return;
                } else if (i != 1) {
                    return;
                } else {
                    IdArgsWriter argsWriter2 = new IdArgsWriter(str2, 2);
                    ViewUtils.showFragment(new LendBorrowEditFragment(), lendBorrowDetailActivity, 2131296676, true, false, true, argsWriter2);
                    return;
                }
            }
            case 7: {
                int i2 = SettingsActivity2.STABLE;
                SettingsActivity2 settingsActivity2 = (SettingsActivity2) this.primary;
                // Index 0 opens the color picker and marks the view model for refresh. Index 1
                // shows a single-choice dialog. Other indexes are ignored.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    Context context = ((CardTextView) this.secondary).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    settingsActivity2.getClass();
                    MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(context);
                    String stringOrDefault = ViewUtils.getStringSafe(R.string.buy_in, "", new Object[0]);
                    // Both options are built from the same two strings with their colors swapped.
                    // Option 0 shows the buy text in deep text color and the earn text in red;
                    // option 1 does the reverse.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append((CharSequence) ViewUtils.applyColorResSpan(R.color.deep_text_color, 0, stringOrDefault.length(), stringOrDefault));
                    spannableStringBuilder.append((CharSequence) "/");
                    String stringOrDefault2 = ViewUtils.getStringSafe(R.string.earn_in, "", new Object[0]);
                    spannableStringBuilder.append((CharSequence) ViewUtils.applyColorResSpan(R.color.clear_red, 0, stringOrDefault2.length(), stringOrDefault2));
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    String stringOrDefault3 = ViewUtils.getStringSafe(R.string.buy_in, "", new Object[0]);
                    spannableStringBuilder2.append((CharSequence) ViewUtils.applyColorResSpan(R.color.clear_red, 0, stringOrDefault3.length(), stringOrDefault3));
                    spannableStringBuilder2.append((CharSequence) "/");
                    String stringOrDefault4 = ViewUtils.getStringSafe(R.string.earn_in, "", new Object[0]);
                    spannableStringBuilder2.append((CharSequence) ViewUtils.applyColorResSpan(R.color.deep_text_color, 0, stringOrDefault4.length(), stringOrDefault4));
                    CharSequence[] charSequenceArr = {spannableStringBuilder, spannableStringBuilder2};
                    // The setting is cached in a static field. Only while that field is null is it
                    // read, with the click blocked until the IO read returns. The result is then
                    // stored so later dialogs skip the read.
                    Boolean bool = SettingsViewModel3.cachedMoneyColor;
                    boolean z = false;
                    if (bool != null) {
                        z = bool.booleanValue();
                    } else {
                        Object x = BuildersKt.runBlocking(ioDispatcher, new ReadMoneyColorType(2, null));
                        ((Boolean) x).getClass();
                        Boolean bool2 = (Boolean) x;
                        SettingsViewModel3.cachedMoneyColor = bool2;
                        z = bool2.booleanValue();
                    }
                    Lazy lazy = AppUtils.logEntries;
                    DialogActionListener dialogActionListener = new DialogActionListener(1, settingsActivity2);
                    // A true setting preselects option 1 and false preselects option 0. Choices go
                    // to DialogActionListener variant 1.
                    createProgressDialog.setSingleChoiceItems(charSequenceArr, z ? 1 : 0, dialogActionListener);
                    createProgressDialog.show();
                    return;
                }
                ViewUtils.showFragment(new ColorPickerFragment(), settingsActivity2, 2131296672, true, true, true, null);
                // Marks the activity's view model as needing a refresh once the color picker has
                // been opened.
                settingsActivity2.getViewModel().needsRefresh = true;
                return;
            }
            case 8: {
                int i2 = RecogTypeActivity.STABLE;
                // The chosen index goes to a FetchAccountRecogType task launched through
                // CoroutineHelper. The label at that same index in the secondary String array is
                // shown at once, so the index must lie within that array.
                CoroutineHelper.launch(new FetchAccountRecogType(i, null));
                ((CardTextView) this.primary).setText(((String[]) this.secondary)[i]);
                // This dialog is dismissed explicitly after a pick.
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                int i2 = BillDetailActivity.STABLE;
                BillRecord billRecord = (BillRecord) this.primary;
                BillDetailActivity billDetailActivity = (BillDetailActivity) this.secondary;
                // Index 1 deletes the bill by its id. Index 0 edits a transfer or opens the return
                // form for a lend-out bill. Any other bill type, or any other index, does nothing.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    billDetailActivity.getViewModel().delete(billRecord.billId, null);
                    return;
                } else if (billRecord.isTransferType()) {
                    BillArgsWriter billArgs = new BillArgsWriter(billRecord, 0);
                    ViewUtils.showFragment(new BillEditFragment(), billDetailActivity, 2131296676, true, false, true, billArgs);
                    return;
                } else if (!billRecord.isLendOut()) {
                    return;
                } else {
                    BillArgsWriter billArgs2 = new BillArgsWriter(billRecord, 1);
                    ViewUtils.showFragment(new LendBorrowReturnFragment(), billDetailActivity, 2131296676, true, false, true, billArgs2);
                    return;
                }
            }
            case 10: {
                AppLinkInfo appLinkInfo = (AppLinkInfo) this.primary;
                String str3 = appLinkInfo.link;
                Activity activity = (Activity) this.secondary;
                // A non-empty link is opened directly. Only an empty link takes the intent path;
                // for example, link "" tries the VIEW intent first.
                if (str3.length() > 0) {
                    int i2 = WebViewActivity.STABLE;
                    BillWidgetHelper.launchInBackground(activity, str3);
                    return;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The decoded prefix is joined with this app's package name to form the URI
                    // the VIEW intent opens.
                    String marketPrefix = AppUtils.decodeBase64("bWFya2V0Oi8vZGV0YWlscz9pZD0");
                    AppBootstrap appBootstrap = MainApplication.routerHub;
                    intent.setData(Uri.parse(marketPrefix + AppBootstrap.getAppContext().getPackageName()));
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Throwable th) {
                    // Any throwable from building or starting the intent, such as
                    // ActivityNotFoundException, is kept as a failure result instead of
                    // propagating.
                    result = CoroutineResults.createFailure(th);
                }
                // The fallbackLink is opened only when the intent attempt failed.
                if (Result.exceptionOrNull(result) != null) {
                    int i3 = WebViewActivity.STABLE;
                    BillWidgetHelper.launchInBackground(activity, appLinkInfo.fallbackLink);
                }
                return;
            }
            case 11: {
                LedgerDetailFragment ledgerDetailFragment = (LedgerDetailFragment) this.primary;
                // Index 0 launches SettingsUpdateTask with a SessionRequest built from 26. Index 1
                // may open a custom day-average input dialog. Other indexes do nothing.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    boolean z2;
                    // z2 ends true only when the fragment is active and the ConfigFetcher3 value
                    // read under runBlocking is above zero. For an active fragment with a value of
                    // zero or less, ClearSourceJob is launched on the main thread. In every false
                    // case the dialog is dismissed and no input is shown.
                    if (ledgerDetailFragment != null && ViewUtils.isFragmentActive(ledgerDetailFragment)) {
                        z2 = ((Number) BuildersKt.runBlocking(ioDispatcher, new ConfigFetcher3(2, null))).intValue() > 0;
                        if (!z2) {
                            ViewUtils.launchOnMain(new ClearSourceJob(ledgerDetailFragment, null));
                        }
                    } else {
                        z2 = false;
                    }
                    if (!z2) {
                        dialogInterface.dismiss();
                        return;
                    }
                    BitmapUtils.incrementCounter();
                    // The current customDayAvgNum from the view model's state flow pre-fills the
                    // input field.
                    String str5 = ((BudgetSettingsState) ((MutableStateFlow) ledgerDetailFragment.getViewModel().dataFlow.state).getValue()).customDayAvgNum;
                    String stringOrDefault5 = ViewUtils.getStringSafe(R.string.custom_day_avg_title, "", new Object[0]);
                    String stringOrDefault6 = ViewUtils.getStringSafe(R.string.custom_day_avg_hint, "", new Object[0]);
                    String stringOrDefault7 = ViewUtils.getStringSafe(R.string.custom_day_avg_message, "", new Object[0]);
                    // The EditText exists only after show() inflates the layout, so the
                    // positive-button listener gets it through this holder, which is filled in
                    // afterwards.
                    RefHolder refHolder = new RefHolder();
                    MaterialAlertDialogBuilder createProgressDialog2 = ViewUtils.createHelper((Context) this.secondary);
                    createProgressDialog2.setTitle(stringOrDefault5);
                    createProgressDialog2.setView(R.layout.widget_input);
                    createProgressDialog2.setNegativeButton(stringOrDefault6, null);
                    createProgressDialog2.setPositiveButton(stringOrDefault7, new InputConfirmListener(refHolder, ledgerDetailFragment, 1));
                    // If et_input is not found, the dialog still shows, but with no pre-fill, text
                    // listener or keyboard request.
                    EditText editText = (EditText) createProgressDialog2.show().findViewById(R.id.et_input);
                    refHolder.value = editText;
                    if (editText != null) {
                        ViewUtils.addTextChangeListener(editText);
                        editText.setText(str5);
                        // Posting runs the keyboard task after the current UI pass rather than
                        // during show().
                        editText.post(new KeyboardToggleTask(editText, true));
                        return;
                    }
                    return;
                }
                SettingsViewModel viewModel = ledgerDetailFragment.getViewModel();
                SessionRequest sessionRequest = new SessionRequest(26);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, true, "", sessionRequest, null));
                return;
            }
            case 12: {
                SettingsViewModel viewModel2 = ((LedgerDetailFragment) this.primary).getViewModel();
                SessionRequest sessionRequest2 = new SessionRequest(27);
                String str6 = (String) this.secondary;
                // A null srcDateTime throws here, before the SessionRefresher task is launched.
                Intrinsics.checkNotNullParameter(str6, "srcDateTime");
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefresher(viewModel2, sessionRequest2, str6, null));
                return;
            }
            case 13: {
                // The clicked index and the list go to BillActionHandler, which supplies the
                // arguments for BillEditFragment.
                BillActionHandler billActionHandler = new BillActionHandler((ArrayList) this.secondary, i);
                ViewUtils.showFragment(new BillEditFragment(), (Context) this.primary, 2131296676, true, false, true, billActionHandler);
                return;
            }
            case 14: {
                SaveMoneyPlanFragment saveMoneyPlanFragment = (SaveMoneyPlanFragment) this.secondary;
                // ActionRunner variant 5 runs in the lifecycle of the primary ActivityHost, not in
                // the fragment's own lifecycle.
                ActionRunner actionRunner = new ActionRunner(5, null, saveMoneyPlanFragment);
                ViewUtils.launchInLifecycle((ActivityHost) this.primary, actionRunner);
                return;
            }
            case 15: {
                BatchEditFragment batchEditFragment = (BatchEditFragment) this.primary;
                String str7 = (String) this.secondary;
                // Index 0 opens the tag picker wired to update the note. Any other index saves an
                // empty note through saveNote and then runs ReloadAction.
                if (i == 0) {
                    TagPickerFragment.showPicker(new TagPickerFragment(), batchEditFragment.getDialogHost(), EmptyItems.INSTANCE, false, new BillNoteUpdateLambda(4, str7, batchEditFragment), 12);
                    return;
                } else {
                    BatchEditFragment.saveNote(batchEditFragment, str7, "", new ReloadAction(batchEditFragment, 0));
                    return;
                }
            }
            case 16: {
                // The Integer in secondary is handed to ApplyChoiceTask in the settings fragment's
                // lifecycle scope, so the task is cancelled if that lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((SettingsFragment) this.primary), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyChoiceTask((Integer) this.secondary, null));
                return;
            }
            case 17: {
                Context context2 = (Context) this.primary;
                String str8 = (String) this.secondary;
                Object sendResult;
                try {
                    // Tries to start a SENDTO intent whose data is the decoded scheme prefix plus
                    // the string. Any throwable marks the attempt as failed.
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse(AppUtils.decodeBase64("bWFpbHRvOg").concat(str8)));
                    intent2.addFlags(268468224);
                    context2.startActivity(intent2);
                    sendResult = result;
                } catch (Throwable th2) {
                    sendResult = CoroutineResults.createFailure(th2);
                }
                // On failure the string is copied instead. If copying also throws, the method
                // returns silently; otherwise a no_email_app toast is shown.
                if (Result.exceptionOrNull(sendResult) != null) {
                    try {
                        AppContext.copyText(str8);
                    } catch (Throwable th3) {
                        result = CoroutineResults.createFailure(th3);
                    }
                    if (result instanceof FailureResult) {
                        return;
                    }
                    Unit unitResult = (Unit) result;
                    ViewUtils.showToastRes(R.string.no_email_app, 0);
                    return;
                }
                return;
            }
            case 18: {
                PlanDetailFragment planDetailFragment = (PlanDetailFragment) this.primary;
                // Index 0 loads the tip image into the secondary AppCompatImageView through
                // TipImageLoader. Any other index picks an image from the gallery.
                if (i != 0) {
                    Intrinsics.checkNotNullParameter(planDetailFragment, "fragment");
                    ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(planDetailFragment);
                    pickerBuilder.source = ImageSource.GALLERY;
                    // The pick is limited to image MIME types, cropped to a square (1.0 by 1.0)
                    // and capped at 512 by 512 pixels. The result goes to ClickActionHandler
                    // variant 1.
                    pickerBuilder.mimeTypes = new String[]{"image/*"};
                    pickerBuilder.cropX = 1.0f;
                    pickerBuilder.cropY = 1.0f;
                    pickerBuilder.crop = true;
                    pickerBuilder.maxWidth = 512;
                    pickerBuilder.maxHeight = 512;
                    pickerBuilder.start(new ClickActionHandler(planDetailFragment, 1));
                    return;
                }
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(planDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TipImageLoader(planDetailFragment, (AppCompatImageView) this.secondary, null));
                return;
            }
            case 19: {
                CardDetailFragment cardDetailFragment = (CardDetailFragment) this.primary;
                // Index 0 loads card data into the CardView. Index 1 emits a CardRefreshEvent.
                // Other indexes do nothing.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    CardRefreshEvent refreshEvent = new CardRefreshEvent();
                    // An inactive fragment returns here. A null fragment passes this check but
                    // then fails the non-null check just below.
                    if (cardDetailFragment != null && !ViewUtils.isFragmentActive(cardDetailFragment)) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(cardDetailFragment, "owner");
                    androidx.lifecycle.ViewModelStore store = cardDetailFragment.viewModelStore();
                    androidx.lifecycle.ViewModelProvider.Factory factory = cardDetailFragment.defaultFactory();
                    // The EventViewModel comes from the fragment's own ViewModelStore, default
                    // factory and default extras. It is looked up under ViewModelProvider's
                    // default key, built from the class's qualified name.
                    DeviceIdHolder provider = EnumUtils.createProvider(factory, "factory", store, factory, cardDetailFragment.defaultExtras());
                    ClassRef classRef = ClassRefs.of(EventViewModel.class);
                    String qualifiedName = classRef.qualifiedName();
                    // Local and anonymous classes have no qualified name, which is why the null
                    // case throws instead of creating a view model.
                    if (qualifiedName != null) {
                        EventViewModel eventViewModel = (EventViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        // The event is emitted with CardRefreshEvent's class name as its first
                        // argument.
                        eventViewModel.emit(CardRefreshEvent.class.getName(), refreshEvent, 0L);
                        return;
                    }
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(cardDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardDataLoader(cardDetailFragment, (CardView) this.secondary, null));
                return;
            }
            case 20: {
                AlarmFragment alarmFragment = (AlarmFragment) this.primary;
                // Any nonzero index passes -1 to SetLimitAction in the view model's scope. Index 0
                // opens a date picker.
                if (i != 0) {
                    AccountViewModel viewModel3 = alarmFragment.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLimitAction(viewModel3, -1L, null));
                    return;
                }
                long j = ((AlarmUiState) ((MutableStateFlow) alarmFragment.getViewModel().uiState.state).getValue()).dateMillis;
                // A negative dateMillis, such as -1, starts the picker at the current time.
                Calendar calendar = CalendarUtils.getCalendarAt(j < 0 ? System.currentTimeMillis() : j);
                int defaultType = DatePickerDialog.DEFAULT_TYPE;
                Context context3 = ((CardTextView) this.secondary).getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Calendar months are zero-based, so adding 1 gives the 1-based month: March reads
                // 2 and is passed as 3. The picked date goes to FormActionHandler variant 6.
                AppTasks.showPickerDialog(context3, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new FormActionHandler(alarmFragment, 6));
                return;
            }
            case 21:
                // Index 0 runs the stored callback. Any other index sets the end time to
                // Long.MAX_VALUE and then applies it.
                if (i == 0) {
                    ((Function0) this.primary).invoke();
                } else {
                    PeriodFragment periodFragment = (PeriodFragment) this.secondary;
                    periodFragment.setEndTime(Long.MAX_VALUE);
                    periodFragment.applyEndTime();
                }
                return;
            default: {
                // Every mode below 0 or above 21 lands here and opens the Notice url from
                // MainActivity through BillWidgetHelper.launchInBackground.
                int i4 = WebViewActivity.STABLE;
                String str9 = ((Notice) this.secondary).url;
                BillWidgetHelper.launchInBackground((MainActivity) this.primary, str9);
                return;
            }
        }
    }
}
