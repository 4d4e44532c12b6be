/*
 * Empty serializable type; it has no fields, so its serialized form carries no data of its own.
 */
package com.evratix.thinksnsplus.data.beans.home;

import java.io.Serializable;

public class NewActionBean implements Serializable {
}
