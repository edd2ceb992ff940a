/*
 * Bundles the callbacks of a RecurringBillFragment into one Function1, chosen by kind. Kind 0
 * opens a StringPickerSheet over the HomeSelectViewModel's labels and current selectedCount,
 * passing a kind-3 instance that writes the picked Integer back into selectedCount. Kind 1 shows
 * an AlarmFragment dialog, and kind 2 turns a ViewEvent into a click on the binding's switchView.
 * Any other kind is an onBind handler that fills a list row, either a date row through
 * FrameItemBinding or a bill card through CardDetailBinding2, depending on the binding the holder
 * resolves. Shared state read here includes the fragment's viewModel, binding and recurEnded, plus
 * the static SettingsViewModel3.featureFlagG cache.
 */
package app.bill.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.List;

import app.account.RecurringSchedule;
import app.background.AppUtils;
import app.bill2.BillItemWithDetail;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


import app.event.ViewEvent;
import app.settings.AlarmFragment;
import app.settings.StringPickerSheet;
import app.settings.ViewHolderBinder;
import app.sync2.HomeSelectViewModel;
import app.sync2.ReadPresetFlag;
import app.sync2.SettingsViewModel3;
import app.ui.binding.CardDetailBinding2;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class ViewActions implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 3 are all treated as the row-binding
     * callback.
     */
    public final int kind;
    public final RecurringBillFragment fragment;

    public ViewActions(RecurringBillFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try lets checked reflection exceptions such as NoSuchMethodException, which the
        // inner catches do not handle, escape through rethrowUnchecked.
        try {
            String stringOrDefault;
            FrameItemBinding frameItemBinding;
            CardDetailBinding2 cardDetailBinding;
            Unit unitResult = Unit.INSTANCE;
            RecurringBillFragment fragment = this.fragment;
            switch (kind) {
                case 0:
                    LinearLayout linearLayout = (LinearLayout) obj;
                    Intrinsics.checkNotNullParameter(linearLayout, "$this$setThrottleClickListener");
                    StringPickerSheet stringPickerSheet = new StringPickerSheet();
                    // The picker opens with the current selectedCount as an int, and its result
                    // callback is a new kind-3 instance bound to the same fragment.
                    StringPickerSheet.showWithItems(stringPickerSheet, fragment.getActivity(), ((Number) ((HomeSelectViewModel) fragment.viewModel.getValue()).selectedCount.getValue()).intValue(), ((HomeSelectViewModel) fragment.viewModel.getValue()).labels, new ViewActions(fragment, 3));
                    return unitResult;
                case 1:
                    ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
                    Intrinsics.checkNotNullParameter(shadowFrameLayout, "$this$setThrottleClickListener");
                    AlarmFragment alarmFragment = new AlarmFragment();
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // The dialog always starts from 0L and false, not from any stored value.
                    alarmFragment.initialValue = 0L;
                    alarmFragment.initialFlag = false;
                    ViewUtils.showDialogFragment(alarmFragment, activity);
                    return unitResult;
                case 2:
                    // The event is only null-checked; its content is not used.
                    Intrinsics.checkNotNullParameter((ViewEvent) obj, "it");
                    ItemSwipeBinding itemSwipeBinding = fragment.binding;
                    if (itemSwipeBinding != null) {
                        ((LinearLayout) itemSwipeBinding.switchView).performClick();
                        return unitResult;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 3:
                    Integer num = (Integer) obj;
                    // getClass() acts as a null check, so a null Integer throws before it can
                    // reach setValue.
                    num.getClass();
                    F6.Z_2 selectedCount = ((HomeSelectViewModel) fragment.viewModel.getValue()).selectedCount;
                    selectedCount.setValue(num);
                    return unitResult;
                default:
                    // The argument must be a BindingViewHolder; anything else fails this cast with
                    // a ClassCastException.
                    com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    View view = itemHolder.itemView;
                    // The holder caches one binding; each layout binds it through its static "a" method.
                    if (viewBinding == null) {
                        // A null cache invokes FrameItemBinding's static a(View) reflectively and
                        // caches the result, or null when it is of another type; an
                        // InvocationTargetException yields null and leaves the cache untouched.
                        try {
                            Object invoke = FrameItemBinding.class.getMethod("a", View.class).invoke(null, view);
                            frameItemBinding = (FrameItemBinding) (!(invoke instanceof FrameItemBinding) ? null : invoke);
                            itemHolder.viewBinding = frameItemBinding;
                        } catch (InvocationTargetException unused) {
                            frameItemBinding = null;
                        }
                    } else {
                        // A cached binding of a different type yields null, so the date-row block
                        // below is skipped.
                        frameItemBinding = (FrameItemBinding) (viewBinding instanceof FrameItemBinding ? viewBinding : null);
                    }
                    // Defaults for the schedule label and its colour, kept when frequency matches
                    // none of the branches below.
                    String scheduleText = "";
                    int cardColor = 2131099682;
                    if (frameItemBinding != null) {
                        // For a date row the model must be a CategoryModel whose name holds a date
                        // in yyyy-MM-dd form.
                        CategoryModel categoryModel = (CategoryModel) itemHolder.getModel();
                        fragment.getClass();
                        String str = categoryModel.name;
                        // The difference between that date and the current time selects the
                        // labels: 0 shows a fixed string resource in firstText, any other value
                        // shows the raw date string.
                        int daysBetween = CalendarUtils.diffDays(CalendarUtils.toEpochMillis(str, "yyyy-MM-dd"), System.currentTimeMillis());
                        if (daysBetween == 0) {
                            stringOrDefault = ViewUtils.getStringSafe(2131887026, "", new Object[0]);
                        } else {
                            stringOrDefault = str;
                        }
                        frameItemBinding.firstText.setText(stringOrDefault);
                        TextView textView = frameItemBinding.footerText;
                        // 0 is View.VISIBLE and 8 is View.GONE; the count is shown only when
                        // recurEnded is false and daysBetween is positive, so 3 shows the quantity
                        // string for 3 and 0 or -2 hides it.
                        textView.setVisibility(!fragment.recurEnded && daysBetween > 0 ? 0 : 8);
                        if (textView.getVisibility() == 0) {
                            textView.setPadding(0, 0, 0, 0);
                            textView.setTextSize(16.0f);
                            textView.setTextColor(ViewUtils.getColorCompat(2131099682, 100));
                            textView.setText(ViewUtils.getQuantityStringSafe(2131755011, daysBetween, Integer.valueOf(daysBetween)));
                        }
                        frameItemBinding.titleText.setVisibility(8);
                        // secondText always shows the raw date string, even when firstText already
                        // shows it.
                        frameItemBinding.secondText.setText(str);
                    }
                    // The cache is read again, so a FrameItemBinding stored above makes the cast
                    // below yield null; a row therefore fills at most one of the two bindings.
                    ViewBinding viewBinding2 = itemHolder.viewBinding;
                    if (viewBinding2 == null) {
                        try {
                            Object invoke2 = CardDetailBinding2.class.getMethod("a", View.class).invoke(null, view);
                            cardDetailBinding = (CardDetailBinding2) (!(invoke2 instanceof CardDetailBinding2) ? null : invoke2);
                            itemHolder.viewBinding = cardDetailBinding;
                        } catch (InvocationTargetException unused2) {
                            cardDetailBinding = null;
                        }
                    } else {
                        cardDetailBinding = (CardDetailBinding2) (viewBinding2 instanceof CardDetailBinding2 ? viewBinding2 : null);
                    }
                    if (cardDetailBinding != null) {
                        // Card rows need a BillItemWithDetail; when its billItem is null only the
                        // schedule label is filled.
                        BillItemWithDetail billItemWithDetail = (BillItemWithDetail) itemHolder.getModel();
                        BillRecord billRecord = billItemWithDetail.billItem;
                        if (billRecord != null) {
                            fragment.getClass();
                            // The flag is cached in a static field; the first bind that finds it
                            // null reads it through runBlocking on the calling thread and stores
                            // it for later binds.
                            Boolean bool = SettingsViewModel3.featureFlagG;
                            boolean useNoteAsTitle;
                            if (bool != null) {
                                useNoteAsTitle = bool.booleanValue();
                            } else {
                                ReadPresetFlag readPresetFlag = new ReadPresetFlag(2, null);
                                Boolean flag = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, readPresetFlag);
                                // getClass() makes a null result fail before it can be cached.
                                flag.getClass();
                                SettingsViewModel3.featureFlagG = flag;
                                useNoteAsTitle = flag.booleanValue();
                            }
                            // Records whose isVisible is false are drawn at half opacity.
                            float f = billRecord.isVisible ? 1.0f : 0.5f;
                            cardDetailBinding.cardView.setAlpha(f);
                            cardDetailBinding.iconImage.setImageResource(billRecord.getIconRes());
                            String str2 = billRecord.note;
                            // The note becomes the title only when the flag is on and the note is
                            // non-empty; otherwise the category name is used, so flag on with an
                            // empty note still shows the category.
                            String title = useNoteAsTitle && str2.length() > 0 ? str2 : billRecord.getCategoryName();
                            cardDetailBinding.eighthText.setText(title);
                            boolean isReimbursable = billRecord.isReimbursable();
                            TextView textView2 = cardDetailBinding.secondText;
                            // Reimbursable records and categoryType 11 show the repay text; other
                            // outflows show the lend/borrow text; all remaining records hide this
                            // line.
                            if (isReimbursable || billRecord.categoryType == 11) {
                                textView2.setVisibility(0);
                                textView2.setText(billRecord.getRepayText());
                            } else if (billRecord.isOutflow()) {
                                textView2.setVisibility(0);
                                textView2.setText(billRecord.getLendBorrowText());
                            } else {
                                textView2.setVisibility(8);
                            }
                            boolean isPaidOff = billRecord.isPaidOff();
                            TextView textView3 = cardDetailBinding.fifthText;
                            // The first matching branch wins, so a paid-off record with a positive
                            // account amount shows the account name even if it is also a transfer.
                            if (isPaidOff && ViewUtils.getAmount(billRecord.account) > 0.0d) {
                                textView3.setText(billRecord.getAccountName());
                                textView3.setTextColor(ViewUtils.getColorCompat(2131099689, 100));
                            } else if (billRecord.isTransferType()) {
                                textView3.setText(AppUtils.formatAmountWithSign(billRecord.moreReturnMoneyNum, true, null, true, 6));
                                textView3.setTextColor(ViewUtils.getColorCompat(2131099686, 100));
                            } else if (billRecord.isLendOut() && ViewUtils.getAmount(billRecord.account) > 0.0d) {
                                textView3.setText(billRecord.getAccountName());
                                textView3.setTextColor(ViewUtils.getColorCompat(billRecord.categoryType != 8 ? 2131099686 : 2131099689, 100));
                            } else if (AppUtils.parseDoubleOrZero(billRecord.totalReturnMoneyNum) == 0.0d) {
                                textView3.setText(billRecord.getAccountName());
                                textView3.setTextColor(ViewUtils.getColorCompat(2131099682, 100));
                            } else {
                                textView3.setText(billRecord.getTotalReturnText());
                                textView3.setTextColor(ViewUtils.getColorCompat(2131100443, 100));
                            }
                            List list = billRecord.relatedBills;
                            // A null relatedBills counts as 0, which hides the count badge.
                            int size = list != null ? list.size() : 0;
                            TextView textView4 = cardDetailBinding.thirdText;
                            textView4.setVisibility(size > 0 ? 0 : 8);
                            if (textView4.getVisibility() == 0) {
                                textView4.setText(String.valueOf(size));
                            }
                            AppCompatTextView appCompatTextView = cardDetailBinding.headerText;
                            appCompatTextView.setText(billRecord.getFormattedAmount());
                            // Enabled state follows isCreditDue, letting the view's state-based
                            // styling reflect it.
                            appCompatTextView.setEnabled(billRecord.isCreditDue());
                            cardDetailBinding.sixthText.setText(billRecord.getDateText());
                            // An empty note gives "", otherwise joinWords receives whichever of
                            // note and category name is not the title; with the flag on and note
                            // "Rent", the title is "Rent" and this line uses the category name.
                            String noteText = str2.length() > 0 ? EnumUtils.joinWords(useNoteAsTitle ? billRecord.getCategoryName() : str2, " ") : "";
                            cardDetailBinding.fourthText.setText(noteText);
                            cardDetailBinding.seventhText.setText(billRecord.showTags);
                            // With no extra info only the formatted exchange rate is shown;
                            // otherwise both go into one formatted string resource.
                            if (billRecord.extraInfo.length() == 0) {
                                stringOrDefault = billRecord.formatExchangeRate();
                            } else {
                                stringOrDefault = ViewUtils.getStringSafe(2131887051, "", billRecord.formatExchangeRate(), billRecord.extraInfo);
                            }
                            cardDetailBinding.firstText.setText(stringOrDefault);
                        }
                        RecurringSchedule recurringSchedule = billItemWithDetail.detail;
                        int frequency = recurringSchedule.frequency;
                        List recurDays = recurringSchedule.recurDays;
                        // Frequencies 0 to 3 each build their own label; any other value keeps the
                        // empty default.
                        if (frequency != 0) {
                            if (frequency != 1) {
                                if (frequency != 2) {
                                    if (frequency == 3) {
                                        // The value taken from recurDays, or 1 when that gives
                                        // null, is set as DAY_OF_YEAR (field 6) in the current
                                        // year and formatted as MM-dd, so 32 becomes "02-01".
                                        Integer num2 = (Integer) f6.k_2.K(recurDays);
                                        int dayOfYear = num2 != null ? num2.intValue() : 1;
                                        Calendar calendar = CalendarUtils.getCalendarAt(System.currentTimeMillis());
                                        calendar.set(6, dayOfYear);
                                        scheduleText = CalendarUtils.formatDate(2, calendar.getTimeInMillis(), "MM-dd");
                                    }
                                } else {
                                    Integer num3 = (Integer) f6.k_2.K(recurDays);
                                    int intValue = num3 != null ? num3.intValue() : 1;
                                    // -1 gets its own string resource; any other value is
                                    // formatted into a second one.
                                    if (intValue == -1) {
                                        scheduleText = ViewUtils.getStringSafe(2131886916, "", new Object[0]);
                                    } else {
                                        scheduleText = ViewUtils.getStringSafe(2131886919, "", Integer.valueOf(intValue));
                                    }
                                }
                            } else {
                                scheduleText = f6.k_2.P(recurDays, "/", null, null, new ViewHolderBinder(20), 30);
                            }
                        } else {
                            Integer num4 = (Integer) f6.k_2.K(recurDays);
                            int intValue2 = num4 != null ? num4.intValue() : 1;
                            // A value of 1 uses one fixed string; any other value uses a plural
                            // quantity string, so 3 gives the plural form with 3.
                            if (intValue2 == 1) {
                                scheduleText = ViewUtils.getStringSafe(2131886845, "", new Object[0]);
                            } else {
                                scheduleText = ViewUtils.getQuantityStringSafe(2131755013, intValue2, Integer.valueOf(intValue2));
                            }
                        }
                        CardTextView cardTextView = cardDetailBinding.detailView;
                        cardTextView.setText(scheduleText);
                        // Frequencies 0, 2 and 3 each pick their own colour; frequency 1 and
                        // unmatched values keep the default.
                        if (frequency != 0) {
                            if (frequency != 1) {
                                if (frequency == 2) {
                                    cardColor = 2131099688;
                                } else if (frequency == 3) {
                                    cardColor = 2131100443;
                                }
                            }
                        } else {
                            cardColor = 2131099686;
                        }
                        cardTextView.setCardBackgroundColor(ViewUtils.getColorCompat(cardColor, 100));
                    }
                    return unitResult;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler's check that
            // the method ends.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged,
        // checked or not, without being declared.
        throw (T) thrown;
    }
}
