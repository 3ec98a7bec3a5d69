package app.core;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velranix.app.core.network.NetworkSnapshot;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TaskCoroutine extends SuspendLambda implements Function2 {
    // Selects which block this instance runs; receiver is that block's target.
    public final int taskId;
    public final Object receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (taskId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((CastController) this.receiver).stopCasting();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DiskJournal diskJournal = (DiskJournal) this.receiver;
                synchronized (diskJournal.lock) {
                    if (diskJournal.open && !diskJournal.closed) {
                        try {
                            diskJournal.flush();
                        } catch (IOException unused) {
                            diskJournal.writeFailed = true;
                        }
                        try {
                            if (diskJournal.size >= 2000) {
                                diskJournal.rebuild();
                            }
                        } catch (IOException unused2) {
                            diskJournal.trimFailed = true;
                            diskJournal.fallbackStore = FallbackStores.toFlowWrapper(new FallbackSource());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FocusManager) ((FocusHost) this.receiver)).moveFocus(8, true, true);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Function1 function1 = (Function1) this.receiver;
                if (function1 != null) {
                    function1.invoke(new FocusRequesterTarget());
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LiveTvComposables.setCategoryCounter((ParcelableIntState) this.receiver, 0);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((PlayerViewModel) this.receiver).playerManager.stop();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RadioViewModel radioViewModel = (RadioViewModel) this.receiver;
                if (!radioViewModel.loaded) {
                    radioViewModel.loadStations(false);
                }
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TextClassifierSession textClassifierSession = (TextClassifierSession) this.receiver;
                Context context = textClassifierSession.context;
                TextInputKind textInputKind = textClassifierSession.kind;
                TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                int ordinal = textInputKind.ordinal();
                String str = "textview";
                if (ordinal == 0) {
                    str = "edittext";
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                BuilderHelper.noOp();
                TextClassificationContext textClassificationContext = BuilderHelper.createTextClassificationBuilder(context.getPackageName(), str).build();

                return textClassifierSession.session = textClassificationManager.createTextClassificationSession(textClassificationContext);
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((DataUsageTracker) this.receiver).publishStats();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SafeLazy safeLazy = ((CountryDetector) this.receiver).dataStore;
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
                            String string = body != null ? body.string() : null;
                            if (string != null) {
                                String matchedLine = null;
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
                                    String value = StringsKt.trim(StringsKt.substringAfter(matchedLine, "=", matchedLine)).toString();
                                    if (value != null) {
                                        Locale locale = Locale.US;
                                        Intrinsics.checkNotNullExpressionValue(locale, "");
                                        String upperCase = value.toUpperCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                        countryCode = (upperCase.length() != 2 || upperCase.equals("XX") || upperCase.equals("")) ? null : upperCase;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(execute, th);
                        throw th;
                    }
                    execute.close();
                } catch (Exception unused3) {
                    countryCode = null;
                }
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
                                    JsonObject jsonObject = JsonParser.parseString(string).getAsJsonObject();
                                    JsonElement success = jsonObject.get("success");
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
                return countryCode;
        }
    }

    public TaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (taskId) {
            case 0:
                return new TaskCoroutine((CastController) this.receiver, continuation, 0);
            case 1:
                return new TaskCoroutine((DiskJournal) this.receiver, continuation, 1);
            case 2:
                return new TaskCoroutine((FocusHost) this.receiver, continuation, 2);
            case 3:
                return new TaskCoroutine((Function1) this.receiver, continuation, 3);
            case 4:
                return new TaskCoroutine((ParcelableIntState) this.receiver, continuation, 4);
            case 5:
                return new TaskCoroutine((PlayerViewModel) this.receiver, continuation, 5);
            case 6:
                return new TaskCoroutine((RadioViewModel) this.receiver, continuation, 6);
            case 7:
                return new TaskCoroutine((TextClassifierSession) this.receiver, continuation, 7);
            case 8:
                return new TaskCoroutine((DataUsageTracker) this.receiver, continuation, 8);
            default:
                return new TaskCoroutine((CountryDetector) this.receiver, continuation, 9);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (taskId) {
            case 0:
                TaskCoroutine taskCoroutine = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                TaskCoroutine taskCoroutine2 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                TaskCoroutine taskCoroutine3 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                TaskCoroutine taskCoroutine4 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                taskCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                TaskCoroutine taskCoroutine5 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                taskCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 6:
                TaskCoroutine taskCoroutine6 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                taskCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                TaskCoroutine taskCoroutine7 = (TaskCoroutine) create((NetworkSnapshot) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                taskCoroutine7.invokeSuspend(unit7);
                return unit7;
            default:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
