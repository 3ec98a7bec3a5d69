/*
 * A layout-and-draw node that measures its single child unchanged and clips drawing to a shape
 * when asked. When drawing, it gets the shape and clip flag from its coordinator's cache if the
 * coordinator uses a cached layer. Otherwise it runs block against a shared ReusableLayerScope
 * that has just been created or reset. Reads made inside block are kept out of snapshot
 * observation, so they do not register as dependencies of this draw.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends ModifierNodeBase implements IntrinsicMeasurePolicy, DrawingNode {
   public Function1 block;

   public BlockGraphicsLayerModifier(Function1 block) {
      this.block = block;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final MeasuredLayout measure(DensityScope scope, IntrinsicMeasurer measurable, long constraints) {
      // The child is measured with the incoming constraints, and the layout reports exactly the
      // child's width and height, so this modifier never changes size.
      MeasuredChild placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlaceAction placeAction = new PlaceAction(placeable, 9, this);
      return scope.layout(width, height, AlignmentLinesMap.EMPTY, placeAction);
   }

   @Override
   public final boolean isMergingDescendants() {
      return false;
   }

   @Override
   public final String toString() {
      return "BlockGraphicsLayerModifier(block=" + this.block + ")";
   }

   @Override
   public final void draw(DrawReceiver receiver) {
      LayerCoordinator coordinator = SharedUtils.requireCoordinator(this, 2);
      ComposeTextStyle shape;
      boolean clip;
      if (!coordinator.usesCachedLayer) {
         // Surface2.sharedScope is a static scope reused across draws. It is created on first use
         // and reset before every later use, then given this coordinator's density and size before
         // block sees it.
         ReusableLayerScope layerScope = Surface2.sharedScope;
         if (layerScope == null) {
            Surface2.sharedScope = new ReusableLayerScope();
         } else {
            layerScope.reset();
         }

         layerScope = Surface2.sharedScope;
         Intrinsics.checkNotNull(layerScope);
         layerScope.density = coordinator.layoutNode.density;
         layerScope.size = SizeConversions.toSize(coordinator.size);
         AbstractSnapshot previous = SnapshotContext.current();
         Function1 observer;
         if (previous != null) {
            observer = previous.getWriteObserver();
         } else {
            observer = null;
         }

         // The previous snapshot and its write observer are captured first so that the finally
         // block can restore them.
         AbstractSnapshot nonObservable = SnapshotContext.enterNonObservable(previous);

         // Run the block without recording snapshot reads.
         try {
            this.block.invoke(layerScope);
         } finally {
            // Running the restore in finally puts the previous snapshot state back even if block
            // throws.
            SnapshotContext.restoreNonObservable(previous, nonObservable, observer);
         }

         shape = layerScope.shape;
         clip = layerScope.clip;
      } else {
         shape = coordinator.cachedShape;
         clip = coordinator.cachedClip;
      }

      // With clip false nothing is applied, and shape is ignored whichever branch produced it.
      if (clip) {
         ClipHelpers.applyShape(receiver, shape);
      }

   }
}
