/*
 * Lets an around advice resume reset_aroundBody24 with the values captured in state.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserTokenComponent$AjcClosure25 extends AroundClosure {
    public UserTokenComponent$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state holds the receiver, three Strings, then the join point.
        UserTokenComponent.reset_aroundBody24(((UserTokenComponent) state[0]), ((String) state[1]), ((String) state[2]), ((String) state[3]), ((JoinPoint) state[4]));
        // The body returns nothing, so run reports null once it completes.
        return null;
    }
}
