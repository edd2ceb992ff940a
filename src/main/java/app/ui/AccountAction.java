/*
 * Routes one callback object to many unrelated jobs, picked by an integer kind. The jobs are:
 * marking Bundles and Intents with extras and flags, starting overlay work once the permission
 * check passes, configuring analytics request builders, binding RecyclerView rows, and reading
 * Account rows from SQLite. invoke switches on kind and casts its single argument to the type that
 * branch needs. Side-effect branches return Unit.INSTANCE, the note filter returns a Boolean, the
 * ViewEvent branches return whatever ViewModelFactory.create() gives, and the two query branches
 * return an ArrayList of Account2. The row-binding branches reuse the holder's cached ViewBinding
 * or make one reflectively and store it back, so later binds of that holder skip reflection. Both
 * query branches map the same columns into Name, LimitSettings, Currency2 and Account2 and differ
 * only in their WHERE clause.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.account.Account2;
import account.AccountHeader;
import app.account.LimitSettings;
import app.account.Currency2;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.appcompat.widget.k1_2;
import app.ui2.AccountHeaderActivity;
import app.ui2.BatchEditActivity;
import app.ui2.BillCardActivity;
import app.ui2.DetachedListActivity;
import app.ui2.DetachedPageActivity;
import app.ui2.OverlayToggleActivity;
import app.ui2.SwitchSettingsActivity;
import app.ui.binding.BadgeRowBinding;
import app.bill.view.BillItemCardView;
import app.ui.binding.ItemHolderAccount;
import app.ui.binding.ItemHolderAmount;
import app.ui.binding.ItemHolderCard;
import app.ui.binding.ItemHolderImage;
import app.ui.binding.ItemHolderProgress;
import app.ui.binding.ItemHolderStats;
import app.ui.binding.ItemHolderTotal;
import collections.CollectionUtils2;
import app.click.AppConstants;
import core.KeyValuePair;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.db.schema.Name;
import app.background.AppUtils;
import kotlin.jvm.functions.Function1;
import host.ActionHost;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import k.PKt;
import labels.LabelFormatter;
import launch.IntentFlags;
import lifecycle.ViewEvent;
import app.dashboard.DialogClickListener;
import mode.WriteMode;
import net.AnalyticsBuilder;
import render.EntryBinder;
import app.common.RepayBarUtil;
import selection.CheckedStateUtil;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import app.ledger.state.ChartEntry;
import app.ledger.state.ItemStateProgress;
import app.ledger.state.ItemStateStats;
import app.ledger.state.SelectableCategoryItem;
import helpers.EnumUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.TimeoutTag;
import util.ViewModelFactory;
import app.calendar.util.ViewUtils;

import androidx.viewbinding.ViewBinding;
import app.bill.view.ActionButton;
import views.BillCardList;
import app.bill.view.CircleProgressView;
import views.FilterPanel;
import views.ImageGridView;
import app.bill.view.ProgressBarView;
import views.StatsPage;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One Function1 that serves many callbacks. The kind passed at construction selects the branch
 * of invoke, and each branch casts obj to the one type it expects. A mismatch throws
 * ClassCastException. Branches that only mutate their argument return Unit.INSTANCE.
 */
public final class AccountAction implements Function1 {

    /**
     * Selects the invoke branch and is final, so one instance always runs the same branch. Values
     * 0 through 28 pick the numbered cases; any other value, including negatives, reaches the
     * default branch that reads all non-deleted accounts.
     */
    public final int kind;

    /**
     * Creates an action whose branch is fixed by id for its whole lifetime.
     */
    public AccountAction(int id){
        this.kind = id;
    }

    public AccountAction(ActionHost host, int id){
        this.kind = id;
    }

    /**
     * Runs the branch chosen by kind on obj. The branches keep no state in this object. Several
     * write to objects outside it: holders, bundles, intents, builders, or the static k1_2.i slot.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any Throwable from a branch is caught and rethrown as is, including checked reflection
        // exceptions from getMethod and invoke and failures from the database calls.
        try {
            // Every case ends in a return, so no case falls through into the next.
            switch(kind) {
                // Casting null to Bundle succeeds, so a null argument is stopped by
                // checkNotNullParameter, which throws before the put. A non-null bundle gains
                // key_not_in_main = true and is changed in place.
                case 0:
                    { Bundle bd = (Bundle)obj; int code = DetachedPageActivity.code; Intrinsics.checkNotNullParameter(bd, "it"); bd.putBoolean("key_not_in_main", true);
                        return Unit.INSTANCE; }
                // Click handler that starts overlay work when the permission is present, or defers
                // it behind a permission request.
                case 1:
                    { ActionButton ux = (ActionButton)obj; int code = OverlayToggleActivity.code; Intrinsics.checkNotNullParameter(ux, "$this$setThrottleClickListener");
                        // A fresh task is built on every click, so nothing carries over between
                        // clicks.
                        OverlayPermissionTask pxe = new OverlayPermissionTask(0);
                        // Settings.canDrawOverlays reports whether the app currently holds the
                        // draw-over-other-apps grant.
                        if (Settings.canDrawOverlays(AppContext.get())) {
                            pxe.start();
                        } else {
                            // Storing the task before the request keeps it reachable after this
                            // call returns. The slot is static and shared with case 2, so the most
                            // recent pending task replaces any earlier one.
                            k1_2.i = pxe;
                            PermissionRequester.request(3);
                        }
                        return Unit.INSTANCE; }
                // Same permission flow as case 1, but the pending work is a BudgetWidgetRenderer
                // built with 1.
                case 2:
                    { ActionButton ux2 = (ActionButton)obj; Boolean boolRef = SwitchSettingsActivity.enabledCache; Intrinsics.checkNotNullParameter(ux2, "$this$setThrottleClickListener");
                        BudgetWidgetRenderer faxe = new BudgetWidgetRenderer(1);
                        if (Settings.canDrawOverlays(AppContext.get())) {
                            faxe.start();
                        } else {
                            k1_2.i = faxe;
                            PermissionRequester.request(3);
                        }
                        return Unit.INSTANCE; }
                // Sets key_auto_new_bill_type to -1 on the intent. This branch has no parameter
                // check, so a null intent fails at putExtra instead.
                case 3:
                    { Intent ix13 = (Intent)obj;
                        ix13.putExtra("key_auto_new_bill_type", -1);
                        return Unit.INSTANCE; }
                // Same effect as case 0: only key_not_in_main is set on the bundle.
                case 4:
                    { Bundle bd2 = (Bundle)obj; int code = DetachedListActivity.code; Intrinsics.checkNotNullParameter(bd2, "it"); bd2.putBoolean("key_not_in_main", true);
                        return Unit.INSTANCE; }
                // Sets both key_not_in_main and key_batch_edit_mode to true on the same bundle,
                // which the caller then receives back mutated.
                case 5:
                    { Bundle bd3 = (Bundle)obj; int code = BatchEditActivity.code; Intrinsics.checkNotNullParameter(bd3, "it"); bd3.putBoolean("key_not_in_main", true); bd3.putBoolean("key_batch_edit_mode", true);
                        return Unit.INSTANCE; }
                // Binds a row that may use either a badge layout or a card layout. Each half
                // writes views only when the holder's binding has that half's type.
                case 6:
                    { BindingViewHolder han = (BindingViewHolder)obj; int code = BillCardActivity.code; Intrinsics.checkNotNullParameter(han, "$this$onBind");
                        // reuse the holder's cached binding, else bind the item view through the binding's static a(View)
                        ViewBinding cached = han.viewBinding;
                        View itemView = han.itemView;
                        BadgeRowBinding clpuq;
                        // A holder with no cached binding gets one now. getMethod looks a(View) up
                        // by name, so if it is missing the exception leaves invoke through the
                        // outer catch.
                        if (cached == null) {
                            try {
                                Object bound = BadgeRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                                // A result of another type becomes null, and that null is still
                                // stored, so the cache stays empty and the next lookup tries
                                // again.
                                clpuq = bound instanceof BadgeRowBinding ? (BadgeRowBinding)bound : null;
                                han.viewBinding = clpuq;
                            } catch (InvocationTargetException ex) {
                                clpuq = null;
                            }
                        } else {
                            // A cached binding of another type yields null here and stays in
                            // place, so this half does nothing for such holders.
                            clpuq = cached instanceof BadgeRowBinding ? (BadgeRowBinding)cached : null;
                        }
                        if (clpuq != null) {
                            // When the badge binding matched, the model must be a CardItem; any
                            // other model throws ClassCastException.
                            CardItem ass2 = (CardItem)han.getModel();
                            // highlighted picks which of two color resources the entry binder
                            // receives.
                            EntryBinder.bindEntryViews(clpuq, ass2, ass2.highlighted ? 2131099684 : 2131100443);
                        }
                        // The cache is read again because the half above may have just stored a
                        // BadgeRowBinding. In that case this lookup finds it, the instanceof test
                        // fails, and the card half is skipped. The card half binds only when the
                        // cached or newly made binding is an ItemHolderCard.
                        ViewBinding cached2 = han.viewBinding;
                        ItemHolderCard thorg;
                        if (cached2 == null) {
                            try {
                                Object bound = ItemHolderCard.class.getMethod("a", View.class).invoke(null, itemView);
                                thorg = bound instanceof ItemHolderCard ? (ItemHolderCard)bound : null;
                                han.viewBinding = thorg;
                            } catch (InvocationTargetException ex) {
                                thorg = null;
                            }
                        } else {
                            thorg = cached2 instanceof ItemHolderCard ? (ItemHolderCard)cached2 : null;
                        }
                        if (thorg != null) {
                            // In this half the same holder's model is cast to BillRecord, not
                            // CardItem.
                            BillRecord hh = (BillRecord)han.getModel();
                            RepayBarUtil.bind(thorg, hh, hh.flagged, false, false, 12);
                            // For flagged records tagOne is recolored after RepayBarUtil.bind has
                            // run, so this color is the one left on the view even if that call
                            // also set one.
                            if (hh.flagged) {
                                int stateThree = ViewUtils.getColorCompat(2131099684, 100);
                                thorg.tagOne.setTextColor(stateThree);
                            }
                        }
                        return Unit.INSTANCE; }
                // Binds an AccountHeader row by setting amountText to the header's displayName.
                // Nothing is written when the binding is not an ItemHolderAmount.
                case 7:
                    { BindingViewHolder han2 = (BindingViewHolder)obj; int code = AccountHeaderActivity.code; Intrinsics.checkNotNullParameter(han2, "$this$onBind");
                        ViewBinding cached = han2.viewBinding;
                        ItemHolderAmount coredyno;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderAmount.class.getMethod("a", View.class).invoke(null, han2.itemView);
                                coredyno = bound instanceof ItemHolderAmount ? (ItemHolderAmount)bound : null;
                                han2.viewBinding = coredyno;
                            } catch (InvocationTargetException ex) {
                                coredyno = null;
                            }
                        } else {
                            coredyno = cached instanceof ItemHolderAmount ? (ItemHolderAmount)cached : null;
                        }
                        if (coredyno != null) {
                            AccountHeader cratdnslj = (AccountHeader)han2.getModel();
                            coredyno.amountText.setText(cratdnslj.displayName());
                        }
                        return Unit.INSTANCE; }
                // addFlags ORs 268468224 into the intent's existing flags, so any flags set
                // earlier are kept.
                case 8:
                    { Intent ix14 = (Intent)obj; int code = IntentFlags.code; Intrinsics.checkNotNullParameter(ix14, "i");
                        ix14.addFlags(268468224);
                        return Unit.INSTANCE; }
                // Same flag change as case 8 on the given intent.
                case 9:
                    { Intent ix15 = (Intent)obj; Intrinsics.checkNotNullParameter(ix15, "i");
                        ix15.addFlags(268468224);
                        return Unit.INSTANCE; }
                // Adds one parameter. Its key comes from AppUtils.decode, and its value is
                // AppConstants.currentValue read at call time, so later changes to that field show
                // up in requests configured later.
                case 10:
                    { AnalyticsBuilder zdp = (AnalyticsBuilder)obj;
                        zdp.addParams(new KeyValuePair[]{new KeyValuePair(AppUtils.decode("ZGFha09yZGVySWQ"), AppConstants.currentValue)});
                        return Unit.INSTANCE; }
                // Adds the same single parameter as case 10.
                case 11:
                    { AnalyticsBuilder zdp2 = (AnalyticsBuilder)obj;
                        zdp2.addParams(new KeyValuePair[]{new KeyValuePair(AppUtils.decode("ZGFha09yZGVySWQ"), AppConstants.currentValue)});
                        return Unit.INSTANCE; }
                // Configures the builder in two steps: first a parameter whose value comes from
                // PKt.dl1(), then a JSON body.
                case 12:
                    { AnalyticsBuilder zdp3 = (AnalyticsBuilder)obj;
                        zdp3.addParam(AppUtils.decode("ZGFha190bXBfdG9rZW4"), PKt.dl1());
                        Json setGff = AppUtils.json();
                        AppConstants appConstants3 = AppConstants.INSTANCE;
                        // The array order fixes the JSON order: primary first, secondary second.
                        // Each getValue() result is cast to String, so a non-String value throws
                        // ClassCastException here.
                        String[] xxe = {(String)AppConstants.primaryValue.getValue(), (String)AppConstants.secondaryValue.getValue()};
                        List kss = CollectionUtils2.asList(xxe);
                        // With a list-of-strings serializer the body is a JSON array of the two
                        // strings in that order; for values a and b it holds "a" then "b".
                        String feppr = setGff.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), kss);
                        zdp3.setJson(feppr);
                        return Unit.INSTANCE; }
                // Attaches two typed tags to the request builder: WriteMode.WRITE and a timeout
                // tag.
                case 13:
                    { AnalyticsBuilder zdp4 = (AnalyticsBuilder)obj;
                        WriteMode writeMode = WriteMode.WRITE;
                        zdp4.requestBuilder.tag(WriteMode.class, writeMode);
                        long refTime = 5;
                        TimeUnit timeLen = TimeUnit.MINUTES;
                        Intrinsics.checkNotNullParameter(timeLen, "unit");
                        // TimeUnit.MINUTES.toMillis(5) gives 5 × 60 × 1000 = 300000, so the
                        // TimeoutTag carries 300000 ms.
                        long wtis = timeLen.toMillis(refTime);
                        TimeoutTag bnlr = new TimeoutTag(wtis);
                        zdp4.requestBuilder.tag(TimeoutTag.class, bnlr);
                        return Unit.INSTANCE; }
                // Puts the REPAY_TIME inner action in as a string extra and adds the same flags as
                // case 8. The extra and the flags do not depend on each other, so their order does
                // not matter.
                case 14:
                    { Intent ix16 = (Intent)obj;
                        ix16.putExtra("key_inner_action", "daak.intent.action.REPAY_TIME");
                        ix16.addFlags(268468224);
                        return Unit.INSTANCE; }
                case 15:
                    Intrinsics.checkNotNullParameter((ViewEvent)obj, "it");
                    // The ViewEvent is only passed to Intrinsics.checkNotNullParameter. Each call returns a new object
                    // from ViewModelFactory.create().
                    return ViewModelFactory.create();
                // Cases 16 and 17 repeat case 15: a null event fails the check, and otherwise
                // ViewModelFactory.create() supplies the result.
                case 16:
                    Intrinsics.checkNotNullParameter((ViewEvent)obj, "it");
                    return ViewModelFactory.create();
                case 17:
                    Intrinsics.checkNotNullParameter((ViewEvent)obj, "it");
                    return ViewModelFactory.create();
                // Sets a boolean extra under a fixed literal key. Intent extras are looked up by
                // exact key, so any reader must use the same literal.
                case 18:
                    { Intent ix17 = (Intent)obj; Intrinsics.checkNotNullParameter(ix17, "it");
                        ix17.putExtra("b949d58373608f933c3fc2ec1011dcac", true);
                        return Unit.INSTANCE; }
                // Opens a two-item multi-choice dialog built from the button's context, with the
                // initial check marks taken from the button's state.
                case 19:
                    { ActionButton ux3 = (ActionButton)obj; int code = FilterPanel.code; Intrinsics.checkNotNullParameter(ux3, "$this$setThrottleClickListener");
                        Context context = ux3.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context);
                        // Both entries come from string resources. Their order must match the
                        // indexes used by the checked array and the listener.
                        CharSequence[] charSequenceArr = new String[]{ViewUtils.getStringSafe(2131886229, "", new Object[0]), ViewUtils.getStringSafe(2131886227, "", new Object[0])};
                        // setMultiChoiceItems pairs checked states with items by index: element 0
                        // describes the first string and element 1 the second.
                        boolean[] showStatus = CheckedStateUtil.checkedStates(ux3);
                        // The listener is built with 0 and the button itself, so it can see the
                        // button that opened the dialog when items are toggled.
                        DialogClickListener ihTwo = new DialogClickListener(0, ux3);
                        dialogBuilder.setMultiChoiceItems(charSequenceArr, showStatus, ihTwo);
                        // show() builds and displays the dialog at once; the branch returns
                        // without waiting for a choice.
                        dialogBuilder.show();
                        return Unit.INSTANCE; }
                // Acts as a filter predicate. A note of one or more characters gives true and ""
                // gives false; the boolean is boxed because invoke returns Object.
                case 20:
                    { BillRecord hh2 = (BillRecord)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(hh2, "it");
                        // A null note would throw NullPointerException at length().
                        return hh2.note.length() > 0; }
                // Binds a ChartEntry into an ItemHolderAccount row: the name, the amount label, a
                // count string, the progress bar and the ratio label.
                case 21:
                    { BindingViewHolder han3 = (BindingViewHolder)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(han3, "$this$onBind");
                        ViewBinding cached = han3.viewBinding;
                        ItemHolderAccount lukyz;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderAccount.class.getMethod("a", View.class).invoke(null, han3.itemView);
                                lukyz = bound instanceof ItemHolderAccount ? (ItemHolderAccount)bound : null;
                                han3.viewBinding = lukyz;
                            } catch (InvocationTargetException ex) {
                                lukyz = null;
                            }
                        } else {
                            lukyz = cached instanceof ItemHolderAccount ? (ItemHolderAccount)cached : null;
                        }
                        if (lukyz != null) {
                            Object[] objArr = new Object[1];
                            ChartEntry chart = (ChartEntry)han3.getModel();
                            lukyz.nameText.setText(chart.name);
                            lukyz.amountText.setText(chart.amountLabel());
                            objArr[0] = chart.count;
                            // The count resource receives chart.count as its only format argument.
                            String sab = ViewUtils.getStringSafe(2131886911, "", objArr);
                            lukyz.countText.setText(sab);
                            float percent = chart.percent;
                            ProgressBarView progress = lukyz.progressBar;
                            int defaultColor = ProgressBarView.defaultColor;
                            // A null color is passed here, while the progress rows in case 25 pass
                            // the model's own color.
                            progress.update(percent, null);
                            lukyz.ratioText.setText(chart.ratioLabel());
                        }
                        return Unit.INSTANCE; }
                // Same binding as case 21, into the same row type.
                case 22:
                    { BindingViewHolder han4 = (BindingViewHolder)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(han4, "$this$onBind");
                        ViewBinding cached = han4.viewBinding;
                        ItemHolderAccount lukyz2;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderAccount.class.getMethod("a", View.class).invoke(null, han4.itemView);
                                lukyz2 = bound instanceof ItemHolderAccount ? (ItemHolderAccount)bound : null;
                                han4.viewBinding = lukyz2;
                            } catch (InvocationTargetException ex) {
                                lukyz2 = null;
                            }
                        } else {
                            lukyz2 = cached instanceof ItemHolderAccount ? (ItemHolderAccount)cached : null;
                        }
                        if (lukyz2 != null) {
                            Object[] objArr2 = new Object[1];
                            ChartEntry chart2 = (ChartEntry)han4.getModel();
                            lukyz2.nameText.setText(chart2.name);
                            lukyz2.amountText.setText(chart2.amountLabel());
                            objArr2[0] = chart2.count;
                            String sab2 = ViewUtils.getStringSafe(2131886911, "", objArr2);
                            lukyz2.countText.setText(sab2);
                            float percent2 = chart2.percent;
                            ProgressBarView progress2 = lukyz2.progressBar;
                            int defaultColor2 = ProgressBarView.defaultColor;
                            progress2.update(percent2, null);
                            lukyz2.ratioText.setText(chart2.ratioLabel());
                        }
                        return Unit.INSTANCE; }
                // Binds a key-value row. first is an int key that DateUtils turns into the title,
                // and second is the text shown as the value.
                case 23:
                    { BindingViewHolder han5 = (BindingViewHolder)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(han5, "$this$onBind");
                        ViewBinding cached = han5.viewBinding;
                        ItemHolderTotal rauy;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderTotal.class.getMethod("a", View.class).invoke(null, han5.itemView);
                                rauy = bound instanceof ItemHolderTotal ? (ItemHolderTotal)bound : null;
                                han5.viewBinding = rauy;
                            } catch (InvocationTargetException ex) {
                                rauy = null;
                            }
                        } else {
                            rauy = cached instanceof ItemHolderTotal ? (ItemHolderTotal)cached : null;
                        }
                        if (rauy != null) {
                            KeyValuePair xsrk = (KeyValuePair)han5.getModel();
                            // first is cast to Number and narrowed with intValue, so any boxed
                            // numeric type is accepted, but values outside int range wrap.
                            Number surple = (Number)xsrk.first;
                            CharSequence kisr = DateUtils.formatLabel(surple.intValue());
                            // Only a key for which DateUtils.isCurrent is true gets the colored
                            // span; every other key shows the plain label.
                            CharSequence shown = DateUtils.isCurrent(surple.intValue()) ? ViewUtils.applyColorResSpan(2131099689, kisr) : kisr;
                            rauy.titleText.setText(shown);
                            // second must be a CharSequence; a String qualifies.
                            CharSequence yada = (CharSequence)xsrk.second;
                            rauy.valueText.setText(yada);
                        }
                        return Unit.INSTANCE; }
                // Same binding as case 21.
                case 24:
                    { BindingViewHolder han6 = (BindingViewHolder)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(han6, "$this$onBind");
                        ViewBinding cached = han6.viewBinding;
                        ItemHolderAccount lukyz3;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderAccount.class.getMethod("a", View.class).invoke(null, han6.itemView);
                                lukyz3 = bound instanceof ItemHolderAccount ? (ItemHolderAccount)bound : null;
                                han6.viewBinding = lukyz3;
                            } catch (InvocationTargetException ex) {
                                lukyz3 = null;
                            }
                        } else {
                            lukyz3 = cached instanceof ItemHolderAccount ? (ItemHolderAccount)cached : null;
                        }
                        if (lukyz3 != null) {
                            Object[] objArr3 = new Object[1];
                            ChartEntry chart3 = (ChartEntry)han6.getModel();
                            lukyz3.nameText.setText(chart3.name);
                            lukyz3.amountText.setText(chart3.amountLabel());
                            objArr3[0] = chart3.count;
                            String sab3 = ViewUtils.getStringSafe(2131886911, "", objArr3);
                            lukyz3.countText.setText(sab3);
                            float rego = chart3.percent;
                            ProgressBarView progress3 = lukyz3.progressBar;
                            int defaultColor3 = ProgressBarView.defaultColor;
                            progress3.update(rego, null);
                            lukyz3.ratioText.setText(chart3.ratioLabel());
                        }
                        return Unit.INSTANCE; }
                // Binds either a category row (ItemHolderStats with a SelectableCategoryItem) or a
                // progress row (ItemHolderProgress with an ItemStateStats). It uses the same cache
                // rule as case 6: once a binding of one type is cached, only that half runs on
                // later binds.
                case 25:
                    { BindingViewHolder han7 = (BindingViewHolder)obj; int code = StatsPage.code; Intrinsics.checkNotNullParameter(han7, "$this$onBind");
                        ViewBinding cached = han7.viewBinding;
                        View itemView = han7.itemView;
                        ItemHolderStats dophir;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderStats.class.getMethod("a", View.class).invoke(null, itemView);
                                dophir = bound instanceof ItemHolderStats ? (ItemHolderStats)bound : null;
                                han7.viewBinding = dophir;
                            } catch (InvocationTargetException ex) {
                                dophir = null;
                            }
                        } else {
                            dophir = cached instanceof ItemHolderStats ? (ItemHolderStats)cached : null;
                        }
                        if (dophir != null) {
                            SelectableCategoryItem rslin = (SelectableCategoryItem)han7.getModel();
                            String spec = LabelFormatter.format(rslin.name);
                            dophir.nameText.setText(spec);
                            String ms2 = rslin.amountLabel();
                            dophir.amountText.setText(ms2);
                            // income picks between two image resources for the icon.
                            int mode = rslin.income ? 2131689473 : 2131689481;
                            dophir.iconImage.setImageResource(mode);
                            String ns2 = ViewUtils.getStringSafe(2131886911, "", new Object[]{rslin.count});
                            dophir.countText.setText(ns2);
                            float percent3 = rslin.percent;
                            Integer num2 = rslin.color;
                            dophir.progressBar.update(percent3, num2);
                            // The budget goes through AppUtils.round with 2 and is then formatted
                            // as money in the item's own currency.
                            String st2 = AppUtils.formatMoney(AppUtils.round(2, rslin.budget), false, rslin.currency, false, 11);
                            dophir.budgetText.setText(st2);
                        }
                        // The cache is read again after the half above may have stored an
                        // ItemHolderStats; in that case this half is skipped.
                        ViewBinding cached2 = han7.viewBinding;
                        ItemHolderProgress dophir2;
                        if (cached2 == null) {
                            try {
                                Object bound = ItemHolderProgress.class.getMethod("a", View.class).invoke(null, itemView);
                                dophir2 = bound instanceof ItemHolderProgress ? (ItemHolderProgress)bound : null;
                                han7.viewBinding = dophir2;
                            } catch (InvocationTargetException ex) {
                                dophir2 = null;
                            }
                        } else {
                            dophir2 = cached2 instanceof ItemHolderProgress ? (ItemHolderProgress)cached2 : null;
                        }
                        if (dophir2 != null) {
                            Object[] objArr4 = new Object[1];
                            ItemStateStats pst2 = (ItemStateStats)han7.getModel();
                            dophir2.iconImage.setImageResource(pst2.iconRes);
                            String spec2 = LabelFormatter.format(pst2.name);
                            dophir2.nameText.setText(spec2);
                            // ratio is scaled by 100 before formatting, so a ratio of 0.25 becomes
                            // 25 and then gets "%" appended.
                            String ps2 = EnumUtils.concat(AppUtils.formatDecimal(pst2.ratio * 100.0F, 2), "%");
                            dophir2.ratioText.setText(ps2);
                            objArr4[0] = pst2.count;
                            String ns3 = ViewUtils.getStringSafe(2131886911, "", objArr4);
                            dophir2.countText.setText(ns3);
                            float percent5 = pst2.percent;
                            Integer num3 = pst2.color;
                            // Here the bar gets the model's color, which may be null.
                            dophir2.progressBar.update(percent5, num3);
                            String st3 = AppUtils.formatMoney(AppUtils.round(2, pst2.budget), false, pst2.currency, false, 11);
                            dophir2.budgetText.setText(st3);
                        }
                        return Unit.INSTANCE; }
                // Loads an image whose source is the holder's String model into the icon view.
                case 26:
                    { BindingViewHolder han8 = (BindingViewHolder)obj; int code = ImageGridView.code; Intrinsics.checkNotNullParameter(han8, "$this$onBind");
                        ViewBinding cached = han8.viewBinding;
                        ItemHolderImage alki;
                        if (cached == null) {
                            try {
                                Object bound = ItemHolderImage.class.getMethod("a", View.class).invoke(null, han8.itemView);
                                alki = bound instanceof ItemHolderImage ? (ItemHolderImage)bound : null;
                                han8.viewBinding = alki;
                            } catch (InvocationTargetException ex) {
                                alki = null;
                            }
                        } else {
                            alki = cached instanceof ItemHolderImage ? (ItemHolderImage)cached : null;
                        }
                        if (alki != null) {
                            String bis = (String)han8.getModel();
                            Context ctx = han8.context;
                            // Glide.with(ctx) ties the load to the holder's context. The
                            // placeholder drawable fills the icon while the load is in progress.
                            com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(ctx);
                            manager.asDrawable().load(bis)
                                    .placeholder(ctx.getDrawable(2131099699)).into(alki.icon);
                        }
                        return Unit.INSTANCE; }
                // Binds a bill card from an ItemStateProgress: the progress ring, title, status
                // text, tag button, subtitle and days counter.
                case 27:
                    { BindingViewHolder han9 = (BindingViewHolder)obj; int code = BillCardList.code; Intrinsics.checkNotNullParameter(han9, "$this$onBind");
                        ViewBinding cached = han9.viewBinding;
                        BillItemCardView dredoxym;
                        if (cached == null) {
                            try {
                                Object bound = BillItemCardView.class.getMethod("a", View.class).invoke(null, han9.itemView);
                                dredoxym = bound instanceof BillItemCardView ? (BillItemCardView)bound : null;
                                han9.viewBinding = dredoxym;
                            } catch (InvocationTargetException ex) {
                                dredoxym = null;
                            }
                        } else {
                            dredoxym = cached instanceof BillItemCardView ? (BillItemCardView)cached : null;
                        }
                        if (dredoxym != null) {
                            ItemStateProgress rstxpc = (ItemStateProgress)han9.getModel();
                            View wings = dredoxym.progressGroup;
                            float percent6 = rstxpc.progress;
                            // A negative progress hides the ring group with GONE (8); 0 or more
                            // shows it with VISIBLE (0). For example, -1 hides the ring, while 0
                            // shows it with an empty ring.
                            boolean isShow = percent6 >= 0.0f;
                            wings.setVisibility(isShow ? 0 : 8);
                            // Visibility is read back, which matches isShow after the line above.
                            // The percent text and ring are filled only when the group is shown.
                            if (wings.getVisibility() == 0) {
                                String ms3 = EnumUtils.concat(AppUtils.formatDecimal(percent6, 0), "%");
                                dredoxym.percentText.setText(ms3);
                                CircleProgressView progress4 = dredoxym.progressView;
                                progress4.setProgress(percent6);
                                int textNormal = ViewUtils.resolveThemeAttr(2130969970, 2131099686);
                                int fontNormal = ViewUtils.getColorCompat(textNormal, 100);
                                int fontSelect = rstxpc.progressColor;
                                // The ring's paints are changed directly, which does not redraw
                                // the view, so invalidate() follows.
                                progress4.backgroundPaint.setColor(fontNormal);
                                progress4.progressPaint.setColor(fontSelect);
                                progress4.invalidate();
                            }
                            dredoxym.titleText.setText(rstxpc.title);
                            TextView usdt = dredoxym.statusText;
                            int late = rstxpc.days;
                            // days of 0 or more picks one status string. A negative value picks
                            // between two others depending on overdue.
                            if (late >= 0) {
                                usdt.setText(2131886839);
                            } else {
                                usdt.setText(rstxpc.overdue ? 2131886955 : 2131886997);
                            }
                            int done = rstxpc.tagColor;
                            ActionButton gompoo = dredoxym.tagButton;
                            gompoo.setCardBackgroundColor(done);
                            gompoo.setText(rstxpc.tagText);
                            dredoxym.subtitleText.setText(rstxpc.subtitle);
                            TextView texturaChromat = dredoxym.daysText;
                            // daysText is shown only when days >= 0, the same condition as the
                            // status choice above.
                            boolean correttoDef = late >= 0;
                            int diploid = correttoDef ? 0 : 8;
                            texturaChromat.setVisibility(diploid);
                            if (texturaChromat.getVisibility() == 0) {
                                String minks = ViewUtils.getQuantityStringSafe(2131755010, late, new Object[]{late});
                                // The span covers characters 0 up to the digit count of days; for
                                // 12 that is 0 to 2. This colors the number only if the plural
                                // text starts with it.
                                texturaChromat.setText(ViewUtils.applyColorResSpan(2131099689, 0, String.valueOf(late).length(), minks));
                            }
                        }
                        return Unit.INSTANCE; }
                // Returns the accounts of type 3 as an ArrayList, read by queryAccounts.
                case 28:
                    return this.queryAccounts(obj);
                // Any kind not matched above reads every account row with deleted = 0 and maps
                // each to an Account2.
                default:
                    {
                        SQLiteConnection chawdef = (SQLiteConnection)obj;
                        Intrinsics.checkNotNullParameter(chawdef, "_connection");
                        // prepare runs before the try, so if it fails there is no statement to
                        // close. After it succeeds, the finally below closes the statement on
                        // every path.
                        SQLiteStatement generat = chawdef.prepare("SELECT * FROM Account WHERE deleted = 0");
                        ArrayList silva;
                        try {
                            // Column indexes are resolved by name once, before stepping.
                            // getColumnIndexOrThrow throws if a column is absent, so a table
                            // lacking any of these names fails before any row is read.
                            int forged = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "id");
                            int lucida2 = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "type");
                            int lacinia2 = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "groupId");
                            int partly = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "icResKey");
                            int icUri = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "icUri");
                            int seamabil = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "note");
                            int dolores = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "showIndex");
                            int shakenA = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "includeAsset");
                            int zwei = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "deleted");
                            int berrica = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "hidden");
                            int leak = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "defNameResKey");
                            int passani = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "customName");
                            int berryPie = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "limitMoneyNum");
                            int cinecitta = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "billDay");
                            int generous = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "billDayInclude");
                            int caramelO = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "repayDay");
                            int chipotle = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "repayDayAlert");
                            int leMans = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "showRepayNum");
                            int reborn = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "firstShowRepayNum");
                            int captured = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "shareLimitIds");
                            int casabaTwo = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "code");
                            int quince = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "exchangeRate");
                            int gocco = SQLiteStatementUtil.getColumnIndexOrThrow(generat, "exchangeRatesHash");
                            // When no rows match, the caller gets this empty list, not null.
                            silva = new ArrayList();
                            while (generat.step()) {
                                long coin = generat.getLong(forged);
                                // Integer columns come back as long and are narrowed with a cast,
                                // so values beyond int range wrap.
                                int lit = (int)generat.getLong(lucida2);
                                long growingIdx = generat.getLong(lacinia2);
                                String hitpadd = generat.getText(partly);
                                // Only icUri and note are checked for NULL here; the other text
                                // columns are read with getText directly.
                                String uri = generat.isNull(icUri) ? null : generat.getText(icUri);
                                String noteText = generat.isNull(seamabil) ? null : generat.getText(seamabil);
                                long hithigh = generat.getLong(dolores);
                                // Boolean columns are stored as integers and narrowed to int
                                // before the test. Any nonzero low 32 bits read as true, so 1 or 2
                                // gives true and 0 gives false.
                                boolean includeAsset = (int)generat.getLong(shakenA) != 0;
                                // The WHERE clause keeps only rows with deleted = 0, so this flag
                                // is always false for accounts returned here. It is still read so
                                // Account2 gets the same field set as in queryAccounts.
                                boolean corDieci2 = (int)generat.getLong(zwei) != 0;
                                boolean wrecking = (int)generat.getLong(berrica) != 0;
                                String failure = generat.getText(leak);
                                String grenades = generat.getText(passani);
                                Name bamboo = new Name(failure, grenades);
                                LimitSettings pagingAcct;
                                // LimitSettings is null only when all eight limit columns are NULL.
                                // If even one is set, an LimitSettings is built from all of them.
                                // In that case the remaining NULL columns are read through
                                // getLong/getText as the statement returns them.
                                if (generat.isNull(berryPie) && generat.isNull(cinecitta) && generat.isNull(generous) && generat.isNull(caramelO)
                                        && generat.isNull(chipotle) && generat.isNull(leMans) && generat.isNull(reborn) && generat.isNull(captured)) {
                                    pagingAcct = null;
                                } else {
                                    String limitMoneyNum = generat.getText(berryPie);
                                    int billDay = (int)generat.getLong(cinecitta);
                                    boolean billDayInclude = (int)generat.getLong(generous) != 0;
                                    int repayDay = (int)generat.getLong(caramelO);
                                    boolean repayDayAlert = (int)generat.getLong(chipotle) != 0;
                                    boolean showRepayNum = (int)generat.getLong(leMans) != 0;
                                    boolean firstShowRepayNum = (int)generat.getLong(reborn) != 0;
                                    String shareLimitIds = generat.isNull(captured) ? null : generat.getText(captured);
                                    // The shareLimitIds text is parsed into a list by
                                    // OverlayPermissionTask.parseIds; a NULL column leaves the
                                    // list null.
                                    List limitIds = shareLimitIds == null ? null : OverlayPermissionTask.parseIds(shareLimitIds);
                                    pagingAcct = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, limitIds);
                                }
                                // Each row gets its own Currency2, built from code, exchangeRate
                                // and the int-narrowed exchangeRatesHash.
                                String marmont = generat.getText(casabaTwo);
                                String groppo = generat.getText(quince);
                                int calore2 = (int)generat.getLong(gocco);
                                Currency2 peluria = new Currency2(marmont, groppo, calore2);
                                // Account2 receives the deleted and hidden flags last, after the
                                // limits and currency.
                                silva.add(new Account2(coin, lit, growingIdx, bamboo, hitpadd, uri, noteText, hithigh, includeAsset, pagingAcct, peluria, corDieci2, wrecking));
                            }
                        } finally {
                            // Closing here releases the prepared statement whether the loop
                            // finishes or throws partway through a row.
                            generat.close();
                        }
                        // Rows are listed in the order the statement produced them. The query has
                        // no ORDER BY, so this code does not fix that order.
                        return silva;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw is never reached. It only gives the catch
            // block an ending the compiler accepts.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the accounts with deleted = 0 and type 3. It maps columns exactly as the default
     * branch of invoke does and shares that branch's rules for NULLs and limits.
     */
    private final Object queryAccounts(Object obj) throws Exception {
        SQLiteConnection chaw = (SQLiteConnection)obj;
        Intrinsics.checkNotNullParameter(chaw, "_connection");
        // The single placeholder takes the account type and is bound to 3 below.
        SQLiteStatement acro = chaw.prepare("SELECT * FROM Account WHERE deleted = 0 AND type = ?");
        long tune2 = 3;
        ArrayList s;
        try {
            // SQLite parameter indexes start at 1, so this fills the only placeholder. Binding
            // happens inside the try, so the statement is still closed if binding fails.
            acro.bindLong(1, tune2);
            int forged = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "id");
            int integral = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "type");
            int accordo = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "groupId");
            int partly2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "icResKey");
            int icUri2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "icUri");
            int note = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "note");
            int dolores2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "showIndex");
            int shaken = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "includeAsset");
            int zwei2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "deleted");
            int berrica2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "hidden");
            int defaultName = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "defNameResKey");
            int customName = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "customName");
            int limitMoney = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "limitMoneyNum");
            int cinecitta2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "billDay");
            int generous2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "billDayInclude");
            int caramelO2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "repayDay");
            int chipotle2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "repayDayAlert");
            int alBasso = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "showRepayNum");
            int reborn2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "firstShowRepayNum");
            int captured2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "shareLimitIds");
            int casabaTwo2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "code");
            int quince2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "exchangeRate");
            int gocco2 = SQLiteStatementUtil.getColumnIndexOrThrow(acro, "exchangeRatesHash");
            s = new ArrayList();
            while (acro.step()) {
                long cl = acro.getLong(forged);
                int at2 = (int)acro.getLong(integral);
                long noli = acro.getLong(accordo);
                String utilius = acro.getText(partly2);
                // Declared per row, so a list parsed for one account never carries into the next.
                // It stays null when the limits are absent or shareLimitIds is NULL.
                List limitIds = null;
                String uri = acro.isNull(icUri2) ? null : acro.getText(icUri2);
                String noteText = acro.isNull(note) ? null : acro.getText(note);
                long gulio = acro.getLong(dolores2);
                boolean includeAsset = (int)acro.getLong(shaken) != 0;
                boolean corDieci2 = (int)acro.getLong(zwei2) != 0;
                boolean wrecking = (int)acro.getLong(berrica2) != 0;
                String failure = acro.getText(defaultName);
                String grenades = acro.getText(customName);
                Name bamboo = new Name(failure, grenades);
                LimitSettings pagingAcct;
                // Same all-NULL rule as the default branch: LimitSettings is null only when all
                // eight limit columns are NULL.
                if (acro.isNull(limitMoney) && acro.isNull(cinecitta2) && acro.isNull(generous2) && acro.isNull(caramelO2)
                        && acro.isNull(chipotle2) && acro.isNull(alBasso) && acro.isNull(reborn2) && acro.isNull(captured2)) {
                    pagingAcct = null;
                } else {
                    String limitMoneyNum = acro.getText(limitMoney);
                    int billDay = (int)acro.getLong(cinecitta2);
                    boolean billDayInclude = (int)acro.getLong(generous2) != 0;
                    int repayDay = (int)acro.getLong(caramelO2);
                    boolean repayDayAlert = (int)acro.getLong(chipotle2) != 0;
                    boolean showRepayNum = (int)acro.getLong(alBasso) != 0;
                    boolean firstShowRepayNum = (int)acro.getLong(reborn2) != 0;
                    String shareLimitIds = acro.isNull(captured2) ? null : acro.getText(captured2);
                    if (shareLimitIds != null) {
                        limitIds = OverlayPermissionTask.parseIds(shareLimitIds);
                    }
                    pagingAcct = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, limitIds);
                }
                String marmont = acro.getText(casabaTwo2);
                String groppo = acro.getText(quince2);
                int calore2 = (int)acro.getLong(gocco2);
                Currency2 peluria = new Currency2(marmont, groppo, calore2);
                s.add(new Account2(cl, at2, noli, bamboo, utilius, uri, noteText, gulio, includeAsset, pagingAcct, peluria, corDieci2, wrecking));
            }
        } finally {
            // Runs on every exit from the try, so the statement never outlives this call.
            acro.close();
        }
        // The list is empty, not null, when no account of type 3 exists.
        return s;
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged with no wrapper. The declared RuntimeException return type is
        // what allows callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
