/*
 * Holder that keeps a NotificationBuilderHolder next to its base-class source.
 */
package app.core;

public final class ModelHolder extends BaseHolder {
   public final NotificationBuilderHolder model;

   public ModelHolder(NotificationBuilderHolder model, HolderSource source) {
      super(source);
      this.model = model;
   }
}
