/*
 * Marks flex layout parameters as Parcelable; it declares no members of its own.
 */
package layout.flexbox;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
}
