/*
 * Fills a card with the details of one BillRecord. The constructor inflates a layout, looks up its
 * required child views by id and stores them in an ActionCallback holder. bind then reads every
 * view from that holder and sets text, colour and visibility on each one, branch by branch, from
 * the record. The constructor sets binding, so bind works on any constructed card, and setBinding
 * can swap in another holder. bind also reads two shared values: a cached colour flag in
 * SettingsCache, which it fills once by blocking on the IO dispatcher, and the standard currency
 * in CurrencyRepository.
 */
package app.ui3;
import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;


import kotlinx.coroutines.BuildersKt;
import app.calendar.util.CalendarUtils;

import app.calendar.util.ColorUtils;



import app.ui.binding.ActionCallback;

import app.bill2.BillRecord;

import app.account.Bill;
import app.account.LiteInstallment;
import app.account.OtherMoney;
import app.account.Currency2;

import app.background.AppUtils;

import app.sync2.SettingsCache;
import app.sync2.ReadMoneyColorType;

import app.account2.CurrencyRepository;
import app.account2.LedgerTitles;


import app.format.FormatterHelper;


import coroutines.CoroutineHelper;


import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class BillItemCard extends CardView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by the constructor and replaceable through setBinding. bind fetches each view it writes
     * from whatever holder this field has at call time.
     */
    public ActionCallback binding;

    /**
     * The flag z only affects the rate hint row shown for records in a non-standard currency. When
     * z is true, the hint is disabled and takes the first of two colour resources. When false, it
     * stays enabled and takes the second.
     */
    public final void bind(BillRecord billItem, boolean z) {
        Intrinsics.checkNotNullParameter(billItem, "billItem");
        ActionCallback actionCallback = this.binding;
        actionCallback.icon.setImageResource(billItem.getIconRes());
        actionCallback.titleText.setText(billItem.getCategoryName());
        int length = billItem.getRepayText().length();
        TextView textView = actionCallback.repayText;
        // Both installment views start hidden. Only the due-credit branch below turns them back
        // on, so a second bind on the same card cannot leave them showing from an earlier record.
        actionCallback.installmentBadge.setVisibility(View.GONE);
        actionCallback.installmentCountText.setVisibility(View.GONE);
        // The repay line has a priority order: non-empty repay text first, then lend/borrow text
        // for outflow records, then installment info when the record has credit, otherwise hidden.
        // For example, a record with both repay text and credit shows only the repay text, and the
        // badge stays hidden.
        if (length > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(billItem.getRepayText());
        } else if (billItem.isOutflow()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(billItem.getLendBorrowText());
        } else if (billItem.hasCredit()) {
            LiteInstallment liteInstallment = billItem.creditInfo;
            // When hasCredit() is true but creditInfo is null, nothing in this branch touches
            // repayText, so it keeps the visibility it had before this call.
            if (liteInstallment != null) {
                boolean zIsCreditDue = billItem.isCreditDue();
                TextView textView2 = actionCallback.installmentCountText;
                View view = actionCallback.installmentBadge;
                int i = liteInstallment.totalCount;
                // A due installment hides the text line and shows the badge with the total count;
                // totalCount 12 shows "12". Otherwise the text line shows a resource label, a
                // space and count/total; count 3 of 12 reads "<label> 3/12".
                if (zIsCreditDue) {
                    textView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(String.valueOf(i));
                } else {
                    textView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                    textView.setText(new StringBuilder(ViewUtils.getStringSafe(2131886890, "", new Object[0])).append(" ")
                            .append(liteInstallment.count).append("/").append(i).toString());
                }
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        double dParseDoubleOrZero = AppUtils.parseDoubleOrZero(billItem.totalReturnMoneyNum);
        TextView textView3 = actionCallback.returnAmountText;
        // The return amount row is hidden only when parseDoubleOrZero yields exactly 0.0. Any
        // other value, negative included, shows getTotalReturnText().
        if (dParseDoubleOrZero == 0.0d) {
            textView3.setVisibility(View.GONE);
        } else {
            textView3.setVisibility(View.VISIBLE);
            textView3.setText(billItem.getTotalReturnText());
        }
        boolean isIncome = billItem.isIncome();
        TextView textView4 = actionCallback.amountText;
        // The amount view's enabled state mirrors isIncome. The sign-based colour below is only
        // considered while the view is enabled, so non-income records always reach the fallback
        // colours.
        textView4.setEnabled(isIncome);
        boolean signColored = false;
        if (textView4.isEnabled()) {
            // The colour flag lives in a static field. The first bind that finds it null blocks
            // the calling thread until the loader finishes on the IO dispatcher, then stores the
            // result. Every later bind reuses the stored value without loading.
            Boolean boolValueOf = SettingsCache.cachedFlag;
            boolean flagValue;
            if (boolValueOf != null) {
                flagValue = boolValueOf;
            } else {
                ReadMoneyColorType flagLoader = new ReadMoneyColorType(2, null);
                Boolean loaded = CoroutineHelper.runBlocking(Dispatchers.getIO(), flagLoader);
                SettingsCache.cachedFlag = loaded;
                flagValue = loaded;
            }
            if (flagValue) {
                // Amounts above 0.0 take one colour resource. Zero and negative amounts take the
                // other, and both are resolved through ColorUtils.
                textView4.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolveColorRes(billItem.amount > 0.0d ? 2131099686 : 2131099689, true), 100));
                signColored = true;
            }
        }
        // Fallback when no sign colour was applied, either because the record is not income or
        // because the flag is false. Borrow-type records use a fixed colour resource, and all
        // others use a colour resolved from the amount view's own context.
        if (!signColored) {
            if (billItem.isBorrowType()) {
                textView4.setTextColor(ViewUtils.getColorCompat(2131099685, 100));
            } else {
                textView4.setTextColor(ContextCompat.getColor(textView4.getContext(), 2131100471));
            }
        }
        textView4.setText(billItem.getFormattedAmount());
        // The text placed in currencyText is what LedgerTitles.title returns for the record's
        // categoryId.
        String ledgerTitle = LedgerTitles.title(billItem.categoryId);
        actionCallback.currencyText.setText(ledgerTitle);
        TextView textView6 = actionCallback.lendAmountText;
        View view2 = actionCallback.lendDivider;
        TextView textView5 = actionCallback.subAmountText;
        TextView textView7 = actionCallback.subLabelText;
        Currency2 currency2 = billItem.currency;
        OtherMoney account = billItem.account;
        // The account row is dropped when the account's num equals the empty string or when
        // exchangeRate equals repaidAmount. Either case sends the record into the else branch, as
        // if it had no account at all.
        if (account != null && (Intrinsics.areEqual(account.num, "") || billItem.exchangeRate == billItem.repaidAmount)) {
            account = null;
        }
        if (account != null) {
            view2.setVisibility(View.VISIBLE);
            textView6.setVisibility(View.VISIBLE);
            // Lend-out records show returnMoneyNum and all others show moneyNum. Both are
            // formatted in the record's currency with the second argument false, while the two
            // sub-amount lines below pass true and a different last argument.
            textView6.setText(billItem.isLendOut()
                    ? AppUtils.formatAmountWithSign(billItem.returnMoneyNum, false, currency2, false, 11)
                    : AppUtils.formatAmountWithSign(billItem.moneyNum, false, currency2, false, 11));
            textView7.setVisibility(View.VISIBLE);
            textView7.setText(account.displayKey());
            textView5.setVisibility(View.VISIBLE);
            textView5.setText(AppUtils.formatAmountWithSign(account.num, true, currency2, false, 10));
        } else {
            view2.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
            // Without an account row, a positive moreReturnMoneyNum still fills the sub label,
            // which is built from a format resource and the category name, and the sub amount.
            // Zero, negative or unparsed values hide both.
            String str = billItem.moreReturnMoneyNum;
            if (AppUtils.parseDoubleOrZero(str) > 0.0d) {
                textView7.setVisibility(View.VISIBLE);
                textView7.setText(ViewUtils.getStringSafe(2131886887, "", new Object[]{billItem.getCategoryName()}));
                textView5.setVisibility(View.VISIBLE);
                textView5.setText(AppUtils.formatAmountWithSign(str, true, currency2, false, 10));
            } else {
                textView7.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
            }
        }
        // One timestamp feeds two formatDate calls: mode 3 with no pattern for the date line, and
        // mode 2 with the "HH:mm" pattern for the time line.
        long j = billItem.timestamp;
        String strFormatDate = CalendarUtils.formatDate(3, j, null);
        actionCallback.dateText.setText(strFormatDate);
        String strFormatDate2 = CalendarUtils.formatDate(2, j, "HH:mm");
        actionCallback.timeText.setText(strFormatDate2);
        String strFormatExchangeRate = billItem.formatExchangeRate();
        // An empty exchange-rate string is replaced by a resource placeholder. The tags line below
        // uses the same placeholder for empty tags.
        if (strFormatExchangeRate.length() == 0) {
            strFormatExchangeRate = ViewUtils.getStringSafe(2131886921, "", new Object[0]);
        }
        actionCallback.extraText.setText(strFormatExchangeRate);
        int i2 = billItem.categoryType;
        String string;
        // The category label is chosen by type. Types 18 and 20 join the status text with one
        // suffix resource, and 19 with another. Types listed in Bill.TYPE_CODES show the status
        // text alone. Anything else shows the formatted firstCategory, with a type label added for
        // types 0 and 1.
        if (i2 != 18 && i2 != 20) {
            if (i2 == 19) {
                string = ViewUtils.getStringSafe(2131887052, "", new Object[]{ViewUtils.getStatusText(i2), ViewUtils.getStringSafe(2131886850, "", new Object[0])});
            } else if (kotlin.collections.ArraysKt.contains(Bill.TYPE_CODES, i2)) {
                string = ViewUtils.getStatusText(i2);
            } else {
                String typeLabel;
                if (i2 != 0) {
                    if (i2 != 1) {
                        typeLabel = null;
                    } else {
                        typeLabel = ViewUtils.getStringSafe(2131886886, "", new Object[0]);
                    }
                } else {
                    typeLabel = ViewUtils.getStringSafe(2131886850, "", new Object[0]);
                }
                if (typeLabel != null) {
                    // This avoids showing the same word twice. If type 0's label already equals
                    // the formatted category, only the category is shown; otherwise both are
                    // joined through the same two-argument format resource used for types 18 to
                    // 20.
                    if (typeLabel.equals(FormatterHelper.format(billItem.firstCategory))) {
                        string = FormatterHelper.format(billItem.firstCategory);
                    } else {
                        string = ViewUtils.getStringSafe(2131887052, "", new Object[]{FormatterHelper.format(billItem.firstCategory), typeLabel});
                    }
                } else {
                    string = FormatterHelper.format(billItem.firstCategory);
                }
            }
        } else {
            string = ViewUtils.getStringSafe(2131887052, "", new Object[]{ViewUtils.getStatusText(i2), ViewUtils.getStringSafe(2131886886, "", new Object[0])});
        }
        actionCallback.categoryText.setText(string);
        String str2 = billItem.showTags;
        if (str2.length() == 0) {
            str2 = ViewUtils.getStringSafe(2131886921, "", new Object[0]);
        }
        TextView textView11 = actionCallback.showTagsText;
        textView11.setText(str2);
        String str3 = billItem.note;
        // An empty note falls back to a different resource string from the tags placeholder, so
        // the two empty states can read differently.
        String noteText = str3.length() == 0 ? ViewUtils.getStringSafe(2131886927, "", new Object[0]) : str3;
        TextView textView12 = actionCallback.noteText;
        textView12.setText(noteText);
        // The linked-bill views are hidden before the branch. They only become visible for
        // non-loan records that carry a linkedBill, which is shown by its category name and
        // formatted amount.
        TextView textView13 = actionCallback.linkedTitleText;
        textView13.setVisibility(View.GONE);
        TextView textView14 = actionCallback.linkedAmountText;
        textView14.setVisibility(View.GONE);
        // Loan-type records hide the tags and note rows and their labels, even though their text
        // was set just above.
        if (billItem.isLoanType()) {
            actionCallback.tagsLabel.setVisibility(View.GONE);
            textView11.setVisibility(View.GONE);
            actionCallback.noteLabel.setVisibility(View.GONE);
            textView12.setVisibility(View.GONE);
        } else {
            actionCallback.tagsLabel.setVisibility(View.VISIBLE);
            textView11.setVisibility(View.VISIBLE);
            actionCallback.noteLabel.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.VISIBLE);
            BillRecord billRecord = billItem.linkedBill;
            if (billRecord != null) {
                textView13.setVisibility(View.VISIBLE);
                textView14.setVisibility(View.VISIBLE);
                textView13.setText(billRecord.getCategoryName());
                textView14.setText(billRecord.getFormattedAmount());
            }
        }
        // The hint row appears only when the record's currency code differs from the standard
        // currency's code and the record is not a loan type. It shows currency2.describeRate().
        boolean isStandardCurrency = Intrinsics.areEqual(currency2.code, CurrencyRepository.standardCurrency.code);
        TextView textView17 = actionCallback.repayHintText;
        View view3 = actionCallback.repayRow;
        if (!isStandardCurrency && !billItem.isLoanType()) {
            view3.setVisibility(View.VISIBLE);
            textView17.setVisibility(View.VISIBLE);
            textView17.setEnabled(!z);
            textView17.setTextColor(ViewUtils.getColorCompat(z ? 2131100470 : 2131099682, 100));
            textView17.setText(currency2.describeRate());
        } else {
            view3.setVisibility(View.GONE);
            textView17.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = actionCallback.relatedList;
        List list = billItem.relatedBills;
        // A null or empty relatedBills list hides the nested list. Otherwise the list gets a
        // layout manager and a new BillPhotoRows adapter on every bind, and the models are handed
        // to that adapter.
        if (list != null && !list.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            AppUtils.setHoverLinearManager(recyclerView, 14);
            AppUtils.setupBindingAdapter(recyclerView, new BillPhotoRows()).setModels(list);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final ActionCallback getBinding() {
        return this.binding;
    }

    /**
     * A null argument fails the Kotlin intrinsic check. Views already filled by an earlier bind
     * are not re-bound when the holder changes.
     */
    public final void setBinding(ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "<set-?>");
        this.binding = actionCallback;
    }

    /**
     * The layout is inflated without attaching and then added as a child. Each required child is
     * looked up by id in a fixed order. Before each lookup, i is set to the id being looked up, so
     * the first missing view is the one named in the exception at the end.
     */
    public BillItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewInflate = LayoutInflater.from(context).inflate(2131493123, this, false);
        addView(viewInflate);
        int i = 2131296847;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296847);
        if (appCompatImageView != null) {
            // The inflated root is cast to CardView, so a layout whose root is not a CardView
            // fails here with a ClassCastException before any further lookups.
            CardView cardView = (CardView) viewInflate;
            i = 2131297252;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297252);
            if (recyclerView != null) {
                i = 2131297498;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297498);
                if (textView != null) {
                    i = 2131297499;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297499);
                    if (textView2 != null) {
                        i = 2131297500;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297500);
                        if (textView3 != null) {
                            i = 2131297501;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297501);
                            if (textView4 != null) {
                                i = 2131297502;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297502);
                                if (textView5 != null) {
                                    i = 2131297503;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297503);
                                    if (textView6 != null) {
                                        i = 2131297504;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297504);
                                        if (textView7 != null) {
                                            i = 2131297505;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297505);
                                            if (textView8 != null) {
                                                i = 2131297506;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297506);
                                                if (textView9 != null) {
                                                    i = 2131297507;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297507);
                                                    if (textView10 != null) {
                                                        i = 2131297508;
                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297508);
                                                        if (textView11 != null) {
                                                            i = 2131297509;
                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297509);
                                                            if (textView12 != null) {
                                                                i = 2131297510;
                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297510);
                                                                if (textView13 != null) {
                                                                    i = 2131297511;
                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297511);
                                                                    if (textView14 != null) {
                                                                        i = 2131297512;
                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297512);
                                                                        if (textView15 != null) {
                                                                            i = 2131297513;
                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297513);
                                                                            if (textView16 != null) {
                                                                                i = 2131297514;
                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297514);
                                                                                if (textView17 != null) {
                                                                                    i = 2131297515;
                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297515);
                                                                                    if (textView18 != null) {
                                                                                        i = 2131297516;
                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297516);
                                                                                        if (textView19 != null) {
                                                                                            i = 2131297517;
                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297517);
                                                                                            if (textView20 != null) {
                                                                                                i = 2131297518;
                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297518);
                                                                                                if (textView21 != null) {
                                                                                                    i = 2131297519;
                                                                                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297519);
                                                                                                    if (textView22 != null) {
                                                                                                        i = 2131297520;
                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297520);
                                                                                                        if (textView23 != null) {
                                                                                                            i = 2131297524;
                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297524);
                                                                                                            if (textView24 != null) {
                                                                                                                i = 2131297525;
                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297525);
                                                                                                                if (textView25 != null) {
                                                                                                                    i = 2131297638;
                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297638);
                                                                                                                    if (textView26 != null) {
                                                                                                                        i = 2131297639;
                                                                                                                        TextView textView27 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297639);
                                                                                                                        if (textView27 != null) {
                                                                                                                            // The views are passed in lookup order, which must
                                                                                                                            // match the ActionCallback constructor's parameter
                                                                                                                            // order. The early return is the only way to avoid
                                                                                                                            // the throw below.
                                                                                                                            this.binding = new ActionCallback(appCompatImageView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27);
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
        // This is reached when any lookup returned null. getResourceName turns the id still held
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
