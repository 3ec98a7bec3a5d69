// Cases of FocusChipTrigger left out of the build: case 0 logs through AnalyticsLogger, which exists nowhere; nothing on the app's start path constructs it (MediaTaskContinuation kind 5 builds kind 2).
// Moved unchanged from FocusChipTrigger.invoke()'s switch (this.kind).
            case 0:
                MutableIntState counter = this.state;
                counter.setIntValue(counter.getIntValue() + 1);
                Integer current = counter.getIntValue();
                AnalyticsLogger.i("Trigger", "focusChipRow", ff3.i0(new Pair("trigger", current)));
                return mj7.a;
