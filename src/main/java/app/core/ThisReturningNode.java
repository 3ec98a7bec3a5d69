/*
 * Node whose mapping ignores the input value and returns the node itself.
 */
package app.core;

public final class ThisReturningNode extends NodeBase implements ValueMapper {
   public NodeHandler handler;
   public boolean isReady;

   @Override
   public final Object map(Object value) {
      return this;
   }
}
