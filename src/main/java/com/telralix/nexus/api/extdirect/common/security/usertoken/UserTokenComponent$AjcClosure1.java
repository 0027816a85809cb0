/*
 * Lets an around advice resume read_aroundBody0 with the values captured when the closure was
 * built.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure1 extends AroundClosure {
    /**
     * AroundClosure keeps args as state, so their order must match the casts in run.
     */
    public UserTokenComponent$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state[0] is the receiver and state[1] the join point.
        return UserTokenComponent.read_aroundBody0(((UserTokenComponent) state[0]), ((JoinPoint) state[1]));
    }
}
