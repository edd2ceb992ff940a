/*
 * Handles clicks in a ParentFragment form, and kind picks the action. Kind 1 validates the name
 * input, reads an option selection and two toggles when type is 3, then gathers the icon tag, the
 * trimmed remark, the main currency and two more toggles into a new BillInputState. It passes that
 * to the fragment's callback and calls X. Kinds 2 and 3 call switchType with their own value, any
 * kind outside 0 to 3 calls switchType(4), and kind 0 only calls X. Each read of the fragment's
 * binding field checks it for null first.
 */
package app.ui5;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import app.ledger.state.BillInputState;
import app.ledger.state.BillState;
import app.model.AccountRate;
import app.ui.binding.DetailCardBinding;
import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final ParentFragment fragment;

    public SaveClickListener(ParentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                DetailCardBinding nameBinding = this.fragment.binding;
                if(nameBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }

                Editable nameText = nameBinding.nameInput.getText();
                // nameText becomes null when the input has no text or when F6.h_2.N returns true
                // for it; a null name leads to the toast below instead of a save.
                nameText = nameText == null || F6.h_2.N(nameText) ? null : nameText;
                if(nameText != null) {
                    // billState stays null unless type is 3 and D6.l_2.A finds a state for
                    // optionsView in state.items.
                    BillState billState = null;
                    if(this.fragment.type == 3) {
                        DetailCardBinding optionsBinding = this.fragment.binding;
                        if(optionsBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }

                        BillState foundState = D6.l_2.A(optionsBinding.optionsView, this.fragment.state.items);
                        if(foundState != null) {
                            DetailCardBinding toggleBinding = this.fragment.binding;
                            if(toggleBinding != null) {
                                // The found state's options object is changed in place with the
                                // two toggle values before it is attached.
                                foundState.options.firstOption = toggleBinding.firstToggle.checked;
                                foundState.options.secondOption = toggleBinding.secondToggle.checked;
                                billState = foundState;
                            }
                            else {
                                y6.i_2.l("binding");
                                throw null;
                            }
                        }
                    }

                    // With no callback, the name still counts as valid: X runs and nothing is
                    // reported.
                    Function1 callback = this.fragment.callback;
                    if(callback != null) {
                        BillInputState inputState = this.fragment.state;
                        int type = this.fragment.type;
                        long time = this.fragment.getSelectedTime();
                        DetailCardBinding iconBinding = this.fragment.binding;
                        if(iconBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }

                        // The icon view's tag may hold a String or a Uri, and each read keeps only
                        // its own type: a String tag gives that iconName and a null iconUri, while
                        // a Uri tag gives an empty iconName and the Uri's string form.
                        Object iconTag = iconBinding.iconView.getTag();
                        String remark = "";
                        String iconName = iconTag instanceof String ? ((String)iconTag) : null;
                        if(iconName == null) {
                            iconName = "";
                        }

                        DetailCardBinding uriBinding = this.fragment.binding;
                        if(uriBinding != null) {
                            Object uriTag = uriBinding.iconView.getTag();
                            Uri uri = uriTag instanceof Uri ? ((Uri)uriTag) : null;
                            String iconUri = uri == null ? null : uri.toString();
                            DetailCardBinding remarkBinding = this.fragment.binding;
                            if(remarkBinding != null) {
                                Editable remarkText = remarkBinding.remarkInput.getText();
                                String remarkValue = remarkText == null ? null : remarkText.toString();
                                // A missing remark becomes an empty string, so F6.h_2.e0 always
                                // receives a non-null value; its result is what gets saved.
                                remark = remarkValue == null ? "" : remarkValue;
                                String trimmedRemark = F6.h_2.e0(remark).toString();
                                String inputName = nameText.toString();
                                AccountRate mainCurrency = this.fragment.getMainCurrency();
                                DetailCardBinding flagBinding = this.fragment.binding;
                                if(flagBinding != null) {
                                    boolean thirdChecked = flagBinding.thirdToggle.checked;
                                    boolean fourthChecked = flagBinding.fourthToggle.checked;
                                    long id = inputState.id;
                                    String title = inputState.title;
                                    y6.i_2.f(title, "title");
                                    y6.i_2.f(inputName, "inputName");
                                    String bottomBtnText = inputState.bottomBtnText;
                                    y6.i_2.f(bottomBtnText, "bottomBtnText");
                                    y6.i_2.f(mainCurrency, "mainCurrency");
                                    // id, groupId, title and bottomBtnText carry over from the
                                    // existing state, while type, time, icon, remark, name,
                                    // currency, option state and the third and fourth toggles come
                                    // from the current form.
                                    callback.invoke(new BillInputState(id, inputState.groupId, title, type, time, iconName, iconUri, trimmedRemark, inputName, bottomBtnText, mainCurrency, billState, thirdChecked, fourthChecked));
                                }
                                else {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                            }
                            else {
                                y6.i_2.l("binding");
                                throw null;
                            }
                        }
                        else {
                            y6.i_2.l("binding");
                            throw null;
                        }
                    }

                    this.fragment.X();
                    return;
                }

                // For an empty name, only the toast is shown; the method returns without calling
                // the callback or X.
                ViewUtils.toast(0x7F120338, 0);
                return;
            }
            case 2: {
                this.fragment.switchType(2);
                return;
            }
            case 3: {
                this.fragment.switchType(3);
                return;
            }
            // Any kind outside 0 to 3 lands here and switches to type 4; the order of cases in the
            // source does not change which branch runs.
            default: {
                this.fragment.switchType(4);
                return;
            }
            case 0: {
                // Kind 0 only calls X, without reading or saving the form.
                this.fragment.X();
            }
        }
    }
}
