/*
 * One ActionBlock serves a SummaryFragment, and the mode fixed at construction picks what invoke
 * does. Mode 0 acts on the list and app bar, modes 1 and 2 bind summary, group and bill rows
 * through a ClickScope, and mode 3 toggles a static cached flag and swaps an icon. Mode 4 launches
 * a coroutine for a layout click, mode 5 reacts to an IntentEvent, and any other mode applies a
 * RebateState. Row holders are created reflectively and cached in ClickScope.holder, which later
 * calls on the same scope reuse. Every branch returns UnitValue.INSTANCE, and any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui4;

import adapter.ClickScope;
import binding.ViewBinding;
import collections.EmptyList;
import context.CoroutineDispatchers;
import core.SummaryRow;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import coroutines.MainDispatcher;
import app.sync.CurrencyRepository;
import databinding.BillItemHolder;
import app.ui.binding.BlockManager;
import databinding.GroupItemHolder;
import app.ui.binding.ItemHolderTotal;
import events.IntentEvent;
import events.RebateState;
import com.bumptech.glide.SqlStatement;
import functions.ActionBlock;
import jvm.Intrinsics;
import model.Account;
import model.AccountGroup;
import model.AccountLimit;
import app.setup.StringMatcher;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.ContentHelper;
import app.calendar.util.ViewUtils;
import app.sync2.BillViewModel;
import app.sync2.TreasureMoneyCoroutine;
import app.sync2.TreasureShowMoneyReader;
import app.bill.view.AppBarLayoutController;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

public final class ScreenActionHandler2 implements ActionBlock {
    /**
     * Selects the branch of invoke: values 0 to 5 have their own cases and every other value falls
     * to the RebateState branch.
     */
    public final int mode;
    public final SummaryFragment fragment;

    public ScreenActionHandler2(SummaryFragment summaryfragment, int mode) {
        this.mode = mode;
        this.fragment = summaryfragment;
    }

    /**
     * obj's type must match mode: TextView for 0, ClickScope for 1 and 2, AppCompatImageView for
     * 3, LinearLayout for 4, IntentEvent for 5 and RebateState otherwise; a mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Empty fallback text, shown for a summary row whose own text is empty and whose type
            // is neither -100 nor -101.
            CharSequence sequence = "";
            UnitValue unit = UnitValue.INSTANCE;
            SummaryFragment fragment = this.fragment;
            // Holder locals shared by cases 1 and 2; each stays null unless its case finds or
            // creates a matching holder, and boundHolder is the null test that guards binding.
            BillItemHolder billHolder = null;
            ItemHolderTotal totalHolder = null;
            ViewBinding boundHolder = null;
            switch (mode) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                        // Both steps reread fragment.binding and throw the uninitialized-property
                        // exception naming binding while it is still null.
                        BlockManager blockmanager = fragment.binding;
                        if (blockmanager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) blockmanager.counter).e0(0);
                        BlockManager blockmanager2 = fragment.binding;
                        if (blockmanager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppBarLayoutController) blockmanager2.emptyRect).setExpanded(true, true);
                        return unit;
                    }
                case 1:
                    {
                        ClickScope clickscope = (ClickScope) obj;
                        Intrinsics.checkNotNullParameter(clickscope, "$this$onBind");
                        // A scope with no holder yet gets one from ItemHolderTotal's static
                        // a(View), called reflectively with the row view; if the result is not an
                        // ItemHolderTotal, null is stored and the row is left unbound.
                        ViewBinding viewbinding = clickscope.holder;
                        if (viewbinding == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                // An InvocationTargetException from a is caught below and leaves
                                // the holder null; NoSuchMethodException or IllegalAccessException
                                // are not caught here and reach sneakyThrow.
                                Object bound = ItemHolderTotal.class.getMethod("a", parameterTypes).invoke(null, clickscope.view);
                                ItemHolderTotal created = (ItemHolderTotal) (!(bound instanceof ItemHolderTotal) ? null : bound);
                                clickscope.holder = created;
                                totalHolder = created;
                                boundHolder = totalHolder;
                            } catch (InvocationTargetException invocationtargetexception) {
                                // the row view has no total layout; nothing is bound
                            }
                        } else {
                            // A cached holder of another binding type leaves boundHolder and
                            // totalHolder null, so the row is skipped.
                            if (viewbinding instanceof ItemHolderTotal) {
                                boundHolder = viewbinding;
                            }
                            totalHolder = (ItemHolderTotal) boundHolder;
                            boundHolder = totalHolder;
                        }
                        if (boundHolder != null) {
                            SummaryRow summaryrow = (SummaryRow) clickscope.getItem();
                            // second goes to TextView.setText(int), so it must be a string
                            // resource id.
                            int intValue = ((Number) summaryrow.second).intValue();
                            totalHolder.labelView.setText(intValue);
                            CharSequence charsequence = (CharSequence) summaryrow.third;
                            int length = charsequence.length();
                            Object rowType = summaryrow.first;
                            // Only an empty third gets computed text: type -101 shows latestTotal
                            // minus expenseTotal, -100 shows netTotal, and any other type shows
                            // the empty fallback. Example: type -101 with latestTotal 500 and
                            // expenseTotal 120 passes 380 to scale(2, ...) before formatting in
                            // the standard currency.
                            if (length == 0) {
                                int intValue2 = ((Number) rowType).intValue();
                                if (intValue2 != -101) {
                                    if (intValue2 == -100) {
                                        sequence = SqlStatement.formatAmount(SqlStatement.scale(2, fragment.getViewModel().netTotal), false, CurrencyRepository.standardCurrency, false, 11);
                                    }
                                } else {
                                    BillViewModel vm = fragment.getViewModel();
                                    sequence = SqlStatement.formatAmount(SqlStatement.scale(2, vm.latestTotal - vm.expenseTotal), false, CurrencyRepository.standardCurrency, false, 11);
                                }
                                charsequence = sequence;
                            }
                            CharSequence charsequence2 = com.bumptech.glide.c_2.v(charsequence);
                            TextView textview = totalHolder.valueView;
                            textview.setText(charsequence2);
                            int intValue3 = ((Number) rowType).intValue();
                            // Colour follows the same type test, with one theme attribute each for
                            // -101 and -100 and a third for all other types; transparent is the
                            // fallback for resolveThemeAttr, and the result goes to
                            // getColorWithAlpha with 100.
                            textview.setTextColor(ViewUtils.getColorWithAlpha(ViewUtils.resolveThemeAttr(intValue3 != -101
                                    ? intValue3 != -100 ? 2130969968 : 2130969970 : 2130969972,
                                    android.R.color.transparent), 100));
                        }
                        return unit;
                    }
                case 2:
                    {
                        ClickScope clickscope = (ClickScope) obj;
                        Intrinsics.checkNotNullParameter(clickscope, "$this$onBind");
                        // The same scope is tried first as a group row and then as a bill row;
                        // whichever holder gets cached decides which part binds, and that part
                        // casts getItem to its own item type.
                        ViewBinding viewbinding3 = clickscope.holder;
                        View itemView = clickscope.view;
                        GroupItemHolder itemholdergroup2;
                        if (viewbinding3 == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = GroupItemHolder.class.getMethod("a", parameterTypes).invoke(null, itemView);
                                // A result that is not a GroupItemHolder caches null, so the bill
                                // step below still gets its own chance to create a holder.
                                itemholdergroup2 = (GroupItemHolder) (!(bound instanceof GroupItemHolder) ? null : bound);
                                clickscope.holder = itemholdergroup2;
                            } catch (InvocationTargetException invocationtargetexception2) {
                                // If a throws, the holder stays null and the bill step tries
                                // creation with BillItemHolder instead.
                                itemholdergroup2 = null;
                            }
                        } else {
                            itemholdergroup2 = (GroupItemHolder) (!(viewbinding3 instanceof GroupItemHolder) ? null : viewbinding3);
                        }
                        if (itemholdergroup2 != null) {
                            // Example: count 4 shows "4" as the title, and expanded picks one of
                            // two image resources for the icon.
                            AccountGroup accountgroup = (AccountGroup) clickscope.getItem();
                            String label = String.valueOf(accountgroup.count);
                            itemholdergroup2.titleView.setText(label);
                            CharSequence charsequence3 = com.bumptech.glide.c_2.v(accountgroup.description);
                            itemholdergroup2.summaryView.setText(charsequence3);
                            int intValue = accountgroup.expanded ? 2131689473 : 2131689481;
                            itemholdergroup2.iconView.setImageResource(intValue);
                        }
                        // Read again after the group step: a GroupItemHolder cached just above is
                        // not a BillItemHolder, so that row skips bill binding.
                        ViewBinding viewbinding4 = clickscope.holder;
                        if (viewbinding4 == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = BillItemHolder.class.getMethod("a", parameterTypes).invoke(null, itemView);
                                BillItemHolder created = (BillItemHolder) (!(bound instanceof BillItemHolder) ? null : bound);
                                clickscope.holder = created;
                                billHolder = created;
                                boundHolder = billHolder;
                            } catch (InvocationTargetException invocationtargetexception3) {
                                // the row view has no bill layout; nothing is bound
                            }
                        } else {
                            if (viewbinding4 instanceof BillItemHolder) {
                                boundHolder = viewbinding4;
                            }
                            billHolder = (BillItemHolder) boundHolder;
                            boundHolder = billHolder;
                        }
                        if (boundHolder != null) {
                            BillItemHolder itemholderbill = billHolder;
                            Account account = (Account) clickscope.getItem();
                            AccountLimit accountlimit = account.limit;
                            ContentHelper.bindIcon(itemholderbill.iconView, account);
                            String balance = String.valueOf(account.balance);
                            itemholderbill.balanceView.setText(balance);
                            // Inactive accounts show the amount view at half opacity.
                            float alpha = account.active ? 1.0F : 0.5F;
                            itemholderbill.amountView.setAlpha(alpha);
                            TextView textview4 = itemholderbill.detailView;
                            TextView textview3 = itemholderbill.dateView;
                            View view = itemholderbill.divider;
                            AppCompatTextView appcompattextview = itemholderbill.statusView;
                            // The full layout applies only to type 3 with a limit; every other
                            // account shows just its summary in the status view and hides the
                            // divider, date and detail views.
                            if (account.type == 3 && accountlimit != null) {
                                Collection collection = account.getChildren();
                                // Status is hidden only when the account has children and is not
                                // overdue; otherwise it shows totalText if the limit is both
                                // enabled and exceeded, else the summary.
                                appcompattextview.setVisibility(collection != null && !collection.isEmpty() && !account.isOverdue() ? 8 : 0);
                                if (appcompattextview.getVisibility() == 0) {
                                    appcompattextview.setText(com.bumptech.glide.c_2.v(accountlimit.enabled && accountlimit.exceeded ? account.totalText : account.getSummary()));
                                }
                                // The divider mirrors the status view's visibility.
                                view.setVisibility(appcompattextview.getVisibility() == 0 ? 0 : 8);
                                CharSequence charsequence4 = com.bumptech.glide.c_2.v(ViewUtils.getStringSafe(2131886822, "",
                                        new Object[]{account.count}));
                                itemholderbill.subtitleView.setText(charsequence4);
                                // Day difference between the account date and now; the date label
                                // shows only for 0 through 7, so negative values or eight and more
                                // hide it.
                                int date = CalendarUtils.compareCalendarDays(account.date, System.currentTimeMillis());
                                textview3.setVisibility(date >= 0 && date < 8 ? 0 : 8);
                                if (textview3.getVisibility() == 0) {
                                    Spannable profile;
                                    // Day 0 uses a fixed string; other days use a plural string
                                    // for the count and colour only that count's digits. Example:
                                    // date 3 searches for "3", giving end = index + 1; when the
                                    // digits are not found, index is -1 and the text stays
                                    // uncoloured.
                                    if (date == 0) {
                                        profile = ViewUtils.applyColorSpanDefault(2131099689, 0, 6,
                                                ViewUtils.getStringSafe(2131886823, "", new Object[0]));
                                    } else {
                                        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(ViewUtils.getQuantityStringSafe(2131755009,
                                                date, new Object[]{Integer.valueOf(date)}));
                                        int index = StringMatcher.indexOf(spannablestringbuilder, String.valueOf(date), 0, false, 6);
                                        int end = String.valueOf(date).length() + index;
                                        profile = index >= 0 ? ViewUtils.applyColorResSpan(2131099689, index, end, spannablestringbuilder) : spannablestringbuilder;
                                    }
                                    textview3.setText(com.bumptech.glide.c_2.v(profile));
                                }
                                int visibility;
                                // Detail shows only with a non-zero rate and either children or an
                                // enabled limit; accountlimit cannot be null in this branch, since
                                // the outer test required it.
                                if (account.rate != 0.0) {
                                    Collection children = account.getChildren();
                                    if (children != null && !children.isEmpty() || accountlimit.enabled) {
                                        visibility = 0;
                                    } else {
                                        visibility = 8;
                                    }
                                } else {
                                    visibility = 8;
                                }
                                textview4.setVisibility(visibility);
                                if (textview4.getVisibility() == 0) {
                                    AccountLimit limit = account.limit;
                                    CharSequence detail;
                                    if (limit == null) {
                                        detail = "";
                                    } else {
                                        // A null children list is treated as empty.
                                        List list = account.getChildren();
                                        if (list == null) {
                                            list = EmptyList.INSTANCE;
                                        }
                                        // With children, detail starts with two coloured parts:
                                        // the result of u(0, amount) and the amount formatted in
                                        // the account currency, coloured by whether rate is
                                        // positive.
                                        if (!list.isEmpty()) {
                                            SpannableStringBuilder builder = new SpannableStringBuilder();
                                            detail = builder;
                                            builder.append(ViewUtils.applyColorSpanDefault(2131099685, 0, 6,
                                                    com.bumptech.glide.c_2.u(0, account.amount))).append("  ");
                                            String formatAmount = SqlStatement.formatAmount(SqlStatement.scale(2, account.amount), false, account.currency, false, 11);
                                            builder.append(ViewUtils.applyColorSpanDefault(ColorUtils.resolveColor(account.rate > 0.0 ? 2131099686 : 2131099689,
                                                    true), 0, 6, formatAmount)).append("  ");
                                        } else {
                                            detail = "";
                                        }
                                        // The limit part is appended only when the limit is
                                        // enabled and either no children part was built or the
                                        // account is overdue, so a non-overdue account with
                                        // children shows only the amount parts. An exceeded limit
                                        // adds u(child count, rate) and the summary; otherwise the
                                        // MM-dd date, a fixed string, the label and totalText
                                        // follow, each separated by two spaces.
                                        if ((detail.length() <= 0 || account.isOverdue()) && limit.enabled) {
                                            SpannableStringBuilder builder;
                                            if (limit.exceeded) {
                                                builder = new SpannableStringBuilder(detail);
                                                double rate = account.rate;
                                                builder.append(ViewUtils.applyColorSpanDefault(2131099685, 0, 6,
                                                        com.bumptech.glide.c_2.u(list.size(), rate)));
                                                builder.append("  ").append(ViewUtils.applyColorSpanDefault(2131099682, 0, 6, account.getSummary()));
                                            } else {
                                                builder = new SpannableStringBuilder(detail);
                                                builder.append(ViewUtils.applyColorSpanDefault(2131100470, 0, 6, CalendarUtils.formatDate(2, account.date, "MM-dd")));
                                                builder.append("  ")
                                                        .append(ViewUtils.applyColorSpanDefault(2131099685, 0, 6,
                                                        ViewUtils.getStringSafe(2131886198, "", new Object[0])));
                                                builder.append("  ").append(ViewUtils.applyColorSpanDefault(2131100470, 0, 6, account.label));
                                                builder.append("  ").append(ViewUtils.applyColorSpanDefault(2131099682, 0, 6, account.totalText));
                                            }
                                            detail = builder;
                                        }
                                    }
                                    textview4.setText(com.bumptech.glide.c_2.v(detail));
                                }
                            } else {
                                appcompattextview.setVisibility(0);
                                appcompattextview.setText(com.bumptech.glide.c_2.v(account.getSummary()));
                                view.setVisibility(8);
                                textview3.setVisibility(8);
                                textview4.setVisibility(8);
                            }
                            TextView textview7 = itemholderbill.noteView;
                            String str = account.memo;
                            // Note text shows only for a non-null, non-empty memo.
                            textview7.setVisibility(str != null && str.length() != 0 ? 0 : 8);
                            if (textview7.getVisibility() == 0) {
                                textview7.setText(str != null ? str : sequence);
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        AppCompatImageView appcompatimageview = (AppCompatImageView) obj;
                        Intrinsics.checkNotNullParameter(appcompatimageview, "$this$setThrottleClickListener");
                        // cacheValid is a static cache shared by every handler; while it is null
                        // the value is read through runBlocking with TreasureShowMoneyReader and
                        // stored, so later clicks skip the read.
                        Boolean bool = BillViewModel.cacheValid;
                        boolean map;
                        if (bool != null) {
                            map = bool;
                        } else {
                            TreasureShowMoneyReader reader = new TreasureShowMoneyReader(2, null);
                            Boolean loaded = (Boolean) CoroutineLauncher.runBlocking(CoroutineDispatchers.EMPTY, reader);
                            BillViewModel.cacheValid = loaded;
                            map = loaded;
                        }
                        // Toggle: the inverted value goes into the static cache before
                        // TreasureMoneyCoroutine is launched with it. Example: a stored true gives
                        // map true, cacheValid becomes false and the coroutine receives false.
                        boolean bool3 = !map;
                        BillViewModel vm2 = fragment.getViewModel();
                        BillViewModel.cacheValid = bool3;
                        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(vm2), MainDispatcher.dispatcher, 0, new TreasureMoneyCoroutine(bool3, null), 2);
                        // The icon is chosen from the value before toggling, and the fragment's
                        // refreshContent runs afterwards.
                        appcompatimageview.setImageResource(!map ? 2131230853 : 2131230854);
                        fragment.refreshContent();
                        return unit;
                    }
                case 4:
                    {
                        LinearLayout linearlayout = (LinearLayout) obj;
                        Intrinsics.checkNotNullParameter(linearlayout, "$this$setThrottleClickListener");
                        // The click itself only launches LayoutClickCoroutine with the clicked
                        // layout and the fragment; the rest happens inside that coroutine.
                        CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(fragment), null, 0, new LayoutClickCoroutine(linearlayout, fragment, null), 3);
                        return unit;
                    }
                case 5:
                    {
                        IntentEvent intentevent = (IntentEvent) obj;
                        Intrinsics.checkNotNullParameter(intentevent, "it");
                        // Only the TRANSFER intent action does anything, by calling performClick
                        // on the blocks view; other actions are ignored.
                        if (Intrinsics.areEqual(intentevent.action, "daak.intent.action.TRANSFER")) {
                            BlockManager blockmanager4 = fragment.binding;
                            if (blockmanager4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ShadowFrameLayout) blockmanager4.blocks).performClick();
                        }
                        return unit;
                    }
                default:
                    {
                        RebateState rebateState = (RebateState) obj;
                        Intrinsics.checkNotNullParameter(rebateState, "it");
                        // openRebate triggers performClick on the manager view.
                        if (rebateState.openRebate) {
                            BlockManager blockmanager5 = fragment.binding;
                            if (blockmanager5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) blockmanager5.manager).performClick();
                        }
                        // hideRebate has three states: null leaves the rebate button as it is,
                        // true sets it to GONE and false to VISIBLE.
                        Boolean bool2 = rebateState.hideRebate;
                        if (bool2 != null) {
                            BlockManager blockmanager6 = fragment.binding;
                            if (blockmanager6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view3 = (ShadowFrameLayout) blockmanager6.padRect;
                            Intrinsics.checkNotNullExpressionValue(view3, "btnRebate");
                            view3.setVisibility(bool2.booleanValue() ? 8 : 0);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked reflection exceptions included, leaves invoke unchanged;
            // the throw keyword only marks that this line never completes, since sneakyThrow
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
