/*
 * Fragment that shows a list backed by a DataSource view model, wires its header controls, and
 * keeps the view model in step with the list across the lifecycle. onCreateView inflates the
 * layout, checks that every required child exists, builds the binding, and attaches the click,
 * select and event-bus handlers, most of them OnClickAction instances. onViewCreated observes the
 * view model state and starts a sync toggle job. onStart and onResume launch coroutines in the
 * view model's scope: one updates the day stamp, the other passes the PlanModel rows currently in
 * the list. The binding field is shared with OnClickAction and must be set by onCreateView before
 * any other callback reads it.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.AppBarLayoutController;
import app.bill.view.SegmentedPicker;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.coroutines.CoroutineLauncher;
import app.coroutines.MainDispatcher;
import app.environment.AppEnvironment;
import app.eventbus.EventBusHolder;
import app.eventbus.core.BillEventViewModel;
import app.events.BillEvent;
import app.model.PlanModel;
import app.settings.SettingsHelper;
import app.sync2.DataSource;
import app.sync2.DayStampUpdater;
import app.sync2.PlanListUpdater;
import app.sync2.SettingsViewModel6;
import app.sync2.ToggleSyncJob;
import app.ui.binding.MainLayoutBinding;
import app.util.LazyFactory;
import app.viewmodel.ViewModelInitializer;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MoneyListFragment extends BaseFragment2 {
    /**
     * Assigned only in onCreateView. Every later read checks for null and throws the
     * uninitialized-property exception, so using it before the view exists fails loudly.
     */
    public MainLayoutBinding binding;
    /**
     * Resolved on the first getValue call; after that the same DataSource instance is returned.
     */
    public final ViewModelLazy viewModel;

    public MoneyListFragment() {
        // The chained suppliers are wrapped in one lazy. It is shared by the two store lambdas
        // (modes 8 and 9) and the initializer, so all three see the same computed value.
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be touched from one
        // thread.
        FieldSupplier fieldSupplier = new FieldSupplier(14, this);
        final Lazy lazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new FieldSupplier(15, fieldSupplier));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataSource.class), new ViewModelStoreLambda(lazy, 8), new ViewModelInitializer(21, this, lazy), new ViewModelStoreLambda(lazy, 9));
    }

    @Override
    public final void onStart() {
        // Setting mCalled satisfies the fragment framework's check that the lifecycle callback
        // reached its base class. Without it, the framework throws SuperNotCalledException.
        this.mCalled = true;
        DataSource viewModel = getViewModel();
        // Runs DayStampUpdater in the view model's scope, so the work is cancelled when the view
        // model is cleared, not when this fragment stops.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new DayStampUpdater(viewModel, null), 3);
    }

    public final DataSource getViewModel() {
        return (DataSource) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        this.mCalled = true;
        DataSource viewModel = getViewModel();
        MainLayoutBinding mainLayoutBinding = this.binding;
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the items the list's adapter currently holds. When this is null, arrayList stays
        // null and null is passed to the updater below.
        Iterable adapterItems = CalendarUtils.getAdapterItems((RecyclerView) mainLayoutBinding.badge);
        ArrayList arrayList = null;
        if (adapterItems != null) {
            arrayList = new ArrayList();
            Iterator it = adapterItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Keeps only PlanModel entries, in adapter order, and drops rows of any other
                // type. Example: for the rows [header, plan A, plan B], the list becomes [plan A,
                // plan B].
                if (next instanceof PlanModel) {
                    arrayList.add((PlanModel) next);
                }
            }
        }
        // The filtered snapshot, or null, goes to PlanListUpdater, which runs on the main
        // dispatcher inside the view model's scope.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), MainDispatcher.main, 0, new PlanListUpdater(arrayList, viewModel, null), 2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DataSource viewModel = getViewModel();
        UiStateHandler uiStateHandler = new UiStateHandler(3, this);
        // Observes viewModel.state with this fragment as the owner and hands each value to
        // UiStateHandler in mode 3.
        ViewUtils.reportError(viewModel.state, this, uiStateHandler);
        DataSource viewModel2 = getViewModel();
        // Starts ToggleSyncJob with false. getViewModel is called a second time but returns the
        // same lazily created instance.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, 0, new ToggleSyncJob(null, viewModel2, false), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int visibility;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the returned root is what the fragment
        // framework adds.
        View inflate = layoutInflater.inflate(2131493027, viewGroup, false);
        // missingId is updated before each lookup. If a lookup returns null, control skips every
        // nested block and the exception at the end names that id. Example: a layout without the
        // list leaves missingId at 2131297319 when it falls through.
        int missingId = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (appCompatImageView != null) {
            missingId = 2131296477;
            TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296477);
            if (textView != null) {
                missingId = 2131296553;
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(inflate, 2131296553);
                if (shadowFrameLayout != null) {
                    missingId = 2131296956;
                    AppBarLayoutController appBarLayoutController = (AppBarLayoutController) com.bumptech.glide.c_2.e(inflate, 2131296956);
                    if (appBarLayoutController != null) {
                        missingId = 2131297319;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297319);
                        if (recyclerView != null) {
                            missingId = 2131297743;
                            TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297743);
                            if (textView2 != null) {
                                missingId = 2131297756;
                                TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297756);
                                if (textView3 != null) {
                                    missingId = 2131297834;
                                    SegmentedPicker segmentedPicker = (SegmentedPicker) com.bumptech.glide.c_2.e(inflate, 2131297834);
                                    if (segmentedPicker != null) {
                                        // The binding is built only after all eight children are
                                        // found, so every field it holds is non-null.
                                        this.binding = new MainLayoutBinding((FrameLayout) inflate, appCompatImageView, textView, shadowFrameLayout, appBarLayoutController, recyclerView, textView2, textView3, segmentedPicker);
                                        Bundle argumentsOrEmpty = ViewUtils.getArgumentsOrEmpty(this);
                                        // getBoolean returns false when the key is absent. The
                                        // image button therefore stays hidden unless a caller sets
                                        // key_not_in_main to true.
                                        boolean notInMain = argumentsOrEmpty.getBoolean("key_not_in_main");
                                        int dividerVisibility = 0;
                                        if (notInMain) {
                                            // 0 and 8 are View.VISIBLE and View.GONE; this
                                            // variable is reused below for the tabs text.
                                            visibility = 0;
                                        } else {
                                            visibility = 8;
                                        }
                                        appCompatImageView.setVisibility(visibility);
                                        // The close listener (mode 0) is attached only when the
                                        // button is shown.
                                        if (appCompatImageView.getVisibility() == 0) {
                                            appCompatImageView.setOnClickListener(new CloseClickListener(this, 0));
                                        }
                                        MainLayoutBinding mainLayoutBinding = this.binding;
                                        if (mainLayoutBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // This text is the inverse of the image button: gone when
                                        // the button is visible, visible otherwise. Example: with
                                        // key_not_in_main true, the button is 0 and this view is
                                        // 8.
                                        TextView textView4 = (TextView) mainLayoutBinding.divider;
                                        if (appCompatImageView.getVisibility() == 0) {
                                            dividerVisibility = 8;
                                        }
                                        textView4.setVisibility(dividerVisibility);
                                        // Its throttled click runs OnClickAction mode 0. The
                                        // BillEvent handler registered below replays this same
                                        // click through performClick.
                                        ViewUtils.setThrottledClickListener(textView4, new OnClickAction(this, 0));
                                        MainLayoutBinding mainLayoutBinding2 = this.binding;
                                        if (mainLayoutBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The tabs text follows the image button's visibility
                                        // exactly and gets close listener mode 1 only when it is
                                        // shown.
                                        TextView textView5 = (TextView) mainLayoutBinding2.tabs;
                                        if (appCompatImageView.getVisibility() == 0) {
                                            visibility = 0;
                                        } else {
                                            visibility = 8;
                                        }
                                        textView5.setVisibility(visibility);
                                        if (textView5.getVisibility() == 0) {
                                            textView5.setOnClickListener(new CloseClickListener(this, 1));
                                        }
                                        MainLayoutBinding mainLayoutBinding3 = this.binding;
                                        if (mainLayoutBinding3 != null) {
                                            // The container's handler comes from ActionDispatcher
                                            // 14, not from this fragment.
                                            ViewUtils.setThrottledClickListener(mainLayoutBinding3.container, new ActionDispatcher(14));
                                            MainLayoutBinding mainLayoutBinding4 = this.binding;
                                            if (mainLayoutBinding4 != null) {
                                                // Mode 1 shows a dialog through the host activity
                                                // and does nothing once the fragment is detached.
                                                ViewUtils.setThrottledClickListener((ShadowFrameLayout) mainLayoutBinding4.subtitle, new OnClickAction(this, 1));
                                                MainLayoutBinding mainLayoutBinding5 = this.binding;
                                                if (mainLayoutBinding5 != null) {
                                                    // Icon index 3 switches both colours to the
                                                    // alternate pair. The Pair here and the separate
                                                    // firstColor and secondColor below apply the same
                                                    // rule independently, so they must be changed
                                                    // together.
                                                    int iconIndex = SettingsHelper.getIconIndex();
                                                    SettingsViewModel6.Companion.getClass();
                                                    Pair keyValuePair = new Pair(2131099686, 2131099682);
                                                    if (iconIndex == 3) {
                                                        keyValuePair = new Pair(2131099778, 2131099779);
                                                    }
                                                    SegmentedPicker typePicker = (SegmentedPicker) mainLayoutBinding5.picker;
                                                    // The two label resources passed here are the same
                                                    // ids that OnClickAction mode 2 compares against to
                                                    // map a selection to type 0 or 1. Changing one side
                                                    // without the other breaks that mapping.
                                                    SegmentedPicker.setup(typePicker, 2131886855, 2131886960, true, 0, keyValuePair, 8);
                                                    typePicker.setOnSelectListener(new OnClickAction(this, 2));
                                                    int firstColor = 2131099686;
                                                    if (SettingsHelper.getIconIndex() == 3) {
                                                        firstColor = 2131099778;
                                                    }
                                                    int secondColor = 2131099682;
                                                    if (SettingsHelper.getIconIndex() == 3) {
                                                        secondColor = 2131099779;
                                                    }
                                                    MainLayoutBinding mainLayoutBinding6 = this.binding;
                                                    if (mainLayoutBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RecyclerView recyclerView2 = (RecyclerView) mainLayoutBinding6.badge;
                                                    // The 10 dp value is converted to pixels before it
                                                    // is passed on.
                                                    CalendarUtils.setupRecyclerView(recyclerView2, 15);
                                                    CalendarUtils.performDrop(recyclerView2, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                    // RecyclerSetup receives the colours chosen above.
                                                    // Next, BillEvent is registered on the event bus
                                                    // with this fragment as the owner, delivered on the
                                                    // immediate main dispatcher to OnClickAction mode 3.
                                                    CalendarUtils.attachOnBackPressedCallback(recyclerView2, new RecyclerSetup(firstColor, secondColor, 1));
                                                    ((BillEventViewModel) EventBusHolder.getInstance()).register(this, BillEvent.class.getName(), AppEnvironment.main.immediate, new OnClickAction(this, 3));
                                                    MainLayoutBinding mainLayoutBinding7 = this.binding;
                                                    if (mainLayoutBinding7 != null) {
                                                        // The binding's avatar field is what this method
                                                        // returns as the fragment's root view. A null
                                                        // binding at this point still throws rather than
                                                        // returning.
                                                        FrameLayout frameLayout = (FrameLayout) mainLayoutBinding7.avatar;
                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                                        return frameLayout;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
