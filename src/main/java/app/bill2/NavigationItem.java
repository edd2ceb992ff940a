/*
 * Describes one navigation entry: ids for its layout, title and icon, target activity and fragment
 * class names, an action, nested items and urls, plus mutable enabled, expanded and position
 * state. getTitle takes the text from titleResId when that id is non-zero and otherwise returns
 * the stored title, and getCount exposes position. equals and hashCode cover every final field and
 * enabled but not expanded or position, so expanding or moving an item keeps it equal.
 */
package app.bill2;

import java.util.List;
import app.calendar.util.ViewUtils;


import app.model.Countable;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class NavigationItem implements Countable {
    public final int id;
    public final int layoutResId;
    public final int titleResId;
    public final String title;
    public final int iconResId;
    public final String subtitle;
    public final String activityCls;
    public final String fragmentCls;
    public final String action;
    public final List items;
    public final List urls;
    public boolean enabled;
    public boolean expanded;
    public int position;

    // Set bits in mask replace the matching argument with its default value.
    public NavigationItem(int id, int layoutResId, int titleResId, int iconResId, String activityCls, String fragmentCls, String action, List items, List urls, int mask) {
        // Bit 1 zeroes id, 2 sets layoutResId to the fixed id shown, 0x10 zeroes iconResId, 0x40,
        // 0x80 and 0x100 empty activityCls, fragmentCls and action, and 0x200 and 0x400 give items
        // and urls the empty list. titleResId has no default, and bits 4, 8 and 0x20 change
        // nothing.
        if ((mask & 1) != 0) {
            id = 0;
        }
        if ((mask & 2) != 0) {
            layoutResId = 2131690448;
        }
        if ((mask & 0x10) != 0) {
            iconResId = 0;
        }
        if ((mask & 0x40) != 0) {
            activityCls = "";
        }
        if ((mask & 0x80) != 0) {
            fragmentCls = "";
        }
        if ((mask & 0x100) != 0) {
            action = "";
        }
        int itemsDefault = mask & 0x200;
        // Both list defaults use the same EmptyList instance, so mask 0x600 makes items and urls
        // that one instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (itemsDefault != 0) {
            items = emptyList;
        }
        if ((mask & 0x400) != 0) {
            urls = emptyList;
        }
        // These checks run after the defaults, so a null argument whose bit is set passes, while
        // one whose bit is clear fails here.
        Intrinsics.checkNotNullParameter(activityCls, "activityCls");
        Intrinsics.checkNotNullParameter(fragmentCls, "fragmentCls");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.id = id;
        this.layoutResId = layoutResId;
        this.titleResId = titleResId;
        // title and subtitle are always empty here, so only titleResId can supply a title.
        this.title = "";
        this.iconResId = iconResId;
        this.subtitle = "";
        this.activityCls = activityCls;
        this.fragmentCls = fragmentCls;
        this.action = action;
        this.items = items;
        this.urls = urls;
        // Items start enabled, while expanded starts false and position starts at 0 through Java
        // field defaults.
        this.enabled = true;
    }

    /**
     * A zero titleResId means no resource, so the stored title is returned. Any other id is looked
     * up through ViewUtils.getStringSafe, with "" as its second argument and no format arguments.
     */
    public final String getTitle() {
        if (this.titleResId == 0) {
            return this.title;
        }
        return ViewUtils.getStringSafe(this.titleResId, "",new Object[0]);
    }

    @Override
    public final int getCount() {
        return this.position;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Chains id, layoutResId, titleResId, title, iconResId, subtitle, the three strings, items
        // and urls with 31, then adds enabled last; these are the same fields equals compares.
        int combined = helpers.EnumUtils.addList(helpers.EnumUtils.addList(
                                helpers.EnumUtils.hashString(this.action,
                                        helpers.EnumUtils.hashString(this.fragmentCls,
                                                helpers.EnumUtils.hashString(this.activityCls,
                                                        helpers.EnumUtils.hashString(this.subtitle,
                                                                EnumUtils.combineInt(this.iconResId,
                                                                        helpers.EnumUtils.hashString(this.title,
                                                                                EnumUtils.combineInt(this.titleResId,
                                                                                        EnumUtils.combineInt(this.layoutResId, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31, this.items), 31, this.urls);
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItem)) {
            return false;
        }

        // All fields of obj are read first and then compared in declaration order, and the first
        // mismatch returns false.
        NavigationItem navigationItem = (NavigationItem) obj;
        int otherId = navigationItem.id;
        int otherLayoutResId = navigationItem.layoutResId;
        int otherTitleResId = navigationItem.titleResId;
        String otherTitle = navigationItem.title;
        int otherIconResId = navigationItem.iconResId;
        String otherSubtitle = navigationItem.subtitle;
        String otherActivityCls = navigationItem.activityCls;
        String otherFragmentCls = navigationItem.fragmentCls;
        String otherAction = navigationItem.action;
        List otherItems = navigationItem.items;
        List otherUrls = navigationItem.urls;
        boolean otherEnabled = navigationItem.enabled;

        if (this.id != otherId) {
            return false;

        } else if (this.layoutResId != otherLayoutResId) {
            return false;

        } else if (this.titleResId != otherTitleResId) {
            return false;

        } else if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;

        } else if (this.iconResId != otherIconResId) {
            return false;

        } else if (!Intrinsics.areEqual(this.subtitle, otherSubtitle)) {
            return false;

        } else if (!Intrinsics.areEqual(this.activityCls, otherActivityCls)) {
            return false;

        } else if (!Intrinsics.areEqual(this.fragmentCls, otherFragmentCls)) {
            return false;

        } else if (!Intrinsics.areEqual(this.action, otherAction)) {
            return false;

        } else if (!Intrinsics.areEqual(this.items, otherItems)) {
            return false;

        } else if (!Intrinsics.areEqual(this.urls, otherUrls)) {
            return false;

        } else if (this.enabled != otherEnabled) {
            return false;
        }

        return true;
    }
}
