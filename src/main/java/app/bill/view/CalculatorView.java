/*
 * Runs a keypad-driven amount entry panel. The constructor inflates a layout and gathers its child
 * views into a CalculatorBinding, and it throws if any of them is absent. The amount is held as a
 * formula string in calcFormula, with operators stored as letters: inputKey edits it one key at a
 * time, and updateDisplay renders it with the currency into the formula view and relabels the
 * confirm button. init and setup wire the listeners and defaults, while the bind methods load an
 * existing record into the buttons, whose view tags hold the selected ids, lists and flags.
 * updatesAllowed, set by the bind methods, decides whether picking an account also replaces
 * numberFormat.
 */
package app.bill.view;


import app.account.Account2;
import app.ui.AccountAction;

import app.ledger.state.Bill;
import app.ledger.state.BillInfo;

import callbacks.DefaultCallback;

import app.dashboard.ActionClickListener;
import dashboard.BillLoader;
import dashboard.InitAction;
import app.dashboard.KeypadClickListener;
import dashboard.LedgerLoader;
import dashboard.LifecycleAction;
import dashboard.SubtotalClickListener;

import app.db.schema.Name;

import databinding.CalculatorBinding;

import entries.EntryTypes;

import app.background.AppUtils;

import handlers.PendingHandler;

import insets.InsetsListener;


import model.AccountHeader;
import app.account.Currency2;


import app.account2.AccountRepository;
import app.sync.CurrencyRepository;
import app.sync.EmojiText;

import app.settings2.ChartSeriesFactory4;

import app.ui.tabs.TabActionHandler;

import app.binding.TaskDispatcher;

import app.calendar.util.DateUtils;
import util.HeaderAmounts;
import app.calendar.util.ViewUtils;


import widget.CheckedStateUtil;

import F6.h_2;
import F6.q_2;

import kotlinx.coroutines.Job;

import kotlin.ResultKt;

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

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;

import e0.H_2;

import e2.d_2;

import app.ui.util.m_2;

import k6.k_2;
import k6.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Calculator-style bill input view: a keypad-driven amount formula together with
 * buttons for accounts, date, note, ledgers and tags.
 */
public final class CalculatorView extends LinearLayout {

   /**
    * Holds every child view found by the constructor; all methods read the views through this
    * binding instead of looking them up again.
    */
   @NotNull
   public final CalculatorBinding binding;
   /**
    * Starts true; bindResult and setLocked set it to false, and nothing in this class sets it
    * back.
    */
   public boolean isReady = true;
   /**
    * When false, setAccount and setSecondaryAccount leave numberFormat alone; the bind methods set
    * it before choosing accounts so that a loaded record keeps its own currency.
    */
   public boolean updatesAllowed = true;
   @Nullable
   public BillInfo currentResult;
   /**
    * Current amount formula, with operator letters in place of symbols. It is "0" when empty, so a
    * fresh digit replaces the value instead of being appended.
    */
   @NotNull
   public String calcFormula = "0";
   /**
    * Currency printed beside the formula and used to format header amounts; applyCurrency replaces
    * it only with a non-null value.
    */
   @NotNull
   public Currency2 numberFormat;
   @NotNull
   public String noteText = "";
   @Nullable
   public TaskDispatcher jobHandle;
   /**
    * The nullable Boolean flags below have three states: null means the feature is not active, and
    * updateDisplay and the bind methods choose labels only when a flag is non-null or TRUE.
    */
   @Nullable
   public Boolean compactMode;
   @Nullable
   public Boolean discountFlag;
   @Nullable
   public Job pendingAction;
   @Nullable
   public Boolean pendingFlag;
   @Nullable
   public Function0 clickHandler;
   @Nullable
   public Boolean changeFlag;
   @Nullable
   public Boolean lockFlag;
   @Nullable
   public Boolean enabledFlag;
   /**
    * Reset to zero by inputKey on every key that is not an operator key.
    */
   public int countA;
   public int countB;
   public int countC;
   /**
    * selectTab sets this to -1 when asked to reset the pending tab.
    */
   public int pendingTabIndex;
   @Nullable
   public Function1 onReturnConfirmListener;
   @Nullable
   public Function2 onConfirmListener;
   @Nullable
   public Function1 onBillTypeChangeListener;
   @Nullable
   public Function0 onSelectLedgerListener;
   public static final int DEFAULT_INDEX = 0;

   public CalculatorView(@NotNull final Context context, @Nullable final AttributeSet attrs) {
      super(context, attrs);
      // The layout is inflated without attaching and then added explicitly, so the inflated root
      // is the single child of this LinearLayout.
      View view = LayoutInflater.from(context).inflate(2131493128, this, false);
      addView(view);
      // every child view is looked up in order; the first missing one is reported below
      int id;
      lookup: {
         id = 2131296382;
         CardTextView flagButton = (CardTextView) c_2.e(view, id);
         if(flagButton == null) {
            break lookup;
         }
         id = 2131296385;
         CardTextView optionsButton = (CardTextView) c_2.e(view, id);
         if(optionsButton == null) {
            break lookup;
         }
         id = 2131296386;
         TextView noteView = (TextView) c_2.e(view, id);
         if(noteView == null) {
            break lookup;
         }
         id = 2131296387;
         CardTextView modelButton = (CardTextView) c_2.e(view, id);
         if(modelButton == null) {
            break lookup;
         }
         id = 2131296389;
         CardTextView ledgerButton = (CardTextView) c_2.e(view, id);
         if(ledgerButton == null) {
            break lookup;
         }
         id = 2131296418;
         CardTextView keyButton0 = (CardTextView) c_2.e(view, id);
         if(keyButton0 == null) {
            break lookup;
         }
         id = 2131296419;
         CardTextView keyButton1 = (CardTextView) c_2.e(view, id);
         if(keyButton1 == null) {
            break lookup;
         }
         id = 2131296420;
         CardTextView keyButton2 = (CardTextView) c_2.e(view, id);
         if(keyButton2 == null) {
            break lookup;
         }
         id = 2131296421;
         CardTextView keyButton3 = (CardTextView) c_2.e(view, id);
         if(keyButton3 == null) {
            break lookup;
         }
         id = 2131296422;
         CardTextView keyButton4 = (CardTextView) c_2.e(view, id);
         if(keyButton4 == null) {
            break lookup;
         }
         id = 2131296423;
         CardTextView keyButton5 = (CardTextView) c_2.e(view, id);
         if(keyButton5 == null) {
            break lookup;
         }
         id = 2131296424;
         CardTextView keyButton6 = (CardTextView) c_2.e(view, id);
         if(keyButton6 == null) {
            break lookup;
         }
         id = 2131296425;
         CardTextView keyButton7 = (CardTextView) c_2.e(view, id);
         if(keyButton7 == null) {
            break lookup;
         }
         id = 2131296426;
         CardTextView keyButton8 = (CardTextView) c_2.e(view, id);
         if(keyButton8 == null) {
            break lookup;
         }
         id = 2131296427;
         CardTextView keyButton9 = (CardTextView) c_2.e(view, id);
         if(keyButton9 == null) {
            break lookup;
         }
         id = 2131296428;
         CardTextView keyButton10 = (CardTextView) c_2.e(view, id);
         if(keyButton10 == null) {
            break lookup;
         }
         id = 2131296429;
         CardTextView keyButton11 = (CardTextView) c_2.e(view, id);
         if(keyButton11 == null) {
            break lookup;
         }
         id = 2131296430;
         CardTextView keyButton12 = (CardTextView) c_2.e(view, id);
         if(keyButton12 == null) {
            break lookup;
         }
         id = 2131296431;
         CardTextView keyButton13 = (CardTextView) c_2.e(view, id);
         if(keyButton13 == null) {
            break lookup;
         }
         id = 2131296432;
         CardTextView keyButton14 = (CardTextView) c_2.e(view, id);
         if(keyButton14 == null) {
            break lookup;
         }
         id = 2131296433;
         CardTextView keyButton15 = (CardTextView) c_2.e(view, id);
         if(keyButton15 == null) {
            break lookup;
         }
         id = 2131296446;
         CardTextView confirmButton = (CardTextView) c_2.e(view, id);
         if(confirmButton == null) {
            break lookup;
         }
         id = 2131296494;
         CardTextView secondaryAccountButton = (CardTextView) c_2.e(view, id);
         if(secondaryAccountButton == null) {
            break lookup;
         }
         id = 2131296548;
         TextView headerView = (TextView) c_2.e(view, id);
         if(headerView == null) {
            break lookup;
         }
         id = 2131296574;
         ButtonView moreButton = (ButtonView) c_2.e(view, id);
         if(moreButton == null) {
            break lookup;
         }
         id = 2131296586;
         CardTextView accountButton = (CardTextView) c_2.e(view, id);
         if(accountButton == null) {
            break lookup;
         }
         id = 2131296592;
         CardTextView modeButton = (CardTextView) c_2.e(view, id);
         if(modeButton == null) {
            break lookup;
         }
         id = 2131296593;
         CardView tagsCard = (CardView) c_2.e(view, id);
         if(tagsCard == null) {
            break lookup;
         }
         id = 2131296594;
         CardTextView sourceAccountButton = (CardTextView) c_2.e(view, id);
         if(sourceAccountButton == null) {
            break lookup;
         }
         id = 2131296597;
         CardTextView dateButton = (CardTextView) c_2.e(view, id);
         if(dateButton == null) {
            break lookup;
         }
         id = 2131296631;
         CardTextView linkedAccountButton = (CardTextView) c_2.e(view, id);
         if(linkedAccountButton == null) {
            break lookup;
         }
         id = 2131296661;
         AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.e(view, id);
         if(checkBox == null) {
            break lookup;
         }
         id = 2131297028;
         LinearLayout bodyLayout = (LinearLayout) c_2.e(view, id);
         if(bodyLayout == null) {
            break lookup;
         }
         id = 2131297029;
         LinearLayout headerLayout = (LinearLayout) c_2.e(view, id);
         if(headerLayout == null) {
            break lookup;
         }
         id = 2131297030;
         InterceptLayout keypadLayout = (InterceptLayout) c_2.e(view, id);
         if(keypadLayout == null) {
            break lookup;
         }
         id = 2131297031;
         LinearLayout toolbarLayout = (LinearLayout) c_2.e(view, id);
         if(toolbarLayout == null) {
            break lookup;
         }
         id = 2131297032;
         TabLayout typeTabs = (TabLayout) c_2.e(view, id);
         if(typeTabs == null) {
            break lookup;
         }
         id = 2131297071;
         LinearLayout bottomLayout = (LinearLayout) c_2.e(view, id);
         if(bottomLayout == null) {
            break lookup;
         }
         id = 2131297582;
         AppCompatTextView formulaView = (AppCompatTextView) c_2.e(view, id);
         if(formulaView == null) {
            break lookup;
         }
         id = 2131297650;
         TextView tagCountView = (TextView) c_2.e(view, id);
         if(tagCountView == null) {
            break lookup;
         }
         id = 2131297690;
         AppCompatTextView subtotalView = (AppCompatTextView) c_2.e(view, id);
         if(subtotalView == null) {
            break lookup;
         }
         // The binding is built only after every lookup has succeeded; any failure skips to the
         // throw below, so binding is never left unassigned.
         this.binding = new CalculatorBinding(flagButton, optionsButton, noteView, modelButton, ledgerButton,
               keyButton0, keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7,
               keyButton8, keyButton9, keyButton10, keyButton11, keyButton12, keyButton13, keyButton14,
               keyButton15, confirmButton, secondaryAccountButton, headerView, moreButton, accountButton,
               modeButton, tagsCard, sourceAccountButton, dateButton, linkedAccountButton, checkBox,
               bodyLayout, headerLayout, keypadLayout, toolbarLayout, typeTabs, bottomLayout, formulaView,
               tagCountView, subtotalView);
         // Defaults to the repository's standard currency until applyCurrency receives a specific
         // one.
         this.numberFormat = CurrencyRepository.standardCurrency;
         this.clickHandler = new DefaultCallback(20);
         // Registers an insets listener on this view; it is the last setup step before the normal
         // return.
         H_2.l(this, new InsetsListener(this, this, 26));
         return;
      }

      // The id variable still holds the id whose lookup failed, so the message names exactly that
      // resource.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   /**
    * Returns the measured height, which is 0 until layout has run.
    */
   public final int getHeaderHeight() {
      return this.binding.headerLayout.getHeight();
   }

   /**
    * Every write to calcFormula except the field initializer goes through here, so the same
    * conversion of "," and "." applies to all stored formulas.
    */
   private final void setCalcFormula(String value) {
      this.calcFormula = q_2.A(value, ",", ".");
   }

   // flags: bit 4 resets for_update, bit 8 resets skipDate
   public static void bindResult(CalculatorView calc, BillInfo result, boolean silent, boolean for_update, boolean skipDate, int flags) {
      // Example: flags 6 clears for_update, while flags 2 keeps both arguments as passed.
      if((flags & 4) != 0) {
         for_update = false;
      }

      if((flags & 8) != 0) {
         skipDate = false;
      }

      // The result is stored before any setter runs, so later asynchronous loaders can read
      // calc.currentResult.
      calc.currentResult = result;
      // Set before setAccount and setSecondaryAccount below, so whether the account's currency is
      // applied follows for_update.
      calc.updatesAllowed = for_update;
      calc.isReady = false;
      CalculatorBinding binding = calc.binding;
      // Type 0 maps to tab 0 and type 1 to tab 1; types 2, 16 and 17 share tab 2, and any other
      // type selects no tab.
      int type = result.type;
      Integer tab;
      if(type != 0) {
         if(type != 1) {
            if(type != 2 && type != 16 && type != 17) {
               tab = null;
            } else {
               // For tab-2 types a non-silent bind shows the mode button, hides the type tabs and
               // resets the header to the first entry type.
               if(!silent) {
                  View modeButton = binding.modeButton;
                  modeButton.setVisibility(0);
                  modeButton.setOnClickListener(new KeypadClickListener(calc, 0));
                  binding.typeTabs.setVisibility(8);
                  String entryType = (String)EntryTypes.all().get(0);
                  calc.setHeader(new AccountHeader(entryType, null, 2));
               }

               tab = 2;
            }
         } else {
            // Any exception from the tab call is wrapped into a failure object and discarded, so
            // binding continues.
            try {
               binding.typeTabs.l();
            } catch (Throwable error) {
               ResultKt.createFailure(error);
            }

            tab = 1;
         }
      } else {
         try {
            binding.typeTabs.l();
         } catch (Throwable error) {
            ResultKt.createFailure(error);
         }

         tab = 0;
      }

      if(tab != null) {
         // The raw type is passed, so selectTab repeats the same mapping and always lands on the
         // tab computed above.
         calc.selectTab(type, true);
      }

      calc.setAccount(result.accountId);
      calc.setSecondaryAccount(result.secondaryAccountId);
      // Flag value 2 leaves bit 1 clear, so the record's linked account id is kept instead of
      // being replaced by 0.
      setLinkedAccountWithDefaults(calc, result.linkedAccountId, 2);
      calc.noteText = result.noteText;
      calc.setLedgers(result.ledgers, true);
      calc.setFlagChecked(result.checked);
      CheckedStateUtil.applyStates(binding.optionsButton, new boolean[]{result.firstOption, result.secondOption}, null);
      calc.setHeader(result.header);
      calc.setNote(result.note);
      calc.setTags(result.tags);
      // The date is shown only when skipDate is false and setLocked has never been called;
      // otherwise setDate(null) shows the default date label.
      calc.setDate(!skipDate && calc.lockFlag == null ? Long.valueOf(result.date) : null);
      String str = AppUtils.toFormula(result.formula);
      // An empty converted formula falls back to "0", matching the field's empty-state rule.
      calc.setCalcFormula(str.length() == 0 ? "0" : str);
      calc.refresh();
      // A related record hides the header and disables the formula view, and BillLoader then fills
      // the rest asynchronously; only unrelated records apply their currency here.
      if(result.relatedId > 0L) {
         binding.headerView.setVisibility(8);
         binding.formulaView.setEnabled(false);
         ViewUtils.launchInLifecycle(calc.getContext(), new BillLoader(result, calc, null));
      } else {
         calc.applyCurrency(result.currency);
      }

      app.account.Bill model = result.model;
      // A null model leaves the model button as it was.
      if(model != null) {
         calc.setBillModel(model);
      }

   }

   /**
    * Stores the formula and redraws it at once, unlike resetFormula, which only stores it.
    */
   public static void applyFormula(CalculatorView calc, String formula) {
      calc.setCalcFormula(formula);
      calc.updateDisplay();
   }

   /**
    * Leaves the display unchanged; a caller must invoke updateDisplay to show the reset.
    */
   public static final void resetFormula(CalculatorView calc) {
      calc.setCalcFormula("0");
   }

   /**
    * Reads a List from the view's tag and keeps only its String items, so mixed lists are filtered
    * instead of failing a cast.
    */
   public static List tagStrings(TextView view) {
      Object tag = view.getTag();
      Iterable tags;
      if(tag instanceof List) {
         tags = (List)tag;
      } else {
         tags = null;
      }

      List result;
      if(tags != null) {
         ArrayList strings = new ArrayList<>();
         result = strings;
         for(Object item : tags) {
            if(item instanceof String) {
               strings.add(item);
            }
         }
      } else {
         // A tag that is missing or not a List yields r_2.a instead of null.
         result = r_2.a;
      }

      return result;
   }

   // operators are stored in the formula as p (+), r (-), m (*) and d (/)
   public static boolean hasOperator(String formula) {
      return h_2.E(formula, "p", false) || h_2.E(formula, "r", false) || h_2.E(formula, "m", false) || h_2.E(formula, "d", false);
   }

   /**
    * Bit 1 of flags forces a null list; ledgers are never reloaded from here because for_update is
    * false.
    */
   public static void setLedgersWithDefaults(CalculatorView calc, List list, int flags) {
      calc.setLedgers((flags & 1) != 0 ? null : list, false);
   }

   /**
    * Bit 1 of flags forces account id 0, so init's flags value of 3 clears the linked account; the
    * button is always enabled.
    */
   public static void setLinkedAccountWithDefaults(CalculatorView calc, long accountId, int flags) {
      calc.setLinkedAccount((flags & 1) != 0 ? 0L : accountId, true);
   }

   /**
    * Unlike hasOperator, "=" also counts here because it triggers evaluation in inputKey.
    */
   public static boolean isOperatorKey(String key) {
      return Intrinsics.areEqual(key, "p") || Intrinsics.areEqual(key, "r") || Intrinsics.areEqual(key, "m") || Intrinsics.areEqual(key, "d") || Intrinsics.areEqual(key, "=");
   }

   public final void bindBill(boolean silent, Bill result) {
      // Cleared first so the source account and ledgers do not switch numberFormat before the
      // bill's own currency is applied below.
      this.updatesAllowed = false;
      this.setSourceAccount(result.sourceAccountId);
      // In silent mode the ledgers are cleared and not reloaded; otherwise the bill's ledgers are
      // shown and LedgerLoader runs.
      this.setLedgers(silent ? null : result.ledgers, !silent);
      this.setNote(result.note);
      this.setDate(result.date);
      AccountHeader header = result.header;
      String headerType = header != null ? header.type : null;
      // A header of the first entry type whose amount parses to exactly 0.0 is replaced by a
      // header of the entry type at index 3; a null amount keeps the bill's header.
      if(Intrinsics.areEqual(headerType, EntryTypes.all().get(0))) {
         AccountHeader current = result.header;
         Double amount;
         if(current != null) {
            amount = HeaderAmounts.amount(current);
         } else {
            amount = null;
         }

         if(amount != null && amount.doubleValue() == 0.0) {
            this.setHeader(new AccountHeader((String)EntryTypes.all().get(3), null, 2));
         } else {
            this.setHeader(result.header);
         }
      } else {
         this.setHeader(result.header);
      }

      // applyCurrency calls updateDisplay, so the locked text set below must come after it or it
      // would be overwritten.
      this.applyCurrency(result.currency);
      String str = AppUtils.toFormula(result.formula);
      this.setCalcFormula(str.length() == 0 ? "0" : str);
      CalculatorBinding binding = this.binding;
      // A locked bill hides the header, shows a fixed message in place of the formula, and makes
      // the keypad layout intercept touches; discountFlag picks which label goes into that
      // message.
      if(result.locked) {
         binding.headerView.setVisibility(8);
         binding.formulaView.setText(ViewUtils.getStringSafe(2131887004, "",
               new Object[]{ViewUtils.getStringSafe(Intrinsics.areEqual(this.discountFlag, Boolean.TRUE) ? 2131886922 : 2131886795, "", new Object[0])}));
         binding.keypadLayout.setShouldIntercept(true);
      } else {
         binding.headerView.setVisibility(0);
         // Only the unlocked path calls refresh and reshows the header view.
         this.refresh();
         binding.keypadLayout.setShouldIntercept(false);
      }

      this.showSubtotal(result.subtotal);
   }

   /**
    * Same flow as bindBill but without header handling; when locked, changeFlag chooses the inner
    * label and the header visibility is left untouched.
    */
   public final void bindBillBasic(boolean silent, Bill result) {
      this.updatesAllowed = false;
      this.setSourceAccount(result.sourceAccountId);
      this.setLedgers(silent ? null : result.ledgers, !silent);
      this.setNote(result.note);
      this.setDate(result.date);
      this.applyCurrency(result.currency);
      String str = AppUtils.toFormula(result.formula);
      this.setCalcFormula(str.length() == 0 ? "0" : str);
      CalculatorBinding binding = this.binding;
      if(result.locked) {
         binding.formulaView.setText(ViewUtils.getStringSafe(2131887004, "",
               new Object[]{ViewUtils.getStringSafe(Intrinsics.areEqual(this.changeFlag, Boolean.TRUE) ? 2131886264 : 2131886184, "", new Object[0])}));
         binding.keypadLayout.setShouldIntercept(true);
      } else {
         this.refresh();
         binding.keypadLayout.setShouldIntercept(false);
      }

      this.showSubtotal(result.subtotal);
   }

   /**
    * Minimal bind: account, note, date, currency and formula only. It leaves tabs, tags, ledgers
    * and the header as they are.
    */
   public final void bindResultBasic(BillInfo result) {
      this.updatesAllowed = false;
      this.setAccount(result.accountId);
      this.setNote(result.note);
      this.setDate(result.date);
      this.applyCurrency(result.currency);
      String str = AppUtils.toFormula(result.formula);
      this.setCalcFormula(str.length() == 0 ? "0" : str);
      this.refresh();
   }

   public final void showSubtotal(String num) {
      AppCompatTextView view = this.binding.subtotalView;
      // Example: "0" or any value that parses to 0 or less hides the view; "12.5" shows it.
      view.setVisibility(AppUtils.parseNumber(num) > 0.0 ? 0 : 8);
      // The listener is attached only while the view is visible, and a hidden subtotal keeps any
      // older listener.
      if(view.getVisibility() == 0) {
         view.setText(num);
         view.setOnClickListener(new SubtotalClickListener(this, num, 0));
      }

   }

   public final void inputKey(String key) {
      // Digit, point, backspace and clear keys reset the three counters; operator keys and "="
      // keep them.
      boolean operatorKey = isOperatorKey(key);
      if(!operatorKey) {
         this.countA = 0;
         this.countB = 0;
         this.countC = 0;
      }

      if(isOperatorKey(key)) {
         List parts;
         String operator;
         // The first operator letter found, checked in the order p, r, m, d, decides both how the
         // formula is split and which arithmetic step applies.
         if(h_2.E(this.calcFormula, "p", false)) {
            parts = h_2.W(this.calcFormula, new String[]{"p"});
            operator = "p";
         } else if(h_2.E(this.calcFormula, "r", false)) {
            parts = h_2.W(this.calcFormula, new String[]{"r"});
            operator = "r";
         } else if(h_2.E(this.calcFormula, "m", false)) {
            parts = h_2.W(this.calcFormula, new String[]{"m"});
            operator = "m";
         } else if(h_2.E(this.calcFormula, "d", false)) {
            parts = h_2.W(this.calcFormula, new String[]{"d"});
            operator = "d";
         } else {
            parts = Q1.b_2.E(this.calcFormula);
            operator = "";
         }

         // With one part the formula is just a number; with two parts the operator is applied; any
         // other count gives 0.0.
         int size = parts.size();
         double value;
         if(size != 1) {
            value = 0.0;
            if(size == 2) {
               double left = AppUtils.parseNumber((String)parts.get(0));
               Number right = F6.o_2.q((String)parts.get(1));
               // If the right operand does not parse (for example "12p" with nothing typed after
               // the operator), the left value alone is kept.
               if(right != null) {
                  double rightValue = right.doubleValue();
                  switch(operator) {
                  case "p":
                     value = left + rightValue;
                     break;
                  case "r":
                     value = left - rightValue;
                     break;
                  case "m":
                     value = left * rightValue;
                     break;
                  case "d":
                     value = left / rightValue;
                     break;
                  default:
                     break;
                  }
               } else {
                  value = left;
               }
            }
         } else {
            value = AppUtils.parseNumber((String)parts.get(0));
         }

         // The result replaces the whole formula and the pressed operator is appended for
         // chaining. Example: "12p3" then "m" evaluates to 15 followed by "m"; "=" appends
         // nothing.
         String suffix = Intrinsics.areEqual(key, "=") ? "" : key;
         this.setCalcFormula(m_2.m(AppUtils.formatDecimal(2, value), suffix));
      } else {
         Object parsed;
         try {
            // A key counts as a digit only if Long.parseLong succeeds, so multi-character keys
            // such as "AC" fail and fall through to the later checks.
            Long.parseLong(key);
            parsed = Boolean.TRUE;
         } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
         }

         boolean isDigit = (Boolean)(kotlin.Result.a(parsed) != null ? Boolean.FALSE : parsed);
         String shortened = "0";
         if(isDigit) {
            // Example: formula "0" and key "5" gives "5", not "05"; formula "12" and key "5" gives
            // "125".
            this.setCalcFormula(Intrinsics.areEqual(this.calcFormula, "0") ? key : m_2.m(this.calcFormula, key));
         } else if(Intrinsics.areEqual(key, ".")) {
            String lastChar = String.valueOf(h_2.O(this.calcFormula));
            Object lastParsed;
            try {
               Long.parseLong(lastChar);
               lastParsed = Boolean.TRUE;
            } catch (Throwable error) {
               lastParsed = ResultKt.createFailure(error);
            }

            // a decimal point may only follow a digit
            if((Boolean)(kotlin.Result.a(lastParsed) != null ? Boolean.FALSE : lastParsed)) {
               // Counts the points already in the formula to decide whether another one may be
               // added.
               String formula = this.calcFormula;
               int dots = 0;
               for(int index = 0; index < formula.length(); index++) {
                  if(Intrinsics.areEqual(String.valueOf(formula.charAt(index)), ".")) {
                     dots++;
                  }
               }

               if(dots != 0) {
                  // a second point is only allowed in the operand after the operator
                  if(dots == 1 && hasOperator(this.calcFormula)) {
                     String current = this.calcFormula;
                     int dotIndex = -1;
                     for(int index = 0; index < current.length(); index++) {
                        if(Intrinsics.areEqual(String.valueOf(current.charAt(index)), ".")) {
                           dotIndex = index;
                           break;
                        }
                     }

                     String scanned = this.calcFormula;
                     int operatorIndex = -1;
                     for(int index = 0; index < scanned.length(); index++) {
                        char c = scanned.charAt(index);
                        // operatorIndex becomes the first index matched against the four operator
                        // letters, and stays -1 if none matches.
                        if(k_2.L(new String[]{"p", "r", "m", "d"}).contains(String.valueOf(c))) {
                           operatorIndex = index;
                           break;
                        }
                     }

                     if(dotIndex < operatorIndex) {
                        this.setCalcFormula(m_2.m(this.calcFormula, key));
                     }
                  }
               } else {
                  // No point yet, and the last character is a digit, so the point is appended:
                  // "12" becomes "12.".
                  this.setCalcFormula(m_2.m(this.calcFormula, key));
               }
            }
         } else if(Intrinsics.areEqual(key, "\u232b")) {
            // Backspace removes the last character, but a one-character formula becomes "0"
            // instead of an empty string. Example: "7" becomes "0".
            if(this.calcFormula.length() > 1) {
               String formula = this.calcFormula;
               int end = formula.length() - 1;
               shortened = h_2.c0(end >= 0 ? end : 0, formula);
            }

            this.setCalcFormula(shortened);
         } else if(Intrinsics.areEqual(key, "AC")) {
            this.setCalcFormula("0");
         }
      }

      // Every key, including ones that changed nothing, ends with a redraw.
      this.updateDisplay();
   }

   public final void setAccount(long accountId) {
      Long id = accountId;
      // An id of zero or less falls back to account 1; the button's tag stores the id actually
      // looked up, not the argument.
      if(accountId <= 0L) {
         id = null;
      }

      long value;
      if(id != null) {
         value = id;
      } else {
         value = 1L;
      }

      Account2 account = AccountRepository.getAccount(value);
      CardTextView button = this.binding.accountButton;
      button.setTag(Long.valueOf(value));
      button.setText(String.valueOf(account != null ? account.name : null));
      // Account currency is applied only when updates are allowed and the account exists, so
      // binding a saved record keeps its own currency.
      if(this.updatesAllowed && account != null) {
         this.applyCurrency(account.currency);
      }

   }

   public final void refresh() {
      // Starts InitAction in the context's lifecycle scope; its work completes asynchronously
      // after this call returns.
      ViewUtils.launchInLifecycle(this.getContext(), new InitAction(this, null));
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

   public final void setFlagChecked(boolean enabled) {
      CalculatorBinding binding = this.binding;
      binding.flagButton.setTag(Boolean.valueOf(enabled));
      CompoundButton checkBox = binding.checkBox;
      checkBox.setChecked(enabled);
      // The two option states are the inverse of the checkbox: checked gives {false, false},
      // unchecked gives {true, true}.
      CheckedStateUtil.applyStates(binding.optionsButton, checkBox.isChecked() ? new boolean[]{false, false} : new boolean[]{true, true}, null);
   }

   public final void applyCurrency(@Nullable Currency2 type) {
      // A null argument keeps the current numberFormat but still redraws the header and formula
      // with it.
      if(type != null) {
         this.numberFormat = type;
      }

      CalculatorBinding binding = this.binding;
      ViewUtils.setThrottledClickListener(binding.formulaView, new ActionClickListener(this, 23));
      // The header is rebuilt from its own view tag, so its amount is reformatted in the current
      // currency.
      this.setHeader(CheckedStateUtil.headerOf(binding.headerView));
      this.updateDisplay();
   }

   public final void setup(boolean firstTime) {
      CalculatorBinding binding = this.binding;
      if(firstTime) {
         View ledgerButton = binding.ledgerButton;
         ChartSeriesFactory4 query = new ChartSeriesFactory4(2, null);
         // runBlocking blocks the calling thread until the query finishes; the ledger button is
         // visible only when the query returns false.
         ledgerButton.setVisibility(!((Boolean)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, query)).booleanValue() ? 0 : 8);
         ViewUtils.setThrottledClickListener(ledgerButton, new ActionClickListener(this, 3));
         // Flag value 3 sets bit 1, so the ledger list starts out empty.
         setLedgersWithDefaults(this, null, 3);
      } else {
         // When firstTime is false the ledger button is hidden and no ledger listener or defaults
         // are set.
         binding.ledgerButton.setVisibility(8);
      }

      ViewUtils.setThrottledClickListener(binding.noteView, new ActionClickListener(this, 4));
      CardTextView dateButton = binding.dateButton;
      dateButton.setTextMaxLines(2);
      ViewUtils.setThrottledClickListener(dateButton, new ActionClickListener(this, 5));
      ViewUtils.setThrottledClickListener(binding.confirmButton, new ActionClickListener(this, 6));
      // Resets the note, date and currency display to their empty defaults, then starts the async
      // refresh.
      this.setNote(null);
      this.setDate(null);
      this.applyCurrency(null);
      this.refresh();
   }

   public final void init(long accountId, @Nullable Function0 onSave) {
      // Replaces the default click handler from the constructor with one bound to onSave.
      this.clickHandler = new PendingHandler(3, this, onSave);
      this.setup(true);
      CalculatorBinding binding = this.binding;
      ViewUtils.setThrottledClickListener(binding.accountButton, new ActionClickListener(this, 25));
      ViewUtils.setThrottledClickListener(binding.secondaryAccountButton, new ActionClickListener(this, 26));
      ViewUtils.setThrottledClickListener(binding.linkedAccountButton, new ActionClickListener(this, 27));
      binding.moreButton.setOnClickListener(new KeypadClickListener(this, 1));
      ViewUtils.setThrottledClickListener(binding.flagButton, new ActionClickListener(this, 0));
      ViewUtils.setThrottledClickListener(binding.optionsButton, new AccountAction(19));
      ViewUtils.setThrottledClickListener(binding.modelButton, new ActionClickListener(this, 1));
      ViewUtils.setThrottledClickListener(binding.headerView, new ActionClickListener(this, 2));
      binding.typeTabs.a(new TabActionHandler(7, this));
      // Selects the tab for type 0 and clears the pending tab index before the lifecycle action
      // starts.
      this.selectTab(0, true);
      ViewUtils.launchInLifecycle(this.getContext(), new LifecycleAction(this, null));
      // setAccount runs while updatesAllowed is still true from construction unless a bind method
      // ran earlier, so the initial account normally sets numberFormat.
      this.setAccount(accountId);
      this.setSecondaryAccount(0L);
      setLinkedAccountWithDefaults(this, 0L, 3);
      this.setFlagChecked(false);
      this.setHeader(null);
      this.setTags(r_2.a);
   }

   public final void setLocked(boolean locked) {
      // A non-null lockFlag also stops bindResult from showing the record's date and changes the
      // confirm label in updateDisplay.
      this.lockFlag = locked;
      this.isReady = false;
      CalculatorBinding binding = this.binding;
      if(locked) {
         // Locking hides the tags card and the date button; unlocking shows both again.
         binding.tagsCard.setVisibility(8);
         binding.dateButton.setVisibility(8);
      } else {
         binding.tagsCard.setVisibility(0);
         binding.dateButton.setVisibility(0);
      }

      CardTextView confirmButton = binding.confirmButton;
      confirmButton.setText(ViewUtils.getStringSafe(locked ? 2131886275 : android.R.string.ok, "", new Object[0]));
      confirmButton.setTextScale(1.0F);
   }

   public final void setSecondaryAccount(long categoryId) {
      // An unknown id still becomes the button's tag, but the text falls back to a default string
      // resource.
      Account2 category = AccountRepository.getAccount(categoryId);
      CardTextView button = this.binding.secondaryAccountButton;
      button.setTag(Long.valueOf(categoryId));
      Name name;
      String text;
      if(category == null || (name = category.name) == null || (text = name.text()) == null) {
         text = ViewUtils.getStringSafe(2131886870, "", new Object[0]);
      }

      button.setText(text);
      // Besides updatesAllowed, the currency switch also requires pendingFlag to be null.
      if(this.updatesAllowed && this.pendingFlag == null && category != null) {
         this.applyCurrency(category.currency);
      }

   }

   public final void setTags(List tags) {
      CalculatorBinding binding = this.binding;
      TextView countView = binding.tagCountView;
      countView.setTag(tags);
      // A null list shows a count of 0 and is stored as a null tag.
      countView.setText(String.valueOf(tags != null ? tags.size() : 0));
      // The tags-card click listener is attached only when an empty, non-null list is given.
      if(tags != null && tags.isEmpty()) {
         ViewUtils.setThrottledClickListener(binding.tagsCard, new ActionClickListener(this, 14));
      }

   }

   public final void setNote(@Nullable String data) {
      TextView noteView = this.binding.noteView;
      // Null and empty notes are treated the same: the tag becomes FALSE and a placeholder string
      // is shown.
      if(data != null && data.length() != 0) {
         noteView.setTag(Boolean.TRUE);
         noteView.setText(data);
      } else {
         noteView.setTag(Boolean.FALSE);
         noteView.setText(2131886189);
      }

   }

   public final void setHeader(@Nullable AccountHeader info) {
      TextView headerView = this.binding.headerView;
      if(info != null) {
         headerView.setTag(info);
         // An empty amount string is formatted as "0" with different formatting arguments than a
         // real amount.
         String label = info.label();
         String amount = info.amount;
         headerView.setText(ViewUtils.getStringSafe(2131886256, "",
               new Object[]{label,
               Intrinsics.areEqual(amount, "") ? AppUtils.formatAmount("0", false, this.numberFormat, false, 11) : AppUtils.formatAmount(amount, true, this.numberFormat, false, 10)}));
      } else {
         // With no new header, the previous header kept in the tag is reused with its amount
         // cleared, or a fresh header is built when the tag holds none.
         Object tag = headerView.getTag();
         AccountHeader previous;
         if(tag instanceof AccountHeader) {
            previous = (AccountHeader)tag;
         } else {
            previous = null;
         }

         headerView.setTag(previous != null ? AccountHeader.copy(previous, null, "", 1) : new AccountHeader(null, null, 3));
         headerView.setText(ViewUtils.getStringSafe(2131886256, "", new Object[]{CheckedStateUtil.headerOf(headerView).label(), AppUtils.formatAmount("0", false, this.numberFormat, false, 11)}));
      }

   }

   public final void setBillModel(@Nullable app.account.Bill rate) {
      CardTextView button = this.binding.modelButton;
      button.setTag(rate);
      // A null model shows the plain label and a default colour; a set model adds its title, and
      // kind 18 picks the other of two colour resources.
      if(rate == null) {
         button.setText(2131886983);
         button.setCardBackgroundColor(ViewUtils.getColorCompat(2131099681, 100));
      } else {
         button.setText(ViewUtils.getStringSafe(2131886256, "", new Object[]{ViewUtils.getStringSafe(2131886983, "", new Object[0]), rate.title}));
         button.setCardBackgroundColor(ViewUtils.getColorCompat(rate.kind == 18 ? 2131100443 : 2131099682, 100));
      }

   }

   public final void setSourceAccount(long account) {
      CardTextView button = this.binding.sourceAccountButton;
      // The tag stores the argument even when no account is found for it.
      button.setTag(Long.valueOf(account));
      Account2 found = AccountRepository.getAccount(account);
      button.setText(String.valueOf(found != null ? found.name : null));
   }

   public final void setLedgers(@Nullable List accounts, boolean for_update) {
      CardTextView button = this.binding.ledgerButton;
      button.setTag(accounts);
      String text = EmojiText.join(accounts);
      // An empty joined name falls back to a placeholder string.
      button.setText(text.length() == 0 ? ViewUtils.getStringSafe(2131887037, "", new Object[0]) : text);
      // Only when for_update is true does LedgerLoader run asynchronously for the given list.
      if(for_update) {
         ViewUtils.launchInLifecycle(this.getContext(), new LedgerLoader(accounts, this, null));
      }

   }

   public final void setOnBillTypeChangeListener(@Nullable Function1 listener) {
      this.onBillTypeChangeListener = listener;
   }

   public final void setOnConfirmListener(@Nullable Function2 listener) {
      this.onConfirmListener = listener;
   }

   public final void setOnReturnConfirmListener(@Nullable Function1 listener) {
      this.onReturnConfirmListener = listener;
   }

   public final void setOnSelectLedgerListener(@Nullable Function0 listener) {
      this.onSelectLedgerListener = listener;
   }

   public final void setDate(@Nullable Long date) {
      // Zero, negative and null dates are normalised to null before being stored in the tag.
      if(date == null || date.longValue() <= 0L) {
         date = null;
      }

      CardTextView button = this.binding.dateButton;
      button.setTag(date);
      // Today's date and null both show the same fixed label; other dates use a two-line year and
      // month-day pattern, which fits the two text lines set in setup.
      button.setText(date != null && !DateUtils.isToday(date.longValue()) ? DateUtils.format(2, date.longValue(), "yyyy\nMM-dd")
            : ViewUtils.getStringSafe(2131887048, "", new Object[0]));
   }

   public final void setLinkedAccount(long categoryId, boolean enabled) {
      CardTextView button = this.binding.linkedAccountButton;
      button.setTag(Long.valueOf(categoryId));
      Account2 account = AccountRepository.getAccount(categoryId);
      Name name;
      String data;
      if(account == null || (name = account.name) == null || (data = name.text()) == null) {
         data = ViewUtils.getStringSafe(2131887044, "", new Object[0]);
      }

      button.setText(data);
      // Disabled buttons also switch to a second colour resource so the state is visible.
      button.setEnabled(enabled);
      button.setTextColor(ViewUtils.getColorCompat(enabled ? 2131099682 : 2131100470, 100));
   }

   public final Object selectTab(int type, boolean resetPending) {
      Object result;
      try {
         if(resetPending) {
            // Clears the pending tab before selecting, so a stale pending index cannot apply
            // afterwards.
            this.pendingTabIndex = -1;
         }

         result = null;
         Number index;
         if(type != 0) {
            if(type != 1) {
               if(type != 2 && type != 16 && type != 17) {
                  index = null;
               } else {
                  index = 2;
               }
            } else {
               index = 1;
            }
         } else {
            index = 0;
         }

         // Returns Unit after selecting a tab, null for a type with no tab, or a failure object if
         // the tab calls throw; callers must check which one they got.
         if(index != null) {
            int position = index.intValue();
            TabLayout tabLayout = this.binding.typeTabs;
            tabLayout.n(tabLayout.h(position), true);
            result = kotlin.Unit.INSTANCE;
         }
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      return result;
   }

   public final void updateDisplay() {
      CalculatorBinding binding = this.binding;
      CardTextView confirmButton = binding.confirmButton;
      // While the formula holds an operator, the confirm key turns into a larger "=" for
      // evaluation.
      if(hasOperator(this.calcFormula)) {
         confirmButton.setText("=");
         confirmButton.setTextScale(1.3F);
      } else {
         // Label priority: changeFlag, then discountFlag, then a TRUE lockFlag, then a TRUE
         // pendingFlag, then the platform's OK string.
         Boolean change = this.changeFlag;
         String label;
         if(change != null) {
            label = ViewUtils.getStringSafe(change.equals(Boolean.TRUE) ? 2131886264 : 2131886184, "", new Object[0]);
         } else {
            Boolean discount = this.discountFlag;
            if(discount != null) {
               label = ViewUtils.getStringSafe(discount.equals(Boolean.TRUE) ? 2131886922 : 2131886795, "", new Object[0]);
            } else {
               label = ViewUtils.getStringSafe(Intrinsics.areEqual(this.lockFlag, Boolean.TRUE) ? 2131886275 : Intrinsics.areEqual(this.pendingFlag, Boolean.TRUE) ? 2131886198 : android.R.string.ok, "",
                     new Object[0]);
            }
         }

         confirmButton.setText(label);
         confirmButton.setTextScale(1.0F);
      }

      TextView formulaView = binding.formulaView;
      String formula = this.calcFormula;
      // every number in the formula is reformatted for display
      Pattern pattern = Pattern.compile("(\\d+\\.?\\d*)");
      Matcher matcher = pattern.matcher(formula);
      d_2 match;
      // Walks every match of one or more digits with an optional point and fraction; text between
      // matches, such as operator letters, is copied unchanged and each number is replaced by
      // AppUtils.formatNumber.
      if(!matcher.find(0)) {
         match = null;
      } else {
         match = new d_2(matcher, formula);
      }

      String formatted;
      if(match != null) {
         int length = formula.length();
         StringBuilder sb = new StringBuilder(length);
         int position = 0;
         do {
            Matcher current = (Matcher)match.b;
            sb.append(formula, position, P3.c_2.q(current.start(), current.end()).a);
            String word = current.group();
            sb.append(AppUtils.formatNumber(word));
            position = P3.c_2.q(current.start(), current.end()).b + 1;
            // An empty match would advance by one character to avoid looping forever; the pattern
            // needs at least one digit, so the step is normally current.end().
            int nextIndex = current.end() + (current.end() == current.start() ? 1 : 0);
            CharSequence input = (CharSequence)match.c;
            if(nextIndex <= input.length()) {
               Matcher nextMatcher = current.pattern().matcher(input);
               match = !nextMatcher.find(nextIndex) ? null : new d_2(nextMatcher, input);
            } else {
               match = null;
            }
         } while(position < length && match != null);

         // Copies the text after the last number, such as a trailing operator letter in "15m".
         if(position < length) {
            sb.append(formula, position, length);
         }

         formatted = sb.toString();
      } else {
         formatted = formula.toString();
      }

      // The four stored operator letters are paired with plus, minus, multiplication and division
      // signs for display only; calcFormula keeps the letters.
      String display = q_2.A(q_2.A(q_2.A(q_2.A(formatted, "p", "+"), "r", "\u2212"), "m", "\u00d7"), "d", "\u00f7");
      StringBuilder text = new StringBuilder();
      // Currencies listed in AppUtils.suffixCurrencies are printed after the amount, and all
      // others before it, with one space between.
      if(AppUtils.suffixCurrencies.contains(this.numberFormat.code)) {
         text.append(display);
         text.append(" ");
         text.append(this.numberFormat);
      } else {
         text.append(this.numberFormat);
         text.append(" ");
         text.append(display);
      }

      formulaView.setText(text.toString());
   }
}
