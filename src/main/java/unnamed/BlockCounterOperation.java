/*
 * A callback whose id picks its behaviour. With id 0, e calls target.C(). Any other id treats
 * target as an hu6 and counts its S field down, running o() and clearing T when S reaches zero.
 * For id 1, f calls I() and sets T, but only while T is false, so T blocks repeat calls until the
 * count drains.
 */
package unnamed;

public final class BlockCounterOperation extends cu6 {
    public xt6 target;
    public final int id;

    public BlockCounterOperation(int n) {
        super();
        this.id = n;
    }

    @Override
    public final void e(xt6 transition) {
        switch (this.id) {
            case 0:
                this.target.C();
                transition.z(this);
                break;
            default:
                hu6 transitionSet = (hu6) this.target;
                // Example: S of 2 becomes 1 and nothing else happens. The next call makes it 0 and
                // runs o().
                int startCount = transitionSet.S - 1;
                transitionSet.S = startCount;
                if (startCount == 0) {
                    transitionSet.T = false;
                    transitionSet.o();
                }
                transition.z(this);
                break;
        }
    }

    @Override
    public void f(xt6 transition) {
        switch (this.id) {
            case 1:
                hu6 transitionSet = (hu6) this.target;
                if (!transitionSet.T) {
                    transitionSet.I();
                    transitionSet.T = true;
                    break;
                }
                break;
        }
    }
}
