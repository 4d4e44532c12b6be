/*
 * Declares a class with no members, fields or behavior.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

class ParticerViewFragment {
}
