/*
 * Saves a side sheet's integer state inside a view saved-state parcel, on top of the superclass
 * state. The behavior-based constructor copies the behavior's h value. The parcel constructor
 * restores the value from a parcel. Both paths write and read the superclass data first and the
 * int last, and that order must match for restoring to work.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.SavedStateCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {
    /**
     * Parcel reads for this type go through the shared creator built with selector 7.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(7);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override // ViewSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(Parcelable parcelable, SideSheetBehavior behavior) {
        super(parcelable);
        this.state = behavior.h;
    }
}
