/*
 * Bundles many unrelated orderings behind one Comparator, with the branch picked by classId in
 * compare. Six shared instances cover ids 0 to 5, and other ids come through the public
 * constructor. The branches range from callable override ranking and focus tree order to
 * bounding-box, size, name, byte and time-of-day orderings. Most branches cast both arguments to
 * one type, so elements of another type throw ClassCastException. classOrderRank serves only the
 * descriptor ordering of id 3.
 */
package unnamed;

import android.util.Size;
import android.view.Display;

import androidx.datastore.preferences.protobuf.ByteString;

import com.obrodex.android.rest.EventProperty;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class ItemComparator implements Comparator {
   public static final ItemComparator DESCRIPTOR_ORDER = new ItemComparator(0);
   public static final ItemComparator SECTION_ORDER = new ItemComparator(1);
   public static final ItemComparator SEMANTICS_ORDER = new ItemComparator(2);
   public static final ItemComparator CLASSIFIER_ORDER = new ItemComparator(3);
   public static final ItemComparator BOUNDS_ORDER = new ItemComparator(4);
   public static final ItemComparator SIZE_ORDER = new ItemComparator(5);
   /**
    * Selects the branch that compare runs; it is fixed at construction.
    */
   public final int classId;

   public ItemComparator(int classId) {
      this.classId = classId;
   }

   /**
    * Ranks a descriptor for sorting: 8 for an enum entry, 7 for a SourceProvider, 6 or 5 for a
    * property without or with an extension receiver, 4 or 3 in the same way for a function, 2 for
    * ClassDescriptorBase, 1 for ClassDescriptor2, and 0 otherwise. The checks run in that order,
    * so the first match wins. A null descriptor reports internal error 36 and throws.
    */
   public static int classOrderRank(NodeBase descriptor) {
      if (descriptor == null) {
         DescriptorHelper.throwInternalError(36);
         // Reached only if throwInternalError returns; throwing null then raises
         // NullPointerException.
         throw null;
      }
      int errorCode = DescriptorHelper.lastErrorCode;
      if (DescriptorHelper.hasKind(descriptor, ClassKind.ENUM_ENTRY)) {
         return 8;
      }
      if (descriptor instanceof SourceProvider) {
         return 7;
      }
      if (descriptor instanceof PropertyDescriptor2) {
         if (((PropertyDescriptor2)descriptor).getExtensionReceiver() == null) {
            return 6;
         }
         return 5;
      }
      if (descriptor instanceof FunctionDescriptor) {
         if (((FunctionDescriptor)descriptor).getExtensionReceiver() == null) {
            return 4;
         }
         return 3;
      }
      if (descriptor instanceof ClassDescriptorBase) {
         return 2;
      }
      if (descriptor instanceof ClassDescriptor2) {
         return 1;
      }
      return 0;
   }

   @Override
   public final int compare(Object first, Object second) {
      int classId = this.classId;
      int less = -1;
      Integer result = null;
      Object resultOrNull = null;
      int equal = 0;
      switch (classId) {
         case 0: {
            KCallableImpl left = (KCallableImpl)first;
            KCallableImpl right = (KCallableImpl)second;
            left.getClass();
            right.getClass();
            // When no substitutor is found, the pair is logged at the end and treated as equal.
            TypeSubstitutor substitutor = TypeParameterUtils.matchTypeParameters(left.getTypeParameters(), right.getTypeParameters());
            if (substitutor != null) {
               KType returnType = left.getReturnType();
               TypeSubstitutor empty = TypeSubstitutor.EMPTY;
               // Left's return type is rewritten with the matched parameters, so both return types
               // are checked against the same parameters.
               KType substituted = substitutor.substitute(returnType, KVariance.INVARIANT).type;
               if (substituted == null) {
                  TypeParameterUtils.reportNullName(left.getName());
                  throw null;
               }
               KType otherReturnType = right.getReturnType();
               boolean leftIsSubtype = ReflectionHelpers.isSameType(substituted, otherReturnType);
               boolean rightIsSubtype = ReflectionHelpers.isSameType(otherReturnType, substituted);
               // The result is -1 when the check holds only from left to right and 1 when it holds
               // only from right to left; when it holds both ways or neither, ownership of the
               // return types decides.
               if (leftIsSubtype && !rightIsSubtype) {
                  return less;
               }
               if (!rightIsSubtype || leftIsSubtype) {
                  CallableTypeDescriptor leftDescriptor;
                  if (substituted instanceof CallableTypeDescriptor) {
                     leftDescriptor = (CallableTypeDescriptor)substituted;
                  } else {
                     leftDescriptor = null;
                  }
                  int leftHasOwner;
                  if (leftDescriptor != null && (leftDescriptor.getOwner() == null ? null : leftDescriptor) != null) {
                     leftHasOwner = 1;
                  } else {
                     leftHasOwner = 0;
                  }
                  CallableTypeDescriptor rightDescriptor;
                  if (otherReturnType instanceof CallableTypeDescriptor) {
                     rightDescriptor = (CallableTypeDescriptor)otherReturnType;
                  } else {
                     rightDescriptor = null;
                  }
                  int rightHasOwner;
                  if (rightDescriptor != null && (rightDescriptor.getOwner() != null ? rightDescriptor : resultOrNull) != null) {
                     rightHasOwner = 1;
                  } else {
                     rightHasOwner = 0;
                  }
                  // With the checks tied, a return type that is a CallableTypeDescriptor with a
                  // non-null owner sorts after one without: right owned and left not gives -1,
                  // left owned and right not gives 1, and anything else gives 0.
                  if (rightHasOwner != 0 && leftHasOwner == 0) {
                     return less;
                  }
                  if (leftHasOwner == 0 || rightHasOwner != 0) {
                     return 0;
                  }
               }
               return 1;
            }
            WarningLog.warn("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", left, "' '", right, 39);
            return 0;
         }
         case 1: {
            androidx.compose.ui.focus.e leftFocus = (androidx.compose.ui.focus.e)first;
            androidx.compose.ui.focus.e rightFocus = (androidx.compose.ui.focus.e)second;
            // Only placed layouts are ordered by tree position; a placed one sorts before an
            // unplaced one, and two unplaced ones are equal.
            if (AppUtils2.isLayoutAttachedAndPlaced(leftFocus) && AppUtils2.isLayoutAttachedAndPlaced(rightFocus)) {
               androidx.compose.ui.node.h leftNode = CodecFormatUtils.findFocusNode(leftFocus);
               androidx.compose.ui.node.h rightNode = CodecFormatUtils.findFocusNode(rightFocus);
               // The same found node on both sides compares as equal without walking the tree.
               if (!Intrinsics.areEqual(leftNode, rightNode)) {
                  // Collect each node's ancestor chain, root first.
                  Object[] leftPath = new androidx.compose.ui.node.h[16];
                  int leftSize = 0;
                  for (; leftNode != null; leftNode = leftNode.u()) {
                     int needed = leftSize + 1;
                     if (leftPath.length < needed) {
                        int length = leftPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(leftPath, 0, grown, 0, length);
                        leftPath = grown;
                     }
                     if (leftSize != 0) {
                        // Each new node is inserted at index 0 and shifts the earlier ones up, so
                        // the last node visited ends up first; the array grows to at least double
                        // its size once all 16 slots are full.
                        System.arraycopy(leftPath, 0, leftPath, 0 + 1, leftSize + 0);
                     }
                     leftPath[0] = leftNode;
                     leftSize++;
                  }

                  Object[] rightPath = new androidx.compose.ui.node.h[16];
                  int rightSize = 0;
                  for (; rightNode != null; rightNode = rightNode.u()) {
                     int needed = rightSize + 1;
                     if (rightPath.length < needed) {
                        int length = rightPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(rightPath, 0, grown, 0, length);
                        rightPath = grown;
                     }
                     if (rightSize != 0) {
                        System.arraycopy(rightPath, 0, rightPath, 0 + 1, rightSize + 0);
                     }
                     rightPath[0] = rightNode;
                     rightSize++;
                  }

                  // Compares position by position up to the shorter length, and at the first
                  // differing pair returns the int comparison of their v() values. For paths A,B,C
                  // and A,B,D the decision is made at index 2.
                  int last = Math.min(leftSize - 1, rightSize - 1);
                  if (last >= 0) {
                     int index = 0;

                     while (true) {
                        if (!Intrinsics.areEqual(leftPath[index], rightPath[index])) {
                           return Objects2.compareInts(((androidx.compose.ui.node.h)leftPath[index]).v(), ((androidx.compose.ui.node.h)rightPath[index]).v());
                        }

                        if (index == last) {
                           break;
                        }

                        ++index;
                     }
                  }

                  // Reached when no differing pair exists: one path is a prefix of the other, or
                  // one path is empty.
                  ThrowHelpers.error("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               if (AppUtils2.isLayoutAttachedAndPlaced(leftFocus)) {
                  return less;
               }
               if (AppUtils2.isLayoutAttachedAndPlaced(rightFocus)) {
                  return 1;
               }
            }

            return 0;
         }
         case 2: {
            androidx.compose.ui.semantics.c leftNode = (androidx.compose.ui.semantics.c)first;
            androidx.compose.ui.semantics.c rightNode = (androidx.compose.ui.semantics.c)second;
            Rect2 leftBounds = leftNode.h();
            Rect2 rightBounds = rightNode.h();
            // Sorts by left edge, then top, then bottom, then right edge, all ascending; each
            // later key only breaks ties in the earlier ones.
            int compare = Float.compare(leftBounds.left, rightBounds.left);
            if (compare == 0) {
               compare = Float.compare(leftBounds.top, rightBounds.top);
               if (compare == 0) {
                  compare = Float.compare(leftBounds.bottom, rightBounds.bottom);
                  if (compare == 0) {
                     compare = Float.compare(leftBounds.right, rightBounds.right);
                  }
               }
            }

            return compare;
         }
         case 3: {
            NodeBase left = (NodeBase)first;
            NodeBase right = (NodeBase)second;
            // Right minus left makes higher ranks sort first: an enum entry (8) against a class
            // (2) gives 2 - 8 = -6, so the enum entry comes first.
            int rankDifference = classOrderRank(right) - classOrderRank(left);
            if (rankDifference != 0) {
               result = rankDifference;
               resultOrNull = result;
            } else {
               ClassKind kind = ClassKind.ENUM_ENTRY;
               // Two enum entries are kept equal, so a stable sort leaves them in input order;
               // other ties fall back to comparing the name strings.
               if (DescriptorHelper.hasKind(left, kind) && DescriptorHelper.hasKind(right, kind)) {
                  result = 0;
                  resultOrNull = result;
               } else {
                  MethodName leftName = left.getName();
                  MethodName rightName = right.getName();
                  int compareTo = leftName.value.compareTo(rightName.value);
                  if (compareTo != 0) {
                     result = compareTo;
                     resultOrNull = result;
                  }
               }
            }

            // Equal names leave resultOrNull null, which yields 0.
            return resultOrNull != null ? result.intValue() : equal;
         }
         case 4: {
            androidx.compose.ui.semantics.c leftNode = (androidx.compose.ui.semantics.c)first;
            androidx.compose.ui.semantics.c rightNode = (androidx.compose.ui.semantics.c)second;
            Rect2 leftBounds = leftNode.h();
            Rect2 rightBounds = rightNode.h();
            // The mirror of id 2 for the other horizontal direction: right edge descending first,
            // then top and bottom ascending, then left edge descending.
            int compare = Float.compare(rightBounds.right, leftBounds.right);
            if (compare == 0) {
               compare = Float.compare(leftBounds.top, rightBounds.top);
               if (compare == 0) {
                  compare = Float.compare(leftBounds.bottom, rightBounds.bottom);
                  if (compare == 0) {
                     compare = Float.compare(rightBounds.left, leftBounds.left);
                  }
               }
            }

            return compare;
         }
         case 5: {
            Pair leftPair = (Pair)first;
            Pair rightPair = (Pair)second;
            // Compares the Rect2 held as each pair's first value, by top and then by bottom, both
            // ascending.
            int compare = Float.compare(((Rect2)leftPair.getFirst()).top, ((Rect2)rightPair.getFirst()).top);
            return compare == 0 ? Float.compare(((Rect2)leftPair.getFirst()).bottom, ((Rect2)rightPair.getFirst()).bottom) : compare;
         }
         case 6:
            // Ids 6 and 7 share the same ascending order of SortKey values.
            return Comparisons.compareValues(((SortKey)first).value, ((SortKey)second).value);
         case 7:
            return Comparisons.compareValues(((SortKey)first).value, ((SortKey)second).value);
         case 8:
            // The arguments are swapped here, so larger order values come first.
            return Comparisons.compareValues(((PointerPosition)second).order, ((PointerPosition)first).order);
         case 9: {
            ByteString leftBytes = (ByteString)first;
            ByteString rightBytes = (ByteString)second;
            ByteStringIterator leftIterator = leftBytes.iterator();
            ByteStringIterator rightIterator = rightBytes.iterator();
            int compareTo;

            // Walks both strings byte by byte, passing each byte through ByteString._access$200
            // before comparing; the first unequal pair decides.
            while (leftIterator.hasNext() && rightIterator.hasNext()) {
               compareTo = Integer.valueOf(ByteString._access$200(leftIterator.nextByte())).compareTo(Integer.valueOf(ByteString._access$200(rightIterator.nextByte())));
               if (compareTo != 0) {
                  return compareTo;
               }
            }

            // When one string is a prefix of the other, the shorter one sorts first.
            compareTo = Integer.valueOf(leftBytes.size()).compareTo(Integer.valueOf(rightBytes.size()));
            return compareTo;
         }
         case 10:
            // Ids 10, 11 and 21 put the widest entry first by swapping the arguments.
            return Comparisons.compareValues(((Size)second).getWidth(), ((Size)first).getWidth());
         case 11:
            return Comparisons.compareValues(((StreamConfig2)second).resolution.getWidth(), ((StreamConfig2)first).resolution.getWidth());
         case 12:
            return Comparisons.compareValues(((PointerPosition)second).order, ((PointerPosition)first).order);
         case 13: {
            String leftName = ((PointerPosition)first).name;
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT keeps the order independent of the device locale, and
            // names that differ only in case compare as equal.
            String leftLower = leftName.toLowerCase(locale);
            leftLower.getClass();
            String rightLower = ((PointerPosition)second).name.toLowerCase(locale);
            rightLower.getClass();
            return Comparisons.compareValues(leftLower, rightLower);
         }
         case 14:
            return Comparisons.compareValues(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDescriptorBase)first).a.a, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDescriptorBase)second).a.a);
         case 15:
            return Comparisons.compareValues((String)((Pair)first).getFirst(), (String)((Pair)second).getFirst());
         case 16: {
            Map.Entry leftEntry = (Map.Entry)first;
            Map.Entry rightEntry = (Map.Entry)second;
            // The keys are unboxed for Integer.compare, so a null key throws NullPointerException.
            return Integer.compare((Integer)leftEntry.getKey(), (Integer)rightEntry.getKey());
         }
         case 17:
            return Comparisons.compareValues(((NamedDescriptor)first).getName(), ((NamedDescriptor)second).getName());
         case 18:
            // Ids 18 to 20 order by route length, with the longest first.
            return Comparisons.compareValues(((EventProperty)second).getRoute().length(), ((EventProperty)first).getRoute().length());
         case 19:
            return Comparisons.compareValues(((EventProperty)second).getRoute().length(), ((EventProperty)first).getRoute().length());
         case 20:
            return Comparisons.compareValues(((EventProperty)second).getRoute().length(), ((EventProperty)first).getRoute().length());
         case 21:
            return Comparisons.compareValues(((Display.Mode)second).getPhysicalWidth(), ((Display.Mode)first).getPhysicalWidth());
         case 22:
            return Comparisons.compareValues(((Method)first).getName(), ((Method)second).getName());
         case 23: {
            ClassInfo leftInfo = (ClassInfo)first;
            ClassInfo rightInfo = (ClassInfo)second;
            Regex pattern = kotlin.reflect.jvm.internal.d.c;
            Integer compared = ComparatorUtils.compareOrNull(leftInfo, rightInfo);
            // A null result from compareOrNull is treated as equal.
            return compared != null ? compared.intValue() : equal;
         }
         case 24:
            // Uses the natural order of the elements, so both must be mutually Comparable.
            return ((Comparable)first).compareTo((Comparable)second);
         case 25:
            return Comparisons.compareValues((Float)((Pair)first).getSecond(), (Float)((Pair)second).getSecond());
         case 26: {
            MediaData leftMedia = (MediaData)first;
            // Only the time of day in the default time zone is compared, as zero-padded HH:mm:ss
            // strings, so 09:05:00 sorts before 13:00:00. Items from different days with the same
            // clock time compare as equal.
            String leftTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(leftMedia.dateTime));
            MediaData rightMedia = (MediaData)second;
            return Comparisons.compareValues(leftTime, new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(rightMedia.dateTime)));
         }
         case 27:
            // The descending counterpart of id 25: larger second values come first.
            return Comparisons.compareValues((Float)((Pair)second).getSecond(), (Float)((Pair)first).getSecond());
         case 28:
            return Comparisons.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
         default:
            // Any id without its own branch, including ids above 28, uses descending order like
            // ids 8 and 12.
            return Comparisons.compareValues(((PointerPosition)second).order, ((PointerPosition)first).order);
      }
   }
}
