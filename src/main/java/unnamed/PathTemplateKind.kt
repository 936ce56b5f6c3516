/*
 * Names a template kind: the two constants and the String constructor give kind 0 with a name, the
 * no-argument constructor kind 1 with none. compilePattern turns the name into a PathTemplate,
 * wiring lazy initializers for its derived parts to that template and building the path regex at
 * once. It needs a non-null name, since str!! throws NullPointerException for kind 1.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import kotlin.text.Regex

class PathTemplateKind private constructor(val ordinalKind: Int, var name: String?) {
    companion object {
        @JvmField val FOLD = PathTemplateKind("FOLD")
        @JvmField val HINGE = PathTemplateKind("HINGE")
    }

    constructor() : this(1, null)
    constructor(name: String) : this(0, name)

    fun compilePattern(): PathTemplate {
        val schemeRegex = PathTemplate.SCHEME_REGEX
        val str = name
        val template = PathTemplate()
        template.uriPattern = str
        val list = ArrayList<Any?>()
        template.pathArgs = list
        val pathPatternInit = TemplateInitializer(0)
        pathPatternInit.template = template
        VarHandle.storeStoreFence()
        // Default lazy mode locks on first access, as do parameterizedQuery and fragmentPattern
        // below.
        template.pathPattern = lazy(pathPatternInit)
        val parameterizedQueryInit = TemplateInitializer(1)
        parameterizedQueryInit.template = template
        VarHandle.storeStoreFence()
        template.parameterizedQuery = lazy(parameterizedQueryInit)
        // The four initializers that use NONE take no lock, so concurrent first reads may run them
        // more than once.
        val mode = LazyThreadSafetyMode.NONE
        val queryArgumentsInit = TemplateInitializer(2)
        queryArgumentsInit.template = template
        VarHandle.storeStoreFence()
        template.queryArguments = lazy(mode, queryArgumentsInit)
        val fragmentPartsInit = TemplateInitializer(3)
        fragmentPartsInit.template = template
        VarHandle.storeStoreFence()
        template.fragmentParts = lazy(mode, fragmentPartsInit)
        val fragmentArgumentsInit = TemplateInitializer(4)
        fragmentArgumentsInit.template = template
        VarHandle.storeStoreFence()
        template.fragmentArguments = lazy(mode, fragmentArgumentsInit)
        val fragmentRegexInit = TemplateInitializer(5)
        fragmentRegexInit.template = template
        VarHandle.storeStoreFence()
        template.fragmentRegex = lazy(mode, fragmentRegexInit)
        val fragmentPatternInit = TemplateInitializer(6)
        fragmentPatternInit.template = template
        VarHandle.storeStoreFence()
        template.fragmentPattern = lazy(fragmentPatternInit)
        val extraInit = IndexedFactory(19)
        VarHandle.storeStoreFence()
        lazy(extraInit)
        val builder = StringBuilder("^")
        // Without a scheme match, the default prefix pattern comes right after "^".
        if (!PathTemplate.SCHEME_REGEX.containsMatchIn(str!!)) {
            builder.append(PathTemplate.DEFAULT_PREFIX.pattern)
        }
        // $ always matches at the end, so match is never null; for "item/{id}?x={x}" the path part
        // is "item/{id}".
        val match = Regex("(\\?|#|$)").find(str, 0)
        if (match != null) {
            PathTemplate.buildPathRegex(str.substring(0, match.range.first), list, builder)
            // exactMatch holds only when the built pattern matches neither the wildcard nor the
            // argument pattern.
            template.exactMatch = (!PathTemplate.WILDCARD_PATTERN.containsMatchIn(builder)) && (!PathTemplate.ARGUMENT_PATTERN.containsMatchIn(builder))
            // Lets the path be followed by nothing, a query or a fragment.
            builder.append("($|(\\?(.)*)|(#(.)*))")
        }
        template.pathRegex = PathTemplate.finalizeRegex(builder.toString())
        VarHandle.storeStoreFence()
        return template
    }

    /**
     * Kind 0 prints its name; kind 1 falls back to Object's toString.
     */
    override fun toString(): String {
        return when (ordinalKind) {
            0 -> name!!
            else -> super.toString()
        }
    }
}
