package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.binding.CallbackDispatcher;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.settings.SettingsHelper;
import app.startup.MainActivity;
import app.sync2.DataSource;
import app.sync2.SettingsViewModel6;
import app.sync2.ToggleSyncJob;
import app.tasks.FactoryLambda;
import app.ui.tabs.TabActionHandler;
import app.viewbinding.CategoryPickerBinding;

public final class HomeTabFragment extends BaseFragment {
   public CategoryPickerBinding binding;
   public final B.v_2 viewModel;

   public HomeTabFragment() {
      // FieldSupplier kind 13 wraps this producer before it reaches O1.a_2.l. The resulting owner
      // feeds the store, extras and factory producers, so all three derive from the same owner.
      FieldSupplier ownerProducer = new FieldSupplier(12, this);
      j6.c_2 owner = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(13, ownerProducer));
      y6.d_2 viewModelClass = y6.t.a(DataSource.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 6);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 7);
      FactoryLambda factoryProducer = new FactoryLambda(20, this, owner);
      viewModel = new B.v_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void I(View view, Bundle bundle) {
      y6.i_2.f(view, "view");
      super.I(view, bundle);
      B.v_2 viewModel = this.viewModel;
      DataSource dataSource = (DataSource) viewModel.getValue();
      StateCollector collector = new StateCollector(2, this);
      ViewUtils.collectInLifecycle(dataSource.uiState, this, collector);
      DataSource source = (DataSource) viewModel.getValue();
      // The job is launched through androidx.lifecycle.d0_2.g on the DataSource, with true as its
      // flag.
      H6.D_2.t(androidx.lifecycle.d0_2.g(source), null, 0, new ToggleSyncJob(null, source, true), 3);
   }

   @Override
   public final boolean isEmbedded() {
      // Only a MainActivity host counts as embedded; a null result from i() fails instanceof, so
      // it reports false.
      return i() instanceof MainActivity;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      y6.i_2.f(inflater, "inflater");
      View view = inflater.inflate(2131493026, group, false);
      // missingId tracks the id currently being looked up and advances after each successful
      // lookup, so a failed lookup reports exactly that view.
      int missingId = 2131296393;
      AppCompatImageView backIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
      if (backIcon != null) {
         missingId = 2131296445;
         // The shadow frame is only checked for presence and is not kept in the binding.
         if ((ShadowFrameLayout) com.bumptech.glide.c_2.e(view, 2131296445) != null) {
            missingId = 2131297073;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(view, 2131297073);
            if (tabLayout != null) {
               missingId = 2131297320;
               RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297320);
               if (recyclerView != null) {
                  binding = new CategoryPickerBinding((ViewGroup) (FrameLayout) view, (View) backIcon, (FrameLayout) tabLayout, (View) recyclerView,
                        20);
                  ViewUtils.setThrottledClickListener(backIcon, new CallbackDispatcher(26, this));
                  CategoryPickerBinding tabBinding = binding;
                  if (tabBinding == null) {
                     y6.i_2.l("binding");
                     throw null;
                  }
                  TabActionHandler tabHandler = new TabActionHandler(9, this);
                  ((TabLayout) tabBinding.tabLayout).a(tabHandler);
                  SettingsHelper helper = SettingsViewModel6.helper;
                  // When getIconIndex() is 3, the active and inactive colors come from one
                  // resource pair; any other index uses the other pair.
                  int activeColor = SettingsHelper.getIconIndex() == 3 ? 2131099778 : 2131099686;
                  int inactiveColor = SettingsHelper.getIconIndex() == 3 ? 2131099779 : 2131099682;
                  CategoryPickerBinding listBinding = binding;
                  if (listBinding == null) {
                     y6.i_2.l("binding");
                     throw null;
                  }
                  RecyclerView list = (RecyclerView) listBinding.recyclerView;
                  CalendarUtils.setHoverLinearLayout(list, 15);
                  // The 10 dp spacing is converted to pixels and truncated to int.
                  CalendarUtils.attachHoverDecorator(list, (int) ViewUtils.dpToPx(10.0F, null), 2);
                  CalendarUtils.setupAdapter(list, new CategoryAdapter3(activeColor, inactiveColor, 0));
                  CategoryPickerBinding rootBinding = binding;
                  if (rootBinding == null) {
                     y6.i_2.l("binding");
                     throw null;
                  }
                  FrameLayout root = (FrameLayout) rootBinding.root;
                  y6.i_2.e(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the stored id into a name
      // for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
