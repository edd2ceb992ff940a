/*
 * Shows a bottom sheet that edits a short list of text tags in a grid and exchanges results with
 * other screens. Two result launchers are registered at construction: one picks up to six visual
 * media items and one starts an activity for a result, and both report to PickerResultCallback.
 * pendingList is displayed through showPreview once the view exists, and item events from an
 * EventViewModel go to TagListPick. getValidTags reads back the non-empty, distinct strings bound
 * to the grid.
 */
package app.settings;



import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.backup2.CacheManager;
import app.background.AppUtils;
import kotlin.collections.CollectionsKt;
import app.R;
import app.coroutines.EventViewModel;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemSimpleBinding;
import androidx.activity.result.ActivityResultLauncher;

import app.bill.ui.ItemListBuilder;
import coroutines.CoroutineHelper;
import androidx.activity.result.contract.ActivityResultContracts;


import kotlin.ResultKt;
import helpers.EnumUtils;
import app.events.ItemEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import dialog.MessageDialog;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TagListFragment extends SheetDialogFragment {
    public MessageDialog adapterHolder;
    public ItemSimpleBinding binding;
    /**
     * Starts as an empty list and is displayed by onViewCreated. A value assigned after the view
     * exists is not shown until showPreview is called again.
     */
    public Object pendingList;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher tagLauncher;
    public Function1 entryClickHandler;
    public final ArrayList selectedTags;

    public TagListFragment() {
        // The constructor argument is the most items the system photo picker lets the user select,
        // here 6.
        ActivityResultContracts.PickMultipleVisualMedia resultContract = new ActivityResultContracts.PickMultipleVisualMedia(6);
        this.resultLauncher = this.registerForActivityResult(resultContract, new PickerResultCallback(this, 0));
        ActivityResultContracts.StartActivityForResult resultContract2 = new ActivityResultContracts.StartActivityForResult();
        // Both launchers share PickerResultCallback and are told apart by the integers 0 and 1.
        this.tagLauncher = this.registerForActivityResult(resultContract2, new PickerResultCallback(this, 1));
        this.selectedTags = new ArrayList();
        this.pendingList = CollectionsKt.emptyList();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set binding by this point, which showPreview requires.
        this.showPreview((List<String>) this.pendingList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int viewId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view_root = inflater.inflate(R.layout.item_simple_chip, container, false);
        viewId = R.id.bottomLabel;
        TextView bottomLabel = (TextView) ViewBindings.findChildViewById(view_root, R.id.bottomLabel);
        if (bottomLabel != null) {
            viewId = R.id.actionLabel;
            TextView actionLabel = (TextView) ViewBindings.findChildViewById(view_root, R.id.actionLabel);
            if (actionLabel != null) {
                viewId = R.id.recyclerView3;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view_root, R.id.recyclerView3);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so item_simple_chip must have one as its
                    // top element.
                    this.binding = new ItemSimpleBinding((LinearLayout) view_root, bottomLabel, actionLabel, recyclerView, false);
                    actionLabel.setOnClickListener(new TagListHint());
                    this.binding.label.setOnClickListener(new TagListConfirm(this));
                    RecyclerView tagList = this.binding.recyclerView;
                    AppUtils.setHoverGridManager(tagList, 3);
                    AppUtils.setupBindingAdapter(tagList, new TagListRows(this));
                    Function1 actionHandler = new TagListPick(this);
                    CoroutineDispatcher scope = Dispatchers.getDefault();
                    MainCoroutineDispatcher scopeContext = Dispatchers.getMain().getImmediate();
                    ViewModelStore viewModelStore=getViewModelStore();
                    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                    // The provider uses this fragment's own ViewModelStore, so the EventViewModel
                    // is scoped to the fragment rather than to the activity.
                    ViewModelProvider viewModel = new ViewModelProvider(viewModelStore, factory, getDefaultViewModelCreationExtras());
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                    String qualifiedName = viewModelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, and this check applies
                    // the same rule ViewModelProvider applies.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }

                    // The key has the same form ViewModelProvider uses for get(Class), so other
                    // code asking this store for EventViewModel receives the same instance.
                    EventViewModel eventViewModel = (EventViewModel)viewModel.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
                    // Events are selected by ItemEvent's class name and delivered to TagListPick
                    // on the main dispatcher's immediate variant.
                    eventViewModel.observe(this, ItemEvent.class.getName(), scopeContext, actionHandler);

                    LinearLayout root = this.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // viewId names whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view_root.getResources().getResourceName(viewId)));
    }

    public final void exportSafely(List args, Function1 items) {
        // Builds TagListExport with this fragment, the list and the callback, and calls start on
        // it.
        new TagListExport(this, args, items).start();
    }

    /**
     * Reads models from the BindingAdapter installed in onCreateView. Requires binding to exist;
     * otherwise it throws UninitializedPropertyAccessException.
     */
    public final ArrayList getValidTags() {
        ItemSimpleBinding currentBinding = this.binding;
        if (currentBinding != null) {
            Iterable models = ((com.drake.brv.BindingAdapter) currentBinding.recyclerView.getAdapter()).getModels();
            ArrayList result;
            if (models != null) {
                ArrayList strings = new ArrayList();

                for(Object model : models) {
                    if (model instanceof String) {
                        strings.add(model);
                    }
                }

                ArrayList nonEmpty = new ArrayList();

                for(Object tag : strings) {
                    if (((String)tag).length() > 0) {
                        nonEmpty.add(tag);
                    }
                }

                // Example: models "a", "", "b", "a" yield "a", "b". Kotlin's distinct keeps the
                // first occurrence of each string and preserves their order.
                result = new ArrayList(CollectionsKt.distinct(nonEmpty));
                return result;
            } else {
                result = new ArrayList();
                return result;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null; // unreachable
        }
    }

    /**
     * Requires binding to exist; otherwise it throws UninitializedPropertyAccessException.
     */
    public final void showPreview(List result) {
        ItemSimpleBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            Object preview;

            // At most six entries; shorter lists are shown whole with one empty entry appended.
            try {
                // subList throws IndexOutOfBoundsException when the list has fewer than six
                // elements. The catch wraps that in a Result failure, and the check below falls
                // back to the whole list.
                preview = result.subList(0, 6);
            } catch (Throwable error) {
                preview = ResultKt.createFailure(error);
            }
            if (preview instanceof kotlin.Result.Failure) {
                preview = result;
            }

            // Example: four tags display those four plus ItemListBuilder.of(""). Nine tags display
            // the first six, and exactly six display all six, with nothing added in either case.
            AppUtils.setModels(recyclerView, CollectionsKt.plus((Collection)((List)preview), (Iterable)(result.size() >= 6 ? CollectionsKt.emptyList() : ItemListBuilder.of(""))));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
