/*
 * Produces values lazily for a SequenceSource in one of two modes fixed by the constructor. In
 * mode 0, state records whether the next value is still to be computed, is ready, or the run has
 * ended. hasNext and next both compute on demand through advance, so a value is produced once
 * however many times hasNext is called. In mode 1, current holds the origin list's iterator, and
 * state counts the index handed to the transform.
 */
package app.binding

import app.transform.IndexedTransform
import java.util.NoSuchElementException

/**
 * Iterator over a [SequenceSource]. In mode 0 it generates values until one is null;
 * in mode 1 it transforms the source's items together with their index.
 */
class SequenceIterator : Iterator<Any?> {
    /**
     * In mode 0, -2 means nothing has been generated yet, -1 means the last value was returned and
     * the next must be computed, 1 means a value is waiting and 0 means the sequence has ended. In
     * mode 1 it is the index of the next item, starting at 0.
     */
    var state: Int = 0
    var current: Any? = null

    constructor(sequence: SequenceSource) {
        mode = 0
        source = sequence
        state = -2
    }

    constructor(sequence: SequenceSource, marker: Byte) {
        mode = 1
        source = sequence
        current = (sequence.origin as ItemList).iterator()
    }

    fun advance() {
        val sequence = source as SequenceSource
        current = when {
            // The first computation calls origin with no argument, and each later one passes the
            // previous value to operation. For example, an origin returning 1 and an operation
            // doubling below 8, else null, yield 1, 2, 4 and then stop.
            state == -2 -> (sequence.origin as Function0<Any?>).invoke()
            else -> (sequence.operation as Function1<Any, Any?>).invoke(current!!)
        }
        state = if (current == null) 0 else 1
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            if (state < 0) {
                advance()
            }
            state == 1
        }

        else -> (current as Iterator<*>).hasNext()
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            if (state < 0) {
                advance()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = current
            // Setting -1 defers computing the following value until hasNext or next is called
            // again.
            state = -1
            result!!
        }
        else -> {
            val sourceClass = (source as SequenceSource).operation as IndexedTransform
            // The post-increment passes the current index and then counts up. Once the counter
            // wraps past Int.MAX_VALUE to a negative value, next throws rather than handing out a
            // negative index.
            val checkOperation = state++
            if (checkOperation < 0) {
                throw ArithmeticException("Index overflow")
            }
            sourceClass.invoke(checkOperation, (current as Iterator<*>).next())
        }
    }

    val source: ItemList
    val mode: Int
}
