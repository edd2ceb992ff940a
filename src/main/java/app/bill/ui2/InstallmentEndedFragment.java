/*
 * Shows a swipe-menu list fed by CategoryViewModel's categoryFlow, in a mode selected by
 * key_installment_ended_mode. onCreateView checks that every required child view exists, builds a
 * FragmentRebateBinding, decides which header views are visible from key_not_in_main and the mode,
 * attaches their click handlers, installs the list adapter built by InstallmentRows and subscribes
 * to ViewEvent through Dependencies.provide(). onViewCreated then collects categoryFlow on the
 * view lifecycle and launches CategoryLoader with the mode flag. installmentEndedMode is read in
 * onCreateView and used in onViewCreated, so the two must run in that order, as the fragment
 * lifecycle does.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import app.di.Dependencies;
import app.event.ViewEvent;

import app.sync2.CategoryLoader;
import app.sync2.CategoryViewModel;
import app.ui.binding.FragmentRebateBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class InstallmentEndedFragment extends InsetsFragment {

    /**
     * Set in onCreateView only after every required child view is found; each later read checks it
     * and throws an uninitialized-property exception when it is null.
     */
    public FragmentRebateBinding binding;

    /** 是否为分期结束模式 */
    public boolean installmentEndedMode;

    /**
     * 分类列表 ViewModel。
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Wires the lazy CategoryViewModel without creating it; the owner lazy takes no lock, and the
     * store and extras producers, selectors 18 and 19, resolve that same owner.
     */
    public InstallmentEndedFragment() {
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
        ViewModelSupplier2 storeProducer = new ViewModelSupplier2(ownerLazy, 18);
        ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(ownerLazy, 19);
        ViewModelFactory factoryProducer = new ViewModelFactory(ownerLazy, 14, this);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(2131493034, container, false);
        // i tracks the ID of the view being looked up; when any lookup returns null the method
        // drops to the end, where that ID's resource name goes into the exception.
        int i = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296393);
        if (backButton != null) {
            i = 2131296476;
            TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, 2131296476);
            if (closeText != null) {
                i = 2131296549;
                ShadowFrameLayout shadowLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, 2131296549);
                if (shadowLayout != null) {
                    // The root is cast to FrameLayout before the remaining lookups; a different
                    // root type fails here with ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) rootView;
                    i = 2131297283;
                    SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, 2131297283);
                    if (recyclerView != null) {
                        i = 2131297637;
                        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, 2131297637);
                        if (actionText != null) {
                            i = 2131297640;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297640);
                            if (titleText != null) {
                                this.binding = new FragmentRebateBinding(frameLayout, backButton, closeText, shadowLayout, recyclerView, actionText, titleText);

                                // 初始化分期结束模式标志
                                this.installmentEndedMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_installment_ended_mode", false);

                                // 初始化导航相关逻辑
                                boolean notInMain = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                // isStandaloneMode is the reverse of key_not_in_main, which is
                                // false when absent; it is only passed to InstallmentRows below.
                                boolean isStandaloneMode = !notInMain;

                                FragmentRebateBinding fragmentBinding = this.binding;
                                if (fragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                AppCompatImageView backButtonView = fragmentBinding.backButton;
                                // The back button and the title are shown only when notInMain,
                                // and are otherwise GONE. Their click listeners are attached
                                // only while they are visible.
                                backButtonView.setVisibility(notInMain ? View.VISIBLE : View.GONE);
                                if (backButtonView.getVisibility() == View.VISIBLE) {
                                    backButtonView.setOnClickListener(new CloseClickListener(this, 0));
                                }

                                FragmentRebateBinding actionTextBinding = this.binding;
                                if (actionTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                TextView actionTextView = actionTextBinding.actionText;
                                // The action text follows the reverse rule to back button and
                                // title, visible only when key_not_in_main is false, and its
                                // throttled listener is attached whatever the visibility.
                                actionTextView.setVisibility(!notInMain ? View.VISIBLE : View.GONE);
                                ViewUtils.setThrottledClickListener(actionTextView, new InstallmentListClicks(this, 0));

                                FragmentRebateBinding titleTextBinding = this.binding;
                                if (titleTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                TextView titleTextView = titleTextBinding.titleText;
                                titleTextView.setVisibility(notInMain ? View.VISIBLE : View.GONE);
                                if (titleTextView.getVisibility() == View.VISIBLE) {
                                    titleTextView.setOnClickListener(new CloseClickListener(this, 1));
                                }

                                FragmentRebateBinding closeTextBinding = this.binding;
                                if (closeTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                TextView closeTextView = closeTextBinding.closeText;
                                // Close text and shadow layout share one rule: hidden in
                                // installment-ended mode, visible otherwise, and given a throttled
                                // listener only when visible.
                                closeTextView.setVisibility(!installmentEndedMode ? View.VISIBLE : View.GONE);
                                if (closeTextView.getVisibility() == View.VISIBLE) {
                                    ViewUtils.setThrottledClickListener(closeTextView, new InstallmentEndedLink());
                                }

                                FragmentRebateBinding shadowBinding = this.binding;
                                if (shadowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ShadowFrameLayout shadowLayoutView = shadowBinding.shadowLayout;
                                shadowLayoutView.setVisibility(installmentEndedMode ? View.GONE : View.VISIBLE);
                                if (shadowLayoutView.getVisibility() == View.VISIBLE) {
                                    ViewUtils.setThrottledClickListener(shadowLayoutView, new InstallmentListClicks(this, 1));
                                }

                                FragmentRebateBinding recyclerViewBinding = this.binding;
                                if (recyclerViewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // 设置 RecyclerView
                                SwipeMenuRecyclerView recyclerViewBinding15 = recyclerViewBinding.recyclerView;
                                AppUtils.setHoverLinearManager(recyclerViewBinding15, 15);
                                // InstallmentRows receives the fragment and isStandaloneMode;
                                // setupBindingAdapter attaches the resulting adapter to the list,
                                // and its return value is not kept.
                                AppUtils.setupBindingAdapter(recyclerViewBinding15, new InstallmentRows(this, isStandaloneMode));

                                // 注册视图事件监听
                                InstallmentListClicks eventHandler = new InstallmentListClicks(this, 2);
                                CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();
                                // Main.immediate runs the handler without re-dispatching when the
                                // event already arrives on the main thread.
                                MainCoroutineDispatcher eventFlow = Dispatchers.getMain().getImmediate();
                                androidx.lifecycle.ViewModelStore storeKey = Dependencies.storeKey;
                                // The subscription is keyed by the ViewEvent class name and owned
                                // by the fragment itself, not by its view lifecycle.
                                Dependencies.provide().observe(this, ViewEvent.class.getName(), eventFlow, eventHandler);

                                // 返回根视图
                                FragmentRebateBinding fragmentRebateBinding = this.binding;
                                if (fragmentRebateBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                FrameLayout root = fragmentRebateBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; i still holds that view's ID, so the message
        // names the missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Collection is tied to this fragment's view lifecycle. The view model survives view
        // recreation, so each new view collects again from the same flow.
        CategoryViewModel categoryViewModel = (CategoryViewModel) this.viewModelLazy.getValue();
        // 收集 categoryFlow
        ViewUtils.collectInLifecycle(categoryViewModel.categoryFlow, getViewLifecycleOwner(), new InstallmentListUpdate(this));

        // 加载分类列表
        CategoryViewModel categoryViewModel2 = (CategoryViewModel) this.viewModelLazy.getValue();
        // installmentEndedMode, set in onCreateView, becomes the loader's flag.
        boolean isReceive = this.installmentEndedMode;
        // Each onViewCreated launches a new CategoryLoader in the view model's scope, so a
        // recreated view triggers a fresh load, and a running load is cancelled only when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoryViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryLoader(categoryViewModel2, isReceive, null));
    }
}
