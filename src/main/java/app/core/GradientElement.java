/*
 * Base for SVG gradient elements. It holds the gradient attributes and accepts only stop children,
 * throwing SVGParseException for any other node added while parsing.
 */
package app.core;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends SvgBaseElement implements SvgContainer {
   public Boolean unitsUserSpace;
   public Matrix transform;
   public int spreadMethod;
   public String href;
   /**
    * getChildren returns this same list, so callers see, and can change, the instance that
    * addChild appends to.
    */
   public List children;

   public GradientElement() {
      this.children = new ArrayList();
   }

   @Override
   public final void addChild(SvgNode2 child) throws SVGParseException {
      // Stops are kept in the order they are added, and duplicates are not checked.
      if (child instanceof SvgStop) {
         this.children.add(child);
      } else {
         throw new SVGParseException("Gradient elements cannot contain " + child + " elements.");
      }
   }

   @Override
   public final List getChildren() {
      return this.children;
   }
}
