// Kind 0 of ComposableLambda3 left out of the build, with its constructor: the restart lambda of Logger3.LabeledItem,
// a composable that exists nowhere (its target is cast to FontFamilies, a class of font families, not an item's type);
// nothing constructs it. Moved unchanged from ComposableLambda3.
    // --- invoke ---
            case 0:
                ((Integer) obj2).getClass();
                Logger3.LabeledItem(this.label, this.enabled, this.visible, this.content, (FontFamilies) this.target, (Composer) obj, tp2.c0(this.flags | 1), this.mask);
                break;
    // --- constructor ---
    public ComposableLambda3(String str, boolean z, boolean z2, Function0 function0, FontFamilies fontFamilies, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.enabled = z;
        this.visible = z2;
        this.content = function0;
        this.target = fontFamilies;
        this.flags = i;
        this.mask = i2;
    }
