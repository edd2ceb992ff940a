package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.ActionButton;
import app.bill.view.ContentCard;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.click.ActionLambda;
import app.lambda.ViewModelFactoryLambda;
import app.settings.SettingsHelper;
import app.startup.MainActivity;
import app.sync2.AppState;
import app.sync2.SaveMoneyFetcher;
import app.sync2.SettingsViewModel5;
import app.ui.binding.PlanFragmentBinding;

public final class SavingPlanFragment extends BaseFragment {
  /**
   * Set only once onCreateView has found every child. Each reader checks it and calls y6.i_2.l
   * before throwing if it is still null.
   */
  public PlanFragmentBinding binding;
  /**
   * Lazy holder. getViewModel resolves SettingsViewModel5 on first access.
   */
  public final B.v_2 viewModel;

  public SavingPlanFragment() {
    FieldSupplier ownerSupplier = new FieldSupplier(10, this);
    // The store owner is a lazy value created with j6.d_2.NONE, built from FieldSupplier 11
    // wrapping FieldSupplier 10 over this fragment.
    j6.c_2 storeOwner = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(11, ownerSupplier));
    y6.d_2 modelClass = y6.t.a(SettingsViewModel5.class);
    ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 4);
    ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 5);
    ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(19, this, storeOwner);
    // The store, extras and factory producers all take the same storeOwner, so the model is
    // created and kept against that one owner.
    this.viewModel = new B.v_2(modelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final void I(View view, Bundle savedInstanceState) {
    y6.i_2.f(view, "view");
    super.I(view, savedInstanceState);
    SettingsViewModel5 vm = this.getViewModel();
    // Observation starts before the fetch is launched, and PlanObserverLambda(1, this) handles
    // each emitted state.
    ViewUtils.collectInLifecycle(vm.stateFlow, this, new PlanObserverLambda(1, this));
    SettingsViewModel5 vm2 = this.getViewModel();
    // getArgumentsOrEmpty supplies a bundle even when no arguments were set. A missing key then
    // reads as 0L through Bundle.getLong, and that 0L is still passed to the fetcher.
    long planId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_save_money_plan_id");
    H6.D_2.t(androidx.lifecycle.d0_2.g(vm2), null, 0, new SaveMoneyFetcher(vm2, planId, null), 3);
  }

  @Override
  public final boolean isStandalone() {
    // Returns true only when hosted by MainActivity. A null activity also makes it false.
    return this.i() instanceof MainActivity;
  }

  @Override
  public final void applyInsets(U.c_2 insets) {
    PlanFragmentBinding pb = this.binding;
    ViewGroup closeParent = null;
    if (pb == null) {
      y6.i_2.l("binding");
      throw null;
    }
    // Margins go on each button's parent, not on the button. A parent that is not a ViewGroup is
    // skipped.
    ViewParent deactivateViewParent = pb.btnDeactivate.getParent();
    ViewGroup deactivateParent;
    if (deactivateViewParent instanceof ViewGroup) {
      deactivateParent = (ViewGroup) deactivateViewParent;
    } else {
      deactivateParent = null;
    }

    // The same inset value, insets.d, is applied to both parents.
    int ins = insets.d;
    if (deactivateParent != null) {
      ViewUtils.setMarginsCompat(0, ins, 7, deactivateParent);
    }

    PlanFragmentBinding pb2 = this.binding;
    if (pb2 == null) {
      y6.i_2.l("binding");
      throw null;
    }
    ViewParent closeViewParent = pb2.btnClose.getParent();
    if (closeViewParent instanceof ViewGroup) {
      closeParent = (ViewGroup) closeViewParent;
    }

    if (closeParent != null) {
      ViewUtils.setMarginsCompat(0, ins, 7, closeParent);
    }
  }

  public final SettingsViewModel5 getViewModel() {
    return (SettingsViewModel5) this.viewModel.getValue();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    y6.i_2.f(inflater, "inflater");
    // Inflated without attaching to container.
    View view = inflater.inflate(2131493035, container, false);
    // Each required child is looked up in turn; missingId holds the one that failed.
    int missingId = 2131296393;
    AppCompatImageView ivBack = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
    if (ivBack != null) {
      missingId = 2131296469;
      TextView tacPlan = (TextView) com.bumptech.glide.c_2.e(view, 2131296469);
      if (tacPlan != null) {
        missingId = 2131296577;
        ActionButton btnClose = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296577);
        if (btnClose != null) {
          missingId = 2131296578;
          ActionButton btnDeactivate = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296578);
          if (btnDeactivate != null) {
            missingId = 2131296898;
            AppCompatImageView icon = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296898);
            if (icon != null) {
              missingId = 2131297227;
              ContentCard planCard = (ContentCard) com.bumptech.glide.c_2.e(view, 2131297227);
              if (planCard != null) {
                missingId = 2131297321;
                RecyclerView rvTransactions = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297321);
                if (rvTransactions != null) {
                  missingId = 2131297686;
                  TextView tvAmount = (TextView) com.bumptech.glide.c_2.e(view, 2131297686);
                  if (tvAmount != null) {
                    missingId = 2131297744;
                    TextView tvDuration = (TextView) com.bumptech.glide.c_2.e(view, 2131297744);
                    if (tvDuration != null) {
                      missingId = 2131297745;
                      // This child, like the one checked at the next gap, is required to exist but
                      // is not kept in the binding.
                      if ((TextView) com.bumptech.glide.c_2.e(view, 2131297745) != null) {
                        missingId = 2131297746;
                        TextView tvIntervalLabel = (TextView) com.bumptech.glide.c_2.e(view, 2131297746);
                        if (tvIntervalLabel != null) {
                          missingId = 2131297749;
                          if ((TextView) com.bumptech.glide.c_2.e(view, 2131297749) != null) {
                            missingId = 2131297750;
                            TextView tvNextDate = (TextView) com.bumptech.glide.c_2.e(view, 2131297750);
                            if (tvNextDate != null) {
                              missingId = 2131297754;
                              TextView tvLastDate = (TextView) com.bumptech.glide.c_2.e(view, 2131297754);
                              if (tvLastDate != null) {
                                missingId = 2131297755;
                                TextView lastPeriodLabel = (TextView) com.bumptech.glide.c_2.e(view, 2131297755);
                                if (lastPeriodLabel != null) {
                                  // The inflated root is cast to FrameLayout, and the 13 found
                                  // views are passed in lookup order.
                                  this.binding = new PlanFragmentBinding((FrameLayout) view, ivBack, tacPlan, btnClose, btnDeactivate, icon, planCard, rvTransactions, tvAmount, tvDuration, tvIntervalLabel, tvNextDate, tvLastDate, lastPeriodLabel);
                                  // Back icon clicks go through the throttled listener with
                                  // ActionHandler2 kind 2. The binding's actionIcon uses kind 3.
                                  ViewUtils.setThrottledClickListener(ivBack, new ActionHandler2(this, 2));
                                  PlanFragmentBinding bb = this.binding;
                                  if (bb == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  ViewUtils.setThrottledClickListener(bb.actionIcon, new ActionHandler2(this, 3));
                                  SettingsHelper settings = AppState.settings;
                                  // The card's first colour depends on whether
                                  // SettingsHelper.getIconIndex() returns 3.
                                  int cardColor = SettingsHelper.getIconIndex() == 3 ? 2131099778 : 2131099686;

                                  PlanFragmentBinding pb = this.binding;
                                  if (pb == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  // A corner radius of 7 dp, converted to pixels.
                                  float radius = ViewUtils.dpToPx(7.0F, null);
                                  ContentCard card = pb.planCard;
                                  card.setRadius(radius);
                                  // Both card colours are passed through getColorWithAlpha with
                                  // the same 100 argument.
                                  card.a(ViewUtils.getColorWithAlpha(cardColor, 100), ViewUtils.getColorWithAlpha(2131099723, 100));

                                  PlanFragmentBinding pb2 = this.binding;
                                  if (pb2 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  RecyclerView list = pb2.rvTransactions;
                                  // The list gets the hover linear layout and a 10 dp decorator
                                  // before ActionLambda(26) sets up its adapter.
                                  CalendarUtils.setHoverLinearLayout(list, 15);
                                  CalendarUtils.attachHoverDecorator(list, (int) ViewUtils.dpToPx(10.0F, null), 2);
                                  CalendarUtils.bindAdapter(list, new ActionLambda(26));

                                  PlanFragmentBinding pb3 = this.binding;
                                  if (pb3 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  // Close uses ClickNavigateLambda 0 and deactivate uses 1, both
                                  // set as plain, unthrottled listeners.
                                  pb3.btnClose.setOnClickListener(new ClickNavigateLambda(this, 0));

                                  PlanFragmentBinding pb4 = this.binding;
                                  if (pb4 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  pb4.btnDeactivate.setOnClickListener(new ClickNavigateLambda(this, 1));

                                  PlanFragmentBinding pb5 = this.binding;
                                  if (pb5 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                  }
                                  FrameLayout root = pb5.root;
                                  y6.i_2.e(root, "getRoot(...)");
                                  return root;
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

    // Reached when any lookup returns null. missingId still holds the id set just before that
    // lookup. For example, if tvDuration is absent, the message names 2131297744's resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
