/*
 * Runs one of three kinds of suspendable work for a BidiRuns owner, chosen by kind. Kind 0 calls
 * BidiRuns.refresh in an endless loop and waits an hour between rounds. Kind 1 polls the owner's
 * ready-state reference every 200 ms until it holds a value. Kind 2 runs a fresh kind 1 poll
 * through Timeouts.runWithTimeout with a 4000 ms limit. Each instance keeps its resume point in
 * label, so invokeSuspend is entered first at label 0 and after that only by resumption once it
 * has returned the suspended marker.
 */
package app.core

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import app.core.ux0 as CoroutineSingletons
import java.util.concurrent.atomic.AtomicReference

/**
 * owner supplies controller and readyState. kind is fixed at construction and selects the branch
 * in create, invoke and invokeSuspend. The 2 passed to the base matches the two-parameter invoke.
 */
class PollingCoroutine(val owner: BidiRuns, completion: Continuation<*>?, val kind: Int) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope2, Continuation<*>?, Any?> {
    /**
     * Resume point. It is 0 before the first run. For kind 0, 1 means inside refresh and 2 means
     * inside the hourly delay. For kinds 1 and 2, 1 means inside the delay or the timeout call.
     * Any other value reaches the IllegalStateException branches.
     */
    var label = 0

    /**
     * The new instance shares this owner, takes the given completion and starts at label 0. Kinds
     * other than 0 and 1 become 2, so kind 5 yields a kind 2 instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> PollingCoroutine(owner, completion, 0)
        1 -> PollingCoroutine(owner, completion, 1)
        else -> PollingCoroutine(owner, completion, 2)
    }

    /**
     * Each call builds a new instance instead of running this one, so every start gets its own
     * label.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<*>?): Any? = when (kind) {
        0 -> {
            (create(p1, p2) as PollingCoroutine).invokeSuspend(Unit)
            // Kind 0 returns the suspended marker whatever invokeSuspend returned. Its loop has no
            // normal exit, so it ends only by suspending or by throwing.
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // Kinds 1 and 2 pass invokeSuspend's value straight back: Unit, the timeout call's
        // outcome, or the suspended marker.
        1 -> PollingCoroutine(owner, p2, 1).invokeSuspend(Unit)
        else -> PollingCoroutine(owner, p2, 2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {

        // raw() unwraps the resumed value. A failure stays inside it until throwOnFailure runs for
        // the current label.
        val result: Any? = resultBox.raw()
        when (kind) {
            0 -> {
                val runs = owner
                val analytics = runs.analytics as AppAnalytics
                val controller = runs.controller as NetworkController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // step 0: refresh, 1: refresh failed, 2: wait before the next refresh
                var step: Int
                // Maps the resume point to the next step. For example, on a resume at label 1
                // after a failed refresh, throwOnFailure throws and the catch picks step 1. Step 1
                // leads to step 2, the delay, so a failed refresh is retried an hour later instead
                // of ending the loop.
                when (label) {
                    0 -> {
                        // A failure delivered on the first start is rethrown here, outside any
                        // catch, and ends the coroutine.
                        ResultKt.throwOnFailure(result)
                        step = 0
                    }
                    1 -> step = try {
                        ResultKt.throwOnFailure(result)
                        2
                    } catch (exception: Exception) {
                        1
                    }
                    2 -> {
                        // A failure delivered after the hourly delay is rethrown here, outside any
                        // catch, and also ends the coroutine.
                        ResultKt.throwOnFailure(result)
                        step = 0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Has no exit besides suspending or throwing. Each round refreshes, then waits
                // 3,600,000 ms (60 × 60 × 1000, one hour), then refreshes again.
                while (true) {
                    when (step) {
                        0 -> step = try {
                            // Set before the call so that a resume after refresh suspends lands in
                            // the label 1 case.
                            label = 1
                            if (BidiRuns.refresh(runs, controller, this) == suspended) {
                                return suspended
                            }
                            2
                        } catch (exception: Exception) {
                            1
                        }
                        1 -> step = 2
                        else -> {
                            // Set before delay so that the resume continues at label 2 and
                            // refreshes next.
                            label = 2
                            if (DelayKt.delay(3600000L, this) == suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }

            1 -> {
                val suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED
                // The valid resume points are 0 (first run) and 1 (after a 200 ms delay).
                if (label != 0 && label != 1) {
                    // Unexpected label: rebuilds the error message and throws it.
                    val messageBytes = byteArrayOf(
                        -101, 83, 126, 118, 111, 104, -29, 106, -75, -12, 93, 9, 25, 39, -95, -124, -117,
                        -48, -55, 10, -75, -31, 35, -14, -88, -26, -37, 92, -67, -123, -19, 83, -33, -76, -43,
                        -94, 54, -15, -113, 116, 56, -37, 105, -32, 78, -42, -95
                    )
                    val maskBytes = byteArrayOf(
                        -8, 50, 18, 26, 79, 28, -116, 74, -110, -122, 56, 122, 108, 74, -60, -93, -85,
                        -78, -84, 108, -38, -109, 70, -46, -113, -113, -75, 42, -46, -18, -120, 116, -1, -61,
                        -68, -42, 94, -47, -20, 27, 74, -76, 28, -108, 39, -72, -60
                    )
                    // buffer and mask get their arrays in the setup branch. offset walks whole
                    // 4-byte words, and remaining and tail track the bytes left after the last
                    // whole word.
                    var buffer: ByteArray? = null
                    var tail = 0
                    var offset = 0
                    var remaining = 0
                    var state = -585497720
                    var mask: ByteArray? = null
                    // Each round derives a branch key from state and sets state for the next
                    // round. The loop has no break, so it ends only by throwing.
                    while (true) {
                        // high equals state shl 24. If bit 24 is set, the first product is
                        // 0x1000000 × state and the second is 0; otherwise it is the reverse.
                        // shifted (state ushr 8) holds only the low 24 bits, so the two never
                        // overlap.
                        val high = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                        val shifted = state ushr 8
                        val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                            ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                        val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                        val branch = KeyState.next(mixed or 0xe67a7917.toInt(), mixed, -428181225)
                        state = -1057239115
                        when (branch) {
                            -1819084085 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                val length = buf.size
                                val negTail = 0 - tail
                                val length1 = buf.size
                                val back = 0 - negTail
                                // Reduces to buf[length − tail], because (a and ~b) − (~a and b)
                                // equals a − b. With the 47-byte array here and tail 3, that is
                                // index 44.
                                val current = buf[(length1 and back.inv()) - (length1.inv() and back)]
                                val length2 = buf.size
                                val other = msk[(length2 or negTail) - (negTail.inv() and 0x9bfb9859.toInt() and length2) +
                                    ((0x9bfb9859.toInt() or negTail) and length2)]
                                // The write index 2(a or b) − (a xor b) is a + b, which is also
                                // length − tail. The stored value 2(o or c) − o − c equals other
                                // xor current.
                                buf[(length or negTail) * 2 - (length xor negTail)] =
                                    (((2 * (other.toInt() or current.toInt()).toByte()).toByte() - other).toByte() - current).toByte()
                                // remaining becomes tail − 1 for tail 1 to 3. Tail 3 gives 4 − (2
                                // or 2) = 2, tail 2 gives 4 − (3 or 2) = 1, and tail 1 gives 4 −
                                // (4 or 0) = 0.
                                remaining = 4 - ((5 - tail) or (tail and 2))
                                val position = tail.toLong()
                                val limit = 2L
                                // Sign bit of the three-way compare: -1 ushr 31 is 1 and both 0
                                // and 1 give 0, so more is 1 only when tail < 2.
                                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                if (more != 0) {
                                    state = 2100390411
                                } else {
                                    state = -897645243
                                }
                                if (more != 0) {
                                    continue
                                }
                            }
                            -1350640889 -> {
                                state = -1469476344
                                // buffer and mask refer to messageBytes and maskBytes themselves.
                                // The in-place writes below therefore change the arrays that the
                                // throw branch turns into the message.
                                buffer = messageBytes
                                offset = 0
                                mask = maskBytes
                                continue
                            }
                            -477594107 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                val length = buf.size
                                val negTail = 0 - tail
                                val index = (length or negTail) - (negTail.inv() and 0xe14783f0.toInt() and length) +
                                    ((0xe14783f0.toInt() or negTail) and length)
                                val current = msk[index]
                                val length1 = buf.size
                                val other = msk[(negTail or length1) * 2 - (length1 xor negTail)]
                                val negCurrent = 0 - current
                                val joined = negCurrent or other.toInt()
                                msk[index] = ((joined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                                    (other.toInt() xor negCurrent xor joined).toByte()).toByte()
                                continue
                            }
                            // Decodes messageBytes as UTF-8 after the earlier rounds have
                            // rewritten it in place, then interns the string.
                            769572960 -> throw IllegalStateException(String(messageBytes, StandardCharsets.UTF_8).intern())
                            783648904 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                // For an offset with bits 0 and 1 clear, this is offset + 3:
                                // offset 0 gives 0 + 4 + (-1 or 0xfffffffc) = 4 − 1 = 3. idx2 and
                                // idx1 likewise become offset + 2 and offset + 1.
                                val idx3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                                val maskB3 = msk[idx3].toInt()
                                // maskPart3 is maskB3 shl 24, by the same bit-24 test as high.
                                // maskPart2 and maskPart1 put the unsigned bytes at bits 16 and 8,
                                // because ~b has those bits set for any b in 0..255. For example,
                                // byte 0x41 × 0x10000 gives 0x410000.
                                val maskPart3 = (maskB3 and 0x1000000) * (maskB3 or 0x1000000) +
                                    (maskB3 and 0xfeffffff.toInt()) * (maskB3.inv() and 0x1000000)
                                val offsetBit = offset and 2
                                val idx2 = offset + 2 - offsetBit
                                val maskB2 = msk[idx2].toInt() and 0xff
                                val maskPart2 = maskB2 * (maskB2.inv() and 0x10000)
                                val maskUpper = ((0x1bdaa809 or maskPart2.inv() or maskPart3) -
                                    ((maskPart2 and 0x1bdaa809) or maskPart3)).inv()
                                val idx1 = offset + 1 - (offset and 1)
                                val maskB1 = msk[idx1].toInt() and 0xff
                                val maskPart1 = maskB1 * (maskB1.inv() and 0x100)
                                val maskHigh = ((0x4f34c9ef or maskPart1.inv() or maskUpper) -
                                    ((maskPart1 and 0x4f34c9ef) or maskUpper)).inv()
                                val maskB0 = msk[offset].toInt() and 0xff
                                val maskWord = WordJoin.join(maskHigh, maskB0, 1, (-1 - maskHigh) or (-1 - maskB0))
                                val dataB3 = buf[idx3].toInt()
                                val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                                    (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                                val dataB2 = buf[idx2].toInt() and 0xff
                                val dataPart2 = dataB2 * (dataB2.inv() and 0x10000)
                                val dataUpper = WordMerge.merge(
                                    dataPart3.inv() and 0x622bed86 and dataPart2,
                                    dataPart2,
                                    dataPart3,
                                    (0x622bed86 or dataPart3) and dataPart2
                                )
                                val dataB1 = buf[idx1].toInt() and 0xff
                                val dataPart1 = dataB1 * (dataB1.inv() and 0x100)
                                val dataHigh = ((dataUpper or (dataPart1.inv() or 0x853f6546.toInt())) -
                                    ((0x853f6546.toInt() and dataPart1) or dataUpper)).inv()
                                val dataB0 = buf[offset].toInt() and 0xff
                                val dataWord = WordJoin.join(dataHigh, dataB0, 1, (-1 - dataHigh) or (-1 - dataB0))
                                val maskAsDouble = maskWord.toDouble()
                                // No number compares less than or equal to NaN, so the compare
                                // yields 1. Then 1 ushr 31 is 0, and maskWord is shifted by 0.
                                val shiftedMask = maskWord shl
                                    ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                                // a + b − 2(a and b) equals a xor b, so word is the data word
                                // xored with the mask word.
                                val word = shiftedMask + dataWord - (shiftedMask and dataWord) * 2
                                // Stores word little-endian: the low byte goes at offset and bits
                                // 24–31 go at idx3.
                                buf[offset] = word.toByte()
                                buf[idx1] = (word ushr 8).toByte()
                                buf[idx2] = (word ushr 16).toByte()
                                buf[idx3] = (word ushr 24).toByte()
                                // With offsetBit 0 this is −11 − (−15 − offset) = offset + 4, one
                                // word forward, e.g. 0 becomes 4.
                                offset = -11 - ((-15 - offset) or offsetBit)
                                val length = buf.size
                                val tailSize = BlockSize.tailOf(buf.size)
                                val position = offset.toLong()
                                // (a and ~b) × 2 − (a xor b) reduces to a − b, so limit is length
                                // − tailSize. While offset stays below it, another word is
                                // processed.
                                val limit = ((length and tailSize.inv()) * 2 - (length xor tailSize)).toLong()
                                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                // state becomes -1469476344 while words remain; otherwise it
                                // becomes 1251644638.
                                state = if (more != 0) -1469476344 else if (more != 0) -897645243 else 1251644638
                                continue
                            }
                            1758587480 -> {
                                val length = buffer!!.size
                                val negRemaining = 0 - remaining
                                val probe = mask!![(length or negRemaining) - (negRemaining.inv() and 0x310b7971 and length) +
                                    ((negRemaining or 0x310b7971) and length)].toDouble()
                                state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) -897645243 else state
                                tail = remaining
                                continue
                            }
                            2013813686 -> {
                                remaining = buffer!!.size % 4
                                val position = remaining.toLong()
                                val limit = 1L
                                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                state = if (more != 0) 2100390411 else -897645243
                                if (more != 0) {
                                    continue
                                }
                            }
                            else -> {
                                // Any other key resets state and runs another round.
                                state = -897645243
                                continue
                            }
                        }
                        state = -2079636786
                    }
                }
                // Reached on labels 0 and 1; a failure from the 200 ms delay is rethrown here.
                ResultKt.throwOnFailure(result)
                // Loops until the owner's readyState reference holds a non-null value. The first
                // check runs at once and each later one follows a 200 ms delay, so about 20 checks
                // fit within kind 2's 4000 ms.
                while (((owner.readyState as ReadyState).reference as AtomicReference<*>).get() == null) {
                    label = 1
                    if (DelayKt.delay(200L, this) == suspended2) {
                        return suspended2
                    }
                }
                // Returns Unit once the reference is ready; the value it holds is not passed back.
                return Unit
            }

            else -> {
                val suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED
                // On the first run, this starts a kind 1 poll with a null completion.
                // Timeouts.runWithTimeout gets the poll, a 4000 ms limit and this as the
                // continuation to resume.
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val poll = PollingCoroutine(owner, null, 1)
                    label = 1
                    val outcome = Timeouts.runWithTimeout(4000L, poll, this)
                    // Both branches yield outcome, so whatever the timeout call returns, including
                    // the suspended marker, is passed straight back.
                    return if (outcome != suspended3) outcome else suspended3
                }
                // Past the label 0 case, only label 1 (after the timeout call suspended) is valid.
                if (label != 1) {
                    // Unexpected label: rebuilds the error message and throws it.
                    val messageBytes = byteArrayOf(
                        28, 3, 117, -14, 35, 69, 105, 15, 29, -114, -55, 6, 74, -109, 44, 48, 34, 126,
                        117, 96, 89, -73, -91, -40, 22, 71, 75, 122, 98, 76, -118, 23, -87, -67, -65, -102,
                        -70, -85, -30, 62, -112, -103, -73, 83, -56, 20, -60
                    )
                    val maskBytes = byteArrayOf(
                        -106, 50, 47, -123, 26, 1, 28, 22, 81, -52, -62, 92, 86, -50, 95, -2, 25, -20,
                        37, -19, 77, -107, -42, -33, 72, -2, 58, -13, 36, -9, 4, 24, -96, -102, -20, -43,
                        -23, 91, -105, 56, -7, -58, -40, 14, -95, 122, -95
                    )
                    // Works the same way as the kind 1 rebuild loop, with its own arrays and state
                    // constants.
                    var mask: ByteArray? = null
                    var state = 1516727821
                    var tail = 0
                    var offset = 0
                    var remaining = 0
                    var buffer: ByteArray? = null
                    while (true) {
                        val high = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                        val shifted = state ushr 8
                        val merged = WordMerge.merge(high.inv() and 0x26cc2060 and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                        // (a xor b) + 2(a and b) equals a + b, so mixed is merged + 0x264c5215.
                        val mixed = (merged xor 0x264c5215) + (merged and 0x264c5215) * 2
                        // ~m + 2(m or 1) equals m xor 1: odd m gives m − 1 and even m gives m + 1.
                        // That result is then xored with 0x3962f1ef to pick the branch.
                        when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                            -1896910703 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                val length = buf.size
                                val negTail = 0 - tail
                                // (a xor b) + 2(a and b) is a + b, so index is length − tail.
                                val index = (length xor negTail) + (length and negTail) * 2
                                val current = msk[index]
                                val length1 = buf.size
                                val back = 0 - negTail
                                val spread = back or length1
                                val other = msk[IndexMix.index(back, 2, spread, length1 xor back xor spread)]
                                // 2(o or c) − (o xor c) equals other + current, truncated to 8
                                // bits.
                                msk[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                                    (other.toInt() xor current.toInt()).toByte()).toByte()
                                state = -746753280
                                continue
                            }
                            -1725904394 -> {
                                remaining = buffer!!.size % 4
                                val position = remaining.toLong()
                                val limit = 1L
                                if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                                    state = -458924450
                                    continue
                                }
                            }
                            -1399959314 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                val idx3 = WordMerge.merge(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                                val maskB3 = msk[idx3].toInt()
                                val maskPart3 = (maskB3 and 0x1000000) * (maskB3 or 0x1000000) +
                                    (maskB3 and 0xfeffffff.toInt()) * (maskB3.inv() and 0x1000000)
                                val before = offset - 1
                                // For an offset with bits 0 and 1 clear, offset or 0xfffffffd is
                                // −3, so idx2 = offset − 1 + 3 = offset + 2. By the same step,
                                // idx1 is offset − 1 + 2 = offset + 1.
                                val idx2 = before - (offset or 0xfffffffd.toInt())
                                val maskB2 = msk[idx2].toInt() and 0xff
                                val maskPart2 = maskB2 * (maskB2.inv() and 0x10000)
                                val maskUpper = WordJoin.join(maskPart2, maskPart3, 1, (-1 - maskPart2) or (-1 - maskPart3))
                                val idx1 = before - (offset or 0xfffffffe.toInt())
                                val maskB1 = msk[idx1].toInt() and 0xff
                                val maskPart1 = maskB1 * (maskB1.inv() and 0x100)
                                // −1 − (~u or p) is u and ~p, so maskHigh = maskPart1 + (maskUpper
                                // and ~maskPart1).
                                val maskHigh = maskPart1 - 1 - (maskUpper.inv() or maskPart1)
                                val maskB0 = msk[offset].toInt() and 0xff
                                val maskWord = WordJoin.join(maskHigh, maskB0, 1, (-1 - maskHigh) or (-1 - maskB0))
                                val dataB3 = buf[idx3].toInt()
                                val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                                    (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                                val dataB2 = buf[idx2].toInt() and 0xff
                                val dataUpper = ((dataB2 * (dataB2.inv() and 0x10000)) and dataPart3.inv()) + dataPart3
                                val dataB1 = buf[idx1].toInt() and 0xff
                                val dataPart1 = dataB1 * (dataB1.inv() and 0x100)
                                val dataHigh = ((dataPart1.inv() or 0x3652d953 or dataUpper) -
                                    ((0x3652d953 and dataPart1) or dataUpper)).inv()
                                val dataB0 = buf[offset].toInt() and 0xff
                                val dataWord = ((dataHigh.inv() or 0x557285b4 or dataB0) -
                                    ((0x557285b4 and dataHigh) or dataB0)).inv()
                                val maskAsDouble = maskWord.toDouble()
                                val shiftedMask = maskWord shl
                                    ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                                val adjusted = -1254002618 - ((shiftedMask and 2) or (-1672003491 - shiftedMask))
                                // Same identity as in kind 1: word is adjusted xor dataWord.
                                val word = adjusted + dataWord - (adjusted and dataWord) * 2
                                buf[offset] = word.toByte()
                                buf[idx1] = (word ushr 8).toByte()
                                buf[idx2] = (word ushr 16).toByte()
                                buf[idx3] = (word ushr 24).toByte()
                                // (o xor 4) + 2(o and 4) is o + 4, one word forward.
                                offset = (offset xor 4) + (offset and 4) * 2
                                val length = buf.size
                                val negTailSize = 0 - buf.size % 4
                                val position = offset.toLong()
                                val limit = BlockBound.bound((length and 2) or BitFold.fold(negTailSize, length), negTailSize * 3).toLong()
                                val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                state = if (more != 0) -1605440657 else -365117735
                                if (more != 0) {
                                    continue
                                }
                                state = -169475207
                                continue
                            }
                            -1135475043 -> throw IllegalStateException(String(messageBytes, StandardCharsets.UTF_8).intern())
                            180635757 -> {
                                state = -1605440657
                                buffer = messageBytes
                                mask = maskBytes
                                offset = 0
                                continue
                            }
                            511524454 -> {
                                val buf = buffer!!
                                val msk = mask!!
                                val length = buf.size
                                val negTail = 0 - tail
                                val back = 0 - negTail
                                val length1 = buf.size
                                val current = buf[(length1 or negTail) * 2 - (length1 xor negTail)]
                                val length2 = buf.size
                                val other = msk[(length2 xor negTail) + (length2 and negTail) * 2]
                                // The read and the write both land on length − tail. (o − c) +
                                // 2(~o and c) equals o xor c, so the tail byte is xored with the
                                // mask byte.
                                buf[(length xor back) - (length.inv() and back) * 2] = ((other - current).toByte() +
                                    (2 * (other.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                                remaining = StepMix.step(tail, 3, tail.inv() * 2)
                                val position = tail.toLong()
                                val limit = 2L
                                if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                                    state = -458924450
                                    continue
                                }
                            }
                            961838909 -> {
                                val length = buffer!!.size
                                val negRemaining = 0 - remaining
                                val probe = mask!![(length or negRemaining) - (negRemaining.inv() and 0x9dab291 and length) +
                                    ((negRemaining or 0x9dab291) and length)].toDouble()
                                val flag = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1
                                // The NaN compare yields 1, so flag is 1 and state becomes
                                // -746753280.
                                state = if (flag != 0) -746753280 else if (flag != 0) -365117735 else 1093626513
                                tail = remaining
                                continue
                            }
                            else -> {
                                state = -365117735
                                continue
                            }
                        }
                        state = -365117735
                    }
                }
                // On a resume at label 1 with the timeout call's result, a failure is rethrown;
                // otherwise that result is returned as is.
                ResultKt.throwOnFailure(result)
                return result
            }
        }
    }
}

/** invoke hands on a nullable completion; the base create takes it non-null. */
private fun PollingCoroutine.create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = create(value, completion!!)
