/*
 * Loads three keyboard settings on the IO dispatcher, then binds the calculator keypad. It sets
 * the digit labels and listeners for the chosen layout, the two decimal keys, the operation keys,
 * and an apply button whose text, colour and action depend on whether the screen is ready. All
 * settings are read, one after another, before any view changes, and the screen is refreshed last.
 * Digit keys get StringClickListener with their digit and a position code from 1 to 6. Other keys
 * get KeypadClickListener with codes from 2 to 10.
 */
package app.budget.ui
import app.calendar.util.ViewUtils


import app.ui3.CalculatorView
import app.billing.settings.KeyboardDotTypeLoader
import app.billing.settings.KeyboardHeightScaleLoader
import app.billing.settings.KeyboardLayoutTypeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeypadBinder(private val screen: CalculatorView) {
	/**
	 * This is not an operator function, unlike the other actions, so callers must call invoke by
	 * name.
	 */
	suspend fun invoke() {
        val s = screen

		val keyboardScale = withContext(Dispatchers.IO) { KeyboardHeightScaleLoader()() }
        val layoutType = withContext(Dispatchers.IO) { KeyboardLayoutTypeLoader()() }
        
		val decimalMode = withContext(Dispatchers.IO) { KeyboardDotTypeLoader()() }

        // The height scale is converted to Float and queued with post, so it runs later on the
        // view's message queue rather than right away.
        s.post(PostRunnable(s, keyboardScale.toFloat()))

        // Layout 0 puts 1-2-3 on the top row and 7-8-9 on the bottom one; layout 1 swaps them
        val row1Start = if (layoutType == 0) 1 else 7
        s.binding.keyTopLeft.setText(row1Start.toString())
        s.binding.keyTopLeft.setOnClickListener(StringClickListener(s, row1Start.toString(), 1))

        val row1Mid = if (layoutType == 0) 2 else 8
        s.binding.keyTopCenter.setText(row1Mid.toString())
        s.binding.keyTopCenter.setOnClickListener(StringClickListener(s, row1Mid.toString(), 2))

        val row1End = if (layoutType == 0) 3 else 9
        s.binding.keyTopRight.setText(row1End.toString())
        s.binding.keyTopRight.setOnClickListener(StringClickListener(s, row1End.toString(), 3))

        // The middle row's text is never set here, so it stays the same in both layouts.
        s.binding.keyMiddleLeft.setOnClickListener(KeypadClickListener(s, 2))

        s.binding.keyMiddleCenter.setOnClickListener(KeypadClickListener(s, 3))

        s.binding.keyMiddleRight.setOnClickListener(KeypadClickListener(s, 4))

        // The bottom row tests layoutType == 1, so any layout value other than 0 or 1 shows 7-8-9
        // in both the top and bottom rows.
        val row3Start = if (layoutType == 1) 1 else 7
        s.binding.keyBottomLeft.setText(row3Start.toString())
        s.binding.keyBottomLeft.setOnClickListener(StringClickListener(s, row3Start.toString(), 4))

        val row3Mid = if (layoutType == 1) 2 else 8
        s.binding.keyBottomCenter.setText(row3Mid.toString())
        s.binding.keyBottomCenter.setOnClickListener(StringClickListener(s, row3Mid.toString(), 5))

        val row3End = if (layoutType == 1) 3 else 9
        s.binding.keyBottomRight.setText(row3End.toString())
        s.binding.keyBottomRight.setOnClickListener(StringClickListener(s, row3End.toString(), 6))

        // The two extra keys show "." and "00", swapped by the decimal setting
        s.binding.keyExtraLeft.setText(if (decimalMode == 0) "." else "00")
        // Both extra keys share the decimal mode and differ only in the index, 0 for left and 1
        // for right.
        s.binding.keyExtraLeft.setOnClickListener(DecimalPointClickListener(s, decimalMode, 0))

        s.binding.keyZero.setOnClickListener(KeypadClickListener(s, 5))

        // Mode 0 gives "." on the left and "00" on the right, and any other mode swaps them.
        s.binding.keyExtraRight.setText(if (decimalMode != 0) "." else "00")
        s.binding.keyExtraRight.setOnClickListener(DecimalPointClickListener(s, decimalMode, 1))

        s.binding.keyEquals.setOnClickListener(KeypadClickListener(s, 6))

        s.binding.keyClear.setOnClickListener(KeypadClickListener(s, 7))

        // A ready screen gets the apply label in white with a throttled handler and a two-line
        // keyboard button using code 9; otherwise the buttons use codes 8 and 10.
        if (s.isReady) {
            s.binding.applyButton.text = ViewUtils.getStringSafe(R.string.apply, "")
            s.binding.applyButton.setTextColor(ViewUtils.getColorCompat(R.color.white, 100))
            ViewUtils.setThrottledClickListener(s.binding.applyButton, EntryClickHandler(s, 28))

            s.binding.keyboardButton.setTextMaxLines(2)
            s.binding.keyboardButton.setTextSize(R.dimen.abc_text_size_small_material)
            s.binding.keyboardButton.setText(R.string.keyboard)
            s.binding.keyboardButton.setOnClickListener(KeypadClickListener(s, 9))

        } else {
            s.binding.applyButton.setText(2131886789)
            s.binding.applyButton.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
            // In this branch the apply click is not throttled.
            s.binding.applyButton.setOnClickListener(KeypadClickListener(s, 8))

            s.binding.keyboardButton.setTextMaxLines(1)
            s.binding.keyboardButton.setText(2131886788)
            s.binding.keyboardButton.setOnClickListener(KeypadClickListener(s, 10))

        }

        // Refresh runs only after every label and listener is in place.
        s.refresh()
    }
}
