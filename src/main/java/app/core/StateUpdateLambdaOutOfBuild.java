// Cases of StateUpdateLambda left out of the build: they name classes that exist nowhere (TabItem, EventBase/EventScope, FocusExitState, AppUtils3 out of the build) or the FocusRequester copy FocusRequesterTarget, or the library-copy PlayerListener (case 26, FocusProperties); nothing on the app's start path constructs them.
// Moved unchanged from StateUpdateLambda.invoke()'s switch (i): cases 3, 12, 14, 16-25, 26, 27, 28.
            case 3:
                // The WebView is stored before it is configured, so state holds it even if
                // configureWebView throws.
                WebView wv = (WebView) p0;
                RuntimeChecks.checkNotNullParameter(wv, "wv");
                mutableState.setValue(wv);
                AppUtils3.configureWebView(wv);
                return unit;
            case 12:
                TabItem item = (TabItem) p0;
                RuntimeChecks.checkNotNullParameter(item, "it");
                float f2 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(item);
                return unit;
            case 14:
                FocusRequesterTarget fr = (FocusRequesterTarget) p0;
                RuntimeChecks.checkNotNullParameter(fr, "fr");
                float f4 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(fr);
                return unit;
            case 16:
                EventBase event7 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event7, "it");
                EventHelpers.attach((EventScope) event7, mutableState);
                return unit;
            case 17:
                EventBase event8 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event8, "it");
                EventHelpers.attach((EventScope) event8, mutableState);
                return unit;
            case 18:
                EventBase event9 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event9, "it");
                EventHelpers.attach((EventScope) event9, mutableState);
                return unit;
            case 19:
                EventBase event10 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event10, "it");
                EventHelpers.attach((EventScope) event10, mutableState);
                return unit;
            case 20:
                EventBase event11 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event11, "it");
                EventHelpers.attach((EventScope) event11, mutableState);
                return unit;
            case 21:
                EventBase event12 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event12, "it");
                EventHelpers.attach((EventScope) event12, mutableState);
                return unit;
            case 22:
                EventBase event13 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event13, "it");
                EventHelpers.attach((EventScope) event13, mutableState);
                return unit;
            case 23:
                EventBase event14 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event14, "it");
                EventHelpers.attach((EventScope) event14, mutableState);
                return unit;
            case 24:
                EventBase event15 = (EventBase) p0;
                RuntimeChecks.checkNotNullParameter(event15, "it");
                EventHelpers.attach((EventScope) event15, mutableState);
                return unit;
            case 25:
                FocusRequesterTarget fr2 = (FocusRequesterTarget) p0;
                RuntimeChecks.checkNotNullParameter(fr2, "it");
                mutableState.setValue(fr2);
                return unit;
            case 27:
                FocusRequesterTarget fr3 = (FocusRequesterTarget) p0;
                RuntimeChecks.checkNotNullParameter(fr3, "fr");
                mutableState.setValue(fr3);
                return unit;
            case 28:
                FocusExitState focusExit = (FocusExitState) p0;
                RuntimeChecks.checkNotNullParameter(focusExit, "<this>");
                // Keep focus inside while the transition flag is set
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    SettingsRouter.log("Transition", "blocked focus exit from transition holder", LogAttributes.defaults);
                    focusExit.blocked = true;
                }
                return unit;
            case 26:
                PlayerListener focusProperties = (PlayerListener) p0;
                RuntimeChecks.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setActive(true);
                // Installs a kind 28 handler over the same state, so that state must hold a
                // Boolean.
                focusProperties.onFocus(new StateUpdateLambda(28, mutableState));
                return unit;
