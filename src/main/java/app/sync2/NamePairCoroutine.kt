/*
 * Runs OwnerNamesTask on Dispatchers.IO with the bills and the current MemberRepository. It
 * returns the names of the task's two results as a pair.
 */
package app.sync2

import java.util.ArrayList

import app.account.Bill
import k3.OwnerNamesTask
import kotlinx.coroutines.withContext
import app.sync.MemberRepository
import kotlinx.coroutines.Dispatchers

// 在 H6.M_2.b 上加载两个对象后取出各自的名称
class NamePairCoroutine(
    private val items: ArrayList<Bill>
) {
    suspend fun run(): Pair<String, String> {
        val results = MemberRepository.current.let { holder ->
            withContext(Dispatchers.IO, OwnerNamesTask(items, holder, true))
        }
        return Pair(results.first.name(), results.second.name())
    }
}
