// Stand-in for the maker's closed services SDK (not served by any registry here): the account
// manager that holds the app's client id and secret, which the safety SDK reads to authenticate.
package com.mmi.services.account;

public class GalviVioAccountManager {

    private static final GalviVioAccountManager INSTANCE = new GalviVioAccountManager();

    private String atlasClientId;
    private String atlasClientSecret;

    public static GalviVioAccountManager getInstance() {
        return INSTANCE;
    }

    public String getAtlasClientId() {
        return atlasClientId;
    }

    public void setAtlasClientId(String atlasClientId) {
        this.atlasClientId = atlasClientId;
    }

    public String getAtlasClientSecret() {
        return atlasClientSecret;
    }

    public void setAtlasClientSecret(String atlasClientSecret) {
        this.atlasClientSecret = atlasClientSecret;
    }
}
