/*
 * Represents a note with a creation time, a category key and a mutable selected flag, serialized
 * through NoteUiStateSerializer, which is reached via Companion. equals and hashCode depend on the
 * note text alone, so two states with the same note but different times or keys are equal.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NoteUiState {

    public static final CategoryKeys Companion;

    public final String note;
    public final long time;
    public final String categoryKey;
    public boolean selected;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoteUiState)) {
            return false;
        } else {
            NoteUiState state = (NoteUiState) other;
            String otherNote = state.note;
            return Intrinsics.areEqual(this.note, otherNote);
        }
    }

    @Override
    public final int hashCode() {
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }

    static {
        Companion = new CategoryKeys();
    }

    /**
     * Stamps time with the current wall-clock milliseconds, and selected keeps Java's default of
     * false.
     */
    public NoteUiState(String note, String categoryKey) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        this.note = note;
        this.time = currentTimeMillis;
        this.categoryKey = categoryKey;
    }

    /**
     * Called by the serializer. In seenMask, bit 1 means note was read, bit 2 time, bit 4
     * categoryKey and bit 8 selected. categoryKey is mandatory; a missing note becomes "", a
     * missing time becomes the current clock reading and a missing selected becomes false.
     */
    public NoteUiState(int seenMask, String note, long time, String categoryKey, boolean selected) {
        if (4 != (seenMask & 4)) {
            // This call always throws, so the throw on the next line is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, NoteUiStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seenMask & 1) == 0) {
            note = "";
        }

        this.note = note;
        if ((seenMask & 2) == 0) {
            time = System.currentTimeMillis();
        }

        this.time = time;
        this.categoryKey = categoryKey;
        if ((seenMask & 8) == 0) {
            selected = false;
        }

        this.selected = selected;
    }
}
