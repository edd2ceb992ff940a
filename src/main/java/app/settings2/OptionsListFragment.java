/*
 * Options list screen: it inflates a layout with a back button and a SwipeMenuRecyclerView, then
 * fills the list with four entries. Each entry is a j6.f_2 built from a Boolean obtained by
 * passing a reader object to H6.D_2.x, plus a raw string resource ID. ToggleListFragment instead
 * resolves its labels to text. The back button uses MultiActionHandler(15, this), and rows are
 * bound through ItemActions(20).
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.recycler.RecyclerSetupScope;
import app.ui.binding.SwipeListBinding;
import app.ui4.BaseFragment;
import app.ui4.ItemActions;
import app.ui5.MultiActionHandler;

public final class OptionsListFragment extends BaseFragment {
    public SwipeListBinding binding;

    @Override
    public final boolean isStandalone() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(2131493049, container, false);
        // missingId tracks the view about to be looked up, so the exception after the ifs names
        // whichever of the two views was absent.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131297298;
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(view, 2131297298);
            if (recyclerView != null) {
                // The root must be a LinearLayout; the binding is stored before it is read back
                // below.
                this.binding = new SwipeListBinding((LinearLayout) view, backButton, recyclerView);

                ViewUtils.setThrottledClickListener(backButton, new MultiActionHandler(15, this));

                SwipeListBinding listBinding = this.binding;
                if (listBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                SwipeMenuRecyclerView recycler = listBinding.recycler;
                CalendarUtils.setHoverLinearLayout(recycler, 15);

                RecyclerSetupScope setup = CalendarUtils.bindAdapter(recycler, new ItemActions(20));

                // The four H6.D_2.x calls run here, one after another, each time the view is
                // created. The results are cast to Boolean, so a non-Boolean result fails with a
                // ClassCastException.
                setup.setModels(k6.k_2.M(new j6.f_2[] {
                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new ClickListener(2, null)),
                                2131887053),
                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new ChartSeriesFactory(2, null)),
                                2131886184),
                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new ChartSeriesFactory2(2, null)),
                                2131886240),
                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new ChartSeriesFactory3(2, null)),
                                2131886983)
                }));

                SwipeListBinding finalBinding = this.binding;
                if (finalBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                LinearLayout root = finalBinding.root;
                y6.i_2.e(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when the back button or the recycler view is missing from the inflated
        // layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
