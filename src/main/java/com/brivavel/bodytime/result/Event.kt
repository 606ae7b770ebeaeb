package com.brivavel.bodytime.result

/**
 * Wraps data exposed through a LiveData that stands for an event, such as a navigation or a
 * dialog: the content is handed out once, so a re-attached observer does not act on it again.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time it is read and null on every later read.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // Marked before the content is returned, so a second observer of the same Event gets
            // null.
            hasBeenHandled = true
            content
        }
}
