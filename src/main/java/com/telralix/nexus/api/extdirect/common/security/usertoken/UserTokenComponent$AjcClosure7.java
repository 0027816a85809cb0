/*
 * Lets an around advice resume update_aroundBody6 with the receiver, settings object and join
 * point captured in state.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import com.telralix.nexus.usertoken.plugin.rest.model.SettingsXO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure7 extends AroundClosure {
    public UserTokenComponent$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state[1] must be a SettingsXO or the cast throws ClassCastException, and
        // the body's result is returned.
        return UserTokenComponent.update_aroundBody6(((UserTokenComponent) state[0]), ((SettingsXO) state[1]), ((JoinPoint) state[2]));
    }
}
