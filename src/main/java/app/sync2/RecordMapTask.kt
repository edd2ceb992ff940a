/*
 * Suspend mapping step that keeps the contacts of the requested type, turns each into a
 * TitledItem, and sorts the items with SortByCountComparator using the defaults loaded from the
 * view model.
 */
package app.sync2

import app.account.Contact
import app.bill2.TitledItem

class RecordMapTask(
    private val dao: SettingsViewModel2
) : suspend (Int, List<Contact>) -> List<TitledItem> {
    public override suspend fun invoke(contactType: Int, ledgers: List<Contact>): List<TitledItem> {
        // The defaults are loaded before filtering, so the load still runs when no contact
        // matches.
        val defaults: Map<*, *> = dao.loadDefaults();
        val first: ArrayList<Contact> = ArrayList();
        for (element in ledgers) {
            val typeF: Int = element.contactType;
            if (typeF == contactType) {
                first.add(element);
            }
        };
        val collectionSizeOrDefault: Int = first.size;
        val mapCapacity: ArrayList<TitledItem> = ArrayList(collectionSizeOrDefault);
        for (element in first) {
            val contactId: Long = element.contactId;
            // Type 1 shows the number, every other type shows the note.
            val detail = if (contactType == 1) element.contactNumber else element.contactNote;
            // After filtering, this value always equals contactType.
            val contactNumber: Int = element.contactType;
            val name = element.contactName;
            mapCapacity.add(TitledItem(contactId, name, detail, contactNumber));
        };
        // An empty input or no match gives an empty list; sortedWith returns a new list and keeps
        // equal items in their filtered order.
        return mapCapacity.sortedWith(SortByCountComparator(1, defaults));
    }
}
