/*
 * Bottom-sheet form that edits an existing SavingGoal or creates a new one when installment is
 * null. onCreateView inflates the layout, resolves every required child view into a
 * FragmentBillBinding, wires throttled click handlers and a day-count text watcher, and subscribes
 * to ChangeEvent through a fragment-scoped EventViewModel. onViewCreated then fills the fields
 * from the goal, or from defaults when there is none. Chosen values live in view tags: the begin
 * button holds a start-of-day time, the end button holds an end-of-day time or Long.MAX_VALUE for
 * an open end, the account button holds a Currency2 and the icon view holds an icon name.
 * setBeginDate and setEndDate keep the begin date no later than the end date.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import app.account.Currency2;
import app.account.SavingGoal;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import helpers.EnumUtils;
import app.coroutines.EventViewModel;
import app.event.ChangeEvent;
import app.widget.FragmentBillBinding;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class InstallmentDetailFragment extends SheetDialogFragment {

    /**
     * Null means a new goal. Otherwise its fields prefill the form and choose the title and hint
     * strings.
     */
    public SavingGoal installment;

    /**
     * Assigned in onCreateView. getBinding throws if anything reads it earlier.
     */
    public FragmentBillBinding binding;

    public Function0 onConfirm;

    public Function1 resultCallback;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The title string resource depends only on whether a goal is being edited.
        int titleRes = this.installment == null ? 2131886161 : 2131886241;
        ((CardTextView) getBinding().editTitle).setText(titleRes);
        TextView deadlineHint = (TextView) getBinding().deadlineHint;
        // The hint shows only for an existing goal.
        deadlineHint.setVisibility(this.installment != null ? View.VISIBLE : View.GONE);
        // Runs only for an existing goal, where the hint text is chosen by whether
        // SavingGoal.isExpired holds.
        if (deadlineHint.getVisibility() == View.VISIBLE) {
            SavingGoal savingGoal = this.installment;
            deadlineHint.setText(savingGoal != null && SavingGoal.isExpired(savingGoal) ? 2131886201 : 2131886209);
        }
        SavingGoal savingGoal = this.installment;
        String iconName;
        // Falls back to "freeicon1" when there is no goal or its iconKey is null.
        if (savingGoal == null || (iconName = savingGoal.iconKey) == null) {
            iconName = "freeicon1";
        }
        setIconName(iconName);
        SavingGoal goalForName = this.installment;
        String name = goalForName != null ? goalForName.name : null;
        ((ImeEditText) getBinding().etAmount).setText(name == null ? "" : name);
        // The etRate field receives the goal's targetMoney, and etAmount above receives its name.
        ImeEditText amountInput = (ImeEditText) getBinding().etRate;
        ViewUtils.addTextChangeListener(amountInput);
        SavingGoal goalForAmount = this.installment;
        String amount = goalForAmount != null ? goalForAmount.targetMoney : null;
        amountInput.setText(amount != null ? amount : "");
        SavingGoal goalForBegin = this.installment;
        // A new goal starts now. An existing goal uses its currentMoney value as the begin time.
        long beginTime = goalForBegin != null ? goalForBegin.currentMoney : System.currentTimeMillis();
        SavingGoal goalForEnd = this.installment;
        // With no goal, the end defaults to begin plus 13 days in milliseconds.
        long endTime = goalForEnd != null ? goalForEnd.deadlineMillis : TimeUnit.DAYS.toMillis(13L) + beginTime;
        // Begin is set first and may move the end itself. setEndDate then overwrites the end with
        // endTime, and pulls the begin back if the begin now lies past it.
        setBeginDate(beginTime);
        setEndDate(endTime);
        // Must run after both setters, because it reads both date tags.
        updateDayCount();
        SavingGoal goalForCurrency = this.installment;
        Currency2 currency;
        if (goalForCurrency == null || (currency = goalForCurrency.mainCurrency) == null) {
            // A goal without a mainCurrency, or no goal at all, gets
            // CurrencyRepository.standardCurrency.
            currency = CurrencyRepository.standardCurrency;
        }
        // Besides storing the currency, this refreshes the amount hint in that currency.
        setAccount(currency);
    }

    // Shows the inclusive number of days between the begin and end dates; empty when the end is open.
    public final void updateDayCount() {
        // An open end is stored as Long.MAX_VALUE, so it cannot be used for a day difference.
        long endDate = SavingPlanForm.tagTime(getBinding().btnEndDate);
        if (endDate == Long.MAX_VALUE) {
            ((ImeEditText) getBinding().etName).setText("");
        } else {
            ((ImeEditText) getBinding().etName).setText(String.valueOf(CalendarUtils.diffDays(endDate, SavingPlanForm.tagTime(getBinding().btnBeginDate)) + 1));
        }
        // The setText above fires the SavingPlanDays watcher registered on etName in onCreateView.
        getBinding().etName.clearFocus();
    }

    @Override // app.settings.SheetDialogFragment
    public final Integer getPeekHeight() {
        // Peek height is 50 dp, converted to pixels.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the two-argument overload; savedInstanceState is not used.
        return onCreateView(inflater, container);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching; the container only supplies layout parameters.
        View view = inflater.inflate(2131492935, container, false);
        // i always holds the ID being looked up, so the final exception names the first view that
        // was missing.
        int i = 2131296398;
        // Each lookup is nested inside the previous one. A null at any level falls through to the
        // throw at the end.
        CardTextView btnBeginDate = (CardTextView) ViewBindings.findChildViewById(view, 2131296398);
        if (btnBeginDate != null) {
            i = 2131296408;
            CardTextView editTitle = (CardTextView) ViewBindings.findChildViewById(view, 2131296408);
            if (editTitle != null) {
                i = 2131296434;
                // btnRemove is not kept in the binding; its listener is attached directly below.
                TextView btnRemove = (TextView) ViewBindings.findChildViewById(view, 2131296434);
                if (btnRemove != null) {
                    i = 2131296474;
                    CardTextView btnEndDate = (CardTextView) ViewBindings.findChildViewById(view, 2131296474);
                    if (btnEndDate != null) {
                        i = 2131296475;
                        TextView deadlineHint = (TextView) ViewBindings.findChildViewById(view, 2131296475);
                        if (deadlineHint != null) {
                            i = 2131296522;
                            CardTextView btnAccount = (CardTextView) ViewBindings.findChildViewById(view, 2131296522);
                            if (btnAccount != null) {
                                i = 2131296737;
                                ImeEditText etName = (ImeEditText) ViewBindings.findChildViewById(view, 2131296737);
                                if (etName != null) {
                                    i = 2131296740;
                                    ImeEditText etAmount = (ImeEditText) ViewBindings.findChildViewById(view, 2131296740);
                                    if (etAmount != null) {
                                        i = 2131296746;
                                        ImeEditText etRate = (ImeEditText) ViewBindings.findChildViewById(view, 2131296746);
                                        if (etRate != null) {
                                            i = 2131296892;
                                            AppCompatImageView categoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296892);
                                            if (categoryIcon != null) {
                                                i = 2131297043;
                                                CardView btnIcon = (CardView) ViewBindings.findChildViewById(view, 2131297043);
                                                if (btnIcon != null) {
                                                    i = 2131297616;
                                                    TextView repeatLabel = (TextView) ViewBindings.findChildViewById(view, 2131297616);
                                                    if (repeatLabel != null) {
                                                        FragmentBillBinding fragmentBillBinding = new FragmentBillBinding(0);
                                                        fragmentBillBinding.root = view;
                                                        fragmentBillBinding.btnBeginDate = btnBeginDate;
                                                        fragmentBillBinding.editTitle = editTitle;
                                                        fragmentBillBinding.btnEndDate = btnEndDate;
                                                        fragmentBillBinding.deadlineHint = deadlineHint;
                                                        fragmentBillBinding.btnAccount = btnAccount;
                                                        fragmentBillBinding.etName = etName;
                                                        fragmentBillBinding.etAmount = etAmount;
                                                        fragmentBillBinding.etRate = etRate;
                                                        fragmentBillBinding.categoryIcon = categoryIcon;
                                                        fragmentBillBinding.btnIcon = btnIcon;
                                                        fragmentBillBinding.repeatLabel = repeatLabel;
                                                        // Must be assigned before the getBinding() calls
                                                        // that follow, or they would throw.
                                                        this.binding = fragmentBillBinding;
                                                        btnRemove.setOnClickListener(v -> dismissSafely());
                                                        // Each view gets its own SavingPlanFormClicks kind:
                                                        // 1 deadline hint, 2 title, 3 icon, 4 begin date, 5
                                                        // end date, and 6 account below.
                                                        ViewUtils.setThrottledClickListener(getBinding().deadlineHint, new SavingPlanFormClicks(this, 1));
                                                        ViewUtils.setThrottledClickListener(getBinding().editTitle, new SavingPlanFormClicks(this, 2));
                                                        ViewUtils.setThrottledClickListener(getBinding().btnIcon, new SavingPlanFormClicks(this, 3));
                                                        ViewUtils.setThrottledClickListener(getBinding().btnBeginDate, new SavingPlanFormClicks(this, 4));
                                                        ViewUtils.setThrottledClickListener(getBinding().btnEndDate, new SavingPlanFormClicks(this, 5));
                                                        ((TextView) getBinding().repeatLabel).setText(ViewUtils.getQuantityStringSafe(2131755012, 0, new Object[0]));
                                                        ((ImeEditText) getBinding().etName).addTextChangedListener(new SavingPlanDays(this));
                                                        ViewUtils.setThrottledClickListener(getBinding().btnAccount, new SavingPlanFormClicks(this, 6));
                                                        // Kind 7 is not a click handler; it is the
                                                        // ChangeEvent observer registered below.
                                                        SavingPlanFormClicks observer = new SavingPlanFormClicks(this, 7);
                                                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                                        // Main.immediate runs observer callbacks directly
                                                        // when already on the main thread, instead of
                                                        // re-posting them.
                                                        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                                                        androidx.lifecycle.ViewModelStore store = getViewModelStore();
                                                        androidx.lifecycle.ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                        // Scoped to this fragment's ViewModelStore, so the
                                                        // EventViewModel lives as long as that store.
                                                        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, getDefaultViewModelCreationExtras());
                                                        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventViewModel.class);
                                                        String qualifiedName = modelClass.getQualifiedName();
                                                        if (qualifiedName == null) {
                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                        }
                                                        // The key is ViewModelProvider's default-key prefix
                                                        // plus the class name, so a plain
                                                        // get(EventViewModel.class) on the same store
                                                        // returns this same instance.
                                                        EventViewModel eventViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), EventViewModel.class);
                                                        // Observes events named by ChangeEvent's class name,
                                                        // bound to this fragment's lifecycle and delivered
                                                        // on the immediate main dispatcher.
                                                        eventViewModel.observeEvent(this, ChangeEvent.class.getName(), immediate, observer);
                                                        LinearLayout root = (LinearLayout) getBinding().root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private FragmentBillBinding getBinding() {
        FragmentBillBinding fragmentBillBinding = this.binding;
        if (fragmentBillBinding != null) {
            return fragmentBillBinding;
        }
        // Throws UninitializedPropertyAccessException; the throw null that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Resolution order is the account button's tag, then the goal's mainCurrency, then the
     * standard currency. For example, a new goal with no tag yet resolves to
     * CurrencyRepository.standardCurrency.
     */
    public final Currency2 getSelectedItem() {
        Currency2 currency2;
        Object obj;
        // A tag that is null or not a Currency2 counts as no selection.
        Object obj2 = getBinding().btnAccount.getTag();
        if (obj2 instanceof Currency2) {
            obj = obj2;
        } else {
            obj = null;
        }
        Currency2 account = (Currency2) obj;
        if (account != null) {
            return account;
        }
        SavingGoal savingGoal = this.installment;
        if (savingGoal != null) {
            currency2 = savingGoal.mainCurrency;
        } else {
            currency2 = null;
        }
        if (currency2 != null) {
            return currency2;
        }
        return CurrencyRepository.standardCurrency;
    }

    public final void setAccount(Currency2 account) {
        // Stored in the tag so that getSelectedItem can read the choice back.
        getBinding().btnAccount.setTag(account);
        ((CardTextView) getBinding().btnAccount).setText(account.symbol());
        // The hint shows a zero amount formatted for the selected currency.
        String hint = AppUtils.formatAmount("0.00", false, account, false, 11);
        ((ImeEditText) getBinding().etRate).setHint(hint);
    }

    // Moves the end date 13 days past the begin date when the begin date passes it.
    public final void setBeginDate(long timestamp) {
        // The tag stores the start of the day, while the button text is formatted from the raw
        // timestamp.
        Long startOfDay = CalendarUtils.startOfDay(timestamp);
        getBinding().btnBeginDate.setTag(startOfDay);
        ((CardTextView) getBinding().btnBeginDate).setText(CalendarUtils.formatDate(3, timestamp, null));
        long beginDate = SavingPlanForm.tagTime(getBinding().btnBeginDate);
        // An open end (Long.MAX_VALUE) never triggers this. Example: with the end on the 10th,
        // moving the begin to the 20th sets the end to 13 days after the start of the 20th.
        if (beginDate > SavingPlanForm.tagTime(getBinding().btnEndDate)) {
            // setEndDate's mirror check then finds begin ≤ end, so the two setters call each other
            // at most once.
            setEndDate(TimeUnit.DAYS.toMillis(13L) + beginDate);
        }
    }

    // Long.MAX_VALUE marks an open end date; otherwise the tag holds the end of that day.
    public final void setEndDate(long timestamp) {
        Long l;
        CardTextView cardTextView = (CardTextView) getBinding().btnEndDate;
        // Long.MAX_VALUE is stored unchanged as the open-end marker. Any other time is widened to
        // the end of its day.
        if (timestamp == Long.MAX_VALUE) {
            l = Long.valueOf(timestamp);
        } else {
            l = null;
        }
        if (l == null) {
            l = Long.valueOf(CalendarUtils.endOfDay(timestamp));
        }
        cardTextView.setTag(l);
        // An open end shows a string resource instead of a date.
        cardTextView.setText(timestamp == Long.MAX_VALUE ? ViewUtils.getStringSafe(2131886921, "", new Object[0]) : CalendarUtils.formatDate(3, timestamp, null));
        long longTagOrNow = SavingPlanForm.tagTime(getBinding().btnEndDate);
        // Mirrors setBeginDate. A begin past a real end is moved to 13 days before that end, which
        // setBeginDate then accepts without calling back.
        if (longTagOrNow != Long.MAX_VALUE && SavingPlanForm.tagTime(getBinding().btnBeginDate) > longTagOrNow) {
            setBeginDate(longTagOrNow - TimeUnit.DAYS.toMillis(13L));
        }
    }

    public final void setIconName(String iconName) {
        AppCompatImageView categoryIcon = (AppCompatImageView) getBinding().categoryIcon;
        // The tag keeps the chosen name for later reading; the drawable itself is looked up by
        // name among mipmap resources.
        categoryIcon.setTag(iconName);
        categoryIcon.setImageResource(ViewUtils.getResourceIdByName(iconName, "mipmap"));
    }
}
