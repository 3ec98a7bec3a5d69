/*
 * Builds the scrolling settings menu as one layout node whose children are seven section headers
 * and up to fifteen rows. Each row has a title, a subtitle taken from the current SettingsUiState,
 * an icon, a selected flag and a focus requester. invoke runs as a composable body and reads
 * settingsState and selectedSectionState during composition, so a change to either leads to
 * another pass through the same sequence of groups. For every row it remembers a click lambda,
 * rebuilt when its keys change, and a focus lambda, created once. It hands both, together with
 * secondaryAction, to SettingsRouter.settingsItem.
 */
package app.core;

import com.velranix.app.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.a60;
import app.core.bk8;
import app.core.cm7;
import app.core.dl7;
import app.core.do5;
import app.core.ep6;
import app.core.f01;
import app.core.fj2;
import app.core.g52;
import app.core.hb4;
import app.core.hp6;
import app.core.il6;
import kotlin.jvm.functions.Function0;
import app.core.mk8;
import app.core.og6;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qk0;
import app.core.qq6;
import app.core.qs2;
import app.core.rm7;
import app.core.rq0;
import app.core.sj0;
import app.core.th7;
import app.core.tk0;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.va0;
import app.core.vq0;
import app.core.wt;
import app.core.yx;
import app.core.z45;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The constructor captures every value the body needs, and the Compose runtime then calls invoke
 * with a Composer and an int of change flags. The class holds no mutable fields of its own. All
 * changing data lives in the MutableState fields and in the composer's remembered slots, so one
 * instance can be invoked again on each recomposition.
 */
public final class SettingsScreen implements Function2 {
    /**
     * When null, the notifications row and the spacer after it are left out entirely. When set, it
     * becomes that row's click action directly, without being wrapped in a remembered lambda.
     */
    public final Function0 notificationsAction;
    /**
     * Passed as the focus requester of the notifications row, in the same argument position that
     * every other row uses for its own requester field.
     */
    public final FocusRequester notificationsStyle;
    /**
     * Handed unchanged to every row as the seventh argument of settingsItem, next to that row's
     * own click lambda. A single instance therefore serves all rows.
     */
    public final Function0 secondaryAction;
    public final FocusRequester channelsModeStyle;
    /**
     * Its instance identity is one of the keys checked with changedInstance, so a new scope object
     * rebuilds every remembered click lambda. It is also passed into each click lambda or task.
     */
    public final CoroutineScope settingsCallbacks;
    /**
     * Holds the SettingsUiState from which nearly every subtitle is derived. The holder itself,
     * not the value inside it, is the key passed to composer.changed when deciding whether to
     * rebuild click lambdas.
     */
    public final MutableState settingsState;
    public final FocusRequester accentColorStyle;
    public final FocusRequester qualityStyle;
    public final FocusRequester subtitlesStyle;
    public final FocusRequester movieOpenStyle;
    public final FocusRequester playbackPerformanceStyle;
    public final FocusRequester startupTabStyle;
    public final FocusRequester tabOrderStyle;
    public final FocusRequester liveTvLayoutStyle;
    public final FocusRequester privacyStyle;
    /**
     * Read only for the privacy and family rows. It is a third rebuild key for their
     * PrivacyModeTask instances and is passed as the first constructor argument of both.
     */
    public final SettingsViewModel preferenceStore;
    public final FocusRequester familyModeStyle;
    public final FocusRequester subscriptionStyle;
    public final FocusRequester clearDataStyle;
    public final FocusRequester aboutStyle;
    /**
     * Each row's selected flag compares this state's value with one SettingsSection constant. The
     * subscription row matches two constants, and the notifications row never reads it.
     */
    public final MutableState selectedSectionState;
    /**
     * sectionHeaderStyle through menuStyle are never given to a row directly. Together with
     * subscriptionStyle, they are passed in the same order into every SectionLambda and
     * PrivacyModeTask that this body creates.
     */
    public final FocusRequester sectionHeaderStyle;
    public final FocusRequester rowTitleStyle;
    public final FocusRequester rowSubtitleStyle;
    public final FocusRequester tileStyle;
    public final FocusRequester iconStyle;
    public final FocusRequester textStyle;
    public final FocusRequester switchStyle;
    public final FocusRequester checkStyle;
    public final FocusRequester dialogStyle;
    public final FocusRequester listStyle;
    public final FocusRequester sliderStyle;
    public final FocusRequester buttonStyle;
    public final FocusRequester chipStyle;
    public final FocusRequester tooltipStyle;
    public final FocusRequester menuStyle;
    /**
     * Captured by every focus lambda and every click lambda, and it is the only state the focus
     * lambdas receive. The notifications row is the exception, because its focus lambda takes no
     * arguments.
     */
    public final MutableState navigationState;
    /**
     * privacyState, familyState, subscriptionState, playbackState, decoderState and aboutState
     * reach only the two PrivacyModeTask instances built for the privacy and family rows. No
     * SectionLambda receives them.
     */
    public final MutableState privacyState;
    public final MutableState familyState;
    public final MutableState subscriptionState;
    public final MutableState playbackState;
    public final MutableState decoderState;
    public final MutableState aboutState;

    /**
     * Only stores the arguments and checks none of them. A null notificationsAction is meaningful
     * because it hides a row, so a null in any other field would only surface when invoke or the
     * lambdas built there use it.
     */
    public SettingsScreen(Function0 notificationsAction, FocusRequester notificationsStyle, Function0 secondaryAction, FocusRequester channelsModeStyle,
            CoroutineScope settingsCallbacks, MutableState settingsState, FocusRequester accentColorStyle, FocusRequester qualityStyle, FocusRequester subtitlesStyle,
            FocusRequester movieOpenStyle, FocusRequester playbackPerformanceStyle, FocusRequester startupTabStyle, FocusRequester tabOrderStyle,
            FocusRequester liveTvLayoutStyle, FocusRequester privacyStyle, SettingsViewModel preferenceStore, FocusRequester familyModeStyle,
            FocusRequester subscriptionStyle, FocusRequester clearDataStyle, FocusRequester aboutStyle, MutableState selectedSectionState,
            FocusRequester sectionHeaderStyle, FocusRequester rowTitleStyle, FocusRequester rowSubtitleStyle, FocusRequester tileStyle, FocusRequester iconStyle,
            FocusRequester textStyle, FocusRequester switchStyle, FocusRequester checkStyle, FocusRequester dialogStyle, FocusRequester listStyle, FocusRequester sliderStyle,
            FocusRequester buttonStyle, FocusRequester chipStyle, FocusRequester tooltipStyle, FocusRequester menuStyle, MutableState navigationState,
            MutableState privacyState, MutableState familyState, MutableState subscriptionState, MutableState playbackState, MutableState decoderState,
            MutableState aboutState) {
        this.notificationsAction = notificationsAction;
        this.notificationsStyle = notificationsStyle;
        this.secondaryAction = secondaryAction;
        this.channelsModeStyle = channelsModeStyle;
        this.settingsCallbacks = settingsCallbacks;
        this.settingsState = settingsState;
        this.accentColorStyle = accentColorStyle;
        this.qualityStyle = qualityStyle;
        this.subtitlesStyle = subtitlesStyle;
        this.movieOpenStyle = movieOpenStyle;
        this.playbackPerformanceStyle = playbackPerformanceStyle;
        this.startupTabStyle = startupTabStyle;
        this.tabOrderStyle = tabOrderStyle;
        this.liveTvLayoutStyle = liveTvLayoutStyle;
        this.privacyStyle = privacyStyle;
        this.preferenceStore = preferenceStore;
        this.familyModeStyle = familyModeStyle;
        this.subscriptionStyle = subscriptionStyle;
        this.clearDataStyle = clearDataStyle;
        this.aboutStyle = aboutStyle;
        this.selectedSectionState = selectedSectionState;
        this.sectionHeaderStyle = sectionHeaderStyle;
        this.rowTitleStyle = rowTitleStyle;
        this.rowSubtitleStyle = rowSubtitleStyle;
        this.tileStyle = tileStyle;
        this.iconStyle = iconStyle;
        this.textStyle = textStyle;
        this.switchStyle = switchStyle;
        this.checkStyle = checkStyle;
        this.dialogStyle = dialogStyle;
        this.listStyle = listStyle;
        this.sliderStyle = sliderStyle;
        this.buttonStyle = buttonStyle;
        this.chipStyle = chipStyle;
        this.tooltipStyle = tooltipStyle;
        this.menuStyle = menuStyle;
        this.navigationState = navigationState;
        this.privacyState = privacyState;
        this.familyState = familyState;
        this.subscriptionState = subscriptionState;
        this.playbackState = playbackState;
        this.decoderState = decoderState;
        this.aboutState = aboutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the two lowest flag bits equal 2 and the composer allows skipping, the previous
        // output is kept as is. For example, flags 6 give 6 & 3 = 2, so the body is skipped, while
        // flags 7 give 3 and the body runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // hb4.b is both the start of this node's modifier chain and the base that is later
            // passed to every spacing helper and to the spacer after the notifications row.
            Modifier modifier = hb4.b;
            Modifier scrollModifier = og6.g0(il6.g(tk0.c(modifier), 1.0F), og6.e0(composer), true);
            // The gap used before each section header after the first one. Here it is also passed
            // as the only nonzero value among four float arguments when the modifier is padded.
            float sectionSpacing = 24;
            Modifier paddedModifier = uc8.S(scrollModifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7);
            // The measure policy, the compound key hash, the composition locals and the
            // materialized modifier are all gathered before the node is opened, because they are
            // written into it right after it exists.
            MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = pf3.i0(composer, paddedModifier);
            Function0 nodeFactory = rq0.b;
            // On the first composition the node is created through nodeFactory. On later passes
            // the existing node is reused, so the values applied next update that node rather than
            // a new one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, the local map, the key hash and the modifier into the
            // open node, each paired with a different rq0 member. endNode at the bottom closes
            // this node, so every header and row emitted in between becomes its child.
            ep6.n(measurePolicy, composer, rq0.e);
            ep6.n(localMap, composer, rq0.d);
            ep6.i(composer, hashCode, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(materializedModifier, composer, rq0.c);
            // The first header is emitted without a leading gap. Every later header gets its title
            // through spacedString with sectionSpacing, and every later item in a section uses
            // itemSpacing.
            SettingsRouter.sectionHeader(g52.n(R.string.settings_section_general, composer), composer, 0);
            // Wraps the optional notifications row in its own replace group. Adding or removing
            // that row then leaves the slot positions of all later rows unchanged.
            composer.startReplaceGroup(559020529);
            // The composer hands back this object for a slot that has never been written. Every
            // remember step below compares its slot with it before creating a value.
            Object empty = vq0.a;
            Function0 notificationsAction = this.notificationsAction;
            Function0 secondaryAction = this.secondaryAction;
            if (notificationsAction != null) {
                String notificationsTitle = g52.n(R.string.notifications_title, composer);
                String notificationsHint = g52.n(R.string.notifications_empty_hint, composer);
                ImageVector notificationsIcon = cm7.r();
                // The notifications focus lambda has no keys. It is built once, on the first pass
                // that reaches this slot, and then reused for as long as the group stays in the
                // composition.
                composer.startReplaceGroup(1849434622);
                Object rememberedFocus = composer.rememberedValue();
                if (rememberedFocus == empty) {
                    rememberedFocus = new StatelessLambda(5);
                    composer.updateRememberedValue(rememberedFocus);
                }
                Function0 notificationsFocus = (Function0) rememberedFocus;
                composer.endReplaceGroup();
                // Argument order for every row is title, subtitle, icon, selected, focus
                // requester, click, secondaryAction, focus lambda, composer, flags. This row
                // always passes false for selected and uses notificationsAction itself as its
                // click.
                SettingsRouter.settingsItem(notificationsTitle, notificationsHint, notificationsIcon, false,
                        this.notificationsStyle, notificationsAction, secondaryAction, notificationsFocus, composer,
                        12610560);
                // An 8-unit spacer follows the notifications row inside the same conditional
                // group, so the spacer disappears together with the row.
                hp6.a(composer, il6.i(modifier, 8));
            }
            composer.endReplaceGroup();
            // The gap placed before each row that is not the first in its section, passed to
            // spacedString together with that row's title resource.
            float itemSpacing = 8;
            String channelsTitle = g52.n(R.string.settings_menu_channels_mode, composer);
            MutableState uiState = this.settingsState;
            // Reading settingsState's value during composition ties this body to that state, so a
            // change to the play mode recomposes the menu. An ordinal of 0 selects the default
            // label and 1 selects the hybrid label.
            int channelsOrdinal = ((SettingsUiState) uiState.getValue()).channelsPlayMode.ordinal();
            String channelsSubtitle;
            if (channelsOrdinal != 0) {
                if (channelsOrdinal != 1) {
                    // Any channelsPlayMode constant past ordinal 1 ends up here and throws during
                    // composition instead of showing a blank subtitle.
                    throw ThrowOutlines.noWhenBranch(559051221, composer, false);
                }
                // Each branch passes its own distinct key to the string helper. For example,
                // ordinal 1 looks up settings_channels_mode_hybrid under key 559055038, never
                // under the default branch's key.
                channelsSubtitle = StringOutlines.stringInGroup(composer, 559055038,
                        R.string.settings_channels_mode_hybrid, composer, false);
            } else {
                channelsSubtitle = StringOutlines.stringInGroup(composer, 559059871,
                        R.string.settings_channels_mode_default, composer, false);
            }
            // The tune icon is cached in a static field. It is built only when that field is still
            // null and then stored back, so later passes and later instances skip building the
            // path.
            ImageVector tuneIcon = qq6.b;
            if (tuneIcon == null) {
                // The builder is given a 24 by 24 size for both dimensions and the name
                // Filled.Tune. Each va0 call below adds one segment, and d() closes the current
                // sub-path before the next k() starts another.
                fj2 builder = new fj2("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = rm7.a;
                SolidColor fill = ro6.a(sj0.b);
                va0 path = new va0(1);
                path.k(3.0F, 17.0F);
                path.o(2.0F);
                path.h(6.0F);
                path.o(-2.0F);
                path.i(3.0F, 17.0F);
                path.d();
                path.k(3.0F, 5.0F);
                path.o(2.0F);
                path.h(10.0F);
                path.i(13.0F, 5.0F);
                path.i(3.0F, 5.0F);
                path.d();
                path.k(13.0F, 21.0F);
                path.o(-2.0F);
                path.h(8.0F);
                path.o(-2.0F);
                path.h(-8.0F);
                path.o(-2.0F);
                path.h(-2.0F);
                path.o(6.0F);
                path.h(2.0F);
                path.d();
                path.k(7.0F, 9.0F);
                path.o(2.0F);
                path.i(3.0F, 11.0F);
                path.o(2.0F);
                path.h(4.0F);
                path.o(2.0F);
                path.h(2.0F);
                path.i(9.0F, 9.0F);
                path.i(7.0F, 9.0F);
                path.d();
                path.k(21.0F, 13.0F);
                path.o(-2.0F);
                path.i(11.0F, 11.0F);
                path.o(2.0F);
                path.h(10.0F);
                path.d();
                path.k(15.0F, 9.0F);
                path.h(2.0F);
                path.i(17.0F, 7.0F);
                path.h(4.0F);
                path.i(21.0F, 5.0F);
                path.h(-4.0F);
                path.i(17.0F, 3.0F);
                path.h(-2.0F);
                path.o(6.0F);
                path.d();
                // Attaches the finished path with the solid fill, then builds the ImageVector. The
                // cache field is assigned only after the build finishes.
                fj2.a(builder, path.b, 0, fill);
                tuneIcon = builder.b();
                qq6.b = tuneIcon;
            }
            MutableState selectedSection = this.selectedSectionState;
            boolean channelsSelected;
            // Selection is decided by comparing enum constants with ==, so exactly one
            // SettingsSection value lights up this row.
            if ((SettingsSection) selectedSection.getValue() == SettingsSection.ChannelsMode) {
                channelsSelected = true;
            } else {
                channelsSelected = false;
            }
            // Every remembered click lambda and focus lambda for a row sits inside a group with
            // this key. The rows that follow repeat the same structure in a fixed order.
            composer.startReplaceGroup(-1224400529);
            CoroutineScope scope = this.settingsCallbacks;
            MutableState navigation = this.navigationState;
            // Both checks are evaluated with the non-short-circuit OR, so each one records its
            // current key in the composer even when the first already reports a change. A rebuild
            // then happens when either the scope instance or the settingsState holder differs from
            // the last pass.
            boolean channelsChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object channelsClickValue = composer.rememberedValue();
            if (channelsChanged || channelsClickValue == empty) {
                // Every SectionLambda in this body gets identical arguments except the trailing
                // integer. Here it is 0, and the other rows use 1 through 11, so that number alone
                // tells the instances apart.
                channelsClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 0);
                composer.updateRememberedValue(channelsClickValue);
            }
            Function0 channelsClick = (Function0) channelsClickValue;
            // The focus lambda's slot is checked only for emptiness, without any keys, so it is
            // created on the first pass and kept. It captures only the navigation state.
            Object channelsFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (channelsFocusValue == empty) {
                // Focus lambdas carry their own numbering, which differs from the click lambdas'.
                // This row pairs click 0 with focus 5.
                channelsFocusValue = new SectionLambdaFactory(5, navigation);
                composer.updateRememberedValue(channelsFocusValue);
            }
            Function0 channelsFocus = (Function0) channelsFocusValue;
            composer.endReplaceGroup();
            // Passes the cached tune icon and channelsModeStyle as this row's focus requester. The
            // flags value matches most other rows and differs from the notifications row's.
            SettingsRouter.settingsItem(channelsTitle, channelsSubtitle, tuneIcon, channelsSelected,
                    this.channelsModeStyle, channelsClick, secondaryAction, channelsFocus, composer, 12607488);
            // spacedString receives the base modifier, the gap and the resource id. It returns the
            // header title string that sectionHeader then displays.
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_appearance, composer), composer, 0);
            String accentTitle = g52.n(R.string.settings_menu_accent_color, composer);
            // The subtitle comes from the accent color's own labelRes, so adding an AccentColor
            // constant needs only its label resource and no change to this body.
            AccentColor accentColor = ((SettingsUiState) uiState.getValue()).accentColor;
            ProvidableCompositionLocal labelLocal = SettingsLabels.labelLocal;
            composer.startReplaceGroup(642027269);
            // The lookup sits in its own replace group, so this dynamic resource id does not share
            // a slot with the fixed lookups around it.
            String accentSubtitle = g52.n(accentColor.labelRes, composer);
            composer.endReplaceGroup();
            // Cached in a static field like the tune icon. PathOutlines.startAt supplies the
            // builder already positioned at the first point instead of a fresh va0 followed by
            // k().
            ImageVector paletteIcon = pw7.h;
            if (paletteIcon == null) {
                fj2 builder = new fj2("Filled.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = rm7.a;
                SolidColor fill = ro6.a(sj0.b);
                va0 path = PathOutlines.startAt(12.0F, 2.0F);
                path.e(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                path.m(4.49F, 10.0F, 10.0F, 10.0F);
                path.f(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                path.f(0.0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
                path.f(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
                path.f(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                path.g(16.0F);
                path.f(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                path.e(22.0F, 6.04F, 17.51F, 2.0F, 12.0F, 2.0F);
                path.d();
                path.k(17.5F, 13.0F);
                path.f(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                path.f(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                path.m(1.5F, 0.67F, 1.5F, 1.5F);
                path.e(19.0F, 12.33F, 18.33F, 13.0F, 17.5F, 13.0F);
                path.d();
                path.k(14.5F, 9.0F);
                path.e(13.67F, 9.0F, 13.0F, 8.33F, 13.0F, 7.5F);
                path.e(13.0F, 6.67F, 13.67F, 6.0F, 14.5F, 6.0F);
                path.l(16.0F, 6.67F, 16.0F, 7.5F);
                path.e(16.0F, 8.33F, 15.33F, 9.0F, 14.5F, 9.0F);
                path.d();
                path.k(5.0F, 11.5F);
                path.e(5.0F, 10.67F, 5.67F, 10.0F, 6.5F, 10.0F);
                path.l(8.0F, 10.67F, 8.0F, 11.5F);
                path.e(8.0F, 12.33F, 7.33F, 13.0F, 6.5F, 13.0F);
                path.l(5.0F, 12.33F, 5.0F, 11.5F);
                path.d();
                path.k(11.0F, 7.5F);
                path.e(11.0F, 8.33F, 10.33F, 9.0F, 9.5F, 9.0F);
                path.l(8.0F, 8.33F, 8.0F, 7.5F);
                path.e(8.0F, 6.67F, 8.67F, 6.0F, 9.5F, 6.0F);
                path.l(11.0F, 6.67F, 11.0F, 7.5F);
                path.d();
                fj2.a(builder, path.b, 0, fill);
                paletteIcon = builder.b();
                pw7.h = paletteIcon;
            }
            // The result is computed as a single boolean expression, unlike the channels row, and
            // it gives the same value that an if and else would.
            boolean accentSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.AccentColor;
            composer.startReplaceGroup(-1224400529);
            // Rebuild keys are identical to the channels row: the scope instance and the
            // settingsState holder.
            boolean accentChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object accentClickValue = composer.rememberedValue();
            if (accentChanged || accentClickValue == empty) {
                // Trailing integer 5 marks this as the accent color click. The matching focus
                // lambda below uses 6.
                accentClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 5);
                composer.updateRememberedValue(accentClickValue);
            }
            Function0 accentClick = (Function0) accentClickValue;
            Object accentFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (accentFocusValue == empty) {
                accentFocusValue = new SectionLambdaFactory(6, navigation);
                composer.updateRememberedValue(accentFocusValue);
            }
            Function0 accentFocus = (Function0) accentFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(accentTitle, accentSubtitle, paletteIcon, accentSelected,
                    this.accentColorStyle, accentClick, secondaryAction, accentFocus, composer, 12607488);
            // Playback section header, spaced from the previous row by sectionSpacing (24).
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_playback, composer), composer, 0);
            String qualityTitle = g52.n(R.string.settings_menu_quality, composer);
            // The quality subtitle is produced by SettingsLabels.qualityLabel from defaultQuality,
            // unlike the accent row, which resolves a labelRes directly.
            String qualitySubtitle = SettingsLabels.qualityLabel(((SettingsUiState) uiState.getValue()).defaultQuality,
                    composer);
            // This icon comes from a helper call each pass instead of a static field read in this
            // body.
            ImageVector qualityIcon = th7.V();
            boolean qualitySelected = (SettingsSection) selectedSection
                    .getValue() == SettingsSection.QualityPreference;
            composer.startReplaceGroup(-1224400529);
            boolean qualityChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object qualityClickValue = composer.rememberedValue();
            // Same key pair as the other SectionLambda rows. Trailing integer 6 goes with focus
            // lambda 7.
            if (qualityChanged || qualityClickValue == empty) {
                qualityClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 6);
                composer.updateRememberedValue(qualityClickValue);
            }
            Function0 qualityClick = (Function0) qualityClickValue;
            Object qualityFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (qualityFocusValue == empty) {
                qualityFocusValue = new SectionLambdaFactory(7, navigation);
                composer.updateRememberedValue(qualityFocusValue);
            }
            Function0 qualityFocus = (Function0) qualityFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(qualityTitle, qualitySubtitle, qualityIcon, qualitySelected,
                    this.qualityStyle, qualityClick, secondaryAction, qualityFocus, composer, 12607488);
            // The second and later rows of a section obtain their titles through spacedString with
            // itemSpacing (8). The first row of each section uses the plain lookup instead.
            String subtitlesTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_subtitles, composer);
            // All three subtitle inputs are read from one state snapshot before any string is
            // resolved.
            boolean subtitlesEnabled = ((SettingsUiState) uiState.getValue()).subtitlesAlwaysOn;
            SubtitleTextColor subtitleTextColor = ((SettingsUiState) uiState.getValue()).subtitleTextColor;
            SubtitleBackground subtitleBackground = ((SettingsUiState) uiState.getValue()).subtitleBackground;
            // This group wraps the whole subtitle computation, including the two nested groups for
            // the color and background labels, and is closed once the formatted string is ready.
            composer.startReplaceGroup(2132221582);
            // True shows the English always-on label, false shows the off label. Each choice is
            // resolved under its own key.
            String subtitlesMode = subtitlesEnabled
                    ? StringOutlines.stringInReplaceGroup(composer, -1552978862,
                            R.string.subtitles_menu_on_english, composer, false)
                    : StringOutlines.stringInReplaceGroup(composer, -1552907655, R.string.subtitles_menu_off,
                            composer, false);
            composer.startReplaceGroup(-696548918);
            // The format takes exactly three arguments in order: mode, text color label,
            // background label. For example, off mode with a color label A and a background label
            // B yields subtitles_menu_format filled as (off, A, B).
            Object[] formatArgs = new Object[3];
            formatArgs[0] = subtitlesMode;
            // The text color label is resolved inside the group opened just above and the
            // background label inside the next one. Both groups close before the format call.
            formatArgs[1] = g52.n(subtitleTextColor.labelRes, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1385763127);
            formatArgs[2] = g52.n(subtitleBackground.labelRes, composer);
            composer.endReplaceGroup();
            // The format resource receives the array built above, so the order of its placeholders
            // must match indexes 0, 1 and 2.
            String subtitlesSubtitle = g52.o(R.string.subtitles_menu_format, formatArgs, composer);
            composer.endReplaceGroup();
            ImageVector subtitlesIcon = bk8.E();
            // Selected only when the current section is Subtitles. Trailing integer 7 and focus
            // lambda 8 follow below.
            boolean subtitlesSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.Subtitles;
            composer.startReplaceGroup(-1224400529);
            boolean subtitlesChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object subtitlesClickValue = composer.rememberedValue();
            if (subtitlesChanged || subtitlesClickValue == empty) {
                subtitlesClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 7);
                composer.updateRememberedValue(subtitlesClickValue);
            }
            Function0 subtitlesClick = (Function0) subtitlesClickValue;
            Object subtitlesFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (subtitlesFocusValue == empty) {
                subtitlesFocusValue = new SectionLambdaFactory(8, navigation);
                composer.updateRememberedValue(subtitlesFocusValue);
            }
            Function0 subtitlesFocus = (Function0) subtitlesFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(subtitlesTitle, subtitlesSubtitle, subtitlesIcon, subtitlesSelected,
                    this.subtitlesStyle, subtitlesClick, secondaryAction, subtitlesFocus, composer, 12607488);
            String movieOpenTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_movie_open, composer);
            // Only the DETAILS mode shows the details label. Every other MovieOpenMode constant
            // falls to the player label, so this choice never throws.
            String movieOpenSubtitle = ((SettingsUiState) uiState.getValue()).movieOpenMode == MovieOpenMode.DETAILS
                    ? StringOutlines.stringInGroup(composer, 154441583, R.string.movie_open_details, composer,
                            false)
                    : StringOutlines.stringInGroup(composer, 154553648, R.string.movie_open_player, composer,
                            false);
            ImageVector movieOpenIcon = pf3.Z();
            boolean movieOpenSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.MovieOpen;
            composer.startReplaceGroup(-1224400529);
            boolean movieOpenChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object movieOpenClickValue = composer.rememberedValue();
            if (movieOpenChanged || movieOpenClickValue == empty) {
                // Trailing integer 8 for the movie-open click, rebuilt on the same two keys as the
                // other SectionLambda rows.
                movieOpenClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 8);
                composer.updateRememberedValue(movieOpenClickValue);
            }
            Function0 movieOpenClick = (Function0) movieOpenClickValue;
            Object movieOpenFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (movieOpenFocusValue == empty) {
                // This row's focus lambda is a DetailLambda with 29, not a SectionLambdaFactory,
                // though it is remembered the same way and captures the same navigation state.
                movieOpenFocusValue = new DetailLambda(29, navigation);
                composer.updateRememberedValue(movieOpenFocusValue);
            }
            Function0 movieOpenFocus = (Function0) movieOpenFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(movieOpenTitle, movieOpenSubtitle, movieOpenIcon, movieOpenSelected,
                    this.movieOpenStyle, movieOpenClick, secondaryAction, movieOpenFocus, composer, 12607488);
            String performanceTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_playback_performance, composer);
            VideoDecoderMode decoderMode = ((SettingsUiState) uiState.getValue()).videoDecoderMode;
            // Read from the same state as the decoder mode, and it decides only the last part of
            // the performance subtitle.
            boolean tunnelingEnabled = ((SettingsUiState) uiState.getValue()).tunnelingEnabled;
            // Opens the group that holds both the decoder label and the tunneling label. It is
            // closed only after the combined subtitle string exists.
            composer.startReplaceGroup(321387452);
            // The decoder label maps ordinal 0 to auto, 1 to hardware and 2 to software. Any
            // further VideoDecoderMode constant reaches the throw below.
            int decoderOrdinal = decoderMode.ordinal();
            String decoderLabel;
            if (decoderOrdinal != 0) {
                if (decoderOrdinal != 1) {
                    if (decoderOrdinal != 2) {
                        throw ThrowOutlines.noWhenBranch(-384298890, composer, false);
                    }
                    decoderLabel = StringOutlines.stringInReplaceGroup(composer, -384291890,
                            R.string.settings_decoder_software, composer, false);
                } else {
                    decoderLabel = StringOutlines.stringInReplaceGroup(composer, -384294706,
                            R.string.settings_decoder_hardware, composer, false);
                }
            } else {
                decoderLabel = StringOutlines.stringInReplaceGroup(composer, -384297398,
                        R.string.settings_decoder_auto, composer, false);
            }
            // The subtitle joins the decoder label, a middle dot separator and a fixed Tunneling
            // word, then the on or off label. For example, hardware with tunneling on gives the
            // hardware label, then " · Tunneling ", then the on label.
            String performanceSubtitle = decoderLabel + " \u00b7 Tunneling " + (tunnelingEnabled
                    ? StringOutlines.stringInReplaceGroup(composer, 971951880, R.string.settings_tunneling_on,
                            composer, false)
                    : StringOutlines.stringInReplaceGroup(composer, 972019367, R.string.settings_tunneling_off,
                            composer, false));
            composer.endReplaceGroup();
            // Icon obtained from a helper call, like the quality and subtitles rows.
            ImageVector performanceIcon = dl7.g();
            boolean performanceSelected = (SettingsSection) selectedSection
                    .getValue() == SettingsSection.PlaybackPerformance;
            composer.startReplaceGroup(-1224400529);
            boolean performanceChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object performanceClickValue = composer.rememberedValue();
            if (performanceChanged || performanceClickValue == empty) {
                // Trailing integer 4 is used here even though this row comes after rows 5 through
                // 8. The integers follow no row order and only mark which click this is.
                performanceClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 4);
                composer.updateRememberedValue(performanceClickValue);
            }
            Function0 performanceClick = (Function0) performanceClickValue;
            Object performanceFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (performanceFocusValue == empty) {
                // Focus lambda 9 pairs with click 4 for the performance row.
                performanceFocusValue = new SectionLambdaFactory(9, navigation);
                composer.updateRememberedValue(performanceFocusValue);
            }
            Function0 performanceFocus = (Function0) performanceFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(performanceTitle, performanceSubtitle, performanceIcon, performanceSelected,
                    this.playbackPerformanceStyle, performanceClick, secondaryAction, performanceFocus, composer,
                    12607488);
            // Navigation section header, again preceded by sectionSpacing.
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_navigation, composer), composer, 0);
            String startupTitle = g52.n(R.string.settings_menu_startup_tab, composer);
            // Startup tab subtitle delegated to SettingsLabels.startupTabLabel, which receives the
            // stored defaultStartupTab and the composer.
            String startupSubtitle = SettingsLabels.startupTabLabel(((SettingsUiState) uiState.getValue()).defaultStartupTab,
                    composer);
            // Cached in a static field like the other two built icons. This one is assembled from
            // PathNode objects added to a list instead of through the va0 builder.
            ImageVector navigationIcon = qs2.s;
            if (navigationIcon == null) {
                fj2 builder = new fj2("Filled.Navigation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = rm7.a;
                SolidColor fill = ro6.a(sj0.b);
                // The list begins with capacity 32 and holds six explicit nodes followed by z45.c.
                // The same list is then handed to the builder with the solid fill.
                ArrayList list = new ArrayList<>(32);
                list.add(new PathNode.MoveTo(12.0F, 2.0F));
                list.add(new PathNode.LineTo(4.5F, 20.29F));
                list.add(new PathNode.RelativeLineTo(0.71F, 0.71F));
                list.add(new PathNode.LineTo(12.0F, 18.0F));
                list.add(new PathNode.RelativeLineTo(6.79F, 3.0F));
                list.add(new PathNode.RelativeLineTo(0.71F, -0.71F));
                list.add(z45.c);
                fj2.a(builder, list, 0, fill);
                navigationIcon = builder.b();
                qs2.s = navigationIcon;
            }
            boolean startupSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.StartupTab;
            composer.startReplaceGroup(-1224400529);
            boolean startupChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object startupClickValue = composer.rememberedValue();
            if (startupChanged || startupClickValue == empty) {
                // Trailing integer 9 for the startup tab click, paired with focus lambda 10.
                startupClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 9);
                composer.updateRememberedValue(startupClickValue);
            }
            Function0 startupClick = (Function0) startupClickValue;
            Object startupFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (startupFocusValue == empty) {
                startupFocusValue = new SectionLambdaFactory(10, navigation);
                composer.updateRememberedValue(startupFocusValue);
            }
            Function0 startupFocus = (Function0) startupFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(startupTitle, startupSubtitle, navigationIcon, startupSelected,
                    this.startupTabStyle, startupClick, secondaryAction, startupFocus, composer, 12607488);
            String tabOrderTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_tab_order, composer);
            // The tab order subtitle is a fixed resource and does not depend on settingsState,
            // unlike most rows.
            String tabOrderSubtitle = g52.n(R.string.settings_tab_order_subtitle, composer);
            ImageVector tabOrderIcon = do5.D();
            boolean tabOrderSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.TabOrder;
            composer.startReplaceGroup(-1224400529);
            boolean tabOrderChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object tabOrderClickValue = composer.rememberedValue();
            if (tabOrderChanged || tabOrderClickValue == empty) {
                // Trailing integer 10 for the tab order click, paired with focus lambda 11.
                tabOrderClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 10);
                composer.updateRememberedValue(tabOrderClickValue);
            }
            Function0 tabOrderClick = (Function0) tabOrderClickValue;
            Object tabOrderFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (tabOrderFocusValue == empty) {
                tabOrderFocusValue = new SectionLambdaFactory(11, navigation);
                composer.updateRememberedValue(tabOrderFocusValue);
            }
            Function0 tabOrderFocus = (Function0) tabOrderFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(tabOrderTitle, tabOrderSubtitle, tabOrderIcon, tabOrderSelected,
                    this.tabOrderStyle, tabOrderClick, secondaryAction, tabOrderFocus, composer, 12607488);
            String liveTvTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_livetv_layout, composer);
            // Like the accent row, the live TV subtitle comes from the layout constant's own
            // labelRes, looked up inside its own replace group.
            LiveTvChannelLayout liveTvLayout = ((SettingsUiState) uiState.getValue()).liveTvChannelLayout;
            composer.startReplaceGroup(-965490581);
            String liveTvSubtitle = g52.n(liveTvLayout.labelRes, composer);
            composer.endReplaceGroup();
            ImageVector liveTvIcon = f01.y();
            boolean liveTvSelected = (SettingsSection) selectedSection
                    .getValue() == SettingsSection.LiveTvChannelLayout;
            composer.startReplaceGroup(-1224400529);
            boolean liveTvChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object liveTvClickValue = composer.rememberedValue();
            if (liveTvChanged || liveTvClickValue == empty) {
                // Trailing integer 11 for the live TV layout click, paired with focus lambda 12,
                // the highest focus number in this body.
                liveTvClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 11);
                composer.updateRememberedValue(liveTvClickValue);
            }
            Function0 liveTvClick = (Function0) liveTvClickValue;
            Object liveTvFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (liveTvFocusValue == empty) {
                liveTvFocusValue = new SectionLambdaFactory(12, navigation);
                composer.updateRememberedValue(liveTvFocusValue);
            }
            Function0 liveTvFocus = (Function0) liveTvFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(liveTvTitle, liveTvSubtitle, liveTvIcon, liveTvSelected,
                    this.liveTvLayoutStyle, liveTvClick, secondaryAction, liveTvFocus, composer, 12607488);
            // Security section header. The privacy and family rows below differ from the rest
            // because their clicks are PrivacyModeTask instances.
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_security, composer), composer, 0);
            String privacyTitle = g52.n(R.string.settings_menu_privacy, composer);
            // passwordIsCustom alone chooses between the custom and default privacy subtitles, and
            // each is resolved under its own group key.
            String privacySubtitle = ((SettingsUiState) uiState.getValue()).passwordIsCustom
                    ? StringOutlines.stringInGroup(composer, 158727457, R.string.settings_privacy_subtitle_custom,
                            composer, false)
                    : StringOutlines.stringInGroup(composer, 158853472, R.string.settings_privacy_subtitle_default,
                            composer, false);
            ImageVector privacyIcon = og6.P();
            boolean privacySelected = (SettingsSection) selectedSection.getValue() == SettingsSection.Privacy;
            composer.startReplaceGroup(-1224400529);
            // The view model is read here and reused for the family row, so both tasks receive the
            // same instance.
            SettingsViewModel viewModel = this.preferenceStore;
            // Three keys decide a rebuild for this row: the scope instance, the settingsState
            // holder and the view model instance. Any one of them changing replaces the task.
            boolean privacyChanged = composer.changedInstance(scope) | composer.changed(uiState) | composer.changedInstance(viewModel);
            Object privacyClickValue = composer.rememberedValue();
            if (privacyChanged || privacyClickValue == empty) {
                // The privacy and family tasks get identical arguments except the trailing
                // integer, 1 here. Unlike SectionLambda, they also receive the view model,
                // privacyState and the five other state fields.
                privacyClickValue = new PrivacyModeTask(viewModel, privacyState, selectedSection, scope,
                        sectionHeaderStyle, rowTitleStyle, rowSubtitleStyle, tileStyle, iconStyle, textStyle,
                        switchStyle, checkStyle, dialogStyle, listStyle, sliderStyle, subscriptionStyle, buttonStyle,
                        chipStyle, tooltipStyle, menuStyle, uiState, navigation, familyState, subscriptionState,
                        playbackState, decoderState, aboutState, 1);
                composer.updateRememberedValue(privacyClickValue);
            }
            Function0 privacyClick = (Function0) privacyClickValue;
            Object privacyFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (privacyFocusValue == empty) {
                // Focus numbering restarts at 0 for the privacy row and runs upward through the
                // account and about rows to 4.
                privacyFocusValue = new SectionLambdaFactory(0, navigation);
                composer.updateRememberedValue(privacyFocusValue);
            }
            Function0 privacyFocus = (Function0) privacyFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(privacyTitle, privacySubtitle, privacyIcon, privacySelected,
                    this.privacyStyle, privacyClick, secondaryAction, privacyFocus, composer, 12607488);
            String familyTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_family_mode, composer);
            // The family subtitle reads familyMode, so true shows the on label and false shows the
            // off label.
            String familySubtitle = ((SettingsUiState) uiState.getValue()).familyMode
                    ? StringOutlines.stringInGroup(composer, 159674383, R.string.settings_family_on, composer,
                            false)
                    : StringOutlines.stringInGroup(composer, 159786510, R.string.settings_family_off, composer,
                            false);
            ImageVector familyIcon = mk8.w();
            boolean familySelected = (SettingsSection) selectedSection.getValue() == SettingsSection.FamilyMode;
            composer.startReplaceGroup(-1224400529);
            boolean familyChanged = composer.changedInstance(scope) | composer.changed(uiState) | composer.changedInstance(viewModel);
            Object familyClickValue = composer.rememberedValue();
            if (familyChanged || familyClickValue == empty) {
                // Trailing integer 0 marks the family task. Its rebuild keys match the privacy
                // row's three keys.
                familyClickValue = new PrivacyModeTask(viewModel, privacyState, selectedSection, scope,
                        sectionHeaderStyle, rowTitleStyle, rowSubtitleStyle, tileStyle, iconStyle, textStyle,
                        switchStyle, checkStyle, dialogStyle, listStyle, sliderStyle, subscriptionStyle, buttonStyle,
                        chipStyle, tooltipStyle, menuStyle, uiState, navigation, familyState, subscriptionState,
                        playbackState, decoderState, aboutState, 0);
                composer.updateRememberedValue(familyClickValue);
            }
            Function0 familyClick = (Function0) familyClickValue;
            Object familyFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (familyFocusValue == empty) {
                familyFocusValue = new SectionLambdaFactory(1, navigation);
                composer.updateRememberedValue(familyFocusValue);
            }
            Function0 familyFocus = (Function0) familyFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(familyTitle, familySubtitle, familyIcon, familySelected,
                    this.familyModeStyle, familyClick, secondaryAction, familyFocus, composer, 12607488);
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_account, composer), composer, 0);
            String subscriptionTitle = g52.n(R.string.settings_menu_subscription, composer);
            // One state snapshot is taken and all subscription fields are read from it, so the
            // branch chain below sees a consistent set of values.
            SettingsUiState settingsUiState = (SettingsUiState) uiState.getValue();
            composer.startReplaceGroup(1413278681);
            boolean subscriptionLoading = settingsUiState.subscriptionLoading;
            Integer daysLeft = settingsUiState.daysRemaining;
            boolean subscriptionExpired = settingsUiState.isExpired;
            String subscriptionSubtitle;
            // The branches are checked in priority order, and loading wins over everything else.
            // For example, loading true with isExpired true still shows the loading label.
            if (subscriptionLoading) {
                subscriptionSubtitle = StringOutlines.stringInReplaceGroup(composer, 951151503,
                        R.string.settings_subscription_loading, composer, false);
            } else if (!settingsUiState.isSessionActive && !subscriptionExpired) {
                subscriptionSubtitle = StringOutlines.stringInReplaceGroup(composer, 951155509,
                        R.string.settings_subscription_not_activated, composer, false);
            } else if (subscriptionExpired) {
                subscriptionSubtitle = StringOutlines.stringInReplaceGroup(composer, 951158383,
                        R.string.settings_subscription_expired, composer, false);
            } else if (settingsUiState.isTrial) {
                subscriptionSubtitle = StringOutlines.stringInReplaceGroup(composer, 951161010,
                        R.string.settings_subscription_free_trial, composer, false);
            } else if (daysLeft != null) {
                composer.startReplaceGroup(951164235);
                subscriptionSubtitle = g52.o(R.string.settings_subscription_days_left, new Object[]{daysLeft},
                        composer);
                composer.endReplaceGroup();
            } else {
                // The fallback covers an active, unexpired, non-trial subscription whose
                // daysRemaining is null.
                subscriptionSubtitle = StringOutlines.stringInReplaceGroup(composer, 951168364,
                        R.string.settings_subscription_view, composer, false);
            }
            composer.endReplaceGroup();
            ImageVector subscriptionIcon = f01.A();
            // The subscription row is highlighted for both the Subscription and ExtendPayment
            // sections.
            boolean subscriptionSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.Subscription
                    || (SettingsSection) selectedSection.getValue() == SettingsSection.ExtendPayment;
            composer.startReplaceGroup(-1224400529);
            boolean subscriptionChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object subscriptionClickValue = composer.rememberedValue();
            if (subscriptionChanged || subscriptionClickValue == empty) {
                // Trailing integer 1 for the subscription click, rebuilt on the same scope and
                // state keys as the other SectionLambda rows, and paired with focus lambda 2.
                subscriptionClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 1);
                composer.updateRememberedValue(subscriptionClickValue);
            }
            Function0 subscriptionClick = (Function0) subscriptionClickValue;
            Object subscriptionFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (subscriptionFocusValue == empty) {
                subscriptionFocusValue = new SectionLambdaFactory(2, navigation);
                composer.updateRememberedValue(subscriptionFocusValue);
            }
            Function0 subscriptionFocus = (Function0) subscriptionFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(subscriptionTitle, subscriptionSubtitle, subscriptionIcon,
                    subscriptionSelected, this.subscriptionStyle, subscriptionClick, secondaryAction,
                    subscriptionFocus, composer, 12607488);
            // About section header. It is the last header, and its two rows end the menu.
            SettingsRouter.sectionHeader(StringOutlines.spacedString(modifier, sectionSpacing, composer,
                    R.string.settings_section_about, composer), composer, 0);
            // Both texts for the clear data row are fixed resources, so this row changes only
            // through its selected flag.
            String clearDataTitle = g52.n(R.string.settings_menu_clear_data, composer);
            String clearDataSubtitle = g52.n(R.string.settings_clear_data_subtitle, composer);
            ImageVector clearDataIcon = a60.p();
            boolean clearDataSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.ClearData;
            composer.startReplaceGroup(-1224400529);
            boolean clearDataChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object clearDataClickValue = composer.rememberedValue();
            if (clearDataChanged || clearDataClickValue == empty) {
                // Trailing integer 2 for the clear data click, paired with focus lambda 3.
                clearDataClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 2);
                composer.updateRememberedValue(clearDataClickValue);
            }
            Function0 clearDataClick = (Function0) clearDataClickValue;
            Object clearDataFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (clearDataFocusValue == empty) {
                clearDataFocusValue = new SectionLambdaFactory(3, navigation);
                composer.updateRememberedValue(clearDataFocusValue);
            }
            Function0 clearDataFocus = (Function0) clearDataFocusValue;
            composer.endReplaceGroup();
            SettingsRouter.settingsItem(clearDataTitle, clearDataSubtitle, clearDataIcon, clearDataSelected,
                    this.clearDataStyle, clearDataClick, secondaryAction, clearDataFocus, composer, 12607488);
            // The version row's title goes through spacedString with itemSpacing because it is the
            // second row of the about section.
            String versionTitle = StringOutlines.spacedString(modifier, itemSpacing, composer,
                    R.string.settings_menu_version, composer);
            ImageVector versionIcon = cm7.q();
            boolean aboutSelected = (SettingsSection) selectedSection.getValue() == SettingsSection.About;
            composer.startReplaceGroup(-1224400529);
            boolean aboutChanged = composer.changedInstance(scope) | composer.changed(uiState);
            Object aboutClickValue = composer.rememberedValue();
            if (aboutChanged || aboutClickValue == empty) {
                // Trailing integer 3 for the about click. Its focus lambda uses 4.
                aboutClickValue = new SectionLambda(selectedSection, scope, sectionHeaderStyle, rowTitleStyle,
                        rowSubtitleStyle, tileStyle, iconStyle, textStyle, switchStyle, checkStyle, dialogStyle,
                        listStyle, sliderStyle, subscriptionStyle, buttonStyle, chipStyle, tooltipStyle, menuStyle,
                        uiState, navigation, 3);
                composer.updateRememberedValue(aboutClickValue);
            }
            Function0 aboutClick = (Function0) aboutClickValue;
            Object aboutFocusValue = RememberOutlines.groupValue(5004770, composer, false);
            if (aboutFocusValue == empty) {
                aboutFocusValue = new SectionLambdaFactory(4, navigation);
                composer.updateRememberedValue(aboutFocusValue);
            }
            Function0 aboutFocus = (Function0) aboutFocusValue;
            composer.endReplaceGroup();
            // The version subtitle is a string literal instead of a resource or a state value.
            // This row's flags value also differs from the value the other rows pass.
            SettingsRouter.settingsItem(versionTitle, "1.7.4", versionIcon, aboutSelected, this.aboutStyle,
                    aboutClick, secondaryAction, aboutFocus, composer, 12607536);
            // Closes the layout node opened by startReusableNode. Each row and header above
            // becomes its child, and the two calls must stay paired on every path that does not
            // skip.
            composer.endNode();
        }
        // Returned on both the skipped and the composed paths, because callers of this Function2
        // expect Unit.
        return Unit.INSTANCE;
    }
}
