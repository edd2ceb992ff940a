/*
 * Shows a sheet fragment backed by a SelectedAccounts view model. The open method stores two
 * category strings, a count limit, a start time and a confirm callback, then shows the fragment on
 * the given host. onCreateView inflates and binds the layout, putting a click listener on the text
 * view, a handler on the tab layout and a four-column grid adapter on the list. onViewCreated then
 * routes the view model's items to a UiStateHandler and gives the view model the stored start
 * time. initialTime is read only in onViewCreated, so open has to set it before the view is
 * created.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.ui.tabs.TabActionHandler;
import app.ui4.UiStateHandler;
import app.ui4.ViewModelStoreLambda;
import app.viewmodel.SelectedAccounts;
import app.views.CategoryPickerBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CategoryPickerDialog extends BaseFragment {
    /**
     * Set in onCreateView; every later read throws an uninitialized-property error if it is still
     * null.
     */
    public CategoryPickerBinding binding;
    /**
     * The view model is not built until the first getValue call, using the producers assembled in
     * the constructor.
     */
    public final ViewModelLazy viewModel;
    public String fstCategory;
    public String secCategory;
    /**
     * Stays Integer.MAX_VALUE unless open supplies a limit.
     */
    public int maxCount;
    public long initialTime;
    public Function2 onConfirm;

    public CategoryPickerDialog() {
        // The owner producer wraps this fragment, and the Lazy built from it uses
        // LazyThreadSafetyMode.NONE, so it has no locking and is meant to be reached from one
        // thread. The store, extras and factory producers all read that same Lazy, so all three
        // resolve to one owner.
        LambdaAdapter ownerProducer = new LambdaAdapter(2, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(3, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectedAccounts.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 26);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 27);
        ViewModelStoreLookup factoryProducer = new ViewModelStoreLookup(this, lazy, 0);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Both categories start as non-null strings, so reads before open never see null.
        this.fstCategory = "";
        this.secCategory = "";
        this.maxCount = Integer.MAX_VALUE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelLazy viewModelLazy = this.viewModel;
        // Items flow to a UiStateHandler bound to this fragment, and only after that is the view
        // model given the time stored by open.
        ViewUtils.collectInLifecycle(((SelectedAccounts) viewModelLazy.getValue()).items, this, new UiStateHandler(9, this));
        ((SelectedAccounts) viewModelLazy.getValue()).setTimestamp(this.initialTime);
    }

    /**
     * Both category strings are checked for null and all arguments are stored in fields before the
     * fragment is shown, because the view callbacks read these fields later.
     */
    public final void open(x0.B_2 fragmentHost, String str, String str2, int i, long j, Function2 action2) {
        Intrinsics.checkNotNullParameter(str, "outFstCategory");
        Intrinsics.checkNotNullParameter(str2, "outSecCategory");
        this.fstCategory = str;
        this.secCategory = str2;
        this.maxCount = i;
        this.initialTime = j;
        this.onConfirm = action2;
        ViewUtils.showDialogFragment(this, fragmentHost, false);
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp is converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0F, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child view is looked up in turn, and i holds the ID currently being
        // checked so that the final exception can name the view that is missing.
        View inflate = inflater.inflate(2131492965, viewGroup, false);
        int i = 2131296434;
        View textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
        if (textView != null) {
            i = 2131296984;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(inflate, 2131296984);
            if (tabLayout != null) {
                i = 2131297323;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297323);
                if (recyclerView != null) {
                    this.binding = new CategoryPickerBinding((LinearLayout) inflate, textView, tabLayout, recyclerView, 18);
                    textView.setOnClickListener(new ClickListener(0, this));
                    CategoryPickerBinding viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout) viewBinding.tabLayout).a(new TabActionHandler(10, this));
                    CategoryPickerBinding viewBinding2 = this.binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) viewBinding2.recyclerView;
                    // The list is laid out as a grid with four columns.
                    CalendarUtils.setHoverGridLayout(recyclerView2, 4);
                    CalendarUtils.bindAdapter(recyclerView2, new TabListener(this, 0));
                    CategoryPickerBinding viewBinding3 = this.binding;
                    if (viewBinding3 != null) {
                        LinearLayout root = (LinearLayout) viewBinding3.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the required lookups returned null; the message gives the
        // resource name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
