/*
 * Renders one category entry of a lazy list in Compose. Each invoke call receives the item scope,
 * an index, the composer and a change mask, then looks up the category at that index. It swaps in
 * localized labels for soccer and football, picks a sport icon from the slug, and hands the result
 * to StreamfreeUtilKt.CategoryBar. The constructor captures the list, the selected slug, the focus
 * map, the callbacks and an int state, and every invocation reads them. Icon vectors live in
 * static fields, so they are built only when their field is null and reused after that. Composer
 * groups open and close in matching pairs, in the order shown.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.velranix.app.R;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.StreamfreeCategoryDto;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Works as the item-content lambda of a lazy list. Compose calls invoke once per index, so one
 * instance serves every entry of $categories.
 */
public final class StreamfreeCategoryRow implements Function4 {
    /**
     * Stored by reference, so invoke sees the list as it is at call time. invoke indexes it
     * directly, so every index it receives must be below the list's size or get throws.
     */
    public final List $categories;
    /**
     * Passed unchanged to CategoryBar next to the item's own one-based position. This class never
     * compares the two.
     */
    public final int $categoryIndex;
    public final SnapshotStateMap $focusRequesters;
    /**
     * Passed with each category's slug to tp2.g to derive the selected flag handed to CategoryBar.
     */
    public final String $selectedSlug;
    public final Function1 $onCategoryClick;
    public final Function0 $onSelect;
    public final Function0 $onFocusChange;
    public final Function1 $onOpenDetails;
    /**
     * Despite its name this is a MutableIntState. Its only use is being wrapped in the remembered
     * IntValueUpdater passed to CategoryBar.
     */
    public final MutableIntState $coroutineScope;

    /**
     * Only stores the captured values. Nothing is validated here, so a null list or state shows up
     * later, when invoke uses it.
     */
    public StreamfreeCategoryRow(List categories, int categoryIndex, SnapshotStateMap focusRequesters, String selectedSlug, Function1 onCategoryClick, Function0 onSelect, Function0 onFocusChange, Function1 onOpenDetails, MutableIntState coroutineScope) {
        this.$categories = categories;
        this.$categoryIndex = categoryIndex;
        this.$focusRequesters = focusRequesters;
        this.$selectedSlug = selectedSlug;
        this.$onCategoryClick = onCategoryClick;
        this.$onSelect = onSelect;
        this.$onFocusChange = onFocusChange;
        this.$onOpenDetails = onOpenDetails;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ImageVector icon;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When both bits of 6 are clear, the caller left the state of itemScope unknown, so the
        // composer is asked. 4 records "changed" and 2 records "same".
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same scheme for index in the bits of 48: 32 means changed, 16 means same. For example,
        // an incoming mask of 0 with scope and index both unchanged becomes 2 | 16 = 18.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked value equals 146, meaning bits 2, 16 and 128
        // are set and bit 1 is clear. Continuing the example, 18 & 147 = 18, which is not 146, so
        // the body runs. A skip goes to skipToGroupEnd and keeps the output already composed.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            StreamfreeCategoryDto category = (StreamfreeCategoryDto) this.$categories.get(index);
            // Opens the outer group that is closed after CategoryBar, so everything this item
            // composes sits under one key.
            composer.startReplaceGroup(1915341829);
            // The one-based number shown for the item, for example index 0 gives position 1.
            int position = index + 1;
            String slug = category.getSlug();
            String label = category.getLabel();
            composer.startReplaceGroup(436169305);
            Locale locale = Locale.ROOT;
            String slugLower = slug.toLowerCase(locale);
            // The label goes through iv6.m0 before it is lowercased, while the slug is lowercased
            // as it stands. Only the lowercased copies are compared, and the original label is
            // kept unless a branch replaces it.
            String labelLower = iv6.m0(label).toString().toLowerCase(locale);
            // This test runs first, so a category with slug "soccer" and label "Football" ends
            // here and gets the streamfree_football string.
            if (slugLower.equals("soccer") || labelLower.equals("soccer")) {
                label = StringFormatter.stringInGroup(composer, -1748083515, R.string.streamfree_football, composer, false);
            } else if (slugLower.equals("football") || slugLower.equals("nfl") || labelLower.equals("football")) {
                label = StringFormatter.stringInGroup(composer, -1748078098, R.string.streamfree_american_football, composer, false);
            } else {
                // The fallback path keeps the original label. It still opens and closes an empty
                // group under its own key, just as the other two branches pass a key to
                // stringInGroup.
                composer.startReplaceGroup(-1748075898);
                composer.endReplaceGroup();
            }
            // Closes the label group opened before the slug comparison.
            composer.endReplaceGroup();
            // The icon is picked from the slug alone, unlike the label. Slug "futbol" with label
            // "Soccer" therefore shows the football string but takes the default icon from
            // f01.y().
            String iconSlug = category.getSlug().toLowerCase(locale);
            // Sport icons are built on first use and cached in their holder fields.
            switch (iconSlug) {
                case "soccer": {
                    // Builds the shape parts only while the field is null. Each part is added with
                    // fj2.a, and the value of builder.b() is stored for later calls.
                    if (pl6.b == null) {
                        fj2 builder = new fj2("Filled.SportsSoccer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor fill = ro6.a(sj0.b);
                        va0 path = hk0.s(12.0f, 2.0f);
                        path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.f(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        path.m(10.0f, -4.48f, 10.0f, -10.0f);
                        path.e(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        path.d();
                        path.k(13.0f, 5.3f);
                        path.j(1.35f, -0.95f);
                        path.f(1.82f, 0.56f, 3.37f, 1.76f, 4.38f, 3.34f);
                        path.j(-0.39f, 1.34f);
                        path.j(-1.35f, 0.46f);
                        path.i(13.0f, 6.7f);
                        path.n(5.3f);
                        path.d();
                        path.k(9.65f, 4.35f);
                        path.i(11.0f, 5.3f);
                        path.o(1.4f);
                        path.i(7.01f, 9.49f);
                        path.i(5.66f, 9.03f);
                        path.i(5.27f, 7.69f);
                        path.e(6.28f, 6.12f, 7.83f, 4.92f, 9.65f, 4.35f);
                        path.d();
                        path.k(7.08f, 17.11f);
                        path.j(-1.14f, 0.1f);
                        path.e(4.73f, 15.81f, 4.0f, 13.99f, 4.0f, 12.0f);
                        path.f(0.0f, -0.12f, 0.01f, -0.23f, 0.02f, -0.35f);
                        path.j(1.0f, -0.73f);
                        path.i(6.4f, 11.4f);
                        path.j(1.46f, 4.34f);
                        path.i(7.08f, 17.11f);
                        path.d();
                        path.k(14.5f, 19.59f);
                        path.e(13.71f, 19.85f, 12.87f, 20.0f, 12.0f, 20.0f);
                        path.m(-1.71f, -0.15f, -2.5f, -0.41f);
                        path.j(-0.69f, -1.49f);
                        path.i(9.45f, 17.0f);
                        path.h(5.11f);
                        path.j(0.64f, 1.11f);
                        path.i(14.5f, 19.59f);
                        path.d();
                        path.k(14.27f, 15.0f);
                        path.g(9.73f);
                        path.j(-1.35f, -4.02f);
                        path.i(12.0f, 8.44f);
                        path.j(3.63f, 2.54f);
                        path.i(14.27f, 15.0f);
                        path.d();
                        path.k(18.06f, 17.21f);
                        path.j(-1.14f, -0.1f);
                        path.j(-0.79f, -1.37f);
                        path.j(1.46f, -4.34f);
                        path.j(1.39f, -0.47f);
                        path.j(1.0f, 0.73f);
                        path.e(19.99f, 11.77f, 20.0f, 11.88f, 20.0f, 12.0f);
                        path.e(20.0f, 13.99f, 19.27f, 15.81f, 18.06f, 17.21f);
                        path.d();
                        fj2.a(builder, path.b, 0, fill);
                        pl6.b = builder.b();
                    }
                    // Soccer and tennis read the field after the null check, so they return the
                    // value just stored or the one cached before.
                    icon = pl6.b;
                    break;
                }
                case "tennis": {
                    // The tennis icon is two separately added parts, the racket path followed by
                    // the ball path, each with its own SolidColor.
                    if (im6.a == null) {
                        fj2 builder = new fj2("Filled.SportsTennis", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor racketFill = ro6.a(sj0.b);
                        va0 racketPath = hk0.s(19.52f, 2.49f);
                        racketPath.f(-2.34f, -2.34f, -6.62f, -1.87f, -9.55f, 1.06f);
                        racketPath.f(-1.6f, 1.6f, -2.52f, 3.87f, -2.54f, 5.46f);
                        racketPath.f(-0.02f, 1.58f, 0.26f, 3.89f, -1.35f, 5.5f);
                        racketPath.j(-4.24f, 4.24f);
                        racketPath.j(1.42f, 1.42f);
                        racketPath.j(4.24f, -4.24f);
                        racketPath.f(1.61f, -1.61f, 3.92f, -1.33f, 5.5f, -1.35f);
                        racketPath.m(3.86f, -0.94f, 5.46f, -2.54f);
                        racketPath.e(21.38f, 9.11f, 21.86f, 4.83f, 19.52f, 2.49f);
                        racketPath.d();
                        racketPath.k(10.32f, 11.68f);
                        racketPath.f(-1.53f, -1.53f, -1.05f, -4.61f, 1.06f, -6.72f);
                        racketPath.m(5.18f, -2.59f, 6.72f, -1.06f);
                        racketPath.f(1.53f, 1.53f, 1.05f, 4.61f, -1.06f, 6.72f);
                        racketPath.l(11.86f, 13.21f, 10.32f, 11.68f);
                        racketPath.d();
                        fj2.a(builder, racketPath.b, 0, racketFill);
                        SolidColor ballFill = ro6.a(sj0.b);
                        va0 ballPath = hk0.s(18.0f, 17.0f);
                        ballPath.f(0.53f, 0.0f, 1.04f, 0.21f, 1.41f, 0.59f);
                        ballPath.f(0.78f, 0.78f, 0.78f, 2.05f, 0.0f, 2.83f);
                        ballPath.e(19.04f, 20.79f, 18.53f, 21.0f, 18.0f, 21.0f);
                        ballPath.m(-1.04f, -0.21f, -1.41f, -0.59f);
                        ballPath.f(-0.78f, -0.78f, -0.78f, -2.05f, 0.0f, -2.83f);
                        ballPath.e(16.96f, 17.21f, 17.47f, 17.0f, 18.0f, 17.0f);
                        ballPath.k(18.0f, 15.0f);
                        ballPath.f(-1.02f, 0.0f, -2.05f, 0.39f, -2.83f, 1.17f);
                        ballPath.f(-1.56f, 1.56f, -1.56f, 4.09f, 0.0f, 5.66f);
                        ballPath.e(15.95f, 22.61f, 16.98f, 23.0f, 18.0f, 23.0f);
                        ballPath.m(2.05f, -0.39f, 2.83f, -1.17f);
                        ballPath.f(1.56f, -1.56f, 1.56f, -4.09f, 0.0f, -5.66f);
                        ballPath.e(20.05f, 15.39f, 19.02f, 15.0f, 18.0f, 15.0f);
                        ballPath.i(18.0f, 15.0f);
                        ballPath.d();
                        fj2.a(builder, ballPath.b, 0, ballFill);
                        im6.a = builder.b();
                    }
                    icon = im6.a;
                    break;
                }
                // Three slug spellings share one cached motorsport icon.
                case "motorsport":
                case "motorsports":
                case "racing": {
                    // Reads the cache first and rebuilds only when it is null, so icon is non-null
                    // after the branch either way.
                    icon = ol6.b;
                    if (icon == null) {
                        fj2 builder = new fj2("Filled.SportsMotorsports", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor fill = ro6.a(sj0.b);
                        // 32 is only the initial capacity of the node list. The list grows if more
                        // nodes are added.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new PathNode.MoveTo(12.0f, 11.39f));
                        nodes.add(new PathNode.RelativeCurveTo(0.0f, -0.65f, -0.39f, -1.23f, -0.98f, -1.48f));
                        nodes.add(new PathNode.LineTo(5.44f, 7.55f));
                        nodes.add(new PathNode.RelativeCurveTo(-1.48f, 1.68f, -2.32f, 3.7f, -2.8f, 5.45f));
                        nodes.add(new PathNode.RelativeHorizontalTo(7.75f));
                        // Traced, the first part runs from (12, 11.39) by relative curve to
                        // (11.02, 9.91), by line to (5.44, 7.55), by relative curve to (2.64,
                        // 13.0), and right 7.75 to (10.39, 13.0). This curve then returns it to
                        // the start point before Close.
                        nodes.add(new PathNode.CurveTo(11.28f, 13.0f, 12.0f, 12.28f, 12.0f, 11.39f));
                        // One Close instance from z45.c is appended wherever a node list needs
                        // closing, here and in the other icons.
                        PathNode.Close close = z45.c;
                        nodes.add(close);
                        fj2.a(builder, nodes, 0, fill);
                        SolidColor helmetFill = ro6.a(sj0.b);
                        va0 helmetPath = hk0.s(21.96f, 11.22f);
                        helmetPath.f(-0.41f, -4.41f, -4.56f, -7.49f, -8.98f, -7.2f);
                        helmetPath.f(-2.51f, 0.16f, -4.44f, 0.94f, -5.93f, 2.04f);
                        helmetPath.j(4.74f, 2.01f);
                        helmetPath.f(1.33f, 0.57f, 2.2f, 1.87f, 2.2f, 3.32f);
                        helmetPath.f(0.0f, 1.99f, -1.62f, 3.61f, -3.61f, 3.61f);
                        helmetPath.g(2.21f);
                        helmetPath.e(2.0f, 16.31f, 2.0f, 17.2f, 2.0f, 17.2f);
                        helmetPath.n(18.0f);
                        helmetPath.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        helmetPath.h(10.0f);
                        helmetPath.e(18.67f, 20.0f, 22.41f, 15.99f, 21.96f, 11.22f);
                        helmetPath.d();
                        fj2.a(builder, helmetPath.b, 0, helmetFill);
                        ol6.b = builder.b();
                        icon = ol6.b;
                    }
                    break;
                }
                // The "nfl" and "football" slugs share this icon. The label logic above maps both
                // slugs to the American football string, so text and icon agree.
                case "nfl":
                case "football": {
                    icon = uq6.a;
                    if (icon == null) {
                        fj2 builder = new fj2("Filled.SportsFootball", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor leftFill = ro6.a(sj0.b);
                        ArrayList leftNodes = new ArrayList(32);
                        // The left piece runs from (3.02, 15.62) by relative curve to (3.69,
                        // 20.31), by reflective curve to (8.38, 20.98), and by line back to the
                        // start.
                        leftNodes.add(new PathNode.MoveTo(3.02f, 15.62f));
                        leftNodes.add(new PathNode.RelativeCurveTo(-0.08f, 2.42f, 0.32f, 4.34f, 0.67f, 4.69f));
                        leftNodes.add(new PathNode.RelativeReflectiveCurveTo(2.28f, 0.76f, 4.69f, 0.67f));
                        leftNodes.add(new PathNode.LineTo(3.02f, 15.62f));
                        leftNodes.add(z45.c);
                        fj2.a(builder, leftNodes, 0, leftFill);
                        SolidColor middleFill = ro6.a(sj0.b);
                        va0 middlePath = hk0.s(13.08f, 3.28f);
                        middlePath.e(10.75f, 3.7f, 8.29f, 4.62f, 6.46f, 6.46f);
                        middlePath.m(-2.76f, 4.29f, -3.18f, 6.62f);
                        middlePath.j(7.63f, 7.63f);
                        middlePath.f(2.34f, -0.41f, 4.79f, -1.34f, 6.62f, -3.18f);
                        middlePath.m(2.76f, -4.29f, 3.18f, -6.62f);
                        middlePath.i(13.08f, 3.28f);
                        middlePath.d();
                        middlePath.k(9.9f, 15.5f);
                        middlePath.j(-1.4f, -1.4f);
                        middlePath.j(5.6f, -5.6f);
                        middlePath.j(1.4f, 1.4f);
                        middlePath.i(9.9f, 15.5f);
                        middlePath.d();
                        fj2.a(builder, middlePath.b, 0, middleFill);
                        SolidColor rightFill = ro6.a(sj0.b);
                        ArrayList rightNodes = new ArrayList(32);
                        // The right piece mirrors the left one through (12, 12): each coordinate
                        // pair sums to 24, for example 3.02 + 20.98 and 15.62 + 8.38.
                        rightNodes.add(new PathNode.MoveTo(20.98f, 8.38f));
                        rightNodes.add(new PathNode.RelativeCurveTo(0.08f, -2.42f, -0.32f, -4.34f, -0.67f, -4.69f));
                        rightNodes.add(new PathNode.RelativeReflectiveCurveTo(-2.28f, -0.76f, -4.69f, -0.67f));
                        rightNodes.add(new PathNode.LineTo(20.98f, 8.38f));
                        rightNodes.add(z45.c);
                        fj2.a(builder, rightNodes, 0, rightFill);
                        uq6.a = builder.b();
                        icon = uq6.a;
                    }
                    break;
                }
                // The combat, MMA and boxing icon comes from wq6.d() rather than being built in
                // this method.
                case "combat":
                case "mma":
                case "boxing":
                    icon = wq6.d();
                    break;
                case "hockey": {
                    icon = vq6.a;
                    if (icon == null) {
                        fj2 builder = new fj2("Filled.SportsHockey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor leftStickFill = ro6.a(sj0.b);
                        ArrayList leftStickNodes = new ArrayList(32);
                        // Left stick traced: (2, 17) down 3 to (2, 20), right 2 to (4, 20), up 4
                        // to (4, 16), left to (3, 16), and by curve back to (2, 17).
                        leftStickNodes.add(new PathNode.MoveTo(2.0f, 17.0f));
                        leftStickNodes.add(new PathNode.RelativeVerticalTo(3.0f));
                        leftStickNodes.add(new PathNode.RelativeLineTo(2.0f, 0.0f));
                        leftStickNodes.add(new PathNode.RelativeVerticalTo(-4.0f));
                        leftStickNodes.add(new PathNode.HorizontalTo(3.0f));
                        leftStickNodes.add(new PathNode.CurveTo(2.45f, 16.0f, 2.0f, 16.45f, 2.0f, 17.0f));
                        PathNode.Close close = z45.c;
                        leftStickNodes.add(close);
                        fj2.a(builder, leftStickNodes, 0, leftStickFill);
                        SolidColor puckFill = ro6.a(sj0.b);
                        va0 puckPath = new va0(1);
                        puckPath.k(9.0f, 16.0f);
                        puckPath.g(5.0f);
                        puckPath.o(4.0f);
                        puckPath.j(4.69f, -0.01f);
                        puckPath.f(0.38f, 0.0f, 0.72f, -0.21f, 0.89f, -0.55f);
                        puckPath.j(0.87f, -1.9f);
                        puckPath.j(-1.59f, -3.48f);
                        puckPath.i(9.0f, 16.0f);
                        puckPath.d();
                        fj2.a(builder, puckPath.b, 0, puckFill);
                        SolidColor rightStickFill = ro6.a(sj0.b);
                        ArrayList rightStickNodes = new ArrayList(32);
                        // The right stick mirrors the left one about x = 12, with each x mapping
                        // to 24 − x. The end at (22, 17) matches the left stick's start at (2,
                        // 17).
                        rightStickNodes.add(new PathNode.MoveTo(21.71f, 16.29f));
                        rightStickNodes.add(new PathNode.CurveTo(21.53f, 16.11f, 21.28f, 16.0f, 21.0f, 16.0f));
                        rightStickNodes.add(new PathNode.RelativeHorizontalTo(-1.0f));
                        rightStickNodes.add(new PathNode.RelativeVerticalTo(4.0f));
                        rightStickNodes.add(new PathNode.RelativeLineTo(2.0f, 0.0f));
                        rightStickNodes.add(new PathNode.RelativeVerticalTo(-3.0f));
                        rightStickNodes.add(new PathNode.CurveTo(22.0f, 16.72f, 21.89f, 16.47f, 21.71f, 16.29f));
                        // Reuses the same Close instance that the left stick list already holds.
                        rightStickNodes.add(close);
                        fj2.a(builder, rightStickNodes, 0, rightStickFill);
                        SolidColor stickFill = ro6.a(sj0.b);
                        va0 stickPath = new va0(1);
                        stickPath.k(13.6f, 12.84f);
                        stickPath.i(17.65f, 4.0f);
                        stickPath.g(14.3f);
                        stickPath.j(-1.76f, 3.97f);
                        stickPath.j(-0.49f, 1.1f);
                        stickPath.i(12.0f, 9.21f);
                        stickPath.i(9.7f, 4.0f);
                        stickPath.g(6.35f);
                        stickPath.j(4.05f, 8.84f);
                        stickPath.j(1.52f, 3.32f);
                        stickPath.i(12.0f, 16.34f);
                        stickPath.j(1.42f, 3.1f);
                        stickPath.f(0.17f, 0.34f, 0.51f, 0.55f, 0.89f, 0.55f);
                        stickPath.i(19.0f, 20.0f);
                        stickPath.o(-4.0f);
                        stickPath.h(-4.0f);
                        stickPath.i(13.6f, 12.84f);
                        stickPath.d();
                        fj2.a(builder, stickPath.b, 0, stickFill);
                        vq6.a = builder.b();
                        icon = vq6.a;
                    }
                    break;
                }
                // The baseball icon is obtained from qq6.f() and is not built here.
                case "baseball":
                    icon = qq6.f();
                    break;
                // The basketball icon is eight separate parts. The strips with x between 11 and 13
                // and y between 11 and 13 are never filled, so they show as the seams.
                case "basketball": {
                    icon = rq6.b;
                    if (icon == null) {
                        fj2 builder = new fj2("Filled.SportsBasketball", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor fill1 = ro6.a(sj0.b);
                        ArrayList part1 = new ArrayList(32);
                        // Part 1 starts at x 17.09 and part 2 at x 6.91, which sum to 24, so the
                        // two side panels mirror each other about x = 12.
                        part1.add(new PathNode.MoveTo(17.09f, 11.0f));
                        part1.add(new PathNode.RelativeHorizontalTo(4.86f));
                        part1.add(new PathNode.RelativeCurveTo(-0.16f, -1.61f, -0.71f, -3.11f, -1.54f, -4.4f));
                        part1.add(new PathNode.CurveTo(18.68f, 7.43f, 17.42f, 9.05f, 17.09f, 11.0f));
                        part1.add(z45.c);
                        fj2.a(builder, part1, 0, fill1);
                        SolidColor fill2 = ro6.a(sj0.b);
                        ArrayList part2 = new ArrayList(32);
                        part2.add(new PathNode.MoveTo(6.91f, 11.0f));
                        part2.add(new PathNode.CurveTo(6.58f, 9.05f, 5.32f, 7.43f, 3.59f, 6.6f));
                        part2.add(new PathNode.CurveTo(2.76f, 7.89f, 2.21f, 9.39f, 2.05f, 11.0f));
                        part2.add(new PathNode.HorizontalTo(6.91f));
                        part2.add(z45.c);
                        fj2.a(builder, part2, 0, fill2);
                        SolidColor fill3 = ro6.a(sj0.b);
                        ArrayList part3 = new ArrayList(32);
                        // Traced, part 3 runs from (15.07, 11) by relative curve to (19.13, 5.0),
                        // then to (13.0, 2.05), down to (13, 11), and back left-to-right to
                        // (15.07, 11). Its edge at x 13 bounds the unfilled seam.
                        part3.add(new PathNode.MoveTo(15.07f, 11.0f));
                        part3.add(new PathNode.RelativeCurveTo(0.32f, -2.59f, 1.88f, -4.79f, 4.06f, -6.0f));
                        part3.add(new PathNode.RelativeCurveTo(-1.6f, -1.63f, -3.74f, -2.71f, -6.13f, -2.95f));
                        part3.add(new PathNode.VerticalTo(11.0f));
                        part3.add(new PathNode.HorizontalTo(15.07f));
                        part3.add(z45.c);
                        fj2.a(builder, part3, 0, fill3);
                        SolidColor fill4 = ro6.a(sj0.b);
                        ArrayList part4 = new ArrayList(32);
                        part4.add(new PathNode.MoveTo(8.93f, 11.0f));
                        part4.add(new PathNode.HorizontalTo(11.0f));
                        part4.add(new PathNode.VerticalTo(2.05f));
                        part4.add(new PathNode.CurveTo(8.61f, 2.29f, 6.46f, 3.37f, 4.87f, 5.0f));
                        part4.add(new PathNode.CurveTo(7.05f, 6.21f, 8.61f, 8.41f, 8.93f, 11.0f));
                        part4.add(z45.c);
                        fj2.a(builder, part4, 0, fill4);
                        SolidColor fill5 = ro6.a(sj0.b);
                        ArrayList part5 = new ArrayList(32);
                        part5.add(new PathNode.MoveTo(15.07f, 13.0f));
                        part5.add(new PathNode.HorizontalTo(13.0f));
                        part5.add(new PathNode.RelativeVerticalTo(8.95f));
                        part5.add(new PathNode.RelativeCurveTo(2.39f, -0.24f, 4.54f, -1.32f, 6.13f, -2.95f));
                        part5.add(new PathNode.CurveTo(16.95f, 17.79f, 15.39f, 15.59f, 15.07f, 13.0f));
                        part5.add(z45.c);
                        fj2.a(builder, part5, 0, fill5);
                        SolidColor fill6 = ro6.a(sj0.b);
                        ArrayList part6 = new ArrayList(32);
                        part6.add(new PathNode.MoveTo(3.59f, 17.4f));
                        part6.add(new PathNode.RelativeCurveTo(1.72f, -0.83f, 2.99f, -2.46f, 3.32f, -4.4f));
                        part6.add(new PathNode.HorizontalTo(2.05f));
                        part6.add(new PathNode.CurveTo(2.21f, 14.61f, 2.76f, 16.11f, 3.59f, 17.4f));
                        part6.add(z45.c);
                        fj2.a(builder, part6, 0, fill6);
                        SolidColor fill7 = ro6.a(sj0.b);
                        ArrayList part7 = new ArrayList(32);
                        part7.add(new PathNode.MoveTo(17.09f, 13.0f));
                        part7.add(new PathNode.RelativeCurveTo(0.33f, 1.95f, 1.59f, 3.57f, 3.32f, 4.4f));
                        part7.add(new PathNode.RelativeCurveTo(0.83f, -1.29f, 1.38f, -2.79f, 1.54f, -4.4f));
                        part7.add(new PathNode.HorizontalTo(17.09f));
                        part7.add(z45.c);
                        fj2.a(builder, part7, 0, fill7);
                        SolidColor fill8 = ro6.a(sj0.b);
                        ArrayList part8 = new ArrayList(32);
                        part8.add(new PathNode.MoveTo(8.93f, 13.0f));
                        part8.add(new PathNode.RelativeCurveTo(-0.32f, 2.59f, -1.88f, 4.79f, -4.06f, 6.0f));
                        part8.add(new PathNode.RelativeCurveTo(1.6f, 1.63f, 3.74f, 2.71f, 6.13f, 2.95f));
                        part8.add(new PathNode.VerticalTo(13.0f));
                        part8.add(new PathNode.HorizontalTo(8.93f));
                        part8.add(z45.c);
                        fj2.a(builder, part8, 0, fill8);
                        rq6.b = builder.b();
                        icon = rq6.b;
                    }
                    break;
                }
                case "cricket": {
                    icon = sq6.a;
                    if (icon == null) {
                        fj2 builder = new fj2("Filled.SportsCricket", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = rm7.a;
                        SolidColor batFill = ro6.a(sj0.b);
                        va0 batPath = new va0(1);
                        // The bat outline is added first, then the handle, then the ball, each
                        // with its own fill.
                        batPath.k(15.05f, 12.81f);
                        batPath.i(6.56f, 4.32f);
                        batPath.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        batPath.i(2.32f, 7.15f);
                        batPath.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        batPath.j(8.49f, 8.49f);
                        batPath.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        batPath.j(2.83f, -2.83f);
                        batPath.e(15.44f, 13.83f, 15.44f, 13.2f, 15.05f, 12.81f);
                        batPath.d();
                        fj2.a(builder, batPath.b, 0, batFill);
                        SolidColor handleFill = ro6.a(sj0.b);
                        ArrayList handleNodes = new ArrayList(32);
                        // The handle runs from (14.341, 17.756) to (15.755, 16.342), (19.998,
                        // 20.585) and (18.584, 21.999) before closing. This makes a four-sided
                        // strip tilted 45 degrees.
                        handleNodes.add(new PathNode.MoveTo(14.341f, 17.756f));
                        handleNodes.add(new PathNode.RelativeLineTo(1.414f, -1.414f));
                        handleNodes.add(new PathNode.RelativeLineTo(4.243f, 4.243f));
                        handleNodes.add(new PathNode.RelativeLineTo(-1.414f, 1.414f));
                        handleNodes.add(z45.c);
                        fj2.a(builder, handleNodes, 0, handleFill);
                        SolidColor ballFill = ro6.a(sj0.b);
                        ArrayList ballNodes = new ArrayList(32);
                        // The relative move puts the start at (15, 5.5). The two 3.5-radius arcs
                        // of +7 and −7 along x then trace a full circle centered on (18.5, 5.5),
                        // and no Close node follows.
                        ballNodes.add(new PathNode.MoveTo(18.5f, 5.5f));
                        ballNodes.add(new PathNode.RelativeMoveTo(-3.5f, 0.0f));
                        ballNodes.add(new PathNode.RelativeArcTo(3.5f, 3.5f, 0.0f, true, true, 7.0f, 0.0f));
                        ballNodes.add(new PathNode.RelativeArcTo(3.5f, 3.5f, 0.0f, true, true, -7.0f, 0.0f));
                        fj2.a(builder, ballNodes, 0, ballFill);
                        sq6.a = builder.b();
                        icon = sq6.a;
                    }
                    break;
                }
                // Any slug not listed above falls back to f01.y(), including an empty slug.
                default:
                    icon = f01.y();
                    break;
            }
            // Uses the raw slug, not the lowercased copy used for the icon.
            boolean selected = tp2.g(this.$selectedSlug, category.getSlug());
            composer.startReplaceGroup(-1633490746);
            Function1 onCategoryClick = this.$onCategoryClick;
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records the current lambda and category even when the first one already reports a
            // change.
            boolean changedClick = composer.changed(onCategoryClick) | composer.changed(category);
            Object clickHandler = composer.rememberedValue();
            // A new click handler is created when either input changed or the slot still holds
            // vq0.a. Otherwise the remembered handler, which captured the same lambda and
            // category, is reused.
            if (changedClick || clickHandler == vq0.a) {
                clickHandler = new nf2(onCategoryClick, 23, category);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // Created only when the slot holds vq0.a and never rebuilt afterwards. A different
            // $coroutineScope instance on a later call therefore does not reach the remembered
            // handler.
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == vq0.a) {
                focusHandler = new IntValueUpdater(this.$coroutineScope, 1);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceGroup();
            // Position, categoryIndex, focus map, label, icon and selected flag describe the item.
            // The remembered click and focus handlers and the captured callbacks are passed
            // through unchanged.
            StreamfreeUtilKt.CategoryBar(position, this.$categoryIndex, this.$focusRequesters, label, icon, selected, onClick, this.$onSelect, this.$onFocusChange, (Function1) focusHandler, this.$onOpenDetails, null, composer, 805306752, 0, 2048);
            // Closes the outer item group, matching the start made right after the category
            // lookup.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same value, and the Function4 result is not otherwise used
        // here.
        return mj7.a;
    }
}
