/*
 * Holds a key and a show flag read from the JSON fields id and show, and @Keep keeps the class for
 * shrinkers. Equality and hashing both use the two fields, so equal models hash alike.
 */
package com.app.recover.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RecoverDetailModel(
    @SerializedName("id")
    val key: String = "1234567",
    @SerializedName("show")
    val show: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoverDetailModel) return false
        return key == other.key && show == other.show
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // For example, a key with hash h and show true gives 31h + 1.
        result = 31 * result + (if (show) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "(value : $key value : $show)"
    }
}
