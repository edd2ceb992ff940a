package app.bill.db


class DeleteBillsByIds(
    private val billIds: LongArray
) {

    suspend operator fun invoke() {
        // The spread passes each id as a separate vararg element.
        BillHolder.billDao.deleteByIds(*billIds)
    }
}
