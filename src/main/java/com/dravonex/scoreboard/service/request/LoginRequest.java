package com.dravonex.scoreboard.service.request;

/**
 * Body of register, login, unregister and wxlogin. token is the device id sent at login.
 */
public class LoginRequest {
    private String username;
    private String password;
    private String token;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public LoginRequest(String username, String password, String token) {
        this(username, password);
        this.token = token;
    }
}
