/*
 * Toggle list screen: it inflates a layout holding a back button and a SwipeMenuRecyclerView,
 * stores both in a ListScreenBinding, and fills the list with five entries. Each entry is a j6.f_2
 * built from a Boolean obtained by passing a reader object to H6.D_2.x, plus a label text. These
 * labels are resolved through ViewUtils.getStringSafe here, unlike OptionsListFragment, which
 * passes raw IDs. The back button uses MultiActionHandler(14, this), and rows are bound through
 * ItemActions(19).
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
import app.ui.util.PercentFormatter;
import app.ui4.BaseFragment;
import app.ui4.ItemActions;
import app.ui5.MultiActionHandler;
import app.views.ListScreenBinding;

public final class ToggleListFragment extends BaseFragment {
    public ListScreenBinding binding;

    @Override
    public final boolean isStandalone() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(2131493023, container, false);
        // missingId is set before each lookup, so the exception after the ifs names the first of
        // the two views that was absent.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131297282;
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(view, 2131297282);
            if (recyclerView != null) {
                // The inflated root must be a LinearLayout, or this cast throws a
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                ListScreenBinding screenBinding = new ListScreenBinding();
                screenBinding.root = rootLayout;
                screenBinding.recycler = recyclerView;
                // The binding is filled field by field and stored before it is read back for the
                // recycler and the returned root.
                this.binding = screenBinding;

                ViewUtils.setThrottledClickListener(backButton, new MultiActionHandler(14, this));

                ListScreenBinding settingsBinding = this.binding;
                if (settingsBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                // The recycler field is cast back to SwipeMenuRecyclerView before the hover layout
                // and adapter are attached; the layout is set before the adapter is bound.
                SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) settingsBinding.recycler;
                CalendarUtils.setHoverLinearLayout(recycler, 15);

                RecyclerSetupScope setup = CalendarUtils.bindAdapter(recycler, new ItemActions(19));

                // The five reader calls run in array order each time the view is created. Each
                // result is cast to Boolean, so a non-Boolean result fails with a
                // ClassCastException. Unlike OptionsListFragment, the entries go to k6.k_2.L
                // rather than k6.k_2.M.
                setup.setModels(k6.k_2.L(new j6.f_2[] {
                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new SettingsRepository(2, null)),
                                ViewUtils.getStringSafe(2131886953, "", new Object[0])),

                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new SecondToggleReader(2, null)),
                                ViewUtils.getStringSafe(2131887050, "", new Object[0])),

                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new ThirdToggleReader(2, null)),
                                ViewUtils.getStringSafe(2131887051, "", new Object[0])),

                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new FourthToggleReader(2, null)),
                                ViewUtils.getStringSafe(2131887053, "", new Object[0])),

                        new j6.f_2(
                                (Boolean) H6.D_2.x(n6.i_2.a, new FifthToggleReader(2, null)),
                                PercentFormatter.join(
                                        ViewUtils.getStringSafe(2131887058, "", new Object[0]),
                                        "/",
                                        ViewUtils.getStringSafe(2131887059, "", new Object[0])
                                ))
                }));

                ListScreenBinding finalBinding = this.binding;
                if (finalBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                LinearLayout root = (LinearLayout) finalBinding.root;
                y6.i_2.e(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when the back button or the recycler view lookup returned null; the message
        // carries the resource name of missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
