/*
 * Wraps a downstream FlowCollector so each emitted list is filtered using params before
 * delegate.emit. One instance keeps a single kind for its lifetime. Every branch forwards exactly
 * one list per input, possibly empty, so downstream gets as many emissions as upstream.
 */
package app.sync2

import P3.ListHelper
import app.common.AppUtils
import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector

// 按 kind 处理账单列表后交给下游：0、1 先预处理，0 再去掉隐藏项；2 按账户过滤；3 按账本与时间范围过滤；
// 除 2、3 外，showAll 为 false 时还会做可见性过滤
class TaskFilterCollector(
    private val delegate: FlowCollector<Any?>,
    private val params: FilterParams,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * For kinds 0 to 3, value must be a list of Bill, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = ListHelper.prepare(value as List<Bill>)
                val filtered = if (params.showAll) list else AppUtils.filterVisible(list)
                val result = ArrayList<Bill>()
                for (item in filtered) {
                    // Hidden bills are dropped after the visibility filter, so kind 0 emits a
                    // subset of what kind 1 would emit for the same input.
                    if (!item.isHidden()) result.add(item)
                }
                delegate.emit(result)
            }
            1 -> {
                val list = ListHelper.prepare(value as List<Bill>)
                val filtered = if (params.showAll) list else AppUtils.filterVisible(list)
                delegate.emit(filtered)
            }
            2 -> {
                val list = value as List<Bill>
                // An accountId of -1 disables this filter and the list passes through as is. With
                // accountId 5, only bills whose accountId is 5 are kept.
                val filtered = if (params.accountId != -1L) {
                    list.filter { it.accountId == params.accountId }
                } else {
                    list
                }
                delegate.emit(filtered)
            }
            3 -> {
                val src = value as List<Bill>
                val result = ArrayList<Bill>()
                for (d in src) {
                    // A bookId of 0 matches every book. The time range is inclusive at both ends,
                    // so startTime 100 and endTime 200 keep times 100 and 200. If startTime
                    // exceeds endTime, nothing is kept.
                    if ((params.bookId == 0L || params.bookId == d.bookId) &&
                        d.time in params.startTime..params.endTime) {
                        result.add(d)
                    }
                }
                delegate.emit(result)
            }
            else -> {
                // Other kinds take a list of any element type. A value that is not a List throws
                // ClassCastException.
                val filtered = if (params.showAll) value as List<Any?> else AppUtils.filterVisible(value as List<Any?>)
                delegate.emit(filtered)
            }
        }
    }
}
