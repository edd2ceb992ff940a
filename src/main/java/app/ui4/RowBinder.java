/*
 * Supplies the callbacks of RecurringFragment through a single ActionBlock class, where the kind
 * given at construction picks which behaviour invoke runs. Two kinds open dialogs, one turns a
 * data-change event into a click on the fragment's list view, and kind 3 writes a chosen number
 * back into the view model's count state; kind 0 passes a kind-3 instance to its dialog as the
 * callback. Any other kind binds a list row: it lazily resolves either a badge header binding or a
 * card detail binding for the row's view, caches it on the holder, and fills it from the row's
 * item. Every throwable raised inside invoke is rethrown unwrapped.
 */
package app.ui4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.ClickScope;
import app.async.CoroutineLauncher;
import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import app.checks.NullChecks;
import app.collections.CollectionUtils;
import app.context.CoroutineDispatchers;
import app.coroutine.StateFlowHolder;
import app.event.DataChangedEvent;
import app.format.JsonProvider;
import app.function.ActionBlock;
import app.host.FragmentHost;
import app.itembinding.ItemBinding;
import app.lang.UnitValue;
import app.ledger.model.Amount;
import app.ledger.model.RecurringTask;
import app.ledger.state.BillDetail;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import app.sync2.PresetKey201Loader;
import app.sync2.RecurringViewModel;
import app.sync2.SettingsViewModel4;
import app.tasks.ViewModelLazy;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.util.PercentFormatter;
import app.ui5.AmountDialog;
import app.ui5.ListItemBinder;
import app.ui5.TypeListDialog;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.List;

/**
 * Immutable after construction; one instance is created per callback slot.
 */
public final class RowBinder implements ActionBlock {

    /**
     * Selects the branch in invoke: 0 through 3 are specific actions, and every other value binds
     * a row.
     */
    public final int kind;
    public final RecurringFragment owner;

    public RowBinder(RecurringFragment recurringFragment, int i) {
        this.kind = i;
        this.owner = recurringFragment;
    }

    /**
     * The runtime type of obj depends on kind: a LinearLayout, a ShadowFrameLayout, a
     * DataChangedEvent, an Integer, or a ClickScope row holder. Passing another type fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Catches everything, including checked exceptions thrown by the reflective calls, and
        // rethrows it through sneakyThrow.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            RecurringFragment fragment = this.owner;
            switch (this.kind) {
                case 0:
                    {
                        // The receiver is only null-checked here; the dialog does not use it.
                        NullChecks.requireParam((LinearLayout) obj, "$this$setThrottleClickListener");
                        TypeListDialog typeListDialog = new TypeListDialog();
                        FragmentHost fragmentHost = fragment.requireFragmentHost();
                        ViewModelLazy viewModel = fragment.viewModel;
                        // Reads the current count, so the dialog opens on the value the view model
                        // holds now.
                        int intValue = ((Number) ((RecurringViewModel) viewModel.getValue()).countHolder.getValue()).intValue();
                        RecurringViewModel value = (RecurringViewModel) viewModel.getValue();
                        // Callback for the dialog's choice; it runs case 3, which stores the
                        // picked Integer into countHolder.
                        RowBinder callback = new RowBinder(fragment, 3);
                        TypeListDialog.show(typeListDialog, fragmentHost, intValue, value.dayHolder, callback);
                        return unit;
                    }
                case 1:
                    {
                        NullChecks.requireParam((ShadowFrameLayout) obj, "$this$setThrottleClickListener");
                        AmountDialog amountDialog = new AmountDialog();
                        FragmentHost host = fragment.requireFragmentHost();
                        // The dialog always starts from a zero, non-negative amount rather than
                        // from any stored value.
                        amountDialog.amount = 0L;
                        amountDialog.negative = false;
                        // The false flag is passed through to the shared dialog helper unchanged.
                        ViewUtils.showDialogFragment(amountDialog, host, false);
                        return unit;
                    }
                case 2:
                    {
                        NullChecks.requireParam((DataChangedEvent) obj, "it");
                        // Throws if the fragment's binding is not set, as when the event arrives
                        // before the view exists or after it is gone.
                        HomeFragmentBinding homeFragmentBinding = fragment.binding;
                        if (homeFragmentBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayout) homeFragmentBinding.listView).performClick();
                        return unit;
                    }
                // Writes a value picked in the dialog opened by case 0 into the count state.
                case 3:
                    {
                        Integer num = (Integer) obj;
                        // Works as a null check: a null Integer throws a NullPointerException
                        // here.
                        num.getClass();
                        StateFlowHolder stateFlowHolder = ((RecurringViewModel) fragment.viewModel.getValue()).countHolder;
                        stateFlowHolder.getClass();
                        // The first argument is null; only the new value is passed to update.
                        stateFlowHolder.update(null, num);
                        return unit;
                    }
                default:
                    {
                        // A row is either a date header or a bill entry; bind whichever layout the view matches.
                        ClickScope holder = (ClickScope) obj;
                        // Binds a row holder; the item's type must match the binding found below,
                        // CardItem for a badge row and BillDetail for a card row.
                        NullChecks.requireParam(holder, "$this$onBind");
                        // The binding cached on the holder from an earlier bind, or null on the
                        // first bind of this view.
                        ItemBinding binding = holder.binding;
                        View itemView = holder.view;
                        BadgeRowBinding badgeRowBinding;
                        if (binding == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                // Calls the static a(View) on BadgeRowBinding through reflection;
                                // a NoSuchMethodException or IllegalAccessException propagates to
                                // the outer catch.
                                Object bound = BadgeRowBinding.class.getMethod("a", parameterTypes).invoke(null, itemView);
                                // A result of another type becomes null.
                                badgeRowBinding = (BadgeRowBinding) (!(bound instanceof BadgeRowBinding) ? null : bound);
                                // Stores the result even when it is null, so the card lookup below
                                // still runs on this same bind.
                                holder.binding = badgeRowBinding;
                            } catch (InvocationTargetException ignored) {
                                // An InvocationTargetException means the view does not fit this
                                // binding; the holder's cache is left unchanged.
                                badgeRowBinding = null;
                            }
                        } else {
                            // Once a card binding is cached, this yields null and the badge branch
                            // is skipped.
                            badgeRowBinding = (BadgeRowBinding) (!(binding instanceof BadgeRowBinding) ? null : binding);
                        }
                        String modeLabel = "";
                        // Default card colour, kept for mode 1 and for any mode outside 0 to 3.
                        int colorRes = 2131099682;
                        if (badgeRowBinding != null) {
                            CardItem cardItem = (CardItem) holder.getItem();
                            fragment.getClass();
                            String date = cardItem.date;
                            // The stored date must be in yyyy-MM-dd form; the day count against
                            // the current time decides both the label and the footer.
                            int days = CalendarUtils.daysBetween(CalendarUtils.parseDate(date, "yyyy-MM-dd"), System.currentTimeMillis());
                            // A count of 0 shows a fixed string resource; any other count shows
                            // the raw date text.
                            String label = days == 0 ? ViewUtils.getString(2131887048, "", new Object[0]) : date;
                            badgeRowBinding.labelView.setText(label);
                            TextView footerView = badgeRowBinding.footerView;
                            // The footer shows only when the fragment does not hide remaining days
                            // and the count is positive; for example, 3 shows the plural string
                            // filled with 3.
                            footerView.setVisibility(!fragment.hideRemainingDays && days > 0 ? 0 : 8);
                            if (footerView.getVisibility() == 0) {
                                footerView.setPadding(0, 0, 0, 0);
                                footerView.setTextSize(16.0F);
                                footerView.setTextColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                                footerView.setText(ViewUtils.getQuantityString(2131755011, days, new Object[]{Integer.valueOf(days)}));
                            }
                            // The badge is always hidden for these rows.
                            badgeRowBinding.badgeView.setVisibility(8);
                            badgeRowBinding.valueView.setText(date);
                        }
                        // Re-read because the badge step above may have just stored a binding on
                        // the holder.
                        ItemBinding binding2 = holder.binding;
                        CardDetailBinding cardDetailBinding;
                        // Tried only when the badge attempt cached nothing, for example because
                        // its reflective call threw.
                        if (binding2 == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = CardDetailBinding.class.getMethod("a", parameterTypes).invoke(null, itemView);
                                cardDetailBinding = (CardDetailBinding) (!(bound instanceof CardDetailBinding) ? null : bound);
                                holder.binding = cardDetailBinding;
                            } catch (InvocationTargetException ignored) {
                                cardDetailBinding = null;
                            }
                        } else {
                            cardDetailBinding = (CardDetailBinding) (!(binding2 instanceof CardDetailBinding) ? null : binding2);
                        }
                        // The rest of this block fills a card row from its BillDetail.
                        if (cardDetailBinding != null) {
                            BillDetail billDetail = (BillDetail) holder.getItem();
                            BillItem billItem = billDetail.item;
                            fragment.getClass();
                            // A process-wide cached flag that decides whether a non-empty alias
                            // replaces the display name.
                            Boolean cached = SettingsViewModel4.cachedFlag2;
                            boolean preferAlias;
                            if (cached != null) {
                                preferAlias = cached;
                            } else {
                                PresetKey201Loader valueLoader = new PresetKey201Loader(2, null);
                                // Blocks the calling thread until the loader returns; the result
                                // is stored in the static cache, so later binds skip this.
                                Boolean loaded = (Boolean) CoroutineLauncher.blockOn(CoroutineDispatchers.EMPTY, valueLoader);
                                // Throws if the loader returned null, so a null is never cached.
                                loaded.getClass();
                                SettingsViewModel4.cachedFlag2 = loaded;
                                preferAlias = loaded;
                            }
                            // Disabled items are drawn at half opacity.
                            float alpha = billItem.enabled ? 1.0F : 0.5F;
                            cardDetailBinding.cardView.setAlpha(alpha);
                            cardDetailBinding.coverImage.setImageResource(billItem.iconRes());
                            String alias = billItem.alias;
                            // alias must be non-null; an empty alias always falls back to the
                            // display name.
                            String title = preferAlias && alias.length() > 0 ? alias : billItem.displayName();
                            cardDetailBinding.noteText.setText(title);
                            boolean special = billItem.isSpecial();
                            TextView ageText = cardDetailBinding.ageText;
                            int type = billItem.type;
                            // Special items and type 11 always show the summary; other items show
                            // detail text only when they have it, and hide the field otherwise.
                            if (!special && type != 11) {
                                if (billItem.hasDetail()) {
                                    ageText.setVisibility(0);
                                    ageText.setText(billItem.detailText());
                                } else {
                                    ageText.setVisibility(8);
                                }
                            } else {
                                ageText.setVisibility(0);
                                ageText.setText(billItem.summaryText());
                            }
                            boolean overdue = billItem.isOverdue();
                            TextView rankText = cardDetailBinding.rankText;
                            int dueColor = 2131099689;
                            Amount amountData = billItem.amountData;
                            int gone;
                            // Picks the amount text and colour in order: overdue with a positive
                            // amount, then due with a positive amount (type 8 uses a different
                            // colour), then a zero amount value or the alternate label, and future
                            // items show the formatted pending amount.
                            if (overdue && DateUtils.toDouble(amountData) > 0.0) {
                                rankText.setText(billItem.amountLabel());
                                rankText.setTextColor(ViewUtils.getColorWithAlpha(2131099689, 100));
                                gone = 8;
                            } else if (!billItem.isFuture()) {
                                if (billItem.isDue() && DateUtils.toDouble(amountData) > 0.0) {
                                    rankText.setText(billItem.amountLabel());
                                    gone = 8;
                                    // Type 8 takes the overdue colour; other types take the same
                                    // colour used for future items.
                                    rankText.setTextColor(ViewUtils.getColorWithAlpha(type != 8 ? 2131099686 : dueColor, 100));
                                } else {
                                    gone = 8;
                                    // A zero amount value shows the amount label in the neutral
                                    // colour; any other value shows the alternate label.
                                    if (JsonProvider.valueOf(billItem.amountValue) == 0.0) {
                                        rankText.setText(billItem.amountLabel());
                                        rankText.setTextColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                                    } else {
                                        rankText.setText(billItem.altLabel());
                                        rankText.setTextColor(ViewUtils.getColorWithAlpha(2131100443, 100));
                                    }
                                }
                            } else {
                                // The arguments are passed to the shared formatter unchanged.
                                rankText.setText(JsonProvider.format(billItem.pendingAmount, true, null, true, 6));
                                rankText.setTextColor(ViewUtils.getColorWithAlpha(2131099686, 100));
                                gone = 8;
                            }
                            List tags = billItem.tags;
                            int size;
                            if (tags != null) {
                                size = tags.size();
                            } else {
                                size = 0;
                            }
                            TextView cityText = cardDetailBinding.cityText;
                            // Shows the tag count; a null or empty tag list hides the field.
                            cityText.setVisibility(size > 0 ? 0 : gone);
                            if (cityText.getVisibility() == 0) {
                                cityText.setText(String.valueOf(size));
                            }
                            AppCompatTextView levelText = cardDetailBinding.levelText;
                            levelText.setText(billItem.dateLabel());
                            levelText.setEnabled(billItem.isEditable());
                            cardDetailBinding.timeText.setText(billItem.timeLabel());
                            // Shows whichever name the title did not use, followed by a space.
                            // Example: with preferAlias true and alias Rent, the title is Rent and
                            // this field shows the display name; an empty alias leaves it blank.
                            String score = alias.length() > 0 ? PercentFormatter.append(preferAlias ? billItem.displayName() : alias, " ") : "";
                            cardDetailBinding.scoreText.setText(score);
                            cardDetailBinding.tagText.setText(billItem.memo);
                            // An empty subtitle shows the label alone; otherwise a format string
                            // combines the label and the subtitle.
                            String name = billItem.subtitle.length() == 0 ? billItem.label()
                                    : ViewUtils.getString(2131887073, "", new Object[]{billItem.label(), billItem.subtitle});
                            cardDetailBinding.nameText.setText(name);
                            RecurringTask recurringTask = billDetail.recurring;
                            int mode = recurringTask.mode;
                            List days = recurringTask.days;
                            // Builds the schedule label from the mode and its day list; a mode
                            // outside 0 to 3 leaves it empty.
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode != 2) {
                                        if (mode == 3) {
                                            // Mode 3 treats the first entry as a day of the year
                                            // and defaults to 1 when the list is empty.
                                            Integer first = (Integer) CollectionUtils.first(days);
                                            int dayOfYear = first != null ? first.intValue() : 1;
                                            Calendar calendar = CalendarUtils.toCalendar(System.currentTimeMillis());
                                            // Field 6 is Calendar.DAY_OF_YEAR, applied to the
                                            // current year; for example, day 45 formats as 02-14.
                                            calendar.set(6, dayOfYear);
                                            modeLabel = CalendarUtils.formatDate(2, calendar.getTimeInMillis(), "MM-dd");
                                        }
                                    } else {
                                        Integer first = (Integer) CollectionUtils.first(days);
                                        int dayOfMonth;
                                        if (first != null) {
                                            dayOfMonth = first;
                                        } else {
                                            dayOfMonth = 1;
                                        }
                                        // Mode 2 treats the first entry as a day of the month; -1
                                        // selects a separate string, and any other value is
                                        // inserted into the format string.
                                        modeLabel = dayOfMonth == -1 ? ViewUtils.getString(2131886935, "", new Object[0])
                                                : ViewUtils.getString(2131886938, "", new Object[]{Integer.valueOf(dayOfMonth)});
                                    }
                                } else {
                                    // Mode 1 joins every day, each mapped by ListItemBinder, with
                                    // a slash between them.
                                    modeLabel = CollectionUtils.join(days, "/", null, null, new ListItemBinder(26), 30);
                                }
                            } else {
                                // Mode 0 treats the first entry as an interval, with 1 as the
                                // default.
                                Integer first = (Integer) CollectionUtils.first(days);
                                int interval;
                                if (first != null) {
                                    interval = first;
                                } else {
                                    interval = 1;
                                }
                                // An interval of 1 uses a fixed string; any other interval uses
                                // the plural resource with the count, for example 3.
                                modeLabel = interval == 1 ? ViewUtils.getString(2131886860, "", new Object[0])
                                        : ViewUtils.getQuantityString(2131755013, interval, new Object[]{Integer.valueOf(interval)});
                            }
                            ActionButton actionButton = cardDetailBinding.actionView;
                            actionButton.setText(modeLabel);
                            // Mode 0, 2 and 3 each pick their own colour; mode 1 and unknown modes
                            // keep the default set above.
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode != 2) {
                                        if (mode == 3) {
                                            colorRes = 2131100443;
                                        }
                                    } else {
                                        colorRes = 2131099688;
                                    }
                                }
                            } else {
                                colorRes = 2131099686;
                            }
                            actionButton.setCardBackgroundColor(ViewUtils.getColorWithAlpha(colorRes, 100));
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The throwable leaves invoke as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on erasure: the unchecked cast lets a checked throwable be thrown from a method that
     * declares none, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
