package app.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImageCardView;
import app.ui3.ImeEditText;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of several screens (record list, WebDAV settings, bill editor, installment detail), each
 * screen filling the fields it uses: by constructor, or field by field after FragmentBillBinding(int).
 */
public final class FragmentBillBinding implements ViewBinding {
    public View calculatorView;
    public View addButton;
    public View deleteText;
    public View helpIcon;
    public View tabs;
    public View headerPanel;
    public View footerPanel;
    public View typePanel;
    public View spacer;
    public View hintText;
    public View pager;
    public View btnBeginDate;
    public View editTitle;
    public View btnEndDate;
    public View deadlineHint;
    public View btnAccount;
    public View etName;
    public View etAmount;
    public View etRate;
    public View categoryIcon;
    public View btnIcon;
    public View repeatLabel;
    public View rootView;
    public View root;
    public View backIcon;
    public View summaryCard;
    public View confirmButton;
    public View imageCard;
    public View categoryView;
    public View periodView;
    public View dateView;
    public View appBarLayout;
    public View listView;
    public View recyclerView;
    public View actionButton;
    public View footerView;
    public View amountCard;
    public View backView;
    public View actionView;
    public View serverInput;
    public View firstInput;
    public View usernameInput;
    public View secondInput;
    public View passwordInput;
    public View thirdInput;
    public View firstLayout;
    public View secondLayout;
    public View thirdLayout;
    public View syncSwitch;
    public View firstLinkView;
    public View secondLinkView;
    public View thirdLinkView;

    public FragmentBillBinding(FrameLayout p0, AppCompatImageView p1, CardTextView p2, TextView p3, ImageCardView p4, TextView p5, TextView p6, TextView p7, CustomAppBarLayout p8, SwipeMenuRecyclerView p9, CardTextView p10, TextView p11, TextView p12) {

        this.rootView = p0;
        this.root = p0;
        this.backIcon = p1;
        this.summaryCard = p3;
        this.confirmButton = p3;
        this.imageCard = p4;
        this.categoryView = p5;
        this.periodView = p6;
        this.dateView = p7;
        this.appBarLayout = p8;
        this.listView = p9;
        this.recyclerView = p9;
        this.actionButton = p10;
        this.footerView = p11;
        this.amountCard = p12;
    }

    public FragmentBillBinding(FrameLayout p0, TextView p1, TextView p2, ImeEditText p3, ImeEditText p4, ImeEditText p5, TextInputLayout p6, TextInputLayout p7, TextInputLayout p8, MaterialSwitch p9, TextView p10, TextView p11, TextView p12) {
        this.root = p0;
        this.rootView = p0;
        this.backView = p1;
        this.actionView = p2;
        this.serverInput = p3;
        this.firstInput = p3;
        this.usernameInput = p4;
        this.secondInput = p4;
        this.passwordInput = p5;
        this.thirdInput = p5;
        this.firstLayout = p6;
        this.secondLayout = p7;
        this.thirdLayout = p8;
        this.syncSwitch = p9;
        this.firstLinkView = p10;
        this.secondLinkView = p11;
        this.thirdLinkView = p12;
    }

    public FragmentBillBinding(int kind) {
    }

    @Override
    public View getRoot() {
        if (root != null) {
            return root;
        }
        return rootView;
    }
}
