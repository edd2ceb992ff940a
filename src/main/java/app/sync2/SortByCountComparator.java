/*
 * Orders items by the Integer count looked up in counts, and kind chooses the item type and key: 0
 * uses BillRecord by billId, 1 uses TitledItem by timestamp, and other kinds use SavingGoal by id.
 * For kinds 0 and 1, missing keys count as 0. y6.l_2.f compares the two counts.
 */
package app.sync2;

import app.account.SavingGoal;
import java.util.Comparator;
import java.util.Map;
import app.bill2.BillRecord;
import app.bill2.TitledItem;

public final class SortByCountComparator implements Comparator {
    public final int kind;
    public final Map counts;

    public SortByCountComparator(int kind, Map counts) {
        super();
        this.kind = kind;
        this.counts = counts;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch(this.kind) {
            case 0: {
                // counts must map Long keys to Integer values. Keys of another boxed type never
                // match, and values of another type throw on the cast.
                Long firstId = ((BillRecord)a).billId;
                Integer zero = 0;
                return y6.l_2.f(((Integer)this.counts.getOrDefault(firstId, zero)), ((Integer)this.counts.getOrDefault(((BillRecord)b).billId, 0)));
            }
            case 1: {
                Long firstKey = ((TitledItem)a).timestamp;
                Integer zero = 0;
                return y6.l_2.f(((Integer)this.counts.getOrDefault(firstKey, zero)), ((Integer)this.counts.getOrDefault(((TitledItem)b).timestamp, 0)));
            }
            default: {
                // goals without a count fall back to their own id
                SavingGoal first = (SavingGoal)a;
                Long firstId = first.id;
                // The cast keeps only the low 32 bits of the id. Example: with counts {1→3}, goal
                // id 1 compares as 3 and goal id 7 as 7.
                Integer fallback = (int)first.id;
                Integer firstCount = (Integer)this.counts.getOrDefault(firstId, fallback);
                SavingGoal second = (SavingGoal)b;
                return y6.l_2.f(firstCount, ((Integer)this.counts.getOrDefault(second.id, (int)second.id)));
            }
        }
    }
}
