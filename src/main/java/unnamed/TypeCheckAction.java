package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.Unit;

public final class TypeCheckAction implements UnaryFunction {

    // Properties holder
    public String primaryType;
    /**
     * Gets addEntry in kinds 0 to 3, and setEntry instead in kind 4 and the default branch.
     */
    public String secondaryType;

    // Fields
    public final int kind;

    public TypeCheckAction(int kind) {
        this.kind = kind;
    }

    // Registers the flags of both types on the given builder, in the layout selected by kind.
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    // Throws NullPointerException for a null builder before any entry is added.
                    mapResult.getClass();
                    ActionFlag[] secondaryTypeFlags = new ActionFlag[4];
                    ActionFlag[] primaryTypeFlags = new ActionFlag[1];
                    ActionFlag primaryFlag = ActionFlags.PRIMARY;
                    primaryTypeFlags[0] = primaryFlag;
                    // The secondary name ends up with four flags, PRIMARY, PRIMARY, DEFAULT,
                    // DEFAULT. Slots 2 and 3 are filled after the primary entry is added but
                    // before this array is passed, so the builder sees all four.
                    secondaryTypeFlags[0] = primaryFlag;
                    secondaryTypeFlags[1] = primaryFlag;
                    mapResult.addEntry(primaryType, primaryTypeFlags);
                    ActionFlag defaultFlag = ActionFlags.DEFAULT;
                    secondaryTypeFlags[2] = defaultFlag;
                    secondaryTypeFlags[3] = defaultFlag;
                    mapResult.addEntry(secondaryType, secondaryTypeFlags);
                    // In this branch setEntry gets the single DEFAULT flag rather than an array.
                    mapResult.setEntry(primaryType, defaultFlag);
                    return unit;
                }
            case 1:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    mapResult.getClass();
                    // Unlike kind 0, every flag here is PRIMARY: one for the primary entry, three
                    // for the secondary, and a one-element array for setEntry on the primary name.
                    ActionFlag[] resultFlags = new ActionFlag[1];
                    ActionFlag[] secondaryTypeFlags = new ActionFlag[3];
                    ActionFlag[] primaryTypeFlags = new ActionFlag[1];
                    ActionFlag primaryFlag = ActionFlags.PRIMARY;
                    primaryTypeFlags[0] = primaryFlag;
                    secondaryTypeFlags[0] = primaryFlag;
                    secondaryTypeFlags[1] = primaryFlag;
                    secondaryTypeFlags[2] = primaryFlag;
                    mapResult.addEntry(primaryType, primaryTypeFlags);
                    resultFlags[0] = primaryFlag;
                    mapResult.addEntry(secondaryType, secondaryTypeFlags);
                    mapResult.setEntry(primaryType, resultFlags);
                    return unit;
                }
            case 2:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    mapResult.getClass();
                    ActionFlag[] secondaryTypeFlags = new ActionFlag[4];
                    ActionFlag[] primaryTypeFlags = new ActionFlag[1];
                    ActionFlag primaryFlag = ActionFlags.PRIMARY;
                    primaryTypeFlags[0] = primaryFlag;
                    secondaryTypeFlags[0] = primaryFlag;
                    secondaryTypeFlags[1] = primaryFlag;
                    mapResult.addEntry(primaryType, primaryTypeFlags);
                    // Kind 2 matches kind 0 except for slot 2, giving PRIMARY, PRIMARY, SECONDARY,
                    // DEFAULT for the secondary name.
                    secondaryTypeFlags[2] = ActionFlags.SECONDARY;
                    ActionFlag defaultFlag = secondaryTypeFlags[3] = ActionFlags.DEFAULT;
                    mapResult.addEntry(secondaryType, secondaryTypeFlags);
                    mapResult.setEntry(primaryType, defaultFlag);
                    return unit;
                }
            case 3:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    mapResult.getClass();
                    ActionFlag[] secondaryTypeFlags = new ActionFlag[4];
                    ActionFlag[] primaryTypeFlags = new ActionFlag[1];
                    // The primary name is added twice, first with PRIMARY and then with SECONDARY.
                    // The secondary gets PRIMARY, SECONDARY, SECONDARY, DEFAULT.
                    secondaryTypeFlags[0] = primaryTypeFlags[0] = ActionFlags.PRIMARY;
                    mapResult.addEntry(primaryType, primaryTypeFlags);
                    ActionFlag[] extraPrimaryTypeFlags = new ActionFlag[1];
                    ActionFlag secondaryFlag = ActionFlags.SECONDARY;
                    extraPrimaryTypeFlags[0] = secondaryFlag;
                    secondaryTypeFlags[1] = secondaryFlag;
                    secondaryTypeFlags[2] = secondaryFlag;
                    mapResult.addEntry(primaryType, extraPrimaryTypeFlags);
                    ActionFlag defaultFlag = secondaryTypeFlags[3] = ActionFlags.DEFAULT;
                    mapResult.addEntry(secondaryType, secondaryTypeFlags);
                    mapResult.setEntry(primaryType, defaultFlag);
                    return unit;
                }
            case 4:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    mapResult.getClass();
                    // No entry is added for the secondary name; it only gets setEntry with PRIMARY
                    // then SECONDARY, while the primary is added with SECONDARY alone.
                    ActionFlag[] resultFlags = new ActionFlag[2];
                    ActionFlag[] primaryTypeFlags = new ActionFlag[1];
                    ActionFlag secondaryFlag = primaryTypeFlags[0] = ActionFlags.SECONDARY;
                    mapResult.addEntry(primaryType, primaryTypeFlags);
                    resultFlags[0] = ActionFlags.PRIMARY;
                    resultFlags[1] = secondaryFlag;
                    mapResult.setEntry(secondaryType, resultFlags);
                    ReturnValueStatus status = ReturnValueStatus.MustUse;
                    return unit;
                }
            default:
                {
                    String primaryType = this.primaryType;
                    String secondaryType = this.secondaryType;
                    NamedDescriptorBuilder mapResult = (NamedDescriptorBuilder) obj;
                    mapResult.getClass();
                    // Flags are passed directly rather than through arrays: the primary gets
                    // DEFAULT, and the secondary is set to PRIMARY then SECONDARY.
                    mapResult.addEntry(primaryType, ActionFlags.DEFAULT);
                    mapResult.setEntry(secondaryType, ActionFlags.PRIMARY, ActionFlags.SECONDARY);
                    ReturnValueStatus status = ReturnValueStatus.MustUse;
                    return unit;
                }
        }
    }
}
