/*
 * Republishes installments whenever the installment data changes. The dao's database, the
 * "Installment" table name array and a BillItemTypes value feed a flow chain ending in
 * MapInstallments with the withGap flag. The chain runs on the IO dispatcher and each emission
 * goes to StateUpdater.
 */
package app.sync2

import app.sync1.BillItemTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadInstallments(private val shopStats: InstallmentViewModel, private val withGap: Boolean) {
    suspend operator fun invoke() {
        val dao = this.shopStats.installmentRepository.dao
        val ss = arrayOf("Installment")
        K6.Q_2.n(
            K6.Q_2.o(
                O1.a_2.e(dao.db, ss, BillItemTypes(6)),
                K6.z_2(9, this.shopStats, null)
            ),
            MapInstallments(this.shopStats, this.withGap, null)
        )
            .flowOn(Dispatchers.IO)
            .collect(StateUpdater(this.shopStats, 16))
    }
}
