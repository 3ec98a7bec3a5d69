/*
 * Acts as a builder for a ProtoMessageBase by handing the wrapped message straight to
 * BaseStateHolder.
 */
package app.core;

public final class DeviceProfileBuilder extends BaseStateHolder {
    public DeviceProfileBuilder(ProtoMessageBase message) {
        super(message);
    }
}
