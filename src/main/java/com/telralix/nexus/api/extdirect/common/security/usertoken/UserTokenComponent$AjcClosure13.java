/*
 * Lets an around advice resume resetAll_aroundBody12 with the values captured in state.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure13 extends AroundClosure {
    public UserTokenComponent$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state holds the receiver, one String argument, then the join point, in
        // that order.
        UserTokenComponent.resetAll_aroundBody12(((UserTokenComponent) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        // The body returns nothing, so run reports null.
        return null;
    }
}
