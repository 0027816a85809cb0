/*
 * Holds a single enabled flag, false until set, that UserTokenComponent stores and returns.
 */
package com.telralix.nexus.usertoken.plugin.rest.model;

public class SettingsXO {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
