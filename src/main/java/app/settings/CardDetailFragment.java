/*
 * Bottom-sheet fragment that edits one card-like record. onCreateView inflates and binds the
 * layout and wires the click, toggle and event handlers; onViewCreated then fills the views from
 * the BillEditState held in state. Current selections live in view tags: the currency on
 * secondButton, the id on thirdButton, and the image source (a Uri or an icon name) on cardView.
 * The getters read these tags back, falling back to state. setType recolors the three type labels
 * and decides footer visibility, creating an empty Debt in state when none exists. binding exists
 * only after onCreateView, so any method that touches views must run after it.
 */
package app.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import app.account.AccountFolder;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account2.AccountRepository;
import app.background.AppUtils;
import app.bill2.BillEditState;
import app.bill2.Debt;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import app.event.ChangeEvent;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemSwipeBinding;
import helpers.EnumUtils;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Overrides the sheet's peek height and view creation; each method here reaches views through the
 * binding field, which is checked on every access.
 */
public final class CardDetailFragment extends SheetDialogFragment {
   /**
    * Registered in the constructor because activity-result launchers must be registered before the
    * fragment is created. Results are delivered to the CardDetailClicks handler with kind 19.
    */
   public final androidx.activity.result.ActivityResultLauncher imagePicker;
   /**
    * Null until onCreateView builds it. Any read before then throws
    * UninitializedPropertyAccessException through the Intrinsics check that precedes each use.
    */
   public ItemDetailBinding binding;
   public Function1 onSelect;
   /**
    * Source of every initial view value in onViewCreated. setType writes a fresh Debt into its
    * extra when that is null, and getSelectedCard and getSelectedId fall back to its fields when
    * their view tags are missing.
    */
   public BillEditState state = new BillEditState(0L, false, 0, 0L, null, null, null, null, null, null, null, false, false, 16383);
   /**
    * Last type passed to setType. The default 2 matches the first entry of setType's type list,
    * the one tied to titleView.
    */
   public int selectedType = 2;

   public CardDetailFragment() {
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // The same CardDetailClicks class serves many handlers, told apart by the kind number; 19 is
      // the one for the launcher result.
      CardDetailClicks callback = new CardDetailClicks(this, 19);
      this.imagePicker = this.registerForActivityResult(contract, callback);
   }

   /**
    * Copies state into the bound views after onCreateView has built the binding. setType runs
    * before the credit block below and creates state.extra when it is missing.
    */
   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // An empty title counts as absent, so footerLabelOne keeps its layout text instead of being
      // blanked.
      String title = this.state.title;
      if (title.length() <= 0) {
         title = null;
      }

      if (title != null) {
         ItemDetailBinding binding1 = this.binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.footerLabelOne.setText(title);
      }

      String iconKey = this.state.iconResKey;
      String iconName;
      // An empty icon key falls back to the name "bkic_banktmp". showImage uses this name only
      // when there is no subtitle URI.
      if (iconKey.length() == 0) {
         iconName = "bkic_banktmp";
      } else {
         iconName = iconKey;
      }

      // subtitle is read as an image URI string here. When it is present, showImage shows that
      // image and ignores the icon name.
      String uriText = this.state.subtitle;
      Uri uri;
      if (uriText != null) {
         uri = Uri.parse(uriText);
      } else {
         uri = null;
      }

      this.showImage(uri, iconName);
      this.setType(this.state.decimalDigits);
      // timeMillis is passed as the id to bindCardId, which tags thirdButton with it and shows the
      // name of the matching account group.
      this.bindCardId(this.state.timeMillis);
      // Launched in the fragment's own lifecycle scope rather than the view's, so it is cancelled
      // when the fragment is destroyed, not when only its view is torn down.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PluginLoader(this, null));
      // A null hint leaves secondSwitch's layout text in place; an empty non-null hint would clear
      // it.
      String hint = this.state.hint;
      if (hint != null) {
         ItemDetailBinding binding2 = this.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding2.secondSwitch.setText(hint);
      }

      ItemDetailBinding binding3 = this.binding;
      if (binding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding3.firstSwitch.setText(this.state.inputName);
      ItemDetailBinding binding4 = this.binding;
      if (binding4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding4.firstButton.setText(this.state.bottomBtnText);
      ItemDetailBinding binding5 = this.binding;
      if (binding5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The currency is stored as the button's tag so getSelectedCard can read back whatever
      // selection later replaces it, while the text shows only its symbol.
      Currency2 currency = this.state.mainCurrency;
      CardTextView currencyButton = binding5.secondButton;
      currencyButton.setTag(currency);
      currencyButton.setText(this.state.mainCurrency.symbol());
      Debt extra = this.state.extra;
      if (extra != null) {
         ItemDetailBinding binding6 = this.binding;
         if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Credit details fill the nested swipe row. Then secondIcon mirrors creditCard.active and
         // firstIcon mirrors creditCard.paused, each set without a selection change being passed
         // to updateSelection's second argument as true.
         CardDetailCredit.bindUiState(binding6.nestedItem, extra);
         ItemDetailBinding binding7 = this.binding;
         if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LimitSettings creditCard = extra.creditCard;
         boolean active = creditCard.active;
         binding7.secondIcon.updateSelection(active, false);
         ItemDetailBinding binding8 = this.binding;
         if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         boolean paused = creditCard.paused;
         binding8.firstIcon.updateSelection(paused, false);
      }

      ItemDetailBinding binding9 = this.binding;
      if (binding9 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // fourthIcon mirrors showDivider. Its change listener, CreditFirstRepayToggle kind 0, is
      // attached in onCreateView, before this runs.
      binding9.fourthIcon.updateSelection(this.state.showDivider, false);
      ItemDetailBinding binding10 = this.binding;
      if (binding10 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View footerLabelThree = binding10.footerLabelThree;
      boolean hasItem;
      // Only a positive itemId counts as an existing item. Zero and negative ids hide the label.
      if (this.state.itemId > 0L) {
         hasItem = true;
      } else {
         hasItem = false;
      }

      footerLabelThree.setVisibility(hasItem ? View.VISIBLE : View.GONE);
      ItemDetailBinding binding11 = this.binding;
      if (binding11 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // thirdIcon copies footerLabelThree's visibility, so the two appear together only for a
      // positive itemId; for example, itemId 0 or -1 hides both.
      YesNoCard thirdIcon = binding11.thirdIcon;
      int visibility;
      if (binding11.footerLabelThree.getVisibility() == View.VISIBLE) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      thirdIcon.setVisibility(visibility);
      thirdIcon.updateSelection(this.state.showIcon, false);
   }

   /**
    * Peek height is 50 dp converted to pixels by ViewUtils.dpToPx, so it scales with screen
    * density.
    */
   @Override
   public Integer getPeekHeight() {
      return (int) ViewUtils.dpToPx(50.0F, null);
   }

   /**
    * Reads the currency from secondButton's tag. A missing tag, or one that is not a Currency2,
    * falls back to state.mainCurrency.
    */
   public final Currency2 getSelectedCard() {
      ItemDetailBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Object tag = binding1.secondButton.getTag();
      Currency2 selected;
      if (tag instanceof Currency2) {
         selected = (Currency2) tag;
      } else {
         selected = null;
      }

      if (selected == null) {
         selected = this.state.mainCurrency;
      }

      return selected;
   }

   /**
    * Reads the id from thirdButton's tag, which bindCardId sets. Any tag that is not a Long falls
    * back to state.timeMillis; for example, after bindCardId(42) this returns 42.
    */
   public final long getSelectedId() {
      ItemDetailBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Object tag = binding1.thirdButton.getTag();
      Long selectedId;
      if (tag instanceof Long) {
         selectedId = (Long) tag;
      } else {
         selectedId = null;
      }

      return selectedId != null ? selectedId.longValue() : this.state.timeMillis;
   }

   /**
    * Stores the id as a boxed Long tag, the only tag type getSelectedId accepts, and labels the
    * button with the name of the account group that has that id.
    */
   public final void bindCardId(long cardId) {
      ItemDetailBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Long boxedId = cardId;
      CardTextView button = binding1.thirdButton;
      button.setTag(boxedId);
      AccountFolder group = AccountRepository.getAccountGroup(cardId);
      button.setText(String.valueOf(group != null ? group.name : null));
   }

   /**
    * Records the type and highlights one of three labels. Types 2, 3 and 4 map by position to
    * titleView, subtitleView and captionView. The label whose type equals the argument gets one
    * color and the others get a second color, so a type outside 2 to 4 leaves all three in the
    * second color.
    */
   public final void setType(int type) {
      this.selectedType = type;
      List types = CollectionsKt.listOf(new Integer[]{2, 3, 4});
      ItemDetailBinding binding1 = this.binding;
      Collection entries = null;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextView[] views = new TextView[3];
      TextView captionView = binding1.captionView;
      views[0] = binding1.titleView;
      views[1] = binding1.subtitleView;
      views[2] = captionView;
      Iterator iterator = CollectionsKt.listOf(views).iterator();
      // Starts visible and is switched off by the type and credit checks below.
      int footerVisibility = View.VISIBLE;
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         int color;
         // Example: setType(3) matches at index 1, so subtitleView gets the highlight color while
         // titleView and captionView get the other one.
         if (((Number) types.get(index)).intValue() == type) {
            color = 2131100470;
         } else {
            color = 2131099685;
         }

         ((TextView) item).setTextColor(ViewUtils.getColorCompat(color, 100));
         index = nextIndex;
      }

      BillEditState state = this.state;
      // Ensures later reads of state.extra find a Debt; an existing Debt is kept as it is.
      if (state.extra == null) {
         state.extra = new Debt(0L, null, null, 15);
      }

      ItemDetailBinding binding2 = this.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The nested row's image is shown only for type 3.
      binding2.nestedItem.imageView.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
      ItemDetailBinding binding3 = this.binding;
      if (binding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // For any type other than 3 the footer is hidden outright. For type 3 it stays visible
      // unless the credit-card entry check below fails.
      View footer = binding3.footerLayout;
      if (type == 3) {
         Debt extra = this.state.extra;
         if (extra != null) {
            Collection ids = extra.creditCard.entries;
            // entries is set only when the credit card list is non-null and non-empty. Otherwise
            // the check below is skipped and the footer stays visible for type 3.
            if (ids != null && !ids.isEmpty()) {
               entries = ids;
            }
         }

         // with credit card entries present, the footer only shows for the matching entry
         if (entries != null && !entries.isEmpty()) {
            Debt current = this.state.extra;
            if (current != null) {
               List ids = current.creditCard.entries;
               if (ids != null) {
                  // Example: entries [7, 9] with extra.id 7 keeps the footer visible, but extra.id
                  // 9 hides it, since only the first entry is compared.
                  Long entryId = (Long) CollectionsKt.firstOrNull(ids);
                  if (entryId == null || entryId.longValue() != current.id) {
                     footerVisibility = View.GONE;
                  }
               } else {
                  footerVisibility = View.GONE;
               }
            } else {
               footerVisibility = View.GONE;
            }
         }
      } else {
         footerVisibility = View.GONE;
      }

      footer.setVisibility(footerVisibility);
   }

   /**
    * Shows either a picked image or a named icon in the card, and records which one is shown in
    * cardView's tag, as a Uri or as a String.
    */
   public final void showImage(Uri uri, String iconName) {
      if (uri != null) {
         ItemDetailBinding binding1 = this.binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The Uri tag is what a later call without a URI uses to find and delete the file behind
         // the previous image.
         binding1.cardView.setTag(uri);
         ItemDetailBinding binding2 = this.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding2.imageView.setImageURI(uri);
      } else {
         // Switching back to an icon deletes the file behind the previously shown Uri. Any failure
         // while resolving or deleting is caught and dropped, so the icon is still set afterwards.
         try {
            ItemDetailBinding binding3 = this.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Object tag = binding3.cardView.getTag();
            File file = AppUtils.uriToFile(String.valueOf(tag instanceof Uri ? (Uri) tag : null));
            if (file != null) {
               file.delete();
            }
         } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
         }

         ItemDetailBinding binding4 = this.binding;
         if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding4.cardView.setTag(iconName);
         ItemDetailBinding binding5 = this.binding;
         if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The icon is looked up by name among mipmap resources, and the returned id is passed
         // straight to setImageResource.
         int resId = ViewUtils.getResourceIdByName(iconName, "mipmap");
         binding5.imageView.setImageResource(resId);
      }

   }

   /**
    * Ignores savedInstanceState and delegates to the two-argument overload.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      return onCreateView(inflater, group);
   }

   /**
    * Inflates the layout without attaching it to group, then looks up each required child in turn.
    * id always holds the id of the lookup in progress, so when one returns null the exception at
    * the end names that view.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492942, group, false);
      int id = 2131296374;
      TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131296374);
      if (titleView != null) {
         id = 2131296375;
         TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131296375);
         if (subtitleView != null) {
            id = 2131296376;
            TextView captionView = (TextView) ViewBindings.findChildViewById(view, 2131296376);
            if (captionView != null) {
               id = 2131296408;
               CardTextView firstButton = (CardTextView) ViewBindings.findChildViewById(view, 2131296408);
               if (firstButton != null) {
                  id = 2131296434;
                  TextView actionView = (TextView) ViewBindings.findChildViewById(view, 2131296434);
                  if (actionView != null) {
                     id = 2131296449;
                     YesNoCard firstIcon = (YesNoCard) ViewBindings.findChildViewById(view, 2131296449);
                     if (firstIcon != null) {
                        id = 2131296454;
                        YesNoCard secondIcon = (YesNoCard) ViewBindings.findChildViewById(view, 2131296454);
                        if (secondIcon != null) {
                           id = 2131296496;
                           YesNoCard thirdIcon = (YesNoCard) ViewBindings.findChildViewById(view, 2131296496);
                           if (thirdIcon != null) {
                              id = 2131296506;
                              YesNoCard fourthIcon = (YesNoCard) ViewBindings.findChildViewById(view, 2131296506);
                              if (fourthIcon != null) {
                                 id = 2131296522;
                                 CardTextView secondButton = (CardTextView) ViewBindings.findChildViewById(view, 2131296522);
                                 if (secondButton != null) {
                                    id = 2131296523;
                                    TextView infoLabel = (TextView) ViewBindings.findChildViewById(view, 2131296523);
                                    if (infoLabel != null) {
                                       id = 2131296587;
                                       CardTextView thirdButton = (CardTextView) ViewBindings.findChildViewById(view, 2131296587);
                                       if (thirdButton != null) {
                                          id = 2131296740;
                                          ImeEditText firstSwitch = (ImeEditText) ViewBindings.findChildViewById(view, 2131296740);
                                          if (firstSwitch != null) {
                                             id = 2131296741;
                                             ImeEditText secondSwitch = (ImeEditText) ViewBindings.findChildViewById(view, 2131296741);
                                             if (secondSwitch != null) {
                                                id = 2131296837;
                                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296837);
                                                if (imageView != null) {
                                                   id = 2131296947;
                                                   CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296947);
                                                   if (cardView != null) {
                                                      id = 2131296990;
                                                      View nestedView = ViewBindings.findChildViewById(view, 2131296990);
                                                      if (nestedView != null) {
                                                         // The nested row is wrapped in its own binding so
                                                         // setType and the credit helpers can reach its child
                                                         // views.
                                                         ItemSwipeBinding nestedItem = ItemSwipeBinding.bind(nestedView);
                                                         id = 2131296993;
                                                         LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296993);
                                                         if (footerLayout != null) {
                                                            id = 2131297007;
                                                            // Two views are only checked for presence and are
                                                            // not kept in the binding.
                                                            if ((CardView) ViewBindings.findChildViewById(view, 2131297007) != null) {
                                                               id = 2131297495;
                                                               TextView footerLabelOne = (TextView) ViewBindings.findChildViewById(view, 2131297495);
                                                               if (footerLabelOne != null) {
                                                                  id = 2131297605;
                                                                  TextView footerLabelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297605);
                                                                  if (footerLabelTwo != null) {
                                                                     id = 2131297609;
                                                                     if ((TextView) ViewBindings.findChildViewById(view, 2131297609) != null) {
                                                                        id = 2131297622;
                                                                        TextView footerLabelThree = (TextView) ViewBindings.findChildViewById(view, 2131297622);
                                                                        if (footerLabelThree != null) {
                                                                           // The binding is assigned before any listener setup
                                                                           // because every step below reads this.binding
                                                                           // through the null check.
                                                                           this.binding = new ItemDetailBinding((LinearLayout) view, titleView, subtitleView, captionView, firstButton, actionView, firstIcon, secondIcon, thirdIcon, fourthIcon, secondButton, infoLabel, thirdButton, firstSwitch, secondSwitch, imageView, cardView, nestedItem, footerLayout, footerLabelOne, footerLabelTwo, footerLabelThree);
                                                                           // actionView, firstButton and the three type labels
                                                                           // get plain ActionClickListener2 handlers with kinds
                                                                           // 0 to 4. cardView, thirdButton, secondButton and
                                                                           // infoLabel get CardDetailClicks handlers through
                                                                           // setThrottledClickListener.
                                                                           actionView.setOnClickListener(new ActionClickListener2(this, 0));
                                                                           ItemDetailBinding binding1 = this.binding;
                                                                           if (binding1 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CardDetailClicks cardClick = new CardDetailClicks(this, 5);
                                                                           ViewUtils.setThrottledClickListener(binding1.cardView, cardClick);
                                                                           ItemDetailBinding binding2 = this.binding;
                                                                           if (binding2 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           binding2.firstButton.setOnClickListener(new ActionClickListener2(this, 1));
                                                                           ItemDetailBinding binding3 = this.binding;
                                                                           if (binding3 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           binding3.titleView.setOnClickListener(new ActionClickListener2(this, 2));
                                                                           ItemDetailBinding binding4 = this.binding;
                                                                           if (binding4 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           binding4.subtitleView.setOnClickListener(new ActionClickListener2(this, 3));
                                                                           ItemDetailBinding binding5 = this.binding;
                                                                           if (binding5 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           binding5.captionView.setOnClickListener(new ActionClickListener2(this, 4));
                                                                           ItemDetailBinding binding6 = this.binding;
                                                                           if (binding6 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CardDetailClicks thirdButtonClick = new CardDetailClicks(this, 6);
                                                                           ViewUtils.setThrottledClickListener(binding6.thirdButton, thirdButtonClick);
                                                                           ItemDetailBinding binding7 = this.binding;
                                                                           if (binding7 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CardDetailClicks secondButtonClick = new CardDetailClicks(this, 0);
                                                                           ViewUtils.setThrottledClickListener(binding7.secondButton, secondButtonClick);
                                                                           ItemDetailBinding binding8 = this.binding;
                                                                           if (binding8 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CardDetailClicks infoClick = new CardDetailClicks(this, 1);
                                                                           ViewUtils.setThrottledClickListener(binding8.infoLabel, infoClick);
                                                                           ItemDetailBinding binding9 = this.binding;
                                                                           if (binding9 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CreditFirstRepayToggle fourthIconListener = new CreditFirstRepayToggle(this, 0);
                                                                           binding9.fourthIcon.setOnChangeListener(fourthIconListener);
                                                                           ItemDetailBinding binding10 = this.binding;
                                                                           if (binding10 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           ItemSwipeBinding swipeBinding = binding10.nestedItem;
                                                                           FragmentActivity activity = this.getActivity();
                                                                           BillEditState state = this.state;
                                                                           // Sets up the nested credit row with the host
                                                                           // activity, this fragment, and the enabled flag and
                                                                           // itemId read from state now. These are primitive
                                                                           // copies, so later changes to state do not reach the
                                                                           // row through this call.
                                                                           CardDetailCredit.bindRow(swipeBinding, activity, this, state.enabled, state.itemId);
                                                                           ItemDetailBinding binding11 = this.binding;
                                                                           if (binding11 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           CreditFirstRepayToggle secondIconListener = new CreditFirstRepayToggle(this, 1);
                                                                           binding11.secondIcon.setOnChangeListener(secondIconListener);
                                                                           CardDetailClicks onEvent = new CardDetailClicks(this, 4);
                                                                           // Events are delivered on the immediate main
                                                                           // dispatcher, so the CardDetailClicks kind 4 handler
                                                                           // runs on the main thread.
                                                                           MainCoroutineDispatcher eventContext = Dispatchers.getMain().getImmediate();
                                                                           ViewModelStore store = this.getViewModelStore();
                                                                           ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
                                                                           // Builds the provider from this fragment's own
                                                                           // ViewModelStore, default factory and creation
                                                                           // extras, so the EventViewModel is scoped to this
                                                                           // fragment.
                                                                           ViewModelProvider provider = EnumUtils.createProvider(factory, "factory", store, factory, this.getDefaultViewModelCreationExtras());
                                                                           // The lookup key is the default key prefix plus the
                                                                           // class's qualified name, the same key
                                                                           // ViewModelProvider.get(Class) uses, so other
                                                                           // default lookups of EventViewModel in this store
                                                                           // get the same instance. Local and anonymous classes
                                                                           // have no qualified name and are rejected with
                                                                           // IllegalArgumentException.
                                                                           KClass modelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                                                                           String className = modelClass.getQualifiedName();
                                                                           if (className == null) {
                                                                              throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                           }

                                                                           ((EventViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).observeEvent(this, ChangeEvent.class.getName(), eventContext, onEvent);
                                                                           ItemDetailBinding binding12 = this.binding;
                                                                           if (binding12 == null) {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }

                                                                           LinearLayout root = binding12.root;
                                                                           Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. id still holds that lookup's id, so the message
      // names the missing view by its resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
