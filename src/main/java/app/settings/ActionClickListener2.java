/*
 * Handles the buttons of a CardDetailFragment sheet, with the action chosen by a kind code fixed
 * at construction. The confirm action reads the name field and rejects a blank one. Otherwise it
 * assembles a new BillEditState from the fragment's current state and from values read off its
 * binding, reports it through the fragment's onSelect callback, and dismisses the sheet. The other
 * kinds either dismiss the sheet or forward a type number to setType.
 */
package app.settings;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import app.ui.binding.ItemDetailBinding;
import app.bill2.BillEditState;
import app.bill2.Debt;
import app.R;
import kotlin.text.StringsKt;
import app.account.Currency2;
import app.account.LimitSettings;
import app.calendar.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the action: 0 dismisses, 1 confirms, 2 and 3 call setType with that same number, and
     * any other value calls setType(4).
     */
    public final int kind;
    public final CardDetailFragment fragment;

    public ActionClickListener2(CardDetailFragment cardDetail, int i) {
        this.kind = i;
        this.fragment = cardDetail;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                this.fragment.dismissSafely();
                return;
            case 1: {
                CardDetailFragment cardDetail = this.fragment;
                ItemDetailBinding itemDetailBinding = cardDetail.binding;
                // Every binding read repeats this check, so a click before the fragment's binding
                // is assigned throws the uninitialized-property exception; the throw null after it
                // is never reached because the Intrinsics call already throws.
                if (itemDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name comes from firstSwitch. If it is null, or StringsKt.isBlank holds for it,
                // control falls through to the hint toast and the sheet stays open.
                Editable text = itemDetailBinding.firstSwitch.getText();
                if (text != null) {
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        Debt debt = null;
                        // Only type 3 carries a Debt; for every other type the state handed on
                        // below has a null debt.
                        if (cardDetail.selectedType == 3) {
                            ItemDetailBinding itemDetailBinding2 = cardDetail.binding;
                            if (itemDetailBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // readUiState may return null, in which case the two toggle states
                            // below are not copied and debt stays null in the result.
                            debt = CardDetailCredit.readUiState(itemDetailBinding2.nestedItem, cardDetail.state.extra);
                            if (debt != null) {
                                ItemDetailBinding itemDetailBinding3 = cardDetail.binding;
                                if (itemDetailBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The two toggles are written into the debt's LimitSettings object
                                // itself, so they travel inside the Debt passed in the new state.
                                boolean active = itemDetailBinding3.secondIcon.checked;
                                LimitSettings creditCard = debt.creditCard;
                                creditCard.active = active;
                                creditCard.paused = itemDetailBinding3.btnCreditFirstShowRepay.checked;
                            }
                        }
                        // onSelect is optional; when it is null nothing is reported, but the sheet
                        // is still dismissed below.
                        Function1 callback = cardDetail.onSelect;
                        if (callback != null) {
                            BillEditState billEditState = cardDetail.state;
                            int selectedType = cardDetail.selectedType;
                            long selectedId = cardDetail.getSelectedId();
                            ItemDetailBinding itemDetailBinding4 = cardDetail.binding;
                            if (itemDetailBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The card's single tag is read twice, once as a String and once as a
                            // Uri, so at most one matches: a String tag "x" gives tagText "x" and
                            // uriText null, while a Uri tag gives tagText "" and uriText set to
                            // the Uri's string.
                            Object tag = itemDetailBinding4.cardView.getTag();
                            String tagText = tag instanceof String ? (String) tag : null;
                            if (tagText == null) {
                                tagText = "";
                            }
                            ItemDetailBinding itemDetailBinding5 = cardDetail.binding;
                            if (itemDetailBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object tag2 = itemDetailBinding5.cardView.getTag();
                            Uri uri = tag2 instanceof Uri ? (Uri) tag2 : null;
                            String uriText = uri != null ? uri.toString() : null;
                            ItemDetailBinding itemDetailBinding6 = cardDetail.binding;
                            if (itemDetailBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text2 = itemDetailBinding6.secondSwitch.getText();
                            String secondText = text2 != null ? text2.toString() : null;
                            // The note is trimmed and a null becomes "", so "  rent " becomes
                            // "rent"; the name is not trimmed, only checked for blankness above.
                            String note = StringsKt.trim(secondText != null ? secondText : "").toString();
                            String inputName = text.toString();
                            Currency2 selectedCard = cardDetail.getSelectedCard();
                            ItemDetailBinding itemDetailBinding7 = cardDetail.binding;
                            if (itemDetailBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            boolean fourthChecked = itemDetailBinding7.fourthIcon.checked;
                            boolean thirdChecked = itemDetailBinding7.thirdIcon.checked;
                            // itemId, enabled, title and bottomBtnText are carried over unchanged
                            // from the current state; every other field is replaced with what the
                            // sheet shows now.
                            callback.invoke(new BillEditState(billEditState.itemId, billEditState.enabled, billEditState.title, selectedType, selectedId, tagText, uriText, note, inputName, billEditState.bottomBtnText, selectedCard, debt, fourthChecked, thirdChecked));
                        }
                        cardDetail.dismissSafely();
                        return;
                    }
                }
                ViewUtils.showToastRes(R.string.edit_name_hint, 0);
                return;
            }
            case 2:
                this.fragment.setType(2);
                return;
            case 3:
                this.fragment.setType(3);
                return;
            // Covers kind 4 and any other unlisted kind.
            default:
                this.fragment.setType(4);
                return;
        }
    }
}
