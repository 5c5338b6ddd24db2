package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the Compose runtime's ParcelableSnapshotMutableState.CREATOR: reads the value
 * and the policy index ParcelableMutableState.writeToParcel wrote (0 never-equal, 1 structural,
 * 2 referential).
 */
public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    /**
     * kind is stored but createFromParcel never reads it; Compose's CREATOR is a single object
     * that takes no such argument.
     */
    public final int kind;

    public MutableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader == null ? ParcelableMutableState.class.getClassLoader() : loader);
        int policy = parcel.readInt();
        MutationPolicy mutationPolicy;
        if (policy == 0) {
            mutationPolicy = MutationPolicy.NEVER_EQUAL;
        } else if (policy == 1) {
            mutationPolicy = MutationPolicy.STRUCTURAL;
        } else if (policy == 2) {
            mutationPolicy = MutationPolicy.REFERENTIAL;
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + policy + " was restored");
        }
        return new ParcelableMutableState(value, mutationPolicy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
