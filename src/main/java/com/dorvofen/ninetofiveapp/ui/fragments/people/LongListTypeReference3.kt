/*
 * A third Jackson TypeReference, carrying the element type List<Long>.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import com.fasterxml.jackson.core.type.TypeReference

internal class LongListTypeReference3 : TypeReference<List<Long>>() {
}
