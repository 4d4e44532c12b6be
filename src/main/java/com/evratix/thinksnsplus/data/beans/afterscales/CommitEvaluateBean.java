/*
 * Wraps an evaluation as a type string plus a nested CommitData that holds a remark and a star
 * rating, matching the data/type layout in the sample comment.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;

public class CommitEvaluateBean implements Serializable{

    /**
     * data : {"remark":"测试","star":5}
     * type : complex
     */

    private CommitData data;
    private String type;

    public CommitData getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(CommitData data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Plain holder for the two evaluation values; it is Serializable so the outer bean can be
     * serialized with it.
     */
    public static class CommitData implements Serializable{
        /**
         * remark : 测试
         * star : 5
         */

        private String remark;
        /**
         * Kept as a String although the sample shows the number 5, so callers turn a rating into
         * text, for example "5", before setting it.
         */
        private String star;

        public String getRemark() {
            return remark;
        }

        public String getStar() {
            return star;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStar(String star) {
            this.star = star;
        }
    }
}
