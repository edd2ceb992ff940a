/*
 * Returns whether saving WebDAV settings to the cloud is enabled, or false when the setting is
 * unset.
 */
package app.sync2

import app.budget.PrefsStore

class WebDavSettingsSaveJob { suspend fun run(): Boolean { val store = PrefsStore.dataStore; val enabled = PrefsStore.getBoolean(store, "key_webdav_settings_save_to_cloud", false); return enabled } }
