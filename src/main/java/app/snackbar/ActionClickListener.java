/*
 * Routes view clicks to one of several small actions chosen by an integer kind. The constructor
 * fixes kind, target and extra. When a click arrives, onClick casts target and extra to the types
 * that kind expects. It then opens a dialog, starts an activity, opens a file, launches a
 * coroutine or dismisses a picker. Kind 0 serves CustomSnackbar: it runs a wrapped listener and
 * then dismisses that snackbar. A kind paired with objects of the wrong types fails only at click
 * time, with a ClassCastException.
 */
package app.snackbar;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.bill.ui2.BatchEditFragment;
import app.bill.ui2.SettingsFragment;
import app.bill.ui2.SwitchSyncCoroutine;
import app.bill.ui2.WebDavSettingsFragment;
import app.binding.SuspendHost;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import app.dialog.DatePickerDialog;
import app.dialog.PickerDialog;
import kotlin.jvm.functions.Function0;
import app.host.ActivityHost;
import app.preview.ImageViewer;
import app.screens.AccessibilitySettingsActivity;
import app.screens.HomeSelectCardActivity;
import app.screens.ItemListActivity;
import app.screens.MainSettingsActivity;
import app.screens.PayoutActivity;
import app.screens.RebateSelectActivity;
import app.screens.SettingsActivity;
import app.screens.SettingsActivity2;
import app.screens.TabbedActivity;
import app.settings.ItemListFragment;
import app.settings.ItemPickerSheet;
import app.settings.TagPickerFragment;
import app.sync2.CategoryItem;
import helpers.EnumUtils;
import app.ui2.DialogClickHandler;
import app.ui2.LauncherAppClickListener;
import app.ui2.VisibilityDialogClickListener;
import app.ui3.CardTextView;
import app.ui3.StatsSummaryView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.HashMap;

import net.mikaelzero.mojito.MojitoView;
import net.mikaelzero.mojito.ui.ImageMojitoActivity;

// Shared click listener; kind selects which action runs on target and extra.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 14 each have their own case, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * The object acted on, whose type depends on kind: for example the CustomSnackbar for kind 0,
     * or a Context for kinds 7 and 14.
     */
    public final Object target;
    /**
     * Second input of the action: for kind 0 it is the wrapped listener, and for kinds 2, 5, 8 and
     * 9 it is the string handed to the file helper.
     */
    public final Object extra;

    /**
     * Stores the three values without checking them; no cast happens until a click, so a wrong
     * pairing shows up only then.
     */
    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object t = this.target;
        // Any kind outside 0 to 14 falls to the default branch, which still expects a Function0
        // and a DatePickerDialog.
        switch (this.kind) {
            case 0:
                CustomSnackbar customSnackbar = (CustomSnackbar) t;
                ((View.OnClickListener) obj).onClick(view);
                customSnackbar.dismiss(1);
                return;
                
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) t;
                int i = SettingsActivity.DEFAULT_MODE;
                MaterialAlertDialogBuilder progressDialog = ViewUtils.createHelper(settingsActivity);
                progressDialog.setTitle(2131886222);
                progressDialog.setMessage(2131886964);
                // The positive label is fetched as a plain string so its full range, 0 to length,
                // can be given a colour span; an empty string gives a zero-length span.
                String sDefault = ViewUtils.getStringSafe(2131886309, "", new Object[0]);
                int length = sDefault.length();
                // Both buttons act on the same TextView and differ only in the mode given to
                // VisibilityDialogClickListener: 0 for positive and 1 for negative.
                progressDialog.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, length, sDefault), new VisibilityDialogClickListener((TextView) obj, 0));
                progressDialog.setNegativeButton(2131886245, new VisibilityDialogClickListener((TextView) obj, 1));
                progressDialog.show();
                return;
                
            case 2:
                RebateSelectActivity rebateSelectActivity = (RebateSelectActivity) t;
                String str = (String) obj;
                ViewUtils.openFile(rebateSelectActivity, str, "text/csv");
                return;
                
            case 3:
                SettingsActivity2 settingsActivity2 = (SettingsActivity2) t;
                int i2 = SettingsActivity2.DEFAULT_MODE;
                CardTextView cardTextView = (CardTextView) obj;
                MaterialAlertDialogBuilder progressDialog2 = ViewUtils.createHelper(settingsActivity2);
                progressDialog2.setTitle(2131886822);
                // Both items get the same emoji suffix, and the chosen index goes to
                // DialogClickHandler kind 7 together with this activity and the card view.
                progressDialog2.setItems(new String[]{EnumUtils.withSuffix(settingsActivity2.getString(2131886940), " 🌈"), EnumUtils.withSuffix(settingsActivity2.getString(2131886913), " 🌈")}, new DialogClickHandler(7, settingsActivity2, cardTextView));
                // A null listener means the negative button only closes the dialog.
                progressDialog2.setNegativeButton(2131886181, null);
                progressDialog2.show();
                return;
                
            case 4:
                TextView textView = (TextView) t;
                AccessibilitySettingsActivity accessibilitySettingsActivity = (AccessibilitySettingsActivity) obj;
                int i3 = AccessibilitySettingsActivity.NONE;
                // The dialog is built on the clicked view's context, while the item labels come
                // from the activity passed as extra.
                Context context = textView.getContext();
                MaterialAlertDialogBuilder progressDialog3 = ViewUtils.createHelper(context);
                // The five labels appear in this order, and LauncherAppClickListener receives the
                // index of the one tapped.
                progressDialog3.setItems(new String[]{
                        accessibilitySettingsActivity.getString(2131886356),
                        accessibilitySettingsActivity.getString(2131886352),
                        accessibilitySettingsActivity.getString(2131886355),
                        accessibilitySettingsActivity.getString(2131886354),
                        accessibilitySettingsActivity.getString(2131886353)
                }, new LauncherAppClickListener(0));
                progressDialog3.setNegativeButton(2131886181, null);
                progressDialog3.show();
                return;
                
            case 5:
                PayoutActivity payoutActivity = (PayoutActivity) t;
                String str2 = (String) obj;
                ViewUtils.openFile(payoutActivity, str2, "text/csv");
                return;
                
            case 6:
                ImageViewer imageViewer = (ImageViewer) t;
                SuspendHost suspendHost = imageViewer.host;
                // With no host the click does nothing; otherwise the viewer held by the host is
                // shrunk back with backToMin.
                if (suspendHost != null) {
                    ((MojitoView) suspendHost.mojitoView).backToMin();
                }
                return;
                
            case 7:
                int i4 = StatsSummaryView.DEFAULT_MODE;
                int i5 = HomeSelectCardActivity.NONE;
                Context context2 = (Context) t;
                // A null context skips the whole navigation.
                if (context2 != null) {
                    Intent intent = new Intent(context2, HomeSelectCardActivity.class);
                    int i6 = StatsSummaryView.DEFAULT_MODE;
                    StatsSummaryView statsSummaryView = (StatsSummaryView) obj;
                    CategoryItem categoryItem = statsSummaryView.filterState;
                    // The copy differs from filterState in the value derived from expOrInc: true
                    // gives 0 and false gives 1. Only the copy is sent to the next screen;
                    // filterState itself is left as it is.
                    CategoryItem selectArgs = CategoryItem.copy(categoryItem, 0L, 0L, 0L, 0, !statsSummaryView.expOrInc ? 1 : 0, null, null, 0L, null, null, 0, null, 131055);
                    // The arguments travel as a JSON string under this key, so the receiving
                    // activity must read and parse the same key.
                    intent.putExtra("key_home_select_args", selectArgs.toJson());
                    context2.startActivity(intent);
                }
                return;
                
            case 8:
                BatchEditFragment batchEditFragment = (BatchEditFragment) t;
                String str3 = (String) obj;
                ActivityHost host = batchEditFragment.getHost();
                // A fragment with no ActivityHost ignores the click.
                if (host != null) {
                    ViewUtils.openFile(host, str3, "text/csv");
                }
                return;
                
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) t;
                ActivityHost host2 = settingsFragment.getHost();
                if (host2 != null) {
                    // Unlike the CSV cases, no MIME type is passed here.
                    ViewUtils.viewFile(host2, (String) obj);
                }
                return;
                
            case 10:
                MaterialSwitch materialSwitch = (MaterialSwitch) t;
                WebDavSettingsFragment webDavSettingsFragment = (WebDavSettingsFragment) obj;
                // isChecked already reflects the toggle made by this click, so sync starts only
                // when the switch has just been turned on; turning it off does nothing here.
                if (materialSwitch.isChecked()) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webDavSettingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSyncCoroutine(webDavSettingsFragment, materialSwitch, null));
                }
                return;
                
            case 11:
                TextView textView2 = (TextView) t;
                ItemListFragment itemListFragment = (ItemListFragment) obj;
                int i8 = SettingsActivity.DEFAULT_MODE;
                Context context3 = textView2.getContext();
                // The settings screen opens only when there is a context, but the fragment is
                // dismissed either way.
                if (context3 != null) {
                    Intent intent2 = new Intent(context3, SettingsActivity.class);
                    context3.startActivity(intent2);
                }
                itemListFragment.dismissSafely();
                return;
                
            case 12:
                TextView textView3 = (TextView) t;
                ItemPickerSheet itemPickerSheet = (ItemPickerSheet) obj;
                int i9 = ItemListActivity.DEFAULT_MODE;
                Context context4 = textView3.getContext();
                // Same pattern as kind 11: navigate when a context exists, then always dismiss the
                // sheet.
                if (context4 != null) {
                    Intent intent3 = new Intent(context4, ItemListActivity.class);
                    context4.startActivity(intent3);
                }
                itemPickerSheet.dismissSafely();
                return;
                
            case 13:
                TextView textView4 = (TextView) t;
                TagPickerFragment tagPickerFragment = (TagPickerFragment) obj;
                int i10 = TabbedActivity.DEFAULT_MODE;
                Context context5 = textView4.getContext();
                // Same pattern again, ending with the tag picker dismissed whether or not
                // navigation happened.
                if (context5 != null) {
                    Intent intent4 = new Intent(context5, TabbedActivity.class);
                    context5.startActivity(intent4);
                }
                tagPickerFragment.dismissSafely();
                return;
                
            case 14:
                Context context6 = (Context) t;
                PickerDialog pickerDialog = (PickerDialog) obj;
                int i11 = MainSettingsActivity.NONE;
                // Unlike kinds 11 to 13 there is no null check, so target must be a non-null
                // Context.
                context6.startActivity(new Intent(context6, MainSettingsActivity.class));
                pickerDialog.dismiss();
                return;
                
            default:
                Function0 noArgAction = (Function0) t;
                DatePickerDialog datePickerDialog = (DatePickerDialog) obj;
                // The callback runs before the date picker is dismissed.
                noArgAction.invoke();
                datePickerDialog.dismiss();
                return;
                
        }
    }
}
