/*
 * Function applied to a BodyRequest. It sets the request body to the JSON encoding of an
 * EntryPayload built from the held record's id and the held name, with kind choosing which
 * constructor slot the name goes into.
 */
package app.sync2;

import app.data.EntryPayload;
import app.background.AppUtils;

public final class RecordWriter implements kotlin.jvm.functions.Function1 {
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
        com.drake.net.request.BodyRequest openEntry = (com.drake.net.request.BodyRequest) builder;
        switch (kind) {
            // Kind 0 puts the name in the second constructor slot, leaves the third null, and
            // passes 246 as the last argument.
            case 0:
                kotlinx.serialization.json.Json json = AppUtils.getJson();
                long id = this.record.id;
                String name = this.name;
                EntryPayload row = new EntryPayload(id, name, (String) null, 246);
                // getClass() only forces a null check on the Json instance before encoding.
                json.getClass();
                openEntry.json(json.encodeToString(EntryPayload.Companion.serializer(), row));
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 puts the name in the third slot, leaves the second null, and
            // passes 190 as the last argument.
            default:
                kotlinx.serialization.json.Json json2 = AppUtils.getJson();
                long id2 = this.record.id;
                EntryPayload row2 = new EntryPayload(id2, (String) null, this.name, 190);
                json2.getClass();
                openEntry.json(json2.encodeToString(EntryPayload.Companion.serializer(), row2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
