/*
 * Shows a ledger's bill list backed by a BillViewModel2 and writes the list's category rows back
 * through that view model when the screen pauses. The constructor only prepares a lazy view model.
 * onCreate binds the title, back and action buttons and the recycler view, then subscribes to the
 * view model's pageFlow. It then writes the bill type and ledger id from the intent into the view
 * model. onPause gathers the BillFstCategoryUiState rows from the recycler view and launches a
 * ReplaceItemsJob with them, and both methods reach the view model through getLedgerViewModel.
 */
package app.screens;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;

import app.ui2.GroupListViews;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.BfValueProvider;


import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

import app.bill2.BillFstCategoryUiState;

import app.sync2.ReplaceItemsJob;
import app.sync2.BillViewModel2;
import kotlinx.coroutines.GlobalScope;

public final class LedgerBillListActivity extends BaseActivity {


    public static final int DEFAULT_BILL_TYPE = 0;

    /**
     * The view model is built only on the first getValue, which happens through
     * getLedgerViewModel.
     */
    public final ViewModelLazy viewModel;
    public LedgerBillListBinding binding;

    public LedgerBillListActivity() {
        BfValueProvider factoryProducer = new BfValueProvider(this,0);
        BfValueProvider delegate = new BfValueProvider(this,1);
        // ViewModelLazy reads its arguments as class, store producer, factory producer and extras
        // producer, so the provider built with 1 supplies the store and the one built with 0
        // supplies the factory, whatever the local names suggest.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BillViewModel2.class), delegate, factoryProducer,
                new BfValueProvider(this,2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LedgerBillListBinding ledgerBillListBinding = LedgerBillListBinding.inflate(this.getLayoutInflater());
        this.binding = ledgerBillListBinding;
        this.setContentView(ledgerBillListBinding.root);

        LedgerBillListBinding ledgerBillListBinding1 = this.binding;

        TextView titleView = ledgerBillListBinding1.titleView;
        String title = this.getString(2131887032);
        titleView.setText(title);

        ledgerBillListBinding1 = this.binding;


        AppCompatImageView backButton = ledgerBillListBinding1.backButton;
        backButton.setOnClickListener((new LedgerBillListClicks(this, 0)));

        ledgerBillListBinding1 = this.binding;


        ShadowFrameLayout actionButton = ledgerBillListBinding1.actionButton;
        LedgerBillListClicks clickHandler = new LedgerBillListClicks(this, 1);
        ViewUtils.setThrottledClickListener(actionButton, clickHandler);

        ledgerBillListBinding1 = this.binding;


        SwipeMenuRecyclerView recyclerView = ledgerBillListBinding1.recyclerView;
        GroupListViews.setHoverLinearManager(recyclerView, 15);
        GroupListViews.setupBindingAdapter(recyclerView, new LedgerBillListSetup(this));


        BillViewModel2 ledgerViewModel = this.getLedgerViewModel();
        LedgerBillListUpdate updateLambda = new LedgerBillListUpdate(this);
        // The pageFlow subscription is registered before the bill type and ledger id are written
        // below.
        ViewUtils.collectInLifecycle(ledgerViewModel.pageFlow, this, updateLambda);

        // Fall back to ledger 1 when no positive ledger id was passed
        long ledgerIdExtra = getIntent().getLongExtra("key_ledger_id", 0L);
        Long boxedLedgerId = Long.valueOf(ledgerIdExtra);
        // Example: a missing extra reads as 0, becomes null here and ends as ledger 1; an extra of
        // 7 stays 7, and any negative value also ends as 1.
        Long validLedgerId = boxedLedgerId > 0L ? boxedLedgerId : null;
        long ledgerId = validLedgerId != null ? validLedgerId : 1L;

        BillViewModel2 listViewModel = this.getLedgerViewModel();
        // Without key_bill_type the entity type is 0, the same value as DEFAULT_BILL_TYPE.
        listViewModel.entityType = this.getIntent().getIntExtra("key_bill_type", 0);
        // The name checks of add and rename read the view model's selected bill type.
        listViewModel.setSelectedIndex(listViewModel.entityType);
        listViewModel.setTotal(ledgerId);
    }

    @Override
    public final void onPause() {
        BillViewModel2 ledgerViewModel = this.getLedgerViewModel();
        Iterable models = GroupListViews.getModels(this.binding.recyclerView);
        ArrayList<Object> billsToUpdate;
        // When getModels returns null, ReplaceItemsJob receives null rather than an empty list;
        // otherwise only BillFstCategoryUiState rows are passed and other row types are dropped.
        if (models != null) {
            billsToUpdate = new ArrayList<>();
            for (Object model : models) {
                if (model instanceof BillFstCategoryUiState) {
                    billsToUpdate.add(model);
                }
            }
        } else {
            billsToUpdate = null;
        }
        // Launched in GlobalScope, so the write-back is not cancelled with this activity, and it
        // is started before super.onPause runs.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceItemsJob(ledgerViewModel, billsToUpdate, null));
        super.onPause();
    }

    public final BillViewModel2 getLedgerViewModel() {
        ViewModelLazy ledgerBillListBinding1 = this.viewModel;
        return (BillViewModel2) ledgerBillListBinding1.getValue();
    }


}
