/*
 * Refreshes currency rates when the saved update mode is 1 and otherwise cancels the periodic
 * currency work. It then looks up the pair of signingCertHash and displayNames in
 * displayNamesArray2. When the pair is not found, it resets the ledger category store and emits a
 * PrivacyState with needReset set on the event bus.
 */
package app.sync

import app.account2.CurrencyRepository
import app.account2.LedgerCategoryStore
import app.backup.readInt
import app.bind.ArrayUtils
import app.background.AppUtils
import app.privacy.AppBootstrap
import app.privacy.PrivacyState
import app.di.Dependencies
import app.privacy.displayNames
import app.privacy.displayNamesArray2
import app.privacy.signingCertHash

suspend fun checkCurrencyUpdate() {
	val currencyRepository = CurrencyRepository.getInstance()
	val dataStore = app.backup.dataStore
	// The mode defaults to 1 when nothing is saved, so rates are fetched unless another value was
	// stored.
	val currencyUpdateMode = readInt(dataStore, "key_currency_update_mode", 1)
	if (currencyUpdateMode != 1) {
		PayManager.cancelCurrencyWork(AppBootstrap.getAppContext())
	} else {
		var pendingInit = false
		currencyRepository.fetchRemoteRates(pendingInit)
	}
	val ss = arrayOf(signingCertHash, displayNames)
	if (ArrayUtils.contains(displayNamesArray2, ss)) {
		return
	}
	AppUtils.logCriticalMessage("rAB")
	val store = LedgerCategoryStore.getInstance()
	store.resetData()
	val privacyState = PrivacyState(needReset = true)
	val eventBus = Dependencies.eventBus()
	val eventKey = PrivacyState::class.java.getName()
	eventBus.emit(eventKey, privacyState, 0L)
}
