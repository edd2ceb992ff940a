/*
 * Adapts many different callbacks to a single Function1 type: id selects the branch of invoke, and
 * target holds the object that branch needs, such as a sheet, fragment, intent, currency or
 * another function. The branches bind list rows in view holders, react to clicks, copy intent
 * extras, render a type projection, compare UI states, format an amount, scroll a calendar, or
 * forward the argument to a wrapped function. A branch casts target and its argument to the types
 * it expects, so each id must be paired with a matching target when the object is built. Any
 * throwable raised inside invoke reaches the caller unwrapped.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.launch.IntentRouterActivity;

import app.ui3.CardTextView;

import app.screens.WebViewActivity;

import app.account.Account;
import app.account.Budget;
import app.account.Currency2;

import app.bill2.BillFstCategoryUiState;
import app.bill2.NoteUiState;
import app.bill2.TagFstCategoryUiState;

import app.bind.CollectionUtils;
import app.bind.CollectionUtils2;
import app.bind.OptionItem;

import app.billing.settings.ColorPickerFragment;
import app.billing.settings.OptionsListFragment;
import app.billing.settings.PickerFragment;
import app.billing.settings.SettingsListFragment;
import app.billing.settings.SwipeMenuFragment;
import app.calendar.util.ViewUtils;




import app.dialog.TimePickerDialog;

import app.ui.binding.FiveImageBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.RadioItemBinding;

import app.ui2.BindAndQueryAction;

import app.widget2.BillWidgetHelper;

import app.util3.AppUtils;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinType;
import runtime.LambdaBase;

import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import types.TypeProjection;
import types.Variance;

import errors.UnmatchedCaseException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher implements Function1 {
    /**
     * Its runtime type must match what the branch for id casts it to; a wrong pairing fails with
     * ClassCastException on the first invoke.
     */
    public final Object target;
    /**
     * Fixed at construction; values 0 to 19 pick a named branch, and any other value falls through
     * to the default branch.
     */
    public final int id;

    /**
     * Neither argument is checked here; mismatches surface only when invoke runs.
     */
    public ActionDispatcher(int i, Object c) {
        this.id = i;
        this.target = c;
    }

    /**
     * Returns Unit for the callback branches, a String, Boolean or formatted value for the mapping
     * branches, and the argument itself for the default branch.
     */
    @Override
    public final Object invoke(Object p1) {
        // Reflective binding lookups throw checked exceptions; they are rethrown unchecked.
        try {
            switch (id) {
                case 0: {
                    List<File> allTmpFile = (List<File>) p1;
                    Intrinsics.checkNotNullParameter(allTmpFile, "cFs");
                    // The capacity comes from collectionSizeOrDefault, with 10 as its fallback
                    // argument.
                    ArrayList t = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allTmpFile, 10));
                    Iterator iterator = allTmpFile.iterator();
                    while (iterator.hasNext()) {
                        File it = (File) iterator.next();
                        // Order is kept, so the i-th Uri belongs to the i-th file; an empty list
                        // passes an empty list on.
                        t.add(Uri.fromFile(it));
                    }

                    // target must be an Function1; it receives the Uri list.
                    Function1 onSave = (Function1) this.target;
                    onSave.invoke(t);
                    return Unit.INSTANCE;
                }
                case 1: {
                    BindingViewHolder onBind = (BindingViewHolder) p1;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ViewBinding binding = onBind.viewBinding;
                    ItemRadioBinding itemBinding = null;
                    // The binding is created once per holder and cached on it. A failed creation
                    // caches null, so the next bind of that holder tries again.
                    if (binding == null) {
                        try {
                            // Only InvocationTargetException is swallowed, which leaves the row
                            // unbound. Other reflection failures, such as a missing method, reach
                            // the outer catch and are rethrown.
                            Object result = ItemRadioBinding.class.getMethod("a", View.class).invoke((Object) null, onBind.itemView);
                            if (result instanceof ItemRadioBinding) {
                                itemBinding = (ItemRadioBinding) result;
                            }
                        } catch (InvocationTargetException e) {
                        }

                        onBind.viewBinding = itemBinding;
                    } else {
                        // A cached binding of another type yields null, and the row is then left
                        // as it is.
                        itemBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }

                    if (itemBinding != null) {
                        Account item = (Account) onBind.getModel();
                        itemBinding.label.setText(String.valueOf(item.name));
                        View radioButton = itemBinding.radioButton;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "rbLedgerSelect");
                        ItemPickerSheet pickerSheet = (ItemPickerSheet) this.target;
                        // For example, with selectedId 5 the row whose account id is 5 shows its
                        // radio button and every other row hides it.
                        radioButton.setVisibility(item.id == pickerSheet.selectedId ? View.VISIBLE : View.GONE);
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    BindingViewHolder onBind = (BindingViewHolder) p1;
                    AppUtils companion = EventColorsPickerSheet.companion;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ViewBinding binding = onBind.viewBinding;
                    FiveImageBinding itemBinding = null;
                    if (binding == null) {
                        try {
                            Object result = FiveImageBinding.class.getMethod("a", View.class).invoke((Object) null, onBind.itemView);
                            if (result instanceof FiveImageBinding) {
                                itemBinding = (FiveImageBinding) result;
                            }
                        } catch (InvocationTargetException e) {
                        }

                        onBind.viewBinding = itemBinding;
                    } else {
                        itemBinding = (FiveImageBinding) (binding instanceof FiveImageBinding ? binding : null);
                    }

                    if (itemBinding != null) {
                        List icons = (List) onBind.getModel();
                        EventColorsPickerSheet sheet = (EventColorsPickerSheet) this.target;
                        // 0 and 8 are View.VISIBLE and View.GONE; only the row at the sheet's
                        // selected position shows the mark.
                        itemBinding.selectedMark.setVisibility(onBind.getPosition() == sheet.selectedPosition ? 0 : 8);
                        int position = onBind.getPosition();
                        int padding;
                        // Positions 2 through 6 inclusive get 3dp of padding on every side; for
                        // example, position 2 gets 3dp and position 7 gets none.
                        if (2 <= position && position < 7) {
                            padding = (int) ViewUtils.dpToPx(3.0F, null);
                        } else {
                            padding = 0;
                        }
                        AppCompatImageView[] views = new AppCompatImageView[4];
                        views[0] = itemBinding.firstIcon;
                        views[1] = itemBinding.secondIcon;
                        views[2] = itemBinding.thirdIcon;
                        views[3] = itemBinding.fourthIcon;
                        int index = 0;
                        // The model list holds icon resource ids in the same order as the four
                        // views, so it needs at least four entries or icons.get throws.
                        for (Object element : CollectionUtils.listOf(views)) {
                            int next = index + 1;
                            // Overflow guard for the counter; four elements cannot reach it.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            AppCompatImageView view = (AppCompatImageView) element;
                            Intrinsics.checkNotNull(view);
                            view.setPadding(padding, padding, padding, padding);
                            view.setImageResource(((Number) icons.get(index)).intValue());
                            index = next;
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 3: {
                    BindingViewHolder onBind = (BindingViewHolder) p1;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ViewBinding binding = onBind.viewBinding;
                    RadioItemBinding itemBinding = null;
                    if (binding == null) {
                        try {
                            Object result = RadioItemBinding.class.getMethod("a", View.class).invoke((Object) null, onBind.itemView);
                            if (result instanceof RadioItemBinding) {
                                itemBinding = (RadioItemBinding) result;
                            }
                        } catch (InvocationTargetException e) {
                        }

                        onBind.viewBinding = itemBinding;
                    } else {
                        itemBinding = (RadioItemBinding) (binding instanceof RadioItemBinding ? binding : null);
                    }

                    if (itemBinding != null) {
                        NoteUiState n = (NoteUiState) onBind.getModel();
                        itemBinding.label.setText(n.note);
                        View radioButton = itemBinding.radioButton;
                        NotePickerSheet sheet = (NotePickerSheet) this.target;

                        // In action mode the icon shows and the radio button stays hidden; outside
                        // it, only selected notes show the radio button, so the two never show
                        // together.
                        radioButton.setVisibility(!sheet.showAction && n.selected ? 0 : 8);
                        itemBinding.iconImage.setVisibility(sheet.showAction ? 0 : 8);
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    BindingViewHolder onBind = (BindingViewHolder) p1;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ViewBinding binding = onBind.viewBinding;
                    ItemRadioBinding itemBinding = null;
                    if (binding == null) {
                        try {
                            Object result = ItemRadioBinding.class.getMethod("a", View.class).invoke((Object) null, onBind.itemView);
                            if (result instanceof ItemRadioBinding) {
                                itemBinding = (ItemRadioBinding) result;
                            }
                        } catch (InvocationTargetException e) {
                        }

                        onBind.viewBinding = itemBinding;
                    } else {
                        itemBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }

                    if (itemBinding != null) {
                        Budget l = (Budget) onBind.getModel();
                        itemBinding.label.setText(l.name);
                        View radioButton = itemBinding.radioButton;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "rbLedgerSelect");

                        TransactionDetailSheet detailSheet = (TransactionDetailSheet) this.target;
                        // The radio button marks the budget whose id equals the sheet's recordId.
                        radioButton.setVisibility(l.id == detailSheet.recordId ? View.VISIBLE : View.GONE);
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    CardTextView textView = (CardTextView) p1;
                    Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                    int flags = WebViewActivity.FLAGS;
                    LicenseSheet sheet = (LicenseSheet) this.target;
                    // Opens the link with the sheet's context and then dismisses the sheet, so the
                    // click both leaves and closes it.
                    BillWidgetHelper.launchInBackground2(sheet.requireContext(), "https://creativecommons.org/licenses/by/4.0/");
                    sheet.dismissSafely();
                    return Unit.INSTANCE;
                }
                case 6: {
                    BindingViewHolder onBind = (BindingViewHolder) p1;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    ViewBinding binding = onBind.viewBinding;
                    ItemRadioBinding itemBinding = null;
                    if (binding == null) {
                        try {
                            Object result = ItemRadioBinding.class.getMethod("a", View.class).invoke((Object) null, onBind.itemView);
                            if (result instanceof ItemRadioBinding) {
                                itemBinding = (ItemRadioBinding) result;
                            }
                        } catch (InvocationTargetException e) {
                        }

                        onBind.viewBinding = itemBinding;
                    } else {
                        itemBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }

                    if (itemBinding != null) {
                        String v = (String) onBind.getModel();
                        itemBinding.label.setText(v);
                        View radioButton = itemBinding.radioButton;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "rbLedgerSelect");
                        StringPickerSheet pick = (StringPickerSheet) this.target;
                        // Needs both conditions: with showConfirm off, no row shows the radio
                        // button even at selectedIndex.
                        radioButton.setVisibility(pick.showConfirm && onBind.getPosition() == pick.selectedIndex ? 0 : 8);
                    }

                    return Unit.INSTANCE;
                }
                case 7: {
                    Intent intent = (Intent) p1;
                    int flags = IntentRouterActivity.FLAGS;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    Intent source = (Intent) this.target;
                    // The source action is forwarded as an extra, so the receiver can tell which
                    // action started it.
                    intent.putExtra("key_inner_action", source.getAction());
                    // Extras are copied only when present; the fallback values apply only if the
                    // stored extra is not a long.
                    if (source.hasExtra("key_bill_id")) {
                        intent.putExtra("key_bill_id", source.getLongExtra("key_bill_id", 0L));
                    }
                    if (source.hasExtra("key_select_time")) {
                        intent.putExtra("key_select_time",
                                source.getLongExtra("key_select_time", System.currentTimeMillis()));
                    }
                    intent.addFlags(268468224);
                    return Unit.INSTANCE;
                }
                case 8: {
                    AppCompatImageView view = (AppCompatImageView) p1;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    // The same pattern repeats in the next four branches: a click on the icon pops
                    // the target fragment off the back stack through ViewUtils.
                    ViewUtils.popBackStackSafely((SwipeMenuFragment) this.target);
                    return Unit.INSTANCE;
                }
                case 9: {
                    AppCompatImageView view = (AppCompatImageView) p1;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((SettingsListFragment) this.target);
                    return Unit.INSTANCE;
                }
                case 10: {
                    AppCompatImageView view = (AppCompatImageView) p1;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((OptionsListFragment) this.target);
                    return Unit.INSTANCE;
                }
                case 11: {
                    AppCompatImageView view = (AppCompatImageView) p1;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((PickerFragment) this.target);
                    return Unit.INSTANCE;
                }
                case 12: {
                    AppCompatImageView view = (AppCompatImageView) p1;
                    List items = ColorPickerFragment.items;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((ColorPickerFragment) this.target);
                    return Unit.INSTANCE;
                }
                case 13: {
                    TypeProjection it = (TypeProjection) p1;
                    Intrinsics.checkNotNullParameter(it, "it");

                    Variance variance = it.variance;
                    String prefix;
                    // A null variance marks a star projection, so no type is rendered.
                    if (variance == null) {
                        prefix = "*";
                    } else {
                        KotlinType type = it.type;
                        String rendered = null;
                        if (type != null) {
                            rendered = type.render(true);
                        }
                        if (rendered == null) {
                            // Fallback when there is no rendering; a null type becomes the text
                            // "null".
                            rendered = String.valueOf(type);
                        }

                        // For example, ordinal 2 with a type rendering as String gives "out
                        // String", and ordinal 0 gives just "String".
                        switch (variance.ordinal()) {
                            case 0:
                                prefix = rendered;
                                break;
                            case 1:
                                prefix = "in " + rendered;
                                break;
                            case 2:
                                prefix = "out " + rendered;
                                break;
                            default:
                                // Any ordinal beyond the three handled ones is rejected rather
                                // than rendered.
                                throw new UnmatchedCaseException(10);
                        }
                    }

                    return prefix;
                }
                case 14: {
                    BillFstCategoryUiState it = (BillFstCategoryUiState) p1;
                    BillFstCategoryUiState c = (BillFstCategoryUiState) this.target;
                    // Two bill categories match when their names are equal (null-safe) and their
                    // billType values are equal.
                    return (Intrinsics.areEqual(it.name, c.name) && it.billType == c.billType ? true : false);
                }
                case 15:
                    // Formats the string amount with the target's currency; the other arguments
                    // are passed as fixed values.
                    return app.background.AppUtils.formatAmountWithSign((String) p1, false, (Currency2) this.target, false, 11);

                case 16:
                    // Tag categories match on id alone, compared null-safe.
                    return Intrinsics.areEqual(((TagFstCategoryUiState) p1).id, ((TagFstCategoryUiState) this.target).id);

                case 17: {
                    // Converts the epoch-millisecond value to a calendar day and scrolls the
                    // dialog to the first day of that month, whatever the day of the argument.
                    Calendar day = ViewUtils.toCalendar((Long) p1);
                    TimePickerDialog dialog = (TimePickerDialog) this.target;
                    ((CalendarView) dialog.binding.calendarView).scrollToCalendar(day.getYear(), day.getMonth(), 1, true);
                    return Unit.INSTANCE;
                }
                case 18:
                    Intrinsics.checkNotNullParameter(p1, "it");
                    // The argument is only null-checked and otherwise ignored; the result of the
                    // wrapped no-argument function is returned as is.
                    return ((Function0) ((LambdaBase) this.target)).invoke();
                case 19: {
                    OptionItem it = (OptionItem) p1;
                    Intrinsics.checkNotNullParameter(it, "it");

                    Function2 option = (Function2) this.target;
                    // Splits the option into its index and value and returns whatever the
                    // two-argument function returns.
                    Object invoke = option.invoke(it.index, it.value);
                    return invoke;
                }
                // Any id outside 0 to 19 lands here: the argument is handed to the target action
                // and then returned unchanged.
                default: {
                    ((BindAndQueryAction) this.target).invoke(p1);
                    return p1;
                }
            }
        } catch (Throwable thrown) {
            // The same throwable is rethrown unwrapped, including checked ones that invoke cannot
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps a no-argument function as branch 18; the action must also be a LambdaBase or the cast
     * fails here.
     */
    public ActionDispatcher(Function0 action) {
        this(18, (Object) ((LambdaBase) action));
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchecked; the
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
