/*
 * Fills a class descriptor with two elements built from the key and value serializers. The
 * elements are named key and value for kind 0, and first and second for any other kind. The order
 * of the calls fixes their indices at 0 and 1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerialPairDescriptor(
  private var keySerializer: KSerializer<*>,
  private var valueSerializer: KSerializer<*>,
  private var kind: Int) : Function1<ClassSerialDescriptorBuilder, Unit> {

  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    when (kind) {
      0 -> {
        builder.element(elementName = "key", descriptor = this.keySerializer.descriptor)
        builder.element(elementName = "value", descriptor = this.valueSerializer.descriptor)
      }

      else -> {
        builder.element(elementName = "first", descriptor = this.keySerializer.descriptor)
        builder.element(elementName = "second", descriptor = this.valueSerializer.descriptor)
      }
    }
  }
}
