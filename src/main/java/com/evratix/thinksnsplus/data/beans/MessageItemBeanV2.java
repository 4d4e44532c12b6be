package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class MessageItemBeanV2 implements Serializable {
    private static final long serialVersionUID = 1L;
}
