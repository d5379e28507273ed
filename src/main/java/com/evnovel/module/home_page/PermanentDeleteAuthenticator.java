/*
 * Answers JavaMail's credential requests with one user name and password pair. A Session built
 * with it asks for them when connect is called without a password.
 */
package com.evnovel.module.home_page;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

import org.jetbrains.annotations.NotNull;

public final class PermanentDeleteAuthenticator extends Authenticator {

    /**
     * JavaMail calls this when a session needs credentials. Each call returns a new object built
     * from the values fixed at construction.
     */
    @NotNull
    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(this.username, this.password);
    }

    public PermanentDeleteAuthenticator(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    /**
     * Public and final; the constructor fixes them, and every PasswordAuthentication built later
     * reuses them.
     */
    public final String username;
    public final String password;

}
