package app.bill.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the bill list page and the summary page; each screen fills the fields it uses after
 * the no-argument constructor.
 */
public final class BillFragmentBinding implements ViewBinding {
    public View choiceLayout;
    public View iconView;
    public View firstCard;
    public View titleText;
    public View secondCard;
    public View recyclerView;
    public View tipText;
    public View actionText;
    public View cashGiftOption;
    public View ledgerOption;
    public View requestOption;
    public View optionsRow;
    public View optionStrip;
    public View seekerCard;
    public View statsList;
    public View header;
    public View root;

    public BillFragmentBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
