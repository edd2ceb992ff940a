/*
 * Runs a text-list screen that uses the same BillListViewModel3 type and the same onPause store
 * coroutine as TabbedActivity. onCreate inflates an ActivityBinding directly and sets a title
 * string. It then wires a close handler and a throttled second handler, hands the swipe list to
 * TextListActivitySetup, and collects state into TextListActivityUpdate.
 */
package app.screens;

import app.R;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.ActivityBinding;

import coroutines.CoroutineHelper;


import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;


import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import com.aitsuki.swipe.SwipeMenuRecyclerView;


import app.sync2.BillListViewModel3;

import app.coroutines.EventViewModel;



import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TextListActivity extends BaseActivity {

    public ActivityBinding binding;
    /**
     * ViewModelLazy's producers are store, factory and extras, so TextListActivityModel kinds 1, 0
     * and 2 fill those slots.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public TextListActivity() {
       viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(BillListViewModel3.class),
                new TextListActivityModel(this, 1),
                new TextListActivityModel(this, 0),
               new TextListActivityModel(this, 2)
        );
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. ViewBinding
        setContentView((FrameLayout) (binding = ActivityBinding.inflate(getLayoutInflater())).first);


        // 2. UI Setup: title
        if (binding != null) {
            // The title comes from R.string.list and goes into binding.fifth, which this binding
            // holds as a TextView.
            String string = getString(R.string.list);
            ((TextView) binding.fifth).setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 3. Action/Click Handlers
        if (binding != null) {
            // TextListActivityClicks kind 0 goes on binding.second here, and kind 1 goes through
            // the throttled helper below.
            binding.second.setOnClickListener(new TextListActivityClicks(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 4. SwipeMenuRecyclerView setup
        if (binding != null) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) binding.fourth;
            // TextListActivitySetup receives both the list and this activity to configure the
            // rows.
            TextListActivitySetup.attach(recyclerView, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 5. UI Click Action: Settings
        if (binding != null) {
            ViewUtils.setThrottledClickListener(binding.third, new TextListActivityClicks(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 6. Coroutine/State Observation for ViewModel data
        BillListViewModel3 viewModel = this.getViewModel();
        TextListActivityUpdate stateEffect = new TextListActivityUpdate(this);
        // State updates reach TextListActivityUpdate through ViewUtils' lifecycle-bound
        // collection.
        ViewUtils.collectInLifecycle(viewModel.state, this, stateEffect);

    }


    public static final int DEFAULT_MODE = 0;

    public final BillListViewModel3 getViewModel() {
        return (BillListViewModel3) viewModelDelegate.getValue();
    }

    @Override
    public final void onPause() {
        BillListViewModel3 viewModel = this.getViewModel();
        // Reuses TabbedActivityStore, so leaving this screen launches the same GlobalScope
        // coroutine as leaving TabbedActivity, before super.onPause.
        TabbedActivityStore coroutine = new TabbedActivityStore(viewModel, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        super.onPause();
    }
}
