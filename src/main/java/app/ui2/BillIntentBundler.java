/*
 * Provides three Function1 callbacks selected by kind, with source and extra cast to different
 * types for each kind. Kind 0 fills a Bundle from a Bill and a BillDetailActivity, and the default
 * kind fills one from a SummaryFragment2 and a BillRecord. Kind 1 takes a Boolean after a save,
 * starts TemplateTipsCoroutine, shows a toast and may pop BillEditFragment2.
 */
package app.ui2;

import android.os.Bundle;

import app.account.Bill;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.TemplateTipsCoroutine;
import app.bill2.BillRecord;
import app.bill2.BillRecord3;
import app.calendar.util.ViewUtils;


import app.screens.BillDetailActivity;
import app.settings.SummaryFragment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BillIntentBundler implements Function1 {
    public final int kind;
    /**
     * Its runtime type has to match kind or the cast in invoke throws ClassCastException: Bill for
     * 0, BillEditFragment2 for 1, SummaryFragment2 for any other value.
     */
    public final Object source;
    public final Object extra;
    public final boolean flag;

    public BillIntentBundler(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
        this.flag = z;
    }

    /**
     * Always builds kind 1, so flag alone decides whether the fragment stays after the toast.
     */
    public BillIntentBundler(boolean z, BillEditFragment2 billEditFragment2, BillRecord3 billRecord3) {
        this.kind = 1;
        this.flag = z;
        this.source = billEditFragment2;
        this.extra = billRecord3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj;
                int i = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bundle, "it");
                Bill bill = (Bill) this.source;
                // For a deferred bill the written id is the one ViewUtils.parseBillId reads from
                // rebateLink rather than the activity's billId.
                bundle.putLong("key_bill_id", bill.isDeferred() ? ViewUtils.parseBillId(bill.rebateLink) : ((BillDetailActivity) this.extra).billId);
                bundle.putBoolean("key_edit_or_copy", true);
                bundle.putBoolean("key_new_transfer", this.flag);
                bundle.putBoolean("key_is_preorder", bill.includedInStats);
                bundle.putInt("key_bill_type", bill.billType);
                break;
            case 1:
                boolean saved = ((Boolean) obj).booleanValue();
                ViewUtils.launchDefaultTask(new TemplateTipsCoroutine((BillRecord3) this.extra, null));
                ViewUtils.showToastRes(saved ? R.string.save_bill_with_template_tips : R.string.save_bill_two_times_only, 0);
                // flag true leaves BillEditFragment2 in place; false pops it through
                // ViewUtils.popBackStackSafely after the toast.
                if (!this.flag) {
                    ViewUtils.popBackStackSafely((BillEditFragment2) this.source);
                    break;
                }
                break;
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle2, "it");
                SummaryFragment2 summaryFragment2 = (SummaryFragment2) this.source;
                boolean z = summaryFragment2.keepState;
                bundle2.putBoolean("key_is_template", z);
                bundle2.putLong("key_bill_id", ((BillRecord) this.extra).billId);
                // key_edit_or_copy is written only for templates; for other bills the key is
                // absent, so whatever default the reader applies is used.
                if (z) {
                    bundle2.putBoolean("key_edit_or_copy", false);
                }
                bundle2.putBoolean("key_new_transfer", this.flag);
                bundle2.putBoolean("key_only_select", summaryFragment2.compact);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
