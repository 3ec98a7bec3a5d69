// Cases of SettingAdapter left out of the build: cases 25-27 copy Compose text-input internals (shrunk e37/k37/o67/...: the text field's pointer, focus and key handling); nothing on the app's start path constructs them.
// Moved unchanged from SettingAdapter.java: its imports of shrunk names, then the cases of invoke()'s switch (caseId) (25-27; 0-3, 6, 10-18, 21, 28 and the default case are in SettingAdapter.java).
import app.core.c30;
import app.core.e37;
import app.core.i41;
import app.core.ij7;
import app.core.k37;
import app.core.ks2;
import app.core.l37;
import app.core.n67;
import app.core.o67;
import app.core.o_2;
import app.core.q57;
import app.core.r37;
import app.core.s37;
import app.core.s47;
import app.core.u47;

            case 25: {
                // The argument arrives packed in one long, and the same long goes to both the
                // callback and the launched block.
                long packedValue = ou4.a(p1);
                l37 node = (l37) this.receiver;
                // When this lookup returns null, nothing is launched and the call only returns
                // mj7.a.
                r37 it = (r37) og6.G(node, s37.a);
                if (it != null) {
                    k37 callback = new k37(node, packedValue);
                    lx4.B(node.G0(), null, null, new o_2(node, packedValue, it, callback, null), 3);
                    Unit p0 = mj7.a;
                    return p0;
                }

                Unit p0 = mj7.a;
                return p0;
            }
            case 26: {
                Function1 action = (Function1) p1;
                ((e37) this.receiver).b.a(action);
                Unit p0 = mj7.a;
                return p0;
            }
            case 27: {
                KeyEvent event = os2.a(p1);
                s47 input = (s47) this.receiver;
                n67 sink = input.f;
                boolean allowMultiline = input.d;
                CommitTextCommand command;
                // Only ACTION_DOWN events (action 0) that carry a printable character are turned
                // into text. getUnicodeChar returns 0 for keys with no character, and
                // isISOControl(0) is true, so those keys go to the command path instead.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    i41 combiner = input.i;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key: its accent is kept for the next key press
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The flag bit is masked off so the stored value is the plain accent code
                        // point. This press produces no text.
                        combiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingAccent = combiner.a;
                        if (pendingAccent != null) {
                            // The accent is cleared before combining, so it applies to exactly one
                            // following key whether or not the two combine.
                            combiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and key have no combined form.
                            // The plain key is then typed and the accent is lost.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary character as a two-char surrogate
                        // pair, so s may have length 2.
                        String s = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitTextCommand(s, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }

                if (command != null) {
                    // Typed text is inserted only when input.d is set. Otherwise false is returned
                    // and the key is left for other handlers.
                    if (allowMultiline) {
                        input.a(ke.r0(command));
                        sink.a = null;
                        return true;
                    }

                    return false;
                } else if (qs2.I(event) == 2) {
                    ks2 cmd = input.j.w(event);
                    // A command whose a flag is set also needs input.d. Otherwise the event is not
                    // consumed.
                    if (cmd != null && (!cmd.a || allowMultiline)) {
                        // Starts as true. The dispatched command may clear it, and its final value
                        // decides whether the event counts as handled.
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        c30 dispatch = new c30(cmd, input, consumed, 22);
                        TextFieldValue buffer = input.c;
                        u47 ctx = new u47(buffer, input.g, input.a.d(), sink);
                        dispatch.invoke(ctx);
                        // input.k is called only when the text or the selection differs from the
                        // buffer, so commands that change nothing produce no update.
                        if (!o67.b(ctx.f, buffer.b) || !tp2.g(ctx.g, buffer.a)) {
                            input.k.invoke(q57.a(buffer, ctx.g, ctx.f, 4));
                        }

                        ij7 undo = input.h;
                        if (undo != null) {
                            // Set after every dispatched command, even one that changed nothing.
                            undo.e = true;
                        }

                        return consumed.element;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

