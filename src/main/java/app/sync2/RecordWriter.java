package app.sync2;

import app.data.EntryPayload;
import app.util.JsonProvider;

/**
 * Writes a single serialized EntryPayload to the builder. Only the record's id and the given name
 * are taken from the inputs.
 */
public final class RecordWriter implements x6.l_2 {
    public final int kind;
    public final EntryPayload record;
    public final String name;

    public RecordWriter(EntryPayload entryPayload, String name, int kind) {
        this.kind = kind;
        this.record = entryPayload;
        this.name = name;
    }

    @Override
    public final Object invoke(Object builder) {
        int kind = this.kind;
        N3.b_2 openEntry = (N3.b_2) builder;
        // Kind 0 puts the name in the second constructor slot. Any other kind puts it in the third
        // slot and leaves the second null.
        switch (kind) {
            case 0:
                V6.c_2 json = JsonProvider.getJson();
                long id = this.record.id;
                String name = this.name;
                EntryPayload row = new EntryPayload(id, name, (String) null, 246);
                json.getClass();
                openEntry.f(json.b(EntryPayload.Companion.serializer(), row));
                return j6.q_2.a;
            default:
                V6.c_2 json2 = JsonProvider.getJson();
                long id2 = this.record.id;
                EntryPayload row2 = new EntryPayload(id2, (String) null, this.name, 190);
                json2.getClass();
                openEntry.f(json2.b(EntryPayload.Companion.serializer(), row2));
                return j6.q_2.a;
        }
    }
}
