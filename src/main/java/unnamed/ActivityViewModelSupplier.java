/*
 * Supplies one of three view-model objects of the assigned activity, chosen by kind, to callers
 * that take a Function0; the activity field must be set before invoke is called.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.MainActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
    public final int kind;
    public MainActivity activity;
    public ActivityViewModelSupplier(int _kind){
        kind = _kind;
    }
    @Override
    public final Object invoke(){
        Object result = null;
        // Kinds cycle through factory, store and creation extras. Kinds 0, 3 and 6 give the
        // default factory, and 1, 4 and 7 the view-model store. Kinds 2 and 5, and every other
        // value such as 8 or -1, give the default creation extras.
        switch (kind){
            case 0:{
                result = activity.getDefaultViewModelProviderFactory();
                break;
            }
            case 1:{
                result = activity.getViewModelStore();
                break;
            }
            case 2:{
                result = activity.getDefaultViewModelCreationExtras();
                break;
            }
            case 3:{
                result = activity.getDefaultViewModelProviderFactory();
                break;
            }
            case 4:{
                result = activity.getViewModelStore();
                break;
            }
            case 5:{
                result = activity.getDefaultViewModelCreationExtras();
                break;
            }
            case 6:{
                result = activity.getDefaultViewModelProviderFactory();
                break;
            }
            case 7:{
                result = activity.getViewModelStore();
                break;
            }
            default:{
                result = activity.getDefaultViewModelCreationExtras();
                break;
            }
        }
        return result;
    }

}
