/*
 * Reads and writes ValueType.Country as the bare CountryValueItem object it wraps, with JSON null
 * standing for an absent country.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.CountryValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeCountrySerializer : KSerializer<ValueType.Country> {

	val countryItemSerializer = CountryValueItem.serializer()

	/**
	 * Reuses the item's descriptor structure under the serial name "Country", so the wrapper adds
	 * no nesting.
	 */
	override val descriptor = SerialDescriptor("Country", countryItemSerializer.descriptor)

	override fun deserialize(decoder: Decoder): ValueType.Country {
		return ValueType.Country(
			value = if (decoder.decodeNotNullMark()) {
				decoder.decodeSerializableValue(countryItemSerializer)
			} else {
				null
			}
		)
	}

	override fun serialize(encoder: Encoder, value: ValueType.Country) {
		// A null value is written as JSON null, which the null branch in deserialize reads back as
		// null.
		value.value?.let { encoder.encodeSerializableValue(countryItemSerializer, it) } ?: encoder.encodeNull()
	}
}
