package unnamed;

/**
 * Each instance keeps three untyped slots whose meaning depends on kind. A method only works on
 * the kind whose constructor filled the slots it casts; on any other kind it fails at the cast or
 * on a null slot.
 */
public class TaggedHolder
{
   public final int kind;
    public Object slotA;
    public Object slotB;
    public Object slotC;
    // The renderer's effect chain and the export task's output name hold their values here.
    public Object first;
    public Object second;
    public Object third;

    public TaggedHolder(int kind)
    {
       this.kind = kind;
    }
}
