/*
 * Five Function1 callbacks for a BillDetailActivity showing a BillRecord, chosen by kind, each
 * returning Unit. Kinds 0 to 3 are throttled click handlers that open LendBorrowReturnFragment,
 * request the opposite exclusion state through CacheViewModel, select a currency, or open a
 * year-month picker seeded from the record. The default kind fills the Bundle for the handler that
 * kind 0 passes along with the fragment.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.bill.ui2.LendBorrowReturnFragment;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;


import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.StorageOptionApplier;
import app.ui3.CardTextView;
import app.ui4.AppTasks;
import app.util.CommonUtils;

import errors.CoroutineResults;

import java.util.ArrayList;

import pickers.YearMonthPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottledClickHandler implements Function1 {
    public final int kind;
    public final BillRecord record;
    public final BillDetailActivity activity;

    /**
     * The two constructors differ only in parameter order and store identical fields.
     */
    public ThrottledClickHandler(BillDetailActivity billDetailActivity, BillRecord billRecord, int i) {
        this.kind = i;
        this.record = billRecord;
        this.activity = billDetailActivity;
    }

    public ThrottledClickHandler(BillRecord billRecord, BillDetailActivity billDetailActivity, int i) {
        this.kind = i;
        this.record = billRecord;
        this.activity = billDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BillDetailActivity billDetailActivity = this.activity;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        BillRecord billRecord = this.record;
        boolean z = false;
        switch (this.kind) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                int i = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                BillDetailActivity billDetailActivity2 = this.activity;
                // Kind 4 has no case label, so when this handler is invoked it runs the default
                // branch, writing the return flag and bill id into its Bundle argument.
                ThrottledClickHandler returnHandler = new ThrottledClickHandler(this.record, billDetailActivity2, 4);
                ViewUtils.showFragment(new LendBorrowReturnFragment(), billDetailActivity2, 2131296676, true, false, true, returnHandler);
                break;
            case 1:
                CardTextView cardTextView2 = (CardTextView) obj;
                int i2 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cardTextView2, "$this$setThrottleClickListener");
                CacheViewModel viewModel = billDetailActivity.getViewModel();
                // Passes the negation of isExcluded, so isExcluded true sends false to
                // StorageOptionApplier and false sends true.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageOptionApplier(viewModel, !this.record.isExcluded, null));
                break;
            case 2:
                View view = (TextView) obj;
                int i3 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // selectCurrency gets the view's context, the record's current currency and a
                // CurrencyChangeCoroutine bound to the activity.
                CommonUtils.selectCurrency(context, this.record.currency, new CurrencyChangeCoroutine(billDetailActivity, null));
                break;
            case 3:
                TextView textView = (TextView) obj;
                int i4 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                try {
                    String[] strArr = {"-"};
                    // The formatted period goes with the "-" delimiter to A6.h_2.a0, and each
                    // resulting part is parsed as an int; the first two parsed values seed the
                    // picker.
                    Iterable parts = A6.h_2.a0(ViewUtils.formatPeriod(this.record.creditDuration, this.record.timestamp, this.record.exchangeRate), strArr);
                    ArrayList arrayList = new ArrayList(f6.m_2.B(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        arrayList.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    // Fewer than two parts, or a part that is not a plain integer, throws here or
                    // in parseInt; parts "12" and "4" give first 12 and second 4.
                    int first = ((Number) arrayList.get(0)).intValue();
                    int second = ((Number) arrayList.get(1)).intValue();
                    int i5 = YearMonthPicker.DEFAULT_MODE;
                    AppTasks.showPickerDialogWithDefaults(billDetailActivity, first, second, 0, new BillActionHandler(billDetailActivity, 11), 8).i(null, new FinishAction(billDetailActivity, 4));
                } catch (Throwable th) {
                    // Any failure while parsing or opening the picker goes to
                    // CoroutineResults.onFailure instead of escaping the click, and invoke still
                    // returns Unit.
                    CoroutineResults.onFailure(th);
                }
                break;
            default:
                Bundle bundle = (Bundle) obj;
                int i6 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bundle, "it");
                // The flag here is categoryType == 5, whereas BillBundleWriter kind 1 derives the
                // same key from billType == 6.
                if (this.record.categoryType == 5) {
                    z = true;
                }
                bundle.putBoolean("key_lend_or_borrow_return", z);
                // The id comes from the activity's billId, not from the BillRecord.
                bundle.putLong("key_bill_id", this.activity.billId);
                break;
        }
        return unitResult;
    }
}
