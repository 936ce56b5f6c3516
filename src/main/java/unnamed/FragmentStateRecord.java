/*
 * Mutable record that pairs a fragment with a request code, an attached flag, four counters and a
 * current and maximum lifecycle state.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentStateRecord
{
   public int startedCount;
   public int requestCode;
   public int resumedCount;
   public int visibleCount;
   public int resumedTotal;
   public boolean attached;
   public Fragment fragment;
   
   /**
    * Leaves every field at its default: null fragment and states, zero counts, not attached.
    */
   public FragmentStateRecord(){}
   
   
   /**
    * Marks the record attached and ignores the third argument; both states start at RESUMED.
    */
   public FragmentStateRecord(int type, Fragment where, int what)
   {
     requestCode = type;
     fragment = where;
     attached = true;
     maxState = currentState = Lifecycle.State.RESUMED;
   }
   
     /**
      * Matches the other constructor but leaves attached false.
      */
     public  FragmentStateRecord(Fragment where, int type){
     requestCode = type;
        fragment = where;
     attached = false;
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        currentState = resumed;
        maxState = resumed;
     }
      
    public Lifecycle.State currentState;
    public Lifecycle.State maxState;
}
