/*
 * Bottom sheet for picking tags. The caller sets the result callback, the preselected tags and two
 * mode flags through showTagPicker_default, which then shows the sheet. onCreateView reads
 * allowEmpty and readOnly to set up the clear button and the confirm label, and wires the clicks,
 * the search and the list. onViewCreated follows the view model's readOnlyState and starts loading
 * with outTags; the ItemListViewModel is created lazily on first use.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import app.databinding.TagPickerBinding;
import androidx.lifecycle.ViewModelLazy;
import app.sync2.ItemListViewModel;
import app.ui3.ImeEditText;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TagPickerFragment extends SheetDialogFragment {
    /**
     * Hides the clear button and switches the confirm label to select; read only when the view is
     * created.
     */
    public boolean readOnly;
    public TagPickerBinding binding;
    /**
     * Callback set by showTagPicker_default before the sheet is shown.
     */
    public Function1 onResult;
    public final ViewModelLazy viewModelLazy;
    /**
     * Tags to preselect; starts empty and is passed to TagPickerLoad when the view is created.
     */
    public List outTags;
    /**
     * When false, the clear button is hidden.
     */
    public boolean allowEmpty;

    public TagPickerFragment() {
        TagPickerOwner ownerProducer = new TagPickerOwner(this);
        // The owner that scopes the view model is resolved lazily without synchronisation, so the
        // view model should be read first on one thread only.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ItemListViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy, 18);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(lazy, 19);
        ViewModelStoreSupplier supplier = new ViewModelStoreSupplier(this, lazy, 11);
        // ViewModelLazy builds ItemListViewModel from the store, factory and extras producers on
        // the first getViewModel call.
        viewModelLazy = new ViewModelLazy(viewModelClass, viewModelStoreProvider, supplier, extrasProvider);
        outTags = EmptyList.INSTANCE;
        allowEmpty = true;
    }

    // bit 4 and bit 8 of the mask mark arguments left at their defaults
    public static void showTagPicker_default(TagPickerFragment fragment, FragmentActivity host, List list,
                                             boolean flag, Function1 onResult, int mask) {
        // allowEmpty is true only when bit 4 is set, and readOnly takes flag unless bit 8 is set.
        // So mask 12 gives allowEmpty true and readOnly false, while mask 0 gives allowEmpty false
        // and readOnly equal to flag.
        boolean allowEmpty = (mask & 4) != 0;
        boolean readOnly = (mask & 8) != 0 ? false : flag;
        Intrinsics.checkNotNullParameter(list, "outTags");
        // The fields are assigned before the dialog is shown, so onCreateView sees these values.
        fragment.onResult = onResult;
        fragment.outTags = list;
        fragment.allowEmpty = allowEmpty;
        fragment.readOnly = readOnly;
        ViewUtils.showDialogFragment(fragment, host);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ItemListViewModel stateViewModel = getViewModel();
        TagPickerRows updater = new TagPickerRows(this);
        // readOnlyState updates are passed to TagPickerRows through collectInLifecycle, tied to
        // this fragment.
        ViewUtils.collectInLifecycle(stateViewModel.readOnlyState, this, updater);
        ItemListViewModel listViewModel = getViewModel();
        List tags = outTags;
        Intrinsics.checkNotNullParameter(tags, "outTags");
        // A new load is launched each time the view is created, in the view-model scope rather
        // than the view's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TagPickerLoad(listViewModel, tags, null));
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 100 dp in pixels, twice the summary sheet's.
        return Integer.valueOf((int) ViewUtils.dpToPx(100F, null));
    }

    public final ItemListViewModel getViewModel() {
        return (ItemListViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
        int visible = View.VISIBLE;
        View view = layoutinflater.inflate(R.layout.tag_picker, viewgroup, false);
        int id = R.id.confirm_button;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.confirm_button);
        if (confirmButton != null) {
            id = R.id.clear_button;
            TextView clearButton = (TextView) ViewBindings.findChildViewById(view, R.id.clear_button);
            if (clearButton != null) {
                id = R.id.tag_input;
                ImeEditText tagInputView = (ImeEditText) ViewBindings.findChildViewById(view, R.id.tag_input);
                if (tagInputView != null) {
                    id = R.id.outcome_list;
                    RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.outcome_list);
                    if (recyclerview != null) {
                        this.binding = new TagPickerBinding((LinearLayout) view, confirmButton, clearButton, tagInputView, recyclerview);
                        // With allowEmpty true and readOnly false the button shows; allowEmpty
                        // false or readOnly true removes it with GONE.
                        clearButton.setVisibility(!allowEmpty || readOnly ? View.GONE : visible);
                        if (clearButton.getVisibility() == View.VISIBLE) {
                            clearButton.setOnClickListener(new TagPickerClicks(this, 0));
                        }
                        TagPickerBinding confirmBinding = this.binding;
                        if (confirmBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Read-only mode labels the confirm button select, otherwise create_tag;
                        // the same TagPickerClicks class handles both buttons by index.
                        int textId = readOnly ? R.string.select : R.string.create_tag;
                        TextView confirm = confirmBinding.confirmButton;
                        confirm.setText(textId);
                        confirm.setOnClickListener(new TagPickerClicks(this, 1));
                        TagPickerBinding inputBinding = this.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every change to the text in the tag input runs TagPickerSearch.
                        inputBinding.tagInput.addTextChangedListener(new TagPickerSearch(this));
                        TagPickerBinding listBinding = this.binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView outcomeList = listBinding.outcomeList;
                        AppUtils.setHoverLinearManager(outcomeList, 15);
                        AppUtils.setupBindingAdapter(outcomeList, new TagPickerList(this));
                        TagPickerBinding rootBinding = this.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached when any required view is missing; id names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
