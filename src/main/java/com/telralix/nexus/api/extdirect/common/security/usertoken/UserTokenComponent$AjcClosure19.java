/*
 * Lets an around advice resume status_aroundBody18 with the values captured in state.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure19 extends AroundClosure {
    public UserTokenComponent$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state holds the receiver, three Strings, then the join point, and the
        // body's result is returned unchanged.
        return UserTokenComponent.status_aroundBody18(((UserTokenComponent) state[0]), ((String) state[1]), ((String) state[2]), ((String) state[3]), ((JoinPoint) state[4]));
    }
}
