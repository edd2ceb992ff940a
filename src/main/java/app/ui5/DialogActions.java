/*
 * Runs one of several UI actions for a BudgetFragment through a single Function1, and kind picks
 * the branch. Click branches confirm an action, post ListItemHandler events to an x2.d_2 view
 * model fetched through the fragment's ViewModelProvider, open a DateListFragment, or show a month
 * or year picker. The picker gets a new DialogActions of kind 2 or 3, so the chosen time flows
 * back into the fragment's date view model as a yyyy-MM or yyyy string. Kind 5 consumes
 * ListItemHandler events and reloads the fragment. Every branch returns Unit.INSTANCE.
 */
package app.ui5;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.action.SettingsSaver;
import app.bill.view.ActionButton;
import app.ui5.ListItemHandler;
import app.settings.SettingsHelper;
import app.theme.LedgerTheme;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActions implements Function1 {
    /**
     * Selects the branch in invoke and so fixes the argument type invoke expects; 0 to 7 each have
     * a case, and any other value falls to the default date-picker branch.
     */
    public final int kind;
    public final BudgetFragment fragment;

    public DialogActions(BudgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ActionButton actionButton = (ActionButton)obj;
                y6.i_2.f(actionButton, "$this$setThrottleClickListener");
                // Mode 2 skips the dialog and calls confirmAction directly; any other mode shows a
                // confirm dialog whose positive button hands the fragment to SettingsSaver.
                if(this.fragment.mode != 2) {
                    // Ask for confirmation first
                    Context context = actionButton.getContext();
                    y6.i_2.e(context, "getContext(...)");
                    G4.b_2 dialogBuilder = ViewUtils.alertDialog(context);
                    dialogBuilder.q(0x7F1202D0);
                    String message = ViewUtils.getString(0x7F1203EC, "", new Object[]{""});
                    ((s.d_2)dialogBuilder.c).f = message;
                    // The positive label is a string resource passed through colorText; the
                    // negative button is set with a null listener.
                    dialogBuilder.p(ViewUtils.colorText(0x7F060029, 0, 6, ViewUtils.getString(0x7F120079, "", new Object[0])), new SettingsSaver(9, this.fragment));
                    dialogBuilder.m(0x7F120065, null);
                    dialogBuilder.i();
                }
                else {
                    this.fragment.confirmAction();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                y6.i_2.f(((ActionButton)obj), "$this$setThrottleClickListener");
                // The event is built before the active check but posted only when the fragment is
                // active.
                ListItemHandler event = new ListItemHandler(true, false, false, 6);
                // Case 1 returns early for an inactive fragment; cases 4 and 7 express the same
                // condition as a positive check around the post.
                if(this.fragment != null && !ViewUtils.isActive(this.fragment)) {
                    return Unit.INSTANCE;
                }

                BudgetFragment owner = this.fragment;
                y6.i_2.f(owner, "owner");
                androidx.lifecycle.o0_2 store = owner.e();
                androidx.lifecycle.l0_2 factory = owner.c();
                // These steps repeat ViewModelProvider's default lookup: the key is the DefaultKey
                // prefix plus the class's qualified name, so each branch built this way reaches
                // the same view model instance for this owner.
                e2.d_2 provider = B.t.h(factory, "factory", store, factory, owner.d());
                y6.d_2 modelClass = y6.t.a(x2.d_2.class);
                String qualifiedName = modelClass.b();
                // A null qualified name means a local or anonymous class, which cannot be used as
                // a ViewModel key.
                if(qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                ((x2.d_2)provider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)).g(ListItemHandler.class.getName(), event, 0L);
                return Unit.INSTANCE;
            }
            case 2: {
                // The picker result arrives as a boxed Long; unboxing throws if it is null.
                long time = (long)(Long)obj;
                // Stored as a yyyy-MM string, so a month pick replaces any year-only value; the
                // default branch tells the two forms apart with hasMonth.
                this.fragment.getDateViewModel().setDateTime(CalendarUtils.formatDate(2, time, "yyyy-MM"));
                return Unit.INSTANCE;
            }
            case 3: {
                long time = (long)(Long)obj;
                // Only yyyy is stored, so hasMonth returns false and the next picker opens on the
                // year-only path.
                this.fragment.getDateViewModel().setDateTime(CalendarUtils.formatDate(2, time, "yyyy"));
                return Unit.INSTANCE;
            }
            case 4: {
                y6.i_2.f(((TextView)obj), "$this$setThrottleClickListener");
                ListItemHandler event = new ListItemHandler(false, true, false, 5);
                if(this.fragment == null || ViewUtils.isActive(this.fragment)) {
                    BudgetFragment owner = this.fragment;
                    y6.i_2.f(owner, "owner");
                    androidx.lifecycle.o0_2 store = owner.e();
                    androidx.lifecycle.l0_2 factory = owner.c();
                    e2.d_2 provider = B.t.h(factory, "factory", store, factory, owner.d());
                    y6.d_2 modelClass = y6.t.a(x2.d_2.class);
                    String qualifiedName = modelClass.b();
                    if(qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }

                    ((x2.d_2)provider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)).g(ListItemHandler.class.getName(), event, 0L);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                ListItemHandler event = (ListItemHandler)obj;
                y6.i_2.f(event, "it");
                // reloadCurrent takes precedence over reloadAll; when both are false, nothing is
                // reloaded.
                if(event.reloadCurrent) {
                    this.fragment.reload(false, event.keepPosition);
                }
                else if(event.reloadAll) {
                    this.fragment.reload(true, false);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                y6.i_2.f(((TextView)obj), "$this$setThrottleClickListener");
                // The date list is given the fragment's current itemId, date string and enabled
                // flag before it is shown.
                DateListFragment dateListFragment = new DateListFragment();
                BudgetFragment owner = this.fragment;
                x0.B_2 fragmentManager = owner.i();
                long itemId = owner.itemId;
                String dateTime = (String)owner.getDateViewModel().dateTime.getValue();
                boolean enabled = owner.enabled;
                y6.i_2.f(dateTime, "dateTime");
                dateListFragment.itemId = itemId;
                dateListFragment.dateTime = dateTime;
                dateListFragment.enabled = enabled;
                ViewUtils.showDialog(dateListFragment, fragmentManager, false);
                return Unit.INSTANCE;
            }
            case 7: {
                y6.i_2.f(((TextView)obj), "$this$setThrottleClickListener");
                ListItemHandler event = new ListItemHandler(true, false, true, 2);
                if(this.fragment == null || ViewUtils.isActive(this.fragment)) {
                    BudgetFragment owner = this.fragment;
                    y6.i_2.f(owner, "owner");
                    androidx.lifecycle.o0_2 store = owner.e();
                    androidx.lifecycle.l0_2 factory = owner.c();
                    e2.d_2 provider = B.t.h(factory, "factory", store, factory, owner.d());
                    y6.d_2 modelClass = y6.t.a(x2.d_2.class);
                    String qualifiedName = modelClass.b();
                    if(qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }

                    ((x2.d_2)provider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)).g(ListItemHandler.class.getName(), event, 0L);
                }

                return Unit.INSTANCE;
            }
            default: {
                y6.i_2.f(((LinearLayout)obj), "$this$setThrottleClickListener");
                // The stored date string is parsed into a Calendar only to seed the picker with
                // its year and month.
                Calendar calendar = CalendarUtils.toCalendar(CalendarUtils.parseDate(((String)this.fragment.getDateViewModel().dateTime.getValue())));
                // Month picker when the value holds a month, year picker otherwise
                if(CalendarUtils.hasMonth(((String)this.fragment.getDateViewModel().dateTime.getValue()))) {
                    int themeMode = LedgerTheme.mode;
                    Context context = ((LinearLayout)obj).getContext();
                    y6.i_2.e(context, "getContext(...)");
                    // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so adding 1
                    // gives 1 to 12; March, for example, yields 3.
                    int year = calendar.get(1);
                    int month = calendar.get(2) + 1;
                    SettingsHelper.showDatePicker(context, year, month, 0, new DialogActions(this.fragment, 2), 8);
                }
                else {
                    int themeMode = LedgerTheme.mode;
                    Context context = ((LinearLayout)obj).getContext();
                    y6.i_2.e(context, "getContext(...)");
                    // The year-only picker gets 0 as its month, and its result goes to kind 3,
                    // which stores a yyyy string.
                    SettingsHelper.showDatePicker(context, calendar.get(1), 0, 0, new DialogActions(this.fragment, 3), 12);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
