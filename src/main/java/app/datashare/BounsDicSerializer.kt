package app.datashare

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** Reads and writes [BinderInterface] as its plain JSON value. */
object BounsDicSerializer : KSerializer<BinderInterface> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BinderInterface) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.value)

    override fun deserialize(decoder: Decoder): BinderInterface =
        BinderInterface(decoder.decodeSerializableValue(JsonElement.serializer()))
}
