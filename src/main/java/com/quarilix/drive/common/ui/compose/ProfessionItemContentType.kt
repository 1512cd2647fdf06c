/*
 * Content-type lookup for grid items that reads the item at index but always returns null.
 */
package com.quarilix.drive.common.ui.compose

class ProfessionItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
