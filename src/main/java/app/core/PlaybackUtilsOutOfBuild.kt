// Parts of PlaybackUtils.kt (class PlaybackUtilsKt) left out of the build, moved unchanged: copies of library code: Compose foundation's text context-menu
// filter (buildFilteredList on its shrunk ja1/e37/f37/g37/i37/t37/wk4/uk4), lifecycle-viewmodel's ViewTreeViewModelStoreOwner
// lookup (findViewModelStoreOwner on un6) and apksig's SigningCertificateLineage parser (parseSigningLineage on dp6/ka2/mn/ck6).
package app.core

import app.core.ck6
import app.core.dp6
import app.core.e37
import app.core.f37
import app.core.g37
import app.core.i37
import app.core.ka2
import app.core.mn
import app.core.t37
import app.core.uk4
import app.core.un6
import app.core.wk4
/**
 * Returns the components that pass every registered filter, with separators tidied. Example: [sep,
 * A, sep, sep, B, sep] with B rejected gives [A].
 */
fun buildFilteredList(node: ja1): g37 {
    val scope = e37()
    val addFilter: ((f37) -> Boolean) -> Unit = scope::addFilter
    dl7.k(node, i37.a) { ancestor: i37 ->
        ancestor.b(scope, addFilter)
        true
    }

    val result = wk4()
    val components = scope.a
    val filters = scope.b
    val separator = t37.b
    var atStart = true
    var previous: f37? = null
    // Order is preserved; only the first components.b entries are read.
    for (index in 0 until components.b) {
        val component = components.a[index] as f37
        // Leading separators are dropped
        if (atStart && component === separator) {
            continue
        }
        val keep = if (component === separator) {
            // Consecutive separators collapse into one
            previous !== separator
        } else {
            @Suppress("UNCHECKED_CAST")
            (0 until filters.b).all { (filters.a[it] as (f37) -> Boolean)(component) }
        }
        if (keep) {
            result.a(component)
            // previous tracks only kept components, so a rejected item between two separators
            // still lets them collapse.
            previous = component
        }
        atStart = false
    }

    // A trailing separator is dropped
    if (!result.h() && result.a[result.b - 1] === separator) {
        result.k(result.b - 1)
    }

    var list = result.c
    // The list wrapper is created once and stored back, so a later read of the same field reuses
    // it.
    if (list == null) {
        list = uk4(0, result)
        result.c = list
    }
    return g37(list)
}

/**
 * Walks from this view toward the root and returns the nearest owner found in the view tag.
 */
fun View.findViewModelStoreOwner(): ViewModelStoreOwner? {
    var currentView: View? = this
    while (currentView != null) {
        val tag = currentView.getTag(R.id.view_tree_view_model_store_owner)
        if (tag is ViewModelStoreOwner) {
            return tag
        }
        val parent: ViewParent? = un6.d(currentView)
        // A parent that is not a View ends the walk and the result is null.
        currentView = parent as? View
    }
    return null
}

/**
 * Parses and verifies a lineage of version 1. Null or empty input returns null, not an empty list.
 */
@Throws(IOException::class)
fun parseSigningLineage(
    inBuffer: ByteBuffer?
): ArrayList<dp6>? {

    val result = ArrayList<dp6>()

    // Used to track previous certificate and signing parameters
    var previousCert: ka2? = null

    if (inBuffer == null || !inBuffer.hasRemaining()) return null

    // Ensure correct byte order
    if (inBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
        // Checked before any read, since all integer fields are read in the buffer's order.
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }

    var position = 0
    val certificateFactory: CertificateFactory

    try {
        // Obtained outside the parsing try, so a failure here is an IllegalStateException rather
        // than an IOException.
        certificateFactory = CertificateFactory.getInstance("X.509")
    } catch (e: CertificateException) {
        throw IllegalStateException(
            "Failed to obtain X.509 CertificateFactory",
            e
        )
    }

    try {
        // Read version code
        inBuffer.getInt().also {
            if (it != 1) {
                // This IllegalArgumentException is not caught below and reaches the caller
                // unwrapped.
                throw IllegalArgumentException(
                    "Encoded SigningCertificateLineage has a version different than any of which we are aware"
                )
            }
        }

        val certHistorySet = hashSetOf<ka2>()
        var prevSigningAlgorithmId = 0

        while (inBuffer.hasRemaining()) {
            // Incremented before parsing, so messages number nodes from 1.
            position++

            // Read current lineage node
            val lineageNode =
                mn.c(inBuffer)

            val signedDataPrefixed =
                mn.c(lineageNode)

            // Reads advance the buffer, so flags and then the algorithm id must follow the
            // signed-data section in this order.
            val flags =
                lineageNode.getInt()

            val signatureAlgorithmId =
                lineageNode.getInt()

            // Verification uses the algorithm id carried over from the previous node.
            val currentSigningAlgorithmId =
                ck6.a(prevSigningAlgorithmId)

            val signature =
                mn.e(lineageNode)

            // Validate signature against previous certificate
            if (previousCert != null) {

                val v2SigScheme =
                    currentSigningAlgorithmId.w

                val sigAlgorithm =
                    v2SigScheme.a as String

                val sigAlgParams =
                    v2SigScheme.b as AlgorithmParameterSpec?

                val publicKey =
                    previousCert.a.publicKey

                val sig =
                    Signature.getInstance(sigAlgorithm)

                sig.initVerify(publicKey)

                if (sigAlgParams != null) {
                    sig.setParameter(sigAlgParams)
                }

                sig.update(signedDataPrefixed)

                // The first node has no previous certificate, so its signature is never verified;
                // each later one must verify with the preceding certificate's key.
                if (!sig.verify(signature)) {
                    throw SecurityException(
                        "Unable to verify signature of certificate #$position using $sigAlgorithm when verifying SourceStampCertificateLineage object"
                    )
                }
            }

            // Parse signed-data section
            signedDataPrefixed.rewind()

            val signedData =
                mn.e(signedDataPrefixed)

            // The declared id must equal the id read from the previous node; the first node's
            // value is not checked.
            val prevSigningAlgorithmId0 =
                signedDataPrefixed.getInt()

            if (previousCert != null &&
                prevSigningAlgorithmId != prevSigningAlgorithmId0) {

                throw SecurityException(
                    "Signing algorithm ID mismatch for certificate #$position when verifying SourceStampCertificateLineage object"
                )
            }

            val certFact =
                certificateFactory.generateCertificate(
                    ByteArrayInputStream(signedData)
                ) as X509Certificate

            val curCert =
                ka2(
                    certFact,
                    signedData
                )

            // Check duplicates
            if (!certHistorySet.add(curCert)) {
                // Uniqueness relies on ka2's equals and hashCode.
                throw SecurityException(
                    "Encountered duplicate entries in SigningCertificateLineage at certificate #$position.  All signing certificates should be unique"
                )
            }

            // Store parsed lineage entry
            result.add(
                dp6(
                    curCert,
                    ck6.a(prevSigningAlgorithmId0),
                    ck6.a(signatureAlgorithmId),
                    signature,
                    flags
                )
            )

            previousCert = curCert
            // Carried into the next iteration for both verification and the mismatch check.
            prevSigningAlgorithmId = signatureAlgorithmId
        }

        return result

    } catch (e: ApkFormatException) {
        // Parse failures become IOException; crypto and certificate failures below become
        // SecurityException.
        throw IOException(
            "Failed to parse SourceStampCertificateLineage object",
            e
        )
    } catch (e: BufferUnderflowException) {
        throw IOException(
            "Failed to parse SourceStampCertificateLineage object",
            e
        )
    } catch (e: NoSuchAlgorithmException) {
        throw SecurityException(
            "Failed to verify signature over signed data for certificate #$position when parsing SourceStampCertificateLineage object",
            e
        )
    } catch (e: InvalidKeyException) {
        throw SecurityException(
            "Failed to verify signature over signed data for certificate #$position when parsing SourceStampCertificateLineage object",
            e
        )
    } catch (e: InvalidAlgorithmParameterException) {
        throw SecurityException(
            "Failed to verify signature over signed data for certificate #$position when parsing SourceStampCertificateLineage object",
            e
        )
    } catch (e: SignatureException) {
        throw SecurityException(
            "Failed to verify signature over signed data for certificate #$position when parsing SourceStampCertificateLineage object",
            e
        )
    } catch (e: CertificateException) {
        throw SecurityException(
            "Failed to decode certificate #$position when parsing SourceStampCertificateLineage object",
            e
        )
    }
}
