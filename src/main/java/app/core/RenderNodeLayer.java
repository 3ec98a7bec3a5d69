/*
 * Implements a drawing layer on an Android RenderNode and keeps each property in a field, so
 * getters return the last value set without asking the node. Setters push each value to the node
 * at once. Blend mode, compositing strategy and paint changes go through updateLayerType, while
 * visibility and outline changes go through updateClipping. record swaps a recording canvas into
 * the shared CanvasSlot, lets the caller draw through the Canvas2 draw scope and ends the
 * recording; draw then replays the node onto another canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements RenderLayer {
    public final CanvasSlot canvasHolder;
    public final Canvas2 drawScope;
    public final RenderNode renderNode;
    public Paint paint = null;
    public Matrix matrix;
    /**
     * Starts at 3, the one value for which updateLayerType keeps the chosen compositing strategy
     * instead of forcing strategy 1.
     */
    public int blendMode = 3;
    public float alpha;
    public float pivotX;
    public float pivotY;
    public float rotationZ = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long pivotOffset = ConfigDefaults.DEFAULT;
    public long topLeft = ConfigDefaults.DEFAULT;
    /**
     * Packed width and height from the last setPosition, handed to the draw scope on each record.
     * It stays 0 until a position is set.
     */
    public long size = 0;
    public float elevation = 0.0f;
    public int compositingStrategy = 0;
    /**
     * visible and hasOutline are the inputs to updateClipping. usesClipToBounds and
     * usesOutlineClip hold what was last sent to the node, so unchanged values are not sent again.
     */
    public boolean visible;
    public boolean hasOutline;
    public boolean usesClipToBounds;
    public boolean usesOutlineClip;

    public RenderNodeLayer() {
        CanvasSlot canvasHolder = new CanvasSlot();
        Canvas2 canvas2 = new Canvas2();
        this.canvasHolder = canvasHolder;
        this.drawScope = canvas2;
        RenderNode node = RenderNodeApi.create();
        this.renderNode = node;
        this.size = 0L;
        RenderNodeApi.initialize(node);
        // Mode 0 gives no compositing layer, with overlapping rendering on, before any property is
        // set.
        applyLayerType(node, 0);
    }

    /**
     * Mode 1 turns on a compositing layer with the current paint and turns on overlapping
     * rendering. Mode 2 turns both off. Any other mode, such as 0, turns the layer off but keeps
     * overlapping rendering on.
     */
    public final void applyLayerType(RenderNode renderNode, int i) {
        if (i == 1) {
            RenderNodeCompat2.enableCompositingLayer(renderNode, this.paint);
            RenderNodeCompat2.enableOverlappingRendering(renderNode);
        } else if (i == 2) {
            RenderNodeCompat2.disableCompositingLayer(renderNode, this.paint);
            RenderNodeCompat2.disableOverlappingRendering(renderNode);
        } else {
            RenderNodeCompat2.disableCompositingLayer(renderNode, this.paint);
            RenderNodeCompat2.enableOverlappingRendering(renderNode);
        }
    }

    // Clips to the outline when one is set, otherwise to the bounds.
    public final void updateClipping() {
        // An invisible layer enables neither clip, while a visible one enables exactly one of the
        // two.
        boolean z = this.visible && !this.hasOutline;
        boolean z2 = this.visible && this.hasOutline;
        if (z != this.usesClipToBounds) {
            this.usesClipToBounds = z;
            RenderNodeApi.setClipToBounds(this.renderNode, z);
        }
        if (z2 != this.usesOutlineClip) {
            this.usesOutlineClip = z2;
            RenderNodeCompat2.setClipToOutline(this.renderNode, z2);
        }
    }

    public final void updateLayerType() {
        int i = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // The strategy is used as given only when it is not 1 and the blend mode is 3; otherwise
        // strategy 1 is forced. So strategy 2 with blend mode 3 applies mode 2, but strategy 2
        // with any other blend mode applies mode 1.
        if (i != 1 && this.blendMode == 3) {
            applyLayerType(renderNode, i);
        } else {
            applyLayerType(renderNode, 1);
        }
    }

    @Override // app.core.RenderLayer
    public final void close() {
        RenderNodeCompat2.close(this.renderNode);
    }

    @Override // app.core.RenderLayer
    public final void discard() {
        RenderNodeApi.discard(this.renderNode);
    }

    @Override // app.core.RenderLayer
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override // app.core.RenderLayer
    public final void draw(CanvasSource canvasSource) {
        CanvasUtil.asCanvas(canvasSource).drawRenderNode(this.renderNode);
    }

    @Override // app.core.RenderLayer
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.core.RenderLayer
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // app.core.RenderLayer
    public final LayerColorFilter getColorFilter() {
        return null;
    }

    @Override // app.core.RenderLayer
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override // app.core.RenderLayer
    public final float getElevation() {
        return this.elevation;
    }

    @Override // app.core.RenderLayer
    public final Matrix getMatrix() {
        // One Matrix is allocated on first use and refilled on each call, so a caller that keeps
        // it will see it overwritten by the next getMatrix.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override // app.core.RenderLayer
    public final long getPivotOffset() {
        return this.pivotOffset;
    }

    @Override // app.core.RenderLayer
    public final float getPivotX() {
        return this.pivotX;
    }

    @Override // app.core.RenderLayer
    public final float getPivotY() {
        return this.pivotY;
    }

    @Override // app.core.RenderLayer
    public final float getRotation() {
        return this.rotationZ;
    }

    @Override // app.core.RenderLayer
    public final float getRotationX() {
        return 0.0f;
    }

    @Override // app.core.RenderLayer
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override // app.core.RenderLayer
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // app.core.RenderLayer
    public final long getTopLeft() {
        return this.topLeft;
    }

    @Override // app.core.RenderLayer
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override // app.core.RenderLayer
    public final float getTranslationY() {
        return 0.0f;
    }

    @Override // app.core.RenderLayer
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override // app.core.RenderLayer
    public final void reset() {
        RenderNodeApi.reset(this.renderNode);
    }

    @Override // app.core.RenderLayer
    public final void resetPaint() {
        // Allocates the paint on first use, so updateLayerType has one to pass to the node.
        if (this.paint == null) {
            this.paint = new Paint();
        }
        this.paint.setColorFilter(null);
        // Applying the layer type again hands the changed paint to the node.
        updateLayerType();
    }

    @Override // app.core.RenderLayer
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeCompat2.setAlpha(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setBlendMode(int i) {
        this.blendMode = i;
        if (this.paint == null) {
            this.paint = new Paint();
        }
        // The paint carries the platform blend mode mapped from the integer. updateLayerType then
        // forces a compositing layer for any mode other than 3.
        this.paint.setBlendMode(BlendModeMapper.toBlendMode(i));
        updateLayerType();
    }

    @Override // app.core.RenderLayer
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override // app.core.RenderLayer
    public final void setElevation(float f) {
        this.elevation = f;
        RenderNodeApi.setElevation(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setOutline(Outline outline, long j) {
        RenderNodeCompat2.setOutline(this.renderNode, outline);
        // A null outline counts as no outline, so a visible layer falls back to clipping to its
        // bounds.
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override // app.core.RenderLayer
    public final void setPivotOffset(long j) {
        this.pivotOffset = j;
        RenderNodeApi.setPivotOffset(this.renderNode, UiHelpers2.toIntColor(j));
    }

    @Override // app.core.RenderLayer
    public final void setPivotX(float f) {
        this.pivotX = f;
        RenderNodeApi.setPivotX(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setPivotY(float f) {
        this.pivotY = f;
        RenderNodeApi.setPivotY(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setPosition(int i, int i2, long j) {
        RenderNode renderNode = this.renderNode;
        // The size packs the width in the high 32 bits and the height in the low 32 bits. Left 10
        // and top 20 with width 100 and height 50 set the bounds to 10, 20, 110, 70.
        RenderNodeApi.setPosition(renderNode, i, i2, ((int) (j >> 32)) + i, i2 + ((int) (j & 4294967295L)));
        this.size = AtomicUpdaterBase.toSize(j);
    }

    @Override // app.core.RenderLayer
    public final void setRotation(float f) {
        this.rotationZ = f;
        RenderNodeCompat2.setRotation(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeCompat2.setScaleX(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeCompat2.setScaleY(this.renderNode, f);
    }

    @Override // app.core.RenderLayer
    public final void setSize(long j) {
        // Both packed floats are NaN: the value is unspecified.
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            RenderNodeApi.clearSize(this.renderNode);
        } else {
            // In every other case each half is read back as float bits: the high half gives the
            // width and the low half the height.
            RenderNodeApi.setSizeWidth(this.renderNode, Float.intBitsToFloat((int) (j >> 32)));
            RenderNodeApi.setSizeHeight(this.renderNode, Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    @Override // app.core.RenderLayer
    public final void setTopLeft(long j) {
        this.topLeft = j;
        RenderNodeApi.setTopLeft(this.renderNode, UiHelpers2.toIntColor(j));
    }

    @Override // app.core.RenderLayer
    public final void setVisible(boolean z) {
        this.visible = z;
        updateClipping();
    }

    @Override // app.core.RenderLayer
    public final void record(DensityInfo density, LayoutDirectionMode layoutDirection, LayerBlock layerBlock, DispatchLambda2 dispatchLambda2) {
        // endRecording sits in finally, so the node always leaves recording mode, even when
        // drawing throws.
        RecordingCanvas recordingCanvasBeginRecording = this.renderNode.beginRecording();
        try {
            RecordingCanvas recordingCanvas = recordingCanvasBeginRecording;
            Canvas2 canvas2 = this.drawScope;
            CanvasSlot canvasHolder = this.canvasHolder;
            PlatformCanvas platformCanvas = canvasHolder.platformCanvas;
            // The slot's previous canvas is saved so it can be put back once the caller has drawn.
            Canvas canvas = platformCanvas.canvas;
            platformCanvas.canvas = recordingCanvas;
            DrmProviderLookup drmProviderLookup = canvas2.drawParams;
            drmProviderLookup.setDensity(density);
            drmProviderLookup.setLayoutDirection(layoutDirection);
            drmProviderLookup.layerBlock = layerBlock;
            // The draw scope gets the size from the last setPosition, not from setSize.
            drmProviderLookup.setSize(this.size);
            drmProviderLookup.setCanvas(platformCanvas);
            // All drawing done by the block lands in the recording canvas swapped in above, and so
            // in the node's display list.
            dispatchLambda2.invoke(canvas2);
            canvasHolder.platformCanvas.canvas = canvas;
        } finally {
            this.renderNode.endRecording();
        }
    }
}
