/*
 * Runs in a dialog and lets the user choose a time range in mode 1, 3 or 4, then reports the
 * chosen mode and range to onConfirm when the dialog is dismissed. onCreateView finds ten required
 * views and stores them in binding. It then wires click and throttled-click handlers, sets up the
 * record list, posts a DeferredAction, and subscribes to ItemEvent messages on the event bus.
 * onViewCreated collects the SettingsViewModel UI state and starts a LoadMonthRecordsJob. These
 * steps share mode, range and startTime: selectMode writes mode and may fill range, and onDismiss
 * settles range from mode before calling the callback.
 */
package app.ui5;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.ActionButton;
import app.bus.BillEventViewModel;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.event.ItemEvent;
import app.eventbus.EventBusHolder;
import app.ledger.state.ItemRecord;
import app.sync2.LoadMonthRecordsJob;
import app.sync2.SettingsViewModel;
import app.carousel.DeferredAction;
import app.ui.BindingActions;
import app.ui.binding.HomeFragmentBinding;
import app.ui4.UiStateHandler;
import app.ui4.ViewModelStoreLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TimeRangeSheet extends BaseFragment {
    /**
     * This field is set only when every required view is found in onCreateView. Each later read
     * checks it and throws an uninitialized-property error if it is still null.
     */
    public HomeFragmentBinding binding;
    /**
     * Optional; onDismiss calls it with the final mode and range and skips it when it is null.
     */
    public BindingActions onConfirm;
    /**
     * Resolved on the first getValue() call, from the store, factory and extras producers built in
     * the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts at 3, so a sheet dismissed without any selectMode call reports mode 3 with the range
     * from 0 to Long.MAX_VALUE.
     */
    public int mode = 3;
    /**
     * Starts as the pair 0 and Long.MAX_VALUE, which is the same value onDismiss writes for mode
     * 3.
     */
    public j6.f_2 range = new j6.f_2(0L, Long.MAX_VALUE);
    /**
     * Read once in onViewCreated and passed unchanged to LoadMonthRecordsJob.
     */
    public long startTime;

    public TimeRangeSheet() {
        final OwnerSupplier ownerProducer = new OwnerSupplier(4, this);
        // OwnerSupplier 4 wraps this fragment, and OwnerSupplier 5 wraps that producer. The single
        // lazy result feeds the store, extras and factory producers, so all three read one value
        // that is computed at most once per thread. NONE adds no locking, so two threads reading
        // it for the first time at once could compute it twice.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(5, ownerProducer));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        final ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 28);
        final ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 29);
        final ViewModelStoreLookup factoryProducer = new ViewModelStoreLookup(this, lazy, 1);
        // Nothing is resolved here; ViewModelLazy calls these producers on its first getValue(),
        // which happens in onViewCreated.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492940, container, false);

        // idx is updated just before each lookup, so the final exception names exactly the view
        // that was missing. For example, if the second ActionButton lookup fails, idx still holds
        // 2131296600.
        int idx = 2131296446;
        TextView optionAll = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296446);
        if (optionAll != null) {
            idx = 2131296465;
            TextView optionCustom = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296465);
            if (optionCustom != null) {
                idx = 2131296466;
                TextView optionWeek = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296466);
                if (optionWeek != null) {
                    idx = 2131296467;
                    TextView optionMonth = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296467);
                    if (optionMonth != null) {
                        idx = 2131296599;
                        ActionButton startButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296599);
                        if (startButton != null) {
                            idx = 2131296600;
                            ActionButton endButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296600);
                            if (endButton != null) {
                                idx = 2131296602;
                                TextView titleText = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296602);
                                if (titleText != null) {
                                    idx = 2131297006;
                                    LinearLayout cardContainer = (LinearLayout) com.bumptech.glide.c_2.e(inflate, 2131297006);
                                    if (cardContainer != null) {
                                        idx = 2131297056;
                                        LinearLayout headerRow = (LinearLayout) com.bumptech.glide.c_2.e(inflate, 2131297056);
                                        if (headerRow != null) {
                                            idx = 2131297267;
                                            RecyclerView listView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297267);
                                            if (listView != null) {
                                                // The binding is built only once all ten lookups
                                                // succeed, so the listeners below can rely on its
                                                // fields.
                                                this.binding = new HomeFragmentBinding((LinearLayout) inflate, optionAll, optionCustom, optionWeek, optionMonth, startButton, endButton, titleText, cardContainer, headerRow, listView);

                                                // Five text views each get a ButtonClickListener
                                                // with its own type code, 0 through 4, and every one
                                                // captures this sheet. Only the first is wired from
                                                // the local variable; the rest are reached through
                                                // binding, with each read checked again for null.
                                                optionAll.setOnClickListener(new ButtonClickListener(this, 0));
                                                HomeFragmentBinding binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((TextView) binding.toolbarView).setOnClickListener(new ButtonClickListener(this, 1));
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((TextView) binding.contentView).setOnClickListener(new ButtonClickListener(this, 2));
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.nameView.setOnClickListener(new ButtonClickListener(this, 3));
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.titleView.setOnClickListener(new ButtonClickListener(this, 4));

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The two action buttons go through
                                                // setThrottleClickListener with DateFilterHandler
                                                // types 2 and 3. Type 4 of the same class handles
                                                // the bus events below.
                                                DateFilterHandler startHandler = new DateFilterHandler(this, 2);
                                                ViewUtils.setThrottleClickListener((ActionButton) binding.menuView, startHandler);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                DateFilterHandler endHandler = new DateFilterHandler(this, 3);
                                                ViewUtils.setThrottleClickListener((ActionButton) binding.headerView, endHandler);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView recycler = (RecyclerView) binding.emptyView;
                                                // The list is set up like the SummaryFragment list,
                                                // with the same cache size of 15 and the same 10 dp
                                                // divider, but it uses a SelectionHandler of type 1
                                                // as its setup callback.
                                                CalendarUtils.fixCache(recycler, 15);
                                                CalendarUtils.addDivider(recycler, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                CalendarUtils.setup(recycler, new SelectionHandler(this, 1));

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Posting to a view defers the DeferredAction to a
                                                // later pass of the main thread, after onCreateView
                                                // has returned the root.
                                                DeferredAction deferredAction = new DeferredAction(17, this);
                                                ((TextView) binding.contentView).post(deferredAction);

                                                // Events are observed with this fragment as the
                                                // owner, keyed by ItemEvent's class name, and
                                                // handled by DateFilterHandler type 4.
                                                DateFilterHandler eventHandler = new DateFilterHandler(this, 4);
                                                O6.d_2 dispatcher = H6.M_2.a;
                                                I6.e_2 mainDispatcher = M6.o_2.a.f;
                                                androidx.lifecycle.o0_2 store = EventBusHolder.store;
                                                ((BillEventViewModel) EventBusHolder.get()).observe(this, ItemEvent.class.getName(), mainDispatcher, eventHandler);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                LinearLayout root = (LinearLayout) binding.listView;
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

        // This line is reached only when a lookup returned null; getResourceName turns idx into
        // the resource name of the missing view for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(idx)));
    }

    @Override
    public Integer getPeekHeight() {
        // 200 dp converted to pixels, four times the 50 dp peek height of SummaryFragment.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getValue() is called twice, but ViewModelLazy caches its result, so both calls return
        // the same SettingsViewModel.
        ViewModelLazy viewModel = this.viewModel;
        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
        UiStateHandler stateHandler = new UiStateHandler(10, this);
        // uiStateFlow is collected with this fragment as the lifecycle owner, and each state goes
        // to UiStateHandler type 10.
        ViewUtils.collectWithLifecycle(settingsViewModel.uiStateFlow, this, stateHandler);
        SettingsViewModel viewModel2 = (SettingsViewModel) viewModel.getValue();
        long capturedStart = this.startTime;
        // The duration string comes from formatDuration applied to range.a, which is 0 for a new
        // sheet. The string is then asserted non-null before the job receives it.
        String formatted = CalendarUtils.formatDuration(((Number) this.range.a).longValue(), null);
        Intrinsics.checkNotNullParameter(formatted, "duration");
        H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new LoadMonthRecordsJob(viewModel2, capturedStart, formatted, null), 3);
    }

    // Mode 1 picks a range from the list, 3 covers all time and 4 takes a custom start and end.
    public final void selectMode(int i) {
        // Both colors use alpha 100. color marks the option of the chosen mode, and color1 marks
        // the others. All three option texts are first reset to color1, and the branch below
        // recolors only the text for the new mode.
        int color = ViewUtils.colorWithAlpha(2131100470, 100);
        int color1 = ViewUtils.colorWithAlpha(2131099685, 100);

        HomeFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.contentView).setTextColor(color1);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nameView.setTextColor(color1);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleView.setTextColor(color1);
        // mode is stored before the branch, so an unlisted value such as 2 is kept in mode but
        // leaves all three texts in color1 and leaves visibility unchanged.
        this.mode = i;
        if (i != 1 && i != 3) {
            // Mode 4 shows cardView and hides footerView, which is the reverse of mode 1; mode 3
            // hides both.
            if (i == 4) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleView.setTextColor(color);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.footerView).setVisibility(8);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.cardView).setVisibility(0);
                // The default pair and the pair onDismiss writes for mode 3 both start at 0.
                // Either one is therefore replaced by rangeForTime of the current time before the
                // two button labels are filled from range.
                if (((Number) this.range.a).longValue() == 0L) {
                    this.range = CalendarUtils.rangeForTime(System.currentTimeMillis());
                }

                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String startText = CalendarUtils.formatDate(3, ((Number) this.range.a).longValue(), null);
                ((ActionButton) binding.menuView).setText(startText);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String endText = CalendarUtils.formatDate(3, ((Number) this.range.b).longValue(), null);
                ((ActionButton) binding.headerView).setText(endText);
            }
        } else if (i == 1) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.contentView).setTextColor(color);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.footerView).setVisibility(0);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.cardView).setVisibility(8);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nameView.setTextColor(color);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.footerView).setVisibility(8);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.cardView).setVisibility(8);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);

        // The final range is settled from mode only here, after super.onDismiss. Mode 1 may derive
        // it from the list, mode 3 resets it, and mode 4 or any other mode keeps whatever range
        // currently holds.
        int currentMode = this.mode;
        if (currentMode == 1) {
            HomeFragmentBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            List records;
            // A null result from getModels becomes an empty list, so the selection loop below runs
            // zero times.
            Iterable models = CalendarUtils.getModels((RecyclerView) binding.emptyView);
            if (models != null) {
                // Only ItemRecord entries are kept; models of any other type are skipped.
                ArrayList filtered = new ArrayList<>();
                for (Object model : models) {
                    if (model instanceof ItemRecord) {
                        filtered.add(model);
                    }
                }
                records = filtered;
            } else {
                records = EmptyList.INSTANCE;
            }

            // The loop stops at the first selected record; when there is any selection, range is
            // left unchanged.
            boolean hasSelection = false;
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                if (((ItemRecord) iterator.next()).selected) {
                    hasSelection = true;
                    break;
                }
            }

            // Without a selected record, the range comes from a record's label or from the current time
            if (!hasSelection) {
                j6.f_2 newRange;
                String weekRange;
                ItemRecord fallback = (ItemRecord) k6.j_2.Z(records);
                // A null record and a record whose weekRange is null both take the current-time
                // branch.
                if (fallback != null && (weekRange = fallback.weekRange) != null) {
                    newRange = CalendarUtils.parseRange(null, weekRange);
                } else {
                    newRange = CalendarUtils.rangeForTime(System.currentTimeMillis());
                }

                this.range = newRange;
            }
        } else if (currentMode == 3) {
            // Mode 3 always reports 0 to Long.MAX_VALUE, whatever selectMode or the list left in
            // range.
            this.range = new j6.f_2(0L, Long.MAX_VALUE);
        }

        // The callback runs after range is settled, and it also runs for modes other than 1 and 3
        // with mode and range as they stand. A null onConfirm is skipped.
        BindingActions callback = this.onConfirm;
        if (callback != null) {
            callback.invoke(this.mode, this.range);
        }
    }
}
