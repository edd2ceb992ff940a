/*
 * Reacts to a ViewPager2 page change in one of two ways, picked by action. Action 0 treats the
 * target as a CarouselView: it launches ItemVisibilityUpdater for the new position in the
 * lifecycle of the pager's context, then updates the indicator. Any other action treats the target
 * as BillEditFragment2. It finds the first-level category at the position in the pager's
 * BindingAdapter, falling back to a default, and takes that category's first second-level category
 * or an empty one. It then restarts the fragment's page-update job with both.
 */
package app.budget.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final int action;
    public final ViewPager2 pager;
    public final Object target;

    public PageSelectedCallback(ViewPager2 pager, Object target, int action) {
        super();
        this.action = action;
        this.pager = pager;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.action) {
            case 0: {
                ViewPager2 pager = this.pager;
                Context context = pager.getContext();
                app.ui3.CarouselView carousel = (app.ui3.CarouselView) this.target;
                app.calendar.util.ViewUtils.launchInLifecycle(context, new ItemVisibilityUpdater(carousel, position, null));
                app.ui3.CarouselView.updateIndicator(carousel, position);
                break;
            }
            default: {
                // Only a BindingAdapter can be read; any other adapter, or none, leads straight to
                // the default category.
                RecyclerView.Adapter adapter = this.pager.getAdapter();
                com.drake.brv.BindingAdapter itemAdapter;
                if (adapter instanceof com.drake.brv.BindingAdapter) {
                    itemAdapter = (com.drake.brv.BindingAdapter) adapter;
                } else {
                    itemAdapter = null;
                }

                app.bill2.BillFstCategoryUiState fstCategory;
                if (itemAdapter != null) {
                    // Positions run through headers first, then models, then footers, so a header
                    // position indexes the header list directly.
                    if (itemAdapter.isHeader(position)) {
                        Object item = itemAdapter.getHeaders().get(position);
                        fstCategory = (app.bill2.BillFstCategoryUiState) (!(item instanceof app.bill2.BillFstCategoryUiState) ? null : item);
                    } else if (itemAdapter.isFooter(position)) {
                        // Subtracting the header and model counts gives the footer's own index.
                        // With 2 headers and 5 models, position 8 is footer 1.
                        Object item = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        fstCategory = (app.bill2.BillFstCategoryUiState) (!(item instanceof app.bill2.BillFstCategoryUiState) ? null : item);
                    } else {
                        ArrayList categoryList = itemAdapter.getModels();
                        if (categoryList == null) {
                            fstCategory = null;
                        } else {
                            // Subtracting the header count gives the index into the models; the
                            // item found there goes through the same type check as headers and
                            // footers.
                            Object item = app.bind.ListUtils.getOrNull(position - itemAdapter.getHeaders().size(), categoryList);
                            fstCategory = (app.bill2.BillFstCategoryUiState) (!(item instanceof app.bill2.BillFstCategoryUiState) ? null : item);
                        }
                    }

                    // A non-category item or a missing one falls back to DEFAULT, so fstCategory
                    // is never null past this point.
                    if (fstCategory == null) {
                        fstCategory = app.bill2.BillFstCategoryUiState.DEFAULT;
                    }
                } else {
                    fstCategory = app.bill2.BillFstCategoryUiState.DEFAULT;
                }

                app.bill2.BillSecCategoryUiState secCategory = (app.bill2.BillSecCategoryUiState) app.bind.ListUtils.firstOrNull(fstCategory.secCategories);
                // When there is no first second-level category, EMPTY is used so the job always
                // gets a value.
                if (secCategory == null) {
                    secCategory = app.bill2.BillSecCategoryUiState.EMPTY;
                }

                app.bill.ui2.BillEditFragment2 fragment = (app.bill.ui2.BillEditFragment2) this.target;
                Job job = fragment.job;
                if (job != null) {
                    // Cancels any earlier page-update job before launching a new one, so after
                    // quick page changes only the job for the latest page is left from here.
                    job.cancel(null);
                }

                long duration = 500L;
                // Launched in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed. The 0 and the duration of 500 go to PageUpdateJob as
                // given.
                fragment.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.bill.ui2.PageUpdateJob(fragment, fstCategory, secCategory, 0, duration, null));
            }
        }

    }
}
