/*
 * Computes package data on demand for a ResolvedNode2 host, with the selector choosing what to
 * compute. Selector 0 collects the package fragments for host.fqName from the module's fragment
 * provider. Selector 1 tests that provider against the name. Any other value builds the package's
 * member scope from the host's lazy empty flag and fragment list. The two provider cases validate
 * the module first.
 */
package unnamed;

import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PackageViewScopeProvider implements Function0 {

   /**
    * Must be set before invoke; every case reads it.
    */
   public ResolvedNode2 host;
   public final int selector;

   public PackageViewScopeProvider(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      ResolvedNode2 host = this.host;
      switch(this.selector) {
      case 0: {
         ModuleHost module = host.module;
         module.assertValid();
         FragmentProvider provider = (FragmentProvider)module.providerValue.getValue();
         PackageName fqName = host.fqName;
         ArrayList fragments = new ArrayList<>();
         provider.collectPackageFragments(fqName, fragments);
         return fragments;
      }
      case 1: {
         ModuleHost module = host.module;
         module.assertValid();
         return AppUtils4.matchesPredicate((FragmentProvider)module.providerValue.getValue(), host.fqName);
      }
      default: {
         Lazy emptyValue = host.isEmptyValue;
         PropertyReference[] properties = ResolvedNode2.properties;
         // properties[1] goes with the empty-flag lazy and properties[0] with the fragments lazy
         // when they are read through invokeSafely.
         boolean isEmpty = (Boolean)AppHelpers.invokeSafely(emptyValue, properties[1]);
         PackageName fqName = host.fqName;
         ModuleHost module = host.module;
         MemberScopeView scope;
         // An empty package gets EmptyMemberScope without reading the fragment list at all.
         if(isEmpty) {
            scope = EmptyMemberScope.INSTANCE;
         } else {
            Iterable fragments = (List)AppHelpers.invokeSafely(host.fragmentsValue, properties[0]);
            // Presizes the scope list from the fragment collection, with 10 passed as the default.
            int size = ComposeUtils.collectionSizeOr(fragments, 10);
            ArrayList scopes = new ArrayList<>(size);
            for(PackageFragment fragment : (Iterable<PackageFragment>)fragments) {
               scopes.add(fragment.getScope());
            }

            // The subpackage scope is combined with the scopes of all fragments.
            SubpackageResolver resolver = new SubpackageResolver();
            resolver.scope = module;
            resolver.fqName = fqName;
            // plusElement puts the resolver into one list with the fragment scopes, so the chained
            // scope holds the resolver and every fragment's scope.
            ArrayList allScopes = CollectionHelpers.plusElement(resolver, scopes);
            scope = ChainedScopeFactory.create("package view scope for " + fqName + " in " + module.getName(), allScopes);
         }
         return scope;
      }
      }
   }

}
