package unnamed;

/**
 * Plain holder with no constructor logic. Every field is public and mutable, so each starts null
 * until assigned from outside, and reading an unfilled slot yields null.
 */
public final class SidebarSlots implements SlotProvider, Marker3 {
    public SwitchingProvider mSlotA;
    public SwitchingProvider mSlotB;
    public SwitchingProvider mSlotC;
    public SwitchingProvider mSlotD;
    public SwitchingProvider mSlotE;
    public SwitchingProvider mSlotF;
    public SwitchingProvider mSlotG;
    public SwitchingProvider mSlotH;
    public SwitchingProvider mSlotI;
    public SwitchingProvider mSlotJ;
    public SwitchingProvider mSlotK;
    public SwitchingProvider mSlotL;
    public SwitchingProvider mSlotM;
    public SwitchingProvider mSlotN;
    public SwitchingProvider mSlotO;
    public SwitchingProvider mSlotP;
    public SwitchingProvider mSlotQ;
    public SwitchingProvider mSlotR;
    public SwitchingProvider mSlotS;
    public SwitchingProvider mSlotT;
    public SwitchingProvider mSlotU;
    public SwitchingProvider mSlotV;
    public SwitchingProvider mSlotW;
    public SwitchingProvider mSlotX;
    public SwitchingProvider mSlotY;
    public SwitchingProvider mSlotZ;
    /**
     * This is the only field not typed SwitchingProvider.
     */
    public AppComponent mListener;
    /**
     * From here on, slot and provider fields alternate, and the list ends with mProviderY and
     * mProviderZ.
     */
    public SwitchingProvider mSlotA0;
    public SwitchingProvider mProviderB;
    public SwitchingProvider mSlotB0;
    public SwitchingProvider mProviderC;
    public SwitchingProvider mSlotC0;
    public SwitchingProvider mProviderD;
    public SwitchingProvider mSlotD0;
    public SwitchingProvider mProviderE;
    public SwitchingProvider mSlotE0;
    public SwitchingProvider mProviderF;
    public SwitchingProvider mSlotF0;
    public SwitchingProvider mProviderG;
    public SwitchingProvider mSlotG0;
    public SwitchingProvider mProviderH;
    public SwitchingProvider mSlotH0;
    public SwitchingProvider mProviderI;
    public SwitchingProvider mSlotI0;
    public SwitchingProvider mProviderJ;
    public SwitchingProvider mSlotJ0;
    public SwitchingProvider mProviderK;
    public SwitchingProvider mSlotK0;
    public SwitchingProvider mProviderL;
    public SwitchingProvider mSlotL0;
    public SwitchingProvider mProviderM;
    public SwitchingProvider mSlotM0;
    public SwitchingProvider mProviderN;
    public SwitchingProvider mSlotN0;
    public SwitchingProvider mProviderO;
    public SwitchingProvider mSlotO0;
    public SwitchingProvider mProviderP;
    public SwitchingProvider mSlotP0;
    public SwitchingProvider mProviderQ;
    public SwitchingProvider mSlotQ0;
    public SwitchingProvider mProviderR;
    public SwitchingProvider mSlotR0;
    public SwitchingProvider mProviderS;
    public SwitchingProvider mSlotS0;
    public SwitchingProvider mProviderT;
    public SwitchingProvider mSlotT0;
    public SwitchingProvider mProviderU;
    public SwitchingProvider mSlotU0;
    public SwitchingProvider mProviderV;
    public SwitchingProvider mSlotV0;
    public SwitchingProvider mProviderW;
    public SwitchingProvider mSlotW0;
    public SwitchingProvider mProviderX;
    public SwitchingProvider mSlotX0;
    public SwitchingProvider mProviderY;
    public SwitchingProvider mProviderZ;
}
