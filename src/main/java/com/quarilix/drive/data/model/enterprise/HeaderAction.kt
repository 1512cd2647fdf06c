/*
 * A home action with no payload; being an object, one instance is shared.
 */
package com.quarilix.drive.data.model.enterprise

object HeaderAction: HomeAction()
