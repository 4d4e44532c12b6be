/*
 * Carries three values for one request: a code string, an id and a list of client express entries,
 * each stored and returned without checks.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class CommitChangeKdCodeBean implements Serializable{


    /**
     * code : 1234567890
     * express_list_client : ["FEDEX"]
     * id : 2222
     */

    private String code;
    private String id;
    /**
     * This is a list although the sample shows one entry, so more than one value can be sent; the
     * setter keeps the caller's list reference.
     */
    private List<String> express_list_client;

    public String getCode() {
        return code;
    }

    public List<String> getExpress_list_client() {
        return express_list_client;
    }

    public String getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpress_list_client(List<String> express_list_client) {
        this.express_list_client = express_list_client;
    }

    public void setId(String id) {
        this.id = id;
    }
}
