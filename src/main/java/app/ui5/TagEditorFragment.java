/*
 * Dialog fragment for picking tags, with a text input, a two-level list built by ListConfigurer,
 * an action button and an optional second text button. configure stores the result callback, the
 * preselected outTags and two flags, then shows the fragment. onCreateView reads those flags to
 * set the button visibility and label. onViewCreated collects the view model's uiState and
 * launches BillStateUpdater with outTags. The view model comes from a ViewModelHolder built in the
 * constructor and resolved on each getViewModel call.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import collections.EmptyItems;
import core.LazyMode;
import core.LazyValue;
import coroutines.CoroutineLauncher;
import formbinding.ListFormBinding;
import functions.Action1;
import host.FragmentHost;
import listeners.ViewClickListener;
import runtime.Checks;
import runtime.ClassLookup;
import runtime.ClassRef;
import support.LazyFactory;
import tasks.ViewModelHolder;
import app.ui4.UiStateHandler;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.BillStateUpdater;
import viewmodel.TagEditorViewModel;
import watchers.TextWatcherAdapter;
import app.bill.view.AmountInput;

public final class TagEditorFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, and every read checks it and throws if it is still unset.
     */
    public ListFormBinding binding;
    /**
     * The result callback, stored by configure.
     */
    public Action1 onResult;
    /**
     * Defaults to EmptyItems, so onViewCreated has a non-null list even when configure never ran.
     */
    public List outTags;
    public boolean singleSelect;
    public final ViewModelHolder viewModel;
    /**
     * Defaults to true, but configure overwrites it from bit 4 of its flags.
     */
    public boolean visible;

    public TagEditorFragment() {
        // Both FragmentProducers lead to one lazily created owner. The store accessor, extras
        // accessor and factory producer all read that same lazy value, so the owner is resolved at
        // most once.
        FragmentProducer fragmentProducer = new FragmentProducer(26, this);
        LazyValue lazyOwner = LazyFactory.lazyOf(LazyMode.NONE, new FragmentProducer(27, fragmentProducer));
        ClassRef viewModelClass = ClassLookup.classReference(TagEditorViewModel.class);
        LazyOwnerAccessor storeAccessor = new LazyOwnerAccessor(lazyOwner, 20);
        LazyOwnerAccessor extrasAccessor = new LazyOwnerAccessor(lazyOwner, 21);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazyOwner, 12);
        this.viewModel = new ViewModelHolder(viewModelClass, storeAccessor, factoryProducer, extrasAccessor);
        this.outTags = EmptyItems.INSTANCE;
        this.visible = true;
    }

    public static void configure(TagEditorFragment tagEditorFragment, FragmentHost fragmentHost, List list, boolean single, Action1 action, int i) {
        // bits 4 and 8 of the flags select the defaults for the two switches
        boolean showClear = (i & 4) != 0;
        // For example, flags 4 give showClear true and keep single, flags 8 give false and false,
        // flags 12 give true and false, and flags 0 give false and keep single.
        boolean singleSelect = (i & 8) != 0 ? false : single;
        tagEditorFragment.getClass();
        Checks.checkParameter(list, "outTags");
        tagEditorFragment.onResult = action;
        tagEditorFragment.outTags = list;
        tagEditorFragment.visible = showClear;
        tagEditorFragment.singleSelect = singleSelect;
        // The fields are assigned before the fragment is shown, so onCreateView sees the
        // configured values.
        ViewUtils.showDialogFragment(tagEditorFragment, fragmentHost, false);
    }

    public final TagEditorViewModel getViewModel() {
        return (TagEditorViewModel) this.viewModel.getValue();
    }

    @Override
    public final Integer getPreferredWidth() {
        // Twice ItemDetailFragment's 50dp. A larger value leaves a shorter sheet when
        // HeightAdjuster subtracts it from the screen height.
        return (int) ViewUtils.dpToPx(100.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter(inflater, "inflater");
        View view = inflater.inflate(2131492974, container, false);
        // Before each lookup, i is set to the id being looked up, so the exception at the end
        // names the first view that came back null.
        int i = 2131296446;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(view, 2131296446);
        if (textView != null) {
            i = 2131296614;
            TextView textView2 = (TextView) com.bumptech.glide.c_2.e(view, 2131296614);
            if (textView2 != null) {
                i = 2131296760;
                AmountInput amountInput = (AmountInput) com.bumptech.glide.c_2.e(view, 2131296760);
                if (amountInput != null) {
                    i = 2131297264;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297264);
                    if (recyclerView != null) {
                        this.binding = new ListFormBinding((LinearLayout) view, textView, textView2, amountInput, recyclerView);
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The second text view
                        // shows only when visible is true and singleSelect is false, for example
                        // after configure with flags 4 and single false.
                        textView2.setVisibility((!this.visible || this.singleSelect) ? 8 : 0);
                        // The click listener is attached only when the view is shown.
                        if (textView2.getVisibility() == 0) {
                            textView2.setOnClickListener(new ViewClickListener(13, textView2, this));
                        }
                        ListFormBinding formBinding = this.binding;
                        if (formBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        TextView actionView = (TextView) formBinding.actionView;
                        // The button label resource is chosen by singleSelect.
                        actionView.setText(this.singleSelect ? 2131886253 : 2131886190);
                        actionView.setOnClickListener(new ClickDispatcher(19, this));
                        ListFormBinding formBinding2 = this.binding;
                        if (formBinding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((AmountInput) formBinding2.inputView).addTextChangedListener(new TextWatcherAdapter(3, this));
                        ListFormBinding formBinding3 = this.binding;
                        if (formBinding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) formBinding3.listView;
                        CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                        // The index 0 ListConfigurer sets up the outer list, which in turn
                        // configures each nested list and its clicks.
                        CalendarUtils.bindAdapter(recyclerView2, new ListConfigurer(this, 0));
                        ListFormBinding formBinding4 = this.binding;
                        if (formBinding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) formBinding4.root;
                        Checks.checkExpression(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each uiState value collected through collectInLifecycle with this fragment is handled by
        // UiStateHandler with selector 25.
        ViewUtils.collectInLifecycle(getViewModel().uiState, this, new UiStateHandler(25, this));
        TagEditorViewModel viewModel = getViewModel();
        List list = this.outTags;
        // outTags is a public field that can be reassigned, so it is checked for null again before
        // it is handed to BillStateUpdater.
        Checks.checkParameter(list, "outTags");
        // BillStateUpdater runs in a scope obtained from the view model, not from this fragment.
        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new BillStateUpdater(viewModel, list, null), 3);
    }
}
