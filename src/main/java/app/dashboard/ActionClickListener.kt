/*
 * Runs every calculator-view interaction through a single invoke, and the case number fixed at
 * construction picks the branch. Click cases open a dialog, picker or fragment and hand it a new
 * ActionClickListener on the same calculator with another case number. That second listener later
 * receives the chosen value and writes it back through a CalculatorView setter. For example, case
 * 25 opens an account picker whose result arrives at case 13, which calls setAccount. Each case
 * casts param to the type it expects, so pairing a listener with the wrong caller fails with a
 * ClassCastException.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.bill.view.ActionButton
import app.bill.view.AmountInput
import app.bill.view.CalculatorView
import app.calendar.util.ViewUtils

import app.common.AccountHeader
import app.account.Currency2
import app.account.Bill
import app.common.MoneyState
import app.databinding.MoneyDialogBinding
import app.dialog.BillMoneyDialog
import app.dialog.MoneyDialogAction
import app.dialog.MoneyDialogClickListener
import app.ext.ValueExtensions
import app.helper.OtherMoneyHelper
import app.money.AmountTextWatcher
import app.money.MoneyFormatter
import app.note.NoteDialogs
import app.record.RecordPicker
import app.ui.tabs.TabActionHandler
import app.ui5.ItemSelectFragment
import app.ui5.PickerFragment
import app.ui5.TagEditorFragment
import app.ui5.ViewClickListener
import com.google.android.material.tabs.TabLayout

// Click handlers and picker results of the calculator view, selected by case.
class ActionClickListener(val calculator: CalculatorView, val case: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Every branch that completes returns Unit. The only exception is case 1, which throws when
     * its dialog layout lacks a view.
     */
    override fun invoke(param: Any?): Any? {
        // Cached once so that each branch can return the same Unit value.
        val unit = Unit
        val calculator = this.calculator
        when (case) {
            0 -> {
                val button = param as ActionButton
                // Passes the opposite of what isSelectedState reports for the tapped button, so
                // each tap flips the calculator's selection.
                calculator.updateSelected(!ValueExtensions.isSelectedState(button))
                return unit
            }
            1 -> {
                val view: View = param as ActionButton
                val context = view.context
                // The time, amount, account and bill model are read here, before the dialog
                // exists, and are applied only after its defaults and listeners are set up.
                val time = ValueExtensions.orNow(calculator.state.time)
                // Evaluates the calculator's current expression and formats the result with
                // MoneyFormatter. The dialog therefore opens on the computed amount, not the raw
                // expression text.
                val bill = MoneyFormatter.format(2, MoneyFormatter.evaluate(calculator.expression))
                val accountId = ValueExtensions.orZero(calculator.state.accountId)
                val tag = view.tag
                // The safe cast gives null when the button's tag is not a Bill, so the dialog can
                // open without a model.
                val model = tag as? Bill
                // The dialog calls this case 9 listener on confirm, and case 9 passes the
                // confirmed Bill to setBillModel.
                val onComplete = ActionClickListener(calculator, 9)
                val dialog = BillMoneyDialog(context)
                // Inflated with no parent and attachToRoot false, so the root is only added to the
                // dialog by setDialogContent further down.
                val root = LayoutInflater.from(context).inflate(2131492994, null, false)
                // missingId holds the id being looked up. It moves forward before each nested
                // lookup, so when any lookup yields null, the exception at the end names the view
                // that failed. When the first button is missing, the value set just before its
                // lookup is still current.
                var missingId = 2131296460
                // Each lookup result is cast to a nullable view type and null-checked before the
                // next lookup runs. The dialog is built only if all eight lookups succeed.
                val confirmButton = com.bumptech.glide.c_2.e(root, 2131296460) as ActionButton?
                if (confirmButton != null) {
                    missingId = 2131296561
                    val firstButton: View? = com.bumptech.glide.c_2.e(root, 2131296561) as ActionButton?
                    if (firstButton != null) {
                        val secondButton: View? = com.bumptech.glide.c_2.e(root, 2131296562) as ActionButton?
                        if (secondButton != null) {
                            val amountInput = com.bumptech.glide.c_2.e(root, 2131296758) as AmountInput?
                            if (amountInput != null) {
                                val tabLayout = com.bumptech.glide.c_2.e(root, 2131297046) as TabLayout?
                                if (tabLayout != null) {
                                    val optionLayout: View? = com.bumptech.glide.c_2.e(root, 2131297047) as LinearLayout?
                                    if (optionLayout != null) {
                                        val firstText = com.bumptech.glide.c_2.e(root, 2131297718) as TextView?
                                        if (firstText != null) {
                                            val secondText = com.bumptech.glide.c_2.e(root, 2131297719) as TextView?
                                            if (secondText != null) {
                                                // This cast requires the layout's root element to be
                                                // a LinearLayout; any other root type throws here.
                                                val rootLayout = root as LinearLayout
                                                // Only six of the looked-up views go into the
                                                // binding. The confirm button and the option layout
                                                // are wired directly below.
                                                val binding = MoneyDialogBinding()
                                                binding.firstButton = firstButton
                                                binding.secondButton = secondButton
                                                binding.amountInput = amountInput
                                                binding.tabLayout = tabLayout
                                                binding.firstText = firstText
                                                binding.secondText = secondText
                                                dialog.binding = binding
                                                // These defaults (current time, empty text, account
                                                // 1, fresh MoneyState) are overwritten by the
                                                // captured values just before show.
                                                dialog.time = System.currentTimeMillis()
                                                dialog.moneyText = ""
                                                dialog.accountId = 1L
                                                dialog.moneyState = MoneyState()
                                                ViewUtils.setDialogContent(dialog, rootLayout)
                                                rootLayout.setOnClickListener(ViewClickListener(27, dialog))
                                                // The tab layout, option layout, amount input and
                                                // both buttons each get a handler that holds the
                                                // same dialog. Each handler is constructed with its
                                                // own selector or argument form.
                                                tabLayout.a(TabActionHandler(12, dialog))
                                                optionLayout.setOnClickListener(MoneyDialogClickListener(context, dialog, 0))
                                                val textAction = MoneyDialogAction(dialog, 0)
                                                // The amount input's text changes reach the dialog
                                                // through MoneyDialogAction case 0, wrapped in an
                                                // AmountTextWatcher.
                                                amountInput.addTextChangedListener(AmountTextWatcher(amountInput, textAction))
                                                firstButton.setOnClickListener(MoneyDialogClickListener(context, dialog, 1))
                                                secondButton.setOnClickListener(MoneyDialogClickListener(dialog, context))
                                                // The confirm button is the only control registered
                                                // through setThrottledClickListener. It runs
                                                // MoneyDialogAction case 1.
                                                ViewUtils.setThrottledClickListener(confirmButton, MoneyDialogAction(dialog, 1))
                                                dialog.time = time
                                                dialog.moneyText = bill
                                                dialog.accountId = accountId
                                                dialog.billModel = model
                                                // The case 9 listener built earlier becomes the
                                                // confirm callback.
                                                dialog.onConfirm = onComplete
                                                dialog.show()
                                                return unit
                                            }
                                            missingId = 2131297719
                                        } else {
                                            missingId = 2131297718
                                        }
                                    } else {
                                        missingId = 2131297047
                                    }
                                } else {
                                    missingId = 2131297046
                                }
                            } else {
                                missingId = 2131296758
                            }
                        } else {
                            missingId = 2131296562
                        }
                    }
                }
                // The failing id is turned into its resource name for the message. This is reached
                // only when one of the nested null checks fails.
                val message = "Missing required view with ID: " + root.resources.getResourceName(missingId)
                // Throwing here stops a half-wired dialog from ever being shown.
                throw NullPointerException(message)
            }
            2 -> {
                val itView = param as TextView
                // The view's tag value is passed as the current choice. The helper's result comes
                // back to case 11, which calls setOtherMoney.
                OtherMoneyHelper.show(itView.context, ValueExtensions.tagValue(itView), ActionClickListener(calculator, 11))
                return unit
            }
            3 -> {
                val view = param as ActionButton
                val selectView = TagEditorFragment()
                val context = view.context
                // The safe cast passes null when the view's context is not a FragmentActivity. The
                // state's tags, or an empty value from orEmpty, seed the editor, and the result
                // goes to case 17 for setTags.
                TagEditorFragment.show(
                    selectView,
                    context as? androidx.fragment.app.FragmentActivity,
                    ValueExtensions.orEmpty(calculator.state.tags),
                    false,
                    ActionClickListener(calculator, 17),
                    12
                )
                return unit
            }
            4 -> {
                val itView = param as TextView
                val noteText = ValueExtensions.textOf(itView)
                val context = itView.context
                // The view's current text is the starting note. noteHint is evaluated at tap time,
                // and the edited note returns to case 19 for setNote.
                NoteDialogs.show(context, noteText, calculator.noteHint.invoke(), ActionClickListener(calculator, 19))
                return unit
            }
            5 -> {
                val itView = param as ActionButton
                val context = itView.context
                // Passes the date read from the button and a case 18 listener. That listener hands
                // the Long it receives to setBillTime.
                com.bumptech.glide.c_2.t(context, ValueExtensions.dateOf(itView), true, ActionClickListener(calculator, 18))
                return unit
            }
            6 -> {
                val itView = param as ActionButton
                // A button labelled "=" only appends the "=" key. Any other label starts a
                // calculation coroutine instead.
                if (itView.text == "=") {
                    calculator.appendKey("=")
                } else {
                    val job = calculator.calculateJob
                    // A new CalculateCoroutine is launched only when calculateJob is null or its
                    // M() returns true; otherwise the existing job is kept. This branch passes
                    // false as the second flag, while the default branch passes true.
                    if (job == null || job.M()) {
                        calculator.calculateJob = ViewUtils.launchInLifecycle(
                            calculator.context,
                            CalculateCoroutine(calculator, false, false, null)
                        )
                    }
                }
                return unit
            }
            7 -> {
                val rate = param as Currency2
                // Result of the record picker opened by case 23.
                calculator.applyRecord(rate)
                return unit
            }
            8 -> {
                val accountId = param as Long
                // Result of the from-account picker in case 26. Picking the account already set as
                // the to-account shows a toast and leaves both unchanged. For example, with
                // to-account 5, choosing 5 only toasts, while choosing 6 calls setFromAccount(6).
                if (accountId == ValueExtensions.orFallback(calculator.state.toAccountId, 2)) {
                    ViewUtils.showToastRes(2131887093, 0)
                } else {
                    calculator.setFromAccount(accountId)
                }
                return unit
            }
            9 -> {
                val bill = param as Bill?
                calculator.setBillModel(bill)
                return unit
            }
            10 -> {
                val list = param as List<Any?>
                // Selection list returned by the ItemSelectFragment opened in case 14.
                calculator.setItems(list)
                return unit
            }
            11 -> {
                val newOtherMoney = param as AccountHeader
                // Result of the helper opened by case 2. Case 22 does the same for case 15.
                calculator.setOtherMoney(newOtherMoney)
                return unit
            }
            12 -> {
                val accountId = param as Long
                // Mirror of case 8 for the to-account picker in case 27. An account equal to the
                // current from-account is rejected with the same toast; otherwise the static
                // setToAccount is called.
                if (accountId == ValueExtensions.orFallback(calculator.state.fromAccountId, 2)) {
                    ViewUtils.showToastRes(2131887093, 0)
                } else {
                    CalculatorView.setToAccount(calculator, accountId, 2)
                }
                return unit
            }
            13 -> {
                val accountId = param as Long
                // Result of the account picker in case 25.
                calculator.setAccount(accountId)
                return unit
            }
            14 -> {
                val itView: View = param as CardView
                val selectFragment = ItemSelectFragment()
                // This hard cast requires the card to sit in a FragmentActivity context; any other
                // context throws.
                val activity = itView.context as androidx.fragment.app.FragmentActivity
                // The state's items become the fragment's list, and the selection returns to case
                // 10 for setItems. The fragment is shown with isAnimation false.
                val list = CalculatorView.itemsOf(calculator.state.items)
                val onSelected = ActionClickListener(calculator, 10)
                selectFragment.items = list
                selectFragment.onSelected = onSelected
                ViewUtils.showFragment(selectFragment, activity, isAnimation = false)
                return unit
            }
            15 -> {
                val itView = param as TextView
                // Same flow as case 2, but the result goes to case 22, which also ends in
                // setOtherMoney.
                OtherMoneyHelper.show(itView.context, ValueExtensions.tagValue(itView), ActionClickListener(calculator, 22))
                return unit
            }
            16 -> {
                val view = param as ActionButton
                val pickerFragment = PickerFragment()
                val context = view.context
                // The picker opens on the current linked account, or the orZero fallback, and its
                // result is set by case 21. Case 20 repeats this with case 24, which makes the
                // same setLinkedAccount call.
                pickerFragment.showPicker(
                    context as androidx.fragment.app.FragmentActivity,
                    false,
                    false,
                    ValueExtensions.orZero(calculator.state.linkedAccountId),
                    ActionClickListener(calculator, 21)
                )
                return unit
            }
            17 -> {
                val tags = param as List<Any?>
                // Tags returned by the editor in case 3, applied through the static setTags.
                CalculatorView.setTags(calculator, tags, 2)
                return unit
            }
            18 -> {
                val id = param as Long
                // The Long from the date call in case 5 becomes the bill time.
                calculator.setBillTime(id)
                return unit
            }
            19 -> {
                val newNote = param as String
                // Edited note from the dialog in case 4.
                calculator.setNote(newNote)
                return unit
            }
            20 -> {
                val view = param as ActionButton
                val pickerFragment = PickerFragment()
                val context = view.context
                // Same linked-account picker as case 16; only the result case differs.
                pickerFragment.showPicker(
                    context as androidx.fragment.app.FragmentActivity,
                    false,
                    false,
                    ValueExtensions.orZero(calculator.state.linkedAccountId),
                    ActionClickListener(calculator, 24)
                )
                return unit
            }
            21 -> {
                val accountId = param as Long
                // Linked account chosen in case 16.
                calculator.setLinkedAccount(accountId)
                return unit
            }
            22 -> {
                val newOtherMoney = param as AccountHeader
                // Result of the helper opened by case 15.
                calculator.setOtherMoney(newOtherMoney)
                return unit
            }
            23 -> {
                val itView: View = param as AppCompatTextView
                // The record picker opens only when editingBill, originBill and relatedBill are
                // all null. While any of them is set, the tap does nothing. The chosen record goes
                // to case 7 for applyRecord.
                if (calculator.editingBill == null && calculator.originBill == null && calculator.relatedBill == null) {
                    val context = itView.context
                    RecordPicker.show(context, calculator.bookId, ActionClickListener(calculator, 7))
                }
                return unit
            }
            24 -> {
                val accountId = param as Long
                // Linked account chosen in case 20.
                calculator.setLinkedAccount(accountId)
                return unit
            }
            25 -> {
                val view = param as ActionButton
                val pickerFragment = PickerFragment()
                val context = view.context
                // The calculator's accountOption is forwarded as the second argument. The current
                // account, or the orZero fallback, is preselected, and the result goes to case 13.
                pickerFragment.showPicker(
                    context as androidx.fragment.app.FragmentActivity,
                    calculator.accountOption,
                    false,
                    ValueExtensions.orZero(calculator.state.accountId),
                    ActionClickListener(calculator, 13)
                )
                return unit
            }
            26 -> {
                val view = param as ActionButton
                val pickerFragment = PickerFragment()
                val context = view.context
                // Preselects the from-account, using orFallback when it is null. The result goes
                // to case 8, which rejects a value equal to the to-account.
                pickerFragment.showPicker(
                    context as androidx.fragment.app.FragmentActivity,
                    calculator.accountOption,
                    false,
                    ValueExtensions.orFallback(calculator.state.fromAccountId, 2),
                    ActionClickListener(calculator, 8)
                )
                return unit
            }
            27 -> {
                val view = param as ActionButton
                val pickerFragment = PickerFragment()
                val context = view.context
                // Preselects the to-account and sends the result to case 12, which rejects a value
                // equal to the from-account.
                pickerFragment.showPicker(
                    context as androidx.fragment.app.FragmentActivity,
                    calculator.accountOption,
                    false,
                    ValueExtensions.orFallback(calculator.state.toAccountId, 2),
                    ActionClickListener(calculator, 12)
                )
                return unit
            }
            else -> {
                // Any case number not listed above lands here. If the expression still holds an
                // operator, appending "=" completes it; otherwise a calculation launches under the
                // same job check as case 6, with the second flag true.
                if (CalculatorView.hasOperator(calculator.expression)) {
                    calculator.appendKey("=")
                } else {
                    val job = calculator.calculateJob
                    if (job == null || job.M()) {
                        calculator.calculateJob = ViewUtils.launchInLifecycle(
                            calculator.context,
                            CalculateCoroutine(calculator, false, true, null)
                        )
                    }
                }
                return unit
            }
        }
    }
}
