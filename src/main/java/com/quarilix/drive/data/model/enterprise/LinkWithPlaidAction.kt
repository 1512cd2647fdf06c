/*
 * Data-free home action; every reference shares one singleton instance.
 */
package com.quarilix.drive.data.model.enterprise

object LinkWithPlaidAction : HomeAction()
