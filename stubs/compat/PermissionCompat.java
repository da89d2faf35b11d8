// Stands in for androidx.core.app.ActivityCompat under the name the app uses (requestPermissions, ...).
package compat;

public class PermissionCompat extends androidx.core.app.ActivityCompat {
}
