/*
 * Node bound to an AssetSource: attaching marks that source Attached and points its owner at this
 * node, and detaching reverses both. resolve asks the provider function for a ServiceBinder only
 * while the node is attached. It remembers the last non-null answer and returns that when the node
 * is detached or the provider yields null. resolveSize reads the packed size of whatever resolve
 * returns.
 */
package app.core;

import kotlinx.coroutines.Job;

public final class ContentNode extends NodeBase implements ObservableSource, DatabaseProvider {
   public Job owner;
   public AssetSource nodeState;
   public DensityInfo density;
   public CopyAction focusModel;
   public ResolverFunction provider;
   public final LazyValue lazyHolder = LazyUtilKt.createScope(new TaskRunner2(19, this));
   public ServiceBinder cachedValue;

   public ContentNode(AssetSource nodeState, DensityInfo density, CopyAction focusModel, ResolverFunction provider) {
      super();
      this.nodeState = nodeState;
      this.density = density;
      this.focusModel = focusModel;
      this.provider = provider;
      // Until the first non-null provider result, every resolve call returns ServiceBinder.EMPTY,
      // including calls made before attach.
      this.cachedValue = ServiceBinder.EMPTY;
   }

   @Override
   public final void attach() {
      this.nodeState.status = NodeStatus.Attached;
      this.nodeState.owner = this;
   }

   @Override
   public final void detach() {
      this.nodeState.status = NodeStatus.Detached;
      this.nodeState.owner = null;
   }

   @Override
   public final MenuGroup getMenuGroup() {
      return (MenuGroup)this.lazyHolder.getValue();
   }

   @Override
   public final ServiceBinder resolve(Quantity quantity) {
      if (!this.attached) {
         return this.cachedValue;
      } else {
         // A null result does not clear the cache, so a provider that fails once leaves the
         // previous binder in use.
         ServiceBinder resolved = (ServiceBinder)this.provider.invoke(quantity);
         if (resolved == null) {
            return this.cachedValue;
         } else {
            this.cachedValue = resolved;
            return resolved;
         }
      }
   }

   @Override
   public final long resolveSize(Quantity quantity) {
      return this.resolve(quantity).getPackedSize();
   }
}
