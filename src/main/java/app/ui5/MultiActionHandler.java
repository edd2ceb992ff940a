/*
 * Routes one callback interface to many small behaviours: each handler holds a kind number and a
 * captured target, and invoke switches on the kind to decide how to cast both the argument and the
 * target. The cases fall into a few groups. Click handlers dismiss or navigate. List-row binders
 * create a view binding once through reflection, cache it on the row scope, and reuse it on later
 * binds. There are also two calendar jumps, a file-to-Uri mapper, an intent-extra copier, two
 * equality predicates, a string formatter, and a type-projection renderer.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.FormBinding;
import app.ledger.state.BillItemHolder;
import app.ledger.state.CategoryGroup;
import app.ledger.state.ListHeaderItem;
import app.ledger.state.TagFstCategoryUiState;
import app.setup.StringMatcher;
import app.setup.StringUtils;
import app.settings2.ColorPickerFragment;
import app.settings2.KeyboardSettingsFragment;
import app.settings2.OptionsListFragment;
import app.settings2.SettingsFragment;
import app.settings2.ToggleListFragment;
import app.startup.IntentRouterActivity;
import app.tasks.ViewModelLazy;
import app.ui.ActionClickListener;
import app.ui.binding.AccountRateBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.RadioItemBinding;
import app.ui2.WebViewActivity;

import adapter.ClickScope;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import errors.UnreachableBranchException;
import ranges.IndexRange;
import dialogs.DialogBuilder;
import binding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.b_2;

import core.UnitValue;

import model.AccountDetails;
import model.AccountRate;
import model.CountItem;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import util.DatabaseSingleton;

import format.JsonProvider;

import typeresolve.TypeProjection;
import typeresolve.Variance;

import fragment.FragmentHost;

import calendar.CalendarCell;

import functions.ActionBlock;

import runtime.Intrinsics;
import runtime.KType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiActionHandler implements ActionBlock {
    /**
     * Selects the branch in invoke. Values 0 to 21 have their own case. Any other value falls to
     * the default, which expects a TypeProjection argument.
     */
    public final int kind;
    /**
     * The captured object for the chosen kind. Its runtime type must match the cast in that kind's
     * case, or invoke fails with a ClassCastException before doing any work.
     */
    public final Object target;

    /**
     * Pairs a kind with its target without checking them, so a mismatched pair is only discovered
     * when invoke runs.
     */
    public MultiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts p1 according to kind. Side-effect cases return UnitValue.INSTANCE. Kinds 18 and 20
     * return a Boolean, kind 19 returns whatever the formatter produces, and the default returns a
     * String.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 handles a throttled button click on a ReloadDialog.
                    ActionButton actionButton = (ActionButton) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                    ReloadDialog dialog = (ReloadDialog) target;
                    FragmentHost host = dialog.getHost();
                    // When the dialog is not attached to a host, the click does nothing. Otherwise
                    // the host shows a message, and the ReloadContinuation passed with it carries
                    // the dialog so it can dismiss it later.
                    if (host != null) {
                        ViewUtils.showDialogMessage(host, new ReloadContinuation(dialog, null));
                    }
                    return it;
                }
            case 1:
                {
                    // Kind 1 saves the converter form. A blank name stops here, and the fragment
                    // stays open.
                    ActionButton it = (ActionButton) p1;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ConverterFragment fragment = (ConverterFragment) target;
                    FormBinding fb = fragment.binding;
                    // If binding was never assigned, this throws the uninitialized-property error
                    // rather than a NullPointerException. The same guard is repeated before each
                    // later read of binding.
                    if (fb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AmountInput amountInput = fb.nameInput;
                    UnitValue it2 = UnitValue.INSTANCE;
                    String name = StringMatcher.trim(String.valueOf(amountInput.getText())).toString();
                    // The name is trimmed first, so input made only of spaces counts as empty and
                    // shows the error toast.
                    if (name.length() == 0) {
                        ViewUtils.showToastRes(R.string.err_no_name, 0);
                    } else {
                        ListHeaderItem state = fragment.inputState;
                        // With no inputState, no ListHeaderItem is built and the callback is
                        // skipped, but the fragment is still dismissed below.
                        if (state != null) {
                            int inputMode = fragment.inputMode;
                            String subTitle;
                            // In input mode 1, the subtitle comes from the spaced field with every
                            // space removed and then trimmed. For example, " 12 34 " becomes
                            // "1234". Any other mode reads the subtitle field and only trims it.
                            if (inputMode == 1) {
                                FormBinding fb2 = fragment.binding;
                                if (fb2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AmountInput amountInput2 = fb2.spacedInput;
                                UnitValue it3 = UnitValue.INSTANCE;
                                subTitle = StringMatcher.trim(StringUtils.replace(String.valueOf(amountInput2.getText()), " ", "")).toString();

                            } else {
                                FormBinding fb3 = fragment.binding;
                                if (fb3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AmountInput amountInput3 = fb3.subTitleInput;
                                UnitValue it4 = UnitValue.INSTANCE;
                                subTitle = StringMatcher.trim(String.valueOf(amountInput3.getText())).toString();

                            }
                            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
                            // The new item keeps the old id and takes the current name, subtitle
                            // and mode, so the callback receives a replacement for the same entry.
                            ListHeaderItem updated = new ListHeaderItem(state.id, name, subTitle, inputMode);
                            ActionBlock cb = fragment.callback;
                            if (cb != null) {
                                cb.invoke(updated);
                            }
                        }
                        fragment.dismiss();
                    }
                    return it2;
                }
            case 2:
                {
                    // Kind 2 binds one currency-rate row in a CurrencyInputFragment list.
                    ClickScope<AccountRate> scope = (ClickScope<AccountRate>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope, "$this$onBind");
                    ViewBinding binding = scope.binding;
                    AccountRateBinding binding2;
                    // On the first bind, the static method named a(View) is looked up by
                    // reflection and its result is stored on the scope. Later binds reuse the
                    // cached binding. If that method throws, the row is left unbound. Any other
                    // reflective failure is rethrown unchecked through sneakyThrow.
                    if (binding == null) {
                        try {
                            Method method = AccountRateBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope.view);
                            Object object = invoke instanceof AccountRateBinding ? invoke : null;
                            scope.binding = (ViewBinding) object;
                            binding2 = (AccountRateBinding) scope.binding;
                        } catch (InvocationTargetException e) {
                            binding2 = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        // A cached binding of another type is treated as absent, so the row is
                        // left untouched rather than causing a cast error.
                        binding2 = (AccountRateBinding) (binding instanceof AccountRateBinding ? binding : null);
                    }
                    if (binding2 != null) {
                        AccountRateBinding self = binding2;
                        AccountRate mItem = scope.getItem();
                        self.titleText.setText(mItem.getLabel());
                        self.valueText.setText(mItem.getValue());
                        boolean visible = false;
                        String code = ((CurrencyInputFragment) target).outCurrency.code;
                        // 币种对应
                        boolean selected = Intrinsics.areEqual(mItem.currencyCode, code);
                        AppCompatImageView it2 = self.badge;
                        // The badge shows only when the row is selected and isPremium is exactly
                        // Boolean.FALSE. A null isPremium hides it.
                        if (selected && Intrinsics.areEqual(((CurrencyInputFragment) target).isPremium, Boolean.FALSE)) {
                            visible = true;
                        }
                        it2.setVisibility(visible ? View.VISIBLE : View.GONE);
                        AppCompatImageView it3 = self.marker;
                        // The marker depends only on selection, so a selected row always shows the
                        // marker even when the badge is hidden.
                        it3.setVisibility(selected ? View.VISIBLE : View.GONE);
                    }
                    return it;
                }
            case 3:
                {
                    // Kind 3 opens a confirmation dialog from a button click. The positive action
                    // is delegated to an ActionClickListener built with kind 10 and the
                    // SummaryFragment.
                    ActionButton actionButton = (ActionButton) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                    Context requireContext = actionButton.getContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
                    // The dialog is built from the button's own context, so it needs no fragment
                    // reference beyond the one handed to the positive listener.
                    DialogBuilder helper = ViewUtils.createHelper(requireContext);
                    helper.setTitle(R.string.tip);
                    helper.setMessage(R.string.tip_change_cate);
                    helper.setNegativeButton(R.string.cancel, null);
                    // The positive button label is the tip string with a primary-colour span
                    // applied to characters 0 to 6. The cancel button has no listener, so it only
                    // closes the dialog.
                    helper.setPositiveButton(ViewUtils.applyColorSpanDefault(R.color.colorPrimary, 0, 6,
                            ViewUtils.getStringSafe(R.string.tip, "", new Object[0])),
                            new ActionClickListener(10, (SummaryFragment) target));
                    helper.show();
                    return it;
                }
            case 4:
                {
                    // Kind 4 converts a millisecond Long to a calendar day and moves the
                    // CalendarFragment's calendar to it. It passes the day's two values along with
                    // the constants 1 and true.
                    Long v = (Long) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    b_2 cd = CalendarUtils.getCalendarDay(v);
                    ViewModelLazy binding = ((CalendarFragment) target).binding;
                    // This guard throws if the fragment's binding was never set, before the
                    // calendar is touched.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CalendarView) binding.calendarView).d(cd.a, cd.b, 1, true);

                    return it;
                }
            case 5:
                {
                    // Kind 5 maps each file to a file Uri in list order and passes the whole list
                    // to the target callback. An empty input produces an empty list, and the
                    // callback still runs.
                    List<? extends File> cFs = (List<? extends File>) p1;
                    Intrinsics.checkNotNullParameter(cFs, "cFs");
                    // The list is pre-sized from the input's size. If no size is available, the
                    // default of 10 is used.
                    ArrayList<Uri> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cFs, 10));
                    Iterator<? extends File> it2 = cFs.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(Uri.fromFile(it2.next()));
                    }
                    ((ActionBlock) target).invoke(arrayList);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 binds a count row using the same cached reflective binding pattern as
                    // kind 2.
                    ClickScope<CountItem> scope1 = (ClickScope<CountItem>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope1, "$this$onBind");
                    ViewBinding binding = scope1.binding;
                    ItemRadioBinding radioBinding;
                    if (binding == null) {
                        try {
                            Method method = ItemRadioBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope1.view);
                            Object object = invoke instanceof ItemRadioBinding ? invoke : null;
                            scope1.binding = (ViewBinding) object;
                            radioBinding = (ItemRadioBinding) scope1.binding;
                        } catch (InvocationTargetException e) {
                            radioBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        radioBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }
                    if (radioBinding != null) {
                        ItemRadioBinding self = radioBinding;
                        // The label shows the count as text. The radio appears only on the row
                        // whose id equals the AmountInputFragment's timestamp value, so at most
                        // rows with that exact id are marked.
                        String value = String.valueOf(scope1.getItem().count);
                        self.label.setText(value);
                        long id = scope1.getItem().id;
                        long selectedId = ((AmountInputFragment) target).timestamp;
                        View view = self.radio;
                        if (id == selectedId) {

                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                    return it;
                }
            case 7:
                {
                    // Kind 7 binds a swatch row. Each item is a list of drawable resource ids, one
                    // per image slot.
                    ClickScope<List<Integer>> scope2 = (ClickScope<List<Integer>>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope2, "$this$onBind");
                    ViewBinding binding = scope2.binding;
                    ImageGridBinding gridBinding;
                    if (binding == null) {
                        try {
                            Method method = ImageGridBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope2.view);
                            Object object = invoke instanceof ImageGridBinding ? invoke : null;
                            scope2.binding = (ViewBinding) object;
                            gridBinding = (ImageGridBinding) scope2.binding;
                        } catch (InvocationTargetException e) {
                            gridBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        gridBinding = (ImageGridBinding) (binding instanceof ImageGridBinding ? binding : null);
                    }
                    if (gridBinding != null) {
                        ImageGridBinding self = gridBinding;
                        List<Integer> mItem = scope2.getItem();
                        AppCompatImageView it2 = self.imageFive;
                        // The fifth image marks the selected row by comparing the adapter position
                        // with the fragment's selectedIndex.
                        if (scope2.getPosition() == ((SwatchPickerFragment) target).selectedIndex) {
                            it2.setVisibility(View.VISIBLE);
                        } else {
                            it2.setVisibility(View.GONE);
                        }
                        int position = scope2.getPosition();
                        IndexRange indexRange = SwatchPickerFragment.indexRange;
                        // Rows whose position lies within the shared index range, both ends
                        // included, get 3 dp of padding on every side, and all other rows get
                        // none. For example, with a range of 2 to 5, position 5 gets the padding
                        // and position 6 gets 0.
                        int padding = position >= indexRange.start && position <= indexRange.end ? (int) ViewUtils.dpToPx(3F, null) : 0;
                        // The four image views are filled in order from the item list. The item
                        // therefore needs at least four entries, or get throws an
                        // IndexOutOfBoundsException.
                        List<AppCompatImageView> images = CollectionUtils2.listOf(self.imageOne, self.imageTwo, self.imageThree, self.imageFour);
                        int index = 0;
                        for (AppCompatImageView imageView : images) {
                            int next = index + 1;
                            // This index check can only trip if the counter overflows past
                            // Integer.MAX_VALUE. It cannot happen with four views.
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            Intrinsics.checkNotNull(imageView);
                            imageView.setPadding(padding, padding, padding, padding);
                            imageView.setImageResource(mItem.get(index).intValue());
                            index = next;
                        }
                    }
                    return it;
                }
            case 8:
                {
                    // Kind 8 binds a row in a TextInputSheet list.
                    ClickScope<BillItemHolder> scope3 = (ClickScope<BillItemHolder>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope3, "$this$onBind");
                    ViewBinding binding = scope3.binding;
                    RadioItemBinding itemBinding;
                    if (binding == null) {
                        try {
                            Method method = RadioItemBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope3.view);
                            Object object = invoke instanceof RadioItemBinding ? invoke : null;
                            scope3.binding = (ViewBinding) object;
                            itemBinding = (RadioItemBinding) scope3.binding;
                        } catch (InvocationTargetException e) {
                            itemBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        itemBinding = (RadioItemBinding) (binding instanceof RadioItemBinding ? binding : null);
                    }
                    if (itemBinding != null) {
                        RadioItemBinding self = itemBinding;
                        BillItemHolder holder = scope3.getItem();
                        self.labelText.setText(holder.text);
                        int visibility = View.GONE;
                        boolean visible = false;
                        AppCompatImageView icon = self.iconView;
                        View it4 = self.radioButton;
                        // The radio button shows only when the sheet is not in default mode and
                        // the holder has showDivider set. The icon shows only in default mode, so
                        // the two never appear together.
                        if (!((TextInputSheet) target).isDefault && holder.showDivider) {
                            visible = true;
                        }
                        if (visible) {
                            visibility = View.VISIBLE;
                        }
                        it4.setVisibility(visibility);
                        AppCompatImageView it5 = icon;
                        it5.setVisibility(((TextInputSheet) target).isDefault ? View.VISIBLE : View.GONE);
                    }
                    return it;
                }
            case 9:
                {
                    // Kind 9 binds an account row. The label shows the account name, and the radio
                    // marks the row whose id matches the ReminderFragment's billId.
                    ClickScope<AccountDetails> scope4 = (ClickScope<AccountDetails>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope4, "$this$onBind");
                    ViewBinding binding = scope4.binding;
                    ItemRadioBinding radioBinding;
                    if (binding == null) {
                        try {
                            Method method = ItemRadioBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope4.view);
                            Object object = invoke instanceof ItemRadioBinding ? invoke : null;
                            scope4.binding = (ViewBinding) object;
                            radioBinding = (ItemRadioBinding) scope4.binding;
                        } catch (InvocationTargetException e) {
                            radioBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        radioBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }
                    if (radioBinding != null) {
                        ItemRadioBinding self = radioBinding;
                        AccountDetails mItem = scope4.getItem();
                        String value = mItem.name;
                        self.label.setText(value);
                        long id1 = mItem.id;
                        long selectedId = ((ReminderFragment) target).billId;
                        View view2 = self.radio;
                        if (id1 == selectedId) {
                            view2.setVisibility(View.VISIBLE);
                        } else {
                            view2.setVisibility(View.GONE);
                        }
                    }
                    return it;
                }
            case 10:
                {
                    // Kind 10 opens the licence page through the list fragment's host, then
                    // dismisses the fragment, whether or not the page could be opened.
                    ActionButton it = (ActionButton) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    int flags = WebViewActivity.FLAG_NONE;
                    SimpleListFragment simpleListFragment = (SimpleListFragment) target;
                    DatabaseSingleton.openUrl(simpleListFragment.getHost(),
                            "https://creativecommons.org/licenses/by/4.0/");
                    simpleListFragment.dismiss();
                    return it2;
                }
            case 11:
                {
                    // Kind 11 binds a text row in a TypeListDialog.
                    ClickScope<String> scope5 = (ClickScope<String>) p1;
                    UnitValue it = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(scope5, "$this$onBind");
                    ViewBinding binding = scope5.binding;
                    ItemRadioBinding radioBinding;
                    if (binding == null) {
                        try {
                            Method method = ItemRadioBinding.class.getMethod("a", View.class);
                            Object invoke = method.invoke(null, scope5.view);
                            Object object = invoke instanceof ItemRadioBinding ? invoke : null;
                            scope5.binding = (ViewBinding) object;
                            radioBinding = (ItemRadioBinding) scope5.binding;
                        } catch (InvocationTargetException e) {
                            radioBinding = null;
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        radioBinding = (ItemRadioBinding) (binding instanceof ItemRadioBinding ? binding : null);
                    }
                    if (radioBinding != null) {
                        ItemRadioBinding self = radioBinding;
                        String mItem = scope5.getItem();
                        self.label.setText(mItem);
                        View radio = self.radio;
                        // The radio shows only when the dialog is selectable and this row's
                        // position is its selectedIndex. A non-selectable dialog never marks any
                        // row.
                        if (((TypeListDialog) target).selectable && scope5.getPosition() == ((TypeListDialog) target).selectedIndex) {
                            radio.setVisibility(View.VISIBLE);
                        } else {
                            radio.setVisibility(View.GONE);
                        }
                    }
                    return it;
                }
            case 12:
                {
                    // Kind 12 fills the outgoing intent from the captured incoming one. It always
                    // copies the incoming action under key_inner_action.
                    Intent it = (Intent) p1;
                    int flags = IntentRouterActivity.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(it, "it");
                    it.putExtra("key_inner_action", ((Intent) target).getAction());
                    // The bill id is copied only when present. The 0 default applies only if the
                    // stored value is not a long.
                    if (((Intent) target).hasExtra("key_bill_id")) {
                        it.putExtra("key_bill_id", ((Intent) target).getLongExtra("key_bill_id", 0L));
                    }
                    // The select time is likewise copied only when present. The current time is
                    // used only if the stored value cannot be read as a long.
                    if (((Intent) target).hasExtra("key_select_time")) {
                        it.putExtra("key_select_time", ((Intent) target).getLongExtra("key_select_time",
                                System.currentTimeMillis()));
                    }
                    // Adds a fixed set of launch flags to the outgoing intent after the extras.
                    it.addFlags(268468224);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    // Kinds 13 to 17 handle a throttled click on a back image. Each pops the back
                    // stack of its own settings fragment type, and they differ only in the cast.
                    AppCompatImageView it = (AppCompatImageView) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((SettingsFragment) target);
                    return it2;
                }
            case 14:
                {
                    AppCompatImageView it = (AppCompatImageView) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((ToggleListFragment) target);
                    return it2;
                }
            case 15:
                {
                    AppCompatImageView it = (AppCompatImageView) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((OptionsListFragment) target);
                    return it2;
                }
            case 16:
                {
                    AppCompatImageView it = (AppCompatImageView) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ViewUtils.popBackStackSafely((KeyboardSettingsFragment) target);
                    return it2;
                }
            case 17:
                {
                    AppCompatImageView it = (AppCompatImageView) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                    ColorPickerFragment fragment = (ColorPickerFragment) target;
                    // Reads the shared warm palette list before popping. The local is not used
                    // afterwards.
                    List<String> list = ColorPickerFragment.warmPalette;
                    ViewUtils.popBackStackSafely(fragment);
                    return it2;
                }
            case 18:
                {
                    // Kind 18 is an equality predicate for CategoryGroup. It matches when both the
                    // name, compared null-safely, and the count are equal, and it ignores other
                    // fields.
                    CategoryGroup w = (CategoryGroup) p1;
                    boolean same = Intrinsics.areEqual(w.name, ((CategoryGroup) target).name) && w.count == ((CategoryGroup) target).count;
                    return same;
                }
            case 19:
                {
                    String it = (String) p1;
                    // Kind 19 formats the string with the captured AccountRate, passing fixed
                    // false flags and the constant 11.
                    Object it2 = JsonProvider.formatValue(it, false, (AccountRate) target, false, 11);
                    return it2;
                }
            case 20:
                {
                    TagFstCategoryUiState it = (TagFstCategoryUiState) p1;
                    // Kind 20 matches category states by id alone, using a null-safe comparison,
                    // so two states with the same id count as the same item even if other fields
                    // differ.
                    boolean same = Intrinsics.areEqual(it.id, ((TagFstCategoryUiState) target).id);
                    return same;
                }
            case 21:
                {
                    // Kind 21 works like kind 4, but takes the calendar view from the captured
                    // cell's holder instead of from a fragment binding.
                    Long it = (Long) p1;
                    UnitValue it2 = UnitValue.INSTANCE;
                    b_2 cd = CalendarUtils.getCalendarDay(it);
                    ((CalendarView) ((CalendarCell) target).holder.view).d(cd.a, cd.b, 1, true);
                    return it2;
                }
            default:
                {
                    // The default case renders a type projection as text. A null variance stands
                    // for a star projection and yields "*".
                    TypeProjection projection = (TypeProjection) p1;
                    Intrinsics.checkNotNullParameter(projection, "it");
                    Variance variance = projection.variance;
                    if (variance == null) {
                        return "*";
                    }
                    KType type = projection.type;
                    KType type1 = type instanceof KType ? type : null;
                    // Rendering uses the type's own render(true). If that gives null, it falls
                    // back to String.valueOf, which prints "null" for a missing type.
                    String render = type1 == null ? null : type1.render(true);
                    if (render == null) {
                        render = String.valueOf(type);
                    }
                    StringBuilder result = new StringBuilder();
                    // Adds the variance keyword before the rendered type. For example, OUT over
                    // "String" gives "out String", IN gives "in String", and INVARIANT gives just
                    // "String".
                    switch (variance) {
                        case INVARIANT:
                            result.append(render);
                            break;
                        case IN:
                            result.append("in ");
                            result.append(render);
                            break;
                        case OUT:
                            result.append("out ");
                            result.append(render);
                            break;
                        default:
                            throw new UnreachableBranchException(11);
                    }
                    return result.toString();
                }
        }
    }

    // Rethrows checked reflection errors unchanged, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the generic type is erased at runtime, so the original exception leaves
        // unchanged. Callers write throw sneakyThrow(e) only so the compiler sees that the branch
        // ends.
        throw (T) thrown;
    }

}
