/*
 * Holds only an int id, which reads as 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;

public class ProblemCategrouryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;

    public ProblemCategrouryBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
