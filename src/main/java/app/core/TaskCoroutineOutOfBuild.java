// Kinds of TaskCoroutine left out of the build, from invokeSuspend and create; nothing constructs them.
// Library copies: 1 (coil3's DiskLruCache cleanup: flush, journal rebuild past 2000 operations, a blackhole fallback;
// DiskJournal), 2 (Compose ui's focus owner moving focus with its internal three-argument moveFocus; FocusHost),
// 7 (a Compose text field's TextClassificationSession set-up; TextClassifierSession, TextInputKind).
// Repeat: the default kind (9) is CountryDetector.fetchCountryFromIp's body, which CountryDetector runs itself (its
// hidden URL and line-prefix literals are empty here and are not decoded).
// Moved unchanged from TaskCoroutine: invokeSuspend's cases, then create's, with the import they use.
import android.content.Context;
    // --- invokeSuspend ---
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * throwOnFailure rethrows when the coroutine was resumed with a failure, so the
                 * maintenance below only runs after a successful start.
                 */
                ResultKt.throwOnFailure(obj);
                DiskJournal diskJournal = (DiskJournal) this.receiver;
                /**
                 * All journal state is read and written under the journal's own lock, and the work
                 * is skipped unless the journal is open and not yet closed.
                 */
                synchronized (diskJournal.lock) {
                    if (diskJournal.open && !diskJournal.closed) {
                        try {
                            // A failed flush is only recorded in writeFailed, and the rebuild
                            // check below still runs.
                            diskJournal.flush();
                        } catch (IOException unused) {
                            diskJournal.writeFailed = true;
                        }
                        try {
                            // The journal is rebuilt once its size reaches 2000 or more, so a size
                            // of 1999 leaves it alone.
                            if (diskJournal.size >= 2000) {
                                diskJournal.rebuild();
                            }
                        } catch (IOException unused2) {
                            // A failed rebuild sets trimFailed and replaces fallbackStore with a
                            // wrapper built from a new FallbackSource.
                            diskJournal.trimFailed = true;
                            diskJournal.fallbackStore = FallbackStores.toFlowWrapper(new FallbackSource());
                        }
                    }
                }
                /**
                 * Returns Unit whether or not either step failed, so failures show only through
                 * the two flags.
                 */
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FocusManager) ((FocusHost) this.receiver)).moveFocus(8, true, true);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                /**
                 * Builds a text classification session from the receiver's context and input kind,
                 * then stores it on the receiver.
                 */
                TextClassifierSession textClassifierSession = (TextClassifierSession) this.receiver;
                Context context = textClassifierSession.context;
                TextInputKind textInputKind = textClassifierSession.kind;
                /**
                 * getSystemService by class returns the platform TextClassificationManager for
                 * this context.
                 */
                TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                int ordinal = textInputKind.ordinal();
                String str = "textview";
                /**
                 * Ordinal 0 maps to "edittext" and ordinal 1 keeps the "textview" default; any
                 * other ordinal throws NoWhenBranchMatchedException, so a new TextInputKind
                 * constant needs its own branch here.
                 */
                if (ordinal == 0) {
                    str = "edittext";
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                BuilderHelper.noOp();
                /**
                 * The classification context pairs the app's package name with the widget type
                 * chosen above.
                 */
                TextClassificationContext textClassificationContext = BuilderHelper.createTextClassificationBuilder(context.getPackageName(), str).build();

                /**
                 * The assignment both stores the new session on the receiver and returns it as the
                 * coroutine's result.
                 */
                return textClassifierSession.session = textClassificationManager.createTextClassificationSession(textClassificationContext);
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                /**
                 * Looks up a country code from three network sources in turn, each queried only
                 * while countryCode is still null; the HTTP client is read from the lazy holder
                 * for every request.
                 */
                SafeLazy safeLazy = ((CountryDetector) this.receiver).dataStore;
                /**
                 * Stays null unless a source yields an accepted code, and null is also the result
                 * when all three fail.
                 */
                String countryCode = null;
                // Each source is tried in turn until one yields a two-letter code.
                try {
                    UpstreamRequestBuilder builder = new UpstreamRequestBuilder();
                    builder.url("https://www.cloudflare.com/cdn-cgi/trace");
                    builder.header("Accept", "text/plain");
                    builder.noCache();
                    UpstreamRequest request = builder.build();
                    UpstreamResponse execute = ((HttpClient) safeLazy.getValue()).newCall(request).execute();
                    try {
                        if (execute.isSuccessful()) {
                            UpstreamBody body = execute.body;
                            // A missing body gives a null string, so the response is just closed
                            // and no code is set.
                            String string = body != null ? body.string() : null;
                            if (string != null) {
                                String matchedLine = null;
                                // Scans the plain-text body line by line, trimming each line and
                                // stopping at the first match.
                                Iterator it = StringsKt.lines(string).iterator();
                                while (it.hasNext()) {
                                    String line = (String) it.next();
                                    Intrinsics.checkNotNullParameter(line, "");
                                    String trimmedLine = StringsKt.trim(line).toString();
                                    if (StringUtils.equalsIgnoreCase(trimmedLine, "", true)) {
                                        matchedLine = trimmedLine;
                                        break;
                                    }
                                }
                                if (matchedLine != null) {
                                    // Keeps the text after the first '=', or the whole line if
                                    // there is none, then trims it; for example "loc=us" gives
                                    // "us".
                                    String value = StringsKt.trim(StringsKt.substringAfter(matchedLine, "=", matchedLine)).toString();
                                    if (value != null) {
                                        Locale locale = Locale.US;
                                        Intrinsics.checkNotNullExpressionValue(locale, "");
                                        // Locale.US keeps upper-casing independent of the device
                                        // locale, so "us" becomes "US" on every device.
                                        String upperCase = value.toUpperCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                        // Only exactly two characters other than "XX" are
                                        // accepted: "US" passes, while "USA" and "XX" give null.
                                        countryCode = (upperCase.length() != 2 || upperCase.equals("XX") || upperCase.equals("")) ? null : upperCase;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // On any throwable the response is closed, with a close failure added as
                        // suppressed to th, and th is rethrown; the outer catch turns an Exception
                        // into a null code, while an Error propagates.
                        CloseableKt.closeFinally(execute, th);
                        throw th;
                    }
                    // On the normal path the response is closed here; because this sits inside the
                    // outer try, a failing close also resets countryCode to null even after a
                    // valid code was found.
                    execute.close();
                } catch (Exception unused3) {
                    countryCode = null;
                }
                /**
                 * The second source is only queried when the first yielded no accepted code.
                 */
                if (countryCode == null) {
                    try {
                        UpstreamRequestBuilder builder = new UpstreamRequestBuilder();
                        builder.url("");
                        builder.header("Accept", "application/json");
                        builder.noCache();
                        UpstreamRequest request = builder.build();
                        UpstreamResponse execute = ((HttpClient) safeLazy.getValue()).newCall(request).execute();
                        try {
                            if (execute.isSuccessful()) {
                                UpstreamBody body = execute.body;
                                String string = body != null ? body.string() : null;
                                if (string != null) {
                                    // The body must parse as a JSON object; anything else throws
                                    // and is caught below as a null code.
                                    JsonObject jsonObject = JsonParser.parseString(string).getAsJsonObject();
                                    JsonElement success = jsonObject.get("success");
                                    // A missing "success" field counts as success, so only an
                                    // explicit false skips reading the code.
                                    if (success == null || success.getAsBoolean()) {
                                        JsonElement countryElement = jsonObject.get("country_code");
                                        if (countryElement != null) {
                                            String asString = countryElement.getAsString();
                                            if (asString != null) {
                                                String value = StringsKt.trim(asString).toString();
                                                if (value != null) {
                                                    Locale locale = Locale.US;
                                                    Intrinsics.checkNotNullExpressionValue(locale, "");
                                                    String upperCase = value.toUpperCase(locale);
                                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                                    // Same check as the first source: upper-cased with
                                                    // Locale.US, exactly two characters, and not "XX".
                                                    countryCode = (upperCase.length() != 2 || upperCase.equals("XX")) ? null : upperCase;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(execute, th);
                            throw th;
                        }
                        execute.close();
                    } catch (Exception unused4) {
                        countryCode = null;
                    }
                    // The third source runs only when both earlier sources gave no code.
                    if (countryCode == null) {
                        try {
                            UpstreamRequestBuilder builder = new UpstreamRequestBuilder();
                            builder.url("https://ipapi.co/json/");
                            builder.header("Accept", "application/json");
                            builder.noCache();
                            UpstreamRequest request = builder.build();
                            UpstreamResponse execute = ((HttpClient) safeLazy.getValue()).newCall(request).execute();
                            try {
                                if (execute.isSuccessful()) {
                                    UpstreamBody body = execute.body;
                                    String string = body != null ? body.string() : null;
                                    if (string != null) {
                                        // This source has no success flag to check, so only its
                                        // "country_code" field is read.
                                        JsonElement countryElement = JsonParser.parseString(string).getAsJsonObject().get("country_code");
                                        if (countryElement != null) {
                                            String asString = countryElement.getAsString();
                                            if (asString != null) {
                                                String value = StringsKt.trim(asString).toString();
                                                if (value != null) {
                                                    Locale locale = Locale.US;
                                                    Intrinsics.checkNotNullExpressionValue(locale, "");
                                                    String upperCase = value.toUpperCase(locale);
                                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                                    // For example " gb " trims and upper-cases to "GB"
                                                    // and is kept.
                                                    countryCode = (upperCase.length() != 2 || upperCase.equals("XX")) ? null : upperCase;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(execute, th);
                                throw th;
                            }
                            execute.close();
                        } catch (Exception unused5) {
                            countryCode = null;
                        }
                    }
                }
                /**
                 * Returns the first accepted two-letter code, or null when every source failed or
                 * was rejected.
                 */
                return countryCode;
    // --- create ---
            case 1:
                /**
                 * Each create builds a new TaskCoroutine bound to the same receiver and the given
                 * continuation, tagged with the kind that selects its invokeSuspend branch.
                 */
                return new TaskCoroutine((DiskJournal) this.receiver, continuation, 1);
            case 2:
                return new TaskCoroutine((FocusHost) this.receiver, continuation, 2);
            case 7:
                return new TaskCoroutine((TextClassifierSession) this.receiver, continuation, 7);
            default:
                /**
                 * Any kind other than 1, 2 or 7 is rebuilt with kind 9, which invokeSuspend also
                 * handles in its default branch.
                 */
                return new TaskCoroutine((CountryDetector) this.receiver, continuation, 9);
