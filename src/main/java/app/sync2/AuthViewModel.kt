/*
 * Exposes auth UI state and an auth result as read-only views of mutable state flows. Construction
 * starts ObserveTokenCoroutine in viewModelScope, so that coroutine is cancelled when the view
 * model is cleared. loadAccount and exchangeAuthCode run their blocks on Dispatchers.IO.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthUiState
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screens.LoginRequest
import session.UserSessionStore

class AuthViewModel : ViewModel() {
    companion object {
        val defaultConfig = UserSessionStore(17)
    }

    /**
     * Set from outside this class; onCleared detaches it and drops the reference.
     */
    var wxApi: IDiffDevOAuth? = null
    val _uiState = MutableStateFlow(AuthUiState(3))
    val uiState = _uiState.asStateFlow()
    val _authResult = MutableStateFlow<Any?>(null)
    val authResult = _authResult.asStateFlow()

    init {
        viewModelScope.launch(block = ObserveTokenCoroutine(this, null))
    }

    override fun onCleared() {
        wxApi?.detach()
        wxApi = null
        // Resetting to null keeps collectors of authResult from seeing an outcome left over from
        // before clearing.
        _authResult.value = null
    }

    suspend fun loadAccount() = withContext(Dispatchers.IO, LoadAccount(2, null))

    suspend fun exchangeAuthCode(request: LoginRequest) = withContext(Dispatchers.IO, ExchangeAuthCode(this, request, null))
}
