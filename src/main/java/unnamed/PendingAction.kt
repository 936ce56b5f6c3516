package unnamed

/** An action held until the activity can run it (handed to the activity's task dispatcher). */
interface PendingAction : Runnable
