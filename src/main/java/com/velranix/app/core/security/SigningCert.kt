package com.velranix.app.core.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * SHA-256 of the app's own signing certificate, as lowercase hex, sent by AuthInterceptor in the
 * certificate header. Computed once; null when the package info or signer can't be read.
 */
class SigningCert(context: Context) {
    private val appContext = context.applicationContext

    private val sha256: String? by lazy { computeSha256() }

    fun sha256Hex(): String? = sha256

    @Suppress("DEPRECATION")
    private fun computeSha256(): String? = try {
        val pm = appContext.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = pm.getPackageInfo(appContext.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signing = info.signingInfo
            if (signing == null) null
            else if (signing.hasMultipleSigners()) signing.apkContentsSigners
            else signing.signingCertificateHistory
        } else {
            pm.getPackageInfo(appContext.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val first = signatures?.firstOrNull()
        if (first == null) null
        else MessageDigest.getInstance("SHA-256").digest(first.toByteArray()).joinToString("") { formatByte(it) }
    } catch (e: Exception) {
        null
    }

    companion object {
        /** One byte as two lowercase hex digits. */
        @JvmStatic
        fun formatByte(b: Byte): String = String.format("%02x", b)
    }
}
