/*
 * A single function object serves two roles, chosen by the index fixed at construction. Some
 * indices react to a tap on a calculator chip or text field by opening a picker or dialog. The
 * others receive that picker's result and write it back into the shared CalculatorView. Each
 * opening case builds a fresh handler with the matching result index and passes it as the
 * callback, so control runs from the tapped view to the picker, back into a handler, and on to a
 * screen setter. Every case casts its argument to the type it expects, so a wrong kind of value
 * fails with a cast exception.
 */
package app.budget.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import app.account.AmountState
import app.account.Bill
import app.account.Currency2
import app.account.OtherMoney
import app.background.AppUtils
import app.background.FormattingTextWatcher
import app.bind.isToggled
import app.bind.noteText
import app.bind.otherMoney
import app.bind.selectedAccountId
import app.bind.selectedId
import app.bind.tags
import app.bind.timeMillis
import app.binding.AmountDialogBinding
import app.common.DialogManager
import app.dialog.AmountDialogAction
import app.dialog.AmountDialogClickListener
import app.dialog.AmountEditDialog
import app.helper.SearchDialogHelper
import app.money.BudgetManager
import app.picker.CurrencyPicker
import app.picker.FlowHost
import app.dialog.ActionClickListener
import app.settings.ListPickerFragment
import app.settings.RadioPickerFragment
import app.settings.TagPickerFragment
import app.ui2.TabSelectionHandler
import app.ui3.CalculatorView
import app.ui3.CardTextView
import app.ui3.ImeEditText
import com.google.android.material.tabs.TabLayout

/**
 * Click handlers and picker callbacks for the calculator's fields, chosen by index.
 */
class EntryClickHandler(private val screen: CalculatorView, private val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Depending on caseIndex, the argument is either the tapped view or a picker's result. Indices
     * not listed fall into the else branch, which treats the argument as a tapped calculator key.
     */
    override fun invoke(selected: Any?) {
        when (caseIndex) {
            // Opens the other-money dialog seeded from the tapped text view; the chosen value
            // comes back through index 19 to setOtherMoney.
            0 -> {
                val clicked = selected as TextView
                BudgetManager.showOtherMoneyDialog(
                    clicked.context,
                    otherMoney(clicked),
                    EntryClickHandler(screen, 19)
                )
            }

            // Book picker preselected with the book chip's id; its result goes through index 18 to
            // setBook. The context cast throws if the view is not hosted in a FragmentActivity.
            1 -> {
                val chip = selected as CardTextView
                RadioPickerFragment().show(
                    chip.context as FragmentActivity,
                    false,
                    false,
                    selectedId(screen.binding.bookChip),
                    EntryClickHandler(screen, 18)
                )
            }

            // Account picker that follows the screen's showAllAccounts flag; the chosen id comes
            // back through index 21 to setAccount.
            2 -> {
                val editorView = selected as CardTextView
                RadioPickerFragment().show(
                    editorView.context as FragmentActivity,
                    screen.showAllAccounts,
                    false,
                    selectedId(screen.binding.accountChip),
                    EntryClickHandler(screen, 21)
                )
            }

            // Source-account picker preselected from the from chip; its result goes to index 12,
            // which refuses an id equal to the destination.
            3 -> {
                val expenseSelectChip = selected as CardTextView
                RadioPickerFragment().show(
                    expenseSelectChip.context as FragmentActivity,
                    screen.showAllAccounts,
                    false,
                    selectedAccountId(screen.binding.fromAccountChip),
                    EntryClickHandler(screen, 12)
                )
            }

            // Mirror of case 3 for the destination chip; its result goes to index 20, which
            // refuses an id equal to the source.
            4 -> {
                val revenueSelectChip = selected as CardTextView
                RadioPickerFragment().show(
                    revenueSelectChip.context as FragmentActivity,
                    screen.showAllAccounts,
                    false,
                    selectedAccountId(screen.binding.toAccountChip),
                    EntryClickHandler(screen, 20)
                )
            }

            // Reads the tapped chip's current toggle state and passes its negation.
            5 -> {
                screen.setToggleState(!isToggled(selected as CardTextView))
            }

            // Collects the chip's time, the evaluated expression formatted to 2 decimals, the
            // selected account and any Bill held in the tapped view's tag. The tag becomes null if
            // it holds something else. The edited bill comes back through index 14 to setBill.
            6 -> {
                val baseView = selected as CardTextView
                val context = baseView.context
                val time = timeMillis(screen.binding.timeChip)
                val amount = AppUtils.formatDecimal(2, AppUtils.evaluate(screen.expression))
                val accountId = selectedId(screen.binding.accountChip)
                val bill = baseView.tag as? Bill
                val callback = EntryClickHandler(screen, 14)
                val dialog = AmountEditDialog(context)
                // The layout is inflated without a parent, so each child view is looked up by hand
                // below.
                val root = LayoutInflater.from(context).inflate(2131492984, null, false)
                // Looks up the dialog's views; the first missing one is reported by id.
                var missingId = 2131296459
                // missingId is set just before each lookup, so when a lookup returns null it still
                // holds that view's id, and no later lookup runs. For example, if the input view
                // is absent, the exception names the id used for the input lookup.
                val okButton = SearchDialogHelper.findChildViewById(root, 2131296459) as CardTextView?
                if (okButton != null) {
                    missingId = 2131296557
                    val firstButton = SearchDialogHelper.findChildViewById(root, 2131296557) as CardTextView?
                    if (firstButton != null) {
                        missingId = 2131296558
                        val secondButton = SearchDialogHelper.findChildViewById(root, 2131296558) as CardTextView?
                        if (secondButton != null) {
                            missingId = 2131296753
                            val input = SearchDialogHelper.findChildViewById(root, 2131296753) as ImeEditText?
                            if (input != null) {
                                missingId = 2131297035
                                val tabs = SearchDialogHelper.findChildViewById(root, 2131297035) as TabLayout?
                                if (tabs != null) {
                                    missingId = 2131297036
                                    val tabRow = SearchDialogHelper.findChildViewById(root, 2131297036) as LinearLayout?
                                    if (tabRow != null) {
                                        missingId = 2131297695
                                        val firstLabel = SearchDialogHelper.findChildViewById(root, 2131297695) as TextView?
                                        if (firstLabel != null) {
                                            missingId = 2131297696
                                            val secondLabel = SearchDialogHelper.findChildViewById(root, 2131297696) as TextView?
                                            if (secondLabel != null) {
                                                // Only when all eight lookups succeed is the root
                                                // cast to LinearLayout and the binding filled. The
                                                // ok button stays out of the binding and is wired
                                                // directly further down.
                                                val rootLayout = root as LinearLayout
                                                val binding = AmountDialogBinding()
                                                binding.firstButton = firstButton
                                                binding.secondButton = secondButton
                                                binding.input = input
                                                binding.tabs = tabs
                                                binding.firstLabel = firstLabel
                                                binding.secondLabel = secondLabel
                                                dialog.binding = binding
                                                // These fields are first set to defaults: the
                                                // current time, an empty amount, id 1 and a fresh
                                                // AmountState. After the listeners are attached they
                                                // are overwritten with the calculator's values, so
                                                // the shown dialog starts from this screen's time,
                                                // amount, account and bill.
                                                dialog.time = System.currentTimeMillis()
                                                dialog.originalAmount = ""
                                                dialog.selectedId = 1L
                                                dialog.state = AmountState()
                                                DialogManager.setContent(dialog, rootLayout)
                                                rootLayout.setOnClickListener(ActionClickListener(25, dialog))
                                                tabs.addOnTabSelectedListener(TabSelectionHandler(12, dialog))
                                                tabRow.setOnClickListener(AmountDialogClickListener(context, dialog, 0))
                                                val inputAction = AmountDialogAction(dialog, 0)
                                                input.addTextChangedListener(FormattingTextWatcher(input, inputAction))
                                                firstButton.setOnClickListener(AmountDialogClickListener(context, dialog, 1))
                                                secondButton.setOnClickListener(AmountDialogClickListener(dialog, context))
                                                DialogManager.setThrottleClickListener(okButton, AmountDialogAction(dialog, 1))
                                                dialog.time = time
                                                dialog.originalAmount = amount
                                                dialog.selectedId = accountId
                                                dialog.bill = bill
                                                dialog.onResult = callback
                                                dialog.show()
                                                // Returning here means the throw below is reached
                                                // only when some lookup came back null.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the recorded id into its resource name for the message.
                // This is the only way case 6 ends without showing the dialog.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }

            // Same other-money dialog as case 0, but the result comes back through index 16; both
            // result indices call setOtherMoney.
            7 -> {
                val period = selected as TextView
                BudgetManager.showOtherMoneyDialog(
                    period.context,
                    otherMoney(period),
                    EntryClickHandler(screen, 16)
                )
            }

            // Tag picker seeded with the tag chip's current tags. The context is cast with as?, so
            // a non-activity context is passed as null. The chosen list comes back through index
            // 22.
            8 -> {
                val evtView = selected as CardTextView
                val tagPicker = TagPickerFragment()
                val context = evtView.context
                tagPicker.show(
                    context as? FragmentActivity,
                    tags(screen.binding.tagChip),
                    false,
                    EntryClickHandler(screen, 22)
                )
            }

            // Note editor showing the current note and the screen's hint; the edited text comes
            // back as a String through index 24.
            9 -> {
                val noteText = selected as TextView
                val note = noteText(noteText)
                SearchDialogHelper.show(noteText.context, note, screen.noteHint(), EntryClickHandler(screen, 24))
            }

            // Time picker starting from the tapped chip's own time; the picked millis come back
            // through index 23 to setTime.
            10 -> {
                val timeView = selected as CardTextView
                FlowHost.showTimePicker(
                    timeView.context,
                    timeMillis(timeView),
                    true,
                    EntryClickHandler(screen, 23)
                )
            }

            // A key labelled "=" is forwarded as input. Any other key starts an EvaluateTask, but
            // only when calcJob is null or already completed, so this branch does not start a
            // second evaluation while one is still running.
            11 -> {
                if ((selected as CardTextView).text == "=") {
                    screen.input("=")
                } else {
                    val cdialog = screen.calcJob
                    if (cdialog == null || cdialog.isCompleted) {
                        screen.calcJob = DialogManager.launch(
                            screen.context,
                            EvaluateTask(screen, false, false, null)
                        )
                    }
                }
            }

            // Result of case 3. Picking the account already on the destination chip shows a toast
            // and leaves the source unchanged; for example, source 5 with destination 5 is
            // refused.
            12 -> {
                val accountId = selected as Long
                if (accountId == selectedAccountId(screen.binding.toAccountChip)) {
                    DialogManager.showToast(2131887071, 0)
                } else {
                    screen.setFromAccount(accountId)
                }
            }

            // The currency picker opens only for a new entry; while a bill, template or draft is
            // being edited, the tap does nothing. The choice comes back through index 26.
            13 -> {
                val hi = selected as AppCompatTextView
                if (screen.editingBill == null && screen.editingTemplate == null && screen.editingDraft == null) {
                    val cx = hi.context
                    CurrencyPicker.show(
                        cx,
                        screen.currentCurrency,
                        EntryClickHandler(screen, 26)
                    )
                }
            }

            // Result cases hand the picker's value straight to a screen setter. Index 14 accepts
            // null because the cast is to Bill?.
            14 -> screen.setBill(selected as Bill?)
            15 -> screen.setCategories(selected as List<*>)
            16 -> screen.setOtherMoney(selected as OtherMoney)
            // Both 17 and 18 set the book; they answer the two book pickers, cases 25 and 1.
            17 -> screen.setBook(selected as Long)
            18 -> screen.setBook(selected as Long)
            19 -> screen.setOtherMoney(selected as OtherMoney)

            // Result of case 4, mirroring index 12: a destination equal to the current source
            // account is refused with the same toast.
            20 -> {
                val accountId = selected as Long
                if (accountId == selectedAccountId(screen.binding.fromAccountChip)) {
                    DialogManager.showToast(2131887071, 0)
                } else {
                    screen.setToAccount(accountId)
                }
            }

            21 -> screen.setAccount(selected as Long)
            22 -> screen.setTags(selected as List<*>)
            23 -> screen.setTime(selected as Long)
            24 -> screen.setNote(selected as String)

            // Second entry point to the book picker, the same as case 1 except that the result
            // comes back through index 17.
            25 -> {
                val chip = selected as CardTextView
                val radioPickerFragment = RadioPickerFragment()
                radioPickerFragment.show(
                    chip.context as FragmentActivity,
                    false,
                    false,
                    selectedId(screen.binding.bookChip),
                    EntryClickHandler(screen, 17)
                )
            }

            26 -> screen.setCurrency(selected as Currency2)

            // List picker filled with the categories now in the category group; on confirm, the
            // selection goes through index 15 to setCategories. The fragment is shown through
            // DialogManager, not through its own show method.
            27 -> {
                val expenseBudgetChip = selected as CardView
                val dayPickerFragment = ListPickerFragment()
                val activity = expenseBudgetChip.context as FragmentActivity
                val items = CalculatorView.categoryList(screen.binding.categoryGroup)
                val categorySelectionCallback = EntryClickHandler(screen, 15)
                dayPickerFragment.items = items
                dayPickerFragment.onConfirm = categorySelectionCallback
                DialogManager.showFragment(dayPickerFragment, activity)
            }

            else -> {
                // The cast only checks that a CardTextView was tapped. If the expression still
                // needs evaluating, "=" is entered. Otherwise an EvaluateTask is launched with its
                // third argument true, unlike case 11, and only when no unfinished calcJob exists.
                selected as CardTextView
                if (CalculatorView.needsEvaluation(screen.expression)) {
                    screen.input("=")
                } else {
                    val currentDialog = screen.calcJob
                    if (currentDialog == null || currentDialog.isCompleted) {
                        screen.calcJob = DialogManager.launch(
                            screen.context,
                            EvaluateTask(screen, false, true, null)
                        )
                    }
                }
            }
        }
    }
}
