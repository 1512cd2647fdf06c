/*
 * Lets an LruCache be read through getItem, giving null for absent keys.
 */
package com.quarilix.drive.data.source

import android.util.LruCache

fun <K, M> LruCache<K, M>.getItem(key: K): M? = get(key)
