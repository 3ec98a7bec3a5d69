/*
 * Passes its StateMessage unchanged to BaseStateHolder's constructor and adds nothing else.
 */
package app.core;

public final class ChannelStateHolder extends BaseStateHolder {

    public ChannelStateHolder(StateMessage me) {
        super(me);
    }

}
