/*
 * A two-way choice between SINGLE and MULTIPLE that carries no other data.
 */
package com.quarilix.drive.feature.mileage

enum class Type {
    SINGLE, MULTIPLE
}
