/*
 * Declares a class whose only member is an empty companion object.
 */
package com.dorvofen.ninetofiveapp.core.mapper

class EventMapper {
    companion object
}
