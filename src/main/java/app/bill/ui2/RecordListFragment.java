/*
 * Builds the record list screen, switches its three tabs and forwards item updates from a lazily
 * created StatusViewModel. onCreateView checks and stores every required child in a
 * FragmentBillBinding and shows either the top image with its footer or a summary card, depending
 * on the key_not_in_main argument. It also attaches click listeners and the swipe list setup, and
 * subscribes to ViewEvent on the main dispatcher. onViewCreated then starts collecting the items
 * flow, and selectTab recolours the tab labels, sets the type filter and updates the action button
 * text.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.widget.FragmentBillBinding;
import app.di.Dependencies;
import app.event.ViewEvent;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.ViewUtils;

import app.sync2.StatusViewModel;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImageCardView;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Record list with three tabs, backed by StatusViewModel. binding is filled by onCreateView and must exist
 * before selectTab or any listener runs.
 */
public final class RecordListFragment extends InsetsFragment {
    public kotlinx.coroutines.Job job;
    /**
     * Null until onCreateView has found every child. Each later read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentBillBinding binding;
    /**
     * The view model is created on the first getValue() call and then kept, because ViewModelLazy
     * caches the instance.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    /**
     * This uses the same wiring as AssetsFragment, except that the store and extras producers are
     * ViewModelSupplier2 kinds 12 and 13. The factory producer is ViewModelFactory kind 14 with
     * this fragment, and all three share the lazy value1, which is built in NONE mode with no
     * locking.
     */
    public RecordListFragment() {
        LambdaOwnerFactory lambda = new LambdaOwnerFactory(17, this);
        kotlin.Lazy value1 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, lambda));
        kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        ViewModelSupplier2 viewModelSupplier2 = new ViewModelSupplier2(value1, 12);
        ViewModelSupplier2 viewModelSupplier3 = new ViewModelSupplier2(value1, 13);
        ViewModelFactory encryptedFileFactory = new ViewModelFactory(value1, 14, this);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(kClass, viewModelSupplier2, encryptedFileFactory, viewModelSupplier3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StatusViewModel viewModel = getViewModel();
        // ClaimRefundUpdate is built with this fragment and is called with each items value.
        ClaimRefundUpdate screenUpdateLambda = new ClaimRefundUpdate(this);
        // items is collected through ViewUtils.collectInLifecycle, tied to this fragment. The
        // binding is not checked here, so onCreateView must have run first.
        ViewUtils.collectInLifecycle(viewModel.items, this, screenUpdateLambda);
    }

    public final StatusViewModel getViewModel() {
        // The first call builds the view model through the constructor's producers. selectTab
        // calls this for every filter change and gets the same instance each time.
        return (StatusViewModel) this.viewModel.getValue();
    }

    // Highlights the chosen tab and applies the matching type filter.
    public final void selectTab(int tab) {
        // Both colours are fetched on every call, with 100 as the second argument. The selected
        // tab's label gets the first colour and the other labels get the second.
        int selectedColor = ViewUtils.getColorCompat(2131100470, 100);
        int normalColor = ViewUtils.getColorCompat(2131099685, 100);
        FragmentBillBinding fragmentBillBinding = this.binding;
        if (fragmentBillBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fragmentBillBinding.categoryView).setTextColor(tab == 0 ? selectedColor : normalColor);
        FragmentBillBinding fragmentBillBinding2 = this.binding;
        if (fragmentBillBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fragmentBillBinding2.periodView).setTextColor(tab == 1 ? selectedColor : normalColor);
        FragmentBillBinding fragmentBillBinding3 = this.binding;
        if (fragmentBillBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fragmentBillBinding3.dateView).setTextColor(tab != 2 ? normalColor : selectedColor);
        // Tab 0 maps to filterByType(-1), tab 1 to 4 and tab 2 to 3, each with its own string for
        // actionButton. Any other value, such as 3, leaves the filter and button unchanged and
        // paints all three labels in normalColor.
        if (tab != 0) {
            if (tab != 1) {
                if (tab == 2) {
                    getViewModel().filterByType(3);
                    FragmentBillBinding fragmentBillBinding4 = this.binding;
                    if (fragmentBillBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardTextView) fragmentBillBinding4.actionButton).setText(2131886183);
                }
            } else {
                getViewModel().filterByType(4);
                FragmentBillBinding fragmentBillBinding4 = this.binding;
                if (fragmentBillBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardTextView) fragmentBillBinding4.actionButton).setText(2131886182);
            }
        } else {
            getViewModel().filterByType(-1);
            FragmentBillBinding fragmentBillBinding4 = this.binding;
            if (fragmentBillBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardTextView) fragmentBillBinding4.actionButton).setText(2131886185);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the root is returned for the fragment host to attach.
        View inflate = inflater.inflate(2131493018, container, false);
        // Each required child is looked up in turn; i keeps the id to report when one is missing.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296408;
            CardTextView cardTextView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296408);
            if (cardTextView != null) {
                i = 2131296443;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296443);
                if (textView != null) {
                    i = 2131296583;
                    ImageCardView imageCardView = (ImageCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296583);
                    if (imageCardView != null) {
                        i = 2131296634;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296634);
                        if (textView2 != null) {
                            i = 2131296635;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296635);
                            if (textView3 != null) {
                                i = 2131296636;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296636);
                                if (textView4 != null) {
                                    // The root must itself be a FrameLayout. This cast runs
                                    // between lookups, so a different root type throws
                                    // ClassCastException instead of the missing-view error below.
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    i = 2131296948;
                                    CustomAppBarLayout customAppBarLayout = (CustomAppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296948);
                                    if (customAppBarLayout != null) {
                                        i = 2131297270;
                                        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297270);
                                        if (swipeMenuRecyclerView != null) {
                                            i = 2131297589;
                                            CardTextView cardTextView2 = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297589);
                                            if (cardTextView2 != null) {
                                                i = 2131297590;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297590);
                                                if (textView5 != null) {
                                                    i = 2131297591;
                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297591);
                                                    if (textView6 != null) {
                                                        // The binding is stored only after all twelve
                                                        // lookups have succeeded, so on a missing view it
                                                        // stays null and no listener is attached.
                                                        this.binding = new FragmentBillBinding(frameLayout, appCompatImageView, cardTextView, textView, imageCardView, textView2, textView3, textView4, customAppBarLayout, swipeMenuRecyclerView, cardTextView2, textView5, textView6);
                                                        // Bundle.getBoolean returns false for a missing key,
                                                        // so without the key_not_in_main argument the image
                                                        // is GONE. With the argument set to true, the image
                                                        // is shown.
                                                        appCompatImageView.setVisibility(ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main") ? View.VISIBLE : View.GONE);
                                                        if (appCompatImageView.getVisibility() == View.VISIBLE) {
                                                            // The image gets ClaimRefundClicks kind 0 only while
                                                            // it is VISIBLE, which at this point depends on
                                                            // key_not_in_main alone.
                                                            appCompatImageView.setOnClickListener(new ClaimRefundClicks(this, 0));
                                                        }
                                                        FragmentBillBinding fragmentBillBinding = this.binding;
                                                        if (fragmentBillBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView textView7 = (TextView) fragmentBillBinding.summaryCard;
                                                        // summaryCard is shown exactly when the image is
                                                        // hidden, and footerView below exactly when the
                                                        // image is shown. So key_not_in_main set to true
                                                        // gives the image and the footer, and false gives
                                                        // summaryCard only.
                                                        textView7.setVisibility(appCompatImageView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                                        // summaryCard gets its throttled listener whether it
                                                        // is visible or not. The image and footer get
                                                        // listeners only when visible, so making them
                                                        // visible later would leave them without one.
                                                        ViewUtils.setThrottledClickListener(textView7, new ClaimRefundActions(this, 2));
                                                        FragmentBillBinding fragmentBillBinding2 = this.binding;
                                                        if (fragmentBillBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView textView8 = (TextView) fragmentBillBinding2.footerView;
                                                        textView8.setVisibility(appCompatImageView.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
                                                        if (textView8.getVisibility() == View.VISIBLE) {
                                                            // The footer gets ClaimRefundClicks kind 2 under the
                                                            // same visibility rule as the image.
                                                            textView8.setOnClickListener(new ClaimRefundClicks(this, 2));
                                                        }
                                                        FragmentBillBinding fragmentBillBinding3 = this.binding;
                                                        if (fragmentBillBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // amountCard and summaryCard use the throttled
                                                        // helper. The tab labels, action button and image
                                                        // card get plain listeners.
                                                        ViewUtils.setThrottledClickListener(fragmentBillBinding3.amountCard, new ClaimRefundActions(this, 3));
                                                        FragmentBillBinding fragmentBillBinding4 = this.binding;
                                                        if (fragmentBillBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // ClaimRefundClicks kinds 3, 4 and 5 are attached to
                                                        // the labels that selectTab colours for tabs 0, 1
                                                        // and 2.
                                                        fragmentBillBinding4.categoryView.setOnClickListener(new ClaimRefundClicks(this, 3));
                                                        FragmentBillBinding fragmentBillBinding5 = this.binding;
                                                        if (fragmentBillBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fragmentBillBinding5.periodView.setOnClickListener(new ClaimRefundClicks(this, 4));
                                                        FragmentBillBinding fragmentBillBinding6 = this.binding;
                                                        if (fragmentBillBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fragmentBillBinding6.dateView.setOnClickListener(new ClaimRefundClicks(this, 5));
                                                        FragmentBillBinding fragmentBillBinding7 = this.binding;
                                                        if (fragmentBillBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) fragmentBillBinding7.listView;
                                                        // This list gets the same linear setup as listView
                                                        // in AssetsFragment.
                                                        com.drake.brv.utils.RecyclerUtilsKt.linear(swipeMenuRecyclerView2);
                                                        // ClaimRefundRows is built with this fragment and
                                                        // configures the swipe list's rows.
                                                        com.drake.brv.utils.RecyclerUtilsKt.setup(swipeMenuRecyclerView2, new ClaimRefundRows(this));
                                                        FragmentBillBinding fragmentBillBinding8 = this.binding;
                                                        if (fragmentBillBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // selectTab changes the action button's text; its
                                                        // click goes to ClaimRefundClicks kind 6.
                                                        fragmentBillBinding8.actionButton.setOnClickListener(new ClaimRefundClicks(this, 6));
                                                        FragmentBillBinding fragmentBillBinding9 = this.binding;
                                                        if (fragmentBillBinding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // imageCard gets ClaimRefundClicks kind 1, which is
                                                        // not one of the kinds used by the three tab labels.
                                                        fragmentBillBinding9.imageCard.setOnClickListener(new ClaimRefundClicks(this, 1));
                                                        ClaimRefundActions tabLambda = new ClaimRefundActions(this, 1);
                                                        CoroutineDispatcher scheduler = Dispatchers.getDefault();
                                                        MainCoroutineDispatcher f = Dispatchers.getMain().getImmediate();
                                                        androidx.lifecycle.ViewModelStore eventOwner = Dependencies.owner;
                                                        // ViewEvent is keyed by its class name and delivered
                                                        // through Dispatchers.Main.immediate to
                                                        // ClaimRefundActions kind 1, with this fragment as
                                                        // the first argument. When the event is posted on
                                                        // the main thread, the handler runs at once instead
                                                        // of being queued.
                                                        Dependencies.getEventViewModel().observe(this, ViewEvent.class.getName(), f, tabLambda);
                                                        FragmentBillBinding fragmentBillBinding10 = this.binding;
                                                        if (fragmentBillBinding10 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The root is returned for the host to attach. It is
                                                        // cast to FrameLayout, which matches the root type
                                                        // checked while the binding was built.
                                                        FrameLayout root = (FrameLayout) fragmentBillBinding10.rootView;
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
            }
        }
        // Any null lookup ends here. i holds the last id tried; for example, it is the
        // CustomAppBarLayout id if that is the first view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
