/*
 * Defines the two string tags that name the right and left side.
 */
package com.cydatra.videotrimmerlibrary

class ActionSideType {
  companion object {
    const val RIGHT_SIDE = "RIGHT"
    const val LEFT_SIDE = "LEFT"
  }
}
