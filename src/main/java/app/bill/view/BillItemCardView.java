/*
 * Shows one bill record as a card. The constructor inflates the card layout, finds each child view
 * by id and stores them together in a BillFooterBinding. bind(...) then fills that binding from a
 * BillRecord, showing or hiding the optional rows: badge or progress, total and difference,
 * account or linked amount, note and partner, linked bill, exchange rate and tags. The binding is
 * the state shared by the two steps, and bind reads it through getBinding, so bind can only run on
 * a card whose constructor finished. bind also reads static caches kept elsewhere:
 * SettingsViewModel4.amountColorEnabled, LedgerCache and CurrencyRepository.standardCurrency.
 */
package app.bill.view;


import app.account.Bill;
import app.bill2.BillRecord;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ResourceUtils;

import app.category.CategoryNames;

import app.collections.CollectionUtils;

import app.background.AppUtils;

import app.model.AccountHeader;
import app.account.Currency2;

import app.model.ProgressInfo;

import app.sync.CurrencyRepository;
import app.sync.LedgerCache;

import app.sync2.CurrentFlagBlock;
import app.sync2.SettingsViewModel4;

import app.ui.ActionLambda;

import app.ui.binding.BillFooterBinding;

import R.ContextColors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * A card view whose only child is the inflated layout. All content is set by bind, so one instance
 * can be rebound to a different record.
 */
public final class BillItemCardView extends CardView {
    /**
     * Assigned only when every required child view was found. setBinding can replace it but
     * rejects null.
     */
    public BillFooterBinding binding;

    /**
     * Each lookup result must be non-null before the next lookup runs. missingId is updated just
     * before each lookup, so when a lookup returns null it still holds that id. For example, if
     * the view for 2131297517 is absent, the loop stops there and the exception at the end reports
     * 2131297517.
     */
    public BillItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this card.
        View inflate = LayoutInflater.from(context).inflate(2131493127, this, false);
        addView(inflate);
        int missingId = 2131296853;
        AppCompatImageView imageView = (AppCompatImageView) c_2.e(inflate, 2131296853);
        if (imageView != null) {
            CardView cardView = (CardView) inflate;
            missingId = 2131297072;
            // This container must be present for construction to succeed. Only its presence is
            // checked, and it is not passed into the binding.
            if (((LinearLayout) c_2.e(inflate, 2131297072)) != null) {
                missingId = 2131297266;
                RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, 2131297266);
                if (recyclerView != null) {
                    missingId = 2131297517;
                    TextView textView = (TextView) c_2.e(inflate, 2131297517);
                    if (textView != null) {
                        missingId = 2131297518;
                        TextView textView2 = (TextView) c_2.e(inflate, 2131297518);
                        if (textView2 != null) {
                            missingId = 2131297519;
                            TextView textView3 = (TextView) c_2.e(inflate, 2131297519);
                            if (textView3 != null) {
                                missingId = 2131297520;
                                TextView textView4 = (TextView) c_2.e(inflate, 2131297520);
                                if (textView4 != null) {
                                    missingId = 2131297521;
                                    TextView textView5 = (TextView) c_2.e(inflate, 2131297521);
                                    if (textView5 != null) {
                                        missingId = 2131297522;
                                        TextView textView6 = (TextView) c_2.e(inflate, 2131297522);
                                        if (textView6 != null) {
                                            missingId = 2131297523;
                                            TextView textView7 = (TextView) c_2.e(inflate, 2131297523);
                                            if (textView7 != null) {
                                                missingId = 2131297524;
                                                TextView textView8 = (TextView) c_2.e(inflate, 2131297524);
                                                if (textView8 != null) {
                                                    missingId = 2131297525;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.e(inflate, 2131297525);
                                                    if (appCompatTextView != null) {
                                                        missingId = 2131297526;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.e(inflate, 2131297526);
                                                        if (appCompatTextView2 != null) {
                                                            missingId = 2131297527;
                                                            TextView textView9 = (TextView) c_2.e(inflate, 2131297527);
                                                            if (textView9 != null) {
                                                                missingId = 2131297528;
                                                                TextView textView10 = (TextView) c_2.e(inflate, 2131297528);
                                                                if (textView10 != null) {
                                                                    missingId = 2131297529;
                                                                    TextView textView11 = (TextView) c_2.e(inflate, 2131297529);
                                                                    if (textView11 != null) {
                                                                        missingId = 2131297530;
                                                                        TextView textView12 = (TextView) c_2.e(inflate, 2131297530);
                                                                        if (textView12 != null) {
                                                                            missingId = 2131297531;
                                                                            TextView textView13 = (TextView) c_2.e(inflate, 2131297531);
                                                                            if (textView13 != null) {
                                                                                missingId = 2131297532;
                                                                                TextView textView14 = (TextView) c_2.e(inflate, 2131297532);
                                                                                if (textView14 != null) {
                                                                                    missingId = 2131297533;
                                                                                    TextView textView15 = (TextView) c_2.e(inflate, 2131297533);
                                                                                    if (textView15 != null) {
                                                                                        missingId = 2131297534;
                                                                                        TextView textView16 = (TextView) c_2.e(inflate, 2131297534);
                                                                                        if (textView16 != null) {
                                                                                            missingId = 2131297535;
                                                                                            TextView textView17 = (TextView) c_2.e(inflate, 2131297535);
                                                                                            if (textView17 != null) {
                                                                                                missingId = 2131297536;
                                                                                                TextView textView18 = (TextView) c_2.e(inflate, 2131297536);
                                                                                                if (textView18 != null) {
                                                                                                    missingId = 2131297537;
                                                                                                    TextView textView19 = (TextView) c_2.e(inflate, 2131297537);
                                                                                                    if (textView19 != null) {
                                                                                                        missingId = 2131297538;
                                                                                                        TextView textView20 = (TextView) c_2.e(inflate, 2131297538);
                                                                                                        if (textView20 != null) {
                                                                                                            missingId = 2131297539;
                                                                                                            TextView textView21 = (TextView) c_2.e(inflate, 2131297539);
                                                                                                            if (textView21 != null) {
                                                                                                                missingId = 2131297540;
                                                                                                                TextView textView22 = (TextView) c_2.e(inflate, 2131297540);
                                                                                                                if (textView22 != null) {
                                                                                                                    missingId = 2131297544;
                                                                                                                    TextView textView23 = (TextView) c_2.e(inflate, 2131297544);
                                                                                                                    if (textView23 != null) {
                                                                                                                        missingId = 2131297545;
                                                                                                                        TextView textView24 = (TextView) c_2.e(inflate, 2131297545);
                                                                                                                        if (textView24 != null) {
                                                                                                                            missingId = 2131297659;
                                                                                                                            TextView textView25 = (TextView) c_2.e(inflate, 2131297659);
                                                                                                                            if (textView25 != null) {
                                                                                                                                missingId = 2131297660;
                                                                                                                                TextView textView26 = (TextView) c_2.e(inflate, 2131297660);
                                                                                                                                if (textView26 != null) {
                                                                                                                                    // Constructor arguments are positional, so they must
                                                                                                                                    // stay in the same order as BillFooterBinding's
                                                                                                                                    // parameters. Returning here skips the exception
                                                                                                                                    // below.
                                                                                                                                    this.binding = new BillFooterBinding(imageView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, appCompatTextView, appCompatTextView2, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26);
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
        // Reached only when some lookup returned null. getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the binding built by the constructor, or the last value passed to setBinding.
     */
    public final BillFooterBinding getBinding() {
        return this.binding;
    }

    /**
     * The Kotlin null check throws on a null argument, so the field never becomes null through
     * this setter.
     */
    public final void setBinding(BillFooterBinding billFooterBinding) {
        Intrinsics.checkNotNullParameter(billFooterBinding, "<set-?>");
        this.binding = billFooterBinding;
    }

    /**
     * Fills every section of the card from billItem. isOldData only changes how the exchange-rate
     * text is enabled and coloured. The other sections depend solely on billItem and the static
     * caches.
     */
    public final void bind(final BillRecord billItem, boolean isOldData) {
        Intrinsics.checkNotNullParameter(billItem, "billItem");
        BillFooterBinding binding = getBinding();
        binding.icon.setImageResource(billItem.getIconRes());
        binding.nameText.setText(billItem.getName());
        String badgeText = billItem.getBadgeText();
        // Starts true and is cleared further down for the standard currency or a simple entry.
        boolean showRate = true;
        // The progress views start hidden. Only the completed-progress branch below shows them
        // again.
        binding.progressIcon.setVisibility(8);
        binding.progressText.setVisibility(8);
        // The badge line follows a precedence order: explicit badge text first, then the status
        // text, then progress, and otherwise the badge is hidden.
        if (badgeText.length() > 0) {
            binding.badgeText.setVisibility(0);
            binding.badgeText.setText(billItem.getBadgeText());
        } else if (billItem.hasStatus()) {
            binding.badgeText.setVisibility(0);
            binding.badgeText.setText(billItem.getStatusText());
        } else if (billItem.hasProgress()) {
            ProgressInfo progressInfo = billItem.progress;
            if (progressInfo != null) {
                // With current 3 and target 5, the badge reads the progress label, a space, then
                // "3/5". Once progress is complete the badge is hidden and the icon and
                // progressText show only the target, here "5".
                if (!billItem.isProgressComplete()) {
                    binding.badgeText.setVisibility(0);
                    binding.progressIcon.setVisibility(8);
                    binding.progressText.setVisibility(8);
                    StringBuilder sb = new StringBuilder(ResourceUtils.getString(2131886905, "", new Object[0]));
                    sb.append(' ');
                    sb.append(progressInfo.current);
                    sb.append('/');
                    sb.append(progressInfo.target);
                    binding.badgeText.setText(sb.toString());
                } else {
                    binding.badgeText.setVisibility(8);
                    binding.progressIcon.setVisibility(0);
                    binding.progressText.setVisibility(0);
                    binding.progressText.setText(String.valueOf(progressInfo.target));
                }
            }
        } else {
            binding.badgeText.setVisibility(8);
        }
        // The parsed total is compared exactly with 0.0. A total that parses to zero hides the
        // total text rather than showing a zero amount.
        if (AppUtils.parseAmount(billItem.totalAmount) == 0.0d) {
            binding.totalAmountText.setVisibility(8);
        } else {
            binding.totalAmountText.setVisibility(0);
            binding.totalAmountText.setText(billItem.getTotalAmountText());
        }
        // Shown only when the bill has no status and the parsed total differs from settledAmount.
        // For example, a total of "120" with 100 settled gives 20, so the difference row is shown;
        // a total of "100" with 100 settled hides it.
        binding.differenceText.setVisibility((billItem.hasStatus() || AppUtils.parseAmount(billItem.totalAmount) - billItem.settledAmount == 0.0d) ? 8 : 0);
        if (binding.differenceText.getVisibility() == 0) {
            // Uses the absolute value of the difference field, so differences of -15.5 and 15.5
            // display the same text. The sign is shown only through the amount colour below.
            binding.differenceText.setText(AppUtils.formatAmount(2, Math.abs(billItem.difference)));
        }
        // The enabled state set here also decides whether the colour preference is consulted. A
        // disabled amount always takes the non-preference colours.
        binding.amountText.setEnabled(billItem.isAmountEnabled());
        AppCompatTextView appCompatTextView = binding.amountText;
        // The amount colouring preference is loaded once and cached.
        boolean colorAmounts = false;
        if (appCompatTextView.isEnabled()) {
            Boolean cached = SettingsViewModel4.amountColorEnabled;
            if (cached != null) {
                colorAmounts = cached;
            } else {
                // runBlocking blocks the calling thread until the coroutine block returns. This
                // happens only while the static cache is still null; the result is stored so that
                // later binds read it directly.
                Boolean loaded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CurrentFlagBlock(2, null));
                SettingsViewModel4.amountColorEnabled = loaded;
                colorAmounts = loaded;
            }
        }
        // Without preference colouring, a highlighted bill uses one tinted colour and other bills
        // use a context colour. With colouring, a difference above zero picks one colour, and a
        // zero or negative difference picks the other.
        if (!colorAmounts) {
            if (billItem.isHighlighted()) {
                appCompatTextView.setTextColor(ResourceUtils.getColorWithAlpha(2131099685, 100));
            } else {
                appCompatTextView.setTextColor(ContextColors.getColor(appCompatTextView.getContext(), 2131100471));
            }
        } else {
            appCompatTextView.setTextColor(ResourceUtils.getColorWithAlpha(ColorUtils.resolveColor(billItem.difference > 0.0d ? 2131099686 : 2131099689, true), 100));
        }
        // Kept consistent with the difference row: when the difference is visible the adjusted
        // amount text is shown, otherwise the plain amount text.
        binding.amountText.setText(binding.differenceText.getVisibility() == 0 ? billItem.getAdjustedAmountText() : billItem.getAmountText());
        TextView textView = binding.ledgerText;
        LedgerCache ledgerCache = LedgerCache.INSTANCE;
        // The ledger title is looked up by ledgerId through the static cache, not stored on the
        // record.
        textView.setText(LedgerCache.getLedgerTitle(billItem.ledgerId));
        final Currency2 accountRate = billItem.currencyRate;
        AccountHeader accountHeader = billItem.accountHeader;
        // The account header is dropped when its amount is the empty string or when the bill moves
        // money between the same account id. Either way, the card falls back to the linked-amount
        // branch.
        if (accountHeader != null && (Intrinsics.areEqual(accountHeader.amount, "") || billItem.fromAccountId == billItem.toAccountId)) {
            accountHeader = null;
        }
        if (accountHeader != null) {
            binding.accountDivider.setVisibility(0);
            binding.accountAmountText.setVisibility(0);
            // usesOriginalAmount chooses which stored amount is formatted. Both branches use the
            // same currency rate and format arguments.
            binding.accountAmountText.setText(billItem.usesOriginalAmount() ? AppUtils.formatAccountAmount(billItem.originalAmount, false, accountRate, false, 11) : AppUtils.formatAccountAmount(billItem.accountAmount, false, accountRate, false, 11));
            binding.accountNameText.setVisibility(0);
            binding.accountNameText.setText(accountHeader.getTitle());
            binding.accountValueText.setVisibility(0);
            binding.accountValueText.setText(AppUtils.formatAccountAmount(accountHeader.amount, true, accountRate, false, 10));
        } else {
            binding.accountDivider.setVisibility(8);
            binding.accountAmountText.setVisibility(8);
            // With no account header, a positive linked amount shows a name row built from the
            // bill's own name plus that amount. Otherwise both account rows are hidden.
            if (AppUtils.parseAmount(billItem.linkedAmount) > 0.0d) {
                binding.accountNameText.setVisibility(0);
                binding.accountNameText.setText(ResourceUtils.getString(2131886902, "", new Object[]{billItem.getName()}));
                binding.accountValueText.setVisibility(0);
                binding.accountValueText.setText(AppUtils.formatAccountAmount(billItem.linkedAmount, true, accountRate, false, 10));
            } else {
                binding.accountNameText.setVisibility(8);
                binding.accountValueText.setVisibility(8);
            }
        }
        // Date and time come from the same timestamp. The time always uses the 24-hour "HH:mm"
        // pattern, for example 14:05.
        String formattedDate = CalendarUtils.formatDate(3, billItem.time, null);
        binding.dateText.setText(formattedDate);
        binding.timeText.setText(CalendarUtils.formatDate(2, billItem.time, "HH:mm"));
        String description = billItem.getDescription();
        // An empty description is replaced by a placeholder string, the same resource used for an
        // empty note below.
        if (description.length() == 0) {
            description = ResourceUtils.getString(2131886940, "", new Object[0]);
        }
        binding.descriptionText.setText(description);
        int type = billItem.type;
        String typeText;
        // Types 18 and 20 pair the type name with one suffix string, and type 19 with another.
        // Types in Bill.typeSet show the type name alone. Every other type is labelled by its
        // category.
        if (type != 18 && type != 20) {
            if (type == 19) {
                typeText = ResourceUtils.getString(2131887074, "", new Object[]{DateUtils.typeName(type), ResourceUtils.getString(2131886865, "", new Object[0])});
            } else if (CollectionUtils.contains(Bill.typeSet, type)) {
                typeText = DateUtils.typeName(type);
            } else {
                String suffix;
                if (type == 0) {
                    suffix = ResourceUtils.getString(2131886865, "", new Object[0]);
                } else if (type == 1) {
                    suffix = ResourceUtils.getString(2131886901, "", new Object[0]);
                } else {
                    suffix = null;
                }
                // For type 0 the suffix is one string and for type 1 another; every other type
                // gets a null suffix and just the category name. If the category name already
                // equals the suffix, the name is shown alone rather than combined with itself
                // through the pattern string.
                typeText = suffix != null
                        ? suffix.equals(CategoryNames.getName(billItem.category)) ? CategoryNames.getName(billItem.category)
                        : ResourceUtils.getString(2131887074, "", new Object[]{CategoryNames.getName(billItem.category), suffix})
                        : CategoryNames.getName(billItem.category);
            }
        } else {
            // Types 18 and 20 use the same suffix as type 1, while type 19 uses the same suffix as
            // type 0.
            typeText = ResourceUtils.getString(2131887074, "", new Object[]{DateUtils.typeName(type), ResourceUtils.getString(2131886901, "", new Object[0])});
        }
        binding.typeText.setText(typeText);
        String note = billItem.note;
        // An empty note shows the same placeholder as an empty description.
        binding.noteText.setText(note.length() == 0 ? ResourceUtils.getString(2131886940, "", new Object[0]) : note);
        String partner = billItem.partner;
        // An empty partner is replaced by its own placeholder string.
        binding.partnerText.setText(partner.length() == 0 ? ResourceUtils.getString(2131886946, "", new Object[0]) : partner);
        // The linked-bill views are hidden first. Only the non-simple branch with a linked bill
        // shows them again, so a rebound card does not keep a previous record's linked bill.
        binding.linkedNameText.setVisibility(8);
        binding.linkedAmountText.setVisibility(8);
        // Simple entries hide both the note and partner rows and never show a linked bill, even
        // when linkedBill is set.
        if (billItem.isSimpleEntry()) {
            binding.noteLabel.setVisibility(8);
            binding.noteText.setVisibility(8);
            binding.partnerLabel.setVisibility(8);
            binding.partnerText.setVisibility(8);
        } else {
            binding.noteLabel.setVisibility(0);
            binding.noteText.setVisibility(0);
            binding.partnerLabel.setVisibility(0);
            binding.partnerText.setVisibility(0);
            BillRecord linkedBill = billItem.linkedBill;
            if (linkedBill != null) {
                binding.linkedNameText.setVisibility(0);
                binding.linkedAmountText.setVisibility(0);
                binding.linkedNameText.setText(linkedBill.getName());
                binding.linkedAmountText.setText(linkedBill.getAmountText());
            }
        }
        // The rate row is hidden when the bill's currency code equals the standard currency code.
        // Intrinsics.areEqual is null-tolerant, so two null codes also count as equal. Simple
        // entries always hide the rate.
        if (Intrinsics.areEqual(accountRate.code, CurrencyRepository.standardCurrency.code) || billItem.isSimpleEntry()) {
            showRate = false;
        }
        if (showRate) {
            binding.rateDivider.setVisibility(0);
            binding.rateText.setVisibility(0);
            // Old data disables the rate text and gives it a different colour. The rate text
            // itself comes from the same currency rate either way.
            binding.rateText.setEnabled(!isOldData);
            binding.rateText.setTextColor(ResourceUtils.getColorWithAlpha(isOldData ? 2131100470 : 2131099682, 100));
            binding.rateText.setText(accountRate.getRateText());
        } else {
            binding.rateDivider.setVisibility(8);
            binding.rateText.setVisibility(8);
        }
        List list = billItem.tags;
        // A null or empty tag list hides the tag row. Because this is the last section, the early
        // return skips nothing else.
        if (list == null || list.isEmpty()) {
            binding.tagList.setVisibility(8);
            return;
        }
        binding.tagList.setVisibility(0);
        // The list is configured first, then given an adapter built around this binding, and
        // finally receives the record's tags.
        CalendarUtils.setHoverLinearLayout(binding.tagList, 14);
        CalendarUtils.bindAdapter(binding.tagList, new ActionLambda(5, binding)).setData(list);
    }
}
