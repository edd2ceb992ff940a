/*
 * Handles clicks inside one cost row. The clicked position is resolved to its BillRecord2 item;
 * index 0 then opens a date picker, and indices 1 and 2 open an edit dialog for one of the two
 * money fields. Every branch hands the record, adapter, view holder and owner to a
 * FieldUpdateLambda whose mode (0, 1 or 2) matches the field, and that callback writes the result
 * back.
 */
package app.settings;

import android.content.Context;

import java.util.Calendar;

import app.R;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill2.BillRecord2;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.dialog.DatePickerDialog;
import app.picker.DatePickerLauncher;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
    public final int index;
    public final SettingsFragment owner;
    public final BindingAdapter adapter;

    public ItemActionLambda(SettingsFragment settingsfragment, BindingAdapter itemadapter, int index) {
        this.index = index;
        owner = settingsfragment;
        adapter = itemadapter;
    }

    /**
     * Shorthand for index 0, the date-picker action.
     */
    public ItemActionLambda(BindingAdapter itemadapter, SettingsFragment settingsfragment) {
        index = 0;
        adapter = itemadapter;
        owner = settingsfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        BindingViewHolder holder = (BindingViewHolder) obj;
        // obj1 is the adapter position; EnumUtils turns it and the holder into the bound item,
        // which each branch casts to BillRecord2.
        Object item = EnumUtils.resolveItem((Integer) obj1, holder, "$this$onClick");
        switch (index) {
            case 0:
                {
                    BillRecord2 record = (BillRecord2) item;
                    // dateTime must parse with the pattern yyyy-MM-dd. The picker gets month + 1
                    // because Calendar months start at 0, so a record dated in March opens at
                    // month 3.
                    Calendar calendar = CalendarUtils.getCalendarAt(CalendarUtils.toEpochMillis(record.dateTime, "yyyy-MM-dd"));
                    int dialogType = DatePickerDialog.DEFAULT_TYPE;
                    int year = calendar.get(1);
                    int month = calendar.get(2) + 1;
                    int day = calendar.get(5);
                    FieldUpdateLambda callback = new FieldUpdateLambda(record, this.adapter, holder, this.owner, 0);
                    DatePickerLauncher.showPickerDialog(holder.context, year, month, day, callback);
                    return unit;
                }
            case 1:
                {
                    BillRecord2 record = (BillRecord2) item;
                    // The dialog is titled with cost1 and prefilled with oriMoneyNum; mode 1 tells
                    // the callback which field to overwrite.
                    String title = ViewUtils.getStringSafe(R.string.cost1, "", new Object[0]);
                    String s = record.oriMoneyNum;
                    SettingsFragment owner;
                    FieldUpdateLambda callback = new FieldUpdateLambda(record, this.adapter, holder, owner = this.owner, 1);
                    Context context = holder.context;
                    SettingsFragment.showEditDialog(context, title, s, callback);
                    return unit;
                }
            default:
                {
                    BillRecord2 record = (BillRecord2) item;
                    String title = ViewUtils.getStringSafe(R.string.cost2, "", new Object[0]);
                    String s = record.otherMoneyNum;
                    SettingsFragment owner;
                    FieldUpdateLambda callback = new FieldUpdateLambda(record, this.adapter, holder, owner = this.owner, 2);
                    Context context = holder.context;
                    SettingsFragment.showEditDialog(context, title, s, callback);
                    return unit;
                }
        }
    }
}
