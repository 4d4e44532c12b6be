/*
 * Builds a nested, Java-serializable payload: a type string plus a DataBean, which holds a real
 * name, a phone number and an IdCardBean of four strings. Each level is filled through its
 * setters, and an unset level is simply null, so readers must check getData() and getId_card()
 * before going deeper.
 */
package com.evratix.thinksnsplus.data.beans.evdenex;

import java.io.Serializable;

public class CommitVerification implements Serializable {
    private static final long serialVersionUID = 1L;
    private DataBean data;
    private String type;

    public CommitVerification() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static, so it keeps no link to an outer CommitVerification and can be created and serialized
     * on its own, as VerificationStateBean does with its data field.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private IdCardBean id_card;
        private String real_name;
        private String phone_number;

        public DataBean() {
        }

        public IdCardBean getId_card() {
            return id_card;
        }

        public void setId_card(IdCardBean id_card) {
            this.id_card = id_card;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }
    }

    /**
     * Also static and separate from DataBean, which reaches it only through its id_card field.
     */
    public static class IdCardBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String face;
        private String front;
        private String number;
        private String rear;

        public IdCardBean() {
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFront() {
            return front;
        }

        public void setFront(String front) {
            this.front = front;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRear() {
            return rear;
        }

        public void setRear(String rear) {
            this.rear = rear;
        }
    }
}
