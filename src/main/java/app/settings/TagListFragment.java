package app.settings;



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

import app.budget.ui.EntryClickHandler;
import app.backup2.CacheManager;
import app.bill.ui.AppUtils;
import app.bind.ClassRefs;
import app.bind.CompatHelpers;
import app.bind.ListUtils;
import app.coroutines.EventViewModel;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemSimpleBinding;
import app.ui2.SettingsClickListener2;
import app.util2.LedgerUtils;
import app.bill.ui.ItemListBuilder;
import coroutines.CoroutineHelper;
import app.concurrent.DispatcherHolder;
import app.dialogs.ExportCallback2;


import app.viewmodel.DeviceIdHolder;
import app.result.FailureResult;
import helpers.EnumUtils;
import app.events.ItemEvent;
import app.outcome.CoroutineResults;
import app.contract.ResultContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import dialog.MessageDialog;
import app.host.ActivityHost;
import app.host.ResultLauncher;
import app.export.ExportContext;
import app.export.ExportItem;
import app.export.ExportJob;
import app.export.ExportSettings;
import app.export.ExportTask;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Bottom sheet holding a grid of string tags. Changes arrive through two result launchers and an
 * ItemEvent observer.
 */
public final class TagListFragment extends SheetDialogFragment {
    public MessageDialog adapterHolder;
    public ItemSimpleBinding binding;
    public Object pendingList;
    public final ResultLauncher resultLauncher;
    public final ResultLauncher tagLauncher;
    public EntryClickHandler entryClickHandler;
    public final ArrayList selectedTags;

    public TagListFragment() {
        ResultContract resultContract = new ResultContract(2);
        this.resultLauncher = (ResultLauncher) this.registerForResult(new PickerResultCallback(this, 0), resultContract);
        ResultContract resultContract2 = new ResultContract(5);
        this.tagLauncher = (ResultLauncher) this.registerForResult(new PickerResultCallback(this, 1), resultContract2);
        this.selectedTags = new ArrayList();
        // pendingList starts empty, so a view created before any list arrives shows only the
        // single empty entry added by showPreview.
        this.pendingList = ClassRefs.emptyList;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked for element type. A value that is not a List fails here with
        // ClassCastException.
        this.showPreview((List<String>) this.pendingList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int viewId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view_root = inflater.inflate(R.layout.item_simple_chip, container, false);
        // viewId follows the lookup in progress, so the exception names the missing view.
        viewId = R.id.bottomLabel;
        TextView bottomLabel = (TextView) CompatHelpers.findViewInChildren(view_root, R.id.bottomLabel);
        if (bottomLabel != null) {
            viewId = R.id.actionLabel;
            TextView actionLabel = (TextView) CompatHelpers.findViewInChildren(view_root, R.id.actionLabel);
            if (actionLabel != null) {
                viewId = R.id.recyclerView3;
                RecyclerView recyclerView = (RecyclerView) CompatHelpers.findViewInChildren(view_root, R.id.recyclerView3);
                if (recyclerView != null) {
                    this.binding = new ItemSimpleBinding((LinearLayout) view_root, bottomLabel, actionLabel, recyclerView, false);
                    actionLabel.setOnClickListener(new app.ui2.SettingsClickListener2(6));
                    this.binding.label.setOnClickListener(new DialogActionListener(13, this));
                    RecyclerView tagList = this.binding.recyclerView;
                    AppUtils.setHoverGridManager(tagList, 3);
                    AppUtils.setupBindingAdapter(tagList, new SetupHandler(this, 1));
                    ActionHandler2 actionHandler = new ActionHandler2(this, 2);
                    CoroutineDispatcher scope = Dispatchers.getDefault();
                    MainCoroutineDispatcher scopeContext = Dispatchers.getMain().getImmediate();
                    ViewModelStore viewModelStore=getViewModelStore();
                    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                    // The provider is built on this fragment's ViewModelStore, so the view model
                    // outlives view recreation and is shared with other lookups on the same store.
                    DeviceIdHolder viewModel = EnumUtils.createProvider(factory, "factory", viewModelStore, factory, getDefaultViewModelCreationExtras());
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                    String qualifiedName = viewModelClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }

                    // The key repeats ViewModelProvider's default key format, so this returns the
                    // same instance as a plain get of EventViewModel on this store. Local and
                    // anonymous classes have no qualified name and are rejected above.
                    EventViewModel eventViewModel = (EventViewModel)viewModel.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    // Events are matched by the ItemEvent class name and delivered to
                    // actionHandler on DefaultDispatcher's context.
                    eventViewModel.observe(this, ItemEvent.class.getName(), scopeContext, actionHandler);

                    LinearLayout root = this.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return (View)root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view_root.getResources().getResourceName(viewId)));
    }

    /**
     * Does nothing without a host activity. The value returned by showNotice is kept in
     * adapterHolder.
     */
    public final void exportItems(List args, Function1 items) {
        ActivityHost activity = this.getActivity();
        if(activity == null) return;
        ActivityHost hostActivity = this.getActivity();
        this.adapterHolder = hostActivity != null ? ViewUtils.showDialogMessage(hostActivity, null) : null;
        // Any failure creating the cache directory is swallowed, the wrapped result is discarded,
        // and the export still runs.
        try {
            CacheManager cacheManager = CacheManager.instance;
            CacheManager.getCacheDir().mkdirs();
        } catch (Throwable ignored) {
            CoroutineResults.failure(ignored);
        }
        // A null list fails only here, after the notice is shown and the directory attempt has
        // been made.
        Intrinsics.checkNotNullParameter(args, "list");
        List<ExportItem> exportList = new ArrayList();

        for(Object entity : args) {
            // Every entity gets the same first argument 0 and keeps its input order.
            exportList.add(new ExportItem(0, entity));
        }

        ExportTask exportTask;
        exportTask = new ExportTask(activity, exportList);
        exportTask.bufferSize = 1024L;
        CacheManager cacheManager2 = CacheManager.instance;
        exportTask.outputPath = String.valueOf(CacheManager.getCacheDir());
        exportTask.overwrite = true;
        exportTask.binder = new ViewHolderBinder(7);
        ExportCallback2 callback = new ExportCallback2(5, items, this);
        exportTask.setCallback(callback);
        // Runs in the activity's lifecycle scope, so the export outlives this sheet being
        // dismissed and is cancelled only when the activity is destroyed.
        LifecycleCoroutineScope activityScope = LifecycleOwnerKt.getLifecycleScope(activity);

        BuildersKt.launch(activityScope, new ExportContext(DispatcherHolder.instance), CoroutineStart.DEFAULT, new ExportJob(exportTask, exportTask.liveData, LedgerUtils.newLazyValue(ExportSettings.defaults), null));
    }

    /**
     * Returns the non-empty String models with duplicates removed: ["a", "", "b", "a"] yields a
     * and b once each. Only length is checked, so whitespace-only tags pass. No models gives an
     * empty list, and an unset binding throws.
     */
    public final ArrayList getValidTags() {
        ItemSimpleBinding currentBinding = this.binding;
        if (currentBinding != null) {
            Iterable models = AppUtils.getModels(currentBinding.recyclerView);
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

                result = ListUtils.distinct(nonEmpty);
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

    public final void showPreview(List result) {
        ItemSimpleBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            Object preview;

            // At most six entries; shorter lists are shown whole with one empty entry appended.
            try {
                // subList throws for lists shorter than six, and the caught failure falls back to
                // the whole list. The sublist is a view of result, not a copy.
                preview = result.subList(0, 6);
            } catch (Throwable error) {
                // A null list is caught here too, then fails at result.size() below.
                preview = CoroutineResults.failure(error);
            }
            if (preview instanceof FailureResult) {
                preview = result;
            }

            // The test is size >= 6: with eight tags the first six show, exactly six show without
            // the empty entry, and three show as three plus "". That entry has length 0, which is
            // why getValidTags drops it.
            AppUtils.setModels(recyclerView, (Collection)ListUtils.plus((Collection)((List)preview), result.size() >= 6 ? ClassRefs.emptyList : ItemListBuilder.of("")));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
