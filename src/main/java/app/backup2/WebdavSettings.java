/*
 * Holds the WebDAV host, username and app password, with hooks for kotlinx.serialization. The
 * constructor that takes a mask is used by WebdavSettingsSerializer and rejects input missing any
 * of the three fields. The three-string constructor checks only that host is non-null. equals
 * compares all three fields, and toString returns an empty string.
 */
package app.backup2;

import helpers.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebdavSettings {

    public final String host;
    public final String username;
    public final String appPwd;

    public static final WebdavSettingsCompanion Companion = new WebdavSettingsCompanion();

    public WebdavSettings(int seenMask, String host, String username, String appPwd) {
        // All three fields are required
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, WebdavSettingsSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line only ends the branch for the
            // compiler's flow analysis.
            throw null;
        }
        this.host = host;
        this.username = username;
        this.appPwd = appPwd;
    }

    public WebdavSettings(String str, String str2, String str3) {
        // Only host is null-checked. hashCode, however, calls appPwd.hashCode() and
        // host.hashCode() directly, so both must be non-null before the object is hashed.
        Intrinsics.checkNotNullParameter(str, "host");
        this.host = str;
        this.username = str2;
        this.appPwd = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebdavSettings)) {
            return false;
        }
        WebdavSettings other = (WebdavSettings) obj;
        if (!Intrinsics.areEqual(this.host, other.host) || !Intrinsics.areEqual(this.username, other.username) || !Intrinsics.areEqual(this.appPwd, other.appPwd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from host's hash times 31, combines username through EnumUtils.hashString with
        // multiplier 31, then adds appPwd's hash.
        return this.appPwd.hashCode() + EnumUtils.hashString(this.username, this.host.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }

}
