/*
 * Encodes the list as a JSON string array under the key chartColorsLoader2 reads, so the two must
 * share the key and serializer.
 */
package app.settings2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

suspend fun chartColorsSaver2(data: List<String>) =
    PrefsStore.setString(
        PrefsStore.store,
        "key_charts_colors",
        JsonProvider.json().encodeToString(
            ListSerializer(String.serializer()),
            data
        )
    )
