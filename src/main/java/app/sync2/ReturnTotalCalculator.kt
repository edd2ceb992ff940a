/*
 * Suspend job that totals returned amounts across bill records and returns the total negated. For
 * each record it looks up bills by a name built from the record id and keeps those whose type
 * equals the status view model's current status code. It sums their return amounts and converts
 * that sum from the record's currency to the filter currency.
 */
package app.sync2

import app.account.Currency2
import app.account.Bill
import app.bill2.BillRecord
import app.account2.LedgerCategoryStore
import app.common.GeometryUtils
import kotlinx.coroutines.CoroutineScope

class ReturnTotalCalculator(
    private val links: List<BillRecord>,
    private val repository: StatusViewModel,
    private val filter: Currency2
) : suspend (CoroutineScope) -> Double {
    public override suspend fun invoke(coroutineScope: CoroutineScope): Double {
        val iterator: Iterator<BillRecord> = links.iterator();
        var total: Double = 0.0;
        // Returned amounts are reported as a negative total.
        val sign: Double = -1.0;
        if (!iterator.hasNext()) {
            // With no records this is -1.0 times 0.0, which gives -0.0 in floating point.
            return sign * total;
        };
        var link: BillRecord = iterator.next();
        while (true) {
            // The service is fetched and cast again for each record, and the status code is read
            // again for each bill.
            val store: LedgerCategoryStore = repository.getService() as LedgerCategoryStore;
            val fetchCategoryByName: Iterable<*> =
                store.fetchCategoryByName("return_bill_link_".plus(link.id));
            val first: ArrayList<Bill> = ArrayList();
            for (element in fetchCategoryByName) {
                val billTypeF: Int = (element as Bill).billType;
                if (billTypeF == repository.getStatusCode().value) {
                    first.add(element);
                }
            };
            var sum: Double = 0.0;
            val p1: Iterator<Bill> = first.iterator();
            while (p1.hasNext()) {
                val returnAmountF: Double = p1.next().returnAmount();
                sum = returnAmountF + sum;
            };
            // Example: record sums of 10 and 5, converted to 12 and 5, give a total of 17 and a
            // result of -17.
            total = total + GeometryUtils.convert(
                sum,
                link.currency,
                filter
            );
            if (!iterator.hasNext()) {
                return sign * total;
            }
            link = iterator.next();
        }
    }
}
