/*
 * Keeps an amount entry keypad: it inflates its layout, gathers every child view into a
 * ScreenBinding, and holds the formula in expression, where digits may be joined by one of the
 * letters p, r, m and d for the four operations. onKeyPressed edits or evaluates that string, and
 * refreshDisplay renders it with grouped digits, operator symbols and the currency, while the
 * confirm key's label follows the isCredit, isCash, isLocked and isDiscount flags. The setup
 * methods attach click handlers by passing an integer action code to CalculatorClicks, and the
 * bind and apply methods fill the cards from an EditResult or a BillRecord3. The card setters keep
 * each card's current value in its view tag, and isFresh decides whether choosing an account also
 * switches the currency.
 */
package app.ui3;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;

import coroutines.CoroutineHelper;

import kotlinx.coroutines.Job;



import app.billing.settings.BillTypeHideFlags;
import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;








import kotlin.text.StringsKt;



import kotlin.collections.CollectionsKt;



import app.budget.ui.KeypadClickListener;

import app.budget.ui.StringClickListener;





import app.db.schema.Name;

import app.account.Account2;

import app.account.Bill;

import app.account.Currency2;

import app.account.OtherMoney;

import app.account2.AccountRepository;

import app.account2.CurrencyRepository;


import app.ui.binding.ScreenBinding;

import app.background.AppUtils;

import app.bill.ui.ItemListBuilder;


import app.bill2.BillRecord3;

import app.bill2.EditResult;



import androidx.core.view.ViewCompat;

import kotlin.Result;

import kotlin.Unit;

import helpers.EnumUtils;

import kotlin.ranges.RangesKt;

import kotlin.ResultKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.money.OtherMoneyKeys;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.Dispatchers;

public final class CalculatorView extends LinearLayout {
    /**
     * Built only from lookups that all returned non-null, so its members can be read directly once
     * the constructor has returned.
     */
    public final ScreenBinding binding;
    /**
     * Starts as CurrencyRepository.defaultCurrency; setCurrency assigns only non-null values, so a
     * null argument there keeps this one.
     */
    public Currency2 currency;
    /**
     * The record last handed to applyResult.
     */
    public BillRecord3 lastResult;
    /**
     * Digits and '.', with the letters p, r, m and d standing for plus, minus, times and divide,
     * as refreshDisplay renders and onKeyPressed computes them; it starts as "0", and within this
     * class it is written only through setCalcFormula, which turns commas into dots.
     */
    public String expression;
    /**
     * Tri-state flags read by refreshDisplay for the confirm label; a null value lets the next
     * flag decide.
     */
    public Boolean isCash;
    /**
     * Besides the confirm label, it picks the word inside bindCompactResult's refund message, as
     * isCash does in bindFullResult.
     */
    public Boolean isCredit;
    public Boolean isPaid;
    /**
     * Set by setLocked; applyResult fills the date card only while this is still null.
     */
    public Boolean isLocked;
    public Boolean isShared;
    /**
     * While it is null, setSecondAccount may adopt the second account's currency; once it is
     * non-null, setSecondAccount leaves the currency alone.
     */
    public Boolean isDiscount;
    /**
     * Starts as CalculatorParts.NO_ACTION; setupForNew stores its action argument here, and
     * setupViews stores a non-null onOpenCallback, each before running setup.
     */
    public Function0 pendingAction;
    /**
     * True once the constructor has bound every view; setLocked and applyResult set it back to
     * false.
     */
    public boolean isReady;
    /**
     * Host callbacks, each with a plain getter and setter further down.
     */
    public Function2 onConfirmListener;
    public Function1 onReturnConfirmListener;
    public Function1 onBillTypeChangeListener;
    public Function0 onSelectLedgerListener;
    /**
     * These three counters are reset to zero by onKeyPressed whenever the key pressed is not an
     * operator.
     */
    public int digitCount;
    public int decimalCount;
    public int operatorCount;
    public Job listener;
    /** The keypad's running save (CalculatorLoadJob), so that repeated clicks start no second one. */
    public Job loadJob;
    public Function0 valueCallback;
    /**
     * Starts empty; applyResult stores the record's lendBorrowPeople here, which is separate from
     * the note card that setNote fills.
     */
    public String note;
    /**
     * True after construction; the bind methods clear it and applyResult sets it from its
     * argument. While it holds, setAccount, setPayerId and setSecondAccount take the chosen
     * account's main currency.
     */
    public boolean isFresh;
    /**
     * selectTab sets it to -1 when asked to reset.
     */
    public int pendingIndex;
    /**
     * Set by a sheet that shows the keypad on its own, open from the start (the balance sheet):
     * TRUE there; null while the bill editor opens and closes it.
     */
    public Boolean isOpen;
    /** Whether such a sheet's keypad opens the note's keyboard by itself; the balance sheet's does not. */
    public boolean autoOpen;
    /**
     * A sheet's own key of the note history (the balance sheet's "update_balance"); setupViews makes
     * it the keypad's pending action, which the note dialog asks for the history.
     */
    public Function0 onOpenCallback;

    public CalculatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The expression has to start as "0" because onKeyPressed replaces a lone "0" with the
        // first digit instead of appending to it.
        this.expression = "0";
        this.currency = CurrencyRepository.defaultCurrency;
        this.note = "";
        this.pendingAction = CalculatorParts.NO_ACTION;
        // The layout is inflated without attaching and then added by hand, so its root becomes a
        // child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(2131493124, this, false);
        this.addView(view);
        // rId always holds the id about to be looked up, so when a lookup returns null the
        // exception at the end names that exact view; each nested step below repeats this pattern
        // for the next id.
        int rId = 2131296382;
        CardTextView toggleCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296382);
        if(toggleCard != null) {
            rId = 2131296385;
            CardTextView flagsCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296385);
            if(flagsCard != null) {
                rId = 2131296386;
                TextView noteText = (TextView)ViewBindings.findChildViewById(view, 2131296386);
                if(noteText != null) {
                    rId = 2131296387;
                    CardTextView linkedBillCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296387);
                    if(linkedBillCard != null) {
                        rId = 2131296389;
                        CardTextView tagsCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296389);
                        if(tagsCard != null) {
                            rId = 2131296418;
                            CardTextView keyCard1 = (CardTextView)ViewBindings.findChildViewById(view, 2131296418);
                            if(keyCard1 != null) {
                                rId = 2131296419;
                                CardTextView keyCard2 = (CardTextView)ViewBindings.findChildViewById(view, 2131296419);
                                if(keyCard2 != null) {
                                    rId = 2131296420;
                                    CardTextView keyCard3 = (CardTextView)ViewBindings.findChildViewById(view, 2131296420);
                                    if(keyCard3 != null) {
                                        rId = 2131296421;
                                        CardTextView keyCard4 = (CardTextView)ViewBindings.findChildViewById(view, 2131296421);
                                        if(keyCard4 != null) {
                                            rId = 2131296422;
                                            CardTextView keyCard5 = (CardTextView)ViewBindings.findChildViewById(view, 2131296422);
                                            if(keyCard5 != null) {
                                                rId = 2131296423;
                                                CardTextView keyCard6 = (CardTextView)ViewBindings.findChildViewById(view, 2131296423);
                                                if(keyCard6 != null) {
                                                    rId = 2131296424;
                                                    CardTextView keyCard7 = (CardTextView)ViewBindings.findChildViewById(view, 2131296424);
                                                    if(keyCard7 != null) {
                                                        rId = 2131296425;
                                                        CardTextView keyCard8 = (CardTextView)ViewBindings.findChildViewById(view, 2131296425);
                                                        if(keyCard8 != null) {
                                                            rId = 2131296426;
                                                            CardTextView keyCard9 = (CardTextView)ViewBindings.findChildViewById(view, 2131296426);
                                                            if(keyCard9 != null) {
                                                                rId = 2131296427;
                                                                CardTextView keyCard10 = (CardTextView)ViewBindings.findChildViewById(view, 2131296427);
                                                                if(keyCard10 != null) {
                                                                    rId = 2131296428;
                                                                    CardTextView keyCard11 = (CardTextView)ViewBindings.findChildViewById(view, 2131296428);
                                                                    if(keyCard11 != null) {
                                                                        rId = 2131296429;
                                                                        CardTextView keyCard12 = (CardTextView)ViewBindings.findChildViewById(view, 2131296429);
                                                                        if(keyCard12 != null) {
                                                                            rId = 2131296430;
                                                                            CardTextView keyCard13 = (CardTextView)ViewBindings.findChildViewById(view, 2131296430);
                                                                            if(keyCard13 != null) {
                                                                                rId = 2131296431;
                                                                                CardTextView keyCard14 = (CardTextView)ViewBindings.findChildViewById(view, 2131296431);
                                                                                if(keyCard14 != null) {
                                                                                    rId = 2131296432;
                                                                                    CardTextView keyCard15 = (CardTextView)ViewBindings.findChildViewById(view, 2131296432);
                                                                                    if(keyCard15 != null) {
                                                                                        rId = 2131296433;
                                                                                        CardTextView keyCard16 = (CardTextView)ViewBindings.findChildViewById(view, 2131296433);
                                                                                        if(keyCard16 != null) {
                                                                                            rId = 2131296446;
                                                                                            CardTextView confirmButton = (CardTextView)ViewBindings.findChildViewById(view, 2131296446);
                                                                                            if(confirmButton != null) {
                                                                                                rId = 2131296492;
                                                                                                CardTextView secondAccountCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296492);
                                                                                                if(secondAccountCard != null) {
                                                                                                    rId = 2131296545;
                                                                                                    TextView otherMoneyText = (TextView)ViewBindings.findChildViewById(view, 2131296545);
                                                                                                    if(otherMoneyText != null) {
                                                                                                        rId = 2131296570;
                                                                                                        ImageCardView actionImageCard = (ImageCardView)ViewBindings.findChildViewById(view, 2131296570);
                                                                                                        if(actionImageCard != null) {
                                                                                                            rId = 2131296582;
                                                                                                            CardTextView accountCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296582);
                                                                                                            if(accountCard != null) {
                                                                                                                rId = 2131296588;
                                                                                                                CardTextView extraActionCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296588);
                                                                                                                if(extraActionCard != null) {
                                                                                                                    rId = 2131296589;
                                                                                                                    CardView listCard = (CardView)ViewBindings.findChildViewById(view, 2131296589);
                                                                                                                    if(listCard != null) {
                                                                                                                        rId = 2131296590;
                                                                                                                        CardTextView sourceAccountCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296590);
                                                                                                                        if(sourceAccountCard != null) {
                                                                                                                            rId = 2131296593;
                                                                                                                            CardTextView dateCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296593);
                                                                                                                            if(dateCard != null) {
                                                                                                                                rId = 2131296627;
                                                                                                                                CardTextView optionalAccountCard = (CardTextView)ViewBindings.findChildViewById(view, 2131296627);
                                                                                                                                if(optionalAccountCard != null) {
                                                                                                                                    rId = 2131296657;
                                                                                                                                    AppCompatCheckBox toggleCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, 2131296657);
                                                                                                                                    if(toggleCheckBox != null) {
                                                                                                                                        rId = 2131297020;
                                                                                                                                        LinearLayout optionsLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131297020);
                                                                                                                                        if(optionsLayout != null) {
                                                                                                                                            rId = 2131297021;
                                                                                                                                            LinearLayout headerLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131297021);
                                                                                                                                            if(headerLayout != null) {
                                                                                                                                                rId = 2131297022;
                                                                                                                                                InterceptLayout keypadLayout = (InterceptLayout)ViewBindings.findChildViewById(view, 2131297022);
                                                                                                                                                if(keypadLayout != null) {
                                                                                                                                                    rId = 2131297023;
                                                                                                                                                    LinearLayout tabsContainer = (LinearLayout)ViewBindings.findChildViewById(view, 2131297023);
                                                                                                                                                    if(tabsContainer != null) {
                                                                                                                                                        rId = 2131297024;
                                                                                                                                                        TabLayout typeTabs = (TabLayout)ViewBindings.findChildViewById(view, 2131297024);
                                                                                                                                                        if(typeTabs != null) {
                                                                                                                                                            rId = 2131297060;
                                                                                                                                                            LinearLayout keysLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131297060);
                                                                                                                                                            if(keysLayout != null) {
                                                                                                                                                                rId = 2131297562;
                                                                                                                                                                AppCompatTextView formulaText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297562);
                                                                                                                                                                if(formulaText != null) {
                                                                                                                                                                    rId = 2131297629;
                                                                                                                                                                    TextView countText = (TextView)ViewBindings.findChildViewById(view, 2131297629);
                                                                                                                                                                    if(countText != null) {
                                                                                                                                                                        rId = 2131297668;
                                                                                                                                                                        AppCompatTextView hintAmountText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297668);
                                                                                                                                                                        if(hintAmountText != null) {
                                                                                                                                                                            // Reached only when every lookup found its view;
                                                                                                                                                                            // binding is final, so a missing view ends in the
                                                                                                                                                                            // throw below and never in a partly filled binding.
                                                                                                                                                                            this.binding = new ScreenBinding(toggleCard, flagsCard, noteText, linkedBillCard, tagsCard, keyCard1, keyCard2, keyCard3, keyCard4, keyCard5, keyCard6, keyCard7, keyCard8, keyCard9, keyCard10, keyCard11, keyCard12, keyCard13, keyCard14, keyCard15, keyCard16, confirmButton, secondAccountCard, otherMoneyText, actionImageCard, accountCard, extraActionCard, listCard, sourceAccountCard, dateCard, optionalAccountCard, toggleCheckBox, optionsLayout, headerLayout, keypadLayout, tabsContainer, typeTabs, keysLayout, formulaText, countText, hintAmountText);
                                                                                                                                                                            // Both flags start true; the bind methods lower
                                                                                                                                                                            // isFresh before filling the accounts, so that a
                                                                                                                                                                            // loaded record keeps its own currency.
                                                                                                                                                                            this.isReady = true;
                                                                                                                                                                            this.isFresh = true;
                                                                                                                                                                            // CalculatorInsets is installed only once the
                                                                                                                                                                            // binding exists, so it handles insets on a fully
                                                                                                                                                                            // bound view.
                                                                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(this, new CalculatorInsets(this));
                                                                                                                                                                            return;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; rId holds the id of the first missing view, and it is
        // turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rId));
    }

    /**
     * Fills the keypad from an EditResult: the source account comes from result.timestamp, the
     * date from result.id, and the tags from result.tags, which are left out and not loaded when
     * isConcise is true. The note, other money, currency and formula (from returnMoneyNum) follow,
     * and then the subtotal hint from noReturnMoneyNum.
     */
    public final void bindFullResult(boolean isConcise, EditResult result) {
        this.isFresh = false;
        this.setSourceAccount(result.timestamp);
        setTags(isConcise ? null : result.tags, !isConcise);
        this.setNote(result.note);
        this.setDate(result.id);
        OtherMoney account = result.account;
        String accountKey = account != null ? account.key : null;
        // Other money of the first key whose amount reads exactly 0.0 is shown as a new OtherMoney
        // of the fourth key instead. A first-key entry with amount 5 stays as it is, and so does
        // any other key or a null amount.
        if(Objects.equals(accountKey, OtherMoneyKeys.getKeys().get(0))) {
            OtherMoney accountMoney = result.account;
            Double amount;
            if(accountMoney != null) {
                amount = ViewUtils.getAmount(accountMoney);
            }
            else {
                amount = null;
            }
            if(amount != null && amount.doubleValue() == 0.0) {
                this.setOtherMoney(new OtherMoney(OtherMoneyKeys.getKeys().get(3), null, 2));
            }
            else {
                this.setOtherMoney(result.account);
            }
        }
        else {
            this.setOtherMoney(result.account);
        }
        // setCurrency redraws with the expression held before this call, because the formula is
        // only set on the next lines.
        this.setCurrency(result.currency);
        String amountText = AppUtils.toPlainString(result.returnMoneyNum);
        // An empty plain string becomes "0", so the expression stays non-empty; onKeyPressed's '.'
        // branch reads its last character, and StringsKt.last throws on an empty string.
        this.setCalcFormula((amountText.length() == 0 ? "0" : amountText));
        // For a refund, the other-money line is hidden and the formula text is overwritten by a
        // message built around the label chosen by isCash. The keypad layout's intercept flag is
        // set and bindKeypad is not run, so the expression set above is held but not shown.
        if(result.isRefund) {
            this.binding.otherMoneyText.setVisibility(View.GONE);
            this.binding.formulaText.setText(ViewUtils.getStringSafe(2131886985, "", new Object[]{ViewUtils.getStringSafe((Objects.equals(this.isCash, Boolean.TRUE) ? 2131886907 : 2131886781), "", new Object[0])}));
            this.binding.keypadLayout.setShouldIntercept(true);
        }
        else {
            // Otherwise the keypad is bound as usual and the intercept flag is cleared, so a flag
            // left by an earlier refund does not carry over.
            this.binding.otherMoneyText.setVisibility(View.VISIBLE);
            this.bindKeypad();
            this.binding.keypadLayout.setShouldIntercept(false);
        }
        // The hint is shown only when noReturnMoneyNum is positive; see updateSubtotal.
        this.updateSubtotal(result.noReturnMoneyNum);
    }

    /**
     * Follows the same order as bindFullResult but without the other-money handling: the refund
     * message takes its label from isCredit, and the other-money line's visibility is left
     * untouched.
     */
    public final void bindCompactResult(boolean isSimple, EditResult result) {
        this.isFresh = false;
        this.setSourceAccount(result.timestamp);
        setTags(isSimple ? null : result.tags, !isSimple);
        this.setNote(result.note);
        this.setDate(result.id);
        this.setCurrency(result.currency);
        String amountText = AppUtils.toPlainString(result.returnMoneyNum);
        this.setCalcFormula((amountText.length() == 0 ? "0" : amountText));
        if(result.isRefund) {
            this.binding.formulaText.setText(ViewUtils.getStringSafe(2131886985, "", new Object[]{ViewUtils.getStringSafe((Objects.equals(this.isCredit, Boolean.TRUE) ? 2131886263 : 2131886184), "", new Object[0])}));
            this.binding.keypadLayout.setShouldIntercept(true);
        }
        else {
            this.bindKeypad();
            this.binding.keypadLayout.setShouldIntercept(false);
        }
        this.updateSubtotal(result.noReturnMoneyNum);
    }

    /**
     * Fills the keypad from a plain record: the account from updatedAt, the date from createdAt
     * and the formula from moneyNum. isFresh is cleared before setAccount, so the account's main
     * currency is not adopted and result.currency decides when it is non-null.
     */
    public final void bindPlainResult(BillRecord3 result) {
        this.isFresh = false;
        this.setAccount(result.updatedAt);
        this.setNote(result.note);
        this.setDate(result.createdAt);
        this.setCurrency(result.currency);
        String amountText = AppUtils.toPlainString(result.moneyNum);
        this.setCalcFormula((amountText.length() == 0 ? "0" : amountText));
        this.bindKeypad();
    }

    /**
     * A non-positive id falls back to account 1, and the card's tag keeps that resolved id: 0 and
     * -5 both look up and store 1, while 7 stays 7. The card shows String.valueOf of the account's
     * name object, or a placeholder string when no account has that id.
     */
    public final void setAccount(long accountId) {
        CardTextView accountCard = this.binding.accountCard;
        Long validId = accountId <= 0L ? null : accountId;
        long resolvedId = validId == null ? 1L : validId.longValue();
        Account2 account = AccountRepository.findById(resolvedId);
        accountCard.setTag(resolvedId);
        accountCard.setText(account == null ? ViewUtils.getStringSafe(2131887022, "", new Object[0]) : String.valueOf(account.name));
        if(this.isFresh && account != null) {
            this.setCurrency(account.mainCurrency);
        }
    }

    public final void bindKeypad() {
        // CalculatorKeys is built around this view and handed to ViewUtils.launchInLifecycle with
        // this view's context. Each bind and apply method calls this after setting the expression,
        // except in the refund branches.
        ViewUtils.launchInLifecycle(this.getContext(), new CalculatorKeys(this, null));
    }

    /**
     * Maps a bill kind to a tab: 0 and 1 map to themselves, 2, 16 and 17 map to tab 2, and any
     * other kind maps to no tab. It returns Unit.INSTANCE when a tab was selected, null when the
     * kind has none, and a Result failure object, rather than throwing, when the lookup or
     * selection throws. Kind 17 selects tab 2; kind 5 changes nothing and returns null.
     */
    public final Object selectTab(int type, boolean resetPending) {
        Object outcome;
        try {
            // The reset happens before the mapping, so even a kind with no tab clears
            // pendingIndex.
            if(resetPending) {
                this.pendingIndex = -1;
            }
            outcome = null;
            Number tabIndex;
            switch(type) {
                case 0: {
                    tabIndex = 0;
                    break;
                }
                case 1: {
                    tabIndex = 1;
                    break;
                }
                case 2: 
                case 0x10: 
                case 17: {
                    tabIndex = 2;
                    break;
                }
                default: {
                    tabIndex = null;
                }
            }
            if(tabIndex != null) {
                int index = tabIndex.intValue();
                TabLayout tabs = this.binding.typeTabs;
                // Selecting a tab notifies whatever tab listeners are registered at that moment;
                // for kinds 0 and 1, applyResult removes them before calling here.
                tabs.selectTab(tabs.getTabAt(index), true);
                outcome = Unit.INSTANCE;
            }
        }
        catch(Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        return outcome;
    }

    private final void setCalcFormula(String newVal) {
        // This only stores the value and does not redraw. Commas become dots, so "12,5" is stored
        // as "12.5".
        this.expression = StringsKt.replace(newVal, ",", ".", false);
    }

    /**
     * Redraws the confirm key and the formula text from expression, currency and the label flags;
     * each key press ends here, and so do setCurrency and applyFormula.
     */
    public final void refreshDisplay() {
        ScreenBinding views = this.binding;
        CardTextView confirmButton = views.confirmButton;
        // While the expression holds an operator letter, the confirm key reads "=" at 1.3 times
        // the text size; otherwise it shows an action label at normal size.
        if(CalculatorView.isArithmeticKey(this.expression)) {
            confirmButton.setText("=");
            confirmButton.setTextScale(1.3f);
        }
        else {
            String label;
            // The first non-null of isCredit and isCash picks the label by its value. With both
            // null, isLocked TRUE beats isDiscount TRUE, and the platform OK string is the
            // fallback.
            if(this.isCredit != null) {
                label = ViewUtils.getStringSafe((this.isCredit.equals(Boolean.TRUE) ? 2131886263 : 2131886184), "", new Object[0]);
            }
            else if(this.isCash != null) {
                label = ViewUtils.getStringSafe((this.isCash.equals(Boolean.TRUE) ? 2131886907 : 2131886781), "", new Object[0]);
            }
            else {
                label = ViewUtils.getStringSafe((Objects.equals(this.isLocked, Boolean.TRUE) ? 2131886274 : Objects.equals(this.isDiscount, Boolean.TRUE) ? 2131886198 : android.R.string.ok), "", new Object[0]);
            }
            confirmButton.setText(label);
            confirmButton.setTextScale(1.0f);
        }
        TextView formulaView = views.formulaText;
        String input = this.expression;
        // The pattern matches each unsigned number, that is a run of digits with an optional dot
        // and fraction, such as 12, 12. or 12.50; the operator letters fall between matches and
        // are copied through unchanged.
        Pattern pattern = Pattern.compile("(\\d+\\.?\\d*)");
        Matcher matcher = pattern.matcher(input);
        // Match pairs the matcher with the text it scans; null means the text has no digit at all,
        // and the text is then used as it is.
        CalculatorParts.Match match = matcher.find(0) ? new CalculatorParts.Match(matcher, input) : null;
        String formatted;
        // Each number in the expression is replaced by its formatted form
        if(match != null) {
            int length = input.length();
            StringBuilder builder = new StringBuilder(length);
            // The loop works as a replace-all: it copies the text since the previous match,
            // appends the grouped number, and moves lastEnd past the match. For "1234.5m2" it
            // copies nothing, then appends groupDigits("1234.5"), then "m", then groupDigits("2").
            int lastEnd = 0;
            do {
                Matcher current = match.matcher;
                builder.append(input, lastEnd, RangesKt.until(current.start(), current.end()).getFirst());
                String group = current.group();
                builder.append(AppUtils.groupDigits(group));
                lastEnd = RangesKt.until(current.start(), current.end()).getLast() + 1;
                // The extra step of one applies only after an empty match; this pattern needs at
                // least one digit, so each match is non-empty and the next search starts at the
                // match's end.
                int nextStart = current.end() + (current.end() == current.start() ? 1 : 0);
                CharSequence source = match.input;
                if(nextStart <= source.length()) {
                    Matcher nextMatcher = current.pattern().matcher(source);
                    match = nextMatcher.find(nextStart) ? new CalculatorParts.Match(nextMatcher, source) : null;
                }
                else {
                    match = null;
                }
            }
            while(lastEnd < length && match != null);
            // Whatever follows the last number, such as the trailing operator in "12p", is copied
            // after the loop.
            if(lastEnd < length) {
                builder.append(input, lastEnd, length);
            }
            formatted = builder.toString();
        }
        else {
            formatted = input.toString();
        }
        // The letters are swapped for display symbols only after grouping, so the stored
        // expression keeps its letters: p becomes +, r the minus sign, m × and d ÷.
        String display = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(formatted, "p", "+", false), "r", "\u2212", false), "m", "\u00D7", false), "d", "\u00F7", false);
        StringBuilder text = new StringBuilder();
        // Currencies whose code is in AppUtils.suffixCurrencyCodes put the currency's string form
        // after the amount; all others put it in front, with one space in either case.
        if(AppUtils.suffixCurrencyCodes.contains(this.currency.code)) {
            text.append(display);
            text.append(" ");
            text.append(this.currency);
        }
        else {
            text.append(this.currency);
            text.append(" ");
            text.append(display);
        }
        formulaView.setText(text.toString());
    }

    public final int getHeaderHeight() {
        // Like any View height, this is 0 until a layout pass has run.
        return this.binding.headerLayout.getHeight();
    }

    public final Function1 getOnBillTypeChangeListener() {
        return this.onBillTypeChangeListener;
    }

    public final Function2 getOnConfirmListener() {
        return this.onConfirmListener;
    }

    public final Function1 getOnReturnConfirmListener() {
        return this.onReturnConfirmListener;
    }

    public final Function0 getOnSelectLedgerListener() {
        return this.onSelectLedgerListener;
    }

    /**
     * The toggle card's tag keeps the Boolean for later reads. The flags card's colours follow the
     * checkbox: [false, false] when it is checked and [true, true] when it is not, as passed to
     * CalculatorParts.setCardColors.
     */
    public final void setToggleChecked(boolean checked) {
        ScreenBinding views = this.binding;
        views.toggleCard.setTag(checked);
        CompoundButton checkBox = views.toggleCheckBox;
        checkBox.setChecked(checked);
        CalculatorParts.setCardColors(views.flagsCard, checkBox.isChecked() ? new boolean[]{false, false} : new boolean[]{true, true}, null);
    }

    /**
     * A null argument keeps the current currency but still does the rest, which setup relies on to
     * redraw. Each call installs a new throttled listener (action 13) on the formula text,
     * reformats the other-money line in the current currency from what CalculatorParts.filterTag
     * reads off its tag, and ends with refreshDisplay.
     */
    public final void setCurrency(Currency2 newCurrency) {
        if(newCurrency != null) {
            this.currency = newCurrency;
        }
        ScreenBinding views = this.binding;
        ViewUtils.setThrottledClickListener(views.formulaText, new CalculatorClicks(this, 13));
        this.setOtherMoney(CalculatorParts.filterTag(views.otherMoneyText));
        this.refreshDisplay();
    }

    /**
     * Shared wiring for every sheet: the tag card (only when showTags is true and
     * CalculatorParts.tagsHidden() is false), then the note, date and confirm listeners with
     * CalculatorClicks action codes 8 to 11. It finishes with an empty note, today's date, a
     * redraw and bindKeypad; it attaches no account or tab listeners, which setupForNew adds.
     */
    public final void setup(boolean showTags) {
        ScreenBinding views = this.binding;
        if(showTags) {
            View tagsCard = views.tagsCard;
            tagsCard.setVisibility((CalculatorParts.tagsHidden() ? View.GONE : View.VISIBLE));
            ViewUtils.setThrottledClickListener(tagsCard, new CalculatorClicks(this, 8));
            // setItems with defaults 3 has bit 1 set, so the tags are reset to null without
            // loading.
            CalculatorView.setItems(this, null, 3);
        }
        else {
            views.tagsCard.setVisibility(View.GONE);
        }
        ViewUtils.setThrottledClickListener(views.noteText, new CalculatorClicks(this, 9));
        CardTextView dateCard = views.dateCard;
        // Two lines fit setDate's two-line date pattern.
        dateCard.setTextMaxLines(2);
        ViewUtils.setThrottledClickListener(dateCard, new CalculatorClicks(this, 10));
        ViewUtils.setThrottledClickListener(views.confirmButton, new CalculatorClicks(this, 11));
        // setNote(null) shows the placeholder, setDate(null) shows today's label, and
        // setCurrency(null) redraws with the current currency.
        this.setNote(null);
        this.setDate(null);
        this.setCurrency(null);
        this.bindKeypad();
    }

    /**
     * The keypad set up by a sheet of its own (lend/borrow, refund or claim, balance): the sheet's
     * note-history key, if it gave one, becomes the pending action, then the cards and keys are set
     * up as the editor's are (with or without the tag card).
     */
    public final void setupViews(boolean showTags) {
        // Only a non-null callback replaces pendingAction; otherwise whatever is already there,
        // such as NO_ACTION from construction, stays.
        if (this.onOpenCallback != null) {
            this.pendingAction = this.onOpenCallback;
        }
        this.setup(showTags);
    }

    /**
     * The paying account (the account card): the account a sheet books on, shown by name. Unlike
     * setAccount an id of 0 stays 0 (no account yet); the account's currency is adopted while the
     * view is fresh.
     */
    public final void setPayerId(long accountId) {
        CardTextView accountCard = this.binding.accountCard;
        Account2 account = AccountRepository.findById(accountId);
        accountCard.setTag(accountId);
        // An unknown id, a nameless account or a null display name leaves the card blank, where
        // setAccount would show a placeholder string.
        accountCard.setText(account == null || account.name == null ? "" : account.name.getDisplayName());
        if (this.isFresh && account != null) {
            this.setCurrency(account.mainCurrency);
        }
    }

    /**
     * The kind of the other money a sheet starts with (its key; the lend/borrow sheet's is taken
     * from the other-money kinds), shown on the other-money text as setOtherMoney shows it.
     */
    public final void setAccount(OtherMoney otherMoney) {
        this.setOtherMoney(otherMoney);
    }

    /** The photos a sheet starts with (none for a new entry): the photo card counts them. */
    public final void setSelectedItems(List items) {
        this.setItemList(items);
    }

    /**
     * Prepares a new entry: pendingAction is stored and setup does the shared wiring. Then the
     * account, toggle, flags, linked-bill and other-money cards get CalculatorClicks action codes
     * 2 to 7 and 12, the action image gets a KeypadClickListener, and the tabs get a
     * CalculatorTabs listener. Finally tab 0 is selected, accounts are loaded through
     * CalculatorAccounts, and the cards are reset to their empty states.
     */
    public final void setupForNew(long accountId, Function0 action) {
        this.pendingAction = action;
        this.setup(true);
        ScreenBinding views = this.binding;
        ViewUtils.setThrottledClickListener(views.accountCard, new CalculatorClicks(this, 2));
        ViewUtils.setThrottledClickListener(views.secondAccountCard, new CalculatorClicks(this, 3));
        ViewUtils.setThrottledClickListener(views.optionalAccountCard, new CalculatorClicks(this, 4));
        views.actionImageCard.setOnClickListener(new KeypadClickListener(this, 0));
        ViewUtils.setThrottledClickListener(views.toggleCard, new CalculatorClicks(this, 5));
        ViewUtils.setThrottledClickListener(views.flagsCard, new CalculatorClicks(this, 12));
        ViewUtils.setThrottledClickListener(views.linkedBillCard, new CalculatorClicks(this, 6));
        ViewUtils.setThrottledClickListener(views.otherMoneyText, new CalculatorClicks(this, 7));
        views.typeTabs.addOnTabSelectedListener(new CalculatorTabs(this));
        // A bill type hidden under More settings > Bill types (transfer) leaves its tab out.
        views.typeTabs.getTabAt(2).view.setVisibility(BillTypeHideFlags.getFlagA() ? View.GONE : View.VISIBLE);
        // pendingIndex is reset to -1 here as well.
        this.selectTab(0, true);
        ViewUtils.launchInLifecycle(this.getContext(), new CalculatorAccounts(this, null));
        // isFresh is still true from construction unless a bind or apply method ran first, so the
        // account's main currency is adopted; a non-positive id falls back to account 1.
        this.setAccount(accountId);
        // The second account and the optional account both get id 0 (setTotal with defaults 3
        // forces 0), so they show placeholders unless an account with id 0 exists; the optional
        // card stays enabled.
        this.setSecondAccount(0L);
        CalculatorView.setTotal(this, 0L, 3);
        // An unchecked toggle paints the flags card with [true, true]. setOtherMoney(null) zeroes
        // the other-money amount, and the empty list sets the count to 0 and installs the list
        // card's listener.
        this.setToggleChecked(false);
        this.setOtherMoney(null);
        this.setItemList(CollectionsKt.emptyList());
    }

    /**
     * Locking hides the list card and the date card and relabels the confirm key; unlocking shows
     * both cards again. It also clears isReady, and later refreshDisplay calls use isLocked for
     * the label whenever isCredit and isCash are null.
     */
    public final void setLocked(boolean locked) {
        this.isLocked = locked;
        this.isReady = false;
        ScreenBinding views = this.binding;
        if(locked) {
            views.listCard.setVisibility(View.GONE);
            views.dateCard.setVisibility(View.GONE);
        }
        else {
            views.listCard.setVisibility(View.VISIBLE);
            views.dateCard.setVisibility(View.VISIBLE);
        }
        CardTextView confirmButton = views.confirmButton;
        confirmButton.setText(ViewUtils.getStringSafe((locked ? 2131886274 : android.R.string.ok), "", new Object[0]));
        confirmButton.setTextScale(1.0f);
    }

    /**
     * Unlike setAccount, the tag keeps the id as given, and a missing account, name or display
     * name shows a placeholder string. The currency is adopted only while isFresh is true and
     * isDiscount is still null.
     */
    public final void setSecondAccount(long accountId) {
        ScreenBinding views = this.binding;
        Account2 account = AccountRepository.findById(accountId);
        CardTextView secondAccountCard = views.secondAccountCard;
        secondAccountCard.setTag(accountId);
        Name name;
        String label;
        if(account == null || (name = account.name) == null || (label = name.getDisplayName()) == null) {
            label = ViewUtils.getStringSafe(2131886855, "", new Object[0]);
        }
        secondAccountCard.setText(label);
        if(this.isFresh && this.isDiscount == null && account != null) {
            this.setCurrency(account.mainCurrency);
        }
    }

    /**
     * The count text's tag holds the list itself and its text holds the size, with 0 for null:
     * three items show "3". Only an empty, non-null list installs click action 27 on the list
     * card; any other list leaves its listener as it was.
     */
    public final void setItemList(List items) {
        ScreenBinding views = this.binding;
        TextView countText = views.countText;
        countText.setTag(items);
        countText.setText(String.valueOf((items == null ? 0 : items.size())));
        if(items != null && items.isEmpty()) {
            ViewUtils.setThrottledClickListener(views.listCard, new CalculatorClicks(this, 27));
        }
    }

    /**
     * The Boolean tag separates a real note (true) from the placeholder resource (false); null and
     * an empty string both count as no note.
     */
    public final void setNote(String noteValue) {
        TextView noteText = this.binding.noteText;
        if(noteValue != null && noteValue.length() != 0) {
            noteText.setTag(true);
            noteText.setText(noteValue);
            return;
        }
        noteText.setTag(false);
        noteText.setText(2131886189);
    }

    /**
     * The OtherMoney is stored in the text's tag, and the text shows its localized key with its
     * amount. An empty num is shown as a formatted "0"; any other num is formatted in the current
     * currency, and the two calls differ in their flags and mode argument.
     */
    public final void setOtherMoney(OtherMoney otherMoney) {
        TextView otherMoneyText = this.binding.otherMoneyText;
        if(otherMoney != null) {
            otherMoneyText.setTag(otherMoney);
            String label = otherMoney.localizedKey();
            otherMoneyText.setText(ViewUtils.getStringSafe(2131886255, "", new Object[]{label, (Objects.equals(otherMoney.num, "") ? AppUtils.formatMoney("0", false, this.currency, false, 11) : AppUtils.formatMoney(otherMoney.num, true, this.currency, false, 10))}));
        }
        else {
            // With null, the key already in the tag is kept: the previous OtherMoney is copied
            // through OtherMoney.copyDefault with an empty amount argument, or a new
            // OtherMoney(null, null, 3) is created when the tag holds none. The text then shows
            // that key with a zero amount.
            Object tag = otherMoneyText.getTag();
            if(!(tag instanceof OtherMoney)) {
                tag = null;
            }
            OtherMoney previous = (OtherMoney)tag;
            otherMoneyText.setTag((previous == null ? new OtherMoney(null, null, 3) : OtherMoney.copyDefault(previous, null, "", 1)));
            otherMoneyText.setText(ViewUtils.getStringSafe(2131886255, "", new Object[]{CalculatorParts.filterTag(otherMoneyText).localizedKey(), AppUtils.formatMoney("0", false, this.currency, false, 11)}));
        }
    }

    /**
     * A null bill restores the label-only text and its colour. A bill adds its moneyNum to the
     * label, and billType 18 picks a card colour different from every other type.
     */
    public final void setLinkedBill(Bill bill) {
        CardTextView linkedBillCard = this.binding.linkedBillCard;
        linkedBillCard.setTag(bill);
        if(bill == null) {
            linkedBillCard.setText(2131886964);
            linkedBillCard.setCardBackgroundColor(ViewUtils.getColorCompat(2131099681, 100));
        }
        else {
            linkedBillCard.setText(ViewUtils.getStringSafe(2131886255, "", new Object[]{ViewUtils.getStringSafe(2131886964, "", new Object[0]), bill.moneyNum}));
            linkedBillCard.setCardBackgroundColor(ViewUtils.getColorCompat(bill.billType == 18 ? 2131100443 : 2131099682, 100));
        }
    }

    /**
     * Works like setAccount but with no fallback for non-positive ids and no currency adoption;
     * the tag keeps the id as given.
     */
    public final void setSourceAccount(long accountId) {
        ScreenBinding views = this.binding;
        Account2 account = AccountRepository.findById(accountId);
        CardTextView sourceAccountCard = views.sourceAccountCard;
        sourceAccountCard.setTag(accountId);
        sourceAccountCard.setText(account == null ? ViewUtils.getStringSafe(2131887022, "", new Object[0]) : String.valueOf(account.name));
    }

    /**
     * The list goes into the card's tag even when it is null. The label is
     * CalculatorParts.joinTags of the list, or a placeholder string when that is empty; with load
     * set to true, CalculatorTagsFilter is launched with the same list.
     */
    public final void setTags(List tags, boolean load) {
        CardTextView tagsCard = this.binding.tagsCard;
        tagsCard.setTag(tags);
        String label = CalculatorParts.joinTags(tags);
        if(label.length() == 0) {
            label = ViewUtils.getStringSafe(2131887015, "", new Object[0]);
        }
        tagsCard.setText(label);
        if(load) {
            ViewUtils.launchInLifecycle(this.getContext(), new CalculatorTagsFilter(tags, this, null));
        }
    }

    public final void setOnBillTypeChangeListener(Function1 callback) {
        this.onBillTypeChangeListener = callback;
    }

    public final void setOnConfirmListener(Function2 callback) {
        this.onConfirmListener = callback;
    }

    public final void setOnReturnConfirmListener(Function1 callback) {
        this.onReturnConfirmListener = callback;
    }

    public final void setOnSelectLedgerListener(Function0 callback) {
        this.onSelectLedgerListener = callback;
    }

    /**
     * Null and non-positive values become null, so -1 and 0 both mean today. The tag keeps the
     * cleaned value; the card shows today's label for null or for a date CalendarUtils.isSameDay
     * accepts, and otherwise the date in the two-line yyyy and MM-dd pattern.
     */
    public final void setDate(Long date) {
        if(date == null || ((long)date) <= 0L) {
            date = null;
        }
        CardTextView dateCard = this.binding.dateCard;
        dateCard.setTag(date);
        dateCard.setText((date == null || CalendarUtils.isSameDay(((long)date)) ? ViewUtils.getStringSafe(2131887026, "", new Object[0]) : CalendarUtils.formatDate(2, ((long)date), "yyyy\nMM-dd")));
    }

    /**
     * The enabled flag governs both taps and text colour, with one colour resource when enabled
     * and another when not; the tag keeps the id as given.
     */
    public final void setOptionalAccount(long accountId, boolean enabled) {
        ScreenBinding views = this.binding;
        CardTextView optionalAccountCard = views.optionalAccountCard;
        optionalAccountCard.setTag(accountId);
        Account2 account = AccountRepository.findById(accountId);
        Name name;
        String label;
        if(account == null || (name = account.name) == null || (label = name.getDisplayName()) == null) {
            label = ViewUtils.getStringSafe(2131887022, "", new Object[0]);
        }
        optionalAccountCard.setText(label);
        optionalAccountCard.setEnabled(enabled);
        optionalAccountCard.setTextColor(ViewUtils.getColorCompat((enabled ? 2131099682 : 2131100470), 100));
    }

    /**
     * Bit 4 of defaults forces fresh to false and bit 8 forces skipDate to false, so defaults 12
     * overrides both arguments. The cards are then filled from the BillRecord3 in a fixed order:
     * tabs, accounts, tags, flags, other money, note, list, date and formula, then either the
     * currency or the saved money, and finally the linked bill.
     */
    public static void applyResult(CalculatorView calculatorView, BillRecord3 result, boolean keepTabs, boolean fresh, boolean skipDate, int defaults) {
        if((defaults & 4) != 0) {
            fresh = false;
        }
        if((defaults & 8) != 0) {
            skipDate = false;
        }
        // isFresh takes the argument before the accounts are set below, so setAccount and
        // setSecondAccount adopt their currencies only when fresh is true.
        calculatorView.lastResult = result;
        calculatorView.isFresh = fresh;
        calculatorView.isReady = false;
        ScreenBinding views = calculatorView.binding;
        int type = result.kind;
        Integer tabIndex;
        switch(type) {
            // Kinds 0 and 1 first drop every tab listener, and any throw while doing so is
            // swallowed, so the selectTab below reaches none registered earlier; a new
            // CalculatorTabs listener is added right after it.
            case 0: {
                try {
                    views.typeTabs.clearOnTabSelectedListeners();
                }
                catch(Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                tabIndex = 0;
                break;
            }
            case 1: {
                try {
                    views.typeTabs.clearOnTabSelectedListeners();
                }
                catch(Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                tabIndex = 1;
                break;
            }
            case 2: 
            case 0x10: 
            case 17: {
                // Kinds 2, 16 and 17 without keepTabs show the extra action card with a
                // KeypadClickListener, hide the tab row and preset the other money to the first
                // key; their tab listeners are not cleared.
                if(!keepTabs) {
                    View extraActionCard = views.extraActionCard;
                    extraActionCard.setVisibility(View.VISIBLE);
                    extraActionCard.setOnClickListener(new KeypadClickListener(calculatorView, 1));
                    views.typeTabs.setVisibility(View.GONE);
                    calculatorView.setOtherMoney(new OtherMoney(OtherMoneyKeys.getKeys().get(0), null, 2));
                }
                tabIndex = 2;
                break;
            }
            default: {
                tabIndex = null;
            }
        }
        if(tabIndex != null) {
            // selectTab receives the kind itself rather than tabIndex, and maps it again.
            calculatorView.selectTab(type, true);
            if(type == 0 || type == 1) {
                views.typeTabs.addOnTabSelectedListener(new CalculatorTabs(calculatorView));
            }
        }
        calculatorView.setAccount(result.updatedAt);
        calculatorView.setSecondAccount(result.dueAt);
        // defaults 2 lacks bit 1, so reminderAt reaches setOptionalAccount unchanged.
        CalculatorView.setTotal(calculatorView, result.reminderAt, 2);
        calculatorView.note = result.lendBorrowPeople;
        calculatorView.setTags(result.tags, true);
        calculatorView.setToggleChecked(result.isArchived);
        CalculatorParts.setCardColors(views.flagsCard, new boolean[]{result.isReminded, result.isRepeating}, null);
        // When result.account is null, setOtherMoney builds on the key already in the tag,
        // including the first key preset above, and shows a zero amount.
        calculatorView.setOtherMoney(result.account);
        calculatorView.setNote(result.note);
        calculatorView.setItemList(result.attachments);
        // The record's date is shown only when skipDate is false and isLocked was never set;
        // otherwise the card shows today's label.
        calculatorView.setDate((!skipDate && calculatorView.isLocked == null ? Long.valueOf(result.createdAt) : null));
        String amountText = AppUtils.toPlainString(result.moneyNum);
        calculatorView.setCalcFormula((amountText.length() == 0 ? "0" : amountText));
        calculatorView.bindKeypad();
        // A positive sequence hides the other-money line, disables the formula text and launches
        // CalculatorSaveMoney with the record. setCurrency is not called on that path, so the
        // currency stays as the account steps above left it.
        if(result.sequence > 0L) {
            views.otherMoneyText.setVisibility(View.GONE);
            views.formulaText.setEnabled(false);
            ViewUtils.launchInLifecycle(calculatorView.getContext(), new CalculatorSaveMoney(result, calculatorView, null));
        }
        else {
            calculatorView.setCurrency(result.currency);
        }
        // The linked-bill card is set only for a non-null repeatRule; a null leaves the card as it
        // was.
        Bill linkedBill = result.repeatRule;
        if(linkedBill != null) {
            calculatorView.setLinkedBill(linkedBill);
        }
    }

    public static void applyFormula(CalculatorView calculatorView, String formula) {
        // Unlike resetFormula, this also redraws.
        calculatorView.setCalcFormula(formula);
        calculatorView.refreshDisplay();
    }

    /**
     * Reads the view's tag as a list and keeps only its String entries, in order; a null tag or
     * one that is not a List gives an empty list. A tag of ["a", 3, "b"] gives ["a", "b"].
     */
    public static List getStringTags(TextView view) {
        List tags;
        Object tag = view.getTag();
        if(!(tag instanceof List)) {
            tag = null;
        }
        if(((List)tag) != null) {
            Iterable items = (Iterable)tag;
            ArrayList strings = new ArrayList();
            for(Object item: items) {
                if(item instanceof String) {
                    strings.add(((String)item));
                }
            }
            tags = strings;
        }
        else {
            tags = CollectionsKt.emptyList();
        }
        return tags;
    }

    public static void resetFormula(CalculatorView calculatorView) {
        // Sets "0" without redrawing, so the display keeps the old formula until the next refresh.
        calculatorView.setCalcFormula("0");
    }

    public static void setItems(CalculatorView calculatorView, List tags, int defaults) {
        // Bit 1 of defaults replaces tags with null; tags are not loaded on this path.
        if((defaults & 1) != 0) {
            tags = null;
        }
        calculatorView.setTags(tags, false);
    }

    public static void setTotal(CalculatorView calculatorView, long accountId, int defaults) {
        // Bit 1 of defaults forces the id to 0; the card is enabled in every case.
        if((defaults & 1) != 0) {
            accountId = 0L;
        }
        calculatorView.setOptionalAccount(accountId, true);
    }

    /**
     * The hint appears only when AppUtils.parseAmount gives more than 0: "12.5" is shown and gets
     * a StringClickListener carrying the same text, while "0" or a negative amount hides it and
     * installs nothing.
     */
    public final void updateSubtotal(String num) {
        AppCompatTextView hintAmountText = this.binding.hintAmountText;
        hintAmountText.setVisibility((AppUtils.parseAmount(num) > 0.0 ? View.VISIBLE : View.GONE));
        if(hintAmountText.getVisibility() == View.VISIBLE) {
            hintAmountText.setText(num);
            hintAmountText.setOnClickListener(new StringClickListener(this, num, 0));
        }
    }

    public static boolean isArithmeticKey(String text) {
        // True when any operator letter appears anywhere, so it tests a whole expression: "12p3"
        // and "12p" give true, "12.5" gives false.
        return StringsKt.contains(text, "p", false) || StringsKt.contains(text, "r", false) || StringsKt.contains(text, "m", false) || StringsKt.contains(text, "d", false);
    }

    public static boolean isOperatorKey(String key) {
        // Tests a single key exactly; "=" counts here, although onKeyPressed never appends it to
        // the expression.
        return Objects.equals(key, "p") || Objects.equals(key, "r") || Objects.equals(key, "m") || Objects.equals(key, "d") || Objects.equals(key, "=");
    }

    /**
     * Applies one key to expression and ends with refreshDisplay. An operator key first evaluates
     * what is there and stores the result followed by the new operator, so at most one operation
     * is pending; digit, dot, erase and AC keys edit the text.
     */
    public final void onKeyPressed(String key) {
        List parts;
        if(!CalculatorView.isOperatorKey(key)) {
            this.digitCount = 0;
            this.decimalCount = 0;
            this.operatorCount = 0;
        }
        if(CalculatorView.isOperatorKey(key)) {
            String operator;
            // The operator is found in the fixed order p, r, m, d rather than by position, and the
            // text is then split on it: "12p3" gives ["12", "3"] with operator "p".
            if(StringsKt.contains(this.expression, "p", false)) {
                parts = StringsKt.split(this.expression, new String[]{"p"}, false, 0);
                operator = "p";
            }
            else if(StringsKt.contains(this.expression, "r", false)) {
                parts = StringsKt.split(this.expression, new String[]{"r"}, false, 0);
                operator = "r";
            }
            else if(StringsKt.contains(this.expression, "m", false)) {
                parts = StringsKt.split(this.expression, new String[]{"m"}, false, 0);
                operator = "m";
            }
            else if(StringsKt.contains(this.expression, "d", false)) {
                parts = StringsKt.split(this.expression, new String[]{"d"}, false, 0);
                operator = "d";
            }
            else {
                parts = ItemListBuilder.of(this.expression);
                operator = "";
            }
            // One part means there is no operator, and the whole text is parsed. Two parts apply
            // the operator: "12p3" followed by key m stores formatDecimal(2, 15.0) with "m"
            // appended. A right side that is missing or does not parse, as in "12p", keeps the
            // left value, so pressing r there swaps the operator. More than two parts give 0.0.
            int size = parts.size();
            double value;
            if(size != 1) {
                value = 0.0;
                if(size == 2) {
                    double left = AppUtils.parseAmount(((String)parts.get(0)));
                    Number right = StringsKt.toDoubleOrNull(((String)parts.get(1)));
                    if(right != null) {
                        double rightValue = right.doubleValue();
                        switch(operator) {
                            case "m": 
                                value = left * rightValue;
                                break;
                            case "r": 
                                value = left - rightValue;
                                break;
                            case "p": 
                                value = left + rightValue;
                                break;
                            case "d": 
                                // Division by 0.0 follows double arithmetic and gives Infinity or
                                // NaN, which is passed on to formatDecimal.
                                value = left / rightValue;
                                break;
                        }
                    }
                    else {
                        value = left;
                    }
                }
            }
            else {
                value = AppUtils.parseAmount(((String)parts.get(0)));
            }
            // "=" stores only the number; any other operator key is appended after it.
            String suffix = Objects.equals(key, "=") ? "" : key;
            this.setCalcFormula(EnumUtils.concat(AppUtils.formatDecimal(2, value), suffix));
        }
        else {
            Object parsed;
            try {
                // Any key that Long.parseLong accepts counts as a digit key; the parsed value
                // itself is not used.
                Long.parseLong(key);
                parsed = Boolean.TRUE;
            }
            catch(Throwable throwable) {
                parsed = ResultKt.createFailure(throwable);
            }
            boolean isDigit = (Boolean)(parsed instanceof Result.Failure ? Boolean.FALSE : parsed);
            if(isDigit) {
                // A lone "0" is replaced rather than extended: "0" followed by 7 gives "7", and
                // "7" followed by 5 gives "75".
                this.setCalcFormula((Objects.equals(this.expression, "0") ? key : EnumUtils.concat(this.expression, key)));
            }
            else if(Objects.equals(key, ".")) {
                // The bind methods and the erase key put "0" in place of an empty value, which
                // matters because StringsKt.last throws on an empty string.
                String lastChar = String.valueOf(StringsKt.last(this.expression));
                Object lastParsed;
                try {
                    Long.parseLong(lastChar);
                    lastParsed = Boolean.TRUE;
                }
                catch(Throwable throwable) {
                    lastParsed = ResultKt.createFailure(throwable);
                }
                // A dot only follows a digit
                if((Boolean)(lastParsed instanceof Result.Failure ? Boolean.FALSE : lastParsed)) {
                    String current = this.expression;
                    // The dot count decides the case: with none the dot is appended, with one a
                    // second is allowed only in the operand after the operator, and with two or
                    // more the key is ignored. "1.5p2" becomes "1.5p2.", while "1p2.5" and "12.5"
                    // stay unchanged.
                    int dotCount = 0;
                    for(int i = 0; i < current.length(); ++i) {
                        if(Objects.equals(String.valueOf(current.charAt(i)), ".")) {
                            ++dotCount;
                        }
                    }
                    if(dotCount != 0) {
                        // The second operand may get its own dot when the first one is before the operator
                        if(dotCount == 1 && CalculatorView.isArithmeticKey(this.expression)) {
                            String withDot = this.expression;
                            int length = withDot.length();
                            int dotIndex = 0;
                            while(true) {
                                if(dotIndex >= length) {
                                    dotIndex = -1;
                                    break;
                                }
                                if(Objects.equals(String.valueOf(withDot.charAt(dotIndex)), ".")) {
                                    break;
                                }
                                ++dotIndex;
                            }
                            String withOperator = this.expression;
                            int operatorLength = withOperator.length();
                            int operatorIndex = -1;
                            // Finds the first operator letter by position; the dot is appended
                            // only when the existing dot stands before that letter.
                            for(int i = 0; i < operatorLength; ++i) {
                                char c = withOperator.charAt(i);
                                if(CollectionsKt.listOf(new String[]{"p", "r", "m", "d"}).contains(String.valueOf(c))) {
                                    operatorIndex = i;
                                    break;
                                }
                            }
                            if(dotIndex < operatorIndex) {
                                this.setCalcFormula(EnumUtils.concat(this.expression, key));
                            }
                        }
                    }
                    else {
                        this.setCalcFormula(EnumUtils.concat(this.expression, key));
                    }
                }
            }
            else if(Objects.equals(key, "\u232b")) {
                // Drops the last character, and a single character falls back to "0": "7" becomes
                // "0" and "12p" becomes "12".
                String trimmed = "0";
                if(this.expression.length() > 1) {
                    String current = this.expression;
                    int end = current.length() - 1;
                    trimmed = StringsKt.take(current, (end >= 0 ? end : 0));
                }
                this.setCalcFormula(trimmed);
            }
            else if(Objects.equals(key, "AC")) {
                // AC resets the expression to "0"; any other unrecognised key leaves it as it was,
                // but the display is still redrawn.
                this.setCalcFormula("0");
            }
        }
        this.refreshDisplay();
    }
    /** Read by the keypad listeners (KeypadClickListener, DecimalPointClickListener) before each key. */
    public static final int DEFAULT_INDEX = 0;

    /** The bill editor's name for setLocked (templates and recurring entries opened without a bill id). */
    public final void setReadOnly(boolean readOnly) {
        this.setLocked(readOnly);
    }

    /** The bill editor's name for setupForNew: binds the keypad and the pickers for the given account. */
    public final void initialize(long accountId, Function0 action) {
        this.setupForNew(accountId, action);
    }

    /** The bill editor's name for setDate: the picked day, or null for today. */
    public final void setDueDate(Long date) {
        this.setDate(date);
    }

    /**
     * The credit repayment sheet's account (app.bill.ui2.BillEditFragment): the account card shows
     * the repaid account; with enabled false the card stays on it (it can't be tapped to pick another).
     */
    public final void setAmount(long accountId, boolean enabled) {
        // setAccount's fallback applies: a non-positive id shows account 1, and that account's
        // currency is adopted while isFresh holds.
        this.setAccount(accountId);
        CardTextView accountCard = this.binding.accountCard;
        accountCard.setEnabled(enabled);
        if (!enabled) {
            // Only the disabled case removes the click listener; a later call with true does not
            // restore the one setupForNew installed.
            accountCard.setOnClickListener(null);
        }
    }
}
