/*
 * Toggles a budget's selected flag after a delay sized to match the animation length.
 */
package app.sync2

import android.animation.ValueAnimator
import android.os.Build
import app.account.Budget
import kotlinx.coroutines.delay

class AnimationScaleUpdater ( private val owner: BudgetViewModel, private val budget: Budget) {
    suspend operator fun invoke()
    {
        var duration = 400L
        // Android 13 及以上，可用系统统一的动画速度比例因子计算结果。
        if (Build.VERSION.SDK_INT >= 33) {
            // A scale of 0.5 gives 200 ms, and a scale of 0 skips the wait entirely.
            duration = (ValueAnimator.getDurationScale() * duration).toLong()
        }
        // 延时上述速度后更新选中状态。
        delay(duration)
        owner.budgetRepository.value.update(
            budget.copy(selected = !budget.selected)
        )
    }
}
