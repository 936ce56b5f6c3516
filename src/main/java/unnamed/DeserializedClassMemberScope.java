/*
 * Member scope for a deserialized class. Before the superclass call, the constructor reads the
 * class proto's function, property and type-alias lists and resolves the nested-class name
 * indices. It then sets up two storage-managed lazies over DeferredDescriptorSupplier kinds 0 and
 * 1. Name lookups record the lookup and defer to the superclass, except for classifiers, which are
 * looked up first in the descriptor's G holder. Non-declared members are gathered from the member
 * scopes of the items the kind 1 lazy yields and passed to the overriding resolver. The name sets
 * are unions over the supertypes' scopes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;

/**
 * 类成员作用域，继承自 DeserializedMemberScope
 * 功能：反序列化类的成员（函数、属性、类型别名等）
 */
public final class DeserializedClassMemberScope extends DeserializedMemberScope {

    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor;  // 类描述符

    public final AbstractDelegate delegate;  // 委托对象

    // 懒加载的成员列表
    public final LazyMembers callablesLazy;  // 懒加载的可调用成员（函数、属性）
    public final LazyMembers classifiersLazy;  // 懒加载的超类型

    /**
     * 构造函数
     * 功能：创建类成员作用域，初始化懒加载成员
     *
     * @param descriptor 类描述符
     * @param delegate 委托对象
     */
    public DeserializedClassMemberScope(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor, AbstractDelegate delegate) {

        this.classDescriptor = descriptor;

        // The descriptor's C holder serves both as the superclass context and as the source of
        // readerComponents below.
        ListenerHolder holder = descriptor.C;

        // 從 proto 直接讀取函數、屬性、類型別名清單
        ProtoBuf$Class proto = descriptor.v;
        List<ProtoBuf$Function> protoFunctions = proto.getFunctionList();
        List<ProtoBuf$Property> protoPropertys = proto.getPropertyList();
        List<ProtoBuf$TypeAlias> protoTypeAliases = proto.getTypeAliasList();

        // 展開 nested_class_name（Int 索引）→ 名稱，必須在 super() 前完成
        Iterable nestedIds = proto.getNestedClassNameList();
        StringTable nameTable = (StringTable) descriptor.C.stringTable;
        // The capacity is the iterable's size when it is known, otherwise 10.
        ArrayList nestedNames = new ArrayList(StdlibUtils.collectionSizeOrDefault(nestedIds, 10));
        for (Number number : (Iterable<Number>) nestedIds) {
            nestedNames.add(NameResolverUtils.getName(nameTable, number.intValue()));
        }
        // The resolved names reach the superclass through a kind 0 ListSupplier that already holds
        // the finished list.
        ListSupplier evalOnceLazy = new ListSupplier(0);
        evalOnceLazy.list = nestedNames;
        // The fence keeps the list store ordered before the supplier is shared.
        VarHandle.storeStoreFence();

        super(holder, protoFunctions, protoPropertys, protoTypeAliases, evalOnceLazy);

        ReaderComponents components = (ReaderComponents) holder.readerComponents;

        this.delegate = delegate;

        // 初始化可调用成员（函数、属性）
        StorageManager2 storageManager = components.storageManager;
        // The supplier keeps a back-reference to this scope; the fence orders that write before
        // the supplier is handed to the lazy.
        DeferredDescriptorSupplier obj = new DeferredDescriptorSupplier(0);
        obj.scope = this;
        VarHandle.storeStoreFence();
        storageManager.getClass();
        callablesLazy = new LazyMembers(storageManager, obj);

        // 初始化超类型
        StorageManager2 storageManager2 = components.storageManager;
        // Kind 1 supplies the items whose member scopes addNonDeclaredFunctions and
        // addNonDeclaredVariables query.
        DeferredDescriptorSupplier obj2 = new DeferredDescriptorSupplier(1);
        obj2.scope = this;
        VarHandle.storeStoreFence();
        storageManager2.getClass();
        classifiersLazy = new LazyMembers(storageManager2, obj2);
    }

    /**
     * 获取指定名称的所有变量
     * 功能：记录查找并调用父类方法
     *
     * @param name 变量名称
     * @param location 查找位置
     * @return 变量描述符集合
     */
    @Override
    public final Collection getContributedVariables(MethodName name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        return super.getContributedVariables(name, location);
    }

    @Override
    public final ClassDescriptorBase getContributedClassifier(MethodName name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        SocketHolder c = this.classDescriptor.G;
        if (c != null) {
            // An entry descriptor from G's primary function takes precedence over the superclass
            // classifier; a null result falls through.
            EntryClassDescriptor entryDescriptor = (EntryClassDescriptor) ((kotlin.reflect.jvm.internal.impl.storage.b) c.primary).invoke(name);
            if (entryDescriptor != null) {
                return entryDescriptor;
            }
        }
        return super.getContributedClassifier(name, location);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, UnaryFunction unaryFunction) {
        descriptorKindFilter.getClass();
        // Neither the kind filter nor the name function is applied, so every call returns the
        // whole callablesLazy collection.
        return (Collection) this.callablesLazy.invoke();
    }

    /**
     * 获取指定名称的所有函数
     * 功能：记录查找并调用父类方法
     *
     * @param name 函数名称
     * @param location 查找位置
     * @return 函数描述符集合
     */
    @Override
    public final Collection getContributedFunctions(MethodName name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        return super.getContributedFunctions(name, location);
    }

    @Override
    public final void addClassifierDescriptors(ArrayList result, UnaryFunction nameFilter) {
        // With no G holder nothing is added. Otherwise each key of G's secondary map is resolved
        // through primary, and null results are dropped.
        SocketHolder c = this.classDescriptor.G;
        Collection elements = null;
        if (c != null) {
            Iterable all = (Iterable) ((LinkedHashMap) c.secondary).keySet();
            ArrayList filtered = new ArrayList();
            for (MethodName name : (Iterable<MethodName>) all) {
                name.getClass();
                EntryClassDescriptor entryDescriptor = (EntryClassDescriptor) ((kotlin.reflect.jvm.internal.impl.storage.b) c.primary).invoke(name);
                if (entryDescriptor != null) {
                    filtered.add(entryDescriptor);
                }
            }
            elements = filtered;
        }
        if (elements == null) {
            elements = EmptyList.INSTANCE;
        }
        result.addAll(elements);
    }

    @Override
    public final void addNonDeclaredFunctions(MethodName name, ArrayList result) {
        name.getClass();
        ArrayList scopedResults = new ArrayList();
        // Inner lookups pass FOR_ALREADY_TRACKED instead of a caller location.
        for (ItemType classifier : (Collection<ItemType>) this.classifiersLazy.invoke()) {
            Collection contributed = classifier.getMemberScope().getContributedFunctions(name, NoLookupLocation.FOR_ALREADY_TRACKED);
            scopedResults.addAll(contributed);
        }
        ReaderComponents components = (ReaderComponents) this.components.readerComponents;
        // The additionalMembers functions are added to result before resolution, so they are part
        // of the copy the resolver receives.
        Collection functions = components.additionalMembers.getFunctions(name, this.classDescriptor);
        result.addAll(functions);
        resolveNonDeclared(name, scopedResults, result);
    }

    @Override
    public final void addNonDeclaredVariables(MethodName name, ArrayList result) {
        name.getClass();
        ArrayList scopedResults = new ArrayList();
        for (ItemType classifier : (Collection<ItemType>) this.classifiersLazy.invoke()) {
            Collection contributed = classifier.getMemberScope().getContributedVariables(name, NoLookupLocation.FOR_ALREADY_TRACKED);
            scopedResults.addAll(contributed);
        }
        // Variables skip the additionalMembers step; only supertype contributions are resolved.
        resolveNonDeclared(name, scopedResults, result);
    }

    @Override
    public final ClassId getClassId(MethodName name) {
        name.getClass();
        return this.classDescriptor.y.createNestedClassId(name);
    }

    @Override
    public final Set getClassifierNames() {
        Iterable supertypes = this.classDescriptor.E.getSupertypes();  // 获取超类型
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Iterable names = (Iterable) ((ItemType) iterator.next()).getMemberScope().getAllClassifierNames();
            // If any supertype reports null names, the method returns null at once and drops the
            // names gathered so far.
            if (names == null) {
                return null;
            }
            CollectionsKt.addAll(names, result);
        }
        return result;
    }

    @Override
    public final Set getFunctionNames() {
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor = this.classDescriptor;
        Iterable supertypes = descriptor.E.getSupertypes();  // 获取超类型
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll((Iterable) ((ItemType) iterator.next()).getMemberScope().getAllFunctionNames(), result);
        }
        ReaderComponents components = (ReaderComponents) this.components.readerComponents;
        // Function names also include additionalMembers names for this class; getVariableNames has
        // no such step.
        result.addAll(components.additionalMembers.getFunctionNames(descriptor));
        return result;
    }

    @Override
    public final Set getVariableNames() {
        Iterable supertypes = this.classDescriptor.E.getSupertypes();
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll((Iterable) ((ItemType) iterator.next()).getMemberScope().getAllVariableNames(), result);
        }
        return result;
    }

    @Override
    public final boolean isFunctionAvailable(StateHolder function) {
        ReaderComponents components = (ReaderComponents) this.components.readerComponents;
        return components.declarationFilter.isFunctionAvailable(this.classDescriptor, function);
    }

    public final void resolveNonDeclared(MethodName name, ArrayList fromSupertypes, ArrayList result) {
        // The resolver gets a copy of result as its current-member list, so changes to result
        // during the call do not alter it. The ResolveCallback carries the live list.
        ArrayList copied = new ArrayList(result);
        ReaderComponents components = (ReaderComponents) this.components.readerComponents;
        OverridingResolver resolver = ((TypeCheckerImpl) components.typeChecker).overridingUtil;
        ResolveCallback obj = new ResolveCallback(0);
        obj.result = result;
        VarHandle.storeStoreFence();
        resolver.generateOverrides(name, fromSupertypes, copied, this.classDescriptor, obj);
    }

    public final void recordLookup(MethodName name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        LookupTracker tracker = ((ReaderComponents) this.components.readerComponents).lookupTracker;
        tracker.getClass();
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor = this.classDescriptor;
        classDescriptor.getClass();
        // Returns early when no tracker is in use.
        if (tracker == LookupTracker.NONE) {
            return;
        }
        location.getLocation();
    }

}
