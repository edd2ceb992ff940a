package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.ui3.RoundProgressView;

/**
 * A budget summary row: type amount and icon, expense and income amounts, budget progress.
 */
public final class BudgetCardBinding implements ViewBinding {
    public final View root;
    public final TextView tvTypeAmount;
    public final AppCompatImageView sivTypeIcon;
    public final TextView tvExpensesAmount;
    public final TextView tvIncomeAmount;
    public final RoundProgressView pvBudgetProgress;

    private BudgetCardBinding(View root, TextView tvTypeAmount, AppCompatImageView sivTypeIcon, TextView tvExpensesAmount, TextView tvIncomeAmount, RoundProgressView pvBudgetProgress) {
        this.root = root;
        this.tvTypeAmount = tvTypeAmount;
        this.sivTypeIcon = sivTypeIcon;
        this.tvExpensesAmount = tvExpensesAmount;
        this.tvIncomeAmount = tvIncomeAmount;
        this.pvBudgetProgress = pvBudgetProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BudgetCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.budget_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looked up by name through reflection by list adapters. */
    public static BudgetCardBinding a(View rootView) {
        return bind(rootView);
    }

    public static BudgetCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_type_amount;
            TextView tvTypeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeAmount == null) {
                break missingId;
            }
            id = R.id.siv_type_icon;
            AppCompatImageView sivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (sivTypeIcon == null) {
                break missingId;
            }
            id = R.id.tv_expenses_amount;
            TextView tvExpensesAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvExpensesAmount == null) {
                break missingId;
            }
            id = R.id.tv_income_amount;
            TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeAmount == null) {
                break missingId;
            }
            id = R.id.pv_budget_progress;
            RoundProgressView pvBudgetProgress = ViewBindings.findChildViewById(rootView, id);
            if (pvBudgetProgress == null) {
                break missingId;
            }
            return new BudgetCardBinding(rootView, tvTypeAmount, sivTypeIcon, tvExpensesAmount, tvIncomeAmount, pvBudgetProgress);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
