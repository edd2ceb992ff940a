package app.backup2;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the shared WebdavSettingsSerializer instance as WebdavSettings' serializer.
 */
public final class WebdavSettingsCompanion {
    public final KSerializer serializer() {
        return WebdavSettingsSerializer.INSTANCE;
    }
}
