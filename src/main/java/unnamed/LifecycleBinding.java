/*
 * Ties a tag and target to a lifecycle: attach registers this object and the target's provider
 * once, and an ON_DESTROY event clears the flag and passes this object to the owner lifecycle's b,
 * allowing a later attach. close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBinding implements fn3, AutoCloseable {
   public String tag;
   public ro5 target;
   public boolean attached;

   @Override
   public final void c(in3 owner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         this.attached = false;
         owner.getLifecycle().b((fn3)this);
      }
   }

   public final void attach(final ap5 registry, final StateHolder lifecycle) {
      if (!this.attached) {
         this.attached = true;
         lifecycle.onStart((fn3)this);
         registry.c(this.tag, (BundleProvider)this.target.b.v);
      } else {
         ThrowHelpers.error("Already attached to lifecycleOwner");
      }

   }

   public ro5 getTarget() {
      return this.target;
   }

   @Override
   public void close() {
   }
}
