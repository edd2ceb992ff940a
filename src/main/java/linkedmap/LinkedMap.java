/*
 * Doubly linked list of key-value nodes with head and tail pointers and a count, walked from head
 * to tail. Each iterator is registered in a weak map so that removals can notify the iterators
 * still in use. Iterators no longer referenced drop out of that map once collected. equals,
 * hashCode and toString all walk the nodes through such iterators.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    public LinkedNode head;
    /**
     * Only the keys matter here, as every stored value is Boolean.FALSE; the weak keys let unused
     * iterators be garbage collected.
     */
    public final WeakHashMap liveIterators = new WeakHashMap();
    public int size = 0;
    public LinkedNode tail;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (linkedMapIterator.hasNext()) {
                LinkedMapIterator linkedMapIterator2 = (LinkedMapIterator) it2;
                if (linkedMapIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) linkedMapIterator.next();
                    Object next = linkedMapIterator2.next();
                    // Entries are compared pairwise in list order, so two maps holding the same
                    // entries in a different order are not equal.
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        return false;
                    }
                    continue;
                }
            }
            if (linkedMapIterator.hasNext() || ((LinkedMapIterator) it2).hasNext()) {
                return false;
            }
            z = true;
            return z;
        }
    }

    public LinkedNode findNode(Object obj) {
        LinkedNode linkedNode = this.head;
        // Linear scan from the head using the node key's equals; returns null when no key matches.
        while (linkedNode != null && !linkedNode.key.equals(obj)) {
            linkedNode = linkedNode.next;
        }
        return linkedNode;
    }

    public Object removeKey(Object obj) {
        LinkedNode findNode = findNode(obj);
        if (findNode == null) {
            // A missing key and a key mapped to null both return null.
            return null;
        }
        this.size--;
        // Live iterators are told about the removal before the node is unlinked
        if (!this.liveIterators.isEmpty()) {
            // Every registered iterator is notified, including ones from finished loops that the
            // garbage collector has not yet cleared.
            for (RemovalListener onRemoval : (Set<RemovalListener>) this.liveIterators.keySet()) {
                onRemoval.onRemoval(findNode);
            }
        }
        // Unlinking patches the neighbours and moves head or tail when the removed node sat at an
        // end; removing the only node empties both.
        LinkedNode linkedNode = findNode.prev;
        if (linkedNode != null) {
            linkedNode.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        linkedNode = findNode.next;
        if (linkedNode != null) {
            linkedNode.prev = findNode.prev;
        } else {
            this.tail = findNode.prev;
        }
        findNode.prev = null;
        findNode.next = null;
        return findNode.value;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (!linkedMapIterator.hasNext()) {
                return i;
            }
            // The hash is the sum of the entry hashes, so it does not depend on order.
            i += ((Map.Entry) linkedMapIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        Iterator linkedMapIterator = new LinkedMapIterator(this.head, this.tail, 0);
        // Every call registers the new iterator, so equals, hashCode and toString register theirs
        // too.
        this.liveIterators.put(linkedMapIterator, Boolean.FALSE);
        return linkedMapIterator;
    }

    @Override
    public final String toString() {
        // Formats as [e1, e2] using each entry's toString; an empty map gives [].
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator it = iterator();
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (linkedMapIterator.hasNext()) {
                stringBuilder.append(((Map.Entry) linkedMapIterator.next()).toString());
                if (linkedMapIterator.hasNext()) {
                    stringBuilder.append(", ");
                }
            } else {
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
        }
    }
}
