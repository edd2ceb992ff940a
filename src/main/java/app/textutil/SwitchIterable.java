/*
 * Wraps one source object as a Kotlin Sequence whose iterator is chosen by kind: the characters of
 * a String, the iterator of an Iterable, two iterators constructed from this instance, or the
 * source itself used as an Iterator.
 */
package app.textutil;

import app.collections.BindIterator;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SwitchIterable implements Sequence {
    public final int kind;
    public final Object source;

    public SwitchIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0: {
                return new CharIterator((String) source);
            }
            case 1 : {
                return ((Iterable) this.source).iterator();
            }
            case 2 : {
                return new app.iterators.SourceIterator(this);
            }
            case 3 : {
                return new BindIterator(this);
            }
            default :
                // Hands back the same iterator object on every call, so later iterations resume
                // where earlier ones stopped.
                return (Iterator) source;
        }
    }
}
