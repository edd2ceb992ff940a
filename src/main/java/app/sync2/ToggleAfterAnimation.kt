package app.sync2

import android.animation.ValueAnimator
import android.os.Build
import app.model.SwitchItem
import kotlinx.coroutines.delay

class ToggleAfterAnimation(private val owner: RefreshTokenJob, private val item: SwitchItem) {
    suspend operator fun invoke() {
        // getDurationScale needs API 33. At a scale of 0.5 the wait is 200 ms, and at 0 the toggle
        // happens at once.
        val f = if (Build.VERSION.SDK_INT >= 33) ValueAnimator.getDurationScale() else 1.0F
        delay((f * 400L).toLong())
        // Use the captured repository from the owner and emit a new item with toggled flag.
        owner.repository.setItems(
            arrayOf(item.copy(isFlag = !item.isFlag))
        )
    }
}
