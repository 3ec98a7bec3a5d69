/*
 * Holds a suspicious app's package info, detection reasons and optional permissions, and moves
 * them through Android Parcels. writeToParcel writes the package info, a count-prefixed list of
 * reasons, then a 0/1 presence flag and a count-prefixed permission list; the nested Creator,
 * exposed as CREATOR, reads these values back in the same order. toString builds its text by
 * passing byte arrays through transformBytes, a companion routine that changes both of its array
 * arguments in place inside a loop driven by an integer state.
 */
package com.zallador.talsec_security.security.api

import android.content.pm.PackageInfo
import android.os.Parcel
import android.os.Parcelable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Class providing information about a detected suspicious app installed in the device, its detected reasons and permissions (optional).
 *
 * @param packageInfo contains [android.content.pm.PackageInfo] information about the detected suspicious app
 * @param reasons contains detected reasons why the app was detected as suspicious
 * @param permissions (optional) contains permissions that are requested by the suspicious app
 *
 */
data class SuspiciousAppInfo(val packageInfo: PackageInfo, val reasons: Set<String>, val permissions: Set<String>?) : Parcelable {
    /**
     * Two instances are equal only when package info, reasons and permissions all match; a null
     * permissions set matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SuspiciousAppInfo

        if (packageInfo != other.packageInfo) return false
        if (reasons != other.reasons) return false
        if (permissions != other.permissions) return false

        return true
    }

    /**
     * Hashes only the package name, so infos that differ only in reasons or permissions share a
     * bucket while equals still tells them apart.
     */
    override fun hashCode(): Int {
        return packageInfo.packageName.hashCode()
    }

    override fun toString(): String {
        // Each label around the field values comes from a byte array transformed in place and then
        // decoded as UTF-8; interning lets repeated calls share one String instance.
        val charset: Charset = StandardCharsets.UTF_8
        val beforePackageInfoBytes = byteArrayOf()
        transformBytes(beforePackageInfoBytes, byteArrayOf())
        val beforePackageInfo = String(beforePackageInfoBytes, charset).intern()
        val beforeReasonsBytes = byteArrayOf()
        transformBytes(beforeReasonsBytes, byteArrayOf())
        val beforeReasons = String(beforeReasonsBytes, charset).intern()
        val beforePermissionsBytes = byteArrayOf()
        transformBytes(beforePermissionsBytes, byteArrayOf())
        val beforePermissions = String(beforePermissionsBytes, charset).intern()
        val afterPermissionsBytes = byteArrayOf(-10)
        transformBytes(afterPermissionsBytes, byteArrayOf())
        val afterPermissions = String(afterPermissionsBytes, charset).intern()
        return "${beforePackageInfo}${packageInfo}${beforeReasons}${reasons}${beforePermissions}${permissions}${afterPermissions}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator.createFromParcel reads exactly this sequence, so the order matters. Example: reasons
     * {"root","hook"} with null permissions writes the package info, 2, "root", "hook", 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(packageInfo, flags)
        parcel.writeInt(reasons.size)
        for (reason in reasons) {
            parcel.writeString(reason)
        }
        // The 0/1 int records whether a permission list follows, which keeps null distinct from an
        // empty set.
        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permissions.size)
            for (permission in permissions) {
                parcel.writeString(permission)
            }
        }
    }

    class Creator : Parcelable.Creator<SuspiciousAppInfo> {
        override fun createFromParcel(parcel: Parcel): SuspiciousAppInfo {
            // The class loader lets the Parcel resolve PackageInfo; the non-null assertion throws
            // if this slot held null.
            val packageInfo = parcel.readParcelable<PackageInfo>(SuspiciousAppInfo::class.java.classLoader)!!
            val reasonsSize = parcel.readInt()
            // LinkedHashSet keeps the order in which strings were written, but a string read twice
            // is stored once.
            val reasons = LinkedHashSet<String?>(reasonsSize)
            for (i in 0 until reasonsSize) {
                reasons.add(parcel.readString())
            }
            val permissions: LinkedHashSet<String?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val permissionsSize = parcel.readInt()
                val list = LinkedHashSet<String?>(permissionsSize)
                for (i in 0 until permissionsSize) {
                    list.add(parcel.readString())
                }
                list
            }

            // Strings are added as read, without null checks
            @Suppress("UNCHECKED_CAST")
            return SuspiciousAppInfo(packageInfo, reasons as Set<String>, permissions as Set<String>?)
        }

        override fun newArray(size: Int): Array<SuspiciousAppInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field to unparcel this type, and JvmField exposes it
         * as a plain Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuspiciousAppInfo> = Creator()

        // Transforms value in place with key, driven by a flattened state machine
        @JvmStatic
        fun transformBytes(value: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var valueBytes: ByteArray? = null
            // The loop ends only at the return branch or through an exception. On each pass, shift
            // and bit arithmetic turn state into a branch selector, so the state values are not
            // themselves the when labels.
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val step = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (step.inv() + (step or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes!![index].toInt()
                        val negated = 0 - current
                        // Writes the result back into key, so the caller's key array changes as
                        // well as value.
                        keyBytes[index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
                    }
                    -360299937 -> {
                        val d = keyBytes!![nextIndex].toDouble()
                        // Every comparison with NaN is false, so this expression yields 1, the
                        // test fails and flag stays 1.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty value clears flag and routes away from the per-byte branch;
                        // value and key are captured here, and the walk starts at index 0.
                        if (value.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        valueBytes = value
                        keyBytes = key
                        nextIndex = 0
                        continue@loop
                    }
                    1733787683 -> {
                        val current = valueBytes!![index]
                        val keyByte = keyBytes!![index]
                        // For any a and b, a + b - 2*(a and b) equals a xor b, so each value byte
                        // is xored in place with the key byte at the same index; key must be at
                        // least as long as the part of value that is walked.
                        valueBytes[index] = ((keyByte + current) - 2 * (keyByte.toInt() and current.toInt())).toByte()
                        // (i xor 1) + (i and 1)*2 equals i + 1: index 2 gives 3 + 0 = 3, and index
                        // 3 gives 2 + 2 = 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        if (nextIndex.toLong() < valueBytes.size.toLong()) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                    else -> {
                    }
                }
                // Branches that leave the when without continuing end up here and reset state
                // before the next pass.
                state = -1396193641
            }
        }
    }

}
