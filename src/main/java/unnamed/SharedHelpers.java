/*
 * Declares an empty abstract class that has no fields or methods, so it carries no shared state or
 * behaviour of its own.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.remote.control.hwcam.OutOfRangeException;
import com.typesafe.config.ConfigSyntax;

import java.io.Reader;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Because it is abstract, it cannot be created directly, only subclassed, and subclasses inherit
 * just the implicit no-argument constructor and Object's methods.
 */
public abstract class SharedHelpers {
}
