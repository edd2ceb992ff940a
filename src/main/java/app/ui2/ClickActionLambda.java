/*
 * Runs one of many list-click, result-callback and adapter-setup routines behind a single
 * two-argument function. actionId picks the branch, target carries the screen object, and payload
 * in most branches carries the BindingAdapter whose rows are changed. Click branches take the
 * clicked holder and an index and read the holder's model. They then update the adapter and either
 * open an ItemDetailFragment editor with a follow-up callback, cancel and relaunch a lifecycle
 * coroutine, or pass the adapter's String models to ItemListBuilder.attachListener. Setup branches
 * 6, 19 and 22 take the adapter and its RecyclerView, register layout callbacks in its type or
 * interface pool, and then add bind and click handlers. Cases 7 and 18 put a change behind a
 * blocking config fetch that must return a positive number.
 */
package app.ui2;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.account.Budget;
import app.account.RecurringSchedule;

import kotlin.jvm.functions.Function2;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.DateFormatter;

import app.background.Background;

import androidx.viewbinding.ViewBinding;

import app.bill2.BaseCategoryEditUiState;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillRecord;
import bill2.BillSaveResult;
import app.bill2.BillSecCategoryUiState;
import app.bill2.CategoryModel;
import app.bill2.GridCursor;
import app.bill2.IndexedFlag;
import app.bill2.NoteUiState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;

import app.bill.ui2.BatchEditFragment;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.BillSaveJob;
import app.bill.ui2.CalendarFragment2;
import app.bill.ui2.DashboardFragment;
import app.bill.ui2.LedgerActionHandler;
import app.bill.ui2.RebateFragment;
import app.bill.ui2.RecordListFragment;
import app.bill.ui2.RefreshStateCoroutine;
import app.bill.ui2.SelectionCountUpdateAlt;
import app.bill.ui2.SelectionCountUpdater;

import binding.ActionCallback;
import app.ui.binding.ItemSimpleBinding;
import app.ui.binding.SwipeItemBinding3;
import app.ui.binding.SwitchItemBinding;
import databinding.TabListBinding;

import app.bind.CollectionUtils;

import com.google.android.material.tabs.TabLayout;
import app.calendar.util.ViewUtils;




import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;

import app.dialog.SearchNoteDialog;

import app.dispatch.ActivityBinding;

import helpers.EnumUtils;

import host.ActivityHost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.BillViewUtils;
import app.bill.ui.ItemListBuilder;

import kotlin.Unit;


import app.screens.LedgerDetailActivity;
import app.screens.HomeSelectActivity;
import app.screens.LedgerBillListActivity;
import app.screens.RebateDetailActivity;
import app.screens.SettingsActivity2;
import app.screens.TabbedActivity;
import screens.TagCategoryActivity;

import app.settings.AlarmFragment;
import app.settings.OptionPickerDialog;
import app.settings.DayPickerFragment;
import app.settings.FormActionHandler;
import app.settings.IconGroup;
import app.settings.ItemClickHandler;
import app.settings.ItemDetailFragment;
import app.settings.ResourceGridFragment;
import app.settings.ResourceIdLambda;
import app.settings.ResourceItem;
import app.settings.StringResLambda;
import app.settings.TagListFragment;
import app.settings.WeekdayPickerFragment;

import app.sync2.AnimateRemoveTask;
import app.sync2.AnimationScaleUpdater;
import app.sync2.BillViewModel2;
import app.sync2.CategoryItem;
import app.sync2.ClearActivityCacheJob;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.sync2.FetchRemoteConfig;
import app.sync2.PageStateViewModel;
import sync2.RebateViewModel;
import sync2.TagCategoryViewModel;

import app.ui3.CalculatorView;
import ui3.GalleryScreen;
import app.ui3.ImeEditText;

import util.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

import app.budget.ui.MojitoInitializer;
import kotlin.coroutines.EmptyCoroutineContext;

// Click and adapter setup callbacks shared by several screens, selected by actionId.
public final class ClickActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own case, and any other value runs
     * the note-selection branch at the end.
     */
    public final int actionId;
    /**
     * Screen-side object for the branch: an activity, fragment, holder, binding, resource List or
     * label array. Each branch casts it to the single type it expects, so pairing it with the
     * wrong actionId fails with ClassCastException.
     */
    public final Object target;
    /**
     * Usually the BindingAdapter that the branch refreshes. In setup cases 6, 19 and 22 it is an
     * activity or fragment, and in case 10 it is a CalculatorView.
     */
    public final Object payload;

    /**
     * Arguments come in the order (actionId, target, payload). The other constructor takes the
     * adapter first and the id last.
     */
    public ClickActionLambda(int id, Object t, Object p) {
        this.actionId = id;
        this.target = t;
        this.payload = p;
    }

    /**
     * The meaning of the two arguments depends on actionId. Click branches get the
     * BindingViewHolder and a boxed Integer index. Setup branches get the adapter and its
     * RecyclerView. Cases 1 and 10 get result values instead. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // Gate flag used only by cases 7 and 18. It starts at 1 and is set to 0 when the
            // screen is gone or the blocking config fetch returns zero or less.
            int allowed = 1;
            // Holders for the String-model filter in cases 9 and 13. found stays null unless at
            // least one String model exists, and case 3 also reads it as a null fallback.
            ArrayList stringItems = null;
            Object found = null;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            Object payload = this.payload;
            // Exactly one case runs per call and every case returns directly, so the locals above
            // never carry values from one branch to another.
            switch (actionId) {
                case 0:
                    {
                        // Secondary tag-category click. Builds an edit entry from the clicked item
                        // and from the first-level category of the selected tab, then opens
                        // ItemDetailFragment with a DispatchLambda that receives the outcome.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = TabbedActivity.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        TagSecCategoryUiState secCategory = (TagSecCategoryUiState) holder.getModel();
                        ItemDetailFragment dialog = new ItemDetailFragment();
                        TabbedActivity activity = (TabbedActivity) target;
                        TagCategoryViewModel viewModel = activity.getViewModel();
                        ActivityBinding binding = activity.binding;
                        // A click before the activity assigns binding throws
                        // UninitializedPropertyAccessException. The throw null that follows is
                        // never reached, because the call above always throws.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // fstCategory can be null. String.valueOf then gives the four-character
                        // text "null" as the first-level name rather than failing.
                        TagFstCategoryUiState fstCategory = viewModel.getItem(((TabLayout) binding.tabLayout).getSelectedTabPosition());
                        String fstName = String.valueOf(fstCategory != null ? fstCategory.name : null);
                        String title = activity.getString(2131887038);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        List categories = activity.getViewModel().getItems();
                        ActivityBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int selectedTabPosition = ((TabLayout) binding2.tabLayout).getSelectedTabPosition();
                        String secName = String.valueOf(secCategory.name);
                        String confirm = activity.getString(2131886241);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        Object companion = BaseCategoryEditUiState.Companion;
                        ArrayList categoryList = (ArrayList) categories;
                        // The entry carries the first-level name, the clicked secondary name, a
                        // title, the full category list, the selected tab index and the confirm
                        // label, along with the flag values passed as its first, seventh and last
                        // arguments.
                        BaseCategoryEditUiState entry = new BaseCategoryEditUiState(false, fstName, null, secName, title, categoryList, true, selectedTabPosition, confirm, 4);
                        BindingAdapter adapter = (BindingAdapter) payload;
                        // The callback captures the activity, the clicked model, the adapter and
                        // the holder. The dialog receives it through its callback field.
                        DispatchLambda callback = new DispatchLambda(activity, secCategory, adapter, holder, 0);
                        dialog.entry = entry;
                        dialog.callback = callback;
                        // entry and callback are both assigned before showDialogFragment, so the
                        // dialog has them from the moment it is displayed.
                        ViewUtils.showDialogFragment(dialog, activity);
                        return unit;
                    }
                case 1:
                    {
                        // Result callback taking (success, handled). With (true, false) the row is
                        // redrawn and the first toast is shown. With (true, true) only that toast
                        // is shown. With success false only the other toast is shown.
                        boolean success = (Boolean) p1;
                        boolean handled = (Boolean) p2;
                        if (success) {
                            if (!handled) {
                                // The position is read when the callback fires, so it reflects
                                // where the row sits at that moment.
                                int position = ((BindingViewHolder) target).getModelPosition();
                                ((BindingAdapter) payload).notifyItemChanged(position);
                            }
                            ViewUtils.showToastRes(2131887093, 0);
                        } else {
                            ViewUtils.showToastRes(2131887077, 0);
                        }
                        return unit;
                    }
                case 2:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = TagCategoryActivity.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // First-level tag-category click. It opens the same editor, but the entry
                        // holds only a title and the clicked name, with no category list and tab
                        // index 0.
                        TagFstCategoryUiState fstCategory = (TagFstCategoryUiState) holder.getModel();
                        ItemDetailFragment dialog = new ItemDetailFragment();
                        Object companion = BaseCategoryEditUiState.Companion;
                        TagCategoryActivity activity = (TagCategoryActivity) target;
                        String title = activity.getString(2131887016);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String name = String.valueOf(fstCategory.name);
                        String confirm = activity.getString(2131886241);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        BaseCategoryEditUiState entry = new BaseCategoryEditUiState(false, title, null, name, null, null, false, 0, confirm, 244);
                        BindingAdapter adapter = (BindingAdapter) payload;
                        DispatchLambda callback = new DispatchLambda(activity, fstCategory, adapter, holder, 1);
                        dialog.entry = entry;
                        dialog.callback = callback;
                        ViewUtils.showDialogFragment(dialog, activity);
                        return unit;
                    }
                case 3:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = LedgerDetailActivity.STABLE;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Secondary bill-category click. Unlike the tag cases, names pass through
                        // DateFormatter.format, and the clicked item's icResKey goes into the
                        // entry.
                        LedgerDetailActivity activity = (LedgerDetailActivity) target;
                        BillViewModel2 viewModel = activity.getViewModel();
                        TabListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getBillAt can return null. The name then falls back to found, which is
                        // still null in this branch, so String.valueOf produces the text "null".
                        BillFstCategoryUiState fstCategory = viewModel.getBillAt(((TabLayout) binding.tabLayout).getSelectedTabPosition());
                        BillSecCategoryUiState secCategory = (BillSecCategoryUiState) holder.getModel();
                        ItemDetailFragment dialog = new ItemDetailFragment();
                        Object companion = BaseCategoryEditUiState.Companion;
                        String fstName = String.valueOf(fstCategory != null ? DateFormatter.format(fstCategory.name) : found);
                        String icResKey = secCategory.icResKey;
                        String secName = DateFormatter.format(secCategory.name);
                        String confirm = activity.getString(2131886241);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        BaseCategoryEditUiState entry = new BaseCategoryEditUiState(false, fstName, icResKey, secName, null, null, false, 0, confirm, 240);
                        BindingAdapter adapter = (BindingAdapter) payload;
                        // PickerDialogAction receives both category levels together with the
                        // holder and the adapter.
                        PickerDialogAction callback = new PickerDialogAction(activity, holder, fstCategory, secCategory, adapter);
                        dialog.entry = entry;
                        dialog.callback = callback;
                        ViewUtils.showDialogFragment(dialog, activity);
                        return unit;
                    }
                case 4:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = LedgerBillListActivity.STABLE;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // First-level bill-category click on the ledger list. Here DispatchLambda
                        // is built with the holder before the model and takes no selector
                        // argument.
                        BillFstCategoryUiState fstCategory = (BillFstCategoryUiState) holder.getModel();
                        ItemDetailFragment dialog = new ItemDetailFragment();
                        Object companion = BaseCategoryEditUiState.Companion;
                        LedgerBillListActivity activity = (LedgerBillListActivity) target;
                        String title = activity.getString(2131887032);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String name = DateFormatter.format(fstCategory.name);
                        String confirm = activity.getString(2131886241);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        BaseCategoryEditUiState entry = new BaseCategoryEditUiState(false, title, null, name, null, null, false, 0, confirm, 244);
                        BindingAdapter adapter = (BindingAdapter) payload;
                        DispatchLambda callback = new DispatchLambda(activity, holder, fstCategory, adapter);
                        dialog.entry = entry;
                        dialog.callback = callback;
                        ViewUtils.showDialogFragment(dialog, activity);
                        return unit;
                    }
                case 5:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = HomeSelectActivity.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Flips the clicked row through checkedSwitch, then restarts the
                        // selection-count coroutine.
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).checkedSwitch(position);
                        HomeSelectActivity activity = (HomeSelectActivity) target;
                        // The previous job is cancelled before the new one is stored, so
                        // selectionJob only ever holds the most recent launch.
                        Job job = activity.selectionJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The job runs in the activity's lifecycleScope, which also cancels it
                        // when the activity is destroyed.
                        activity.selectionJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCountCoroutine(activity, null));
                        return unit;
                    }
                case 6:
                    {
                        // Setup for the ledger bill list. It registers layout callbacks for
                        // BillRecord and CategoryModel rows and adds two bind handlers. Click
                        // handlers are added only when CategoryItem.current is null.
                        BindingAdapter adapter = (BindingAdapter) p1;
                        RecyclerView view = (RecyclerView) p2;
                        int stability = LedgerBillListActivity.STABILITY;
                        // checkSetupType decides whether BillRecord goes into the interface pool
                        // or the class pool. The two LayoutLambda instances differ only in
                        // selector, 28 versus 29.
                        boolean isInterface = EnumUtils.checkSetupType(adapter, "$this$setup", view, "it", BillRecord.class);
                        Map classMap = adapter.getTypePool();
                        Map interfaceMap = adapter.getInterfacePool();
                        if (isInterface) {
                            interfaceMap.put(ClassRefs.toKClass(BillRecord.class), new LayoutLambda(2, 28));
                        } else {
                            classMap.put(ClassRefs.toKClass(BillRecord.class), new LayoutLambda(2, 29));
                        }
                        // CategoryModel is checked with Modifier.isInterface directly rather than
                        // through checkSetupType. Either way exactly one of the two pools gets an
                        // entry for it.
                        if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                            interfaceMap.put(ClassRefs.toKClass(CategoryModel.class), new CategoryLayoutLambda(2, 0));
                        } else {
                            classMap.put(ClassRefs.toKClass(CategoryModel.class), new CategoryLayoutLambda(2, 1));
                        }
                        ViewUtils.registerObjectAdapter(adapter);
                        adapter.onBind(new ClickLambda(13));
                        CategoryItem categoryItem = (CategoryItem) target;
                        // Two onBind handlers are added in order: a ClickLambda with selector 13,
                        // then a BindLambda that holds the CategoryItem taken from target.
                        adapter.onBind(new BindLambda(categoryItem, 0));
                        BillViewUtils.resetPending(adapter);
                        CategoryItem.Companion.getClass();
                        // When CategoryItem.current is already set, rows still bind, but this
                        // setup attaches no click handler to any of the three view ids.
                        if (CategoryItem.current == null) {
                            adapter.onClick(new int[]{2131296510}, new ClickLambda(14));
                            int[] ids = {2131296511};
                            LedgerBillListActivity activity = (LedgerBillListActivity) payload;
                            // The middle id uses addClickListener with a ClickTargetLambda bound
                            // to the activity taken from payload. The other two ids use onClick
                            // with ClickLambda instances that take only a selector, 14 and 15.
                            adapter.addClickListener(ids, new ClickTargetLambda(2, activity));
                            adapter.onClick(new int[]{2131297015}, new ClickLambda(15));
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Settings switch click. Gets the row's SwitchItemBinding and reads the
                        // switch state, applying the gate when the switch is on. It then stores
                        // the state in the GridCursor model and launches a coroutine chosen by the
                        // cursor's section.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = SettingsActivity2.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // The holder caches its view binding. The first click binds reflectively
                        // and stores the result, so later clicks reuse it.
                        ViewBinding cached = holder.viewBinding;
                        SwitchItemBinding switchBinding;
                        if (cached == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                // Calls the static method named a on SwitchItemBinding with the
                                // row's itemView. A result of any other type counts as no binding.
                                Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                                switchBinding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                                holder.viewBinding = switchBinding;
                            } catch (InvocationTargetException e) {
                                // Only InvocationTargetException is caught here; other reflection
                                // failures propagate through the outer catch. After this failure
                                // holder.viewBinding stays null, so the next click tries again,
                                // and this click does nothing.
                                switchBinding = null;
                            }
                        } else {
                            // A cached binding of another type gives null, and the click then has
                            // no effect.
                            switchBinding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
                        }
                        if (switchBinding != null) {
                            CompoundButton toggleSwitch = switchBinding.toggleSwitch;
                            boolean checked = toggleSwitch.isChecked();
                            SettingsActivity2 activity = (SettingsActivity2) target;
                            // Turning the switch on requires the gate, while turning it off skips
                            // it. For example a fetched count of 3 lets the change through. A
                            // count of 0 or -1 starts ClearActivityCacheJob and returns without
                            // touching the model.
                            if (checked) {
                                // If the activity is no longer alive, the change is refused
                                // without fetching config and without starting the clear job.
                                if (!ViewUtils.isActivityAlive(activity)) {
                                    allowed = 0;
                                } else {
                                    // runBlocking blocks the calling thread until
                                    // FetchRemoteConfig completes. Its result is read as a Number,
                                    // and a value of zero or less closes the gate.
                                    if (((Number) BuildersKt.runBlocking(emptyContext, new FetchRemoteConfig(2, null))).intValue() <= 0) {
                                        allowed = 0;
                                    }
                                    if (allowed == 0) {
                                        ViewUtils.launchOnMain(new ClearActivityCacheJob(activity, null));
                                    }
                                }
                                // Returning here leaves cursor.expanded unchanged and starts
                                // neither section coroutine.
                                if (allowed == 0) {
                                    return unit;
                                }
                            }
                            // The widget state is read again after the gate, and that value is
                            // what goes into the model and the coroutine.
                            boolean isChecked = toggleSwitch.isChecked();
                            GridCursor cursor = (GridCursor) holder.getModel();
                            cursor.expanded = isChecked;
                            BindingAdapter adapter = (BindingAdapter) payload;
                            int section = cursor.section;
                            // Section 101 launches CloseSwipeItemCoroutine and section 102
                            // launches SwipeDismissCoroutine, both with the new state. Any other
                            // section only records the state in the model.
                            if (section != 101) {
                                if (section == 102) {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeDismissCoroutine(activity, isChecked, holder, adapter, null));
                                }
                            } else {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseSwipeItemCoroutine(activity, isChecked, adapter, null));
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        int stability = RebateDetailActivity.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Same toggle-and-restart pattern as case 5. The job is kept in the
                        // activity's dataSource field and runs EmptyStateUpdater.
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).checkedSwitch(position);
                        RebateDetailActivity activity = (RebateDetailActivity) target;
                        Job job = activity.dataSource;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.dataSource = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyStateUpdater(activity, null));
                        return unit;
                    }
                case 9:
                    {
                        // Gathers the adapter's String models in order and passes them, with the
                        // clicked index, to attachListener on the callback's actionTarget. For
                        // example models ["a", 7, "b"] give ["a", "b"]. p2 is passed through
                        // unchanged rather than remapped into the filtered list.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        int index = (Integer) p2;
                        int stability = GalleryScreen.STABILITY;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // When getModels returns null the click is ignored.
                        Iterable items = ((BindingAdapter) payload).getModels();
                        if (items != null) {
                            ArrayList strings = new ArrayList<>();
                            for (Object element : items) {
                                if (element instanceof String) {
                                    strings.add(element);
                                }
                            }
                            if (!strings.isEmpty()) {
                                stringItems = strings;
                                found = stringItems;
                            }
                            // found is non-null only when at least one String model was found, so
                            // an all-non-String list attaches nothing.
                            if (found != null) {
                                ItemListBuilder.attachListener(index, ((ActionCallback) target).actionTarget, new MojitoInitializer(stringItems, holder, 0));
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Save-result callback from the bill editor. If the fragment still has a
                        // host, BillSaveJob runs in that host's lifecycle with the result, the
                        // calculator and the clearState flag; without a host the result is
                        // dropped.
                        BillSaveResult saveResult = (BillSaveResult) p1;
                        boolean clearState = (Boolean) p2;
                        Intrinsics.checkNotNullParameter(saveResult, "result");
                        BillEditFragment2 fragment = (BillEditFragment2) target;
                        ActivityHost host = fragment.getHost();
                        if (host != null) {
                            CalculatorView calculator = (CalculatorView) payload;
                            ViewUtils.launchInLifecycle(host, new BillSaveJob(fragment, saveResult, calculator, clearState, null));
                        }
                        return unit;
                    }
                case 11:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Same toggle-and-restart pattern as case 5, tracked in the fragment's
                        // selectLoader field and using the fragment's own lifecycleScope.
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).checkedSwitch(position);
                        RecordListFragment fragment = (RecordListFragment) target;
                        Job selectLoader = fragment.selectLoader;
                        if (selectLoader != null) {
                            selectLoader.cancel(null);
                        }
                        fragment.selectLoader = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCountUpdateAlt(fragment, null));
                        return unit;
                    }
                case 12:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        // Calendar list removal. The clicked BillRecord is fetched through
                        // requireItem before removeItemAndNotify changes the adapter's models.
                        // AnimateRemoveTask is then launched with that record.
                        BillRecord record = (BillRecord) EnumUtils.requireItem((Integer) p2, holder, "$this$onClick");
                        int position = holder.getModelPosition();
                        BillViewUtils.removeItemAndNotify((BindingAdapter) payload, position);
                        PageStateViewModel viewModel = ((CalendarFragment2) target).getMainViewModel();
                        // viewModelScope ties the task to the view model, so it is cancelled when
                        // the view model is cleared rather than when the fragment stops.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateRemoveTask(viewModel, record, null));
                        return unit;
                    }
                case 13:
                    {
                        // Same String-filter pattern as case 9, but the listener is attached to
                        // the actor field of the SwipeItemBinding3 in target.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        int index = (Integer) p2;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        Iterable items = ((BindingAdapter) payload).getModels();
                        if (items != null) {
                            ArrayList strings = new ArrayList<>();
                            for (Object element : items) {
                                if (element instanceof String) {
                                    strings.add(element);
                                }
                            }
                            if (!strings.isEmpty()) {
                                stringItems = strings;
                                found = stringItems;
                            }
                            if (found != null) {
                                ItemListBuilder.attachListener(index, ((SwipeItemBinding3) target).actor, new MojitoInitializer(stringItems, holder, 1));
                            }
                        }
                        return unit;
                    }
                case 14:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Same toggle-and-restart pattern as case 5, using the fragment's loadJob
                        // field and SelectionCountUpdater.
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).checkedSwitch(position);
                        DashboardFragment fragment = (DashboardFragment) target;
                        Job loadJob = fragment.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }
                        fragment.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCountUpdater(fragment, null));
                        return unit;
                    }
                case 15:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        int position = holder.getModelPosition();
                        // The row is removed from the adapter first. AnimationScaleUpdater then
                        // runs in the RebateViewModel's scope with the Budget read from the
                        // holder.
                        BillViewUtils.removeItemAndNotify((BindingAdapter) payload, position);
                        // viewModelLazy.getValue creates the view model on first access and
                        // returns the same instance afterwards.
                        RebateViewModel viewModel = (RebateViewModel) ((RebateFragment) target).viewModelLazy.getValue();
                        Budget budget = (Budget) holder.getModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationScaleUpdater(viewModel, budget, null));
                        return unit;
                    }
                case 16:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Same toggle-and-restart pattern as case 5. The Job is kept in the
                        // fragment field named adapter and runs RefreshStateCoroutine.
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).checkedSwitch(position);
                        BatchEditFragment fragment = (BatchEditFragment) target;
                        Job job = fragment.adapter;
                        if (job != null) {
                            job.cancel(null);
                        }
                        fragment.adapter = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshStateCoroutine(fragment, null));
                        return unit;
                    }
                case 17:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        // Day picker click. Flips the model's enabled flag and redraws that row,
                        // then reports the flag's index to the optional helper and closes the
                        // picker. XOR with true inverts, so false becomes true and true becomes
                        // false.
                        IndexedFlag flag = (IndexedFlag) EnumUtils.requireItem((Integer) p2, holder, "$this$onClick");
                        flag.enabled ^= true;
                        int position = holder.getModelPosition();
                        ((BindingAdapter) payload).notifyItemChanged(position);
                        DayPickerFragment fragment = (DayPickerFragment) target;
                        FormActionHandler helper = fragment.helper;
                        if (helper != null) {
                            // With no helper assigned the index is not reported, but the flag
                            // change and the dismissal still happen.
                            helper.invoke(flag.index);
                        }
                        fragment.dismissSafely();
                        return unit;
                    }
                case 18:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        // Option picker click. A non-empty name is saved and the whole list
                        // refreshed, unless it equals Background.currentImageName(). An empty name
                        // first needs the gate: ConfigFetcher3 returning 2 saves it, while 0
                        // starts ClearSourceJob and dismisses the picker.
                        String name = (String) EnumUtils.requireItem((Integer) p2, holder, "$this$onClick");
                        int length = name.length();
                        OptionPickerDialog fragment = (OptionPickerDialog) target;
                        if (length == 0) {
                            // A null or inactive fragment closes the gate without fetching config
                            // and without starting ClearSourceJob.
                            if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                                // runBlocking blocks the calling thread until ConfigFetcher3
                                // finishes; a result of zero or less clears allowed.
                                if (((Number) BuildersKt.runBlocking(emptyContext, new ConfigFetcher3(2, null))).intValue() <= 0) {
                                    allowed = 0;
                                }
                                if (allowed == 0) {
                                    ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                                }
                            } else {
                                allowed = 0;
                            }
                            // When the gate fails, the picker is dismissed and nothing is saved.
                            if (allowed == 0) {
                                fragment.dismissSafely();
                                return unit;
                            }
                            // Reached only when the gate passed, so the empty name is saved
                            // without comparing it against the current image name.
                            if (allowed != 0) {
                                fragment.saveName(name);
                                ((BindingAdapter) payload).notifyDataSetChanged();
                                return unit;
                            }
                        }
                        // Picking the name that is already current returns without saving or
                        // refreshing.
                        if (Intrinsics.areEqual(Background.currentImageName(), name)) {
                            return unit;
                        }
                        fragment.saveName(name);
                        ((BindingAdapter) payload).notifyDataSetChanged();
                        return unit;
                    }
                case 19:
                    {
                        // Setup for the resource grid. IconGroup and ResourceItem each get a
                        // ResourceIdLambda in the interface or class pool, and binding uses the
                        // resource List from target. Two view ids get ItemClickHandler instances
                        // tied to the fragment in payload, with selectors 0 and 1.
                        BindingAdapter adapter = (BindingAdapter) p1;
                        boolean isInterface = EnumUtils.checkSetupType(adapter, "$this$setup", (RecyclerView) p2, "it", IconGroup.class);
                        Map classMap = adapter.getTypePool();
                        Map interfaceMap = adapter.getInterfacePool();
                        if (isInterface) {
                            interfaceMap.put(ClassRefs.toKClass(IconGroup.class), new ResourceIdLambda(2, 24));
                        } else {
                            classMap.put(ClassRefs.toKClass(IconGroup.class), new ResourceIdLambda(2, 25));
                        }
                        // ResourceItem is checked with Modifier.isInterface directly, the same way
                        // CategoryModel is in case 6.
                        if (Modifier.isInterface(ResourceItem.class.getModifiers())) {
                            interfaceMap.put(ClassRefs.toKClass(ResourceItem.class), new ResourceIdLambda(2, 26));
                        } else {
                            classMap.put(ClassRefs.toKClass(ResourceItem.class), new ResourceIdLambda(2, 27));
                        }
                        ViewUtils.registerObjectAdapter(adapter);
                        List resources = (List) target;
                        adapter.onBind(new BindingCallback(1, resources));
                        int[] ids = {2131296487};
                        ResourceGridFragment fragment = (ResourceGridFragment) payload;
                        adapter.onClick(ids, new ItemClickHandler(fragment, 0));
                        adapter.onClick(new int[]{2131297015}, new ItemClickHandler(fragment, 1));
                        return unit;
                    }
                case 20:
                    {
                        // Tag list click. An empty String model opens an alert with a title, two
                        // choices and a negative button with no listener; the choice labels fall
                        // back to an empty string if lookup fails, and choices go to
                        // DialogActionListener selector 10. A non-empty model uses the
                        // String-filter pattern of case 9, attaching to the fragment's
                        // recyclerView.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        int index = (Integer) p2;
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        int length = ((String) holder.getModel()).length();
                        TagListFragment fragment = (TagListFragment) target;
                        if (length == 0) {
                            // Without a host no dialog is built and the click has no effect.
                            ActivityHost host = fragment.getHost();
                            if (host != null) {
                                MaterialAlertDialogBuilder builder = ViewUtils.createHelper(host);
                                builder.setTitle(2131886995);
                                builder.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886180, "", new Object[0]),
                                        ViewUtils.getStringSafe(2131886216, "", new Object[0])}, new DialogActionListener(10, fragment));
                                builder.setNegativeButton(2131886181, null);
                                builder.show();
                            }
                        } else {
                            Iterable items = ((BindingAdapter) payload).getModels();
                            if (items != null) {
                                ArrayList strings = new ArrayList<>();
                                for (Object element : items) {
                                    if (element instanceof String) {
                                        strings.add(element);
                                    }
                                }
                                // An empty filter result becomes null, which skips the attach
                                // below just like the found check in cases 9 and 13.
                                if (strings.isEmpty()) {
                                    strings = null;
                                }
                                if (strings != null) {
                                    // binding must already be assigned here, or
                                    // UninitializedPropertyAccessException is thrown.
                                    ItemSimpleBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ItemListBuilder.attachListener(index, binding.recyclerView, new MojitoInitializer(strings, holder, 2));
                                }
                            }
                        }
                        return unit;
                    }
                case 21:
                    {
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        // Alarm day toggle. The flag flips and the row is redrawn only when there
                        // is no recurring schedule or it has not elapsed. Once the schedule has
                        // elapsed, clicks leave the row unchanged.
                        RecurringSchedule recurringSchedule = ((AlarmFragment) target).getViewModel().recurringSchedule;
                        if (recurringSchedule == null || !RecurringSchedule.isElapsed(recurringSchedule)) {
                            ((IndexedFlag) holder.getModel()).enabled ^= true;
                            int position = holder.getModelPosition();
                            ((BindingAdapter) payload).notifyItemChanged(position);
                        }
                        return unit;
                    }
                case 22:
                    {
                        BindingAdapter adapter = (BindingAdapter) p1;
                        // Setup for the weekday picker. The check is made against Integer.class,
                        // while the pool key is the KClass of primitive int.
                        if (EnumUtils.checkSetupType(adapter, "$this$setup", (RecyclerView) p2, "it", Integer.class)) {
                            adapter.getInterfacePool().put(ClassRefs.toKClass(int.class), new StringResLambda(2, 26));
                        } else {
                            adapter.getTypePool().put(ClassRefs.toKClass(int.class), new StringResLambda(2, 27));
                        }
                        String[] labels = (String[]) target;
                        WeekdayPickerFragment fragment = (WeekdayPickerFragment) payload;
                        // Binding uses LedgerActionHandler selector 6 with the label array from
                        // target and the fragment from payload. One view id gets a
                        // ClickTargetLambda with selector 22.
                        adapter.onBind(new LedgerActionHandler(6, labels, fragment));
                        adapter.onClick(new int[]{2131297015}, new ClickTargetLambda(22, fragment));
                        return unit;
                    }
                default:
                    {
                        // Note search click. Marks the clicked NoteUiState as selected and all the
                        // others as not selected, refreshes the list, and copies the clicked
                        // note's text into the dialog's edit field.
                        BindingViewHolder holder = (BindingViewHolder) p1;
                        ((Integer) p2).getClass();
                        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                        BindingAdapter adapter = (BindingAdapter) payload;
                        Iterable items = adapter.getModels();
                        if (items != null) {
                            ArrayList notes = new ArrayList<>();
                            for (Object element : items) {
                                if (element instanceof NoteUiState) {
                                    notes.add(element);
                                }
                            }
                            // Mark only the clicked note as selected.
                            int index = 0;
                            for (Object element : notes) {
                                int next = index + 1;
                                // index counts NoteUiState items only and is compared with the
                                // holder's position among all models, so the two match when every
                                // model is a note. For example, with three notes and a click at
                                // position 1, the flags become false, true, false. The negative
                                // check catches the counter wrapping past Integer.MAX_VALUE.
                                if (index < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                ((NoteUiState) element).selected = index == holder.getModelPosition();
                                index = next;
                            }
                        }
                        // The whole list is redrawn because any row's selected flag may have
                        // changed. The edit text is then set from holder.getModel(), which must be
                        // a NoteUiState.
                        adapter.notifyDataSetChanged();
                        ((ImeEditText) ((SearchNoteDialog) target).binding.editText).setText(((NoteUiState) holder.getModel()).note);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke as the same object. The throw keyword
            // is needed because sneakyThrow is declared to return a value, although it always
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the adapter as payload, so branches that cast payload to BindingAdapter work the same
     * with either constructor.
     */
    public ClickActionLambda(BindingAdapter adapter, Object target, int actionId) {
        this.actionId = actionId;
        this.payload = adapter;
        this.target = target;
    }

    // Rethrows checked exceptions from the reflective binding lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
