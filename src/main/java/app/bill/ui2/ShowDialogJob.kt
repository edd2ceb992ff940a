package app.bill.ui2

import app.settings.TagPickerFragment

/**
 * 显示标签选择对话框 — 加载卡片摘要后打开 TagPickerFragment
 */
class ShowDialogJob(
    private val host: BillEditFragment
) {
    /**
     * 加载卡片摘要并显示对话框
     *
     * 流程：
     * 1. 调用 loadCardSummary() 获取卡片列表
     * 2. 通过 TagPickerFragment.showTagPicker 显示对话框，选择回调为 ClickActionFunction(host, 9)
     */
    suspend fun run() {
        val picker = TagPickerFragment()
        // The card summary is loaded before the picker is shown; a selected tag is handled by
        // ClickActionFunction with 9.
        picker.showTagPicker(
            activityOwner = host.activity,
            items = host.getViewModel().loadCardSummary(),
            onTagSelected = ClickActionFunction(host, 9)
        )
    }
}
