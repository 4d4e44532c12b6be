// Stand-in for SwipeLayout (com.daimajia.swipe), whose served build is tied to the old support RecyclerView: only the
// members this project calls, written for androidx RecyclerView.
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        Single,
        Multiple
    }
}
