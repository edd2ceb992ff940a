/*
 * Holds user profile and session values: uid, catType, token, nickname, avatarUrl, wxUnionId, an
 * optional webdavESet and an updateTime. There are three constructors. The full one null-checks
 * the four required strings. The short one fills most fields with defaults. The presence-mask one,
 * used by UserInfoSerializer, gives each absent field its default. copy$default rebuilds an
 * instance with selected fields replaced. webdavESet is the only field that is not final.
 */
package app.data.net;

import android.os.SystemClock;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public static final UserInfoCompanion Companion = new UserInfoCompanion();
    public final long uid;
    public final int catType;
    public final String token;
    public final String nickname;
    public final String avatarUrl;
    public final String wxUnionId;
    public String webdavESet;
    /**
     * When not supplied, this is taken from SystemClock.elapsedRealtime(), which counts
     * milliseconds since boot, not wall-clock time.
     */
    public final long updateTime;
    public UserInfo(
            long j, int i,
            String str, String str2, String str3, String str4, String str5, long j2) {
        // Only these four strings must be non-null; webdavESet may be null.
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(str2, "nickname");
        Intrinsics.checkNotNullParameter(str3, "avatarUrl");
        Intrinsics.checkNotNullParameter(str4, "wxUnionId");
        this.uid = j;
        this.catType = i;
        this.token = str;
        this.nickname = str2;
        this.avatarUrl = str3;
        this.wxUnionId = str4;
        this.webdavESet = str5;
        this.updateTime = j2;
    }

    /**
     * A set bit here means "use the default": bit 1 for uid, bit 8 for nickname (from str) and bit
     * 64 for webdavESet (from str2). For example, i = 72 keeps j as uid, with an empty nickname
     * and a null webdavESet. catType is always 0, token, avatarUrl and wxUnionId are empty, and
     * updateTime is the current elapsedRealtime.
     */
    public UserInfo(long j, String str, String str2, int i) {
        this((i & 1) != 0 ? 0L : j, 0, "", (i & 8) != 0 ? "" : str, "", "", (i & 64) != 0 ? null : str2, SystemClock.elapsedRealtime());
    }

    /**
     * Here a set bit means the field was decoded, the opposite of the short constructor. Bits 1 to
     * 128 follow the order uid, catType, token, nickname, avatarUrl, wxUnionId, webdavESet,
     * updateTime. No null checks run on this path.
     */
    public UserInfo(int i, long j, int i2, String str, String str2,
                    String str3, String str4, String str5,
                    long j2) {
        this.uid = (i & 1) == 0 ? 0L : j;
        if ((i & 2) == 0) {
            this.catType = 0;
        } else {
            this.catType = i2;
        }
        if ((i & 4) == 0) {
            this.token = "";
        } else {
            this.token = str;
        }
        if ((i & 8) == 0) {
            this.nickname = "";
        } else {
            this.nickname = str2;
        }
        if ((i & 16) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = str3;
        }
        if ((i & 32) == 0) {
            this.wxUnionId = "";
        } else {
            this.wxUnionId = str4;
        }
        if ((i & 64) == 0) {
            this.webdavESet = null;
        } else {
            this.webdavESet = str5;
        }
        // A missing updateTime takes the current elapsedRealtime, so decoding the same input twice
        // can give different updateTime values, and the results then compare unequal.
        if ((i & 128) == 0) {
            this.updateTime = SystemClock.elapsedRealtime();
        } else {
            this.updateTime = j2;
        }
    }

    /**
     * Copies userInfo. catType, nickname, avatarUrl and updateTime come from i, str, str2 and j
     * unless their bit in i2 (2, 8, 16 or 128) is set, in which case the current value is kept.
     * uid, token, wxUnionId and webdavESet are always carried over. Example: i2 = 2|16|128
     * replaces only nickname.
     */
    public final static UserInfo copy$default(UserInfo userInfo,
                                              int i,
                                              String str,
                                              String str2,
                                              long j,
                                              int i2) {
        long j2 = userInfo.uid;
        if ((i2 & 2) != 0) {
            i = userInfo.catType;
        }
        int i3 = i;
        String str3 = userInfo.token;
        if ((i2 & 8) != 0) {
            str = userInfo.nickname;
        }
        String str4 = str;
        if ((i2 & 16) != 0) {
            str2 = userInfo.avatarUrl;
        }
        String str5 = str2;
        String str6 = userInfo.wxUnionId;
        String str7 = userInfo.webdavESet;
        long j3 = (i2 & 128) != 0 ? userInfo.updateTime : j;

        // These match the full constructor's checks, so a null str passed without bit 8 in i2
        // fails here.
        Intrinsics.checkNotNullParameter(str3, "token");
        Intrinsics.checkNotNullParameter(str4, "nickname");
        Intrinsics.checkNotNullParameter(str5, "avatarUrl");
        Intrinsics.checkNotNullParameter(str6, "wxUnionId");
        return new UserInfo(j2, i3, str3, str4, str5, str6, str7, j3);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        if (this.uid != userInfo.uid || this.catType != userInfo.catType || !Intrinsics.areEqual(this.token, userInfo.token) || !Intrinsics.areEqual(this.nickname, userInfo.nickname) || !Intrinsics.areEqual(this.avatarUrl, userInfo.avatarUrl) || !Intrinsics.areEqual(this.wxUnionId, userInfo.wxUnionId) || !Intrinsics.areEqual(this.webdavESet, userInfo.webdavESet) || this.updateTime != userInfo.updateTime) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds uid, catType, token, nickname, avatarUrl and wxUnionId through EnumUtils with
        // multiplier 31, then adds webdavESet (0 when null) and updateTime. This covers every
        // field equals compares.
        int hash = Long.hashCode(this.uid) * 31;
        int combined = EnumUtils.hashString(this.wxUnionId, EnumUtils.hashString(this.avatarUrl, EnumUtils.hashString(this.nickname, EnumUtils.hashString(this.token, EnumUtils.combine(this.catType, hash, 31), 31), 31), 31), 31);
        String str = this.webdavESet;
        return Long.hashCode(this.updateTime) + ((combined + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "";
    }
}
