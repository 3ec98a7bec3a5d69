// Stand-in for Huawei push's RemoteMessage (not served): the data, sent time and TTL OneSignal reads.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;
    private final long sentTime;
    private final int ttl;

    public RemoteMessage(String data, long sentTime, int ttl) {
        this.data = data;
        this.sentTime = sentTime;
        this.ttl = ttl;
    }

    public String getData() { return data; }

    public long getSentTime() { return sentTime; }

    public int getTtl() { return ttl; }
}
