/*
 * Callback a list uses to hand over the item of type T that was clicked.
 */
package com.quarilix.drive.common.ui

interface ItemListener<T> {
    fun onClick(item: T)
}
