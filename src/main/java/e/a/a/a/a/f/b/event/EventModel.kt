/*
 * Pairs an event key string with an optional payload of any type.
 */
package e.a.a.a.a.f.b.event

data class EventModel(
    val key: String,
    val value: Any?
)
