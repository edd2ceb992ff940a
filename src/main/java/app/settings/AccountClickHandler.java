/*
 * Runs one of seven actions for a CardDetailFragment, picked by the mode fixed at construction,
 * and returns Unit each time. Modes 0, 1, 5 and 6 react to a click on a card view. Mode 2 receives
 * an Intent, mode 3 a Long, and mode 4 an IconPickEvent. Any other mode takes a String. Handlers
 * create further handlers over the same fragment: mode 4 passes a mode-2 handler as its callback,
 * and mode 6 gives a mode-3 handler to the list it opens. The fragment is the only state they
 * share.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.File;

import app.privacy.AppBootstrap;
import app.account2.CurrencyRepository;
import events.IconPickEvent;
import app.ui2.DialogClickHandler;
import app.ui2.TextBindingHandler;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.launch.MainApplication;
import app.bitmap.BitmapUtils;
import app.calendar.util.ViewUtils;

import app.ui3.CardTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class AccountClickHandler implements Function1 {
    /**
     * Selects the branch of invoke; each value from 0 to 6 has its own case, and any other value
     * falls to the default, which casts the argument to String.
     */
    public final int mode;
    public final CardDetailFragment fragment;

    public AccountClickHandler(CardDetailFragment cardDetailFragment, int i) {
        this.mode = i;
        this.fragment = cardDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        final CardDetailFragment cardDetailFragment = this.fragment;
        // Only mode 4 reads this flag; it stays false unless the fragment is active and the
        // fetched count is positive.
        boolean z = false;
        switch (this.mode) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                // Throws, naming the receiver, if the clicked view passed in is null.
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                CurrencyPickerFragment currencyPickerFragment = new CurrencyPickerFragment();
                androidx.fragment.app.FragmentActivity fragmentManager = cardDetailFragment.i();
                Boolean bool = Boolean.TRUE;
                String selectedCard = cardDetailFragment.getSelectedCard();
                final CardTextView cardTextView2 = cardTextView;
                // The picker receives the fragment's host value, TRUE, the selected card and a
                // mode-1 TextBindingHandler bound to the clicked view.
                currencyPickerFragment.setCurrencyArgs(fragmentManager, bool, selectedCard, new TextBindingHandler(cardTextView2, 1));
                return unitResult;
            case 1:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context);
                dialogBuilder.setTitle(2131886295);
                // Three format arguments: the selected card, CurrencyRepository.displayValue, and
                // the selected card again; String.valueOf renders a null as the text "null".
                String message = ViewUtils.getStringSafe(2131886398, "", new Object[]{String.valueOf(cardDetailFragment.getSelectedCard()), String.valueOf(CurrencyRepository.displayValue), String.valueOf(cardDetailFragment.getSelectedCard())});
                dialogBuilder.setMessage(message);
                // A null listener gives a button that only closes the dialog.
                dialogBuilder.setPositiveButton(2131886190, null);
                dialogBuilder.show();
                return unitResult;
            case 2:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "it");
                // Receives the Intent passed back through the mode-2 callback that mode 4
                // registers, and hands it unchanged to the fragment's imagePicker.
                cardDetailFragment.imagePicker.a(intent);
                return unitResult;
            case 3:
                // Mode 6 uses this branch as the list's pageSource, so an id chosen there,
                // possibly null, reaches bindCardId as it is.
                cardDetailFragment.bindCardId((Long) obj);
                return unitResult;
            case 4:
                Intrinsics.checkNotNullParameter((IconPickEvent) obj, "ev");
                if (cardDetailFragment != null && ViewUtils.isFragmentActive(cardDetailFragment)) {
                    // runBlocking holds the calling thread until ConfigFetcher3 finishes; a result
                    // of 1 or more opens the picker, while 0 or less starts ClearSourceJob on the
                    // main thread and then dismisses.
                    if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigFetcher3(2, null))).intValue() > 0) {
                        z = true;
                    }
                    if (!z) {
                        ViewUtils.launchOnMain(new ClearSourceJob(cardDetailFragment, null));
                    }
                }
                // If the fragment was inactive, no job is launched and z is still false, so the
                // fragment is only dismissed.
                if (z) {
                    Intrinsics.checkNotNullParameter(cardDetailFragment, "fragment");
                    W3.a_2 imagePickerBuilder = new W3.a_2(cardDetailFragment);
                    imagePickerBuilder.a = X3.a_2.GALLERY;
                    imagePickerBuilder.b = new String[]{"image/*"};
                    imagePickerBuilder.c = 1.0f;
                    imagePickerBuilder.d = 1.0f;
                    imagePickerBuilder.e = true;
                    imagePickerBuilder.f = 120;
                    imagePickerBuilder.g = 120;
                    AppBootstrap appBootstrap = MainApplication.routerHub;
                    // The File is used only to build the absolute path of account_icons under the
                    // app's files directory; nothing is created on disk here.
                    imagePickerBuilder.h = new File(AppBootstrap.getAppContext().getFilesDir(), "account_icons").getAbsolutePath();
                    // The callback is a mode-2 handler, which routes the returned Intent to the
                    // fragment's imagePicker.
                    imagePickerBuilder.b(new AccountClickHandler(cardDetailFragment, 2));
                    BitmapUtils.incrementCounter();
                } else {
                    cardDetailFragment.dismissSafely();
                }
                return unitResult;
            case 5:
                CardView cardView = (CardView) obj;
                Intrinsics.checkNotNullParameter(cardView, "$this$setThrottleClickListener");
                Context context2 = cardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder2 = ViewUtils.createHelper(context2);
                dialogBuilder2.setTitle(2131886876);
                String firstOption = cardDetailFragment.o(2131886224);
                String secondOption = cardDetailFragment.o(2131886176);
                CharSequence[] charSequenceArr = new String[]{firstOption, secondOption};
                final CardView cardView2 = cardView;
                // The two strings are the dialog's items; a tap on either goes to a mode-19
                // DialogClickHandler that holds the fragment and the clicked card.
                dialogBuilder2.setItems(charSequenceArr, new DialogClickHandler(19, cardDetailFragment, cardView2));
                dialogBuilder2.setNegativeButton(2131886181, null);
                dialogBuilder2.show();
                return unitResult;
            case 6:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                ListFragment2 listFragment2 = new ListFragment2();
                androidx.fragment.app.FragmentActivity fragmentManager2 = cardDetailFragment.i();
                long selectedId = cardDetailFragment.getSelectedId();
                AccountClickHandler accountClickHandler = new AccountClickHandler(cardDetailFragment, 3);
                // Both fields are set before the dialog is shown, so the list starts with the
                // current id and reports a choice to the mode-3 handler.
                listFragment2.selectedId = selectedId;
                listFragment2.pageSource = accountClickHandler;
                ViewUtils.showDialogFragment(listFragment2, fragmentManager2);
                return unitResult;
            default:
                // Passes null as the first argument and the String argument as the second.
                cardDetailFragment.applyText(null, (String) obj);
                return unitResult;
        }
    }
}
