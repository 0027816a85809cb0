/*
 * Exercises UserTokenComponent against the shiro.ini realm: settings round trip, removing tokens
 * one by one and all at once, refusing a wrong password or blank argument without changing the
 * map, and refusing a remembered but not logged-in subject or one lacking permission.
 */
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import com.telralix.nexus.usertoken.plugin.rest.model.SettingsXO;

import java.util.HashMap;
import java.util.Map;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authz.UnauthenticatedException;
import org.apache.shiro.authz.UnauthorizedException;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.realm.text.IniRealm;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class UserTokenComponentTest {
    /**
     * A mutable copy, since reset and resetAll change it and Map.of maps refuse changes.
     */
    private final Map<String, String> tokens = new HashMap<>(Map.of("jdoe@default", "a", "bob@ldap", "b"));

    private final UserTokenComponent component = new UserTokenComponent(tokens);

    @BeforeClass
    public static void realm() {
        SecurityUtils.setSecurityManager(new DefaultSecurityManager(new IniRealm("classpath:shiro.ini")));
    }

    @After
    public void unbind() {
        // Each login binds a subject to the thread; unbinding keeps one test's user from leaking
        // into the next.
        ThreadContext.unbindSubject();
    }

    private static void login(String username) {
        // Passwords follow the pattern name plus 123, e.g. admin123, which the realm file must
        // match.
        SecurityUtils.getSubject().login(new UsernamePasswordToken(username, username + "123"));
    }

    @Test
    public void updatedSettingsAreReadBack() {
        login("admin");
        SettingsXO settings = new SettingsXO();
        settings.setEnabled(true);
        component.update(settings);
        assertTrue(component.read().isEnabled());
    }

    @Test
    public void resetRemovesOnlyThatTokenAndResetAllTheRest() {
        login("admin");
        // The auth token is admin's own password.
        assertTrue(component.status("jdoe", "default", "admin123"));
        component.reset("jdoe", "default", "admin123");
        assertFalse(component.status("jdoe", "default", "admin123"));
        // Only bob@ldap remains.
        assertEquals(1, tokens.size());
        component.resetAll("admin123");
        assertTrue(tokens.isEmpty());
    }

    @Test
    public void wrongAuthTokenOrBlankArgumentChangesNothing() {
        login("admin");
        assertThrows(AuthenticationException.class, () -> component.reset("jdoe", "default", "wrong"));
        // A single space is blank, so validation refuses it before the password check.
        assertThrows(IllegalArgumentException.class, () -> component.reset(" ", "default", "admin123"));
        assertEquals(2, tokens.size());
    }

    @Test
    public void rememberedOrUnpermittedUserIsRefused() {
        // A subject carrying a principal but never logged in, as a remembered user looks;
        // authenticated refuses it.
        ThreadContext.bind(new Subject.Builder().principals(new SimplePrincipalCollection("admin", "")).buildSubject());
        assertThrows(UnauthenticatedException.class, component::read);
        login("jdoe");
        // jdoe logs in but is expected to lack nexus:usertoken:read.
        assertThrows(UnauthorizedException.class, component::read);
    }
}
