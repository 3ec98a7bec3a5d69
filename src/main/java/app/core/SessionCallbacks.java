/*
 * Callback interface with onReset and an onUpdate that receives PsshData and UpdateInfo.
 */
package app.core;

public interface SessionCallbacks extends IntrinsicSource {
    void onReset();

    void onUpdate(PsshData psshData, UpdateInfo updateInfo);
}
