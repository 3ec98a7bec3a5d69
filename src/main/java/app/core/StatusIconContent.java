/*
 * Draws a status indicator from a ContentConfig as a two-argument Compose content function. When
 * config is NONE it draws a radio icon with a label, tinted with the given color when enabled and
 * with the style's default color when not. Every other config draws an Icon whose resource depends
 * on the enabled flag. Each drawing path runs inside its own replaceable group, which is ended
 * before Unit is returned.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class StatusIconContent implements Function2 {
   public final ContentConfig config;
   public final boolean enabled;
   public final long color;
   public final TextStyleSource style;

   public StatusIconContent(ContentConfig config, boolean enabled, long color, TextStyleSource style) {
      this.config = config;
      this.enabled = enabled;
      this.color = color;
      this.style = style;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      String label;
      Composer composer;
      iconBranch: {
         composer = (Composer)arg1;
         // The low two bits of the flags equal 2 only when nothing changed; together with a
         // skipping composer, the content is skipped and no group is opened.
         if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else if (this.config == ContentConfig.NONE) {
            composer.startReplaceableGroup(753293988);
            int labelRes = this.config.labelRes;
            label = StringResources.stringResource(labelRes, composer);
            long tint;
            if (this.enabled) {
               tint = this.color;
            } else {
               tint = this.style.defaultColor;
            }

            // The NONE branch ends its own group here and returns at the bottom of the labeled
            // block.
            AppUtils2.RadioIconLabel(Size2.size(EmptyModifier.DEFAULT, 24), tint, label, composer, 6, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(753631392);
            int icon;
            // The enabled flag picks the icon resource, while the label resource is the same in
            // both states.
            if (this.enabled) {
               icon = this.config.enabledIcon;
            } else {
               icon = this.config.disabledIcon;
            }

            ContentConfig config = this.config;
            label = StringResources.stringResource(config.labelRes, composer);
            IconComposables.Icon(icon, label, (Modifier)null, 0L, composer, 0, 12);
            // The break jumps past the early return so the group opened for this branch is ended
            // below.
            break iconBranch;
         }

         return Unit.INSTANCE;
      }

      composer.endReplaceGroup();
      return Unit.INSTANCE;
   }
}
