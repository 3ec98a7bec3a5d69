/*
 * Renders one entry of a lazy list, lazy grid or pager as a Compose lambda taking (scope, index,
 * composer, changed flags), and kind picks the item type and layout. Most branches follow one
 * path: derive dirty bits from the changed flags and skip when neither scope nor index changed.
 * Otherwise they read items at index, remember a click action keyed on onItemClick and the item,
 * and emit the item UI. Kinds 0 and 1 build their container nodes inline, while the others hand
 * off to helper composables. The three fields are final, so each call reads the same values.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.velranix.app.data.dto.ChannelDto;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.ChannelDtoKt;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

public final class ListPageContent implements Function4 {
    /**
     * Branch selector: 0 and 1 are channel entries built inline, 2 is a page of channel
     * categories, 3 is movie cards, 4 is movie grid cells, 5 is channel items and 6 is radio
     * items. Any other value takes the default branch, which renders StreamfreeStreamDto grid
     * items.
     */
    public final int kind;
    /**
     * Every branch reads this list by index. Its elements must match the type the kind casts to,
     * or the cast throws ClassCastException. An index outside the list fails in get, except in
     * kind 2, which goes through kj0.i1 instead.
     */
    public final List items;
    /**
     * Not called in this class. It is captured by the remembered click actions, or handed as is to
     * showChannelList in kind 2.
     */
    public final Function1 onItemClick;

    /**
     * Stores the arguments as given; the list is not checked against kind here.
     */
    public ListPageContent(int kind, List list, Function1 actionCallback) {
        this.kind = kind;
        this.items = list;
        this.onItemClick = actionCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // kind selects which kind of list item this lambda renders
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Boxed once and passed for two size arguments of artworkImage below; kind 1
                    // uses 160 instead.
                    Integer logoSize = 128;
                    int dirty;
                    // Bits 0x6 of changed belong to the scope. When the caller leaves them 0, the
                    // composer is asked, and 4 (changed) or 2 (same) is recorded.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 do the same for index, recording 32 or 16. For example, changed 0
                    // with scope and index both unchanged gives dirty 2 | 16 = 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the body is skipped only
                    // when the result equals 146 (0x80 | 0x10 | 0x02). Bit 0 goes separately to
                    // shouldExecute. With dirty 18, 18 & 0x93 = 18, which is not 146, so the body
                    // runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Throws if index is outside items or the element is not a ChannelDto.
                        ChannelDto channel = (ChannelDto) this.items.get(index);
                        composer.startReplaceGroup(-440587153);
                        Modifier modifier = hb4.b;
                        Modifier fillWidth = il6.g(modifier, 1.0F);
                        // Passed to d06.b for the clip, and reused at hp6.a as the gap between the
                        // logo box and the title.
                        float spacing = 12;
                        Modifier clipped = qz7.m(fillWidth, d06.b(spacing));
                        composer.startReplaceGroup(-1633490746);
                        Function1 callback = this.onItemClick;
                        // Bitwise | rather than || makes both changed calls run, so each one
                        // stores its value in the composer. The action is rebuilt when either
                        // value differs or the slot still holds vq0.a; otherwise the stored
                        // instance is reused.
                        boolean invalid = composer.changed(callback) | composer.changedInstance(channel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // The trailing 8 is passed as is; kinds 1 and 5 pass 9 and 10 to the
                            // same class.
                            remembered = new ChannelClickAction(callback, channel, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The remembered onClick is attached through StreamItemsKt.s on the
                        // clipped full-width modifier, and uc8.O then wraps the result with 10.
                        Modifier rowModifier = uc8.O(StreamItemsKt.s(clipped, false, null, onClick, 15), 10);
                        Alignment.Vertical verticalAlignment = pb2.E;
                        MeasurePolicy rowPolicy = h06.a(wt.a, verticalAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = pf3.i0(composer, rowModifier);
                        Function0 nodeFactory = rq0.b;
                        // Emits the container node. A fresh node is created while the composer is
                        // inserting; otherwise the existing node is reused. The setters below
                        // apply measure policy, composition locals, key hash and modifier, and
                        // they must run between startReusableNode and the matching endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = rq0.e;
                        ep6.n(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = rq0.d;
                        ep6.n(rowLocals, composer, setLocals);
                        Integer rowHashBoxed = rowHash;
                        Function2 setHash = rq0.f;
                        ep6.i(composer, rowHashBoxed, setHash);
                        l3 applyHash = rq0.g;
                        ep6.k(composer, applyHash);
                        Function2 setModifier = rq0.c;
                        ep6.n(rowMaterialized, composer, setModifier);
                        // Logo box: il6.n with 40, clipped with d06.b(8), then passed through
                        // FeedUIKt.o with gk0.r over the jk0.a composition local and shape k41.i.
                        Modifier logoBoxModifier = FeedUIKt.o(qz7.m(il6.n(modifier, 40), d06.b(8)),
                                gk0.r(composer.consume(jk0.a)), k41.i);
                        MeasurePolicy boxPolicy = d60.d(pb2.b, false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = pf3.i0(composer, logoBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ep6.n(boxPolicy, composer, setMeasurePolicy);
                        ep6.n(boxLocals, composer, setLocals);
                        HashUtils.applyCompositeKeyHash(boxHash, composer, setHash, composer, applyHash);
                        ep6.n(boxMaterialized, composer, setModifier);
                        ArtworkImages.artworkImage(channel.getLogo(), null, ChannelDtoKt.displayTitle(channel),
                                il6.e(modifier, 1.0F), null, false, 0L, logoSize, logoSize, ArtworkType.CHANNEL,
                                composer, 918555648, 114);
                        // Closes the logo box; the later endNode closes the outer container, so
                        // the start and end calls nest in order.
                        composer.endNode();
                        hp6.a(composer, il6.r(modifier, spacing));
                        String title = ChannelDtoKt.displayTitle(channel);
                        composer.startReplaceGroup(-1749472407);
                        // The text color is read from the LocalColors composition local inside its
                        // own replace group each time it is needed.
                        long textColor = ((TypographyColors) composer.consume(TypographyKt.LocalColors)).textColor;
                        composer.endReplaceGroup();
                        // LayoutWeightElement takes a weight that must be above zero; with the
                        // constant 1.0F this check passes.
                        if (!(1.0F > 0.0)) {
                            mm2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true gives the title the width left after the logo
                        // box and the gap.
                        e67.b(title, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131064);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Nothing changed, so the earlier output of this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Requested artwork size for both size arguments, larger than kind 0's 128.
                    Integer logoSize = 160;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChannelDto channel = (ChannelDto) this.items.get(index);
                        composer.startReplaceGroup(59461796);
                        Modifier modifier = hb4.b;
                        // Card modifier: il6.r with 108, clipped with d06.b(14).
                        Modifier clipped = qz7.m(il6.r(modifier, 108), d06.b(14));
                        composer.startReplaceGroup(-1749472407);
                        ProvidableCompositionLocal colorsLocal = TypographyKt.LocalColors;
                        long textColor = ((TypographyColors) composer.consume(colorsLocal)).textColor;
                        composer.endReplaceGroup();
                        // sj0.c derives the card color from the text color with 0.08F; the logo
                        // box below uses 0.12F on the same color.
                        long cardColor = sj0.c(textColor, 0.08F, 0.0F, 0.0F, 0.0F, 14);
                        Shape shape = k41.i;
                        Modifier cardModifier = FeedUIKt.o(clipped, cardColor, shape);
                        composer.startReplaceGroup(-1633490746);
                        Function1 callback = this.onItemClick;
                        boolean invalid = composer.changed(callback) | composer.changedInstance(channel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // Same action class as kind 0, but with 9 instead of 8.
                            remembered = new ChannelClickAction(callback, channel, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Modifier columnModifier = uc8.O(StreamItemsKt.s(cardModifier, false, null, onClick, 15), 10);
                        Alignment.Horizontal horizontalAlignment = pb2.H;
                        MeasurePolicy columnPolicy = qk0.a(wt.c, horizontalAlignment, composer, 48);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = pf3.i0(composer, columnModifier);
                        Function0 nodeFactory = rq0.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = rq0.e;
                        ep6.n(columnPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = rq0.d;
                        ep6.n(columnLocals, composer, setLocals);
                        Integer columnHashBoxed = columnHash;
                        Function2 setHash = rq0.f;
                        ep6.i(composer, columnHashBoxed, setHash);
                        l3 applyHash = rq0.g;
                        ep6.k(composer, applyHash);
                        Function2 setModifier = rq0.c;
                        ep6.n(columnMaterialized, composer, setModifier);
                        Modifier logoClipped = qz7.m(il6.n(modifier, 56), d06.b(12));
                        composer.startReplaceGroup(-1749472407);
                        // The text color is read again in a new group here and once more for the
                        // title, and all three reads use key -1749472407.
                        long logoTint = ((TypographyColors) composer.consume(colorsLocal)).textColor;
                        composer.endReplaceGroup();
                        Modifier logoBoxModifier = FeedUIKt.o(logoClipped, sj0.c(logoTint, 0.12F, 0.0F, 0.0F, 0.0F, 14),
                                shape);
                        MeasurePolicy boxPolicy = d60.d(pb2.y, false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = pf3.i0(composer, logoBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ep6.n(boxPolicy, composer, setMeasurePolicy);
                        ep6.n(boxLocals, composer, setLocals);
                        HashUtils.applyCompositeKeyHash(boxHash, composer, setHash, composer, applyHash);
                        ep6.n(boxMaterialized, composer, setModifier);
                        ArtworkImages.artworkImage(channel.getLogo(), null, ChannelDtoKt.displayTitle(channel),
                                il6.e(modifier, 1.0F), null, false, 0L, logoSize, logoSize, ArtworkType.CHANNEL,
                                composer, 918555648, 114);
                        composer.endNode();
                        // Gap of 8 between the logo box and the title, set through il6.i.
                        hp6.a(composer, il6.i(modifier, 8));
                        String title = ChannelDtoKt.displayTitle(channel);
                        composer.startReplaceGroup(-1749472407);
                        long titleColor = ((TypographyColors) composer.consume(colorsLocal)).textColor;
                        composer.endReplaceGroup();
                        // Title size is 12 from vq6.k, with weight m22.y, across the full width.
                        long fontSize = vq6.k(12);
                        FontWeight fontWeight = m22.y;
                        e67.b(title, il6.g(modifier, 1.0F), titleColor, fontSize, fontWeight, null, 0L, null, null,
                                0L, 2, false, 2, 0, null, null, composer, 199728, 3120, 120784);
                        // Closes the card container opened above.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            case 2:
                {
                    // Page number of the pager. The scope and changed flags are not read here, so
                    // this branch has no skip check and renders on every call.
                    int page = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    // kj0.i1 fetches the page entry from items; a null result emits nothing for
                    // this page.
                    PlayerChannelCategory category = (PlayerChannelCategory) kj0.i1(page, this.items);
                    if (category != null) {
                        // onItemClick goes straight to showChannelList instead of into a
                        // remembered action.
                        PlayerSheetsKt.showChannelList(category.channels, category.isLoading, this.onItemClick,
                                composer, 0);
                    }
                    return mj7.a;
                }
            case 3:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        MovieSubject subject = (MovieSubject) this.items.get(index);
                        composer.startReplaceGroup(-1658209186);
                        composer.startReplaceGroup(-1633490746);
                        Function1 callback = this.onItemClick;
                        // The movie is compared with changed here, while the channel kinds use
                        // changedInstance.
                        boolean invalid = composer.changed(callback) | composer.changed(subject);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // Three-argument MovieClickAction form with 0; kind 4 uses the
                            // two-argument form.
                            remembered = new MovieClickAction(callback, subject, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        PlayerSheetsKt.movieCard(subject, onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            case 4:
                {
                    // Grid branch: the scope must be a LazyGridItemScope, or this cast throws.
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        MovieSubject subject = (MovieSubject) this.items.get(index);
                        composer.startReplaceGroup(-863796722);
                        composer.startReplaceGroup(-1633490746);
                        // The subject is checked before the callback here. The order of the
                        // changed calls decides which slots they use, so it must stay the same on
                        // every recomposition.
                        boolean subjectChanged = composer.changed(subject);
                        Function1 callback = this.onItemClick;
                        boolean invalid = subjectChanged | composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // Two-argument form, with the subject first.
                            remembered = new MovieClickAction(subject, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        FeedUIKt.movieGridItem(subject, onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            case 5:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChannelDto channel = (ChannelDto) this.items.get(index);
                        composer.startReplaceGroup(-1025672882);
                        composer.startReplaceGroup(-1633490746);
                        Function1 callback = this.onItemClick;
                        boolean invalid = composer.changed(callback) | composer.changedInstance(channel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            remembered = new ChannelClickAction(callback, channel, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // ChannelDto.$stable is passed as the changed flags of channelItem.
                        FeedUIKt.channelItem(channel, onClick, composer, ChannelDto.$stable);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            case 6:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        RadioDto radio = (RadioDto) this.items.get(index);
                        composer.startReplaceGroup(1898466623);
                        composer.startReplaceGroup(-1633490746);
                        Function1 callback = this.onItemClick;
                        boolean invalid = composer.changed(callback) | composer.changed(radio);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // RadioClickAction with 1, rebuilt when the callback or the radio
                            // changes.
                            remembered = new RadioClickAction(callback, radio, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        FeedUIKt.radioItem(radio, onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
            default:
                {
                    // Reached for any kind outside 0 to 6. Items must hold StreamfreeStreamDto,
                    // and the scope must be a LazyGridItemScope.
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        StreamfreeStreamDto stream = (StreamfreeStreamDto) this.items.get(index);
                        composer.startReplaceGroup(-1515865836);
                        composer.startReplaceGroup(-1633490746);
                        boolean streamChanged = composer.changed(stream);
                        Function1 callback = this.onItemClick;
                        boolean invalid = streamChanged | composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == vq0.a) {
                            // Keyed on stream and then callback, the same order as kind 4.
                            remembered = new StreamClickAction(stream, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        StreamItemsKt.streamItem(stream, onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return mj7.a;
                }
        }
    }
}
