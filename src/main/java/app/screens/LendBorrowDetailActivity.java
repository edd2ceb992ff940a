/*
 * Shows a list for one lend/borrow person, named by the key_lend_borrow_people extra, with a
 * switch between the bill types 5 and 7 and bulk row selection. onCreate looks up every required
 * view and builds a ListScreenBinding. It then wires the header for either ended or active mode,
 * sets up the list and subscribes to the LendBorrowDetailModel state flow. Only after that does it
 * write the bill type into the model's displayMode and launch LendBorrowDetailLoad. updateBillType
 * rewrites labels and amount colours for a type, and setAllItemsSelected checks or unchecks
 * eligible rows, then cancels the previous selection-count job before launching a new one.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;

import kotlinx.coroutines.Job;

import app.calendar.util.ViewUtils;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.calendar.util.ColorUtils;


import app.ui2.CloseOrToggleListener;
import app.ui2.BaseActivity;

import app.ui3.DualChoiceLayout;
import app.ui3.ImageCardView;
import app.ui3.CardTextView;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;



import java.util.ArrayList;

import app.ui.binding.ListScreenBinding;



import com.drake.brv.BindingAdapter;

import app.bill2.BillRecord;

import kotlin.ResultKt;

public final class LendBorrowDetailActivity extends BaseActivity {

    /**
     * Used as the mode argument 0 for CloseOrToggleListener and LendBorrowDetailClicks, not as a
     * bill type value.
     */
    public static final int DEFAULT_BILL_TYPE_INDEX = 0;
    /**
     * Current bill type: read from key_bill_type with default 5 in onCreate and replaced by
     * updateBillType; the code distinguishes 5 and 7.
     */
    public int billType;


    public ListScreenBinding binding;
    /**
     * Latest selection-count coroutine started by setAllItemsSelected; kept so the next call can
     * cancel it before launching another.
     */
    public Job selectionJob;
    public final ViewModelLazy viewModel;


    public LendBorrowDetailActivity() {
        kotlin.jvm.functions.Function0 bindingGetter = () -> getDefaultViewModelProviderFactory();

        kotlin.jvm.functions.Function0 getViewModelStore = () -> getViewModelStore();
        kotlin.jvm.functions.Function0 getCreationExtras = () -> getDefaultViewModelCreationExtras();

        // Arguments follow ViewModelLazy order: class, store producer, factory producer,
        // creation-extras producer; the model is built on the first getValue call in onCreate, not
        // here.
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LendBorrowDetailModel.class),getViewModelStore, bindingGetter,getCreationExtras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is attached later through setContentView once every
        // lookup has succeeded.
        View inflate = this.getLayoutInflater().inflate(2131492885, null, false);
        // Each required view is looked up in turn; the first missing one aborts with its resource name
        int id = 2131296357;
        DualChoiceLayout dualChoiceLayout = (DualChoiceLayout) ViewBindings.findChildViewById(inflate, 2131296357);
        if (dualChoiceLayout != null) {
            id = 2131296384;
            TextView badgeView = (TextView) ViewBindings.findChildViewById(inflate, 2131296384);
            if (badgeView != null) {
                id = 2131296393;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
                if (imageView != null) {
                    id = 2131296569;
                    CardTextView detailText = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296569);
                    if (detailText != null) {
                        id = 2131296583;
                        ImageCardView priceView = (ImageCardView) ViewBindings.findChildViewById(inflate, 2131296583);
                        if (priceView != null) {
                            // The root needs no lookup; it is the inflated view itself, cast to
                            // FrameLayout.
                            FrameLayout root = (FrameLayout) inflate;
                            id = 2131297286;
                            SwipeMenuRecyclerView swipe = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, 2131297286);
                            if (swipe != null) {
                                id = 2131297654;
                                CardTextView countText = (CardTextView) ViewBindings.findChildViewById(inflate, 2131297654);
                                if (countText != null) {
                                    id = 2131297656;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131297656);
                                    if (titleText != null) {
                                        id = 2131297671;
                                        TextView timeView = (TextView) ViewBindings.findChildViewById(inflate, 2131297671);
                                        if (timeView != null) {
                                            id = 2131297713;
                                            TextView tag = (TextView) ViewBindings.findChildViewById(inflate, 2131297713);
                                            if (tag != null) {
                                                id = 2131297714;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, 2131297714);
                                                if (priceText != null) {
                                                    id = 2131297715;
                                                    TextView mainList = (TextView) ViewBindings.findChildViewById(inflate, 2131297715);
                                                    if (mainList != null) {
                                                        id = 2131297716;
                                                        TextView recycler = (TextView) ViewBindings.findChildViewById(inflate, 2131297716);
                                                        if (recycler != null) {
                                                            id = 2131297717;
                                                            TextView tabs = (TextView) ViewBindings.findChildViewById(inflate, 2131297717);
                                                            if (tabs != null) {
                                                                id = 2131297718;
                                                                TextView extraText = (TextView) ViewBindings.findChildViewById(inflate, 2131297718);
                                                                if (extraText != null) {
                                                                    // Reached only when all fifteen lookups found their
                                                                    // views; the binding is stored before any of the
                                                                    // setup below reads this.binding.
                                                                    this.binding = new ListScreenBinding
                                                                            (root,dualChoiceLayout,badgeView,imageView,detailText,priceView,swipe,countText,titleText,timeView,tag,priceText,mainList,recycler,tabs,extraText);

                                                                    this.setContentView(root);

                                                                    String name = this.getIntent().getStringExtra("key_lend_borrow_people");
                                                                    // Without a person name the activity finishes after
                                                                    // the content view is set, with no listeners, list
                                                                    // or loading set up; the method still returns
                                                                    // normally.
                                                                    if (name == null) {
                                                                        this.finish();
                                                                    } else {
                                                                        this.billType = this.getIntent().getIntExtra("key_bill_type", 5);
                                                                        // The ended flag defaults to false; it decides
                                                                        // whether the title, badge and detail views are
                                                                        // hidden and is also handed to the row setup and the
                                                                        // load job.
                                                                        boolean isEnded = this.getIntent().getBooleanExtra("key_lend_borrow_ended_mode", false);

                                                                        ListScreenBinding detailBinding = this.binding;


                                                                        AppCompatImageView close = (AppCompatImageView) detailBinding.imageView;
                                                                        // The close view gets mode 0 in both modes, while
                                                                        // mode 1 of the same listener class goes to the
                                                                        // detail view only when not ended.
                                                                        CloseOrToggleListener listener = new CloseOrToggleListener(this, DEFAULT_BILL_TYPE_INDEX);
                                                                        (close).setOnClickListener(listener);

                                                                        // In ended mode the three header views are hidden,
                                                                        // no handlers are attached to them, and
                                                                        // updateBillType is not called, so labels and amount
                                                                        // colours are not set here.
                                                                        if (isEnded) {
                                                                            detailBinding = this.binding;

                                                                            TextView title = (TextView) detailBinding.titleText;
                                                                            title.setVisibility(View.GONE);

                                                                            detailBinding = this.binding;
                                                                            detailBinding.badgeView.setVisibility(View.GONE);

                                                                            detailBinding = this.binding;
                                                                            ImageCardView detail = (ImageCardView) detailBinding.detailText;
                                                                            detail.setVisibility(View.GONE);

                                                                        } else {
                                                                            detailBinding = this.binding;
                                                                            // In active mode the title view is made clickable
                                                                            // through LendBorrowDetailClicks mode 2, throttled
                                                                            // like the badge below.
                                                                            TextView action = (TextView) detailBinding.titleText;
                                                                            LendBorrowDetailClicks lambda = new LendBorrowDetailClicks(this, 2);
                                                                            ViewUtils.setThrottledClickListener(action, lambda);

                                                                            // Runs before the badge listener is attached, so
                                                                            // labels and colours reflect the intent's bill type
                                                                            // before any click can change it.
                                                                            this.updateBillType(this.billType);
                                                                            detailBinding = this.binding;
                                                                            CardTextView badge = detailBinding.badgeView;
                                                                            LendBorrowDetailClicks handler = new LendBorrowDetailClicks(this, DEFAULT_BILL_TYPE_INDEX);
                                                                            ViewUtils.setThrottledClickListener(badge, handler);

                                                                            detailBinding = this.binding;
                                                                            ImageCardView detail = (ImageCardView) detailBinding.detailText;
                                                                            CloseOrToggleListener other = new CloseOrToggleListener(this, 1);
                                                                            detail.setOnClickListener(other);
                                                                        }


                                                                        detailBinding = this.binding;
                                                                        // The person name is shown in both modes.
                                                                        TextView nameView = (TextView) detailBinding.tag;
                                                                        nameView.setText(name);


                                                                        ListScreenBinding binding1 = this.binding;
                                                                        DualChoiceLayout onangle1 = (DualChoiceLayout)binding1.dualChoiceLayout;
                                                                        // The selector is offered the two types 5 and 7 that
                                                                        // updateBillType distinguishes, with the current
                                                                        // billType preselected; LendBorrowDetailClicks in
                                                                        // mode 1 receives later selections.
                                                                        DualChoiceLayout.bind(onangle1, 5, 7, true, this.billType, null, 16);
                                                                        onangle1.setOnSelectListener(new LendBorrowDetailClicks(this, 1));


                                                                        detailBinding = this.binding;
                                                                        // setAllItemsSelected later reads the BindingAdapter
                                                                        // back from this same list, so the adapter installed
                                                                        // here is the one it checks and unchecks.
                                                                        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) detailBinding.list;
                                                                        AppUtils.setHoverLinearManager(list, 15);
                                                                        AppUtils.setupBindingAdapter(list, new LendBorrowDetailRows(isEnded, this));


                                                                        ViewModelLazy viewModelLazy = this.viewModel;
                                                                        // Both getValue calls return the same lazily created
                                                                        // instance, which the first call creates.
                                                                        LendBorrowDetailModel ballListViewModel = (LendBorrowDetailModel) viewModelLazy.getValue();

                                                                        // The state flow is collected before displayMode is
                                                                        // written and the load is launched, so
                                                                        // LendBorrowDetailUpdate is registered before those
                                                                        // steps run.
                                                                        ViewUtils.collectInLifecycle(ballListViewModel.stateFlow, this, new LendBorrowDetailUpdate(this));


                                                                        LendBorrowDetailModel ballListViewModel1 = (LendBorrowDetailModel) viewModelLazy.getValue();
                                                                        int angle = this.billType;
                                                                        // Atomically replace the display mode with the current bill type
                                                                        MutableStateFlow displayMode;
                                                                        Object previous;
                                                                        // compareAndSet fails if another writer changed
                                                                        // displayMode between getValue and the swap, and the
                                                                        // loop then rereads and retries; with billType 7,
                                                                        // for example, the loop ends only when a swap from
                                                                        // the value just read to 7 succeeds.
                                                                        do {
                                                                            displayMode = ballListViewModel1.displayMode;
                                                                            previous = displayMode.getValue();
                                                                        } while (!displayMode.compareAndSet(previous, angle));
                                                                        // Sync observation runs in the scope returned by
                                                                        // getViewModelScope for the view model, with the name and ended
                                                                        // flag fixed at launch.
                                                                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ballListViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LendBorrowDetailLoad(ballListViewModel1, name, isEnded, null));

                                                                    }
                                                                    // Both the finishing branch and the normal path
                                                                    // return here, skipping the exception at the end.
                                                                    return;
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
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // The NullPointerException escapes onCreate, so setup stops before any content view is
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateBillType(int billType) {
        this.billType = billType;
        // Type 5 maps to status 6, type 7 to status 8 and any other type to -1; the same label is
        // then written to the badge and all three label views. Example: updateBillType(7) stores 7
        // and shows the text for status 8.
        String label = ViewUtils.getStatusText(billType != 5 ? billType != 7 ? -1 : 8 : 6);
        ListScreenBinding binding = this.binding;
        binding.badgeView.setText(label);
        ((TextView) binding.thirdLabel).setText(label);
        ((TextView) binding.firstLabel).setText(label);
        ((TextView) binding.secondLabel).setText(label);

        // When billType is 5 the first and second amounts use one colour resource and the third
        // uses the other; for any other type the choice swaps, and each colour goes through
        // getColorCompat with 100.
        boolean useFirstColor = this.billType == 5;
        int firstColor = ViewUtils.getColorCompat(ColorUtils.getColor(useFirstColor ? 2131099689 : 2131099686, true), 100);
        ((TextView) binding.firstAmount).setTextColor(firstColor);
        int secondColor = ViewUtils.getColorCompat(ColorUtils.getColor(useFirstColor ? 2131099689 : 2131099686, true), 100);
        ((TextView) binding.secondAmount).setTextColor(secondColor);
        int thirdColor = ViewUtils.getColorCompat(ColorUtils.getColor(!useFirstColor ? 2131099689 : 2131099686, true), 100);
        ((TextView) binding.thirdAmount).setTextColor(thirdColor);
    }

    /**
     * With select true every unchecked row whose BillRecord is neither excluded nor over its limit
     * becomes checked; with false every checked row meeting the same test is unchecked, so checked
     * rows that are excluded or over the limit stay checked. The checked positions are read once,
     * before either loop.
     */
    public final void setAllItemsSelected(boolean select) {
        ListScreenBinding binding = this.binding;

        BindingAdapter adapter = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.list);

        ArrayList checkedPositions = adapter.getCheckedPosition();
        int idx = 0;
        Object result;
        if (select) {
            // The item count is read once, so rows added during the loop are not visited.
            int count = adapter.getItemCount();
            while(idx < count) {
                if (!checkedPositions.contains(idx)) {
                    try {
                        // Catching Throwable covers a row model that is not a BillRecord and any
                        // exception from getModel or isOverLimit, so one bad row never stops the
                        // loop.
                        BillRecord it = (BillRecord)adapter.getModel(idx);
                        result = !it.isExcluded && !it.isOverLimit();
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }

                    // A failed lookup counts as not selectable
                    Boolean selectable = result instanceof kotlin.Result.Failure ? false : (Boolean)result;
                    if (selectable) {
                        adapter.setChecked(idx, true);
                    }
                }

                ++idx;
            }
        } else {
            int count = adapter.getItemCount();
            while(idx < count) {
                if (checkedPositions.contains(idx)) {
                    try {
                        BillRecord it = (BillRecord)adapter.getModel(idx);
                        result = !it.isExcluded && !it.isOverLimit();
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }

                    Boolean selectable = result instanceof kotlin.Result.Failure ? false : (Boolean)result;
                    if (selectable) {
                        adapter.setChecked(idx, false);
                    }
                }

                ++idx;
            }
        }

        // Cancelling asks the earlier count job to stop before a new one starts; coroutine
        // cancellation is cooperative, so it takes effect at that job's next suspension point.
        Job previousJob = this.selectionJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // Runs in the scope returned by getLifecycleScope for this activity.
        this.selectionJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LendBorrowSelectionCount(this, null));
    }


}
