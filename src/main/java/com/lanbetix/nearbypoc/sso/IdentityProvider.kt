package com.lanbetix.nearbypoc.sso

import android.content.Context
import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * The organisation's sign-in provider that SSOLoginActivity registers the device with: its
 * endpoints, the app's redirect URI, the scope and the registration template.
 */
class IdentityProvider(
    val name: String,
    private val authorizationEndpoint: Uri,
    private val tokenEndpoint: Uri,
    private val registrationEndpoint: Uri,
    val activationEndpoint: Uri?,
    val redirectUri: Uri,
    val scope: String,
    val template: String
) {

    /** The provider's endpoints are known here, so the configuration is handed back at once. */
    fun retrieveConfig(context: Context, callback: AuthorizationServiceConfiguration.RetrieveConfigurationCallback) {
        callback.onFetchConfigurationCompleted(
            AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint, registrationEndpoint), null
        )
    }

    companion object {
        private val SSO = IdentityProvider(
            "SSO",
            Uri.parse("https://sso.example/oauth2/authorize"),
            Uri.parse("https://sso.example/oauth2/token"),
            Uri.parse("https://sso.example/oauth2/register"),
            Uri.parse("https://sso.example/oauth2/activate"),
            Uri.parse("com.lanbetix.nearbypoc:/oauth2redirect"),
            "openid profile",
            "mobile-device"
        )

        fun getEnabledProviders(context: Context): List<IdentityProvider> = listOf(SSO)
    }
}
