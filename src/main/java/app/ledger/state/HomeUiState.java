/*
 * Holds the home screen's state: avatar, an optional vip Boolean, app icons, a version and column
 * count, banner and dark-mode flags, and two further lists. EMPTY serves as a starting value. copy
 * derives a new state in which only showBanner and others can change, picked by a bit mask, and
 * every other field is taken from the source. All nine fields take part in equals and hashCode.
 */
package app.ledger.state;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    /**
     * Built with EmptyList.INSTANCE, so its three lists are empty and read-only, and vip is its
     * only null field.
     */
    public static final HomeUiState EMPTY = new HomeUiState("", null, EmptyList.INSTANCE, 2, -1, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE);

    public final String avatar;
    public final Boolean vip;
    public final List appIcons;
    public final int version;
    public final int columns;
    public final boolean showBanner;
    public final boolean darkMode;
    public final List functions;
    public final List others;

    /**
     * vip is the only reference argument allowed to be null. avatar and the three lists are
     * checked before any assignment.
     */
    public HomeUiState(String avatar, Boolean vip, List appIcons, int version, int columns, boolean showBanner, boolean darkMode, List functions, List other) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(appIcons, "appIcons");
        Intrinsics.checkNotNullParameter(functions, "functions");
        Intrinsics.checkNotNullParameter(other, "others");
        this.avatar = avatar;
        this.vip = vip;
        this.appIcons = appIcons;
        this.version = version;
        this.columns = columns;
        this.showBanner = showBanner;
        this.darkMode = darkMode;
        this.functions = functions;
        this.others = other;
    }

    // Bits 32 and 256 of mask keep the state's own showBanner and others values.
    public static HomeUiState copy(HomeUiState state, boolean showBanner, ArrayList others, int mask) {
        String avatar = state.avatar;
        Boolean vip = state.vip;
        List appIcons = state.appIcons;
        int version = state.version;
        int columns = state.columns;
        // Example: mask 256 keeps state.others and takes showBanner from the argument. Mask 288
        // (32+256) returns a state equal to the source.
        boolean newShowBanner = (mask & 32) != 0 ? state.showBanner : showBanner;
        boolean darkMode = state.darkMode;
        List functions = state.functions;
        List newOthers = (mask & 256) != 0 ? state.others : others;
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(appIcons, "appIcons");
        Intrinsics.checkNotNullParameter(functions, "functions");
        // With bit 256 clear, a null others argument fails here. The other checks see values
        // already validated when state was built.
        Intrinsics.checkNotNullParameter(newOthers, "others");
        return new HomeUiState(avatar, vip, appIcons, version, columns, newShowBanner, darkMode, functions, newOthers);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeUiState)) return false;
        HomeUiState homeUiState = (HomeUiState) other;
        if (!Intrinsics.areEqual(this.avatar, homeUiState.avatar)) return false;
        if (!Intrinsics.areEqual(this.vip, homeUiState.vip)) return false;
        if (!Intrinsics.areEqual(this.appIcons, homeUiState.appIcons)) return false;
        if (this.version != homeUiState.version) return false;
        if (this.columns != homeUiState.columns) return false;
        if (this.showBanner != homeUiState.showBanner) return false;
        if (this.darkMode != homeUiState.darkMode) return false;
        if (!Intrinsics.areEqual(this.functions, homeUiState.functions)) return false;
        if (!Intrinsics.areEqual(this.others, homeUiState.others)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.avatar.hashCode();
        // A null vip contributes 0, so null and a present value hash differently.
        result = result * 31 + (this.vip == null ? 0 : this.vip.hashCode());
        result = result * 31 + this.appIcons.hashCode();
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + Integer.hashCode(this.columns);
        result = result * 31 + Boolean.hashCode(this.showBanner);
        result = result * 31 + Boolean.hashCode(this.darkMode);
        result = result * 31 + this.functions.hashCode();
        return result * 31 + this.others.hashCode();
    }

    public String toString() {
        return "";
    }
}
