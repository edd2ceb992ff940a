/*
 * Binds one SavingGoal row of a BindingAdapter list, run as the onBind lambda with the row's
 * holder as its argument. It reuses the MixedItemBinding cached on the holder or creates it once
 * through reflection, then fills the icon, name, status texts, the saved-over-target text and the
 * progress. Both kinds run the same steps. colorLevel0 and colorLevel1 color the day count for
 * status 0 and 1.
 */
package app.bill.ui2;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

import app.account.SavingGoal;
import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;
import app.ui.binding.MixedItemBinding;
import androidx.viewbinding.ViewBinding;

public final class PlanItemBinder implements Function1 {
    public final int colorLevel0;
    public final int colorLevel1;
    public final int kind;

    public PlanItemBinder(int colorLevel0, int colorLevel1,int kind) {
        this.kind = kind;
        this.colorLevel0 = colorLevel0;
        this.colorLevel1 = colorLevel1;

    }

    @Override
    public final Object invoke(Object arg0) {
        // Every Throwable, checked or not, is passed through rethrow unchanged, so invoke needs no
        // throws clause.
        try {
            Unit unit = Unit.INSTANCE;
            int color1 = this.colorLevel1;
            int color0 = this.colorLevel0;
            //当前 item 的视图绑定类
            MixedItemBinding itemBinding = null;
            switch (kind) {
                case 0:{
                    //具体 item 的计划数据
                    BindingViewHolder holder = (BindingViewHolder) arg0;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding viewBinding = holder.viewBinding;
                    if (viewBinding == null) {
                        // 首次绑定时通过反射创建视图绑定并缓存
                        try {
                            // The static method a taking a View is invoked reflectively with
                            // holder.itemView; any result that is not a MixedItemBinding leaves
                            // itemBinding null, and the row is then left unfilled.
                            Object result = MixedItemBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            itemBinding = result instanceof MixedItemBinding ? (MixedItemBinding) result : null;
                            // Caching on the holder lets later binds of the same recycled view
                            // skip reflection.
                            holder.viewBinding = itemBinding;
                        } catch (InvocationTargetException e) {
                            // InvocationTargetException wraps what the invoked method threw, so
                            // its cause is rethrown and callers see the original error.
                            throw rethrow(e.getCause());
                        }
                    } else if (viewBinding instanceof MixedItemBinding) {
                        itemBinding = (MixedItemBinding) viewBinding;
                    }
                    if (itemBinding != null) {
                        SavingGoal plan = (SavingGoal) holder.getModel();
                        itemBinding.iconImage.setImageResource(plan.iconRes);
                        TextView firstText = itemBinding.firstText;
                        firstText.setText(plan.name);
                        // An end time of Long.MAX_VALUE hides both status texts; any other value
                        // shows them and picks their content by status.
                        if(plan.endTime == Long.MAX_VALUE){
                            itemBinding.secondText.setVisibility(View.GONE);
                            itemBinding.thirdText.setVisibility(View.GONE);
                        }
                        else {
                            itemBinding.secondText.setVisibility(View.VISIBLE);
                            itemBinding.thirdText.setVisibility(View.VISIBLE);
                            TextView secondText = itemBinding.secondText;
                            TextView thirdText = itemBinding.thirdText;
                            // Status 0 shows remaining days in colorLevel0, 1 shows overdue days
                            // in colorLevel1, and 2 and 3 share elapsed days in a fixed color
                            // resource; any other status leaves both texts as this recycled row
                            // last had them.
                            switch (plan.status) {
                                case 0: {
                                    secondText.setText(ViewUtils.getStringSafe(2131887023, "", new Object[0]));
                                    // The count is both the plural quantity and the format
                                    // argument, e.g. 1 picks the singular form and fills it with
                                    // 1.
                                    thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysRemaining, new Object[]{plan.daysRemaining}));
                                    thirdText.setTextColor(ViewUtils.getColorCompat(color0, 100));
                                    break;
                                }
                                case 1: {
                                    secondText.setText(ViewUtils.getStringSafe(2131887024, "", new Object[0]));
                                    thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysOverdue, new Object[]{plan.daysOverdue}));
                                    thirdText.setTextColor(ViewUtils.getColorCompat(color1, 100));
                                    break;
                                }
                                case 2:
                                case 3: {
                                    secondText.setText(ViewUtils.getStringSafe(2131886843, "", new Object[0]));
                                    thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysElapsed, new Object[]{plan.daysElapsed}));
                                    thirdText.setTextColor(ViewUtils.getColorCompat(2131099689, 100));
                                    break;
                                }
                            }
                        }
                        TextView contentView = itemBinding.contentView;
                        String tempProcess0 = plan.savedAmountText;
                        // The saved amount text, a slash and the formatted target are joined, e.g.
                        // "300" and "1000" give "300 / 1000".
                        String tempProcess = EnumUtils.join(tempProcess0," / ", plan.formattedTarget());
                        contentView.setText(tempProcess);
                        float plantProcess = plan.progress;
                        // The progress value is taken from plan.progress unchanged.
                        itemBinding.actionView.setProgress(plantProcess);
                    }
                    return unit;
                }
              default:{
                  BindingViewHolder holder = (BindingViewHolder) arg0;
                  Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                  ViewBinding viewBinding = holder.viewBinding;
                  if (viewBinding == null) {
                      // 首次绑定时通过反射创建视图绑定并缓存
                      try {
                          // As in kind 0, the binding is created through reflection only when the
                          // holder has none cached.
                          Object result = MixedItemBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                          itemBinding = result instanceof MixedItemBinding ? (MixedItemBinding) result : null;
                          holder.viewBinding = itemBinding;
                      } catch (InvocationTargetException e) {
                          throw rethrow(e.getCause());
                      }
                  } else if (viewBinding instanceof MixedItemBinding) {
                      itemBinding = (MixedItemBinding) viewBinding;
                  }
                  if (itemBinding != null) {
                      SavingGoal plan = (SavingGoal) holder.getModel();
                      itemBinding.iconImage.setImageResource(plan.iconRes);
                      TextView firstText = itemBinding.firstText;
                      firstText.setText(plan.name);
                      if(plan.endTime == Long.MAX_VALUE){
                          itemBinding.secondText.setVisibility(View.GONE);
                          itemBinding.thirdText.setVisibility(View.GONE);
                      }
                      else {
                          itemBinding.secondText.setVisibility(View.VISIBLE);
                          itemBinding.thirdText.setVisibility(View.VISIBLE);
                          TextView secondText = itemBinding.secondText;
                          TextView thirdText = itemBinding.thirdText;
                          // Same status rules as kind 0: status 0 and 1 use the two constructor
                          // colors, 2 and 3 the fixed one.
                          switch (plan.status) {
                              case 0: {
                                  secondText.setText(ViewUtils.getStringSafe(2131887023, "", new Object[0]));
                                  thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysRemaining, new Object[]{plan.daysRemaining}));
                                  thirdText.setTextColor(ViewUtils.getColorCompat(color0, 100));
                                  break;
                              }
                              case 1: {
                                  secondText.setText(ViewUtils.getStringSafe(2131887024, "", new Object[0]));
                                  thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysOverdue, new Object[]{plan.daysOverdue}));
                                  thirdText.setTextColor(ViewUtils.getColorCompat(color1, 100));
                                  break;
                              }
                              case 2:
                              case 3: {
                                  secondText.setText(ViewUtils.getStringSafe(2131886843, "", new Object[0]));
                                  thirdText.setText(ViewUtils.getQuantityStringSafe(2131755010, plan.daysElapsed, new Object[]{plan.daysElapsed}));
                                  thirdText.setTextColor(ViewUtils.getColorCompat(2131099689, 100));
                                  break;
                              }
                          }
                      }
                      TextView contentView = itemBinding.contentView;
                      String tempProcess0 = plan.savedAmountText;
                      String tempProcess = EnumUtils.join(tempProcess0," / ", plan.formattedTarget());
                      contentView.setText(tempProcess);
                      float plantProcess = plan.progress;
                      itemBinding.actionView.setProgress(plantProcess);
                  }
                  return unit;
              }
            }
        } catch (Throwable thrown) {
            // Rethrows everything caught, including the error rethrown from the reflection branch,
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // 原样抛出反射调用中的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is while the compiler sees T as unchecked; the RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
