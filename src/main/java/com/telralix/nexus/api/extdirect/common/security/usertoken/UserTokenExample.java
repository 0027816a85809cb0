// Stands in for the host (Nexus) that loads UserTokenComponent and calls it once a line of input.
package com.telralix.nexus.api.extdirect.common.security.usertoken;

import com.telralix.nexus.usertoken.plugin.rest.model.SettingsXO;

import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.realm.text.IniRealm;

public class UserTokenExample {
    public static void main(String[] args) {
        // Loads users, passwords and permissions from shiro.ini on the classpath and logs in with
        // the first two arguments, so every later call runs as that user.
        SecurityUtils.setSecurityManager(new DefaultSecurityManager(new IniRealm("classpath:shiro.ini")));
        SecurityUtils.getSubject().login(new UsernamePasswordToken(args[0], args[1]));
        Map<String, String> tokens = new TreeMap<>();
        // Remaining arguments become token keys, expected in user@source form; the value is token
        // plus the argument's position, e.g. the third argument maps to token2.
        for (int i = 2; i < args.length; i++) {
            tokens.put(args[i], "token" + i);
        }
        UserTokenComponent component = new UserTokenComponent(tokens);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // A limit of -1 keeps trailing empty fields, so status jdoe default followed by a
            // space passes an empty authToken, which validated rejects.
            String[] call = in.nextLine().split(" ", -1);
            // reset and resetAll set nothing else, so they print this live key set, sorted,
            // showing the tokens left.
            Object result = tokens.keySet();
            try {
                switch (call[0]) {
                    case "read" -> result = component.read().isEnabled();
                    case "update" -> {
                        SettingsXO settings = new SettingsXO();
                        settings.setEnabled(Boolean.parseBoolean(call[1]));
                        result = component.update(settings).isEnabled();
                    }
                    case "status" -> result = component.status(call[1], call[2], call[3]);
                    case "reset" -> component.reset(call[1], call[2], call[3]);
                    case "resetAll" -> component.resetAll(call[1]);
                    default -> result = "no method " + call[0];
                }
                System.out.println(result);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
