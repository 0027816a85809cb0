/*
 * Keeps one settings object and a map of tokens keyed user@source, letting a logged-in, permitted
 * caller read or replace the settings, test whether a token exists, and remove one or all tokens.
 * Each public method hands its arguments and a join point to SecurityAspect.authenticated, and the
 * static aroundBody methods nest permitted and then validated around the plain bodies, the
 * lowest-numbered in each group. The token operations also demand the current user's password as
 * authToken before touching the map. The map is the caller's own, so removals show in it.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import com.telralix.nexus.usertoken.plugin.rest.model.SettingsXO;

import java.util.Map;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserTokenComponent {
    /**
     * Signatures for read, update, resetAll, status and reset, built once in the static block; the
     * aspect reads the method name from them to form permission names and error messages.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4;

    private final Map<String, String> tokens;

    /**
     * Starts as a new SettingsXO with enabled false; update replaces the reference with the
     * caller's object.
     */
    private SettingsXO settings = new SettingsXO();

    public UserTokenComponent(Map<String, String> tokens) {
        // Stores the map itself, not a copy; the tests check removals through their own reference.
        this.tokens = tokens;
    }

    public SettingsXO read() {
        // read gets only the login and permission checks; with no arguments there is nothing to
        // validate.
        return (SettingsXO) SecurityAspect.aspectOf().authenticated(new UserTokenComponent$AjcClosure3(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}).linkClosureAndJoinPoint(69648));
    }

    public SettingsXO update(SettingsXO settings) {
        return (SettingsXO) SecurityAspect.aspectOf().authenticated(new UserTokenComponent$AjcClosure9(new Object[]{this, settings, Factory.makeJP(ajc$tjp_1, this, this, settings)}).linkClosureAndJoinPoint(69648));
    }

    public void resetAll(String authToken) {
        SecurityAspect.aspectOf().authenticated(new UserTokenComponent$AjcClosure15(new Object[]{this, authToken, Factory.makeJP(ajc$tjp_2, this, this, authToken)}).linkClosureAndJoinPoint(69648));
    }

    public Boolean status(String userId, String source, String authToken) {
        return (Boolean) SecurityAspect.aspectOf().authenticated(new UserTokenComponent$AjcClosure21(new Object[]{this, userId, source, authToken, Factory.makeJP(ajc$tjp_3, this, this, new Object[]{userId, source, authToken})}).linkClosureAndJoinPoint(69648));
    }

    public void reset(String userId, String source, String authToken) {
        SecurityAspect.aspectOf().authenticated(new UserTokenComponent$AjcClosure27(new Object[]{this, userId, source, authToken, Factory.makeJP(ajc$tjp_4, this, this, new Object[]{userId, source, authToken})}).linkClosureAndJoinPoint(69648));
    }

    private void authenticate(String authToken) {
        // Re-checks authToken as the password of the principal already logged in; the returned
        // info is ignored, and a wrong value surfaces as an AuthenticationException before any map
        // change.
        SecurityUtils.getSecurityManager().authenticate(new UsernamePasswordToken(SecurityUtils.getSubject().getPrincipal().toString(), authToken));
    }

    static {
        Factory factory = new Factory("UserTokenComponent.java", UserTokenComponent.class);
        String kind = "method-execution";
        String type = UserTokenComponent.class.getName();
        String settingsXO = "com.telralix.nexus.usertoken.plugin.rest.model.SettingsXO";
        String strings = "java.lang.String:java.lang.String:java.lang.String";
        String names = "userId:source:authToken";
        // Each entry records a method's name, parameter types and names, and return type.
        ajc$tjp_0 = factory.makeSJP(kind, "1", "read", type, "", "", settingsXO, 23);
        ajc$tjp_1 = factory.makeSJP(kind, "1", "update", type, settingsXO, "settings", settingsXO, 27);
        ajc$tjp_2 = factory.makeSJP(kind, "1", "resetAll", type, "java.lang.String", "authToken", "void", 31);
        ajc$tjp_3 = factory.makeSJP(kind, "1", "status", type, strings, names, "java.lang.Boolean", 35);
        ajc$tjp_4 = factory.makeSJP(kind, "1", "reset", type, strings, names, "void", 39);
    }

    static final SettingsXO read_aroundBody0(UserTokenComponent ajc$this, JoinPoint joinPoint) {
        // Returns the held settings object itself, without copying.
        return ajc$this.settings;
    }

    static final SettingsXO read_aroundBody2(UserTokenComponent ajc$this, JoinPoint joinPoint) {
        return (SettingsXO) SecurityAspect.aspectOf().permitted(new UserTokenComponent$AjcClosure1(new Object[]{ajc$this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final SettingsXO update_aroundBody4(UserTokenComponent ajc$this, SettingsXO settings, JoinPoint joinPoint) {
        // Stores the caller's object, so later changes the caller makes to it show up in read.
        ajc$this.settings = settings;
        return settings;
    }

    static final SettingsXO update_aroundBody6(UserTokenComponent ajc$this, SettingsXO settings, JoinPoint joinPoint) {
        // Rejects a null settings argument before the store runs.
        return (SettingsXO) SecurityAspect.aspectOf().validated(new UserTokenComponent$AjcClosure5(new Object[]{ajc$this, settings, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final SettingsXO update_aroundBody8(UserTokenComponent ajc$this, SettingsXO settings, JoinPoint joinPoint) {
        return (SettingsXO) SecurityAspect.aspectOf().permitted(new UserTokenComponent$AjcClosure7(new Object[]{ajc$this, settings, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void resetAll_aroundBody10(UserTokenComponent ajc$this, String authToken, JoinPoint joinPoint) {
        // The password check comes first, so a wrong authToken leaves every token in place.
        ajc$this.authenticate(authToken);
        ajc$this.tokens.clear();
    }

    static final void resetAll_aroundBody12(UserTokenComponent ajc$this, String authToken, JoinPoint joinPoint) {
        SecurityAspect.aspectOf().validated(new UserTokenComponent$AjcClosure11(new Object[]{ajc$this, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void resetAll_aroundBody14(UserTokenComponent ajc$this, String authToken, JoinPoint joinPoint) {
        SecurityAspect.aspectOf().permitted(new UserTokenComponent$AjcClosure13(new Object[]{ajc$this, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final Boolean status_aroundBody16(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        ajc$this.authenticate(authToken);
        // Keys join userId and source with @, e.g. jdoe and default give jdoe@default; unknown
        // pairs give false.
        return ajc$this.tokens.containsKey(userId + "@" + source);
    }

    static final Boolean status_aroundBody18(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        // Any null or blank userId, source or authToken is refused here, before the password
        // check.
        return (Boolean) SecurityAspect.aspectOf().validated(new UserTokenComponent$AjcClosure17(new Object[]{ajc$this, userId, source, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final Boolean status_aroundBody20(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        return (Boolean) SecurityAspect.aspectOf().permitted(new UserTokenComponent$AjcClosure19(new Object[]{ajc$this, userId, source, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void reset_aroundBody22(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        ajc$this.authenticate(authToken);
        // Removing an absent key does nothing and raises no error.
        ajc$this.tokens.remove(userId + "@" + source);
    }

    static final void reset_aroundBody24(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        SecurityAspect.aspectOf().validated(new UserTokenComponent$AjcClosure23(new Object[]{ajc$this, userId, source, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void reset_aroundBody26(UserTokenComponent ajc$this, String userId, String source, String authToken, JoinPoint joinPoint) {
        SecurityAspect.aspectOf().permitted(new UserTokenComponent$AjcClosure25(new Object[]{ajc$this, userId, source, authToken, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
