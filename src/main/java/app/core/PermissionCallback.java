/*
 * Callback contract: implementers receive a permission request's int code through
 * validateRequestPermissionsRequestCode.
 */
package app.core;

public interface PermissionCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}
