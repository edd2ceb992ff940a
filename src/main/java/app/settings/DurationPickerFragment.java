/*
 * A bottom sheet that picks a time span in one of several modes and, on dismissal, reports the
 * mode and a (start, end) pair of longs through callback. The shared state is selectionMode and
 * range. The constructor starts them at mode 3 and 0 to Long.MAX_VALUE. applyMode recolors the
 * labels, switches panel visibility and fills in the start and end texts. onDismiss recomputes
 * range for modes 1 and 3 before reporting. applyMode and the mode 1 path of onDismiss read
 * binding, which only onCreateView sets. onViewCreated feeds the DashboardViewModel summary flow
 * into the screen and starts a MonthStartCollector for recordId.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.background.AppUtils;
import app.bill.ui2.ViewModelSupplier2;
import kotlin.jvm.functions.Function2;
import app.bill2.SummaryHeader;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.sync2.DashboardViewModel;
import app.sync2.MonthStartCollector;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import app.di.Dependencies;
import app.events.EventKey;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DurationPickerFragment extends SheetDialogFragment {
    /**
     * Receives (selectionMode, range) from onDismiss. While it is null, the result is dropped.
     */
    public Function2 callback;
    public ItemSwipeBinding binding;
    /**
     * Read once, in onViewCreated, and passed to MonthStartCollector. A value assigned after that
     * point does not reach that job. It defaults to 0.
     */
    public long recordId;
    /**
     * Resolves the DashboardViewModel on its first getValue(). Nothing is looked up before then.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * 1, 3 and 4 each have their own branch in applyMode. onDismiss recomputes range only for 1
     * and 3, but it reports whatever value is stored.
     */
    public int selectionMode;
    /**
     * A Pair of Long. A start of 0 is treated as unset: applyMode mode 4 replaces the whole pair
     * with the current time's week range.
     */
    public kotlin.Pair range;

    public DurationPickerFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so the owner must only be resolved from a
        // single thread.
        kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DurationPickerOwner(this));
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
        ViewModelSupplier2 viewModelSupplier = new ViewModelSupplier2(lazyValue, 26);
        ViewModelSupplier2 extrasSupplier = new ViewModelSupplier2(lazyValue, 27);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this, lazyValue, 0);
        // ViewModelLazy takes its producers in the order store, factory, extras. So the
        // ViewModelSupplier2 with selector 26 supplies the ViewModelStore, ViewModelStoreSupplier
        // supplies the factory, and the one with selector 27 supplies the creation extras.
        viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, viewModelSupplier, storeSupplier, extrasSupplier);
        // Starts in mode 3 with the pair 0 to Long.MAX_VALUE, the same pair onDismiss restores for
        // mode 3.
        selectionMode = 3;
        Long start = 0L;
        Long end = Long.MAX_VALUE;
        range = new kotlin.Pair(start, end);
    }

    /**
     * Feeds the summary flow into the screen for this fragment's lifetime. It then starts a
     * MonthStartCollector job with recordId and a label built from range.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModel;
        DashboardViewModel dashboard = (DashboardViewModel) viewModelLazy.getValue();
        DurationPickerMonths screenUpdater = new DurationPickerMonths(this);
        // Each summaryFlow value goes to DurationPickerMonths. ViewUtils.collectInLifecycle scopes
        // the collection to this fragment.
        ViewUtils.collectInLifecycle(dashboard.summaryFlow, this, screenUpdater);
        DashboardViewModel dashboard1 = (DashboardViewModel) viewModelLazy.getValue();
        long recordId = this.recordId;
        // Only range's start feeds the label; the end has no effect on it.
        String duration = CalendarUtils.buildWeekRangeLabel(((Number) range.getFirst()).longValue(), null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        // The job runs in the view model's viewModelScope, so it is tied to DashboardViewModel's
        // lifetime, not this fragment's. This method returns without waiting for it.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dashboard1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthStartCollector(dashboard1, recordId, duration, null));
    }

    /**
     * 200 dp converted to pixels, then truncated by the int cast.
     */
    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(200.0F, null);
    }

    // Mode 1 shows the list panel, mode 4 the date range panel, mode 3 neither.
    public final void applyMode(int mode) {
        // Each call first paints footerView, titleView and subtitleView with the inactive color.
        // The branch for the mode then repaints one of them with the active color. So modes 1, 3
        // and 4 highlight exactly one label, and any other value highlights none.
        int activeColor = ViewUtils.getColorCompat(2131100470, 100);
        int inactiveColor = ViewUtils.getColorCompat(2131099685, 100);
        ItemSwipeBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.footerView.setTextColor(inactiveColor);
        ItemSwipeBinding binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.titleView.setTextColor(inactiveColor);
        ItemSwipeBinding binding2 = this.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.subtitleView).setTextColor(inactiveColor);
        // The mode is stored before the branch. An unlisted value such as 2 is still kept and
        // later reported by onDismiss, with all three labels inactive and both panels left as they
        // were.
        selectionMode = mode;
        // Mode 1 highlights footerView, shows actionView and hides listView. Mode 3 highlights
        // titleView and hides both panels. Mode 4 highlights subtitleView, hides actionView and
        // shows listView.
        if (mode != 1) {
            if (mode != 3) {
                if (mode == 4) {
                    ItemSwipeBinding binding3 = this.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding3.subtitleView).setTextColor(activeColor);
                    ItemSwipeBinding binding4 = this.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.actionView.setVisibility(View.GONE);
                    ItemSwipeBinding binding5 = this.binding;
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.listView.setVisibility(View.VISIBLE);
                    // The start is 0 only while no range has been set, as after the constructor or
                    // a mode 3 dismissal. In that case the current time's week range is used. A
                    // range kept from earlier is shown as it is, and it stays replaced after
                    // leaving mode 4.
                    if (((Number) range.getFirst()).longValue() == 0L) {
                        range = CalendarUtils.getWeekRange(System.currentTimeMillis());
                    }
                    ItemSwipeBinding binding6 = this.binding;
                    if (binding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both ends use format selector 3: the start goes into panel and the end into
                    // container. onCreateView attaches DurationPickerDates with selectors 2 and 3
                    // to these two views.
                    String startText = CalendarUtils.formatDate(3, ((Number) range.getFirst()).longValue(), null);
                    ((CardTextView) binding6.panel).setText(startText);
                    ItemSwipeBinding binding7 = this.binding;
                    if (binding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String endText = CalendarUtils.formatDate(3, ((Number) range.getSecond()).longValue(), null);
                    ((CardTextView) binding7.container).setText(endText);
                }
            } else {
                ItemSwipeBinding binding3 = this.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.titleView.setTextColor(activeColor);
                ItemSwipeBinding binding4 = this.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.actionView.setVisibility(View.GONE);
                ItemSwipeBinding binding5 = this.binding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.listView.setVisibility(View.GONE);
            }
        } else {
            ItemSwipeBinding binding3 = this.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.footerView.setTextColor(activeColor);
            ItemSwipeBinding binding4 = this.binding;
            if (binding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.actionView.setVisibility(View.VISIBLE);
            ItemSwipeBinding binding5 = this.binding;
            if (binding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.listView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the parent's dismissal handling. It settles range for the current mode, then
     * hands (selectionMode, range) to callback if one is set, including when nothing was changed.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        int mode = selectionMode;
        outer: {
            if (mode == 1) {
                ItemSwipeBinding binding = this.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the current models of the list. A null result is treated as an empty list.
                Iterable iterable = AppUtils.getModels((RecyclerView) binding.contentView);
                List items;
                if (iterable != null) {
                    // Only SummaryHeader models count; any other model type in the list is
                    // skipped.
                    ArrayList filtered = new ArrayList<>();
                    items = filtered;
                    for (Object item : iterable) {
                        if (item instanceof SummaryHeader) {
                            filtered.add(item);
                        }
                    }
                } else {
                    items = kotlin.collections.EmptyList.INSTANCE;
                }
                // A marked header keeps the current range; otherwise the last header decides it.
                inner: {
                    // The do-while stops at the first header whose collapsed flag is set. It then
                    // breaks out of the outer block, which skips both the range update and the
                    // mode 3 branch. Running off the end of the iterator, or starting with an
                    // empty list, falls through to the last-header rule.
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break inner;
                            }
                        } while (!((SummaryHeader) iterator.next()).collapsed);
                        break outer;
                    }
                }
                // For example, with headers [A, B], neither collapsed, and B.dateTime non-null,
                // range becomes parseWeekRange(null, B.dateTime). With no headers, or a null
                // dateTime on the last one, range becomes the current time's week range instead.
                SummaryHeader header = (SummaryHeader) kotlin.collections.CollectionsKt.lastOrNull(items);
                String dateTime;
                kotlin.Pair newRange;
                if (header != null && (dateTime = header.dateTime) != null) {
                    newRange = CalendarUtils.parseWeekRange(null, dateTime);
                } else {
                    newRange = CalendarUtils.getWeekRange(System.currentTimeMillis());
                }
                range = newRange;
            } else if (mode == 3) {
                // Mode 3 always resets to 0 to Long.MAX_VALUE. Every other mode except 1,
                // including 4, keeps the range it already has.
                Long start = 0L;
                Long end = Long.MAX_VALUE;
                range = new kotlin.Pair(start, end);
            }
        }
        Function2 listener = this.callback;
        if (listener != null) {
            listener.invoke(selectionMode, range);
        }
    }

    /**
     * Inflates the layout and looks up ten required children in a fixed order. viewId always holds
     * the id currently being looked up, so a missing child ends in the NullPointerException below,
     * which names that id's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492943, group, false);
        int viewId = 2131296446;
        TextView imageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296446);
        if (imageView != null) {
            viewId = 2131296464;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296464);
            if (titleView != null) {
                viewId = 2131296465;
                TextView containerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296465);
                if (containerView != null) {
                    viewId = 2131296466;
                    TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296466);
                    if (subtitleView != null) {
                        viewId = 2131296595;
                        CardTextView footerView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296595);
                        if (footerView != null) {
                            viewId = 2131296596;
                            CardTextView panelView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296596);
                            if (panelView != null) {
                                viewId = 2131296598;
                                TextView switchView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296598);
                                if (switchView != null) {
                                    viewId = 2131296998;
                                    LinearLayout actionView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296998);
                                    if (actionView != null) {
                                        viewId = 2131297045;
                                        LinearLayout contentView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297045);
                                        if (contentView != null) {
                                            viewId = 2131297253;
                                            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297253);
                                            if (listView != null) {
                                                // binding is assigned before any listener is
                                                // attached, so none of the uninitialized checks in
                                                // this method can trip.
                                                this.binding = new ItemSwipeBinding((LinearLayout) view, imageView, titleView, containerView, subtitleView, footerView, panelView, switchView, actionView, contentView, listView);
                                                // ClickActionListener instances with selectors 0 to
                                                // 4 go to the image, switch, footer, title and
                                                // subtitle views in that order. The selector alone
                                                // decides which action runs.
                                                imageView.setOnClickListener(new ClickActionListener(this, 0));
                                                ItemSwipeBinding binding = this.binding;
                                                if (binding == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ClickActionListener switchClick = new ClickActionListener(this, 1);
                                                ((TextView) binding.switchView).setOnClickListener(switchClick);
                                                ItemSwipeBinding binding1 = this.binding;
                                                if (binding1 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ClickActionListener footerClick = new ClickActionListener(this, 2);
                                                binding1.footerView.setOnClickListener(footerClick);
                                                ItemSwipeBinding binding2 = this.binding;
                                                if (binding2 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ClickActionListener titleClick = new ClickActionListener(this, 3);
                                                binding2.titleView.setOnClickListener(titleClick);
                                                ItemSwipeBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ClickActionListener subtitleClick = new ClickActionListener(this, 4);
                                                binding3.subtitleView.setOnClickListener(subtitleClick);
                                                ItemSwipeBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                DurationPickerDates startHandler = new DurationPickerDates(this, 2);
                                                // The two date views that applyMode fills with the
                                                // start and end get ViewUtils' throttled listeners
                                                // rather than plain ones.
                                                ViewUtils.setThrottledClickListener(binding4.panel, startHandler);
                                                ItemSwipeBinding binding5 = this.binding;
                                                if (binding5 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                DurationPickerDates endHandler = new DurationPickerDates(this, 3);
                                                ViewUtils.setThrottledClickListener(binding5.container, endHandler);
                                                ItemSwipeBinding binding6 = this.binding;
                                                if (binding6 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView = (RecyclerView) binding6.contentView;
                                                // The list gets fixed arguments 15 and 2, a divider
                                                // of 10 dp in whole pixels, and rows bound by
                                                // DurationPickerList with this fragment.
                                                AppUtils.setHoverLinearManager(recyclerView, 15);
                                                AppUtils.setupItemDivider(recyclerView, (int) ViewUtils.dpToPx(10.0F, null), 2);
                                                AppUtils.setupBindingAdapter(recyclerView, new DurationPickerList(this));
                                                ItemSwipeBinding binding7 = this.binding;
                                                if (binding7 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                DurationPickerFirstMode postAction = new DurationPickerFirstMode(this);
                                                // View.post defers DurationPickerFirstMode until
                                                // after this method has returned. If the footer is
                                                // not attached yet, the runnable waits until it is.
                                                binding7.footerView.post(postAction);
                                                DurationPickerDates refreshHandler = new DurationPickerDates(this, 4);
                                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                                MainCoroutineDispatcher flow = Dispatchers.getMain().getImmediate();
                                                androidx.lifecycle.ViewModelStore store = Dependencies.instance;
                                                // refreshHandler, a DurationPickerDates with
                                                // selector 4, receives events keyed by EventKey's
                                                // class name. They are delivered on
                                                // Dispatchers.Main.immediate, with this fragment as
                                                // the owner.
                                                Dependencies.getInstance().observe(this, EventKey.class.getName(), flow, refreshHandler);
                                                ItemSwipeBinding binding8 = this.binding;
                                                if (binding8 == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                LinearLayout root = (LinearLayout) binding8.root;
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
