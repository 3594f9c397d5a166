/*
 * An unchecked exception type for location failures, carrying no message or cause.
 */
package com.valvator.common.location

class LocationFailException() : RuntimeException() {
}
