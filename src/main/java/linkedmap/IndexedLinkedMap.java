/*
 * Linked map whose node lookup is a hash-index get instead of a list scan; removal unlinks through
 * that lookup, then drops the index entry.
 */
package linkedmap;

import java.util.HashMap;

public final class IndexedLinkedMap extends LinkedMap {
    public final HashMap index = new HashMap();

    @Override
    public final LinkedNode findNode(Object obj) {
        return (LinkedNode) this.index.get(obj);
    }

    @Override
    public final Object removeKey(Object obj) {
        Object removeKey = super.removeKey(obj);
        this.index.remove(obj);
        return removeKey;
    }
}
