/*
 * Builds the settings state from four lists of setting items, each holding an id, string resource
 * ids and a current checked value. The first list holds items 101 and 102 only when ActionHelper
 * says they are supported, and reads their values again on every call. The stack and third lists
 * are fixed; each of their items takes its value either from a ViewUtils check or from a nullable
 * field in the SettingsViewModel companion, which is filled by a blocking read while it is null.
 * The second list comes from loadSecondGroup.
 */
package app.sync2
import app.calendar.util.ViewUtils


import app.common.ActionHelper
import app.model.SettingItem
import app.bill2.CategoryStateHolder as SettingsState
import app.startup.App
import kotlinx.coroutines.runBlocking

suspend fun SettingsViewModel.settingsItemsCoroutine(): SettingsState {
    val firstList =
        buildList {
            // An unsupported option is left out rather than shown unchecked, so this list may be
            // empty or hold one or two items.
            if (ActionHelper.supportsOption101(App.context())) {
                // This blocking read runs each time the list is built, because these two values
                // have no cached field.
                val seedGroupA = runBlocking { SettingsViewModel.readOption101() }
                add(
                    SettingItem(
                        101,
                        2131886850,
                        null,
                        2131886852,
                        seedGroupA,
                    ),
                )
            }
            if (ActionHelper.supportsOption102(App.context())) {
                val seedGroupB = runBlocking { SettingsViewModel.readOption102() }
                add(
                    SettingItem(
                        102,
                        2131886783,
                        null,
                        2131886784,
                        seedGroupB,
                    ),
                )
            }
        }
    // Flags read through runBlocking are computed once and cached in the companion.
    val stackList =
        listOf(
            SettingItem(
                203,
                2131887024,
                null,
                2131887025,
                ViewUtils.isOption203Enabled(),
            ),
            SettingItem(
                206,
                2131887020,
                null,
                2131887021,
                ViewUtils.isOption206Enabled(),
            ),
            SettingItem(
                204,
                2131886831,
                null,
                2131887023,
                run {
                    // A null field means the value has not been read yet. Once it is set, even to
                    // false, it is reused, so a second call makes no blocking read for item 204.
                    val existing = SettingsViewModel.option204Checked
                    existing ?: runBlocking { SettingsViewModel.readOption204() }.also {
                        SettingsViewModel.option204Checked = it
                    }
                },
            ),
            SettingItem(
                205,
                2131886849,
                null,
                2131887022,
                run {
                    val existing = SettingsViewModel.option205Checked
                    existing ?: runBlocking { SettingsViewModel.readOption205() }.also {
                        SettingsViewModel.option205Checked = it
                    }
                },
            ),
            SettingItem(
                201,
                2131886947,
                null,
                2131886948,
                ViewUtils.isOption201Enabled(),
            ),
            SettingItem(
                202,
                2131887031,
                null,
                2131887032,
                run {
                    val existing = SettingsViewModel.option202Checked
                    existing ?: runBlocking { SettingsViewModel.readOption202() }.also {
                        SettingsViewModel.option202Checked = it
                    }
                },
            ),
            SettingItem(
                207,
                2131887029,
                null,
                2131887030,
                run {
                    val existing = SettingsViewModel.option207Checked
                    existing ?: runBlocking { SettingsViewModel.readOption207() }.also {
                        SettingsViewModel.option207Checked = it
                    }
                },
            ),
            SettingItem(
                208,
                2131887026,
                null,
                2131887027,
                run {
                    val existing = SettingsViewModel.option208Checked
                    existing ?: runBlocking { SettingsViewModel.readOption208() }.also {
                        SettingsViewModel.option208Checked = it
                    }
                },
            ),
        )
    val secondList = loadSecondGroup()
    // Item 403 below is the only item here with 0 as its title resource; its title is the text of
    // another resource with a fixed suffix appended.
    val thirdList =
        listOf(
            SettingItem(
                402,
                2131886805,
                null,
                2131886806,
                run {
                    val existing = SettingsViewModel.option402Checked
                    existing ?: runBlocking { SettingsViewModel.readOption402() }.also {
                        SettingsViewModel.option402Checked = it
                    }
                },
            ),
            SettingItem(
                401,
                2131886898,
                null,
                2131886899,
                ViewUtils.isOption401Enabled(),
            ),
            SettingItem(
                403,
                0,
                ViewUtils
                    .getString(2131887054, "")
                    .plus(" \ud83d\udd25"),
                2131886720,
                run {
                    val existing = SettingsViewModel.option403Checked
                    existing ?: runBlocking { SettingsViewModel.readOption403() }.also {
                        SettingsViewModel.option403Checked = it
                    }
                },
            ),
        )
    // The state receives the lists in this order: first, stack, second, third.
    return SettingsState(firstList, stackList, secondList, thirdList)
}
