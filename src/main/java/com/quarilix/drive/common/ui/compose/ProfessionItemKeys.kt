/*
 * Maps a grid index to a key by applying key to the item at that index.
 */
package com.quarilix.drive.common.ui.compose

class ProfessionItemKeys(private val key: (Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
