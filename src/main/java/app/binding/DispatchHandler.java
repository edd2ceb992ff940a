/*
 * Packs many small one-argument callbacks into one Kotlin Function1 class. The kind code given at
 * construction picks which branch invoke runs, and the target object is the state that branch
 * works on. The branches fill argument Bundles and Intents from host activities, handle throttled
 * clicks, bind list rows, describe serial descriptor elements and read every Bill row from the
 * database. Each branch casts both the argument and the target to the types it expects, so a
 * handler built with a mismatched pair fails with ClassCastException only when it is invoked. Both
 * fields are final, so an instance keeps the same branch and target for its whole life.
 */
package app.binding;

import app.R;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.core.AppContext;

import kotlinx.serialization.descriptors.SerialDescriptor;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.events.ValueEvent;

import app.host.ActivityHost;

import app.settings.SheetBinding;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.storage.DatabaseHolder;

import app.tasks.CoroutineResults;
import app.tasks.ResultTask;

import app.util.JsonUtils;

import app.ui2.BaseActivity;
import app.ui2.dynamicSubSheetTags;

import app.ui3.CardTextView;
import app.ui3.ImeEditText;

import app.screens.AccessibilitySettingsActivity;
import app.screens.AddressListActivity;
import app.screens.BillDetailActivity;
import app.screens.FragmentCallbackActivity;
import app.screens.FragmentHostActivity;
import app.screens.FragmentHostActivityD;
import app.screens.FrameHostActivity;
import app.screens.HistoryActivity;

import app.service.AccessibilityWatcherService;

import app.bill.db.BillQueryDao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.account.AccountFolder;
import app.account.Bill;
import app.account.Currency2;
import app.account.LiteInstallment;
import app.account.OtherMoney;

import app.bill.ui.BillFragmentBinding;

import app.bill.ui2.CalendarFragment;
import app.bill.ui2.HomeHeaderFuncsFragment;
import app.bill.ui2.RebateFragment;

import app.bill2.NavigationItem;
import app.bill2.TitledItem;
import app.bill2.ImportRecord;
import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;


import app.settings.CalendarFragment2;
import app.settings.CurrencyPickerFragment;
import app.settings.InputFragment;
import app.settings.ItemPickerSheet;
import app.settings.ListFragment2;
import app.settings.PhotoPickerFragment;
import app.settings.RecordListFragment;
import app.settings.ResetAlarmsLambda;
import app.settings.TextBinder;

import app.sync2.CategoryItem;
import app.sync2.HomeSelectArgsCompanion;

import app.ui.binding.FragmentRebateBinding;
import app.ui.binding.ImageWithThreeTextsBinding;
import app.ui.binding.ItemRadioBinding;

/**
 * Implements Function1 with raw types, so an instance can be passed where a one-argument lambda is
 * expected; the argument and the result are both plain Object, and most branches return
 * Unit.INSTANCE.
 */
public final class DispatchHandler implements Function1 {
    /**
     * Branch selector read by invoke: 0 to 28 pick the numbered cases, and any other value falls
     * through to the default calendar-scroll branch.
     */
    public final int kind;
    /**
     * The receiver the chosen branch casts and acts on, such as an activity, fragment, DAO, map or
     * descriptor; its runtime type must match what that branch casts to.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a wrong target type is caught only by the cast inside
     * invoke.
     */
    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case either returns or throws, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // The connection is only null-checked and never used; the stored task supplies the
                // whole result.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "it");
                // Whatever call() returns becomes this function's result unchanged.
                return ((ResultTask) this.target).call();
            case 1:
                // Setting the database on the target is a side effect; the branch itself returns
                // Unit.
                DatabaseHolder dbHolder = (DatabaseHolder) obj;
                Intrinsics.checkNotNullParameter(dbHolder, "db");
                ((BillFactory) this.target).database = dbHolder;
                return Unit.INSTANCE;
            case 2:
                ConfigSource configSource = (ConfigSource) obj;
                Intrinsics.checkNotNullParameter(configSource, "config");
                // Delegates to the provider and returns what load gives for this config.
                return ((ConfigProvider) this.target).load(configSource);
            case 3:
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "it");
                // Like case 0, the connection only passes a null check and the stored Function0
                // produces the result.
                return ((Function0) this.target).invoke();
            case 4:
                // The argument is an element index into the descriptor; an index outside its
                // element count fails inside the descriptor calls.
                int index = ((Number) obj).intValue();
                SerialDescriptor optionTable = (SerialDescriptor) this.target;
                // Builds "name: serialName" for one element, e.g. index 0 of a descriptor whose
                // first element is "id" of kind "kotlin.Long" gives "id: kotlin.Long".
                return optionTable.getElementName(index) + ": " + optionTable.getElementDescriptor(index).getSerialName();
            case 5:
                int elementIndex = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor serialOptionTable = (PluginGeneratedSerialDescriptor) this.target;
                // Same text as case 4, read from a PluginGeneratedSerialDescriptor target instead
                // of the general interface.
                return serialOptionTable.getElementName(elementIndex) + ": " + serialOptionTable.getElementDescriptor(elementIndex).getSerialName();
            case 6:
                Bundle bundle = (Bundle) obj;
                int defaultCode = FrameHostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bundle, "it");
                // Marks the fragment arguments as opened outside the main screen, the same flag
                // cases 7, 9, 11 and 13 set.
                bundle.putBoolean("key_not_in_main", true);
                FrameHostActivity frameHostActivity = (FrameHostActivity) this.target;
                // Copies the bill type from the launching intent; when the intent lacks the extra,
                // 5 is stored.
                bundle.putInt("key_bill_type", frameHostActivity.getIntent().getIntExtra("key_bill_type", 5));
                // The ended-mode flag defaults to false when the launching intent has no such
                // extra.
                bundle.putBoolean("key_lend_borrow_ended_mode", frameHostActivity.getIntent().getBooleanExtra("key_lend_borrow_ended_mode", false));
                return Unit.INSTANCE;
            case 7:
                Bundle ledgerArgs = (Bundle) obj;
                int hostNone = FragmentHostActivity.NONE;
                Intrinsics.checkNotNullParameter(ledgerArgs, "it");
                ledgerArgs.putBoolean("key_not_in_main", true);
                FragmentHostActivity fragmentHostActivity = (FragmentHostActivity) this.target;
                // A missing ledger id extra is stored as 0L.
                ledgerArgs.putLong("key_ledger_id", fragmentHostActivity.getIntent().getLongExtra("key_ledger_id", 0L));
                // getStringExtra returns null when the extra is absent, so the date-time key can
                // hold null.
                ledgerArgs.putString("key_date_time", fragmentHostActivity.getIntent().getStringExtra("key_date_time"));
                return Unit.INSTANCE;
            case 8:
                ValueEvent valueEvent = (ValueEvent) obj;
                Intrinsics.checkNotNullParameter(valueEvent, "it");
                Integer theme = valueEvent.value;
                // A null theme value leaves the activity untouched; only a present value applies a
                // theme and recreates.
                if (theme != null) {
                    int themeValue = theme.intValue();
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    // The theme is applied before recreate, so it is already set when the activity
                    // is rebuilt.
                    baseActivity.applyTheme(themeValue);
                    baseActivity.recreate();
                }
                return Unit.INSTANCE;
            case 9:
                Bundle recurArgs = (Bundle) obj;
                int recurHostNone = FragmentHostActivityD.NONE;
                Intrinsics.checkNotNullParameter(recurArgs, "it");
                recurArgs.putBoolean("key_not_in_main", true);
                // Copies the recurring ended-mode flag from the host's intent, false when absent.
                recurArgs.putBoolean("key_recur_ended_mode", ((FragmentHostActivityD) this.target).getIntent().getBooleanExtra("key_recur_ended_mode", false));
                return Unit.INSTANCE;
            case 10:
                CardTextView cardTextView = (CardTextView) obj;
                int settingsNone = AccessibilitySettingsActivity.NONE;
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                // Both the service-running check and the enabled check must pass to show the toast
                // and stop; if either fails, the click opens the accessibility details page.
                if (AppContext.isServiceRunning(AccessibilityWatcherService.class)) {
                    ((AccessibilitySettingsActivity) this.target).getClass();
                    if (AccessibilitySettingsActivity.isAccessibilityServiceEnabled()) {
                        ViewUtils.showToastRes(R.string.accessibility_enabled, 0);
                        return Unit.INSTANCE;
                    }
                }
                ((AccessibilitySettingsActivity) this.target).openAccessibilityDetails();
                return Unit.INSTANCE;
            case 11:
                Bundle installmentArgs = (Bundle) obj;
                int zeroFlag = AddressListActivity.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(installmentArgs, "it");
                installmentArgs.putBoolean("key_not_in_main", true);
                // Copies the installment ended-mode flag, false when the intent lacks it.
                installmentArgs.putBoolean("key_installment_ended_mode", ((AddressListActivity) this.target).getIntent().getBooleanExtra("key_installment_ended_mode", false));
                return Unit.INSTANCE;
            case 12:
                Bundle fragmentArgs = (Bundle) obj;
                int zeroLevel = FragmentCallbackActivity.ZERO_LEVEL;
                Intrinsics.checkNotNullParameter(fragmentArgs, "it");
                // Copies every entry of the nested bundle extra into the fragment arguments, so
                // the host forwards whatever arguments its caller packed.
                fragmentArgs.putAll(((FragmentCallbackActivity) this.target).getIntent().getBundleExtra("key_fragment_bundle"));
                return Unit.INSTANCE;
            case 13:
                Bundle rebateArgs = (Bundle) obj;
                int zeroIndex = HistoryActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(rebateArgs, "it");
                rebateArgs.putBoolean("key_not_in_main", true);
                // Copies the rebate ended-mode flag, false when absent.
                rebateArgs.putBoolean("key_rebate_ended_mode", ((HistoryActivity) this.target).getIntent().getBooleanExtra("key_rebate_ended_mode", false));
                return Unit.INSTANCE;
            case 14:
                Bundle billArgs = (Bundle) obj;
                int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(billArgs, "it");
                // Passes the bill's id so the opened screen works on that bill, and the
                // edit-or-copy flag is always set to true here.
                billArgs.putLong("key_bill_id", ((Bill) this.target).billId);
                billArgs.putBoolean("key_edit_or_copy", true);
                return Unit.INSTANCE;
            case 15:
                Object collection = this.target;
                // Compares by reference to the stored collection, so a collection that contains
                // itself prints the placeholder instead of converting itself again.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 16:
                SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                // Reads every bill, newest first by time; an empty table yields an empty list.
                SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM Bill ORDER BY time DESC");
                try {
                    // All column positions are looked up once before the row loop;
                    // getColumnIndexOrThrow throws if the result set lacks any named column, so a
                    // schema change surfaces here before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int templateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "template");
                    int preOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preOrder");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moneyNum");
                    int otherMoneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otherMoney");
                    int firstCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstCategory");
                    int secondCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondCategory");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
                    int ledgerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ledgerId");
                    int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int fromAccountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromAccountId");
                    int toAccountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toAccountId");
                    int billLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billLink");
                    int totalReturnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalReturnMoneyNum");
                    int returnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "returnMoneyNum");
                    int moreReturnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moreReturnMoneyNum");
                    int totalReturnOtherMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalReturnOtherMoneyNum");
                    int lendBorrowPeopleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lendBorrowPeople");
                    int lendBorrowEndedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lendBorrowEnded");
                    int includeBudgetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeBudget");
                    int includeExpIncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeExpInc");
                    int claimingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claiming");
                    int creditDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creditDuration");
                    int recurringTaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringTaskId");
                    int autoNewBillIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autoNewBill");
                    int importKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importKey");
                    int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveMoneyId");
                    int rebateIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rebateId");
                    int rebateLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rebateLink");
                    int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                    int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                    int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                    int installmentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_installmentId");
                    int totalCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_totalCount");
                    int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_count");
                    int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_futureIncludeExp");
                    int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_futureIncludeAsset");
                    // The result is a mutable ArrayList in query order, one Bill per row.
                    ArrayList bills = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        int template = (int) statement.getLong(templateIndex);
                        // SQLite has no boolean type, so flags are read as integers and any
                        // nonzero value counts as true; the same rule applies to every flag column
                        // below.
                        boolean preOrder = ((int) statement.getLong(preOrderIndex)) != 0;
                        int type = (int) statement.getLong(typeIndex);
                        long time = statement.getLong(timeIndex);
                        String moneyNum = statement.getText(moneyNumIndex);
                        String otherMoneyText;
                        // otherMoney is nullable: a NULL column stays null and skips the
                        // converter, while text is parsed by the DAO's type converters.
                        if (statement.isNull(otherMoneyIndex)) {
                            otherMoneyText = null;
                        } else {
                            otherMoneyText = statement.getText(otherMoneyIndex);
                        }
                        OtherMoney otherMoney = otherMoneyText == null ? null : ((BillQueryDao) this.target).typeConverters.parseOtherMoney(otherMoneyText);
                        String firstCategory = statement.getText(firstCategoryIndex);
                        String secondCategory = statement.getText(secondCategoryIndex);
                        String note = statement.getText(noteIndex);
                        // A NULL images column gives a null list, which differs from the empty
                        // list given for blank or unparseable text.
                        String imagesText = statement.isNull(imagesIndex) ? null : statement.getText(imagesIndex);
                        List images;
                        if (imagesText == null) {
                            images = null;
                        } else {
                            // Empty or "null" text, or text that fails to parse, gives an empty list.
                            images = EmptyList.INSTANCE;
                            // Only non-empty text other than the literal "null" is parsed; for
                            // example "[\"a.jpg\",\"b.jpg\"]" decodes to a two-item list.
                            if (imagesText.length() != 0 && !imagesText.equals("null")) {
                                Object decoded;
                                try {
                                    // Decoding is wrapped so that malformed JSON becomes a Result
                                    // failure value instead of an exception that would abort the
                                    // whole query.
                                    decoded = (List) JsonUtils.json().decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), imagesText);
                                } catch (Throwable th) {
                                    decoded = CoroutineResults.failure(th);
                                }
                                // A failure keeps the empty list set above, so one bad images
                                // value does not lose the rest of the bill.
                                images = (List) (decoded instanceof Result.Failure ? images : decoded);
                            }
                        }
                        long ledgerId = statement.getLong(ledgerIdIndex);
                        long accountId = statement.getLong(accountIdIndex);
                        long fromAccountId = statement.getLong(fromAccountIdIndex);
                        long toAccountId = statement.getLong(toAccountIdIndex);
                        String billLink = statement.getText(billLinkIndex);
                        String totalReturnMoneyNum = statement.getText(totalReturnMoneyNumIndex);
                        String returnMoneyNum = statement.getText(returnMoneyNumIndex);
                        String moreReturnMoneyNum = statement.getText(moreReturnMoneyNumIndex);
                        String totalReturnOtherMoneyNum = statement.getText(totalReturnOtherMoneyNumIndex);
                        String lendBorrowPeople = statement.getText(lendBorrowPeopleIndex);
                        boolean lendBorrowEnded = ((int) statement.getLong(lendBorrowEndedIndex)) != 0;
                        boolean includeBudget = ((int) statement.getLong(includeBudgetIndex)) != 0;
                        boolean includeExpInc = ((int) statement.getLong(includeExpIncIndex)) != 0;
                        boolean claiming = ((int) statement.getLong(claimingIndex)) != 0;
                        String creditDuration = statement.getText(creditDurationIndex);
                        long recurringTaskId = statement.getLong(recurringTaskIdIndex);
                        int autoNewBill = (int) statement.getLong(autoNewBillIndex);
                        String importKey = statement.getText(importKeyIndex);
                        long saveMoneyId = statement.getLong(saveMoneyIdIndex);
                        long rebateId = statement.getLong(rebateIdIndex);
                        String rebateLink = statement.getText(rebateLinkIndex);
                        String code = statement.getText(codeIndex);
                        String exchangeRate = statement.getText(exchangeRateIndex);
                        int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashIndex);
                        // The currency is rebuilt from three separate columns: code, exchangeRate
                        // and exchangeRatesHash.
                        Currency2 billCurrency = new Currency2(code, exchangeRate, exchangeRatesHash);
                        long installmentId = statement.getLong(installmentIdIndex);
                        int totalCount = (int) statement.getLong(totalCountIndex);
                        int count = (int) statement.getLong(countIndex);
                        boolean futureIncludeExp = ((int) statement.getLong(futureIncludeExpIndex)) != 0;
                        // The installment part is rebuilt from the istlmt_-prefixed columns into a
                        // LiteInstallment nested in the Bill, with futureIncludeAsset read inline
                        // using the same nonzero rule.
                        bills.add(new Bill(id, template, preOrder, type, time, billCurrency, moneyNum, otherMoney, firstCategory, secondCategory, note, images, ledgerId, accountId, fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum, totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, recurringTaskId, autoNewBill, importKey, saveMoneyId, new LiteInstallment(installmentId, totalCount, count, futureIncludeExp, ((int) statement.getLong(futureIncludeAssetIndex)) != 0), rebateId, rebateLink));
                    }
                    return bills;
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // read or column lookup throws.
                    statement.close();
                }
            case 17:
                String key = (String) obj;
                Intrinsics.checkNotNull(key);
                // Missing keys count as 0, e.g. a map holding only "a" to 3 gives 3 for "a" and 0
                // for "b"; checkNotNull above throws for a null key first.
                return Integer.valueOf(((Number) ((Map) this.target).getOrDefault(key, 0)).intValue());
            case 18:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "it");
                HomeSelectArgsCompanion homeSelectArgsCompanion = CategoryItem.Companion;
                ImportRecord importRecord = (ImportRecord) this.target;
                List selectedItems = importRecord.items;
                homeSelectArgsCompanion.getClass();
                // Writes the record's items into a static field on CategoryItem, state shared with
                // any code that reads it later, before the intent is built.
                CategoryItem.selectedItems = selectedItems;
                // Only the name slot is filled, joining prefix and suffix with an underscore, e.g.
                // "in" and "2" give "in_2"; the object travels in the intent as a JSON string.
                intent.putExtra("key_home_select_args", new CategoryItem(0L, 0L, 0L, 0, 0, null, null, 0L, 0, importRecord.prefix + "_" + importRecord.suffix, 0, null, false, null, false, 130031).toJson());
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "$this$setThrottleClickListener");
                // Leaves the header fragment through the safe pop-back helper when its back icon
                // is clicked.
                ViewUtils.popBackStackSafely((HomeHeaderFuncsFragment) this.target);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                FragmentRebateBinding fragmentRebateBinding = ((RebateFragment) this.target).binding;
                if (fragmentRebateBinding != null) {
                    // Jumps the rebate list straight back to its first row.
                    fragmentRebateBinding.recyclerView.scrollToPosition(0);
                    return Unit.INSTANCE;
                }
                // Reaching here means the binding was never set, so Kotlin's lateinit error is
                // raised; the throw null that follows only ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "$this$setThrottleClickListener");
                // Same back-icon handling as case 19, for the calendar fragment.
                ViewUtils.popBackStackSafely((CalendarFragment) this.target);
                return Unit.INSTANCE;
            case 22:
                Intent webIntent = (Intent) obj;
                Intrinsics.checkNotNullParameter(webIntent, "it");
                // Passes the navigation item's title to the opened page under the web title key.
                webIntent.putExtra("key_web_title", ((NavigationItem) this.target).getTitle());
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                View view = (View) obj;
                Object tag = view.getTag();
                // The clicked view's tag carries the current id only when it is a Long; any other
                // tag or no tag counts as missing.
                Long tagId = tag instanceof Long ? (Long) tag : null;
                // A missing tag id falls back to 1L; the TextBinder wraps the clicked view so the
                // picker can update it.
                itemPickerSheet.showSheet((ActivityHost) this.target, false, false, false, tagId == null ? 1L : tagId.longValue(), new TextBinder(view, 0));
                return Unit.INSTANCE;
            case 24:
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                ViewBinding viewBinding = itemHolder.viewBinding;
                if (viewBinding == null) {
                    try {
                        // The row binding is created lazily by reflection through a static method
                        // named "a" that takes the row View, and then cached on the holder.
                        Object bound = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                        viewBinding = bound instanceof ItemRadioBinding ? (ItemRadioBinding) bound : null;
                        // Caching means later binds of the same holder reuse the binding and skip
                        // reflection.
                        itemHolder.viewBinding = viewBinding;
                    } catch (InvocationTargetException e) {
                        // The binding could not be created; the item stays unbound.
                    } catch (ReflectiveOperationException e2) {
                        // Other reflective failures, such as the method not being found, are
                        // rethrown unchecked instead of being ignored.
                        throw rethrow(e2);
                    }
                } else if (!(viewBinding instanceof ItemRadioBinding)) {
                    // A cached binding of another type is treated as absent, so the row is left
                    // alone instead of being cast wrongly.
                    viewBinding = null;
                }
                ItemRadioBinding itemRadioBinding = (ItemRadioBinding) viewBinding;
                if (itemRadioBinding != null) {
                    AccountFolder accountFolder = (AccountFolder) itemHolder.getModel();
                    itemRadioBinding.tvName.setText(String.valueOf(accountFolder.name));
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so only the folder whose id
                    // matches the fragment's selectedId shows the radio mark, and the hidden marks
                    // keep their layout space.
                    itemRadioBinding.rbLedgerSelect.setVisibility(accountFolder.id == ((ListFragment2) this.target).selectedId ? 0 : 4);
                }
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.target;
                ActivityHost hostActivity = photoPickerFragment.getHostActivity();
                if (hostActivity != null) {
                    ViewUtils.launchInLifecycle(hostActivity, new ResetAlarmsLambda(photoPickerFragment, null));
                }
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                InputFragment inputFragment = (InputFragment) this.target;
                app.settings.FragmentInputBinding billFragmentBinding = inputFragment.binding;
                if (billFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title is trimmed first, so input made only of spaces counts as empty.
                String title = StringsKt.trim(String.valueOf(((ImeEditText) billFragmentBinding.titleInput).getText())).toString();
                // An empty title shows a reminder and returns without dismissing, so the user can
                // keep typing.
                if (title.length() == 0) {
                    ViewUtils.showToastRes(R.string.text_input_empty_reminder, 0);
                } else {
                    TitledItem titledItem = inputFragment.item;
                    if (titledItem != null) {
                        int inputType = inputFragment.inputType;
                        String subTitle;
                        // Input type 1 reads the number field; any other type reads the note field
                        // as the subtitle.
                        if (inputType == 1) {
                            app.settings.FragmentInputBinding numberBinding = inputFragment.binding;
                            if (numberBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // All spaces are removed before trimming, e.g. " 12 34 " becomes
                            // "1234".
                            subTitle = StringsKt.trim(StringsKt.replace(String.valueOf(((ImeEditText) numberBinding.numberInput).getText()), " ", "", false)).toString();
                        } else {
                            app.settings.FragmentInputBinding subtitleBinding = inputFragment.binding;
                            if (subtitleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            subTitle = StringsKt.trim(String.valueOf(((ImeEditText) subtitleBinding.noteInput).getText())).toString();
                        }
                        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
                        // Builds a new item that keeps the old id and carries the new title,
                        // subtitle and input type, leaving the original item unchanged.
                        TitledItem updatedItem = new TitledItem(titledItem.id, title, subTitle, inputType);
                        Function1 onConfirm = inputFragment.onConfirm;
                        // The confirm callback is optional; without it the edit is built but not
                        // passed on.
                        if (onConfirm != null) {
                            onConfirm.invoke(updatedItem);
                        }
                    }
                    // Dismisses after any non-empty title, including when there is no item to
                    // update.
                    inputFragment.dismissSafely();
                }
                return Unit.INSTANCE;
            case 27:
                BindingViewHolder currencyHolder = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(currencyHolder, "$this$onBind");
                // Same lazy reflective binding and caching as case 24, for the currency row
                // layout.
                ViewBinding currencyViewBinding = currencyHolder.viewBinding;
                if (currencyViewBinding == null) {
                    try {
                        Object bound = ImageWithThreeTextsBinding.class.getMethod("a", View.class).invoke(null, currencyHolder.itemView);
                        currencyViewBinding = bound instanceof ImageWithThreeTextsBinding ? (ImageWithThreeTextsBinding) bound : null;
                        currencyHolder.viewBinding = currencyViewBinding;
                    } catch (InvocationTargetException e) {
                        // The binding could not be created; the item stays unbound.
                    } catch (ReflectiveOperationException e2) {
                        throw rethrow(e2);
                    }
                } else if (!(currencyViewBinding instanceof ImageWithThreeTextsBinding)) {
                    currencyViewBinding = null;
                }
                ImageWithThreeTextsBinding imageWithThreeTextsBinding = (ImageWithThreeTextsBinding) currencyViewBinding;
                if (imageWithThreeTextsBinding != null) {
                    Currency2 currency = (Currency2) currencyHolder.getModel();
                    imageWithThreeTextsBinding.firstText.setText(currency.displayName());
                    imageWithThreeTextsBinding.secondText.setText(currency.symbol());
                    CurrencyPickerFragment currencyPickerFragment = (CurrencyPickerFragment) this.target;
                    // A row counts as selected when its currency code equals the fragment's
                    // selected code, compared with areEqual so null codes do not throw.
                    String selectedCode = currencyPickerFragment.selectedCurrency.code;
                    boolean isSelected = Intrinsics.areEqual(currency.code, selectedCode);
                    Boolean selectable = currencyPickerFragment.selectable;
                    // 8 is View.GONE; the third text shows only for the selected row when
                    // selectable is exactly FALSE, so a null selectable hides it just as TRUE
                    // does.
                    imageWithThreeTextsBinding.thirdText.setVisibility(isSelected && Intrinsics.areEqual(selectable, Boolean.FALSE) ? 0 : 8);
                    // The image mark shows for the selected row whatever selectable holds.
                    imageWithThreeTextsBinding.image.setVisibility(isSelected ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                // The dialog is built from the clicked view's own context.
                Context context = ((View) obj).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context);
                dialogBuilder.setTitle(R.string.recurrence_identification);
                dialogBuilder.setMessage(R.string.recurrence_identification_description);
                dialogBuilder.setPositiveButton(R.string.know, null);
                // Falls back to an empty string when the resource cannot be read, so the span
                // range below becomes 0 to 0.
                String dialogTitle = ViewUtils.getStringSafe(R.string.recurrence_identification, "", new Object[0]);
                // Colors the whole title string, from 0 to its length, and passes the fragment in
                // a click handler for the spannable message.
                dialogBuilder.setSpannableMessage(ViewUtils.applyColorResSpan(R.color.blue_A400, 0, dialogTitle.length(), dialogTitle), new dynamicSubSheetTags(9, (RecordListFragment) this.target));
                dialogBuilder.show();
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28 lands here: the argument is a time value turned into a
                // calendar day.
                Calendar calendar = CalendarUtils.timeToCalendarDay((Long) obj);
                SheetBinding calendarBinding = ((CalendarFragment2) this.target).binding;
                if (calendarBinding != null) {
                    // Scrolls to day 1 of that day's month with smooth scrolling, so only the year
                    // and month of the given time matter.
                    int year = calendar.getYear();
                    ((CalendarView) calendarBinding.c).scrollToCalendar(year, calendar.getMonth(), 1, true);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original checked exception
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
