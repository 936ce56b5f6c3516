/*
 * Lines of CameraManager2 moved here as they were: a field of a type that exists nowhere, which
 * nothing in the tree sets or reads. Out of the build (any *Uncalled.java).
 */

import unnamed.CameraEvents;

    public CameraEvents events;
