// Mode 0 of ContentLambda2 left out of the build: it restarts SearchScreenKt.searchKeyButton, which stays out with the rest
// of SearchScreenKtOutOfBuild.java; nothing in the build constructs mode 0 (SearchComposablesKt.keyboardKey builds mode 1).
// Moved unchanged from ContentLambda2.invoke()'s switch (this.mode): case 0.
            case 0:
                String str = this.title;
                ImageVector imageVector = this.state;
                FocusRequesterTarget focusRequesterTarget = this.content;
                Modifier modifier2 = this.colors;
                Function0 function0 = this.onValue;
                Function0 function02 = this.onAction;
                FocusRequesterTarget focusRequesterTarget2 = this.shape;
                FocusRequesterTarget focusRequesterTarget3 = this.typography;
                FocusRequesterTarget focusRequesterTarget4 = this.modifier;
                int defaults = this.extraFlags;
                SearchScreenKt.searchKeyButton(str, imageVector, focusRequesterTarget, modifier2, function0, function02, focusRequesterTarget2, focusRequesterTarget3, focusRequesterTarget4, (Composer) obj, tp2.c0(this.flags | 1), defaults);
                return mj7.a;
