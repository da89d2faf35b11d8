/*
 * ClassCastException with a fixed message for casting null to Float.
 */
package app.cast

class NullFloatCastException : ClassCastException("null cannot be cast to non-null type kotlin.Float")
