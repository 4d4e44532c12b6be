/*
 * Carries one event: a type fixed at construction, plus a connection status and a byte payload set
 * afterwards; fields that are never set stay 0 or null.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

public class MessageEvent {
    /**
     * Intended values for messageType; the constructor accepts any int, not only these two.
     */
    public final static int MESSAGE_TYPE_CONNECT = 1;
    public final static int MESSAGE_TYPE_MSGEHC = 2;
    private int messageType;
    private int connectStatus;
    private byte[] message;

    public MessageEvent(int type) {
        this.messageType = type;
    }

    public int GetConnectStatus() {
        return connectStatus;
    }

    public byte[] GetMessage() {
        return message;
    }

    public int GetMessageType() {
        return messageType;
    }

    public void SetConnectStatus(int status) {
        connectStatus = status;
    }

    public void SetMessage(byte[] msg) {
        message = msg;
    }
}
