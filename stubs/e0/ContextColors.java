// Stands in for androidx.core.content.ContextCompat under the name the app uses (getColor, checkSelfPermission, ...).
package e0;

public class ContextColors extends androidx.core.content.ContextCompat {
}
