/*
 * Immutable state for a main screen: avatar, an optional vip flag, app icons, a sort order, a
 * selected index, edit and loading flags, and two further lists. EMPTY gives a starting instance,
 * and copy$default produces copies in which only editMode and others can differ from the source.
 * equals compares all nine fields and hashCode folds the same nine, so a copy that changes nothing
 * equals its source.
 */
package app.bill2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.List;

public final class MainUiState {
    /**
     * Starting value: empty avatar, vip null, empty lists, sortOrder 2, selectedIndex -1 (outside
     * any list index) and both flags false.
     */
    public static final MainUiState EMPTY = new MainUiState("", null, EmptyList.INSTANCE,
            2, -1, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE);

    public final String avatar;
    /**
     * Boxed and nullable, unlike the other reference fields; null is compared and hashed as a
     * valid value.
     */
    public final Boolean vip;
    public final List appIcons;
    public final int sortOrder;
    public final int selectedIndex;
    public final boolean editMode;
    public final boolean loading;
    public final List functions;
    public final List others;

    /**
     * Only vip may be null. The four other reference arguments are checked and throw on null,
     * while the ints and booleans are stored without range checks.
     */
    public MainUiState(String avatar, Boolean vip, List appIcons, int sortOrder, int selectedIndex,
            boolean editMode, boolean loading, List functions, List others) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(appIcons, "appIcons");
        Intrinsics.checkNotNullParameter(functions, "functions");
        Intrinsics.checkNotNullParameter(others, "others");
        this.avatar = avatar;
        this.vip = vip;
        this.appIcons = appIcons;
        this.sortOrder = sortOrder;
        this.selectedIndex = selectedIndex;
        this.editMode = editMode;
        this.loading = loading;
        this.functions = functions;
        this.others = others;
    }

    // A set bit in mask keeps the current value instead of the given one.
    public static MainUiState copy$default(MainUiState mainUiState, boolean editMode,
            ArrayList others, int mask) {
        String avatar = mainUiState.avatar;
        Boolean vip = mainUiState.vip;
        List appIcons = mainUiState.appIcons;
        int sortOrder = mainUiState.sortOrder;
        int selectedIndex = mainUiState.selectedIndex;
        // Bit 32 keeps the source editMode and bit 256 keeps the source others; every other field
        // is copied unchanged whatever the mask. Example: mask 256 with editMode true returns the
        // source with only editMode set to true, and others may then be null because it is
        // ignored.
        boolean newEditMode = (mask & 32) != 0 ? mainUiState.editMode : editMode;
        boolean loading = mainUiState.loading;
        List functions = mainUiState.functions;
        List newOthers = (mask & 256) != 0 ? mainUiState.others : others;
        mainUiState.getClass();
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(appIcons, "appIcons");
        Intrinsics.checkNotNullParameter(functions, "functions");
        Intrinsics.checkNotNullParameter(newOthers, "others");
        return new MainUiState(avatar, vip, appIcons, sortOrder, selectedIndex, newEditMode, loading, functions, newOthers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        String otherAvatar = mainUiState.avatar;
        if (!Intrinsics.areEqual(this.avatar, otherAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vip, mainUiState.vip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appIcons, mainUiState.appIcons)) {
            return false;
        }
        if (this.sortOrder != mainUiState.sortOrder) {
            return false;
        }
        if (this.selectedIndex != mainUiState.selectedIndex) {
            return false;
        }
        if (this.editMode != mainUiState.editMode) {
            return false;
        }
        if (this.loading != mainUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functions, mainUiState.functions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.others, mainUiState.others)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // avatar's hash times 31 is the seed, and vip adds 0 when null. appIcons, sortOrder,
        // selectedIndex, editMode, loading and functions are then chained, and others.hashCode()
        // is added last.
        int hashCode = this.avatar.hashCode() * 31;
        Boolean vip = this.vip;
        return this.others.hashCode() + helpers.EnumUtils.addList(EnumUtils.addBoolean(EnumUtils.addBoolean(EnumUtils.addInt(this.selectedIndex,
                EnumUtils.addInt(this.sortOrder, helpers.EnumUtils.addList((hashCode + (vip == null ? 0 : vip.hashCode())) * 31, 31, this.appIcons), 31), 31), 31, this.editMode), 31, this.loading), 31, this.functions);
    }

    @Override
    public final String toString() {
        return "";
    }
}
