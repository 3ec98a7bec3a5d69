package app.core

import kotlin.math.roundToLong

// Shared function body; [caseId] selects which lambda it stands for.
class ComposeLambdaDispatcher(val caseId: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // caseId picks the lambda, and value must have that case's type or the cast throws.
        return when (caseId) {
            0 -> {
                val now = value as EditorState
                val text = now.buffer.text
                // Keeps only the low 32 bits of selection, e.g. 0x0000000300000007 gives 7.
                val dstart = (now.selection and 0xFFFFFFFFL).toInt()
                val dend = indexOfFrom(dstart, text)
                // -1 from the search means there is nothing to delete, so no edit is produced.
                if (dend == -1) null
                else {
                    // With dstart 7 and dend 12 this deletes 5, passed as the second argument like
                    // the other forward cases.
                    val dlen = dend - (now.selection and 0xFFFFFFFFL).toInt()
                    DeleteSurroundingTextEdit(0, dlen)
                }
            }
            1 -> {
                val now = value as EditorState
                // A null boundary yields no edit; backward cases put the length in the first
                // argument.
                val dstart = now.previousBoundary()
                if (dstart == null) {
                    null
                }
                else {
                    // With the low bits at 10 and a boundary at 4, the length is 6.
                    val dlen = (now.selection and 0xFFFFFFFFL).toInt() - dstart
                    DeleteSurroundingTextEdit(dlen, 0)
                }
            }
            2 -> {
                val now = value as EditorState
                val dend = now.nextBoundary()
                if (dend == null) {
                    null
                }
                else {
                    val dlen = dend - (now.selection and 0xFFFFFFFFL).toInt()
                    DeleteSurroundingTextEdit(0, dlen)
                }
            }
            3 -> {
                val now = value as EditorState
                val dstart = now.previousWordBoundary()
                if (dstart == null) {
                    null
                }
                else {
                    val dlen = (now.selection and 0xFFFFFFFFL).toInt() - dstart
                    DeleteSurroundingTextEdit(dlen, 0)
                }
            }
            4 -> {
                val now = value as EditorState
                val dend = now.nextWordBoundary()
                if (dend == null) {
                    null
                }
                else {
                    val dlen = dend - (now.selection and 0xFFFFFFFFL).toInt()
                    DeleteSurroundingTextEdit(0, dlen)
                }
            }
            5 -> {
                // value is a two-element list: [0] is the Float position and [1] selects Vertical
                // when true.
                val direction = if ((value as List<Any?>)[1] as Boolean) {
                    ImageLoader.Vertical
                } else {
                    ImageLoader.Horizontal
                }
                val pos = value[0] as Float
                Transformation(direction, pos)
            }
            6 -> {
                val w = value as PlayerListener
                w.setEnabled(false)
                Unit
            }
            7 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            8 -> {
                (value as SqlStatement).readStringAt()
            }
            9 -> {
                val v = value as PlaybackTransition
                // The position is captured before the read so that a change made by it can be
                // detected.
                val old = v.setPosition
                PlaybackObservation.requestBoundaryRead.value.downstreamDispatcher(v, PlaybackObservation.targetDispatcher, v.wrapper)
                v.setPosition.let {
                    if (old != it) {
                        val fade = v.executor
                        // With no executor, only a non-zero position resumes. A duration above the
                        // new position rewinds, and otherwise the position is recorded.
                        if (fade == null) {
                            if (it != 0L) {
                                v.resume()
                            }
                        }
                        else if (fade.duration > it) {
                            v.rewind()
                        }
                        else {
                            fade.preEmitTime = it
                            if (fade.emitted == null) {
                                // Only set while nothing has been emitted. With curve.valueAt(0)
                                // at 0.25 and position 1000, the offset is 750.
                                fade.startOffset = ((1.0 - fade.curve.valueAt(0)) * v.setPosition).roundToLong()
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                (value as () -> Any?).invoke()
                Unit
            }
            11 -> {
                val v = value as SqlStatement
                val idxs = IntListBuilder()
                // Reads rows until readStringAt returns false, collecting column 0 of each row
                // truncated to Int. No rows give an empty list.
                while (v.readStringAt()) {
                    val idx = v.getLong(0).toInt()
                    idxs.add(idx)
                }
                ListBuilders.build(idxs)
            }
            12 -> {
                val w = value as PlayerListener
                // Installs case 13, which marks every focus change as cancelled.
                w.setOnFocusChange(ComposeLambdaDispatcher(13))
                Unit
            }
            13 -> {
                val scope = value as FocusChangeScope
                scope.cancelled = true
                Unit
            }
            14 -> {
                val w = value as PlayerListener
                w.setOnFocusChange(ComposeLambdaDispatcher(15))
                Unit
            }
            15 -> {
                val scope = value as FocusChangeScope
                scope.cancelled = true
                Unit
            }
            16 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            17 -> {
                (value as Int).unaryMinus()
            }
            18 -> {
                (value as Int).unaryMinus() / 3
            }
            19 -> {
                (value as Int).unaryMinus()
            }
            20 -> {
                (value as Int) / 3
            }
            21 -> {
                (value as Int) / 3
            }
            22 -> (value as Int) / 2
            23 -> {
                value as NavHostScope
                ContentTransforms.of(
                    NavAnimations.fadeIn(AnimationSpecs.high(200, 0, null, 6), 2),
                    NavAnimations.fadeOut(
                        AnimationSpecs.high(
                            150,
                            0,
                            null,
                            6
                        ), 2
                    )
                )
            }
            // Origin placement enters with case 18 and exits with case 20. Any other placement
            // uses the mirrored 25 and 26.
            24 -> (value as NavHostScope).encoder().let {
                if (it == Placement.origin) {
                    ContentTransforms.of(
                        NavAnimations.slideInOffset(
                            AnimationSpecs.high(220, 0, null, 6),
                            ComposeLambdaDispatcher(18)
                        )
                            .combinedWith(
                                NavAnimations.fadeIn(
                                    AnimationSpecs.high(
                                        200,
                                        0,
                                        null,
                                        6
                                    ), 2
                                )
                            ),
                        NavAnimations.slideOutOffset(
                            AnimationSpecs.high(
                                180,
                                0,
                                null,
                                6
                            ), ComposeLambdaDispatcher(20)
                        )
                            .combinedWith(NavAnimations.fadeOut(AnimationSpecs.high(150, 0, null, 6), 2))
                    )
                }
                else {
                    ContentTransforms.of(
                        NavAnimations.slideInOffset(
                            AnimationSpecs.high(220, 0, null, 6),
                            ComposeLambdaDispatcher(25)
                        )
                            .combinedWith(
                                NavAnimations.fadeIn(
                                    AnimationSpecs.high(
                                        200,
                                        0,
                                        null,
                                        6
                                    ), 2
                                )
                            ),
                        NavAnimations.slideOutOffset(
                            AnimationSpecs.high(180, 0, null, 6),
                            ComposeLambdaDispatcher(26)
                        )
                            .combinedWith(NavAnimations.fadeOut(AnimationSpecs.high(150, 0, null, 6), 2))
                    )
                }
            }
            25 -> (value as Int) / 3
            26 -> (value as Int).unaryMinus() / 3
            27 -> {
                val layer = value as LayerScope
                layer.setClip(false)
                Unit
            }
            // Case 28 expects a Float; any other unlisted case expects an Int and converts it.
            28 -> Transition(value as Float)
            else -> Transition((value as Int).toFloat())
        }
    }
}
