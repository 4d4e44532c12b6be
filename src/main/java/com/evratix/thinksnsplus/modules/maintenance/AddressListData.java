package com.evratix.thinksnsplus.modules.maintenance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Shop (dealer) receiving addresses, listed under data. device_name maps each entry to the
 * product model the address accepts; a batch repair order keeps all its products at one address id.
 */
public class AddressListData implements Serializable {

    private int id;
    private int status;
    private Map<Integer, String> device_name;
    private List<AddressListData> data;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public Map<Integer, String> getDevice_name() {
        return device_name;
    }

    public List<AddressListData> getData() {
        return data;
    }
}
