// Stand-in for UMP FormError.
package com.google.android.ump;

/**
 * Unlike UMP's FormError, this one has no getErrorCode; the code sits in field a.
 */
public class FormError {
    public final int a;
    public final String b;

    public FormError(int errorCode, String message) { a = errorCode; b = message; }

    public String getMessage() { return b; }
}
