/*
 * Two click actions that open dialog fragments; the constructor used sets the kind, 0 for the
 * first and 1 for the second. Kind 0 opens an ItemListFragment2 on an account detail screen,
 * passing the id and a styled header made of the account's size label and a date colored by the
 * sign of the balance. Kind 1 opens a SelectionFragment whose items come from the clicked view's
 * tag, with a leading zero entry removed.
 */
package app.ui2;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.screens.AccountDetailActivity;
import app.bill2.AccountDetail;
import app.calendar.util.ColorUtils;
import app.calendar.util.ViewUtils;

import app.bind.ListUtils;
import app.settings.ItemListFragment2;
import app.settings.SelectionFragment;
import app.settings.SheetDialogFragment;
import app.settings.TextBinder;
import app.work.runner.AppUtilKt;
import kotlin.jvm.internal.Intrinsics;
import fragments.ActivityHost;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleApplier implements Function1 {
    public final int kind;
    public final ActivityHost owner;
    public final long id;
    /**
     * An AccountDetail for kind 0 and a SheetDialogFragment for kind 1; invoke casts it to match.
     */
    public final Object data;

    public TextStyleApplier(AccountDetailActivity accountDetailActivity, long j, AccountDetail accountDetail) {
        this.kind = 0;
        this.owner = accountDetailActivity;
        this.id = j;
        this.data = accountDetail;
    }

    public TextStyleApplier(ActivityHost activityHost, SheetDialogFragment sheetDialogFragment, long j) {
        this.kind = 1;
        this.owner = activityHost;
        this.data = sheetDialogFragment;
        this.id = j;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                TextView textView = (TextView)object;
                Intrinsics.checkNotNullParameter((Object)textView, "$this$setThrottleClickListener");
                ItemListFragment2 itemListFragment = new ItemListFragment2();
                AccountDetail accountDetail = (AccountDetail) this.data;
                double d = accountDetail.balance;
                String sizeLabel = AppUtilKt.getSizeLabel(accountDetail.pageIndex, d);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)sizeLabel);
                spannableStringBuilder.append((CharSequence)" ");
                String string2 = accountDetail.dateFrom;
                // A balance above zero picks the first color resource; zero or a negative balance,
                // for example 0.0 or -12.5, picks the second.
                int n = accountDetail.balance > 0.0 ? 2131099686 : 2131099689;
                // The span covers the whole date, from 0 to its length, so the header reads: size
                // label, a space, then the colored date.
                spannableStringBuilder.append(ViewUtils.applyColorSpan(ViewUtils.getColorCompat(ColorUtils.getColor(n, true), 100), 0, string2.length(), string2));
                itemListFragment.lastUpdated = this.id;
                itemListFragment.emptyText = spannableStringBuilder;
                // The owner is cast back to AccountDetailActivity, which is the type the first
                // constructor stores.
                ViewUtils.showDialogFragment(itemListFragment, (AccountDetailActivity)this.owner);
                return Unit.INSTANCE;
            }
            default: {
                TextView textView = (TextView)object;
                Intrinsics.checkNotNullParameter((Object)textView, "$this$setThrottleClickListener");
                SelectionFragment selectionFragment = new SelectionFragment();
                Object tag = textView.getTag();
                List list = null;
                // A null tag, or one that is not a List, leaves items null.
                List list2 = tag instanceof List ? (List)tag : null;
                // TextBinder kind 1 is built around the clicked view and becomes the selection
                // fragment's adapter.
                TextBinder textBinder = new TextBinder(textView, 1);
                selectionFragment.parentFragment = (SheetDialogFragment)this.data;
                selectionFragment.selectedId = this.id;
                if (list2 != null) {
                    Long l = (Long)ListUtils.firstOrNull(list2);
                    // Only a zero in first place is dropped. For example, a tag of [0, 5, 7] gives
                    // items [5, 7], while [5, 0] is kept whole.
                    if (l != null && l.longValue() == 0L) {
                        ArrayList list3 = ListUtils.toMutableList(list2);
                        list3.remove(0);
                        list = list3;
                    } else {
                        list = list2;
                    }
                }
                selectionFragment.items = list;
                selectionFragment.adapter = textBinder;
                ViewUtils.showDialogFragment(selectionFragment, this.owner);
                return Unit.INSTANCE;
            }
        }
    }
}
