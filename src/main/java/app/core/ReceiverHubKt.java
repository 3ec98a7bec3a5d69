/*
 * Composes a receiver status card in Jetpack Compose. showReceiverHubCard reads a colour scheme,
 * opens a column whose modifier carries onClick, and calls showReceiverHub. showReceiverHub folds
 * its flags and stream state into one HubState, then picks colours, a status chip and one of four
 * bodies: empty, locked, starting, or stats with activity bars. The helpers showStatusChip,
 * showStatRow and showActivityBars are each called from there. Every show function compares its
 * arguments into a changed bitmask, skips itself when all are unchanged, and registers a restart
 * lambda. The stats body also keeps a remembered clock that the uptime reads.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotLongStateKt;
import com.velranix.app.R;
import com.velranix.app.core.receiver.ReceiverStreamState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import app.core.c45;
import app.core.d06;
import app.core.d60;
import app.core.e67;
import app.core.e77;
import app.core.ep6;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.RepeatMode;
import app.core.g52;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.gk0;
import app.core.h06;
import app.core.hb4;
import app.core.hk0;
import androidx.compose.animation.core.InfiniteTransition;
import app.core.hp6;
import app.core.il6;
import app.core.iv6;
import app.core.j06;
import app.core.jk0;
import app.core.k41;
import androidx.compose.ui.Modifier;
import app.core.l3;
import app.core.lj0;
import app.core.m22;
import app.core.mm2;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ob3;
import app.core.og6;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj8;
import app.core.qk0;
import app.core.qz7;
import app.core.rq0;
import androidx.compose.runtime.ScopeUpdateScope;
import app.core.sj0;
import app.core.th7;
import app.core.uc8;
import app.core.uh2;
import app.core.v80;
import app.core.vl1;
import app.core.vq0;
import app.core.vq6;
import androidx.compose.runtime.MutableLongState;
import app.core.wt;
import app.core.xj0;
import app.core.yx;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static composable functions and the status colour constants; it holds no instance state.
 */
public abstract class ReceiverHubKt {
   public static final int BASE_INDEX = 0;
   /**
    * Chosen by showReceiverHub when the HubState ordinal is 6, which the label switch pairs with
    * the on-air label.
    */
   public static final long ON_AIR_COLOR;
   /**
    * Shared by HubState ordinals 3 and 5, which the label switch pairs with the starting and
    * linking labels.
    */
   public static final long STARTING_COLOR;
   /**
    * Used only for HubState ordinal 7, which the label switch pairs with the fault label.
    */
   public static final long FAULT_COLOR;

   static {
      // The static initializer builds all three colours once, so each composition reuses the same
      // packed longs.
      ON_AIR_COLOR = v80.g(4281259379L);
      STARTING_COLOR = v80.g(4294946848L);
      FAULT_COLOR = v80.g(4294924895L);
   }

   /**
    * Draws five bars through one draw block, with a pulsing scale per bar. The modifier is not
    * compared when deciding to skip: only active, onColor and offColor take part.
    */
   public static final void showActivityBars(boolean active, long onColor, long offColor, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-136219982);
      // Each argument owns a 3-bit slot starting at bit 1, with 4 meaning changed and 2 meaning
      // unchanged. The active slot is only filled from the composer when the caller left bits 1–2
      // clear.
      int flags = ((changed & 6) == 0 ? changed | (composer.changed(active) ? 4 : 2) : changed) | (composer.changed(onColor) ? 32 : 16) | (composer.changed(offColor) ? 256 : 128);
      // The mask 0x493 keeps bit 0 and the low bit of the three slots. Matching 0x492 means all
      // three were reported unchanged and no forced recomposition is pending.
      if ((flags & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         InfiniteTransition transition = th7.k0("receiverHubBars", composer, 0);
         composer.startReplaceGroup(-2058375949);
         // One pulsing scale per bar, each with a slightly longer period.
         ArrayList<State> barScales = new ArrayList<>(5);
         for (int index = 0; index < 5; index++) {
            // The timing argument grows by 80 per bar, so bars 0 to 4 get 420, 500, 580, 660 and
            // 740. Each bar gets its own key from c45.m, so the five animations stay distinct.
            barScales.add(th7.y(transition, 0.25F, 1.0F, qj8.H(qj8.U(index * 80 + 420, 0, vl1.a, 2), RepeatMode.Reverse, 4),
                    c45.m(index, "bar"), composer, 4536, 0));
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1224400529);
         // The drawer is rebuilt when the list instance differs or when any of the three argument
         // slots reads 4, 32 or 256, meaning "changed".
         boolean inputsChanged = composer.changedInstance(barScales) | (flags & 0xe) == 4 | (flags & 0x70) == 32 | (flags & 0x380) == 256;
         Object drawBlock = composer.rememberedValue();
         // The remembered slot is replaced whenever inputs changed or it still holds vq0.a.
         // Otherwise the earlier drawer is reused.
         if (inputsChanged || drawBlock == vq0.a) {
            ActivityBarsDrawer drawer = new ActivityBarsDrawer(barScales, active, onColor, offColor);
            composer.updateRememberedValue(drawer);
            drawBlock = drawer;
         }
         Function1 onDraw = (Function1) drawBlock;
         composer.endReplaceGroup();
         v80.c(modifier, onDraw, composer, 6);
      }

      // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise the
      // lambda re-invokes the function with the same arguments and the caller's original changed
      // value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartGroupLambda(active, onColor, offColor, modifier, changed, 2));
      }
   }

   /**
    * Lays out a stat cell as a column: the label upper-cased in small type above the value in
    * larger type. Both use the same weight and are passed 2 and 1, apparently as overflow and line
    * limit.
    */
   public static final void showStatRow(String label, String value, long valueColor, long labelColor, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(66788394);
      int flags;
      // A slot is asked of the composer only when the caller left it zero. A caller that already
      // knows the state keeps its own bits.
      if ((changed & 6) == 0) {
         flags = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if ((changed & 0x30) == 0) {
         flags |= composer.changed(value) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         flags |= composer.changed(valueColor) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         flags |= composer.changed(labelColor) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         flags |= composer.changed(modifier) ? 16384 : 8192;
      }
      // Five slots are tested here (mask 0x2493), so the modifier also takes part in skipping.
      if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = pf3.i0(composer, modifier);
         Function0 factory = rq0.b;
         // The layout node is created on first insertion and reused on later passes. The five ep6
         // calls that follow pair each value with an rq0 field before endNode closes the node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ep6.n(measurePolicy, composer, rq0.e);
         ep6.n(localMap, composer, rq0.d);
         ep6.i(composer, compositeKey, rq0.f);
         ep6.k(composer, rq0.g);
         ep6.n(materialized, composer, rq0.c);
         // Locale.ROOT keeps the casing independent of the device language; "uptime" becomes
         // "UPTIME" everywhere.
         String upperLabel = label.toUpperCase(Locale.ROOT);
         long labelSize = vq6.k(9);
         FontWeight fontWeight = m22.z;
         long letterSpacing = vq6.j(0.5);
         // Shifting by 3 moves labelColor's slot (bits 10–12) into bits 7–9. That is the
         // third-argument slot of e67.b, where the colour is passed.
         int shiftedFlags = flags >> 3;
         // Only the colour slot is forwarded for the label, because upperLabel is a fresh string
         // rather than the compared label argument.
         e67.b(upperLabel, null, labelColor, labelSize, fontWeight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
                 shiftedFlags & 0x380 | 0xc30c00, 3120, 120658);
         // Here value's slot (bits 4–6, shifted to 1–3) and valueColor's slot (already at bits
         // 7–9) are forwarded unchanged.
         e67.b(value, null, valueColor, vq6.k(12), fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                 shiftedFlags & 0xe | 0x30c00 | flags & 0x380, 3120, 120786);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StatRowRestartLambda(label, value, valueColor, labelColor, modifier, changed));
      }
   }

   /**
    * Renders a rounded chip: text over a statusColor fill, with a border whose alpha follows a
    * pulse while active.
    */
   public static final void showStatusChip(String text, long statusColor, long textColor, boolean active, Composer composer, int changed) {
      composer.startRestartGroup(-2070167838);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if ((changed & 0x30) == 0) {
         flags |= composer.changed(statusColor) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         flags |= composer.changed(textColor) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         flags |= composer.changed(active) ? 2048 : 1024;
      }
      // Only four slots are tested (mask 0x493), matching the four compared arguments.
      if ((flags & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The pulse is obtained on every pass, active or not, so the group layout stays the same
         // when active flips. It runs between 0.42 and 0.85 with a timing argument of 900.
         State chipPulse = th7.y(th7.k0("receiverChipPulse", composer, 0), 0.42F, 0.85F,
                 qj8.H(qj8.U(900, 0, vl1.a, 2), RepeatMode.Reverse, 4), "chipBorder", composer, 29112, 0);
         // The border only pulses while the chip is active.
         float borderAlpha = active ? ((Number) chipPulse.getValue()).floatValue() : 0.42F;
         RoundedCornerShape shape = d06.a;
         // The fill uses statusColor at a fixed 0.16 alpha, and the width-1 border uses
         // statusColor at borderAlpha. An idle chip therefore sits at the pulse's lower bound,
         // 0.42.
         Modifier chipModifier = uc8.P(k41.m(pw7.o(qz7.m(hb4.b, shape), sj0.c(statusColor, 0.16F, 0.0F, 0.0F, 0.0F, 14), k41.i), 1,
                 sj0.c(statusColor, borderAlpha, 0.0F, 0.0F, 0.0F, 14), shape), 8, 3);
         MeasurePolicy measurePolicy = d60.d(pb2.b, false);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = pf3.i0(composer, chipModifier);
         Function0 factory = rq0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ep6.n(measurePolicy, composer, rq0.e);
         ep6.n(localMap, composer, rq0.d);
         ep6.i(composer, compositeKey, rq0.f);
         ep6.k(composer, rq0.g);
         ep6.n(materialized, composer, rq0.c);
         // The text slot and the textColor slot (0x380) pass straight through, since both
         // arguments reach e67.b in the same positions.
         e67.b(text, null, textColor, vq6.k(10), m22.A, null, vq6.j(0.4), null, null, 0L, 0, false, 1, 0, null, null, composer,
                 flags & 0xe | 0xc30c00 | flags & 0x380, 3072, 122706);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartGroupLambda(text, statusColor, textColor, active, changed));
      }
   }

   /**
    * The card body. It picks a HubState, a status colour and one of four bodies from the account
    * flags and stream state. streamState must be non-null, because its ordinal is read for change
    * tracking.
    */
   public static final void showReceiverHub(boolean hasReceiver, boolean standby, boolean wasPaired, boolean isUnlocked, boolean isPremium, ReceiverStreamState streamState, String channelName, long receiverConnectedAtMillis, long glassTextColor, long glassAccent, long glassSurface, boolean isHighContrast, Composer composer, int changed) {
      composer.startRestartGroup(877355890);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(hasReceiver) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if ((changed & 0x30) == 0) {
         flags |= composer.changed(standby) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         flags |= composer.changed(wasPaired) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         flags |= composer.changed(isUnlocked) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         flags |= composer.changed(isPremium) ? 16384 : 8192;
      }
      // Comparing the ordinal rather than the object keeps the check to an int.
      if ((0x30000 & changed) == 0) {
         flags |= composer.changed(streamState.ordinal()) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         flags |= composer.changed(channelName) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         flags |= composer.changed(receiverConnectedAtMillis) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         flags |= composer.changed(glassTextColor) ? 67108864 : 33554432;
      }
      // glassAccent is the tenth argument, so its slot is bits 28–30. A changed value sets bit 29
      // (536870912).
      int allFlags = (changed & 0x30000000) == 0 ? flags | (composer.changed(glassAccent) ? 536870912 : 268435456) : flags;
      // A second mask covers the arguments past the first ten: glassSurface in bits 1–3 and
      // isHighContrast in bits 4–6. The constants 0xd80 and 0x6000 pre-fill the later slots, so
      // those never trigger recomposition.
      int extraFlags = 0xd80 | (composer.changed(glassSurface) ? 4 : 2) | (composer.changed(isHighContrast) ? 32 : 16) | 0x6000;
      // Skipping requires all ten slots of the first word and both compared slots of the second
      // word to report "unchanged".
      if ((allFlags & 0x12492493) == 306783378 && (extraFlags & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The checks run in priority order. Example: premium, unlocked, hasReceiver true, standby
         // false, wasPaired true and READY give ON_AIR. With wasPaired false the same inputs fall
         // through to STARTING, and so does any standby=true case once unlocked.
         HubState accountState;
         if (!isPremium) {
            accountState = HubState.PENDING;
         } else if (!isUnlocked) {
            accountState = HubState.LOCKED;
         } else if (!hasReceiver && !standby) {
            accountState = HubState.OFF;
         } else if (!standby && wasPaired) {
            accountState = streamState == ReceiverStreamState.READY
                    ? HubState.ON_AIR
                    : streamState == ReceiverStreamState.PREPARING
                    ? HubState.LINKING
                    : streamState == ReceiverStreamState.FAILED
                    ? HubState.FAULT
                    : HubState.STANDBY;
         } else {
            accountState = HubState.STARTING;
         }

         long statusColor;
         // The switch works on HubState ordinals, so it depends on the enum's declaration order.
         // Ordinals 0, 2 and 4 use the plain text colour, and ordinal 1 uses the surface colour.
         switch (accountState.ordinal()) {
            case 0:
            case 2:
            case 4:
               statusColor = glassTextColor;
               break;
            case 1:
               statusColor = glassSurface;
               break;
            case 3:
            case 5:
               statusColor = STARTING_COLOR;
               break;
            case 6:
               statusColor = ON_AIR_COLOR;
               break;
            case 7:
               statusColor = FAULT_COLOR;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         // isLocked and isPaired drive the card background, the border and the choice of body
         // below. Only premium accounts can be locked.
         boolean isLocked = isPremium && !isUnlocked;
         boolean isPaired = hasReceiver || standby;
         Modifier base = hb4.b;
         Modifier fillWidth = il6.g(base, 1.0F);
         float corner = 18;
         Modifier cardShape = qz7.m(fillWidth, d06.b(corner));
         List backgroundColors;
         // Each gradient runs from a tinted colour to sj0.g. The high-contrast flag only raises
         // the start alpha: 0.16 instead of 0.1 when paired, 0.12 instead of 0.08 otherwise.
         if (isLocked) {
            backgroundColors = lj0.H0(new Color[]{sj0.box(sj0.c(glassSurface, 0.08F, 0.0F, 0.0F, 0.0F, 14)), sj0.box(sj0.g)});
         } else if (isPaired) {
            float startAlpha = isHighContrast ? 0.16F : 0.1F;
            backgroundColors = lj0.H0(new Color[]{sj0.box(sj0.c(statusColor, startAlpha, 0.0F, 0.0F, 0.0F, 14)), sj0.box(sj0.g)});
         } else {
            float startAlpha = isHighContrast ? 0.12F : 0.08F;
            backgroundColors = lj0.H0(new Color[]{sj0.box(sj0.c(glassTextColor, startAlpha, 0.0F, 0.0F, 0.0F, 14)), sj0.box(sj0.g)});
         }
         Modifier backgroundModifier = pw7.n(cardShape, yx.n(14, backgroundColors), null, 6);
         float borderWidth = 1;
         long borderColor;
         // The border follows the same three cases as the background, with slightly stronger
         // alphas: 0.18, 0.3 and 0.22.
         if (isLocked) {
            borderColor = sj0.c(glassSurface, 0.18F, 0.0F, 0.0F, 0.0F, 14);
         } else if (isPaired) {
            borderColor = sj0.c(statusColor, 0.3F, 0.0F, 0.0F, 0.0F, 14);
         } else {
            borderColor = sj0.c(glassTextColor, 0.22F, 0.0F, 0.0F, 0.0F, 14);
         }
         Modifier borderModifier = uc8.P(k41.m(backgroundModifier, borderWidth, borderColor, d06.b(corner)), 14, 12);
         float spacing = 8;
         // The outer column spaces its children by 8 and uses the same 18 corner radius for the
         // clip and the border.
         MeasurePolicy columnPolicy = qk0.a(wt.g(spacing), pb2.G, composer, 6);
         int columnKey = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = pf3.i0(composer, borderModifier);
         Function0 factory = rq0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = rq0.e;
         ep6.n(columnPolicy, composer, setMeasurePolicy);
         Function2 setLocals = rq0.d;
         ep6.n(columnLocals, composer, setLocals);
         Integer boxedColumnKey = columnKey;
         Function2 setCompositeKey = rq0.f;
         ep6.i(composer, boxedColumnKey, setCompositeKey);
         l3 reuseNode = rq0.g;
         ep6.k(composer, reuseNode);
         Function2 setModifier = rq0.c;
         ep6.n(columnModifier, composer, setModifier);

         // Header row: title, status chip and trailing icon.
         composer.startReplaceGroup(-1932358088);
         Alignment.Vertical centerVertically = pb2.E;
         // The header row centres its children vertically. The title gets the leftover width, so
         // the chip and icon sit at the row's end.
         MeasurePolicy headerPolicy = h06.a(wt.a, centerVertically, composer, 48);
         int headerKey = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = pf3.i0(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ep6.n(headerPolicy, composer, setMeasurePolicy);
         ep6.n(headerLocals, composer, setLocals);
         xj0.u(headerKey, composer, setCompositeKey, composer, reuseNode);
         ep6.n(headerModifier, composer, setModifier);
         String title = g52.n(R.string.receiver_settings_title, composer);
         long titleSize = vq6.k(16);
         FontWeight titleWeight = m22.z;
         if (!(1.0F > 0.0)) {
            mm2.a("invalid weight; must be greater than zero");
         }
         // A weight of 1 with fill=true makes the title claim all width that the chip and icon do
         // not use.
         LayoutWeightElement titleLayoutWeight = new LayoutWeightElement(1.0F, true);
         // Shifting right by 21 moves glassAccent's slot from bits 28–30 to bits 7–9, the colour
         // slot of the title call.
         int accentFlags = allFlags >> 21 & 0x380;
         e67.b(title, titleLayoutWeight, glassAccent, titleSize, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                 accentFlags | 0x30c00, 3120, 120784);
         composer.startReplaceGroup(1008565236);
         // Non-premium accounts get no chip. The replace group still opens and closes, so the slot
         // layout stays consistent.
         if (isPremium) {
            composer.startReplaceGroup(-34316349);
            int groupKey;
            int labelRes;
            // The group keys keep each label lookup in its own group. Ordinals 0 and 2 both show
            // the off label, but under different keys.
            switch (accountState.ordinal()) {
               case 0:
                  groupKey = 1381729299;
                  labelRes = R.string.receiver_hub_status_off;
                  break;
               case 1:
                  groupKey = 1381731446;
                  labelRes = R.string.receiver_hub_status_locked;
                  break;
               case 2:
                  groupKey = 1381733587;
                  labelRes = R.string.receiver_hub_status_off;
                  break;
               case 3:
                  groupKey = 1381735800;
                  labelRes = R.string.receiver_hub_status_starting;
                  break;
               case 4:
                  groupKey = 1381738135;
                  labelRes = R.string.receiver_hub_status_standby;
                  break;
               case 5:
                  groupKey = 1381740439;
                  labelRes = R.string.receiver_hub_status_linking;
                  break;
               case 6:
                  groupKey = 1381742710;
                  labelRes = R.string.receiver_hub_status_on_air;
                  break;
               case 7:
                  groupKey = 1381744917;
                  labelRes = R.string.receiver_hub_status_fault;
                  break;
               default:
                  throw c45.v(1381728772, composer, false);
            }
            String statusLabel = ob3.m(composer, groupKey, labelRes, composer, false);
            composer.endReplaceGroup();
            // The chip pulses only for STARTING. accentFlags lands in the chip's textColor slot
            // (0x380), which matches glassAccent being passed there.
            showStatusChip(statusLabel, statusColor, glassAccent, accountState == HubState.STARTING, composer, accentFlags);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(1008575794);
         hp6.a(composer, il6.r(base, 4));
         ImageVector trailingIcon = pf3.W();
         // The trailing icon is tinted with glassSurface at 0.7 alpha and sized by the same value
         // as the corner radius.
         long iconTint = sj0.c(glassSurface, 0.7F, 0.0F, 0.0F, 0.0F, 14);
         uh2.a(trailingIcon, null, il6.n(base, corner), iconTint, composer, 432, 0);
         hk0.y(composer, false, true, false);

         // An empty group keeps a distinct slot for the non-premium case, so switching bodies
         // never reuses another branch's groups.
         if (!isPremium) {
            composer.startReplaceGroup(2015929120);
            composer.endReplaceGroup();
         } else if (isLocked) {
            composer.startReplaceGroup(-1930657831);
            MeasurePolicy lockedPolicy = h06.a(wt.g(spacing), centerVertically, composer, 54);
            int lockedKey = composer.getCompoundKeyHash();
            CompositionLocalMap lockedLocals = composer.getCurrentCompositionLocalMap();
            Modifier lockedModifier = pf3.i0(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ep6.n(lockedPolicy, composer, setMeasurePolicy);
            ep6.n(lockedLocals, composer, setLocals);
            xj0.u(lockedKey, composer, setCompositeKey, composer, reuseNode);
            ep6.n(lockedModifier, composer, setModifier);
            // Shifting extraFlags left by 9 moves glassSurface's slot into the fourth-argument
            // slot, where the tint is passed.
            uh2.a(og6.P(), null, il6.n(base, 16), glassSurface, composer, extraFlags << 9 & 0x1c00 | 0x1b0, 0);
            e67.b(g52.n(R.string.receiver_hub_locked_body, composer), null, glassSurface, vq6.k(12), null, null, 0L, null, null,
                    vq6.k(16), 0, false, 0, 0, null, null, composer, extraFlags << 6 & 0x380 | 0xc00, 6, 130034);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (isPaired && (standby || !wasPaired)) {
            composer.startReplaceGroup(-1929892286);
            e67.b(g52.n(R.string.receiver_hub_starting_headline, composer), null, glassAccent, vq6.k(14), m22.y, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, allFlags >> 21 & 0x380 | 0x30c00, 0, 131026);
            e67.b(g52.n(R.string.receiver_hub_starting_body, composer), null, glassSurface, vq6.k(12), null, null, 0L, null, null,
                    vq6.k(17), 0, false, 0, 0, null, null, composer, extraFlags << 6 & 0x380 | 0xc00, 6, 130034);
            long trackBase;
            float trackAlpha;
            if (isHighContrast) {
               trackBase = sj0.d;
               trackAlpha = 0.1F;
            } else {
               trackBase = sj0.b;
               trackAlpha = 0.08F;
            }
            // 3078 sets bits 1–2 of the active slot, so showActivityBars does not compare the
            // literal true. The stats branch passes 3072 instead, leaving linkActive to be
            // compared.
            showActivityBars(true, statusColor, sj0.c(trackBase, trackAlpha, 0.0F, 0.0F, 0.0F, 14), il6.i(il6.g(base, 1.0F), 28), composer, 3078);
            composer.endReplaceGroup();
         } else if (isPaired) {
            composer.startReplaceGroup(-1928965231);
            // Packs wasPaired's slot (bits 7–9 moved to 1–3) and receiverConnectedAtMillis's slot
            // (bits 22–24 moved to 4–6) into the layout the effect checks below expect.
            int effectFlags = allFlags >> 6 & 0xe | allFlags >> 18 & 0x70;
            Object rememberedClock = xj0.d(-2119538221, 1849434622, composer);
            Object empty = vq0.a;
            // The clock starts at the wall-clock time of first composition. Later passes reuse the
            // same remembered state.
            if (rememberedClock == empty) {
               long currentTimeMillis = System.currentTimeMillis();
               rememberedClock = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
               composer.updateRememberedValue(rememberedClock);
            }
            MutableLongState clock = (MutableLongState) rememberedClock;
            composer.endReplaceGroup();
            Boolean runningKey = wasPaired;
            Long startKey = receiverConnectedAtMillis;
            composer.startReplaceGroup(-1746271574);
            // A slot that is not already certain is asked of the composer. A slot that already
            // reads "changed" forces the rebuild directly.
            boolean runningChanged = (effectFlags & 0xe ^ 6) > 4 && composer.changed(wasPaired) || (effectFlags & 6) == 4;
            boolean startChanged;
            if (((effectFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(receiverConnectedAtMillis)) && (effectFlags & 0x30) != 32) {
               startChanged = false;
            } else {
               startChanged = true;
            }
            boolean effectChanged = startChanged | runningChanged;
            Object effectBlock = composer.rememberedValue();
            // The effect block is rebuilt only when wasPaired or the connect time changed, or when
            // the remembered slot still holds the vq0 value.
            if (effectChanged || effectBlock == empty) {
               UptimeTicker ticker = new UptimeTicker(wasPaired, receiverConnectedAtMillis, clock, null, 1);
               composer.updateRememberedValue(ticker);
               effectBlock = ticker;
            }
            Function2 effect = (Function2) effectBlock;
            composer.endReplaceGroup();
            // The same two values go in as keys alongside the effect block, so the effect is tied
            // to that pair.
            pf3.i(runningKey, startKey, effect, composer);
            int uptimeSeconds;
            // Each branch ends exactly one replace group before the stats row, so the group
            // nesting balances on all three paths.
            if (wasPaired) {
               if (receiverConnectedAtMillis > 0L) {
                  // Reading the long state here makes this function recompose whenever the clock
                  // is written. Example: a clock of 130500 and a connect time of 5000 give 125
                  // seconds. A clock behind the connect time is clamped to 0.
                  long elapsedSeconds = (clock.getLongValue() - receiverConnectedAtMillis) / 1000L;
                  uptimeSeconds = (int) (elapsedSeconds >= 0L ? elapsedSeconds : 0L);
                  composer.endReplaceGroup();
               } else {
                  composer.endReplaceGroup();
                  uptimeSeconds = 0;
               }
            } else {
               composer.endReplaceGroup();
               uptimeSeconds = 0;
            }

            // Stats row: channel, uptime and link state.
            Modifier statsFill = il6.g(base, 1.0F);
            MeasurePolicy statsPolicy = h06.a(wt.g(spacing), pb2.D, composer, 6);
            int statsKey = composer.getCompoundKeyHash();
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = pf3.i0(composer, statsFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ep6.n(statsPolicy, composer, setMeasurePolicy);
            ep6.n(statsLocals, composer, setLocals);
            xj0.u(statsKey, composer, setCompositeKey, composer, reuseNode);
            ep6.n(statsModifier, composer, setModifier);
            String channelLabel = g52.n(R.string.receiver_hub_stat_channel, composer);
            String channel;
            // A null channel name, or one that iv6.Q rejects, falls back to the waiting label.
            if (channelName != null && !iv6.Q(channelName)) {
               channel = channelName;
            } else {
               channel = null;
            }
            composer.startReplaceGroup(-612424845);
            String channelValue = channel == null ? g52.n(R.string.receiver_hub_stat_waiting, composer) : channel;
            composer.endReplaceGroup();
            Modifier channelWeight = j06.a(1.2F);
            // This carries glassAccent into the valueColor slot and glassSurface into the
            // labelColor slot, matching showStatRow's third and fourth arguments.
            int statFlags = allFlags >> 21 & 0x380 | extraFlags << 9 & 0x1c00;
            showStatRow(channelLabel, channelValue, glassAccent, glassSurface, channelWeight, composer, statFlags);
            String uptimeLabel = g52.n(R.string.receiver_hub_stat_uptime, composer);
            String uptime;
            // Zero or negative uptime shows a dash. Example: 3725 seconds gives hours 1, minutes
            // 2, seconds 5, formatted as "1:02:05", and 125 seconds gives "02:05". Locale.US keeps
            // the digits ASCII.
            if (uptimeSeconds <= 0) {
               uptime = "\u2014";
            } else {
               int hours = uptimeSeconds / 3600;
               int minutes = uptimeSeconds % 3600 / 60;
               int seconds = uptimeSeconds % 60;
               uptime = hours > 0
                       ? String.format(Locale.US, "%d:%02d:%02d",
                       Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3))
                       : String.format(Locale.US, "%02d:%02d",
                       Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
            }
            showStatRow(uptimeLabel, uptime, glassAccent, glassSurface, j06.a(0.8F), composer, statFlags);
            String linkLabel = g52.n(R.string.receiver_hub_stat_link, composer);
            int linkGroupKey;
            int linkRes;
            // Any stream state other than READY, PREPARING or FAILED takes the standby label.
            switch (streamState) {
               case READY:
                  linkGroupKey = -612397240;
                  linkRes = R.string.receiver_hub_link_live;
                  break;
               case PREPARING:
                  linkGroupKey = -612393747;
                  linkRes = R.string.receiver_hub_link_preparing;
                  break;
               case FAILED:
                  linkGroupKey = -612390199;
                  linkRes = R.string.receiver_hub_link_fault;
                  break;
               default:
                  linkGroupKey = -612387477;
                  linkRes = R.string.receiver_hub_link_standby;
                  break;
            }
            showStatRow(linkLabel, ob3.m(composer, linkGroupKey, linkRes, composer, false), glassAccent, glassSurface, j06.a(0.9F), composer, statFlags);
            composer.endNode();
            // The bars animate only while the stream is ready or preparing. They keep the status
            // colour either way, with the faint track colour as offColor.
            boolean linkActive = streamState == ReceiverStreamState.READY || streamState == ReceiverStreamState.PREPARING;
            long trackBase;
            float trackAlpha;
            if (isHighContrast) {
               trackBase = sj0.d;
               trackAlpha = 0.1F;
            } else {
               trackBase = sj0.b;
               trackAlpha = 0.08F;
            }
            showActivityBars(linkActive, statusColor, sj0.c(trackBase, trackAlpha, 0.0F, 0.0F, 0.0F, 14), il6.i(il6.g(base, 1.0F), 28), composer, 3072);
            composer.endReplaceGroup();
         } else {
            // This is the OFF case, premium and unlocked with neither receiver nor standby, and
            // shows only a headline and a body.
            composer.startReplaceGroup(-1926756419);
            e67.b(g52.n(R.string.receiver_hub_headline, composer), null, glassAccent, vq6.k(14), m22.y, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, allFlags >> 21 & 0x380 | 0x30c00, 0, 131026);
            e67.b(g52.n(R.string.receiver_hub_body, composer), null, glassSurface, vq6.k(12), null, null, 0L, null, null, vq6.k(17),
                    0, false, 0, 0, null, null, composer, extraFlags << 6 & 0x380 | 0xc00, 6, 130034);
            composer.endReplaceGroup();
         }
         // This closes the outer column opened before the header.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReceiverHubRestartLambda(
            hasReceiver,
            standby,
            wasPaired,
            isUnlocked,
            isPremium,
            streamState,
            channelName,
            receiverConnectedAtMillis,
            glassTextColor,
            glassAccent,
            glassSurface,
            isHighContrast,
            changed
         ));
      }
   }

   /**
    * The card entry point: it wraps showReceiverHub in a column carrying onClick and derives the
    * three glass colours and the contrast flag from the colour scheme.
    */
   public static final void showReceiverHubCard(boolean hasReceiver, boolean standby, boolean wasPaired, boolean isUnlocked, boolean isPremium, ReceiverStreamState streamState, String channelName, long receiverConnectedAtMillis, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(2039377);
      // Every slot is filled from the composer regardless of the caller's bits. The constant
      // 0x30000000 pre-fills the modifier's slot, so the modifier never triggers recomposition.
      int flags = changed | (composer.changed(hasReceiver) ? 4 : 2) | (composer.changed(standby) ? 32 : 16) | (composer.changed(wasPaired) ? 256 : 128)
              | (composer.changed(isUnlocked) ? 2048 : 1024) | (composer.changed(isPremium) ? 16384 : 8192)
              | (composer.changed(streamState.ordinal()) ? 131072 : 65536) | (composer.changed(channelName) ? 1048576 : 524288)
              | (composer.changed(receiverConnectedAtMillis) ? 8388608 : 4194304) | (composer.changedInstance(onClick) ? 67108864 : 33554432)
              | 0x30000000;
      Modifier usedModifier;
      if ((0x12492493 & flags) == 306783378 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         // The scheme is read from a composition local, so a change to it recomposes this card.
         Object colorScheme = composer.consume(jk0.a);
         Modifier base = hb4.b;
         Modifier cardModifier = uc8.P(qj8.s(il6.g(base, 1.0F), false, null, onClick, 15), 12, 10);
         MeasurePolicy measurePolicy = qk0.a(wt.c, pb2.G, composer, 0);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = pf3.i0(composer, cardModifier);
         Function0 factory = rq0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ep6.n(measurePolicy, composer, rq0.e);
         ep6.n(localMap, composer, rq0.d);
         ep6.i(composer, compositeKey, rq0.f);
         ep6.k(composer, rq0.g);
         ep6.n(materialized, composer, rq0.c);
         // A dark surface switches the hub to its high-contrast tints.
         boolean highContrast = v80.W(gk0.p(colorScheme)) < 0.45F;
         // The mask 0x1fffffe forwards only the slots of the first eight arguments and drops bit 0
         // and onClick's slot. The hub compares the four colour and contrast arguments itself.
         showReceiverHub(hasReceiver, standby, wasPaired, isUnlocked, isPremium, streamState, channelName, receiverConnectedAtMillis,
                 e77.b(composer), gk0.q(colorScheme), gk0.s(colorScheme), highContrast, composer, flags & 0x1fffffe);
         composer.endNode();
         // When the body ran, the restart lambda receives base instead of the caller's modifier.
         // When skipped, it keeps the caller's modifier.
         usedModifier = base;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StreamStateContent(hasReceiver, standby, wasPaired, isUnlocked, isPremium, streamState, channelName, receiverConnectedAtMillis, onClick, usedModifier, changed));
      }
   }
   /**
    * The receiver card (showReceiverHubCard) under the name the phone settings' overview card calls it (SettingsContent's
    * default kind hands in the settings state's receiver fields and its open-the-receiver action).
    */
   public static final void ReceiverHub(boolean hasReceiver, boolean standby, boolean wasPaired, boolean isUnlocked, boolean isPremium, ReceiverStreamState streamState, String channelName, long receiverConnectedAtMillis, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      // The caller's changed bits pass through untouched, so the card applies its own slot logic
      // to them.
      showReceiverHubCard(hasReceiver, standby, wasPaired, isUnlocked, isPremium, streamState, channelName, receiverConnectedAtMillis, onClick, modifier, composer, changed);
   }
}
