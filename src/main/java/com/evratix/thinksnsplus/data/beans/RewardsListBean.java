package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Empty serializable type that holds only a version id, with no fields or methods.
 */
public class RewardsListBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
