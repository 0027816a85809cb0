/*
 * Supplies three around checks for UserTokenComponent's methods: authenticated refuses a subject
 * not logged in this session, permitted demands a permission named after the called method, and
 * validated refuses null or blank arguments. Each check either throws or runs the wrapped call
 * through proceed.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authz.UnauthenticatedException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.SoftException;

public class SecurityAspect {
    private static final SecurityAspect ajc$perSingletonInstance = new SecurityAspect();

    public static SecurityAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public Object authenticated(ProceedingJoinPoint joinPoint) {
        if (!SecurityUtils.getSubject().isAuthenticated()) {
            throw new UnauthenticatedException();
        }
        return proceed(joinPoint);
    }

    public Object permitted(ProceedingJoinPoint joinPoint) {
        // For reset the permission checked is nexus:usertoken:reset, and a subject lacking it gets
        // an UnauthorizedException.
        SecurityUtils.getSubject().checkPermission("nexus:usertoken:" + joinPoint.getSignature().getName());
        return proceed(joinPoint);
    }

    public Object validated(ProceedingJoinPoint joinPoint) {
        for (Object arg : joinPoint.getArgs()) {
            // An empty or all-whitespace string fails, e.g. a userId of a single space.
            if (arg == null || arg instanceof String && ((String) arg).isBlank()) {
                throw new IllegalArgumentException("Invalid argument for " + joinPoint.getSignature().getName());
            }
        }
        return proceed(joinPoint);
    }

    private static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new SoftException(e);
        }
    }
}
