/*
 * Compose content lambda with receiver (BoxScope, Composer, changed-flags) that draws one of two
 * card bodies inside a Surface, selected by kind. Kind 4 draws a staff avatar from a SeriesStaff
 * payload, either through ff7.c with the avatar URL or as a filled box holding the name's
 * transformed first text. Kind 5 draws a movie card from a MovieSubject payload: cover, a
 * four-pair overlay, an optional cardMeta badge and a title area. Each box is emitted with the
 * inlined node sequence: start a reusable node, create or reuse it, set measure policy, locals,
 * key hash and modifier, then end the node.
 */
package app.core;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import com.velranix.app.data.dto.MovieCover;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.SeriesStaff;
import java.util.Locale;
import app.core.d06;
import app.core.d60;
import app.core.d67;
import app.core.ep6;
import kotlin.Pair;
import app.core.ff7;
import app.core.hb4;
import app.core.hk0;
import app.core.hv0;
import app.core.il6;
import app.core.iv6;
import app.core.k41;
import app.core.m22;
import app.core.mj7;
import app.core.n60;
import kotlin.jvm.functions.Function2;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import kotlin.jvm.functions.Function3;
import app.core.qk0;
import app.core.qz7;
import app.core.rq0;
import app.core.sj0;
import app.core.sq0;
import app.core.tp2;
import app.core.uc8;
import kotlin.jvm.functions.Function0;
import app.core.v80;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import app.core.yx;
import app.core.zj0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeLambda implements Function3 {
    /**
     * Only 4 and 5 are handled; any other value throws from invoke.
     */
    public final int kind;
    /**
     * Must be a SeriesStaff for kind 4 and a MovieSubject for kind 5, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object payload;

    public ComposeLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier building;
        Modifier building2;
        Modifier building3;
        switch (this.kind) {
            case 4:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                tp2.p(boxScope, "$this$Surface");
                // Skips the whole body only when the changed flags masked with 17 equal 16 (bit 4
                // set, bit 0 clear) and the composer allows skipping. For example, flags 16 can
                // skip, while 17 or 0 always recompose.
                if ((intValue4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The outer box fills its Surface (il6.e with 1.0f) and uses alignment pb2.y
                    // for its children.
                    Modifier modifier = il6.e(hb4.b, 1.0f);
                    Alignment alignment = pb2.y;
                    SeriesStaff seriesStaff = (SeriesStaff) this.payload;
                    MeasurePolicy measurePolicy = d60.d(alignment, false);
                    int hashCode = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    building = pf3.i0(composer5, modifier);
                    sq0.e.getClass();
                    Function0 factory = rq0.b;
                    // Creates the node on first insertion and reuses the existing one on
                    // recomposition. The setters that follow must run in both cases, so a changed
                    // policy, locals or modifier reach a reused node.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    // Pairs each value with its rq0 key: measure policy with e, locals with d,
                    // compound key hash with f, and modifier with c. The same pairing is repeated
                    // for every nested box below.
                    ep6.n(measurePolicy, composer5, rq0.e);
                    ep6.n(localMap, composer5, rq0.d);
                    ep6.i(composer5, Integer.valueOf(hashCode), rq0.f);
                    ep6.k(composer5, rq0.g);
                    ep6.n(building, composer5, rq0.c);
                    String avatarUrl = seriesStaff.getAvatarUrl();
                    // Takes the image path only for a non-null URL for which iv6.Q returns false;
                    // a null URL, or one iv6.Q accepts, falls back to the initial-letter box.
                    if (avatarUrl != null && !iv6.Q(avatarUrl)) {
                        // The two branches use distinct replace-group keys, so switching between
                        // avatar and fallback replaces that group's content rather than reusing
                        // slots from the other branch.
                        composer5.startReplaceGroup(-203908932);
                        ff7.c(seriesStaff.getAvatarUrl(), null, seriesStaff.getName(), qz7.m(il6.e(hb4.b, 1.0f), d06.a), hv0.a, false, 0L, 176, 176, null, composer5, 113270784, 610);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-203443684);
                        // The fallback box fills the same area and gets a background from pw7.o
                        // with colour zj0.c and shape k41.i before its own node is emitted.
                        Modifier background = pw7.o(il6.e(hb4.b, 1.0f), zj0.c, k41.i);
                        MeasurePolicy measurePolicy2 = d60.d(alignment, false);
                        int hashCode2 = composer5.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                        building2 = pf3.i0(composer5, background);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(factory);
                        } else {
                            composer5.useNode();
                        }
                        ep6.n(measurePolicy2, composer5, rq0.e);
                        ep6.n(localMap2, composer5, rq0.d);
                        ob3.v(hashCode2, composer5, rq0.f, composer5, rq0.g);
                        ep6.n(building2, composer5, rq0.c);
                        String name = seriesStaff.getName();
                        String str;
                        if (name != null) {
                            // Locale.ROOT keeps the uppercasing independent of the device locale,
                            // so, for example, a Turkish locale does not change how "i" maps.
                            String upperCase = iv6.l0(1, name).toUpperCase(Locale.ROOT);
                            tp2.o(upperCase, "toUpperCase(...)");
                            str = upperCase;
                        } else {
                            str = null;
                        }
                        // A null name gives an empty string, so the text call still runs and the
                        // group shape stays the same.
                        d67.b(str == null ? "" : str, null, zj0.e, vq6.k(28), m22.A, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 200064, 0, 131026);
                        // Closes the inner fallback box before its replace group ends; the outer
                        // box is closed after both branches, so start and end calls stay nested.
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    }
                    composer5.endNode();
                }
                return mj7.a;
            case 5:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                tp2.p(boxScope2, "$this$Surface");
                if ((intValue5 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier modifier2 = il6.e(hb4.b, 1.0f);
                    MovieSubject movieSubject = (MovieSubject) this.payload;
                    // Alignment pb2.b is shared by the outer card box and the badge box.
                    Alignment alignment2 = pb2.b;
                    MeasurePolicy measurePolicy3 = d60.d(alignment2, false);
                    int hashCode3 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer6.getCurrentCompositionLocalMap();
                    building3 = pf3.i0(composer6, modifier2);
                    sq0.e.getClass();
                    Function0 factory2 = rq0.b;
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(factory2);
                    } else {
                        composer6.useNode();
                    }
                    ep6.n(measurePolicy3, composer6, rq0.e);
                    ep6.n(localMap3, composer6, rq0.d);
                    ep6.i(composer6, Integer.valueOf(hashCode3), rq0.f);
                    ep6.k(composer6, rq0.g);
                    ep6.n(building3, composer6, rq0.c);
                    MovieCover cover = movieSubject.getCover();
                    // A missing cover passes a null URL rather than skipping the call, so the
                    // cover slot is always composed with the title as its description.
                    ff7.c(cover != null ? cover.getUrl() : null, null, movieSubject.getTitle(), il6.e(hb4.b, 1.0f), hv0.a, false, v80.g(4280821800L), null, null, null, composer6, 1600512, 930);
                    Modifier gradientModifier = il6.e(hb4.b, 1.0f);
                    // Four (fraction, colour) pairs at 0, 0.5, 0.78 and 1.0. The first two use
                    // sj0.g, and the last two use sj0.b passed through sj0.c with 0.5 and 0.9. The
                    // array goes through yx.x into pw7.n on a full-size box drawn by d60.a over
                    // the cover.
                    Pair[] stops = new Pair[4];
                    Float valueOf = Float.valueOf(0.0f);
                    long startColor = sj0.g;
                    stops[0] = new Pair(valueOf, sj0.box(startColor));
                    stops[1] = new Pair(Float.valueOf(0.5f), sj0.box(startColor));
                    long shadeColor = sj0.b;
                    stops[2] = new Pair(Float.valueOf(0.78f), sj0.box(sj0.c(shadeColor, 0.5f, 0.0f, 0.0f, 0.0f, 14)));
                    stops[3] = new Pair(Float.valueOf(1.0f), sj0.box(sj0.c(shadeColor, 0.9f, 0.0f, 0.0f, 0.0f, 14)));
                    d60.a(pw7.n(gradientModifier, yx.x(stops), null, 6), composer6, 0);
                    String cardMeta = movieSubject.getCardMeta();
                    // The replace group always opens and closes, whether or not the badge is
                    // present, so the badge node appears and disappears inside a stable group.
                    composer6.startReplaceGroup(-1750891541);
                    n60 boxScopeInstance = n60.a;
                    if (cardMeta != null) {
                        // The badge box is placed by boxScopeInstance.a at pb2.w, padded by 8,
                        // given shape d06.b(4) and a background of sj0.b through sj0.c with 0.78,
                        // and then padded by 6 and 2 for its text.
                        Modifier badgeModifier = uc8.P(pw7.o(qz7.m(uc8.O(boxScopeInstance.a(hb4.b, pb2.w), 8), d06.b(4)), sj0.c(shadeColor, 0.78f, 0.0f, 0.0f, 0.0f, 14), k41.i), 6, 2);
                        MeasurePolicy measurePolicy4 = d60.d(alignment2, false);
                        int hashCode4 = composer6.getCompoundKeyHash();
                        CompositionLocalMap localMap4 = composer6.getCurrentCompositionLocalMap();
                        Modifier building4 = pf3.i0(composer6, badgeModifier);
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(factory2);
                        } else {
                            composer6.useNode();
                        }
                        ep6.n(measurePolicy4, composer6, rq0.e);
                        ep6.n(localMap4, composer6, rq0.d);
                        ob3.v(hashCode4, composer6, rq0.f, composer6, rq0.g);
                        ep6.n(building4, composer6, rq0.c);
                        d67.b(cardMeta, null, sj0.d, vq6.k(10), m22.z, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 200064, 0, 131026);
                        composer6.endNode();
                    }
                    composer6.endReplaceGroup();
                    // The title area spans the full width, is placed at pb2.A with padding 10 and
                    // 10, and is laid out with the policy from qk0.a using wt.c and pb2.G.
                    Modifier titleModifier = uc8.P(il6.g(boxScopeInstance.a(hb4.b, pb2.A), 1.0f), 10, 10);
                    MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer6, 0);
                    int hashCode5 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier building5 = pf3.i0(composer6, titleModifier);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(factory2);
                    } else {
                        composer6.useNode();
                    }
                    ep6.n(columnPolicy, composer6, rq0.e);
                    ep6.n(localMap5, composer6, rq0.d);
                    ob3.v(hashCode5, composer6, rq0.f, composer6, rq0.g);
                    ep6.n(building5, composer6, rq0.c);
                    composer6.startReplaceGroup(-769928085);
                    String title = movieSubject.getTitle();
                    // Only a non-null title for which iv6.Q returns false is drawn. The getter is
                    // read again, and tp2.m is applied to that second read before it is passed on.
                    if (title != null && !iv6.Q(title)) {
                        String title2 = movieSubject.getTitle();
                        tp2.m(title2);
                        d67.b(title2, null, sj0.d, vq6.k(12), m22.A, null, 0L, null, vq6.k(16), 2, false, 2, 0, null, null, composer6, 200064, 3126, 119762);
                    }
                    hk0.y(composer6, false, true, true);
                }
                return mj7.a;
            default:
                // Any kind other than 4 or 5 fails fast with the offending value in the message.
                throw new IllegalArgumentException("ComposeLambda kind " + this.kind);
        }
    }
}
