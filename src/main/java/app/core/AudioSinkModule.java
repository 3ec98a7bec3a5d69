// Shrunk holder of Compose's Alignment constants (Alignment.Companion) as the layouts read them.
package app.core;

import androidx.compose.ui.Alignment;

public final class AudioSinkModule {
    /** The rail item's row: its content centred vertically, from the start. */
    public static final Alignment ROW_ALIGNMENT = Alignment.Companion.getCenterStart();
    public static final BoxAlignment TopStart = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
    public static final BoxAlignment CenterAlign = new BoxAlignment(Alignment.Companion.getCenter());
    public static final LinearCenter LinearCenter = new LinearCenter();

    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment center = Center;
    public static final CenterAlignment CENTER = new CenterAlignment(Center);
    public static final Alignment CenterStart = Alignment.Companion.getCenterStart();
    public static final Alignment TopCenter = Alignment.Companion.getTopCenter();
    public static final Alignment BottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment topStart = TopStart;
    public static final CenterAlignment TOP_START = new CenterAlignment(TopStart);
    public static final Alignment TOP_END = TopEnd;
    public static final BoxAlignment bottomCenter = new BoxAlignment(BottomCenter);
    public static final Alignment BOTTOM_CENTER = BottomCenter;
    public static final Alignment bottomStart = BottomStart;
    public static final Alignment BOTTOM_START = BottomStart;
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(LinearCenter);
    public static final Alignment.Vertical centerVertically = LinearCenter;
    public static final BiasAlignment CENTER_VERTICALLY = new BiasAlignment(LinearCenter);
    public static final VerticalAlignment VerticalCenter = new VerticalAlignment(LinearCenter);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment HorizontalCenter = new HorizontalAlignment(centerHorizontally);
    public static final Alignment.Horizontal HorizontalStart = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = HorizontalStart;

    /** ItemsContentLambda's cells (a Box's default TopStart) and grid rows (a Row's default Top). */
    public static final Alignment BOX_CONTENT = TopStart;
    public static final Alignment.Vertical ROW_VERTICAL = Alignment.Companion.getTop();

    private AudioSinkModule() {
    }

    /** Names the downloads screen uses: Alignment.CenterVertically, Alignment.Start and Alignment.Top. */
    public static final Alignment.Vertical BiasCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal LinearStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical BiasStart = Alignment.Companion.getTop();

    /**
     * Names the main frame (InAppDialogScreen) uses: Box's TopStart, Row's Alignment.Top, Column's Alignment.Start, and
     * the radio bar's corner over the frame (TopEnd: its padding is the top and end ones).
     */
    public static final Alignment boxAlignment = TopStart;
    public static final Alignment.Vertical rowAlignment = BiasStart;
    public static final Alignment.Horizontal columnAlignment = LinearStart;
    public static final Alignment overlayAlignment = TopEnd;

    /** The components-update dialog's scrim (DelayHelper.showComponentsUpdate): its card sits in the centre. */
    public static final Alignment BoxAlign = Alignment.Companion.getCenter();

    /** The dialog buttons' colours: the container colour, read by ComposeButton.button. */
    public static ColorUtils defaultContentColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new ColorUtils(containerColor);
    }

    /** tv material's ButtonDefaults.scale(focusedScale) (mask 29 keeps the other scales at 1), as the phone prepare
     * overlay's continue button scales. */
    public static androidx.tv.material3.ButtonScale scale(int mask, float focusedScale) {
        return new androidx.tv.material3.ButtonScale(1f, focusedScale, 1f, 1f, 1f);
    }

    /** The continue button's colours: its container, focused and pressed containers (packed colours). */
    public static TvButtonColors colors(long containerColor, long focusedContainerColor, long pressedContainerColor, long unused,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return new TvButtonColors(containerColor, focusedContainerColor, pressedContainerColor);
    }

    /** Alignment.Start as StreamCardContent's columns take it. */
    public static final HorizontalBias start = new HorizontalBias(Alignment.Companion.getStart());

    /** Column's and Row's default alignments (Start, Top), as the TV inbox detail's column and button row take them. */
    public static final Alignment.Horizontal columnHorizontalAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getTop();
}
