/*
 * Lets an around advice resume resetAll_aroundBody10 with the values captured in state.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure11 extends AroundClosure {
    public UserTokenComponent$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state holds the receiver, one String argument, then the join point, in
        // that order.
        UserTokenComponent.resetAll_aroundBody10(((UserTokenComponent) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        // The body returns nothing, so run reports null.
        return null;
    }
}
