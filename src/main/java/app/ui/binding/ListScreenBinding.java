/*
 * Gathers views for several screens into one holder: four constructors each take a different set
 * of views and spread them over the same fifteen final fields, so what a field holds depends on
 * which constructor built the instance. Most fields are typed View, so callers cast to the class
 * their constructor stored. The non-final alias fields give some screens their own names for the
 * same objects and stay null when another constructor built the instance.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.DualChoiceLayout;
import app.ui3.ImageCardView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class ListScreenBinding implements ViewBinding {
    /**
     * Set by every constructor to its first argument, which getRoot returns; it is a FrameLayout
     * in three constructors and a LinearLayout in the last.
     */
    public final View root;
    public final View titleText;
    public final View imageView;
    /**
     * Typed CardTextView because each constructor stores a CardTextView here, as each also does
     * for actionView.
     */
    public final CardTextView badgeView;
    public final View detailText;
    public final View list;
    public final CardTextView actionView;
    public final View tag;
    public final View time;
    public final View price;
    public final View tabs;
    public final View recycler;
    public final View mainList;
    public final View countText;
    public final View noteText;
    @Override
    public View getRoot() {
        return this.root;
    }

    /** The "more settings" screen's names (app.screens.SettingsActivity2; its constructor sets them): back, the eight cards, the body and the four switch lists. */
    public View backButton;
    public View colorCard;
    public CardTextView imageCard;
    public View numberCard;
    public View countCard;
    public View firstActionCard;
    public View secondActionCard;
    public View thirdActionCard;
    public View fourthActionCard;
    public View contentLayout;
    public View firstList;
    public View secondList;
    public View thirdList;
    public View fourthList;

    /** The lend/borrow detail's names (its constructor sets them): the type choice and three label / amount pairs. */
    public View dualChoiceLayout;
    public View firstLabel;
    public View firstAmount;
    public View secondLabel;
    public View secondAmount;
    public View thirdLabel;
    public View thirdAmount;

    /**
     * Stores each argument twice, once in a final field and once in a settings alias, so
     * backButton and imageView, colorCard and badgeView, and so on refer to the same view; the
     * lend/borrow aliases stay null here.
     */
    public ListScreenBinding(FrameLayout root, AppCompatImageView avatar, CardTextView label, CardTextView nameText, CardTextView titleText, CardTextView messageText, CardTextView chatList, CardTextView lastMsgText, CardTextView timeText, CardTextView unreadBadge, LinearLayout topBar, RecyclerView buttonBar, RecyclerView messagesList, RecyclerView inputBox, RecyclerView emojiPanel) {
        this.root = root;
        this.imageView = avatar;
        this.badgeView = label;
        this.actionView = nameText;
        this.titleText = titleText;
        this.detailText = messageText;
        this.list = chatList;
        this.tag = lastMsgText;
        this.time = timeText;
        this.price = unreadBadge;
        this.tabs = topBar;
        this.recycler = buttonBar;
        this.mainList = messagesList;
        this.countText = inputBox;
        this.noteText = emojiPanel;
        this.backButton = avatar;
        this.colorCard = label;
        // imageCard is the only alias typed CardTextView, matching nameText's declared type.
        this.imageCard = nameText;
        this.numberCard = titleText;
        this.countCard = messageText;
        this.firstActionCard = chatList;
        this.secondActionCard = lastMsgText;
        this.thirdActionCard = timeText;
        this.fourthActionCard = unreadBadge;
        this.contentLayout = topBar;
        this.firstList = buttonBar;
        this.secondList = messagesList;
        this.thirdList = inputBox;
        this.fourthList = emojiPanel;
    }

    /**
     * In this variant root holds the FrameLayout; dualChoiceLayout holds the progress_bar.
     * detailText holds an ImageCardView and list holds the SwipeMenuRecyclerView.
     */
    public ListScreenBinding(FrameLayout root, DualChoiceLayout progress_bar, TextView description, AppCompatImageView appIcon, CardTextView versionText, ImageCardView sizeText, SwipeMenuRecyclerView downloadList, CardTextView speedText, TextView downloadButton, TextView ignoreButton, TextView favoriteButton, TextView appTitle, TextView installButton, TextView settingsButton, TextView downloadText, TextView skeletonLayout) {
        // Fills the finals and the lend/borrow aliases but leaves the settings aliases null; the
        // aliases point at objects already stored in finals, for example firstLabel and time both
        // hold ignoreButton, and thirdAmount and countText both hold downloadText.
        this.root = root;
        this.titleText = description;
        this.imageView = appIcon;
        this.badgeView = versionText;
        this.detailText = sizeText;
        this.list = downloadList;
        this.actionView = speedText;
        this.tag = downloadButton;
        this.time = ignoreButton;
        this.price = favoriteButton;
        this.tabs = appTitle;
        this.recycler = installButton;
        this.mainList = settingsButton;
        this.countText = downloadText;
        this.noteText = skeletonLayout;
        // dualChoiceLayout is the only alias here that no final field also holds.
        this.dualChoiceLayout = progress_bar;
        this.firstLabel = ignoreButton;
        this.firstAmount = favoriteButton;
        this.secondLabel = appTitle;
        this.secondAmount = installButton;
        this.thirdLabel = settingsButton;
        this.thirdAmount = downloadText;
    }

    /**
     * Sets only the fifteen final fields; both alias groups stay null, so code reading backButton
     * or firstLabel from an instance built here gets null.
     */
    public ListScreenBinding(FrameLayout root, TextView topAppBar, TextView mainContent, TextView inputLayout, TextView inputContainer, CardTextView inputField, TextView bottomNav, TextView messagePanel, TextView controlPanel, CardTextView messagesList, ImeEditText chatList, TabLayout topBar, LinearLayout buttonBar, RecyclerView messagesRecycler, TextView inputBox, TextView emojiPanel) {
        this.root = root;
        this.imageView = topAppBar;
        this.titleText = mainContent;
        this.detailText = inputLayout;
        this.badgeView = inputField;
        this.list = bottomNav;
        this.tag = messagePanel;
        this.time = controlPanel;
        this.actionView = messagesList;
        // The positions cross here: price takes the ImeEditText, mainList the TabLayout and tabs
        // the LinearLayout.
        this.price = chatList;
        this.mainList = topBar;
        this.tabs = buttonBar;
        this.recycler = messagesRecycler;
        this.countText = inputBox;
        this.noteText = emojiPanel;
    }

    /**
     * Here tabs and root both hold the root LinearLayout. Code that takes root from
     * this variant gets the LinearLayout.
     */
    public ListScreenBinding(LinearLayout root, CardTextView container, TextView nameText, TextView pathText, CardTextView sizeText, CardTextView crawledInfo, CardTextView nextUpText, YesNoCard secondaryButton, YesNoCard deviceGrid, CardTextView snapshotCard, CardTextView myDeviceCard, ImeEditText errorText, ImeEditText resultText, ImeEditText previewText, TextView detailText, TextView progressText) {
        // Like the third constructor, this sets only the final fields and leaves every alias null.
        this.tabs = root;
        this.badgeView = container;
        this.root = root;
        this.actionView = sizeText;
        this.titleText = crawledInfo;
        this.detailText = nextUpText;
        this.imageView = secondaryButton;
        this.time = deviceGrid;
        this.list = snapshotCard;
        this.tag = myDeviceCard;
        // price, recycler and mainList all hold ImeEditText instances in this constructor.
        this.price = errorText;
        this.recycler = resultText;
        this.mainList = previewText;
        this.countText = detailText;
        this.noteText = progressText;
    }
}
