/*
 * Registers an account by posting the trimmed fields to /auth/register, incrementing
 * registrationCompletedId in shared state, then signing in with the untrimmed email and
 * refreshing.
 */
package app.core

import kotlinx.coroutines.flow.update
import org.json.JSONObject

class RegisterAccount(
    private val client: AccountRepository,
    private val email: String,
    private val password: String,
    private val inviteCode: String,
    private val verifyCode: String
) {
    suspend operator fun invoke() {
        client.checkVpnPermission()
        client.prepareApiClient()
        // The response is only cast, not read; a result that is not a JSONObject throws and skips
        // every later step.
        client.apiClient.request(
            method = "POST",
            path = "/auth/register",
            body =
                JSONObject()
                    .put("email", email.trim())
                    .put("password", password)
                    .put("invite_code", inviteCode.trim())
                    .put("verify_code", verifyCode.trim())
        ) as JSONObject
        client.state.update { it.copy(registrationCompletedId = it.registrationCompletedId + 1L) }
        client.signIn(email, password)
        client.refresh(true)
    }
}
