package app.screens;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.ActivityBinding;

import coroutines.CoroutineHelper;

import app.plugin.PluginLoader;

import app.flow.ScreenUpdateLambda;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.BBSupplierLambda;
import app.ui2.ListSetupAction2;
import app.ui2.SetupPageAction;
import app.ui2.SettingsClickListener2;

import app.bill.ui.AppUtils;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.device.DeviceIdHolder;

import app.sync2.BillListViewModel3;
import app.sync2.ListLoader;

import app.coroutines.EventViewModel;


import app.sync.BillFormFragment;

import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;
import app.refs.ClassRefs;
import app.refs.TypeRef;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * List screen with a title, a close button, a settings panel and a swipe-menu list, backed by
 * BillListViewModel3.
 */
public final class TextListActivity extends BaseActivity {

    public ActivityBinding binding;
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public TextListActivity() {
       viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                ClassRefs.of(BillListViewModel3.class),
                new BBSupplierLambda(this, 1),
                new BBSupplierLambda(this, 0),
               new BBSupplierLambda(this, 2)
        );
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. ViewBinding
        setContentView((FrameLayout) (binding = ActivityBinding.inflate(getLayoutInflater())).first);


        // 2. UI Setup: title
        if (binding != null) {
            // binding is assigned inside the setContentView call above, so every later step can
            // read it. Its first view must be a FrameLayout.
            String string = getString(R.string.list);
            ((TextView) binding.fifth).setText(string);
        } else {
            // Not taken, since binding was just set. throw null only ends the branch and would
            // raise a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 3. Action/Click Handlers
        if (binding != null) {
            ((AppCompatImageView) binding.second).setOnClickListener(new SetupPageAction(DEFAULT_MODE, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 4. SwipeMenuRecyclerView setup
        if (binding != null) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) binding.fourth;
            AppUtils.applyLayout(recyclerView, 15);
            // Layout is applied before the adapter is bound, the same order every list screen
            // uses.
            AppUtils.bindAdapter(recyclerView, new ListSetupAction2(this, DEFAULT_MODE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 5. UI Click Action: Settings
        if (binding != null) {
            ViewUtils.setThrottledClickListener((ShadowFrameLayout) binding.third, new SettingsClickListener2(this, DEFAULT_MODE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 6. Coroutine/State Observation for ViewModel data
        BillListViewModel3 viewModel = this.getViewModel();
        ScreenUpdateLambda stateEffect = new ScreenUpdateLambda(3, this);
        ViewUtils.collectInLifecycle(viewModel.state, this, stateEffect);

        // 7. Event Observation
        SettingsClickListener2 clickAction = new SettingsClickListener2(this, 1);
        EventViewModel eventViewModel;
        TypeRef kClass = ClassRefs.of(EventViewModel.class);
        MainCoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        ViewModelStore viewModelStoreOwner = e();
        Factory factory = c();
        DeviceIdHolder viewModelProvider = EnumUtils.createProvider(factory, "factory", viewModelStoreOwner, factory, d());
        String className = kClass.qualifiedName();
        // The key matches ViewModelProvider's default key, so the instance is shared with
        // default-key lookups on this owner. A null name means a local or anonymous class.
        if (className != null) {
            eventViewModel = (EventViewModel) viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            eventViewModel.observe(this, BillFormFragment.class.getName(), coroutineDispatcher, clickAction);
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }


    public static final int DEFAULT_MODE = 0;

    public final BillListViewModel3 getViewModel() {
        return (BillListViewModel3) viewModelDelegate.getValue();
    }

    @Override
    public final void onPause() {
        BillListViewModel3 viewModel = this.getViewModel();
        ListLoader coroutine = new ListLoader(viewModel, null);
        // As in TabbedActivity, a ListLoader starts in the global scope before the pause proceeds.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        super.onPause();
    }
}
